package com.eviware.soapui.impl.wsdl.teststeps.assertions;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUI;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.ApiDefinitionImporter;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.RestServiceEx;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder.ParameterStyle;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.HttpTestRequestStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionList;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListItem;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestRequestStep;
import com.eviware.soapui.impl.wsdl.teststeps.actions.AddAssertionAction;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.security.assertion.InvalidHttpStatusCodesAssertion;
import com.eviware.soapui.security.assertion.ValidHttpStatusCodesAssertion;
import com.eviware.soapui.settings.DefaultTestCaseSettings;
import com.eviware.soapui.support.DialogAnswerer;
import com.eviware.soapui.support.types.StringToStringMap;
import com.sun.net.httpserver.HttpServer;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.soapui.ui.assertions.AssertionFilterComboBoxModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@Timeout(60)
public class AssertionsTest {

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    @TempDir
    Path dir;

    private HttpServer server;
    private String endpoint;
    private WsdlProject project;
    private WsdlTestCase testCase;

    @BeforeEach
    public void setUp() throws Exception {
        ApplicationEnvironment.setSoapUICore(new DefaultSoapUICore(dir.toString(), "settings.xml"));
        SoapUI.registerActions();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        answer("/items", 200, "{\"id\": 7}");
        answer("/v1/pets/1", 200, "{\"id\": 1, \"name\": \"Rex\"}");
        answer("/v1/pets/2", 200, "{\"id\": \"two\"}");
        answer("/fault", 500, envelope("<soap:Fault><faultcode>soap:Server</faultcode>"
                + "<faultstring>Division by zero</faultstring></soap:Fault>"));
        answer("/sum", 200, envelope("<m:AddResponse xmlns:m='urn:calc'><m:sum>3</m:sum></m:AddResponse>"));
        answer("/total", 200, envelope("<m:AddResponse xmlns:m='urn:calc'><m:total>3</m:total></m:AddResponse>"));
        server.start();
        endpoint = "http://localhost:" + server.getAddress().getPort();

        WorkspaceImpl workspace = new WorkspaceImpl(dir.resolve("workspace.xml").toString(), new StringToStringMap());
        project = workspace.createProject("Shop", dir.resolve("shop.xml").toFile());
        testCase = project.addNewTestSuite("Suite").addNewTestCase("Case");
    }

    @AfterEach
    public void stopServer() {
        server.stop(0);
    }

    private void answer(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    private static String envelope(String body) {
        return "<soap:Envelope xmlns:soap='" + SOAP_NS + "'><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private RestTestRequestStep addRestStep() {
        RestService service = (RestService) project.addNewInterface("Items", "rest");
        service.addEndpoint(endpoint);
        RestMethod get = service.addNewResource("Items", "/items").addNewMethod("Get");
        return (RestTestRequestStep) testCase.addTestStep(RestRequestStepFactory.createConfig(get, "Get"));
    }

    @Test
    public void restStepAssertionsAndAGroupOfThemByItsLogic() throws Exception {
        RestTestRequestStep step = addRestStep();
        TestAssertion valid = step.addAssertion("Valid HTTP Status Codes");
        InvalidHttpStatusCodesAssertion invalid = (InvalidHttpStatusCodesAssertion) step.addAssertion("Invalid HTTP Status Codes");
        invalid.setCodes("404, 200");
        new WsdlTestCaseRunner(testCase, null).run();
        assertEquals(AssertionStatus.VALID, valid.getStatus());
        assertEquals(AssertionStatus.FAILED, invalid.getStatus());
        assertTrue(invalid.getErrors()[0].getMessage().contains("[200]"), invalid.getErrors()[0].getMessage());

        // the user groups both with OR in the Create Assertion Group dialog
        answerDialog("Create Assertion Group", dialog -> {
            all(dialog, JCheckBox.class).forEach(AbstractButton::doClick);
            all(dialog, JRadioButton.class).stream().filter(b -> b.getText().startsWith("OR")).forEach(AbstractButton::doClick);
            press(dialog, "Add Group");
        });
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction("GroupAssertionsAction")
                .perform(valid, null));
        assertEquals(1, step.getAssertionCount());
        AssertionGroup group = (AssertionGroup) step.getAssertionAt(0);
        assertEquals(2, group.getSelectedAssertions().size());
        assertEquals(AssertionGroup.GroupLogic.OR, group.getGroupLogic());

        new WsdlTestCaseRunner(testCase, null).run();
        assertEquals(AssertionStatus.VALID, group.getStatus());
        assertEquals(AssertionStatus.VALID, step.getAssertionStatus());

        group.setGroupLogic(AssertionGroup.GroupLogic.AND);
        new WsdlTestCaseRunner(testCase, null).run();
        assertEquals(AssertionStatus.FAILED, group.getStatus());
        assertEquals(AssertionStatus.FAILED, step.getAssertionStatus());
    }

