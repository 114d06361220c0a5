package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamedParameterStatement {

    protected PreparedStatement statement;
    protected final Map<Integer, Object> insertedParameters = new HashMap<>();
    private final Map<String, int[]> indexMap = new HashMap<>();

    public NamedParameterStatement(Connection con, String query, boolean isStoredProcedure) throws SQLException {
        String parsedQuery = parse(query, indexMap);
        statement = isStoredProcedure ? con.prepareCall(parsedQuery) : con.prepareStatement(parsedQuery);
    }

    public NamedParameterStatement(Connection con, String query, List<OutputParameterDescription> outputParameters) throws SQLException {
        String parsedQuery = parse(query, indexMap);
        CallableStatement callableStatement = con.prepareCall(parsedQuery);
        for (OutputParameterDescription parameterDescription : outputParameters) {
            registerOutParameter(callableStatement, parameterDescription);
        }
        statement = callableStatement;
    }

    protected void registerOutParameter(CallableStatement callableStatement, OutputParameterDescription parameterDescription) throws SQLException {
        callableStatement.registerOutParameter(parameterDescription.getPosition(), parameterDescription.getDataType());
    }

    // replaces each :name outside quotes by ? and records the 1-based positions of every name
    static String parse(String query, Map<String, int[]> indexMap) {
        Map<String, List<Integer>> positions = new HashMap<>();
        int length = query.length();
        StringBuilder parsedQuery = new StringBuilder(length);
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        int index = 1;

        for (int i = 0; i < length; i++) {
            char c = query.charAt(i);
            if (inSingleQuote) {
                if (c == '\'') {
                    inSingleQuote = false;
                }
            } else if (inDoubleQuote) {
                if (c == '"') {
                    inDoubleQuote = false;
                }
            } else if (c == '\'') {
                inSingleQuote = true;
            } else if (c == '"') {
                inDoubleQuote = true;
            } else if (c == ':' && i + 1 < length && Character.isJavaIdentifierStart(query.charAt(i + 1))
                    && (i == 0 || query.charAt(i - 1) != ':')) {
                int j = i + 2;
                while (j < length && Character.isJavaIdentifierPart(query.charAt(j))) {
                    j++;
                }
                String name = query.substring(i + 1, j);
                c = '?';
                i += name.length();
                positions.computeIfAbsent(name, key -> new ArrayList<>()).add(index++);
            } else if (c == '?') {
                index++;
            }
            parsedQuery.append(c);
        }

        positions.forEach((name, list) -> indexMap.put(name, list.stream().mapToInt(Integer::intValue).toArray()));
        return parsedQuery.toString();
    }

    protected int[] getIndexes(String name) {
        int[] indexes = indexMap.get(name);
        if (indexes == null) {
            throw new IllegalArgumentException("Parameter not found: " + name);
        }
        return indexes;
    }

    public void setString(String name, String value) throws SQLException {
        int[] indexes = getIndexes(name);
        for (int index : indexes) {
            statement.setString(index, value);
            insertedParameters.put(index, value);
        }
    }

    public PreparedStatement getStatement() {
        return statement;
    }
}
