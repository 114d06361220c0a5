package com.eviware.soapui;

import com.eviware.loadui.ui.actions.GenerateLoadUITestsTestSuiteAction;
import com.eviware.loadui.ui.actions.NewLoadUITestAction;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.CreateEmptyProjectAction;
import com.eviware.soapui.impl.actions.ImportWsdlProjectAction;
import com.eviware.soapui.impl.actions.SampleProjectImportAction;
import com.eviware.soapui.impl.actions.multi.MultiSecurityScanRemoveAction;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLMutationToOperationGroupAction;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLQueryToOperationGroupAction;
import com.eviware.soapui.impl.graphql.actions.request.CloneGraphQLRequestAction;
import com.eviware.soapui.impl.graphql.actions.request.NewGraphQLRequestAction;
import com.eviware.soapui.impl.graphql.actions.service.AddGraphQLObjectsAction;
import com.eviware.soapui.impl.graphql.actions.service.GenerateGraphQLTestSuiteNavigatorFlyoutAction;
import com.eviware.soapui.impl.graphql.actions.service.AddNewGraphQLMutationToServiceAction;
import com.eviware.soapui.impl.graphql.actions.service.AddNewGraphQLQueryToServiceAction;
import com.eviware.soapui.impl.graphql.panels.service.GraphQLOperationBuilder;
import com.eviware.soapui.impl.graphql.panels.service.GraphQLOperationGroupBuilder;
import com.eviware.soapui.impl.graphql.panels.service.GraphQLServicePanelBuilder;
import com.eviware.soapui.impl.grpc.actions.service.DeleteGrpcServiceAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.channel.AddKafkaPublisherAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.channel.AddKafkaSubscriberAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.channel.DeleteKafkaChannelAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.channel.RenameKafkaChannelAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.service.AddChannelKafkaServiceAction;
import com.eviware.soapui.impl.messagedrivenservice.actions.service.DeleteKafkaServiceAction;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.messagedrivenservice.actions.service.RenameKafkaServiceAction;
import com.eviware.soapui.impl.messagedrivenservice.panels.MessageDrivenServiceDesktopPanel;
import com.eviware.soapui.impl.multiconfiguration.ApiConnectionTestStep;
import com.eviware.soapui.impl.multiconfiguration.panels.ApiConnectionStepDesktopPanel;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.actions.method.CloneRestMethodAction;
import com.eviware.soapui.impl.rest.actions.method.NewRestRequestAction;
import com.eviware.soapui.impl.rest.actions.request.CloneRestRequestAction;
import com.eviware.soapui.impl.rest.actions.resource.CloneRestResourceAction;
import com.eviware.soapui.impl.rest.actions.resource.NewRestChildResourceAction;
import com.eviware.soapui.impl.rest.actions.resource.RenameRestResourceAction;
import com.eviware.soapui.impl.rest.actions.service.CopyRestServiceAction;
import com.eviware.soapui.impl.rest.actions.service.GenerateRestMockServiceAction;
import com.eviware.soapui.impl.rest.actions.service.MoveRestServiceAction;
import com.eviware.soapui.impl.rest.actions.resource.MoveRestResourceAction;
import com.eviware.soapui.impl.rest.actions.request.MoveRestRequestAction;
import com.eviware.soapui.impl.rest.panels.service.RestServiceExPanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcMethod;
import com.eviware.soapui.impl.rpc.XmlRpcRequest;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.support.actions.CloneMockServiceAction;
import com.eviware.soapui.impl.support.actions.DeleteMockServiceAction;
import com.eviware.soapui.impl.support.actions.RenameMockServiceAction;
import com.eviware.soapui.impl.support.actions.StartMockServiceAction;
import com.eviware.soapui.impl.support.actions.StopMockServiceAction;
import com.eviware.soapui.impl.support.panels.MockServicePanelBuilder;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.rpc.XmlRpcTestStepRequest;
import com.eviware.soapui.impl.rpc.actions.method.NewXmlRpcRequestAction;
import com.eviware.soapui.impl.rpc.panels.XmlRpcMethodNodePanelBuilder;
import com.eviware.soapui.impl.rpc.panels.XmlRpcRequestPanelBuilder;
import com.eviware.soapui.impl.rpc.panels.XmlRpcRootNodePanelBuilder;
import com.eviware.soapui.impl.wsdl.actions.iface.GenerateMockServiceAction;
import com.eviware.soapui.impl.rpc.panels.XmlRpcTestStepPanelBuilder;
import com.eviware.soapui.impl.wsdl.actions.iface.RemoveInterfaceAction;
import com.eviware.soapui.impl.wsdl.actions.operation.NewRequestAction;
import com.eviware.soapui.impl.wsdl.actions.project.AddNewTestSuiteAction;
import com.eviware.soapui.impl.wsdl.actions.project.ProjectTestRunnerAction;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.testcase.TestCaseTestRunnerAction;
import com.eviware.soapui.impl.wsdl.actions.teststep.CloneTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.teststep.DeleteTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.teststep.OpenTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.teststep.RenameTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.testsuite.AddNewTestCaseAction;
import com.eviware.soapui.impl.wsdl.actions.testsuite.TestSuiteTestRunnerAction;
import com.eviware.soapui.impl.wsdl.panels.teststeps.GroovyScriptStepPanelBuilder;
import com.eviware.soapui.impl.wsdl.panels.teststeps.JdbcRequestTestStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.JmsTestStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.teststeps.JMSTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.JdbcRequestTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlGroovyScriptTestStep;
import com.eviware.soapui.impl.wsdl.panels.teststeps.MockResponseStepDesktopPanel;
import com.eviware.soapui.impl.wsdl.testcase.ServiceVDependencyChecker;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMockResponseTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.actions.CloneAssertionAction;
import com.eviware.soapui.impl.wsdl.teststeps.actions.GroupAssertionsAction;
import com.eviware.soapui.impl.wsdl.teststeps.actions.RemoveAssertionsAction;
import com.eviware.soapui.impl.wsdl.teststeps.actions.UngroupAssertionsAction;
import com.eviware.soapui.model.util.PanelBuilderRegistry;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.ready.actions.AuthManagerAction;
import com.eviware.soapui.ready.actions.ProjectAuthManagerAction;
import com.eviware.soapui.impl.wsdl.panels.teststeps.HttpTestRequestStepPanelBuilder;
import com.eviware.soapui.impl.wsdl.panels.testcase.WsdlTestCaseDesktopPanel;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.AbstractTestRequestStep;
import com.eviware.soapui.model.testsuite.ProjectRunListener;
import com.eviware.soapui.model.testsuite.TestRunListener;
import com.eviware.soapui.model.testsuite.TestSuiteRunListener;
import com.eviware.soapui.report.JUnitReportCollector;
import com.eviware.soapui.report.allure.AllureReportCollector;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.security.SecurityTestCreator;
import com.eviware.soapui.security.actions.DeleteSecurityTestAction;
import com.eviware.soapui.security.actions.NewSecurityTestNavigatorFlyoutAction;
import com.eviware.soapui.security.actions.ProjectOverviewNewSecurityTestAction;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.SoapUIAction;
import com.eviware.soapui.support.log.TabbedLogMonitor;
import com.eviware.soapui.support.preferences.UserPreferences;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.eviware.soapui.ui.desktop.DesktopRegistry;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.eviware.soapui.ui.desktop.standalone.StandaloneDesktop;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.ListenerRegistry;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.functional.AddNewSecurityTestAction;
import com.welvitro.ready.security.view.SecurityTestDesktopPanel;
import com.welvitro.ready.monitor.ReadyApiMonitor;
import com.welvitro.ready.ui.project.CreateApiDefinitionAction;
import com.welvitro.ready.ui.project.DiscoverApiDialogAction;
import com.welvitro.ready.ui.project.ImportApiDialogAction;
import com.welvitro.ready.ui.ReadyApiMainFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * The desktop program's start: reads the command line, sets up the core, the workspace, the navigator and the desktop,
 * and shows them in the main window.
 */
