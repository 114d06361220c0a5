/*
 * Represents a single message-driven operation as a leaf in the navigator tree, placed under the
 * operation's parent. The constructor maps the node to its operation in the tree model, which is
 * how KafkaChannelTreeNode finds it again when the operation is removed. It reports no children,
 * the KAFKA_OPERATION node type and no hover actions.
 */
package com.eviware.soapui.model.tree.nodes.kafka;

import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.NavigatorTreeNodeType;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;

import javax.annotation.Nullable;

public class KafkaOperationTreeNode extends AbstractModelItemTreeNode<BaseMessageDrivenOperation> implements
        NavigatorActionProvider {

    /**
     * Same value List.indexOf returns for a missing element, so this leaf answers like a node
     * whose child list lacks the item.
     */
    private static final int INCORRECT_NODE_INDEX = -1;
    private AbstractModelItemTreeNode<BaseMessageDrivenOperation>.ReorderPropertyChangeListener propertyChangeListener =
            new AbstractModelItemTreeNode.ReorderPropertyChangeListener();

    public KafkaOperationTreeNode(BaseMessageDrivenOperation baseMessageDrivenOperation, SoapUITreeModel treeModel) {
        super(baseMessageDrivenOperation, baseMessageDrivenOperation.getParent(), treeModel);
        treeModel.mapModelItem(this);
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
        return INCORRECT_NODE_INDEX;
    }

    @Override
    public NavigatorTreeNodeType.NavigatorNodeType getType() {
        return NavigatorTreeNodeType.NavigatorNodeType.KAFKA_OPERATION;
    }

    /**
     * Zero hover actions, so the two methods below return null and false.
     */
    @Override
    public int getNodeHoverActionCount() {
        return 0;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        return null;
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        return false;
    }
}
