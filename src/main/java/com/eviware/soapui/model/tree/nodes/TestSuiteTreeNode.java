package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.util.List;

import javax.annotation.Nullable;

public class TestSuiteTreeNode extends ModelItemChildrenTreeNode<TestSuite> implements NavigatorActionProvider {

    public TestSuiteTreeNode(TestSuite testSuite, ModelItem parentItem, SoapUITreeModel treeModel) {
        super(testSuite, parentItem, null, treeModel);
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        return getModelItem().getTestCaseList();
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return childItem instanceof TestCase ? new TestCaseTreeNode((TestCase) childItem, getTreeModel()) : null;
    }

    @Override
    public int getNodeHoverActionCount() {
        return 1;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return actionIdx == 0 ? new OpenFlyoutMenuNavigatorAction() : null;
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0 && !isPopupMenuOpened()) {
            showPopupMenu(PopupMenuFactory.createTestSuiteFlyoutMenu(getModelItem(), x, y));
        }
        return true;
    }
}