public class SoapUI {

    public static void main(String[] args) throws Exception {
        ApplicationEnvironment.processCommandLineArgs(new DefaultParser().parse(createOptions(), args));
        SwingUtilities.invokeAndWait(() -> {
            try {
                start();
            } catch (Exception e) {
                Logging.logError(e);
                System.exit(1);
            }
        });
    }

    public static Options createOptions() {
        Options options = new Options();
        options.addOption(Option.builder("w").hasArg().argName("workspace file").desc("the workspace to open").build());
        options.addOption(Option.builder("x").hasArgs().argName("project:password").desc("a project's password").build());
        return options;
    }

    public static JFrame start() throws Exception {
        StandaloneSoapUICore core = new StandaloneSoapUICore(true);
        ApplicationEnvironment.setSoapUICore(core);
        // the theme's colours first: the look and feel takes its menu colours from them
        ThemeUtils.updatePrefs(true);
        core.initSoapUILookAndFeel();
        core.prepareUI();
        ServiceVDependencyChecker.initializeModuleState();
        registerActions();
        registerPanelBuilders();
        registerRunListeners();

        TabbedLogMonitor logMonitor = new TabbedLogMonitor();
        logMonitor.addLogArea("SoapUI log", "soapui", true, true);
        logMonitor.addLogArea("error log", "soapui.errorlog", false, false);
        Logging.setLogMonitor(logMonitor);

        Workspace workspace = ApplicationEnvironment.createWorkspace();
        if (workspace == null) {
            System.exit(1);
        }
        ApplicationEnvironment.initAutoSaveTimer();

        SoapUIDesktop desktop = DesktopRegistry.getInstance().createDesktop(ApplicationEnvironment.DEFAULT_DESKTOP, workspace);
        ApplicationEnvironment.setDesktop(desktop);
        ReadyApiMainFrame frame = new ReadyApiMainFrame(workspace, (StandaloneDesktop) desktop, logMonitor);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                exit(frame);
            }
        });
        frame.open();
        Logging.log("SoapUI started with workspace [" + ((WorkspaceImpl) workspace).getPath() + "]");
        return frame;
    }

    static void registerPanelBuilders() {
        PanelBuilderRegistry.register(AbstractRestService.class, new RestServiceExPanelBuilder());
        PanelBuilderRegistry.register(GraphQLService.class, new GraphQLServicePanelBuilder());
        PanelBuilderRegistry.register(GraphQLOperationGroup.class, new GraphQLOperationGroupBuilder());
        PanelBuilderRegistry.register(GraphQLOperation.class, new GraphQLOperationBuilder());
        PanelBuilderRegistry.register(XmlRpcService.class, new XmlRpcRootNodePanelBuilder());
        PanelBuilderRegistry.register(MessageDrivenService.class, new MessageDrivenServiceDesktopPanel.Builder());
        PanelBuilderRegistry.register(XmlRpcRequest.class, new XmlRpcRequestPanelBuilder());
        PanelBuilderRegistry.register(XmlRpcMethod.class, new XmlRpcMethodNodePanelBuilder());
        PanelBuilderRegistry.register(WsdlGroovyScriptTestStep.class, new GroovyScriptStepPanelBuilder());
        PanelBuilderRegistry.register(AbstractMockService.class, new MockServicePanelBuilder());
        PanelBuilderRegistry.register(WsdlMockResponseTestStep.class, new MockResponseStepDesktopPanel.Builder());
        PanelBuilderRegistry.register(JdbcRequestTestStep.class, new JdbcRequestTestStepDesktopPanel.Builder());
        PanelBuilderRegistry.register(JMSTestStep.class, new JmsTestStepDesktopPanel.Builder());
        PanelBuilderRegistry.register(ApiConnectionTestStep.class, new ApiConnectionStepDesktopPanel.Builder());
        PanelBuilderRegistry.register(AbstractTestRequestStep.class, new HttpTestRequestStepPanelBuilder());
        PanelBuilderRegistry.register(XmlRpcTestStepRequest.class, new XmlRpcTestStepPanelBuilder());
        PanelBuilderRegistry.register(WsdlTestCase.class, new WsdlTestCaseDesktopPanel.Builder());
        PanelBuilderRegistry.register(SecurityTest.class, new SecurityTestDesktopPanel.Builder());
    }

    // the run listeners that every test case, suite and project run tells: the memory monitor, the Allure results and
    // the JUnit reports
    public static void registerRunListeners() {
        registerRunListener(ReadyApiMonitor.getInstance());
        registerRunListener(new AllureReportCollector());
        Registries.getListenerRegistry().addListener(TestSuiteRunListener.class, new JUnitReportCollector());
    }

    private static <T extends TestRunListener & TestSuiteRunListener & ProjectRunListener> void registerRunListener(
            T listener) {
        ListenerRegistry listeners = Registries.getListenerRegistry();
        listeners.addListener(TestRunListener.class, listener);
        listeners.addListener(TestSuiteRunListener.class, listener);
        listeners.addListener(ProjectRunListener.class, listener);
    }

    public static void registerActions() {
        for (SoapUIAction<?> action : new SoapUIAction<?>[]{
                new CreateEmptyProjectAction(),
                new ImportWsdlProjectAction(),
                new SampleProjectImportAction(),
                new AddNewTestSuiteAction(),
                new AddNewTestCaseAction(),
                new NewRequestAction(),
                new NewRestRequestAction(),
                new NewRestChildResourceAction(),
                new RenameRestResourceAction(),
                new RemoveInterfaceAction(),
                new DeleteGrpcServiceAction(),
                new CloneGraphQLRequestAction(),
                new AddNewGraphQLQueryToServiceAction(),
                new AddNewGraphQLMutationToServiceAction(),
                new AddNewGraphQLQueryToOperationGroupAction(),
                new AddNewGraphQLMutationToOperationGroupAction(),
                new AddKafkaPublisherAction(),
                new AddKafkaSubscriberAction(),
                new DeleteKafkaChannelAction(),
                new RenameKafkaChannelAction(),
                new DeleteKafkaServiceAction(),
                new RenameKafkaServiceAction(),
                new AddChannelKafkaServiceAction(),
                new CloneRestRequestAction(),
                new CloneRestMethodAction(),
                new CloneRestResourceAction(),
                new CopyRestServiceAction(),
                new MoveRestServiceAction(),
                new MoveRestResourceAction(),
                new MoveRestRequestAction(),
                new AddGraphQLObjectsAction(),
                new NewGraphQLRequestAction(),
                new NewXmlRpcRequestAction(),
                new GenerateGraphQLTestSuiteNavigatorFlyoutAction(),
                new DeleteSecurityTestAction(),
                new AddNewSecurityTestAction(SecurityTestCreator::new),
                new GenerateLoadUITestsTestSuiteAction(),
                new NewLoadUITestAction(),
                new CreateApiDefinitionAction(),
                new ImportApiDialogAction(),
                new DiscoverApiDialogAction(),
                new TestCaseTestRunnerAction(),
                new TestSuiteTestRunnerAction(),
                new ProjectTestRunnerAction(),
                new StartMockServiceAction(),
                new StopMockServiceAction(),
                new RenameMockServiceAction(),
                new CloneMockServiceAction(),
                new DeleteMockServiceAction(),
                new AuthManagerAction(),
                new ProjectAuthManagerAction(),
                new AddWsdlTestStepAction(),
                new OpenTestStepAction(),
                new RenameTestStepAction(),
                new CloneTestStepAction(),
                new DeleteTestStepAction(),
                new GroupAssertionsAction(),
                new UngroupAssertionsAction(),
                new CloneAssertionAction(),
                new RemoveAssertionsAction(),
                new ProjectOverviewNewSecurityTestAction(),
                new NewSecurityTestNavigatorFlyoutAction(),
                new MultiSecurityScanRemoveAction()}) {
            Registries.getActionRegistry().registerAction(action);
        }
        // virtual services are generated by the ServiceV module, when the user has it enabled
        if (new UserPreferences().isModuleEnabled(ModuleType.SERVICE_V.getId())) {
            Registries.getActionRegistry().registerAction(new GenerateRestMockServiceAction());
            Registries.getActionRegistry().registerAction(new GenerateMockServiceAction());
        }
    }

    static void exit(ReadyApiMainFrame frame) {
        ((WorkspaceImpl) ApplicationEnvironment.getWorkspace()).save(false, false);
        frame.close();
        // the window stores its bounds when its hiding is handled, before this
        SwingUtilities.invokeLater(() -> {
            try {
                ApplicationEnvironment.saveSettings();
            } catch (Exception e) {
                Logging.logError(e);
            }
            frame.dispose();
            System.exit(0);
        });
    }
}
