/*
 * Keeps the set of projects whose encrypted property values must be hidden in log text, and does
 * that masking. One static instance is built when the class is first used, and its constructor
 * registers it on the event bus. Each model-item selection message adds the selected item's open
 * project. The first message that finds a workspace also attaches a listener that keeps the set in
 * step as projects open, close or are removed, and as workspaces switch. maskSensitiveInformation
 * joins these projects with the ones the test monitor reports as running, then applies each
 * project's masking in turn.
 */
package com.eviware.soapui.support.log;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.support.TestPropertyUtils;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.model.workspace.WorkspaceListener;
import com.eviware.soapui.monitor.TestMonitor;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemSelectionMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

import net.engio.mbassy.listener.Handler;

public class LoggingSupport {

    /**
     * Created eagerly, so the event bus registration happens on the first use of any static method
     * of this class.
     */
    private static final LoggingSupport instance = new LoggingSupport();

    /**
     * A copy-on-write set: the listener and selection handler can add or remove projects while a
     * masking call iterates over it, and adding a project twice keeps one copy.
     */
    private final Set<WsdlProject> activatedProjects = new CopyOnWriteArraySet<>();
    /**
     * Stays null until a selection message arrives while a workspace is available; after that it
     * stays set, so the listener is attached at most once.
     */
    private Workspace workspace;
    private WorkspaceListener workspaceListener;

    private LoggingSupport() {
        EventBus.getEventBus().register(this);
    }

    @Handler
    public void updateSelectedModelItem(ModelItemSelectionMessage modelItemSelectionMessage) {
        ModelItem selectedItem = modelItemSelectionMessage.getItemSelected();

        WsdlProject project;
        // A selected project is used directly; any other item is mapped to its owning project,
        // which may be null.
        if (selectedItem instanceof WsdlProject) {
            project = (WsdlProject) selectedItem;
        } else {
             project = (WsdlProject) ModelSupport.getModelItemProject(selectedItem);
        }
        // Only open projects are added, so an item with no project or a closed project changes
        // nothing.
        if (project != null && project.isOpen()) {
            activatedProjects.add(project);
        }
        if (workspace == null) {
            workspace = ApplicationEnvironment.getWorkspace();
            if (workspace != null) {
                workspaceListener = new InternalWorkspaceListener();
                workspace.addWorkspaceListener(workspaceListener);
            }
        }
    }

    /**
     * Adds the project without checking whether it is open; the workspace listener removes it
     * again on close or removal.
     */
    public static void activateForProject(WsdlProject project) {
        instance.activatedProjects.add(project);
    }

    /**
     * The workspace listener is detached only if a workspace was found and a listener was
     * attached.
     */
    public void unregister() {
        EventBus.getEventBus().unregister(this);
        if (workspace != null) {
            workspace.removeWorkspaceListener(workspaceListener);
        }
    }

    Set<WsdlProject> getActivatedProjects() {
        return activatedProjects;
    }

    private static List<WsdlProject> getRunningProjects() {
        TestMonitor testMonitor = ApplicationEnvironment.getTestMonitor();
        // Keeps only monitored projects that have tests or mocks running at this moment.
        return testMonitor.getMonitoredProjects().stream().filter(project -> testMonitor.hasRunningTests(project)
                || testMonitor.hasRunningMocks(project)).collect(Collectors.toList());
    }

    public static String maskSensitiveInformation(String text) {
        return maskSensitiveInformation(text, false);
    }

    public static String maskSensitiveInformation(String text, boolean hasUrlEncodedData) {
        // Null or empty text is returned as is, without looking up any project.
        if (StringUtils.isNullOrEmpty(text)) {
            return text;
        }

        // Copies into a HashSet so a project that is both running and activated is masked only
        // once. For example, if A runs tests and B was selected, the text goes through A's masking
        // and then B's, with the output of one fed to the next; the order follows the set.
        Set<WsdlProject> projects = new HashSet<>(getRunningProjects());
        projects.addAll(instance.getActivatedProjects());

        String maskedText = text;
        for (WsdlProject project : projects) {
            maskedText = TestPropertyUtils.maskEncryptedPropertiesValue(project, maskedText, hasUrlEncodedData);
        }
        return maskedText;
    }

    /**
     * Mirrors workspace events into activatedProjects, casting each Project to WsdlProject.
     */
    private class InternalWorkspaceListener extends WorkspaceListenerAdapter {

        @Override
        public void projectRemoved(Project project) {
            activatedProjects.remove((WsdlProject) project);
        }

        @Override
        public void workspaceSwitching(Workspace workspace) {
            activatedProjects.clear();
        }

        @Override
        public void projectClosed(Project project) {
            activatedProjects.remove((WsdlProject) project);
        }

        @Override
        public void projectOpened(Project project) {
            activatedProjects.add((WsdlProject) project);
        }
    }
}