    @Test
    public void andGroupPassesWhenItsOnlyFailingAssertionIsDisabled() throws Exception {
        RestTestRequestStep step = addRestStep();
        TestAssertion valid = step.addAssertion("Valid HTTP Status Codes");
        ((InvalidHttpStatusCodesAssertion) step.addAssertion("Invalid HTTP Status Codes")).setCodes("200");
        answerDialog("Create Assertion Group", dialog -> {
            all(dialog, JCheckBox.class).forEach(AbstractButton::doClick);
            press(dialog, "Add Group");
        });
        SwingUtilities.invokeAndWait(() -> Registries.getActionRegistry().getAction("GroupAssertionsAction")
                .perform(valid, null));
        AssertionGroup group = (AssertionGroup) step.getAssertionAt(0);
        ((InvalidHttpStatusCodesAssertion) group.getSelectedAssertions().get(1)).setDisabled(true);

        new WsdlTestCaseRunner(testCase, null).run();
        assertEquals(AssertionGroup.GroupLogic.AND, group.getGroupLogic());
        assertEquals(AssertionStatus.VALID, group.getStatus());
    }

    @Test
    public void soapFaultsAndSchemaComplianceByTheOperationsWsdl() throws Exception {
        Path wsdl = dir.resolve("calc.wsdl");
        Files.writeString(wsdl, "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:calc' "
                + "xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:calc'><types>"
                + "<xs:schema targetNamespace='urn:calc' elementFormDefault='qualified'><xs:element name='AddResponse'>"
                + "<xs:complexType><xs:sequence><xs:element name='sum' type='xs:int'/></xs:sequence></xs:complexType>"
                + "</xs:element></xs:schema></types><message name='AddOut'><part name='out' element='tns:AddResponse'/>"
                + "</message><portType name='Calc'><operation name='Add'><output message='tns:AddOut'/></operation>"
                + "</portType></definitions>");
        WsdlInterface calculator = (WsdlInterface) project.addNewInterface("Calculator", "wsdl");
        calculator.setDefinition(wsdl.toUri().toString());
        WsdlOperation add = calculator.addNewOperation("Add");

        Map<String, WsdlTestRequestStep> steps = new LinkedHashMap<>();
        for (String path : new String[]{"/fault", "/sum", "/total"}) {
            WsdlTestRequestStep step = (WsdlTestRequestStep) testCase.addTestStep(
                    WsdlTestRequestStepFactory.createConfig(add, path));
            step.getHttpRequest().setEndpoint(endpoint + path);
            step.addAssertion("Not SOAP Fault");
            step.addAssertion("Schema Compliance");
            steps.put(path, step);
        }
        testCase.getSettings().setBoolean(DefaultTestCaseSettings.FAIL_ON_ERROR, false);
        new WsdlTestCaseRunner(testCase, null).run();

        TestAssertion fault = steps.get("/fault").getAssertionByName("Not SOAP Fault");
        assertEquals(AssertionStatus.FAILED, fault.getStatus());
        assertTrue(fault.getErrors()[0].getMessage().contains("Division by zero"), fault.getErrors()[0].getMessage());
        assertEquals(AssertionStatus.VALID, steps.get("/sum").getAssertionByName("Not SOAP Fault").getStatus());
        TestAssertion sumSchema = steps.get("/sum").getAssertionByName("Schema Compliance");
        assertEquals(AssertionStatus.VALID, sumSchema.getStatus(), Arrays.toString(sumSchema.getErrors()));
        assertEquals(AssertionStatus.VALID, steps.get("/total").getAssertionByName("Not SOAP Fault").getStatus());
        TestAssertion schema = steps.get("/total").getAssertionByName("Schema Compliance");
        assertEquals(AssertionStatus.FAILED, schema.getStatus());
        assertTrue(schema.getErrors()[0].getMessage().contains("total"), schema.getErrors()[0].getMessage());
    }

