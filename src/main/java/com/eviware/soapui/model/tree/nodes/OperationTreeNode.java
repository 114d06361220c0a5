package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.List;

import javax.annotation.Nullable;

public class OperationTreeNode extends ModelItemChildrenTreeNode<Operation> {

    public OperationTreeNode(Operation operation, SoapUITreeModel treeModel, @Nullable SoapUITreeNode parentNode) {
        super(operation, operation.getParent(), parentNode, treeModel);
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        return getModelItem().getRequestList();
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return childItem instanceof Request ? new RequestTreeNode((Request) childItem, getTreeModel()) : null;
    }
}
