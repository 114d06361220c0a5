package com.eviware.soapui.impl.wsdl.teststeps;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * What a JDBC Request step got back: the rows of each result set, the update counts, and the values of the output
 * parameters by their position in the call. As XML it is a Results element with a ResultSet of Row elements per
 * result set and an OutputParameters element.
 */
public class JdbcResponse {

    private final List<Table> tables = new ArrayList<>();
    private final List<Integer> updateCounts = new ArrayList<>();
    private final Map<Integer, String> outputParameters = new LinkedHashMap<>();
    private long timeTaken;

    // a result set: its column names and its rows, each value as text (null stays null)
    public static class Table {
        private final List<String> columns = new ArrayList<>();
        private final List<List<String>> rows = new ArrayList<>();

        public List<String> getColumns() {
            return Collections.unmodifiableList(columns);
        }

        public List<List<String>> getRows() {
            return Collections.unmodifiableList(rows);
        }
    }

    public void addResultSet(ResultSet resultSet) throws SQLException {
        Table table = new Table();
        ResultSetMetaData metaData = resultSet.getMetaData();
        for (int column = 1; column <= metaData.getColumnCount(); column++) {
            table.columns.add(metaData.getColumnLabel(column));
        }
        while (resultSet.next()) {
            List<String> row = new ArrayList<>();
            for (int column = 1; column <= table.columns.size(); column++) {
                Object value = resultSet.getObject(column);
                row.add(value == null ? null : value.toString());
            }
            table.rows.add(row);
        }
        tables.add(table);
    }

    public void addUpdateCount(int updateCount) {
        updateCounts.add(updateCount);
    }

    public void addOutputParameter(int position, Object value) {
        outputParameters.put(position, value == null ? null : value.toString());
    }

    public List<Table> getTables() {
        return Collections.unmodifiableList(tables);
    }

    public List<Integer> getUpdateCounts() {
        return Collections.unmodifiableList(updateCounts);
    }

    public Map<Integer, String> getOutputParameters() {
        return Collections.unmodifiableMap(outputParameters);
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getContentAsXml() {
        StringBuilder xml = new StringBuilder("<Results>\n");
        for (Table table : tables) {
            xml.append("  <ResultSet>\n");
            for (int row = 0; row < table.rows.size(); row++) {
                xml.append("    <Row rowNumber=\"").append(row + 1).append("\">\n");
                for (int column = 0; column < table.columns.size(); column++) {
                    String name = toElementName(table.columns.get(column).toUpperCase());
                    String value = table.rows.get(row).get(column);
                    xml.append("      <").append(name).append(value == null ? "/>" : ">"
                            + StringEscapeUtils.escapeXml10(value) + "</" + name + ">").append('\n');
                }
                xml.append("    </Row>\n");
            }
            xml.append("  </ResultSet>\n");
        }
        for (int updateCount : updateCounts) {
            xml.append("  <UpdateCount>").append(updateCount).append("</UpdateCount>\n");
        }
        if (!outputParameters.isEmpty()) {
            xml.append("  <OutputParameters>\n");
            outputParameters.forEach((position, value) -> xml.append("    <Parameter position=\"").append(position)
                    .append(value == null ? "\"/>" : "\">" + StringEscapeUtils.escapeXml10(value) + "</Parameter>")
                    .append('\n'));
            xml.append("  </OutputParameters>\n");
        }
        return xml.append("</Results>").toString();
    }

    // a column label made into an XML element name: characters not allowed in a name become '_'
    private static String toElementName(String label) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            name.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
        }
        if (name.length() == 0 || !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_')) {
            name.insert(0, '_');
        }
        return name.toString();
    }
}