    @Test
    public void swaggerComplianceByTheResponseSchemaOfTheDefinition() throws Exception {
        Path swagger = dir.resolve("pets.json");
        Files.writeString(swagger, "{\"swagger\": \"2.0\", \"info\": {\"title\": \"Pets\", \"version\": \"1\"}, "
                + "\"basePath\": \"/v1\", \"paths\": {\"/pets/{id}\": {\"get\": {\"parameters\": [{\"name\": \"id\", "
                + "\"in\": \"path\", \"required\": true, \"type\": \"integer\"}], \"responses\": {\"200\": "
                + "{\"description\": \"a pet\", \"schema\": {\"$ref\": \"#/definitions/Pet\"}}}}}}, \"definitions\": "
                + "{\"Pet\": {\"type\": \"object\", \"required\": [\"id\", \"name\"], \"properties\": "
                + "{\"id\": {\"type\": \"integer\"}, \"name\": {\"type\": \"string\"}}}}}");
        RestServiceEx service = (RestServiceEx) new ApiDefinitionImporter(project)
                .importDefinition(swagger.toString(), false).get(0);
        RestMethod get = service.getAllOperations().get(0).getRestMethodList().get(0);
        testCase.getSettings().setBoolean(DefaultTestCaseSettings.FAIL_ON_ERROR, false);
        List<TestAssertion> assertions = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            RestTestRequestStep step = (RestTestRequestStep) testCase.addTestStep(RestRequestStepFactory.createConfig(get, id));
            step.getHttpRequest().setEndpoint(endpoint);
            step.getHttpRequest().getParams().addProperty("id").setValue(id);
            step.getHttpRequest().getParams().getProperty("id").setStyle(ParameterStyle.TEMPLATE);
            assertions.add(step.addAssertion("Swagger Compliance"));
        }
        new WsdlTestCaseRunner(testCase, null).run();

