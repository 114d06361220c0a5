package com.eviware.soapui.impl;

import com.eviware.soapui.ProjectRemovedMessage;
import com.eviware.soapui.config.ExpandedTreeNodesConfig;
import com.eviware.soapui.config.SoapuiProjectDocumentConfig;
import com.eviware.soapui.config.SoapuiWorkspaceDocumentConfig;
import com.eviware.soapui.config.WorkspaceConfig;
import com.eviware.soapui.config.WorkspaceProjectConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.support.AbstractModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.model.workspace.WorkspaceListener;
import com.eviware.soapui.settings.impl.XmlBeansSettingsImpl;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.support.types.StringToStringMap;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.event.ModelItemDeletionMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.ImageIcon;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class WorkspaceImpl extends AbstractModelItem implements Workspace {

    private static final String DEFAULT_NAME = "Projects";
    private static final String PROJECT_FILE_SUFFIX = "-soapui-project.xml";

    private final String path;
    private final StringToStringMap projectOptions;
    private final SoapuiWorkspaceDocumentConfig workspaceDocument;
    private final List<WsdlProject> projects = new ArrayList<>();
    private final Set<WorkspaceListener> workspaceListeners = new CopyOnWriteArraySet<>();
    private final ImageIcon icon = SVGCollectionManager.getOrCreateImage("/workspace.svg", SVGIconState.DEFAULT);
    private XmlBeansSettingsImpl settings;

    public WorkspaceImpl(String path, StringToStringMap projectOptions) throws XmlException, IOException {
        this.path = path;
        this.projectOptions = projectOptions == null ? new StringToStringMap() : projectOptions;

        File file = new File(path);
        if (file.exists()) {
            workspaceDocument = SoapuiWorkspaceDocumentConfig.Factory.parse(file);
            loadProjects();
        } else {
            workspaceDocument = SoapuiWorkspaceDocumentConfig.Factory.newInstance();
            WorkspaceConfig workspaceConfig = workspaceDocument.addNewSoapuiWorkspace();
            workspaceConfig.setName(DEFAULT_NAME);
            workspaceConfig.setId(UUID.randomUUID().toString());
            saveWorkspaceDocument();
            Logging.log("Created workspace [" + path + "]");
        }
    }

    private void loadProjects() {
        for (WorkspaceProjectConfig projectConfig : getConfig().getProjectList()) {
            String projectPath = resolveProjectPath(projectConfig.getStringValue());
            String name = projectConfig.getName();
            if (projectConfig.isSetStatus() && projectConfig.getStatus() == WorkspaceProjectConfig.Status.CLOSED) {
                projects.add(createClosedProject(projectPath, name));
                continue;
            }
            try {
                projects.add(new WsdlProject(projectPath, this, projectOptions.get(name)));
            } catch (Exception e) {
                Logging.logError(e, "Failed to load project [" + projectPath + "]; it is kept closed");
                projects.add(createClosedProject(projectPath, name));
            }
        }
    }

    private String resolveProjectPath(String projectPath) {
        File projectFile = new File(projectPath);
        if (projectFile.isAbsolute()) {
            return projectPath;
        }
        File folder = getFolder();
        return folder == null ? projectPath : new File(folder, projectPath).getPath();
    }

    private File getFolder() {
        return new File(path).getAbsoluteFile().getParentFile();
    }

    private WsdlProject createClosedProject(String projectPath, String name) {
        if (name == null) {
            name = new File(projectPath).getName();
        }
        return new WsdlProject(WsdlProject.createProjectDocument(name), projectPath, this, false, projectOptions.get(name));
    }

    public WorkspaceConfig getConfig() {
        return workspaceDocument.getSoapuiWorkspace();
    }

    public String getPath() {
        return path;
    }

    @Override
    public String getName() {
        return getConfig().getName();
    }

    @Override
    public void setName(String name) {
        String oldName = getName();
        if (name == null ? oldName == null : name.equals(oldName)) {
            return;
        }
        getConfig().setName(name);
        notifyPropertyChanged(NAME_PROPERTY, oldName, name);
    }

    @Override
    public String getId() {
        if (getConfig().getId() == null) {
            getConfig().setId(UUID.randomUUID().toString());
        }
        return getConfig().getId();
    }

    @Override
    public ImageIcon getIcon() {
        return icon;
    }

    @Override
    public String getDescription() {
        return getConfig().getDescription();
    }

    @Override
    public Settings getSettings() {
        if (settings == null) {
            WorkspaceConfig config = getConfig();
            settings = new XmlBeansSettingsImpl(ApplicationEnvironment.getSettings(),
                    config.isSetSettings() ? config.getSettings() : config.addNewSettings());
        }
        return settings;
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getProjectList();
    }

    @Override
    public ModelItem getParent() {
        return null;
    }

    @Override
    public int getProjectCount() {
        return projects.size();
    }

    public WsdlProject getProjectAt(int index) {
        return projects.get(index);
    }

    public WsdlProject getProjectByName(String name) {
        return ModelSupport.findModelItemByName(projects, name);
    }

    @Override
    public List<WsdlProject> getProjectList() {
        return new ArrayList<>(projects);
    }

    // a new empty project; with a file it is written there at once, without one it gets a file when the workspace is saved
    public WsdlProject createProject(String name, File file) throws SoapUIException {
        String projectPath = file == null ? null : file.getAbsolutePath();
        WsdlProject project = new WsdlProject(WsdlProject.createProjectDocument(name), projectPath, this, true,
                projectOptions.get(name));
        if (file != null) {
            try {
                project.save();
            } catch (IOException e) {
                project.release();
                throw new SoapUIException("Failed to create project [" + name + "] in [" + file + "]: " + e.getMessage(), e);
            }
        }
        addProject(project);
        return project;
    }

    // adds the project kept in the given file
    public WsdlProject importProject(String fileName) throws SoapUIException {
        String projectPath = new File(fileName).getAbsolutePath();
        for (WsdlProject project : projects) {
            if (projectPath.equals(project.getPath())) {
                throw new SoapUIException("Project [" + projectPath + "] is already in the workspace");
            }
        }
        WsdlProject project;
        try {
            SoapuiProjectDocumentConfig projectDocument = SoapuiProjectDocumentConfig.Factory.parse(new File(projectPath));
            String name = projectDocument.getSoapuiProject().getName();
            project = new WsdlProject(projectDocument, projectPath, this, true, projectOptions.get(name));
        } catch (XmlException | IOException e) {
            throw new SoapUIException("Failed to import project [" + fileName + "]: " + e.getMessage(), e);
        }
        addProject(project);
        return project;
    }

    // adds a project read from a stream (a sample project, for example); it gets a file when the workspace is saved
    @Override
    public Project importProject(InputStream inputStream) {
        SoapuiProjectDocumentConfig projectDocument;
        try {
            projectDocument = SoapuiProjectDocumentConfig.Factory.parse(inputStream);
        } catch (XmlException | IOException e) {
            throw new IllegalArgumentException("Failed to read project: " + e.getMessage(), e);
        }
        String name = projectDocument.getSoapuiProject().getName();
        WsdlProject project = new WsdlProject(projectDocument, null, this, true, projectOptions.get(name));
        addProject(project);
        return project;
    }

    private void addProject(WsdlProject project) {
        projects.add(project);
        for (WorkspaceListener listener : workspaceListeners) {
            listener.projectAdded(project);
        }
    }

    @Override
    public void removeProject(Project project) {
        int index = projects.indexOf(project);
        if (index == -1) {
            return;
        }
        EventBus.getEventBus().post(new ModelItemDeletionMessage(project));
        projects.remove(index);
        try {
            for (WorkspaceListener listener : workspaceListeners) {
                listener.projectRemoved(project);
            }
            EventBus.getEventBus().post(new ProjectRemovedMessage(project, false));
        } finally {
            ((WsdlProject) project).release();
        }
    }

    // reads a closed project from its file and puts it in the place of the closed one
    public WsdlProject openProject(WsdlProject project) throws SoapUIException {
        int index = projects.indexOf(project);
        if (index == -1 || project.isOpen()) {
            return project;
        }
        WsdlProject openedProject;
        try {
            openedProject = new WsdlProject(project.getPath(), this, projectOptions.get(project.getName()));
        } catch (XmlException | IOException e) {
            throw new SoapUIException("Failed to open project [" + project.getPath() + "]: " + e.getMessage(), e);
        }
        projects.set(index, openedProject);
        project.release();
        for (WorkspaceListener listener : workspaceListeners) {
            listener.projectOpened(openedProject);
        }
        return openedProject;
    }

    // puts a closed project, that only knows its name and file, in the place of the open one; unsaved changes are dropped
    public WsdlProject closeProject(WsdlProject project) {
        int index = projects.indexOf(project);
        if (index == -1 || !project.isOpen()) {
            return project;
        }
        WsdlProject closedProject = createClosedProject(project.getPath(), project.getName());
        projects.set(index, closedProject);
        project.release();
        for (WorkspaceListener listener : workspaceListeners) {
            listener.projectClosed(closedProject);
        }
        return closedProject;
    }

    // saves the workspace file and, unless workspaceOnly, every open project; when silent, failures go to the error
    // log only, otherwise they are also written to the application log
    public void save(boolean workspaceOnly, boolean silent) {
        for (WsdlProject project : projects) {
            if (project.getPath() == null) {
                // the expanded nodes kept under the project's id until now are kept under its file from now on
                ExpandedTreeNodesConfig.Project expandedNodes = findExpandedNodes(project, false);
                project.setPath(createProjectFile(project.getName()).getAbsolutePath());
                if (expandedNodes != null) {
                    expandedNodes.setPath(project.getPath());
                }
            }
            if (!workspaceOnly && project.isOpen()) {
                try {
                    project.save();
                } catch (IOException e) {
                    reportSaveError(e, "Failed to save project [" + project.getName() + "]", silent);
                }
            }
        }

        WorkspaceConfig config = getConfig();
        while (config.sizeOfProjectArray() > 0) {
            config.removeProject(0);
        }
        for (WsdlProject project : projects) {
            WorkspaceProjectConfig projectConfig = config.addNewProject();
            projectConfig.setStringValue(project.getPath());
            projectConfig.setName(project.getName());
            projectConfig.setStatus(project.isOpen() ? WorkspaceProjectConfig.Status.OPEN : WorkspaceProjectConfig.Status.CLOSED);
        }

        try {
            saveWorkspaceDocument();
            if (!silent) {
                Logging.log("Saved workspace [" + path + "] with " + projects.size() + " project(s)");
            }
        } catch (IOException e) {
            reportSaveError(e, "Failed to save workspace [" + path + "]", silent);
        }
    }

    private void reportSaveError(IOException e, String message, boolean silent) {
        Logging.logError(e, message);
        if (!silent) {
            Logging.log(message + ": " + e.getMessage());
        }
    }

    private File createProjectFile(String projectName) {
        String baseName = projectName == null ? "Project" : projectName.replaceAll("[^\\w\\- .]", "_");
        File file = new File(getFolder(), baseName + PROJECT_FILE_SUFFIX);
        for (int i = 2; file.exists() || isProjectFile(file); i++) {
            file = new File(getFolder(), baseName + " " + i + PROJECT_FILE_SUFFIX);
        }
        return file;
    }

    private boolean isProjectFile(File file) {
        for (WsdlProject project : projects) {
            if (file.getAbsolutePath().equals(project.getPath())) {
                return true;
            }
        }
        return false;
    }

    private void saveWorkspaceDocument() throws IOException {
        getConfig().setSoapuiVersion(ApplicationEnvironment.SOAPUI_VERSION);
        File file = new File(path);
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        workspaceDocument.save(file, new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces());
    }

    // the expanded tree nodes are kept per project file, by the ids of the expanded items
    public boolean getItemExpandState(ModelItem modelItem) {
        ExpandedTreeNodesConfig.Project expandedNodes = findExpandedNodes(modelItem, false);
        return expandedNodes != null && expandedNodes.getNodeIdList().contains(modelItem.getId());
    }

    public void setItemExpandState(ModelItem modelItem, boolean expanded) {
        ExpandedTreeNodesConfig.Project expandedNodes = findExpandedNodes(modelItem, expanded);
        if (expandedNodes == null) {
            return;
        }
        int index = expandedNodes.getNodeIdList().indexOf(modelItem.getId());
        if (expanded && index == -1) {
            expandedNodes.addNodeId(modelItem.getId());
        } else if (!expanded && index != -1) {
            expandedNodes.removeNodeId(index);
        }
    }

    private ExpandedTreeNodesConfig.Project findExpandedNodes(ModelItem modelItem, boolean create) {
        Project project = ModelSupport.getModelItemProject(modelItem);
        if (!(project instanceof WsdlProject)) {
            return null;
        }
        String projectKey = ((WsdlProject) project).getPath() != null ? ((WsdlProject) project).getPath() : project.getId();
        WorkspaceConfig config = getConfig();
        if (!config.isSetExpandedTreeNodes()) {
            if (!create) {
                return null;
            }
            config.addNewExpandedTreeNodes();
        }
        for (ExpandedTreeNodesConfig.Project expandedNodes : config.getExpandedTreeNodes().getProjectList()) {
            if (projectKey.equals(expandedNodes.getPath())) {
                return expandedNodes;
            }
        }
        if (!create) {
            return null;
        }
        ExpandedTreeNodesConfig.Project expandedNodes = config.getExpandedTreeNodes().addNewProject();
        expandedNodes.setPath(projectKey);
        return expandedNodes;
    }

    @Override
    public void addWorkspaceListener(WorkspaceListener listener) {
        workspaceListeners.add(listener);
    }

    @Override
    public void removeWorkspaceListener(WorkspaceListener listener) {
        workspaceListeners.remove(listener);
    }

    public void release() {
        for (WsdlProject project : projects) {
            project.release();
        }
        workspaceListeners.clear();
    }
}
