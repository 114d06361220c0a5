package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.AuthRepositoryConfig;
import com.eviware.soapui.config.EnvironmentConfig;
import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.config.LoadUITestConfig;
import com.eviware.soapui.config.MockServiceConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.config.OAuth1ProfileContainerConfig;
import com.eviware.soapui.config.OAuth2ProfileContainerConfig;
import com.eviware.soapui.config.ProjectConfig;
import com.eviware.soapui.config.SoapuiProjectDocumentConfig;
import com.eviware.soapui.config.TagConfig;
import com.eviware.soapui.config.TestSuiteConfig;
import com.eviware.soapui.environmentspec.EnvironmentSpecController;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.Impl.AuthRepositoryImpl;
import com.eviware.soapui.impl.InterfaceFactoryRegistry;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.mock.RestMockService;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.wsdl.actions.iface.RemoveInterfaceAction;
import com.eviware.soapui.impl.wsdl.endpoint.DefaultEndpointStrategy;
import com.eviware.soapui.impl.wsdl.mock.WsdlMockService;
import com.eviware.soapui.impl.wsdl.support.XmlBeansPropertiesTestPropertyHolder;
import com.eviware.soapui.impl.wsdl.support.wss.WssContainer;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.DefaultEnvironment;
import com.eviware.soapui.model.environment.Environment;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.load.LoadTestModelItem;
import com.eviware.soapui.model.project.EndpointStrategy;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.project.ProjectListener;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestPropertyListener;
import com.eviware.soapui.model.testsuite.TestRunnable;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.nodes.support.FunctionalModelItem;
import com.eviware.soapui.model.tree.nodes.support.InterfacesModelItem;
import com.eviware.soapui.model.tree.nodes.support.LoadTestsModelItem;
import com.eviware.soapui.model.tree.nodes.support.MockServicesModelItem;
import com.eviware.soapui.model.tree.nodes.support.SecurityTestsModelItem;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.PasswordEncryption;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class WsdlProject extends AbstractWsdlModelItem<ProjectConfig> implements Project, MutableTestPropertyHolder, TestRunnable {

    // "child..." events: the added item as new value, the removed one as old value
    public static final String ACTIVE_ENVIRONMENT_PROPERTY = WsdlProject.class.getName() + "@activeEnvironment";
    public static final String TEST_SUITES_PROPERTY = "childTestSuite";
    public static final String LOAD_UI_TESTS_PROPERTY = "childLoadUITest";
    public static final String MOCK_SERVICES_PROPERTY = "childMockService";
    public static final String DISABLE_CARRIAGE_RETURN_ESCAPING = WsdlProject.class.getSimpleName() + "@disableCarriageReturnEscaping";
    private static final String ICON = "/project.svg";
    private static final String CLOSED_ICON = "/closed_project.svg";

    private final SoapuiProjectDocumentConfig projectDocument;
    private final WorkspaceImpl workspace;
    private final boolean open;
    private final String projectPassword;
    private String path;
    private final List<AbstractInterface<?, ?>> interfaces = new ArrayList<>();
    private final List<WsdlTestSuite> testSuites = new ArrayList<>();
    private final List<WsdlLoadUITest> loadUITests = new ArrayList<>();
    private final List<AbstractMockService> mockServices = new ArrayList<>();
    private final Set<ProjectListener> projectListeners = new CopyOnWriteArraySet<>();
    private XmlBeansPropertiesTestPropertyHolder propertyHolder;
    private InterfacesModelItem interfacesModelItem;
    private FunctionalModelItem functionalModelItem;
    private SecurityTestsModelItem securityTestsModelItem;
    private LoadTestsModelItem loadTestsModelItem;
    private MockServicesModelItem mockServicesModelItem;
    private Environment activeEnvironment;
    private List<EnvironmentImpl> environments;
    private DefaultEndpointStrategy endpointStrategy;
    private AuthRepositoryImpl authRepository;
    private WssContainer wssContainer;

    // an open project read from its file; a password-protected one with its password (-x), asked for when not given
    public WsdlProject(String path, WorkspaceImpl workspace, String projectPassword) throws XmlException, IOException {
        this(path, workspace, new String[]{projectPassword});
    }

    private WsdlProject(String path, WorkspaceImpl workspace, String[] password) throws XmlException, IOException {
        this(readProjectDocument(path, password), path, workspace, true, password[0]);
    }

    // password[0] is the given password, or the one the user types when the file is encrypted and none was given
    private static SoapuiProjectDocumentConfig readProjectDocument(String path, String[] password)
            throws XmlException, IOException {
        byte[] content = Files.readAllBytes(new File(path).toPath());
        if (PasswordEncryption.isEncrypted(content)) {
            if (password[0] == null) {
                password[0] = UISupport.prompt("Password of project [" + path + "]", "Open Project", "");
            }
            if (StringUtils.isNullOrEmpty(password[0])) {
                throw new IOException("Project [" + path + "] is password-protected and no password was given");
            }
            content = PasswordEncryption.decrypt(content, password[0]);
        }
        return SoapuiProjectDocumentConfig.Factory.parse(new ByteArrayInputStream(content));
    }

    // an open project from a document, or a closed one that only knows its name and file
    public WsdlProject(SoapuiProjectDocumentConfig projectDocument, String path, WorkspaceImpl workspace, boolean open,
                       String projectPassword) {
        super(projectDocument.getSoapuiProject(), workspace, open ? ICON : CLOSED_ICON);
        this.projectDocument = projectDocument;
        this.path = path;
        this.workspace = workspace;
        this.open = open;
        this.projectPassword = projectPassword;

        if (open) {
            for (InterfaceConfig interfaceConfig : getConfig().getInterfaceList()) {
                try {
                    interfaces.add(InterfaceFactoryRegistry.build(this, interfaceConfig));
                } catch (IllegalArgumentException e) {
                    // kept in the config, so that it is saved back as it was
                    Logging.log("Skipping interface [" + interfaceConfig.getName() + "] in project [" + getName()
                            + "]: " + e.getMessage());
                }
            }
            for (TestSuiteConfig testSuiteConfig : getConfig().getTestSuiteList()) {
                testSuites.add(new WsdlTestSuite(this, testSuiteConfig));
            }
            for (LoadUITestConfig loadUITestConfig : getConfig().getLoadUITestList()) {
                WsdlLoadUITest loadUITest = new WsdlLoadUITest(this, loadUITestConfig);
                loadUITests.add(loadUITest);
                // as when it was made: the load test follows the test case it runs
                WsdlTestCase testCase = findTestCaseById(loadUITest.getTestCaseId());
                if (testCase != null) {
                    testCase.addPropertyChangeListener(loadUITest);
                }
            }
            for (MockServiceConfig mockServiceConfig : getConfig().getMockServiceList()) {
                mockServices.add(new WsdlMockService(mockServiceConfig, this));
            }
            for (MockServiceConfig mockServiceConfig : getConfig().getRestMockServiceList()) {
                mockServices.add(new RestMockService(mockServiceConfig, this));
            }
        }
    }

    public static SoapuiProjectDocumentConfig createProjectDocument(String name) {
        SoapuiProjectDocumentConfig projectDocument = SoapuiProjectDocumentConfig.Factory.newInstance();
        ProjectConfig projectConfig = projectDocument.addNewSoapuiProject();
        projectConfig.setName(name);
        projectConfig.setId(UUID.randomUUID().toString());
        return projectDocument;
    }

    public WorkspaceImpl getWorkspace() {
        return workspace;
    }

    @Override
    public WsdlProject getProject() {
        return this;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProjectPassword() {
        return projectPassword;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    // whether the messages kept in the project are stored with their carriage returns as they are (not escaped)
    public boolean isDisableCarriageReturnEscaping() {
        return getSettings().getBoolean(DISABLE_CARRIAGE_RETURN_ESCAPING, false);
    }

    @Override
    public boolean isDisabled() {
        // a project has no disabled state of its own; a closed one is shown as closed
        return false;
    }

    public InterfacesModelItem getInterfacesModelItem() {
        if (interfacesModelItem == null) {
            interfacesModelItem = new InterfacesModelItem(this);
        }
        return interfacesModelItem;
    }

    public FunctionalModelItem getFunctionalModelItem() {
        if (functionalModelItem == null) {
            functionalModelItem = new FunctionalModelItem(this);
        }
        return functionalModelItem;
    }

    public SecurityTestsModelItem getSecurityTestsModelItem() {
        if (securityTestsModelItem == null) {
            securityTestsModelItem = new SecurityTestsModelItem(this);
        }
        return securityTestsModelItem;
    }

    public LoadTestsModelItem getLoadTestsModelItem() {
        if (loadTestsModelItem == null) {
            loadTestsModelItem = new LoadTestsModelItem(this);
        }
        return loadTestsModelItem;
    }

    public MockServicesModelItem getMockServicesModelItem() {
        if (mockServicesModelItem == null) {
            mockServicesModelItem = new MockServicesModelItem(this);
        }
        return mockServicesModelItem;
    }

    // the virtual services of the project, SOAP ones first
    public List<AbstractMockService> getMockServiceList() {
        return new ArrayList<>(mockServices);
    }

    public AbstractMockService getMockServiceByName(String name) {
        return ModelSupport.findModelItemByName(mockServices, name);
    }

    // a new SOAP virtual service, or a copy of the source (SOAP or REST) when one is given
    public WsdlMockService addNewMockService(String name) {
        return (WsdlMockService) addMockService(name, getConfig().addNewMockService(), null);
    }

    public RestMockService addNewRestMockService(String name) {
        return (RestMockService) addMockService(name, getConfig().addNewRestMockService(), null);
    }

    public AbstractMockService cloneMockService(AbstractMockService source, String name) {
        boolean rest = source instanceof RestMockService;
        return addMockService(name, rest ? getConfig().addNewRestMockService() : getConfig().addNewMockService(), source);
    }

    private AbstractMockService addMockService(String name, MockServiceConfig config, AbstractMockService source) {
        if (source != null) {
            config.set(source.getConfig());
        }
        config.setName(name);
        config.setId(UUID.randomUUID().toString());
        AbstractMockService mockService = config.getDomNode().getLocalName().equals("restMockService")
                ? new RestMockService(config, this) : new WsdlMockService(config, this);
        mockServices.add(mockService);
        notifyPropertyChanged(MOCK_SERVICES_PROPERTY, null, mockService);
        return mockService;
    }

    public void removeMockService(AbstractMockService mockService) {
        if (!mockServices.contains(mockService)) {
            return;
        }
        EventBus.getEventBus().post(new ModelItemDeletionMessage(mockService));
        mockServices.remove(mockService);
        try {
            notifyPropertyChanged(MOCK_SERVICES_PROPERTY, mockService, null);
        } finally {
            mockService.release();
            List<MockServiceConfig> configs = mockService instanceof RestMockService
                    ? getConfig().getRestMockServiceList() : getConfig().getMockServiceList();
            int index = configs.indexOf(mockService.getConfig());
            if (mockService instanceof RestMockService) {
                getConfig().removeRestMockService(index);
            } else {
                getConfig().removeMockService(index);
            }
        }
    }

    public List<SecurityTest> getSecurityTests() {
        List<SecurityTest> securityTests = new ArrayList<>();
        for (WsdlTestSuite testSuite : testSuites) {
            for (WsdlTestCase testCase : testSuite.getTestCaseList()) {
                securityTests.addAll(testCase.getSecurityTestList());
            }
        }
        return securityTests;
    }

    public List<TagConfig> getTags() {
        return getConfig().isSetTags() ? getConfig().getTags().getTagList() : new ArrayList<>();
    }

    // the project element that holds the Kafka connection settings of all endpoints
    public void ensureKafkaConnectionSettingsContainerPresent() {
        if (!getConfig().isSetKafkaConnectionSettingsContainer()) {
            getConfig().addNewKafkaConnectionSettingsContainer();
        }
    }

    public boolean isCoverageInitialized() {
        // this build collects no coverage data for a project
        return false;
    }

    // the environment whose endpoints and auth profiles are used; without one the project is in its "No Environment" state
    public Environment getActiveEnvironment() {
        if (activeEnvironment == null) {
            activeEnvironment = new DefaultEnvironment(this);
        }
        return activeEnvironment;
    }

    public void setActiveEnvironment(Environment environment) {
        Environment oldEnvironment = getActiveEnvironment();
        activeEnvironment = environment;
        notifyPropertyChanged(ACTIVE_ENVIRONMENT_PROPERTY, oldEnvironment, getActiveEnvironment());
    }

    // the project's environments; "No Environment" (the DefaultEnvironment) is not among them
    public List<EnvironmentImpl> getEnvironmentList() {
        if (environments == null) {
            environments = new ArrayList<>();
            for (EnvironmentConfig environmentConfig : getConfig().getEnvironmentList()) {
                environments.add(new EnvironmentImpl(environmentConfig));
            }
        }
        return new ArrayList<>(environments);
    }

    public EnvironmentImpl getEnvironmentByName(String name) {
        return getEnvironmentList().stream().filter(e -> e.getName().equals(name)).findFirst().orElse(null);
    }

    public EnvironmentImpl addNewEnvironment(String name) {
        getEnvironmentList();
        EnvironmentConfig environmentConfig = getConfig().addNewEnvironment();
        environmentConfig.setName(name);
        environmentConfig.setId(UUID.randomUUID().toString());
        EnvironmentImpl environment = new EnvironmentImpl(environmentConfig);
        environments.add(environment);
        return environment;
    }

    public void removeEnvironment(EnvironmentImpl environment) {
        int index = getEnvironmentList().indexOf(environment);
        if (index == -1) {
            return;
        }
        if (getActiveEnvironment() == environment) {
            setActiveEnvironment(null);
        }
        environments.remove(index);
        getConfig().removeEnvironment(index);
    }

    public boolean isEnvironmentMode() {
        return !(getActiveEnvironment() instanceof DefaultEnvironment);
    }

    public EnvironmentSpecController getEnvironmentSpecController() {
        return this::getActiveEnvironment;
    }

    public AuthRepository getAuthRepository() {
        if (authRepository == null) {
            ProjectConfig config = getConfig();
            AuthRepositoryConfig repositoryConfig = config.getAuthRepository() == null
                    ? config.addNewAuthRepository() : config.getAuthRepository();
            OAuth2ProfileContainerConfig oAuth2Config = config.getOAuth2ProfileContainer() == null
                    ? config.addNewOAuth2ProfileContainer() : config.getOAuth2ProfileContainer();
            OAuth1ProfileContainerConfig oAuth1Config = config.getOAuth1ProfileContainer() == null
                    ? config.addNewOAuth1ProfileContainer() : config.getOAuth1ProfileContainer();
            authRepository = new AuthRepositoryImpl(this, repositoryConfig, oAuth2Config, oAuth1Config);
        }
        return authRepository;
    }

    public WssContainer getWssContainer() {
        if (wssContainer == null) {
            ProjectConfig config = getConfig();
            wssContainer = new WssContainer(config.getWssContainer() == null
                    ? config.addNewWssContainer() : config.getWssContainer());
        }
        return wssContainer;
    }

    public EndpointStrategy getEndpointStrategy() {
        if (endpointStrategy == null) {
            endpointStrategy = new DefaultEndpointStrategy(this);
        }
        return endpointStrategy;
    }

    public long getSize() {
        return path == null ? 0 : new File(path).length();
    }

    public String getAfterLoadScript() {
        return getConfig().getAfterLoadScript();
    }

    public String getBeforeSaveScript() {
        return getConfig().getBeforeSaveScript();
    }

    @Override
    public int getInterfaceCount() {
        return interfaces.size();
    }

    @Override
    public AbstractInterface<?, ?> getInterfaceAt(int index) {
        return interfaces.get(index);
    }

    @Override
    public AbstractInterface<?, ?> getInterfaceByName(String name) {
        return ModelSupport.findModelItemByName(interfaces, name);
    }

    @Override
    public List<Interface<? extends Operation>> getInterfaceList() {
        return new ArrayList<>(interfaces);
    }

    public List<AbstractInterface<?, ? extends Operation>> getInterfaces(String type) {
        List<AbstractInterface<?, ? extends Operation>> result = new ArrayList<>();
        for (AbstractInterface<?, ?> iface : interfaces) {
            if (iface.getType().equals(type)) {
                result.add(iface);
            }
        }
        return result;
    }

    public AbstractInterface<?, ?> addNewInterface(String name, String type) {
        AbstractInterface<?, ?> iface = InterfaceFactoryRegistry.createNew(this, type, name);
        interfaces.add(iface);
        fireInterfaceAdded(iface);
        return iface;
    }

    public AbstractInterface<?, ?> importInterface(AbstractInterface<?, ?> iface, boolean importEndpoints,
                                                 boolean createCopy) {
        iface.beforeSave();
        InterfaceConfig source = iface.getConfig();
        InterfaceConfig interfaceConfig = (InterfaceConfig) getConfig().addNewInterface().changeType(source.schemaType());
        interfaceConfig.set(source);
        if (createCopy) {
            assignNewIds(interfaceConfig);
        }

        AbstractInterface<?, ?> newInterface = InterfaceFactoryRegistry.build(this, interfaceConfig);
        if (!importEndpoints) {
            for (String endpoint : newInterface.getEndpoints()) {
                newInterface.removeEndpoint(endpoint);
            }
        }
        interfaces.add(newInterface);
        fireInterfaceAdded(newInterface);
        return newInterface;
    }

    private static void assignNewIds(XmlObject config) {
        if (config instanceof ModelItemConfig) {
            ((ModelItemConfig) config).setId(UUID.randomUUID().toString());
        }
        for (XmlObject child : config.selectPath("./*")) {
            assignNewIds(child);
        }
    }

    public void removeInterface(AbstractInterface<?, ?> iface) {
        int index = interfaces.indexOf(iface);
        if (index == -1) {
            return;
        }
        removeDependingTestSteps(iface);
        EventBus.getEventBus().post(new ModelItemDeletionMessage(iface));
        interfaces.remove(index);
        int configIndex = getConfig().getInterfaceList().indexOf(iface.getConfig());
        try {
            fireInterfaceRemoved(iface);
        } finally {
            iface.release();
            getConfig().removeInterface(configIndex);
        }
    }

    // the test steps that send requests of the interface's operations go with it
    public void removeDependingTestSteps(Interface iface) {
        for (WsdlTestSuite testSuite : testSuites) {
            for (WsdlTestCase testCase : testSuite.getTestCaseList()) {
                for (TestStep testStep : testCase.getTestStepList()) {
                    if (RemoveInterfaceAction.dependsOn(testStep, iface)) {
                        testCase.removeTestStep((WsdlTestStep) testStep);
                    }
                }
            }
        }
    }

    public void addProjectListener(ProjectListener listener) {
        projectListeners.add(listener);
    }

    public void removeProjectListener(ProjectListener listener) {
        projectListeners.remove(listener);
    }

    public void fireInterfaceAdded(Interface iface) {
        for (ProjectListener listener : projectListeners) {
            listener.interfaceAdded(iface);
        }
    }

    public void fireInterfaceRemoved(Interface iface) {
        for (ProjectListener listener : projectListeners) {
            listener.interfaceRemoved(iface);
        }
    }

    public void fireInterfaceUpdated(Interface iface) {
        for (ProjectListener listener : projectListeners) {
            listener.interfaceUpdated(iface);
        }
    }

    // runs the enabled test suites one after the other
    @Override
    public WsdlProjectRunner run(StringToObjectMap properties, boolean async) {
        WsdlProjectRunner runner = new WsdlProjectRunner(this, properties);
        runner.start(async);
        return runner;
    }

    public int getTestSuiteCount() {
        return testSuites.size();
    }

    public WsdlTestSuite getTestSuiteAt(int index) {
        return testSuites.get(index);
    }

    public WsdlTestSuite getTestSuiteByName(String name) {
        return ModelSupport.findModelItemByName(testSuites, name);
    }

    @Override
    public List<WsdlTestSuite> getTestSuiteList() {
        return new ArrayList<>(testSuites);
    }

    @Override
    public int getIndexOfTestSuite(TestSuite testSuite) {
        return testSuites.indexOf(testSuite);
    }

    public WsdlTestSuite addNewTestSuite(String name) {
        TestSuiteConfig testSuiteConfig = getConfig().addNewTestSuite();
        testSuiteConfig.setName(name);
        WsdlTestSuite testSuite = new WsdlTestSuite(this, testSuiteConfig);
        testSuites.add(testSuite);
        notifyPropertyChanged(TEST_SUITES_PROPERTY, null, testSuite);
        return testSuite;
    }

    public void removeTestSuite(WsdlTestSuite testSuite) {
        int index = testSuites.indexOf(testSuite);
        if (index == -1) {
            return;
        }
        EventBus.getEventBus().post(new ModelItemDeletionMessage(testSuite));
        testSuites.remove(index);
        try {
            notifyPropertyChanged(TEST_SUITES_PROPERTY, testSuite, null);
        } finally {
            testSuite.release();
            getConfig().removeTestSuite(index);
        }
    }

    @Override
    public int getLoadUITestCount() {
        return loadUITests.size();
    }

    @Override
    public LoadTestModelItem getLoadUITestAt(int index) {
        return loadUITests.get(index);
    }

    private WsdlTestCase findTestCaseById(String testCaseId) {
        for (WsdlTestSuite testSuite : testSuites) {
            for (WsdlTestCase testCase : testSuite.getTestCaseList()) {
                if (testCase.getId().equals(testCaseId)) {
                    return testCase;
                }
            }
        }
        return null;
    }

    // a load test that runs the test case with the given id
    public WsdlLoadUITest addNewLoadUITest(String name, String testCaseId) {
        LoadUITestConfig loadUITestConfig = getConfig().addNewLoadUITest();
        loadUITestConfig.setName(name);
        loadUITestConfig.setTestCaseId(testCaseId);
        WsdlLoadUITest loadUITest = new WsdlLoadUITest(this, loadUITestConfig);
        loadUITests.add(loadUITest);
        notifyPropertyChanged(LOAD_UI_TESTS_PROPERTY, null, loadUITest);
        return loadUITest;
    }

    private XmlBeansPropertiesTestPropertyHolder getPropertyHolder() {
        if (propertyHolder == null) {
            propertyHolder = new XmlBeansPropertiesTestPropertyHolder(this,
                    getConfig().isSetProperties() ? getConfig().getProperties() : getConfig().addNewProperties());
        }
        return propertyHolder;
    }

    @Override
    public TestProperty addProperty(String name) {
        return getPropertyHolder().addProperty(name);
    }

    @Override
    public TestProperty removeProperty(String name) {
        return getPropertyHolder().removeProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        return getPropertyHolder().getPropertyValue(name);
    }

    @Override
    public void setPropertyValue(String name, String value) {
        getPropertyHolder().setPropertyValue(name, value);
    }

    @Override
    public void moveProperty(String propertyName, int targetIndex) {
        getPropertyHolder().moveProperty(propertyName, targetIndex);
    }

    @Override
    public void addTestPropertyListener(TestPropertyListener listener) {
        getPropertyHolder().addTestPropertyListener(listener);
    }

    @Override
    public void removeTestPropertyListener(TestPropertyListener listener) {
        getPropertyHolder().removeTestPropertyListener(listener);
    }

    @Override
    public TestProperty getPropertyAt(int index) {
        return getPropertyHolder().getPropertyAt(index);
    }

    @Override
    public List<TestProperty> getPropertyList() {
        return getPropertyHolder().getPropertyList();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        List<ModelItem> children = new ArrayList<>(interfaces);
        children.addAll(testSuites);
        return children;
    }

    @Override
    public void beforeSave() {
        for (AbstractInterface<?, ?> iface : interfaces) {
            iface.beforeSave();
        }
        for (WsdlTestSuite testSuite : testSuites) {
            testSuite.beforeSave();
        }
    }

    // writes an open project to its file; a closed project keeps its file as it is
    public void save() throws IOException {
        if (!open) {
            return;
        }
        if (path == null) {
            throw new IOException("Project [" + getName() + "] has no file to be saved to");
        }
        beforeSave();
        getConfig().setSoapuiVersion(ApplicationEnvironment.SOAPUI_VERSION);

        File file = new File(path);
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        XmlOptions options = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
        if (projectPassword != null) {
            // a project with a password is kept encrypted with it
            Files.write(file.toPath(), PasswordEncryption.encrypt(
                    projectDocument.xmlText(options).getBytes(StandardCharsets.UTF_8), projectPassword));
        } else {
            projectDocument.save(file, options);
        }
    }

    @Override
    public void release() {
        if (authRepository != null) {
            authRepository.release();
        }
        for (AbstractInterface<?, ?> iface : interfaces) {
            iface.release();
        }
        for (WsdlTestSuite testSuite : testSuites) {
            testSuite.release();
        }
        for (WsdlLoadUITest loadUITest : loadUITests) {
            loadUITest.release();
        }
        for (AbstractMockService mockService : mockServices) {
            mockService.release();
        }
        projectListeners.clear();
        super.release();
    }
}
