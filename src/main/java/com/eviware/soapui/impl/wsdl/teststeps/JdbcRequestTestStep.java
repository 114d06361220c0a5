package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.JdbcRequestTestStepConfig;
import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.panels.teststeps.OutputParameterDescription;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.NamedParameterStatement;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.NamedParameterStatementFactory;
import com.eviware.soapui.impl.wsdl.support.XmlBeansPropertiesTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionContext;
import com.eviware.soapui.model.support.TestStepBeanProperty;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.StringUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JDBC Request step (type "jdbc"): a driver class, a connection string (and password), and an SQL statement or a
 * stored-procedure call. The statement's named parameters (":name") take the values of the step's parameters, and a
 * call's "?" arguments are its output parameters; the rows, update counts and output values are the response.
 */
public class JdbcRequestTestStep extends WsdlTestStepWithProperties {

    public static final String RESPONSE_PROPERTY = JdbcRequestTestStep.class.getName() + "@response";
    private static final Pattern CALL = Pattern.compile("(?:call|exec|execute)\\s+([\\w.\"]+)\\s*\\((.*)\\)",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String ARGUMENT_SEPARATOR = ",(?=(?:[^\"']*[\"'][^\"']*[\"'])*[^\"']*$)";

    private final JdbcRequestTestStepConfig jdbcConfig;
    private final XmlBeansPropertiesTestPropertyHolder parameters;
    private JdbcResponse response;

    public JdbcRequestTestStep(WsdlTestCase testCase, TestStepConfig config, boolean forLoadTest) {
        super(testCase, config, true, forLoadTest);
        jdbcConfig = (JdbcRequestTestStepConfig) (config.isSetConfig() ? config.getConfig() : config.addNewConfig())
                .changeType(JdbcRequestTestStepConfig.type);
        if (jdbcConfig.getProperties() == null) {
            jdbcConfig.addNewProperties();
        }
        parameters = new XmlBeansPropertiesTestPropertyHolder(this, jdbcConfig.getProperties());
        addProperty(new TestStepBeanProperty("Query", false, this, "query", this));
        addProperty(new TestStepBeanProperty("ResponseAsXml", true, this, "responseAsXml", this));
    }

    public String getDriver() {
        return jdbcConfig.getDriver();
    }

    public void setDriver(String driver) {
        jdbcConfig.setDriver(driver);
    }

    public String getConnectionString() {
        return jdbcConfig.getConnectionString();
    }

    public void setConnectionString(String connectionString) {
        jdbcConfig.setConnectionString(connectionString);
    }

    public String getPassword() {
        return jdbcConfig.getPassword();
    }

    public void setPassword(String password) {
        jdbcConfig.setPassword(password);
    }

    public String getQuery() {
        return jdbcConfig.getQuery();
    }

    public void setQuery(String query) {
        String oldQuery = getQuery();
        jdbcConfig.setQuery(query);
        notifyPropertyChanged("query", oldQuery, query);
    }

    public boolean isStoredProcedure() {
        return jdbcConfig.getStoredProcedure();
    }

    public void setStoredProcedure(boolean storedProcedure) {
        jdbcConfig.setStoredProcedure(storedProcedure);
    }

    // the named parameters of the statement, by name
    public XmlBeansPropertiesTestPropertyHolder getParameters() {
        return parameters;
    }

    public JdbcResponse getResponse() {
        return response;
    }

    public String getResponseAsXml() {
        return response == null ? null : response.getContentAsXml();
    }

    @Override
    public TestStepResult run(TestCaseRunner testRunner, TestCaseRunContext context) {
        WsdlTestStepResult result = new WsdlTestStepResult(this);
        result.startTimer();
        try {
            JdbcResponse newResponse = execute(context);
            int rows = newResponse.getTables().stream().mapToInt(table -> table.getRows().size()).sum();
            result.addMessage(rows + " row(s) in " + newResponse.getTables().size() + " result set(s)");
            result.setStatus(TestStepResult.TestStepStatus.OK);
            setResponse(newResponse);
        } catch (Exception e) {
            result.setStatus(TestStepResult.TestStepStatus.FAILED);
            result.addMessage(e.toString());
            result.setError(e);
            // the rows and output values of an earlier run are not this run's
            setResponse(null);
        }
        result.stopTimer();
        return result;
    }

    private void setResponse(JdbcResponse newResponse) {
        JdbcResponse oldResponse = response;
        String oldXml = getResponseAsXml();
        response = newResponse;
        notifyPropertyChanged(RESPONSE_PROPERTY, oldResponse, newResponse);
        firePropertyValueChanged("ResponseAsXml", oldXml, getResponseAsXml());
    }

    public JdbcResponse execute(PropertyExpansionContext context) throws SQLException, ClassNotFoundException {
        long start = System.currentTimeMillis();
        String driver = PropertyExpander.expandProperties(context, getDriver());
        if (StringUtils.hasContent(driver)) {
            Class.forName(driver.trim());
        }
        Properties connectionProperties = new Properties();
        String password = PropertyExpander.expandProperties(context, getPassword());
        if (StringUtils.hasContent(password)) {
            connectionProperties.setProperty("password", password);
        }
        String query = PropertyExpander.expandProperties(context, getQuery());
        if (!StringUtils.hasContent(query)) {
            throw new SQLException("The step [" + getName() + "] has no SQL query");
        }
        try (Connection connection = DriverManager.getConnection(
                PropertyExpander.expandProperties(context, getConnectionString()), connectionProperties)) {
            List<OutputParameterDescription> outputParameters = isStoredProcedure()
                    ? findOutputParameters(connection, query) : new ArrayList<>();
            NamedParameterStatement namedStatement = NamedParameterStatementFactory.createNamedParameterStatement(
                    connection, query, outputParameters, isStoredProcedure());
            for (TestProperty parameter : parameters.getPropertyList()) {
                if (Pattern.compile(":" + Pattern.quote(parameter.getName()) + "\\b").matcher(query).find()) {
                    namedStatement.setString(parameter.getName(),
                            PropertyExpander.expandProperties(context, parameter.getValue()));
                }
            }
            JdbcResponse result = new JdbcResponse();
            try (PreparedStatement statement = namedStatement.getStatement()) {
                boolean isResultSet = statement.execute();
                while (true) {
                    if (isResultSet) {
                        try (ResultSet resultSet = statement.getResultSet()) {
                            result.addResultSet(resultSet);
                        }
                    } else {
                        int updateCount = statement.getUpdateCount();
                        if (updateCount == -1) {
                            break;
                        }
                        result.addUpdateCount(updateCount);
                    }
                    isResultSet = statement.getMoreResults();
                }
                for (OutputParameterDescription parameter : outputParameters) {
                    result.addOutputParameter(parameter.getPosition(),
                            ((CallableStatement) statement).getObject(parameter.getPosition()));
                }
            }
            result.setTimeTaken(System.currentTimeMillis() - start);
            return result;
        }
    }

    // the "?" arguments of the call, typed as the database declares the procedure's parameters at those positions
    static List<OutputParameterDescription> findOutputParameters(Connection connection, String query) throws SQLException {
        List<OutputParameterDescription> outputParameters = new ArrayList<>();
        Matcher call = CALL.matcher(query);
        if (!call.find() || !StringUtils.hasContent(call.group(2))) {
            return outputParameters;
        }
        String[] arguments = call.group(2).split(ARGUMENT_SEPARATOR);
        List<Integer> declaredTypes = getParameterTypes(connection, call.group(1));
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i].trim().equals("?")) {
                int type = i < declaredTypes.size() ? declaredTypes.get(i) : Types.VARCHAR;
                outputParameters.add(new OutputParameterDescription(i + 1, type));
            }
        }
        return outputParameters;
    }

    private static List<Integer> getParameterTypes(Connection connection, String procedure) throws SQLException {
        String name = procedure.replace("\"", "");
        name = name.substring(name.lastIndexOf('.') + 1);
        DatabaseMetaData metaData = connection.getMetaData();
        List<Integer> types = new ArrayList<>();
        for (String candidate : new String[]{name, name.toLowerCase(), name.toUpperCase()}) {
            try (ResultSet columns = metaData.getProcedureColumns(connection.getCatalog(), null, candidate, "%")) {
                while (columns.next()) {
                    int columnType = columns.getInt("COLUMN_TYPE");
                    if (columnType == DatabaseMetaData.procedureColumnIn
                            || columnType == DatabaseMetaData.procedureColumnInOut
                            || columnType == DatabaseMetaData.procedureColumnOut) {
                        types.add(columns.getInt("DATA_TYPE"));
                    }
                }
            }
            if (!types.isEmpty()) {
                break;
            }
        }
        return types;
    }
}
