package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.PostgresServer;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.io.StringReader;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

import static com.eviware.soapui.support.StepTestSupport.addStep;
import static com.eviware.soapui.support.StepTestSupport.editorOf;
import static com.eviware.soapui.support.StepTestSupport.find;
import static com.eviware.soapui.support.StepTestSupport.onEdt;
import static com.eviware.soapui.support.StepTestSupport.startWithProject;
import static com.eviware.soapui.support.StepTestSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

public class JdbcRequestTestStepTest {

    @TempDir
    static Path dir;
    @TempDir
    static Path databaseDir;
    static PostgresServer postgres;
    static WsdlProject project;

    @BeforeAll
    static void start() throws Exception {
        postgres = PostgresServer.start(databaseDir);
        try (Connection connection = DriverManager.getConnection(postgres.getUrl());
             Statement statement = connection.createStatement()) {
            statement.execute("create table stock (item varchar(20), shelf varchar(20), backup_shelf varchar(20), amount int)");
            statement.execute("insert into stock values ('bolt', 'A', 'B', 10), ('nut', 'B', 'C', 5), ('gear', 'C', 'A', 2)");
            statement.execute("create function shelf_total(shelf_name varchar, factor varchar, out total int) as "
                    + "'select (sum(amount) * factor::int)::int from stock where shelf = shelf_name' language sql");
        }
        project = startWithProject(dir);
    }

    @AfterAll
    static void stop() throws Exception {
        if (postgres != null) {
            postgres.close();
        }
    }

    @Test
    public void queryWithARepeatedNamedParameterAndProcedureOutputAreRunAndKeptAfterReopening() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Stock"));
        JdbcRequestTestStep query = (JdbcRequestTestStep) addStep(testCase, "jdbc");
        query.setDriver("org.postgresql.Driver");
        query.setConnectionString(postgres.getUrl());
        query.setQuery("select item from stock where shelf = :shelf or backup_shelf = :shelf order by item");
        query.getParameters().addProperty("shelf");
        query.getParameters().setPropertyValue("shelf", "${#Project#shelf}");
        project.addProperty("shelf");
        project.setPropertyValue("shelf", "A");

        JdbcRequestTestStep call = (JdbcRequestTestStep) addStep(testCase, "jdbc");
        call.setConnectionString(postgres.getUrl());
        call.setStoredProcedure(true);
        call.setQuery("{call shelf_total(:shelf, 3, ?)}");
        call.getParameters().addProperty("shelf");
        call.getParameters().setPropertyValue("shelf", "B");

        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        runner.run();

        for (TestStepResult result : runner.getResults()) {
            assertEquals(TestStepResult.TestStepStatus.OK, result.getStatus(), String.join("\n", ((WsdlTestStepResult) result).getMessages()));
        }
        assertEquals(List.of(List.of("bolt"), List.of("gear")), query.getResponse().getTables().get(0).getRows());
        assertEquals(Map.of(3, "15"), call.getResponse().getOutputParameters());

        project.save();
        WsdlProject reopened = new WsdlProject(project.getPath(), (WorkspaceImpl) ApplicationEnvironment.getWorkspace(), null);
        JdbcRequestTestStep reopenedCall = (JdbcRequestTestStep) reopened.getTestSuiteAt(0).getTestCaseByName("Stock").getTestStepAt(1);
        assertEquals("{call shelf_total(:shelf, 3, ?)}", reopenedCall.getQuery());
        assertEquals("B", reopenedCall.getParameters().getPropertyValue("shelf"));
    }

    @Test
    public void aFailingQueryFailsTheStepWithTheDatabaseErrorAndClearsTheRowsShown() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Failing"));
        JdbcRequestTestStep step = (JdbcRequestTestStep) addStep(testCase, "jdbc");
        step.setConnectionString(postgres.getUrl());
        step.setQuery("select item from stock");
        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        step.run(runner, runner.getRunContext());
        JTabbedPane results = find(editorOf(step), JTabbedPane.class, tabs -> "Rows".equals(tabs.getTitleAt(0)));
        waitFor(() -> find(results, JTable.class, table -> true));

        step.setQuery("select nothing from stock");
        WsdlTestStepResult result = (WsdlTestStepResult) step.run(runner, runner.getRunContext());

        assertEquals(TestStepResult.TestStepStatus.FAILED, result.getStatus());
        assertEquals(true, result.getMessages()[0].contains("column \"nothing\" does not exist"), result.getMessages()[0]);
        waitFor(() -> find(results, JTable.class, table -> true) == null ? true : null);
        assertNull(step.getResponseAsXml());
    }

    @Test
    public void aColumnOfAnExpressionWithoutAliasGivesWellFormedXml() throws Exception {
        WsdlTestCase testCase = onEdt(() -> project.getTestSuiteAt(0).addNewTestCase("Expression"));
        JdbcRequestTestStep step = (JdbcRequestTestStep) addStep(testCase, "jdbc");
        step.setConnectionString(postgres.getUrl());
        step.setQuery("select amount * 2 from stock where item = 'bolt'");
        WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testCase, new StringToObjectMap());
        step.run(runner, runner.getRunContext());

        assertEquals("20", DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(step.getResponseAsXml()))).getDocumentElement().getTextContent().trim());
    }
}
