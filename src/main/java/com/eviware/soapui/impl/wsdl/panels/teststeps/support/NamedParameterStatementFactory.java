/*
 * Chooses which statement class builds a query. Null or empty output parameters lead to the plain
 * three-argument constructor. Otherwise the choice follows the exact product name reported by the
 * connection metadata.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;
import com.welvitro.ready.core.Logging;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class NamedParameterStatementFactory {

    public static NamedParameterStatement createNamedParameterStatement(Connection con, String query, boolean isStoredProcedure) throws SQLException {
        return new NamedParameterStatement(con, query, isStoredProcedure);
    }

    public static NamedParameterStatement createNamedParameterStatement(Connection con, String query, List<OutputParameterDescription> outputParameters, boolean isStoredProcedure) throws SQLException {
        if (outputParameters == null || outputParameters.isEmpty()) {
            return createNamedParameterStatement(con, query, isStoredProcedure);
        } else {
            //Oracle, MySQL and PostgreSQL get their own statement types for output parameters; other databases use the generic one.
            String dbName = getDatabaseName(con);
            // Names are compared exactly and case-sensitively, so a product name differing in any
            // character falls through to the generic statement.
            if (dbName.equals("Oracle")) {
                return new OracleNamedParameterStatement(con, query, outputParameters);
            } else if (dbName.equals("MySQL")) {
                return new MySqlNamedParameterStatement(con, query, outputParameters, isStoredProcedure);
            } else if (dbName.equals("PostgreSQL")) {
                return new PostgreSqlNamedParameterStatement(con, query, outputParameters, isStoredProcedure);
            }
            return new NamedParameterStatement(con, query, outputParameters);
        }
    }

    private static String getDatabaseName(Connection con) {
        // Stays empty if reading the metadata fails; the error is logged and the empty name
        // matches no branch, giving the generic statement.
        String dbName = "";
        try {
            dbName = con.getMetaData().getDatabaseProductName();
        } catch (SQLException e) {
            Logging.logError(e);
        }
        return dbName;
    }
}
