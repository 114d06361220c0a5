package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;

import java.util.List;

public class GraphQLOperationTreeNode extends ModelItemChildrenTreeNode<GraphQLOperation> {

    public GraphQLOperationTreeNode(GraphQLOperation operation, SoapUITreeModel treeModel) {
        super(operation, operation.getParent(), null, treeModel);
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
