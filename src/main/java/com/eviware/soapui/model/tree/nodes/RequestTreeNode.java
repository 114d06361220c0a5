package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

public class RequestTreeNode extends AbstractModelItemTreeNode<Request> {

    public RequestTreeNode(Request request, SoapUITreeModel treeModel) {
        super(request, request.getParent(), treeModel);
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
