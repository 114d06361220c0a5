/*
 * Turns the argument list of a call into positional ? markers when output parameters are given.
 * The base class first builds its statement. With output parameters, the query is rewritten, a new
 * callable statement is prepared, each output parameter is registered at its position and the
 * literal arguments are bound. Named arguments are remembered by position in indexMap, which
 * setString uses to bind values on the rewritten statement besides recording them in the inherited
 * insertedParameters.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;
import com.eviware.soapui.support.StringUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySqlNamedParameterStatement extends NamedParameterStatement {

    /**
     * Maps each argument name, without its colon, to a list of 1-based argument positions; it
     * stays unset when there are no output parameters.
     */
    private Map indexMap;

    public MySqlNamedParameterStatement(Connection con, String query, List<OutputParameterDescription> outputParameters, boolean isStoredProcedure) throws SQLException {
        super(con, query, isStoredProcedure);

        if (outputParameters.isEmpty()) {
            return;
        }

        Map<Integer, Object> queryParameters = new HashMap<>();
        indexMap = new HashMap();
        String mySqlQuery = extractParametersAndChangedQuery(query, indexMap, queryParameters);
        // Replaces the statement the superclass prepared, so registration and binding must follow
        // this line to act on the rewritten call; a failing registration or binding is skipped and
        // the loop goes on.
        statement = con.prepareCall(mySqlQuery);
        outputParameters.forEach(parameterDescription -> {
            try {
                ((CallableStatement) statement).registerOutParameter(parameterDescription.getPosition(), parameterDescription.getDataType());
            } catch (SQLException ignore) {
            }
        });
        queryParameters.forEach((index, value) -> {
            try {
                statement.setObject(index, value);
            } catch (SQLException e) {
            }
        });

    }

    private String extractParametersAndChangedQuery(String query, Map paramMap, Map<Integer, Object> parametersForMySqlQuery) {
        int startIndex = query.indexOf("(");
        int endIndex = query.lastIndexOf(")");
        // Without both parentheses, or with an empty argument list, the query is used unchanged
        // and indexMap stays empty.
        if (startIndex == -1 || endIndex == -1) {
            return query;
        }

        String parametersStr = query.substring(startIndex + 1, endIndex);
        if (!StringUtils.hasContent(parametersStr)) {
            return query;
        }

        int length = query.length();
        StringBuilder changedQuery = new StringBuilder(length);
        changedQuery.append(query.substring(0, startIndex + 1));

        // Splits on commas followed by an even number of quote characters, that is, commas outside
        // quotes: ":a, 'x,y', ?" gives ":a", " 'x,y'" and " ?".
        String[] parameters = parametersStr.split(",(?=(?:([^\"\']*[\"\']){2})*[^\"\']*$)");
        for (int i = 0; i < parameters.length; i++) {
            String paramValue = parameters[i].trim();
            if (!paramValue.equals("?")) {
                // Only a colon followed by an identifier start counts as a name; anything else but
                // ? is a literal bound at position i+1. Tracing ":a, 'x,y', ?": a maps to [1],
                // position 2 gets x,y and ? is left alone, so p(:a, 'x,y', ?) becomes p(?,?,?).
                if (paramValue.startsWith(":") && paramValue.length() > 1 && Character.isJavaIdentifierStart(paramValue.charAt(1))) {
                    String name = paramValue.substring(1);
                    List<Integer> indexList = (List<Integer>) paramMap.get(name);
                    if (indexList == null) {
                        indexList = new ArrayList<>();
                        paramMap.put(name, indexList);
                    }
                    indexList.add(Integer.valueOf(i + 1));
                } else {
                    parametersForMySqlQuery.put(i + 1, unquote(paramValue));
                }
            }
            changedQuery.append("?");
            if (i != parameters.length - 1) {
                changedQuery.append(",");
            }
        }
        changedQuery.append(query.substring(endIndex));
        return changedQuery.toString();
    }

    private String unquote(String inputStr) {
        if (StringUtils.isNullOrEmpty(inputStr)) {
            return inputStr;
        }
        // Strips one pair of matching outer quotes: 'x' gives x, while 'x" or a single quote
        // character stays as is.
        if (inputStr.length() > 1 && ((inputStr.charAt(0) == '\"' && inputStr.charAt(inputStr.length() - 1) == '\"')
                || (inputStr.charAt(0) == '\'' && inputStr.charAt(inputStr.length() - 1) == '\''))) {
            return inputStr.substring(1, inputStr.length() - 1);
        }
        return inputStr;
    }

    @Override
    public void setString(String name, String value) throws SQLException {
        int[] indexes = getIndexes(name);
        for (int i = 0; i < indexes.length; i++) {
            insertedParameters.put(indexes[i], value);
        }

        List<Integer> mySqlIndexes = (List) indexMap.get(name);
        if (mySqlIndexes == null) {
            return;
        }
        for (int i = 0; i < mySqlIndexes.size(); i++) {
            statement.setString(mySqlIndexes.get(i), value);
        }
    }
}
