/*
 * Drives a scripted onboarding tour over a sample project. The constructor copies the given steps
 * and puts the project id in place of the #PROJECT_ID# placeholder in each step id.
 * prepareWorkspace imports the bundled project into the workspace, first removing any project with
 * the same id, then selects and expands the node for the chosen module. start and next move a
 * cursor through the steps, and recalculate keeps a second index that counts only steps with a
 * message, for display. Action events and mouse clicks also call next, and setup and restore apply
 * and revert the setting entries.
 */
package com.eviware.soapui.support.onboarding;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.tree.nodes.WorkspaceTreeNode;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.swing.TreeUtils;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.module.ModuleType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Pattern;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class OnBoardingGuide implements ActionListener, MouseListener {
    public static final String PROJECT_ID_HOLDER = "#PROJECT_ID#";
    private final OnBoardingStep[] steps;
    private final String finishButtonText;
    /**
     * Index into steps: after start it is -1, meaning before the first step, and it reaches
     * steps.length when the tour has finished.
     */
    private int current = 0;
    /**
     * Number of steps with a non-empty message, which are the ones shown as progress entries.
     */
    private int uiCount;
    /**
     * Position of the current step among the steps that have a message; it is set only when the
     * current step has a message, so on a step without one it keeps its earlier value.
     */
    private int uiCurrent = -1;

    private final String projectPath;
    private final SettingEntry[] settings;
    private final String projectId;
    private final ModuleType moduleType;

    public OnBoardingGuide(OnBoardingStep[] steps, String projectPath, String projectId, String finishButtonText, ModuleType moduleType, SettingEntry... settings) {
        this.finishButtonText = finishButtonText;
        this.projectId = projectId;
        // projectId is assigned before this call because prepareSteps reads it through prepareId.
        this.steps = prepareSteps(steps);
        this.projectPath = projectPath;
        this.settings = settings;
        this.moduleType = moduleType;
    }

    /**
     * Builds new step objects instead of changing the ones passed in, so the caller's array and
     * steps stay as given.
     */
    private OnBoardingStep[] prepareSteps(OnBoardingStep[] steps) {
        final int n = steps.length;
        OnBoardingStep[] result = new OnBoardingStep[n];
        for (int i = 0; i < n; i++) {
            OnBoardingStep step = steps[i];
            result[i] = new OnBoardingStep(step.type,
                    prepareId(step.id), step.message, step.params, step.postStepAction);
        }
        return result;
    }

    private String prepareId(String id) {
        if (id == null) {
            return null;
        }
        // Pattern.quote makes the placeholder match literally, and every occurrence is replaced;
        // for example, "#PROJECT_ID#-step" with id "abc" becomes "abc-step".
        return id.replaceAll(Pattern.quote(PROJECT_ID_HOLDER), projectId);
    }

    void start() {
        current = -1;
        recalculate();
    }

    /**
     * Moves forward one step and returns false once the cursor passes the last step; with three
     * steps, the calls after start return true, true, true, then false.
     */
    boolean next() {
        current++;
        recalculate();
        if (current < steps.length) {
            return true;
        }
        return false;
    }

    int currentUiStepIndex() {
        return uiCurrent;
    }

    int uiStepCount() {
        return uiCount;
    }

    /**
     * Returns null before the first next after start, and after the tour has run past its end.
     */
    OnBoardingStep getCurrentStep() {
        if (current >= 0 && current < steps.length) {
            return steps[current];
        }
        return null;
    }

    /**
     * Rescans every step on each call: with messages at indices 0 and 2 and none at 1, uiCount is
     * 2, current 2 gives uiCurrent 1, and current 1 leaves uiCurrent unchanged.
     */
    private void recalculate() {
        uiCount = 0;
        for (int i = 0; i < steps.length; i++) {
            if (StringUtils.hasContent(steps[i].message)) {
                uiCount++;
                if (i == current) {
                    uiCurrent = uiCount - 1;
                }
            }
        }
    }

    void prepareWorkspace() {
        Workspace workspace = ApplicationEnvironment.getWorkspace();
        // Creates a workspace when none is open yet.
        if (workspace == null) {
            try {
                workspace = ApplicationEnvironment.createWorkspace();
            } catch (SoapUIException e) {
                Logging.logError(e);
                OnBoarding.exit();
            }
        }
        ModelItem modelItem = ModelSupport.findModelItemById(projectId, workspace);
        // Removes an earlier copy of the tour project, found by its id, so the import below
        // produces one fresh project.
        if (modelItem != null) {
            Project project = (Project) modelItem;
            ApplicationEnvironment.getWorkspace().removeProject(project);
        }

        WsdlProject project;
        // Automatic selection of newly added projects is off during the import and is turned back
        // on in finally even if the import throws; the module node is selected explicitly below
        // instead.
        WorkspaceTreeNode.disableAddedProjectSelection();
        try {
            project = ((WsdlProject) workspace.importProject(OnBoarding.class.getResourceAsStream(projectPath)));
        } finally {
            WorkspaceTreeNode.enableAddedProjectSelection();
        }

        ModelItem moduleModelItem = getModuleModelItem(project);
        UISupport.selectAndShow(moduleModelItem);

        //expand the module's node in the navigator tree

        TreePath treePath = ApplicationEnvironment.getNavigator().getTreePath(moduleModelItem);
        JTree mainTree = ApplicationEnvironment.getNavigator().getMainTree();

        TreeUtils.expandAll(mainTree, treePath, true);
    }

    private ModelItem getModuleModelItem(WsdlProject project) {
        // SOAPUI_NG maps to the functional tests node, LOADUI_NG maps to the load tests node, and
        // any other module type maps to the project root.
        switch (moduleType) {
            case SOAPUI_NG:
                return project.getFunctionalModelItem();
            case LOADUI_NG:
                return project.getLoadTestsModelItem();
            default:
                return project;
        }
    }

    public void setup() {
        // Applies each setting in array order; restore reverts them in the same order.
        for (SettingEntry setting : settings) {
            setting.setup();
        }
    }

    public void restore() {
        for (SettingEntry setting : settings) {
            setting.restore();
        }
    }

    /**
     * Any action event from a component this guide listens to advances the tour one step, and the
     * result of next is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        next();
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        next();
    }

    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    public OnBoardingStep[] getSteps() {
        // Returns a copy of the array so callers cannot replace or reorder the guide's steps, but
        // the step objects themselves are shared.
        return steps.clone();
    }

    public String getFinishButtonText() {
        return finishButtonText;
    }
}
