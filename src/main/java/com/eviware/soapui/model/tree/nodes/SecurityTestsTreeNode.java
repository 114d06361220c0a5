/*
 * Builds the project-tree node that groups every security test across all test suites and test
 * cases of a project. It keeps one child node per security test in a list, and that list is the
 * child index the tree model reads. The constructor collects the existing tests and maps them in
 * the tree model. securityTestInserted and securityTestRemoved then keep the list and the model's
 * notifications in step, and release tears the children down. The node also supplies context-menu
 * actions and a single hover action that runs the project's new-security-test action.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.SecurityTestsModelItem;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.tree.nodes.action.QuickAddNavigatorAction;
import com.welvitro.ready.core.Registries;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * TreeNode for SecurityTests modeltem
 */

public class SecurityTestsTreeNode extends AbstractModelItemTreeNode<SecurityTestsModelItem> implements NavigatorActionProvider {
    public static final String SECURITY_TESTS_TREE_NODE_ACTIONS = "SecurityTestsModelItemActions";

    private final ProjectTreeNode projectTreeNode;

    /**
     * Child order is list order: constructor traversal order first, then insertion order. The
     * count, index and lookup methods all read this list.
     */
    private List<SecurityTestTreeNode> securityTestNodes = new ArrayList<SecurityTestTreeNode>();

    SecurityTestsTreeNode(ProjectTreeNode projectTreeNode) {
        super(projectTreeNode.getProject().getSecurityTestsModelItem(), projectTreeNode.getProject(), projectTreeNode.getTreeModel());
        this.projectTreeNode = projectTreeNode;

        for (TestSuite testSuite : projectTreeNode.getProject().getTestSuiteList()) {
            for (TestCase testCase : testSuite.getTestCaseList()) {
                for (SecurityTest securityTest : testCase.getSecurityTestList()) {
                    securityTestNodes.add(new SecurityTestTreeNode(securityTest, getModelItem(), getTreeModel()));
                }
            }
        }

        // Maps the collected children in the tree model; securityTestRemoved relies on the model's
        // getTreeNode lookup to find a child from its security test.
        getTreeModel().mapModelItems(securityTestNodes);
    }

    @Override
    public int getChildCount() {
        return securityTestNodes.size();
    }

    @Override
    public int getIndexOfChild(Object child) {
        // Yields -1 for an object that is not one of the children, as List.indexOf does.
        return securityTestNodes.indexOf(child);
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return securityTestNodes.get(index);
    }

    @Override
    public SoapUITreeNode getParentTreeNode() {
        return projectTreeNode;
    }

    public void securityTestInserted(SecurityTest securityTest) {
        SoapUITreeModel treeModel = getTreeModel();

        SecurityTestTreeNode securityTestTreeNode = new SecurityTestTreeNode(securityTest, getModelItem(), treeModel);
        // New tests go at the end of the list, whatever their position within their test case.
        securityTestNodes.add(securityTestTreeNode);
        treeModel.notifyNodeInserted(securityTestTreeNode);
        treeModel.notifyNodeChanged(this);
    }

    public void securityTestRemoved(SecurityTest securityTest) {
        SoapUITreeModel treeModel = getTreeModel();
        SoapUITreeNode treeNode = treeModel.getTreeNode(securityTest);

        // Three cases: a known child is announced as removed and then dropped, a node that is not
        // a child throws, and a null lookup result is ignored.
        if (securityTestNodes.contains(treeNode)) {
            // The model is notified while the child is still in the list, so it still has its
            // index at that moment.
            treeModel.notifyNodeRemoved(treeNode);
            securityTestNodes.remove(treeNode);
        } else if (treeNode != null) {
            throw new RuntimeException("Removing an unknown security test.");
        }

    }

    @Override
    public void release() {
        for (SecurityTestTreeNode securityTestNode : securityTestNodes) {
            securityTestNode.release();
        }
        // Children are released first and the list is then emptied, so getChildCount returns zero
        // afterwards.
        securityTestNodes.clear();
    }

    @Override
    public ActionList getActions() {
        return ActionListBuilder.buildActions(SECURITY_TESTS_TREE_NODE_ACTIONS, projectTreeNode.getProject(), true);
    }

    @Override
    public int getNodeHoverActionCount() {
        return 1;
    }

    @Override
    public @Nullable
    NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        // Only index 0 is valid, matching getNodeHoverActionCount; any other index gives null.
        if (actionIdx == 0) {
            return new QuickAddNavigatorAction();
        } else {
            return null;
        }
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0) {
            Registries.getActionRegistry().getAction("ProjectOverviewNewSecurityTestAction")
                    .perform(projectTreeNode.getProject(), null);
        }

        // Reports true for any index, even when no action ran.
        return true;
    }


}
