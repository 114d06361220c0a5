/*
 * Builds a Swing panel of chained project, service, resource and method combo boxes. The user
 * picks where REST items should go, or chooses to create new ones at any level.
 * createHelperDestinationPanel loads the open projects, creates the boxes and selects a default
 * from the given items. Choosing an entry in one box then reloads the lists of every box below it
 * through item listeners. After the choice, generateNewNodeNames asks for a name at each level
 * that is marked as new. The getRealTarget methods then return the chosen nodes or create the
 * missing ones from those names, so they must be called in that order.
 */
package com.eviware.soapui.impl.rest.actions.resource.multi;

import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.actions.multi.MultiDestinationPanelBase;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.SoapUITools;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MultiRestDestinationPanel extends MultiDestinationPanelBase {

    /**
     * Kind of entry in the resource box: NOT_SPECIAL wraps an existing resource, CREATE_NEW asks
     * for a new resource, and TARGET_SERVICE means the service itself is the target, so
     * generateNewNodeNames stops before asking for a resource name.
     */
    public enum REST_RESOURCE_SPECIAL_NODE_TYPE {
        NOT_SPECIAL,
        CREATE_NEW,
        TARGET_SERVICE
    }

    /**
     * Deepest level for which generateNewNodeNames asks names; it returns true as soon as the
     * given level has been handled.
     */
    public enum GENERATE_NAME_LEVEL {
        PROJECT_LEVEL,
        REST_SERVICE_LEVEL,
        REST_RESOURCE_LEVEL,
        REST_METHOD_LEVEL
    }

    private static final ImageIcon SERVICE_ICON = UISupport.createImageIcon("/rest_api.png");
    private static final ImageIcon RESOURCE_ICON = SVGCollectionManager.getOrCreateImage("/rest_resource.svg",
            SVGIconState.DEFAULT);
    private static final ImageIcon METHOD_ICON = SVGCollectionManager.getOrCreateImage("/rest_request_step.svg",
            SVGIconState.DEFAULT);

    /**
     * Protected so subclasses can reach the resource and method boxes; their contents come from
     * resourcesList and methodsList through the inner models.
     */
    protected JComboBox resourcesComboBox;
    protected JComboBox methodsComboBox;

    /**
     * When false, only the project row is added to the panel, but the service, resource and method
     * boxes are still created and loaded.
     */
    private final boolean showServicesComboBox;
    private final boolean showMethodsComboBox;

    /**
     * Names typed by the user in generateNewNodeNames; each stays null when an existing node is
     * chosen at that level, and the getRealTarget methods use them to create missing nodes.
     */
    private String projectName = null;
    private String serviceName = null;
    private String resourceName = null;
    private String methodName = null;

    /**
     * Adds a "<Target Service>" entry to every resource list when true.
     */
    private final boolean useTargetService;

    /**
     * Ids of resources left out of the resource list together with all their descendants, so a
     * resource cannot be picked as a destination under itself.
     */
    private final List<String> sourceResourcesIdList = new ArrayList<>();

    private JPanel helperPanel;
    private JComboBox projectsComboBox;
    private JComboBox servicesComboBox;

    /**
     * Backing lists read live by the combo box models; each list is cleared and refilled whenever
     * the box above changes, and each ends with an entry that has no node behind it.
     */
    private final List<ServiceWrapper> servicesList = new ArrayList<>();
    private final List<ResourceWrapper> resourcesList = new ArrayList<>();
    private final List<MethodWrapper> methodsList = new ArrayList<>();

    public MultiRestDestinationPanel(boolean showMethodsComboBox, boolean useTargetService) {
        this(true, showMethodsComboBox, useTargetService);
    }

    public MultiRestDestinationPanel(boolean showServicesComboBox, boolean showMethodsComboBox, boolean useTargetService) {
        this.showServicesComboBox = showServicesComboBox;
        this.showMethodsComboBox = showMethodsComboBox;

        this.useTargetService = useTargetService;
    }

    /**
     * Null, empty and duplicate ids are ignored; an id only takes effect the next time a resource
     * list is loaded, which happens whenever a service is selected.
     */
    public void addSourceResourceId(String idStr) {
        if (StringUtils.isNullOrEmpty(idStr)) {
            return;
        }

        if (!sourceResourcesIdList.contains(idStr)) {
            sourceResourcesIdList.add(idStr);
        }
    }


    /**
     * The order matters: projects must be listed before the boxes are built, and the boxes must
     * exist before a default can be selected in them.
     */
    public <T extends ModelItem> JPanel createHelperDestinationPanel(List<T> selectedModelItems) {
        loadProjectsList();

        createComboBoxes();

        selectDefaultDestination(selectedModelItems);

        return generateDestinationPanel();
    }

    /**
     * The boxes only exist after createHelperDestinationPanel, so before that this and the other
     * getSelected methods return null.
     */
    private WsdlProject getSelectedProject() {
        if (projectsComboBox != null) {
            return ((ProjectWrapper) projectsComboBox.getSelectedItem()).getBaseProject();
        }

        return null;
    }

    private AbstractRestService getSelectedService() {
        if (servicesComboBox != null) {
            return ((ServiceWrapper) servicesComboBox.getSelectedItem()).getBaseService();
        }

        return null;
    }

    private RestResource getSelectedResource() {
        if (resourcesComboBox != null) {
            return ((ResourceWrapper) resourcesComboBox.getSelectedItem()).getBaseResource();
        }

        return null;
    }

    /**
     * NOT_SPECIAL is returned before the boxes exist, the same value an ordinary resource entry
     * carries.
     */
    public REST_RESOURCE_SPECIAL_NODE_TYPE getSelectedResourceType() {
        if (resourcesComboBox != null) {
            return ((ResourceWrapper) resourcesComboBox.getSelectedItem()).getNodeType();
        }

        return REST_RESOURCE_SPECIAL_NODE_TYPE.NOT_SPECIAL;
    }

    private RestMethod getSelectedMethod() {
        if (methodsComboBox != null) {
            return ((MethodWrapper) methodsComboBox.getSelectedItem()).getBaseMethod();
        }

        return null;
    }

    /**
     * All four names are reset first, so names left from an earlier call never leak into the
     * getRealTarget methods. For each level down to the requested one, a name is asked only when
     * the box holds no existing node there. A null or empty answer, for example from a cancelled
     * dialog, ends the method with false. Example: with an existing project, "<Create New>" chosen
     * as service and level REST_SERVICE_LEVEL, only serviceName is asked, with a default derived
     * from the project's interfaces.
     */
    public boolean generateNewNodeNames(GENERATE_NAME_LEVEL level, Workspace workspace, String dialogCaption) {
        projectName = null;
        serviceName = null;
        resourceName = null;
        methodName = null;

        WsdlProject wsdlProject = getSelectedProject();

        // generate project name
        if (wsdlProject == null) {
            projectName = SoapUITools.askUserForNewProjectName(dialogCaption, workspace);
            if (StringUtils.isNullOrEmpty(projectName)) {
                return false;
            }
        }

        if (level == GENERATE_NAME_LEVEL.PROJECT_LEVEL) {
            return true;
        }

        // generate rest service name
        AbstractRestService restService = getSelectedService();
        if (restService == null) {
            // Without a project there are no existing interfaces to name against, so the plain
            // default is offered.
            String defaultServiceName = "Service";
            if (wsdlProject != null) {
                defaultServiceName = ModelItemNamer.createName(defaultServiceName, wsdlProject.getInterfaceList());
            }

            serviceName = SoapUITools.askUserForNewObjectName("Enter a name for the new service", dialogCaption,
                    defaultServiceName);

            if (StringUtils.isNullOrEmpty(serviceName)) {
                return false;
            }
        }

        if (level == GENERATE_NAME_LEVEL.REST_SERVICE_LEVEL) {
            return true;
        }

        // generate rest resource name
        if (getSelectedResourceType() == REST_RESOURCE_SPECIAL_NODE_TYPE.TARGET_SERVICE) {
            return true;
        }

        RestResource restResource = getSelectedResource();
        if (restResource == null) {
            String defaultResourceName = "Resource";
            // restService is null when the service is also new; then the plain default is kept.
            if (restService != null) {
                defaultResourceName = ModelItemNamer.createName(defaultResourceName, restService.getResourceList());
            }

            resourceName = SoapUITools.askUserForNewObjectName("Enter a name for the new resource", dialogCaption,
                    defaultResourceName);

            if (StringUtils.isNullOrEmpty(resourceName)) {
                return false;
            }
        }

        if (level == GENERATE_NAME_LEVEL.REST_RESOURCE_LEVEL) {
            return true;
        }

        // generate rest method name
        if (getSelectedMethod() == null) {
            String defaultMethodName = "Method";
            // restResource is null when the resource is new, so the default is then not derived
            // from existing methods.
            if (restResource != null) {
                defaultMethodName = ModelItemNamer.createName(defaultMethodName, restResource.getRestMethodList());
            }

            methodName = SoapUITools.askUserForNewObjectName("Enter a name for the new method", dialogCaption,
                    defaultMethodName);

            if (StringUtils.isNullOrEmpty(methodName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Creates the project from projectName when no existing project is selected; if creation
     * throws, the error is shown and null is returned.
     */
    public WsdlProject getRealTargetProject(WorkspaceImpl workspace) {
        WsdlProject targetProject = getSelectedProject();
        if (targetProject != null) {
            return targetProject;
        }

        try {
            targetProject = workspace.createProject(projectName, null);
        } catch (SoapUIException e) {
            UISupport.showErrorMessage(e);
        }

        return targetProject;
    }

    /**
     * Each getRealTarget method reuses the selected node or climbs one level up to get or create
     * its parent, so a chain of new nodes is created top-down from the names set by
     * generateNewNodeNames.
     */
    public AbstractRestService getRealTargetService(WorkspaceImpl workspace) {
        AbstractRestService targetService = getSelectedService();
        if (targetService != null) {
            return targetService;
        }

        WsdlProject wsdlProject = getRealTargetProject(workspace);

        // A new service is always added with the "rest" interface type and cast to RestService.
        return (RestService) wsdlProject.addNewInterface(serviceName, "rest");
    }

    public RestResource getRealTargetResource(WorkspaceImpl workspace) {
        RestResource targetResource = getSelectedResource();
        if (targetResource != null) {
            return targetResource;
        }

        AbstractRestService restService = getRealTargetService(workspace);

        // New resources get the name typed by the user and an empty path.
        return restService.addNewResource(resourceName, "");
    }

    public RestMethod getRealTargetMethod(WorkspaceImpl workspace) {
        RestMethod targetMethod = getSelectedMethod();
        if (targetMethod != null) {
            return targetMethod;
        }

        RestResource restResource = getRealTargetResource(workspace);

        RestMethod method = restResource.addNewMethod(methodName);
        // Every newly created method uses HTTP GET.
        method.setMethod(RestRequestInterface.HttpMethod.GET);

        return method;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Returns the resource name set by generateNewNodeNames, or null when an existing resource was
     * chosen.
     */
    public String getResouceName() {
        return resourceName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Selects the boxes top-down because each selection reloads the lists below it; selecting a
     * resource before its service would search a stale list. Objects of other types are ignored.
     */
    public void setDestinationObject(Object param) {
        if (param instanceof RestMethod) {
            RestMethod targetMethod = (RestMethod) param;

            selectDestinationProject(targetMethod.getProject());
            selectDestinationService(targetMethod.getInterface());
            selectDestinationResource(targetMethod.getResource());
            selectDestinationMethod(targetMethod);
        } else if (param instanceof RestResource) {
            RestResource targetResource = (RestResource) param;

            selectDestinationProject(targetResource.getProject());
            selectDestinationService(targetResource.getInterface());
            selectDestinationResource(targetResource);
        } else if (param instanceof AbstractRestService) {
            AbstractRestService targetService = (AbstractRestService) param;

            selectDestinationProject(targetService.getProject());
            selectDestinationService(targetService);
        }
    }

    /**
     * Entries are matched by id, not by reference; when nothing matches, the current selection is
     * kept.
     */
    private void selectDestinationProject(WsdlProject project) {
        for (ProjectWrapper curWrapper : projectsList) {
            if (curWrapper.getBaseProject().getId().equals(project.getId())) {
                projectsComboBox.setSelectedItem(curWrapper);

                break;
            }
        }
    }

    private void selectDestinationService(AbstractRestService service) {
        for (ServiceWrapper curWrapper : servicesList) {
            if (curWrapper.getBaseService().getId().equals(service.getId())) {
                servicesComboBox.setSelectedItem(curWrapper);

                break;
            }
        }
    }

    /**
     * Special entries carry no resource, so the null check skips them before comparing ids.
     */
    private void selectDestinationResource(RestResource resource) {
        for (ResourceWrapper curResource : resourcesList) {
            RestResource curRes = curResource.getBaseResource();
            if ((curRes != null) && curRes.getId().equals(resource.getId())) {
                resourcesComboBox.setSelectedItem(curResource);

                break;
            }
        }
    }

    private void selectDestinationMethod(RestMethod targetMethod) {
        for (MethodWrapper currentMethod : methodsList) {
            RestMethod curMethod = currentMethod.getBaseMethod();

            if ((curMethod != null) && curMethod.getId().equals(targetMethod.getId())) {
                methodsComboBox.setSelectedItem(currentMethod);

                break;
            }
        }
    }

    /**
     * Each listener runs only on SELECTED events and reloads the lists below the changed box. Each
     * load selects index 0 in the next box, which fires that box's listener in turn, so a single
     * project choice refills services, resources and methods.
     */
    private void createComboBoxes() {
        projectsComboBox = ComboBoxFactory.createComboBox(new ProjectsComboBoxModel());
        projectsComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // The lower lists are cleared first so no entries from the previous project
                    // stay visible while the chain reloads.
                    servicesList.clear();
                    resourcesList.clear();
                    methodsList.clear();

                    loadServiceList(((ProjectWrapper) e.getItem()).getBaseProject());
                }
            }
        });

        servicesComboBox = ComboBoxFactory.createComboBox(new ServiceComboBoxModel());
        servicesComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    resourcesList.clear();
                    methodsList.clear();

                    loadResourceList(((ServiceWrapper) e.getItem()).getBaseService());
                }
            }
        });

        resourcesComboBox = ComboBoxFactory.createComboBox(new ResourcesComboBoxModel());
        resourcesComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    methodsList.clear();

                    loadMethodList(((ResourceWrapper) e.getItem()).getBaseResource());
                }
            }
        });

        methodsComboBox = ComboBoxFactory.createComboBox(new MethodsComboBoxModel());

        // Must come last: the cascade it starts writes to the service, resource and method boxes,
        // which must already exist.
        projectsComboBox.setSelectedIndex(0);
    }

    /**
     * Rows are added bottom-up. The first row fills the panel, and each later row wraps the
     * current panel with itself on top. Example with all boxes shown: Method, then Resource,
     * Service and Project are added, so the rows read Project, Service, Resource, Method from top
     * to bottom. With methods hidden, Resource is the first row; with services hidden, Project is
     * the only row.
     */
    private JPanel generateDestinationPanel() {
        helperPanel = new JPanel(new BorderLayout());

        if (showServicesComboBox) {
            if (showMethodsComboBox) {
                addComboBoxRow(initComboRow(METHOD_ICON, "Method:", methodsComboBox), true);
            }

            addComboBoxRow(initComboRow(RESOURCE_ICON, "Resource:", resourcesComboBox), !showMethodsComboBox);

            addComboBoxRow(initComboRow(SERVICE_ICON, "Service:", servicesComboBox), false);
        }

        addComboBoxRow(initComboRow(PROJECT_ICON, "Project:", projectsComboBox), !showServicesComboBox);

        return helperPanel;
    }

    private JPanel initComboRow(ImageIcon imageIcon, String text, JComboBox combo) {
        JPanel leftTextPanel = new JPanel(new BorderLayout());
        leftTextPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
        // Fixes the label column to 80 pixels wide so the combo boxes of all rows line up.
        leftTextPanel.setPreferredSize(new Dimension(80, 10));

        leftTextPanel.add(new JLabel(imageIcon), BorderLayout.WEST);
        JLabel label = new JLabel(text);
        label.setBorder(new EmptyBorder(0, 3, 0, 0));
        leftTextPanel.add(label);

        JPanel comboRowPanel = new JPanel(new BorderLayout());
        comboRowPanel.add(leftTextPanel, BorderLayout.WEST);
        // The combo box fills the rest of the row, next to the icon and label.
        comboRowPanel.add(combo);
        comboRowPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);

        return comboRowPanel;
    }

    /**
     * A first row is put into helperPanel's centre; any other row goes north of the existing panel
     * and the wrapper replaces helperPanel. Each row gets a 5-pixel gap above it.
     */
    private void addComboBoxRow(JPanel comboBoxPanel, boolean firstRow) {
        JPanel helpPanel = new JPanel(new BorderLayout());
        helpPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);
        helpPanel.setBorder(new EmptyBorder(5, 0, 0, 0));

        if (firstRow) {
            helpPanel.add(comboBoxPanel);
            helperPanel.add(helpPanel);
        } else {
            helpPanel.add(comboBoxPanel, BorderLayout.NORTH);
            helpPanel.add(helperPanel);
            helperPanel = helpPanel;
        }
    }

    /**
     * Lists are cleared from the bottom level up so no entries from an earlier call remain.
     */
    private void loadProjectsList() {
        methodsList.clear();
        resourcesList.clear();
        servicesList.clear();
        projectsList.clear();

        for (Project proj : ApplicationEnvironment.getWorkspace().getProjectList()) {
            // Only open projects are listed; each is cast to WsdlProject.
            if (proj.isOpen()) {
                WsdlProject curProj = (WsdlProject) proj;

                projectsList.add(new ProjectWrapper(curProj));
            }
        }
        // A wrapper with no project is appended last, as the entry for a project to be created.
        projectsList.add(new ProjectWrapper(null));
    }

    private void loadServiceList(WsdlProject project) {
        servicesList.clear();

        if (project != null) {
            // Both the "rest" and "rest_ex" interface types are listed, and each is cast to
            // AbstractRestService.
            List<AbstractInterface<?, ? extends Operation>> serviceList = project.getInterfaces("rest");
            serviceList.addAll(project.getInterfaces("rest_ex"));

            for (AbstractInterface<?, ? extends Operation> service : serviceList) {
                servicesList.add(new ServiceWrapper((AbstractRestService) service));
            }
        }

        // The entry without a service comes last and is shown as "<Create New>"; because of it
        // index 0 always exists, even for a new project.
        servicesList.add(new ServiceWrapper(null));

        // The models fire no list-change events, so the first entry is selected to start the next
        // reload and repaint shows the new contents.
        servicesComboBox.setSelectedIndex(0);
        servicesComboBox.repaint();
    }

    /**
     * Adds the resource, then walks its children depth-first, skipping excluded ids together with
     * their subtrees. Example: A has children B (excluded) and C, and B has child D; the list gets
     * A, C.
     */
    private void loadCurrentResourceWithChildren(RestResource resource) {
        resourcesList.add(new ResourceWrapper(resource));

        for (RestResource childResource : resource.getChildResourceList()) {
            if (!sourceResourcesIdList.contains(childResource.getId())) {
                loadCurrentResourceWithChildren(childResource);
            }
        }
    }

    private void loadResourceList(AbstractRestService service) {
        resourcesList.clear();

        if (service != null) {
            for (RestResource resource : service.getResourceList()) {
                // Excluded top-level resources are skipped along with all their children.
                if (sourceResourcesIdList.contains(resource.getId())) {
                    continue;
                }

                loadCurrentResourceWithChildren(resource);
            }
        }

        // Special entries follow the real resources, "<Target Service>" before "<Create New>".
        // With a new service the list holds only these, so index 0 picks "<Target Service>" when
        // it is enabled.
        if (useTargetService) {
            resourcesList.add(new ResourceWrapper(REST_RESOURCE_SPECIAL_NODE_TYPE.TARGET_SERVICE));
        }

        resourcesList.add(new ResourceWrapper(REST_RESOURCE_SPECIAL_NODE_TYPE.CREATE_NEW));

        resourcesComboBox.setSelectedIndex(0);
        resourcesComboBox.repaint();
    }

    /**
     * The entry with no method is appended last as "<Create New>", so the list is never empty.
     */
    private void loadMethodList(RestResource resource) {
        methodsList.clear();

        if (resource != null) {
            for (RestMethod method : resource.getRestMethodList()) {
                methodsList.add(new MethodWrapper(method));
            }
        }

        methodsList.add(new MethodWrapper(null));

        methodsComboBox.setSelectedIndex(0);
        methodsComboBox.repaint();
    }

    /**
     * Starts from the first project, then uses a model item from the selection to preselect its
     * project and, depending on its type, its service, resource and method. Each box is set after
     * the one above has reloaded the lists it is looked up in. A RestResource selects only its
     * service, not the resource itself.
     */
    private <T extends ModelItem> void selectDefaultDestination(List<T> selectedModelItems) {
        projectsComboBox.setSelectedIndex(0);

        ModelItem baseModelItem = getSomeModelItemAsBase(selectedModelItems);

        if (baseModelItem == null) return;

        WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(baseModelItem);
        if (project == null) return;

        projectsComboBox.setSelectedItem(getWrapper(getProjectsList(), project));

        if (baseModelItem instanceof RestResource) {
            RestResource restResource = (RestResource)baseModelItem;

            servicesComboBox.setSelectedItem(getWrapper(getServicesList(), restResource.getInterface()));
        } else if (baseModelItem instanceof RestMethod) {
            RestMethod restMethod = (RestMethod)baseModelItem;

            servicesComboBox.setSelectedItem(getWrapper(getServicesList(), restMethod.getInterface()));
            resourcesComboBox.setSelectedItem(getWrapper(getResourceList(), restMethod.getResource()));
        } else if (baseModelItem instanceof RestRequest) {
            RestRequest restRequest = (RestRequest)baseModelItem;

            RestResource restResource = restRequest.getResource();
            AbstractRestService restService = restResource.getInterface();
            // For a request, the service comes from its resource; when that is null, only the
            // project stays selected.
            if (restService != null) {
                servicesComboBox.setSelectedItem(getWrapper(getServicesList(), restService));
                resourcesComboBox.setSelectedItem(getWrapper(getResourceList(), restResource));
                methodsComboBox.setSelectedItem(getWrapper(getMethodsList(), restRequest.getRestMethod()));
            }
        }
    }

    private List getServicesList() {
        return servicesList;
    }

    private List getResourceList() {
        return resourcesList;
    }

    private List getMethodsList() {
        return methodsList;
    }

    /**
     * Display wrapper for a service entry; a null service shows as "<Create New>" and makes
     * getSelectedService return null.
     */
    private class ServiceWrapper implements Wrapper {
        private final AbstractRestService baseService;

        ServiceWrapper(AbstractRestService baseService) {
            this.baseService = baseService;
        }

        public AbstractRestService getBaseService() {
            return baseService;
        }

        public String toString() {
            return baseService == null ? "<Create New>" : baseService.getName();
        }

        @Override
        public ModelItem getBaseItem() {
            return getBaseService();
        }
    }

    /**
     * Keeps only the selection itself and reads size and elements from servicesList, so refilling
     * that list changes the box contents directly.
     */
    private class ServiceComboBoxModel extends AbstractListModel implements ComboBoxModel {
        private ServiceWrapper selectService = null;

        public Object getSelectedItem() {
            return selectService;
        }

        public void setSelectedItem(Object anItem) {
            selectService = (ServiceWrapper) anItem;
        }

        public int getSize() {
            return servicesList.size();
        }

        public Object getElementAt(int index) {
            return servicesList.get(index);
        }
    }

    /**
     * A real resource is always NOT_SPECIAL; a special entry carries its type and no resource.
     */
    private class ResourceWrapper implements Wrapper {
        private RestResource baseResource;
        private REST_RESOURCE_SPECIAL_NODE_TYPE nodeType;

        public ResourceWrapper(RestResource baseResource) {
            initialize(baseResource, REST_RESOURCE_SPECIAL_NODE_TYPE.NOT_SPECIAL);
        }

        public ResourceWrapper(REST_RESOURCE_SPECIAL_NODE_TYPE specialNodeType) {
            initialize(null, specialNodeType);
        }

        public void initialize(RestResource baseResource, REST_RESOURCE_SPECIAL_NODE_TYPE specialNodeType) {
            this.baseResource = baseResource;
            this.nodeType = specialNodeType;
        }

        public RestResource getBaseResource() {
            return baseResource;
        }

        /**
         * Real resources show as name plus full path, for example "users [/api/users]". Entries
         * without a resource show "<Target Service>" or "<Create New>".
         */
        public String toString() {
            if (baseResource != null) {
                return String.format("%s [%s]", baseResource.getName(), baseResource.getFullPath());
            } else {
                switch (nodeType) {
                    case TARGET_SERVICE:
                        return "<Target Service>";
                    case CREATE_NEW:
                    case NOT_SPECIAL:
                    default:
                        return "<Create New>";
                }
            }
        }

        public REST_RESOURCE_SPECIAL_NODE_TYPE getNodeType() {
            return nodeType;
        }

        @Override
        public ModelItem getBaseItem() {
            return getBaseResource();
        }
    }

    /**
     * Selection lives in the model; contents come live from resourcesList.
     */
    private class ResourcesComboBoxModel extends AbstractListModel implements ComboBoxModel {
        private ResourceWrapper selectResource = null;

        public Object getSelectedItem() {
            return selectResource;
        }

        public void setSelectedItem(Object anItem) {
            selectResource = (ResourceWrapper) anItem;
        }

        public int getSize() {
            return resourcesList.size();
        }

        public Object getElementAt(int index) {
            return resourcesList.get(index);
        }
    }

    /**
     * A null method shows as "<Create New>", which makes generateNewNodeNames ask for a method
     * name.
     */
    private class MethodWrapper implements Wrapper {
        private final RestMethod baseMethod;

        MethodWrapper(RestMethod baseMethod) {
            this.baseMethod = baseMethod;
        }

        public RestMethod getBaseMethod() {
            return baseMethod;
        }

        public String toString() {
            return baseMethod == null ? "<Create New>" : baseMethod.getName();
        }

        @Override
        public ModelItem getBaseItem() {
            return getBaseMethod();
        }
    }

    /**
     * Selection lives in the model; contents come live from methodsList, which loadMethodList
     * refills.
     */
    private class MethodsComboBoxModel extends AbstractListModel implements ComboBoxModel {
        private MethodWrapper selectMethod = null;

        public Object getSelectedItem() {
            return selectMethod;
        }

        public void setSelectedItem(Object anItem) {
            selectMethod = (MethodWrapper) anItem;
        }

        public int getSize() {
            return methodsList.size();
        }

        public Object getElementAt(int index) {
            return methodsList.get(index);
        }
    }
}
