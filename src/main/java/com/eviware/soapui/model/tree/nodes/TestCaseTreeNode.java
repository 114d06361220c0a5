package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.List;

public class TestCaseTreeNode extends ModelItemChildrenTreeNode<TestCase> {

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
}
