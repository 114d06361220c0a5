package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.QuickAddNavigatorAction;
import com.welvitro.ready.core.ApplicationEnvironment;

import java.awt.Point;
import java.util.List;

import javax.annotation.Nullable;

public class TestCaseTreeNode extends ModelItemChildrenTreeNode<TestCase> implements NavigatorActionProvider {

    public TestCaseTreeNode(TestCase testCase, SoapUITreeModel treeModel) {
        super(testCase, testCase.getParent(), null, treeModel);
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        return getModelItem().getTestStepList();
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return childItem instanceof TestStep ? new TestStepTreeNode((TestStep) childItem, getTreeModel()) : null;
    }

    @Override
    public int getNodeHoverActionCount() {
        return getModelItem() instanceof WsdlTestCase ? 1 : 0;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return actionIdx == 0 ? new QuickAddNavigatorAction() : null;
    }

    // the quick add button opens the Add Step dialog at the button
    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0) {
            ApplicationEnvironment.getAddTestStepDialogManager().createAddTestStepDialog(null,
                    (WsdlTestCase) getModelItem(), new Point(x, y));
        }
        return true;
    }
}
