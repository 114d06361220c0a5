package com.eviware.soapui.impl.wsdl.panels.teststeps.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class OracleNamedParameterStatement extends NamedParameterStatement {

    // oracle.jdbc.OracleTypes.CURSOR: the Oracle driver wants its own type code for REF CURSOR output parameters
    private static final int ORACLE_CURSOR = -10;

    public OracleNamedParameterStatement(Connection con, String query, List<OutputParameterDescription> outputParameters) throws SQLException {
        super(con, query, outputParameters);
    }

    @Override
    protected void registerOutParameter(CallableStatement callableStatement, OutputParameterDescription parameterDescription) throws SQLException {
        int dataType = parameterDescription.getDataType() == Types.REF_CURSOR ? ORACLE_CURSOR : parameterDescription.getDataType();
        callableStatement.registerOutParameter(parameterDescription.getPosition(), dataType);
    }
}
