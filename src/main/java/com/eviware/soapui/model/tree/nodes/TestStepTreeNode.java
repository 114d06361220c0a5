package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

public class TestStepTreeNode extends AbstractModelItemTreeNode<TestStep> {

    public TestStepTreeNode(TestStep testStep, SoapUITreeModel treeModel) {
        super(testStep, testStep.getParent(), treeModel);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return null;
    }

    @Override
    public int getIndexOfChild(Object child) {
        return -1;
    }
}
