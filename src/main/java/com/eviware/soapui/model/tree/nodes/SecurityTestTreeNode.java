package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.security.SecurityTest;

public class SecurityTestTreeNode extends AbstractModelItemTreeNode<SecurityTest> {

    public SecurityTestTreeNode(SecurityTest securityTest, ModelItem parentItem, SoapUITreeModel treeModel) {
        super(securityTest, parentItem, treeModel);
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
