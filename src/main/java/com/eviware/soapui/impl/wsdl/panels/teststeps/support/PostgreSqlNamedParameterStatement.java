/*
 * Reuses the MySQL statement's rewriting of call arguments unchanged for PostgreSQL connections,
 * so named, literal and output parameters are handled the same way.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class PostgreSqlNamedParameterStatement extends MySqlNamedParameterStatement {

    public PostgreSqlNamedParameterStatement(Connection con, String query, List<OutputParameterDescription> outputParameters, boolean isStoredProcedure) throws SQLException {
        super(con, query, outputParameters, isStoredProcedure);
    }
}