        assertEquals(AssertionStatus.VALID, assertions.get(0).getStatus(), Arrays.toString(assertions.get(0).getErrors()));
        assertEquals(AssertionStatus.FAILED, assertions.get(1).getStatus());
        String errors = Arrays.toString(assertions.get(1).getErrors());
        assertTrue(errors.contains("id") && errors.contains("name"), errors);
    }

    @Test
    public void catalogueFiltersByTheSearchAndGreysOutWhatDoesNotApply() throws Exception {
        RestTestRequestStep step = addRestStep();
        AtomicReference<List<String>> found = new AtomicReference<>();
        AtomicReference<Boolean> soapDescriptionShown = new AtomicReference<>();
        answerDialog("Add Assertion", dialog -> {
            // not applicable to a REST step: its description gives way to the hint
            soapDescriptionShown.set(all(dialog, AssertionPanel.class).stream()
                    .filter(p -> p.getEntry().getName().equals("Not SOAP Fault")).findFirst()
                    .orElseThrow().getDescription().isVisible());
            all(dialog, SearchField.class).get(0).getTextField().setText("invalid");
        });
        answerDialog("Add Assertion", dialog -> {
            List<String> visible = new ArrayList<>();
            for (AssertionPanel panel : all(dialog, AssertionPanel.class)) {
                if (panel.isVisible() && panel.getParent().isVisible()) {
                    visible.add(panel.getEntry().getName());
                }
            }
            found.set(visible);
            AssertionPanel invalid = all(dialog, AssertionPanel.class).stream()
                    .filter(p -> p.getEntry().getName().equals("Invalid HTTP Status Codes")).findFirst().orElseThrow();
            invalid.dispatchEvent(new MouseEvent(invalid, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            DialogAnswerer.typeAndPressNext("503", "OK");
            press(dialog, "Add");
        }, 1500);
        SwingUtilities.invokeAndWait(() -> new AddAssertionAction(step, null, true).actionPerformed(null));

        assertFalse(soapDescriptionShown.get());
        assertEquals(List.of("Invalid HTTP Status Codes"), found.get());
        assertEquals("503", ((InvalidHttpStatusCodesAssertion) step.getAssertionByName("Invalid HTTP Status Codes")).getCodes());
    }

    @Test
    public void stepEditorsListTakesKeysOnTwoSelectedAssertionsShowsOnlyTheFailedOnesAlsoAfterARunAndMovesOne() throws Exception {
        RestTestRequestStep step = addRestStep();
        ValidHttpStatusCodesAssertion valid = (ValidHttpStatusCodesAssertion) step.addAssertion("Valid HTTP Status Codes");
        InvalidHttpStatusCodesAssertion invalid = (InvalidHttpStatusCodesAssertion) step.addAssertion("Invalid HTTP Status Codes");
        invalid.setCodes("200");
        new WsdlTestCaseRunner(testCase, null).run();

        Map<String, List<String>> shown = new LinkedHashMap<>();
        AtomicReference<HttpTestRequestStepDesktopPanel> editors = new AtomicReference<>();
        List<JPanel> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            HttpTestRequestStepDesktopPanel editor = new HttpTestRequestStepDesktopPanel(step);
            editors.set(editor);
            AssertionList list = all(editor, AssertionList.class).get(0);
            rows.addAll(all(list, JPanel.class).stream().filter(row -> "assertionHeader".equals(row.getName())).toList());
            // a click on the first, a shift-click on the second, a key
            rows.get(0).dispatchEvent(new MouseEvent(rows.get(0), MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
            rows.get(1).dispatchEvent(new MouseEvent(rows.get(1), MouseEvent.MOUSE_PRESSED, 0,
                    InputEvent.SHIFT_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON1));
            shown.put("selected", list.getSelectedAssertions().stream().map(TestAssertion::getName).toList());
            for (KeyListener keys : list.getKeyListeners()) {
                keys.keyPressed(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
            }
            // the filter that the passed one's row shows under the mouse
            rows.get(0).dispatchEvent(new MouseEvent(rows.get(0), MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
            list.getFilterComboBox().setSelectedItem(AssertionFilterComboBoxModel.SHOW_FAILED_ITEM);
            shown.put("failed", visible(list));
        });
        // a run where the other one fails: the filter shows it instead
        valid.setCodes("404");
        invalid.setCodes("500");
        new WsdlTestCaseRunner(testCase, null).run();
        SwingUtilities.invokeAndWait(() -> {
            AssertionList list = all(editors.get(), AssertionList.class).get(0);
            shown.put("failed after the run", visible(list));
            list.getFilterComboBox().setSelectedItem(AssertionFilterComboBoxModel.SHOW_ALL_ITEMS);
            shown.put("all", visible(list));
            // the first one alone, moved down with the toolbar's button
            rows.get(0).dispatchEvent(new MouseEvent(rows.get(0), MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
            all(editors.get(), AbstractButton.class).stream()
                    .filter(button -> "Moves the selected assertion down".equals(button.getToolTipText())).findFirst().get().doClick();
            shown.put("moved", all(list, AssertionListItem.class).stream().map(item -> item.getTestAssertion().getName()).toList());
        });
        assertEquals(2, shown.get("selected").size());
        assertEquals(List.of("Invalid HTTP Status Codes"), shown.get("failed"));
        assertEquals(List.of("Valid HTTP Status Codes"), shown.get("failed after the run"));
        assertEquals(2, shown.get("all").size());
        assertEquals(List.of("Invalid HTTP Status Codes", "Valid HTTP Status Codes"), shown.get("moved"));
        assertEquals("Valid HTTP Status Codes", step.getAssertionAt(1).getName());
        assertEquals(AssertionStatus.FAILED, step.getAssertionAt(1).getStatus());
    }

    @Test
    public void rowsOfAClosedStepEditorNoLongerFollowTheirAssertion() throws Exception {
        RestTestRequestStep step = addRestStep();
        TestAssertion valid = step.addAssertion("Valid HTTP Status Codes");
        List<AssertionListItem> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            HttpTestRequestStepDesktopPanel editor = new HttpTestRequestStepDesktopPanel(step);
            rows.addAll(all(editor, AssertionListItem.class));
            editor.onClose(false);
        });
        String shown = rows.get(0).getName();
        SwingUtilities.invokeAndWait(() -> ((ValidHttpStatusCodesAssertion) valid).setName("Renamed"));
        assertEquals(shown, rows.get(0).getName());
    }

    private static List<String> visible(AssertionList list) {
        return all(list, AssertionListItem.class).stream().filter(Component::isVisible)
                .map(item -> item.getTestAssertion().getName()).toList();
    }

    // does what the user does in the next shown dialog with the title, once it is shown for the delay
    private static void answerDialog(String title, Consumer<JDialog> answer) {
        answerDialog(title, answer, 0);
    }

    private static void answerDialog(String title, Consumer<JDialog> answer, long delay) {
        Thread thread = new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(50);
                    JDialog[] shown = new JDialog[1];
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window window : Window.getWindows()) {
                            if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
                                shown[0] = (JDialog) window;
                            }
                        }
                    });
                    if (shown[0] != null) {
                        Thread.sleep(delay);
                        SwingUtilities.invokeAndWait(() -> answer.accept(shown[0]));
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private static <T> List<T> all(Container container, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                result.add(type.cast(component));
            }
            if (component instanceof Container) {
                result.addAll(all((Container) component, type));
            }
        }
        return result;
    }

    private static void press(Container container, String text) {
        all(container, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow()
                .doClick();
    }
}
