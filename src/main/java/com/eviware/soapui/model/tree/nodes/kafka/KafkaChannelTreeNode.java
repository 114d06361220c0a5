/*
 * Builds and keeps the navigator-tree branch for one message-driven channel, with one
 * KafkaOperationTreeNode child per operation of the channel. The constructor seeds the children
 * from the channel's current operation list, and propertyChange later adds or removes children as
 * the channel reports them. Every change to operationNodes goes through the Unsafe methods, which
 * run on the Swing event thread via UISupport.invokeAndWaitIfNotInEDT. Each insert or removal is
 * announced to the tree model. Children are found again through the tree model's model-item map,
 * which both node classes fill in their constructors.
 */
package com.eviware.soapui.model.tree.nodes.kafka;

import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.NavigatorTreeNodeType;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class KafkaChannelTreeNode extends AbstractModelItemTreeNode<MessageDrivenChannel> implements PropertyChangeListener, NavigatorActionProvider {

    /**
     * Message of the exception thrown when an operation has a tree node that is not one of this
     * channel's children.
     */
    private static final String REMOVE_UNKNOWN_OPERATION_ERROR_MESSAGE = "Removing unknown operation";
    /**
     * Child nodes in display order; getChildCount, getChildNode and getIndexOfChild all read this
     * list, so a position in it is the child's tree index.
     */
    private List<KafkaOperationTreeNode> operationNodes = new ArrayList<KafkaOperationTreeNode>();
    private final MessageDrivenChannel kafkaChannel;

    /**
     * One shared listener, attached to the name property of each child operation and detached
     * again in release.
     */
    private AbstractModelItemTreeNode<MessageDrivenChannel>.ReorderPropertyChangeListener propertyChangeListener = new
            AbstractModelItemTreeNode.ReorderPropertyChangeListener();

    public KafkaChannelTreeNode(MessageDrivenChannel kafkaChannel, SoapUITreeModel treeModel) {
        super(kafkaChannel, kafkaChannel.getParent(), treeModel);
        this.kafkaChannel = kafkaChannel;

        // Maps this node to its channel in the tree model before any child nodes are built.
        treeModel.mapModelItem(this);

        // Seeds the children from the operations the channel already has; each add waits for the
        // event thread, so the node is fully populated when the constructor returns.
        List<BaseMessageDrivenOperation> operationList = kafkaChannel.getOperationList();
        for (BaseMessageDrivenOperation operation : operationList) {
            addOperation(operation);
        }
    }

    @Override
    public String toString() {
        return kafkaChannel.getName();
    }

    @Override
    public int getChildCount() {
        return operationNodes.size();
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return operationNodes.get(index);
    }

    @Override
    public int getIndexOfChild(Object child) {
        return operationNodes.indexOf(child);
    }

    @Override
    public void release() {
        super.release();
        // Detaches the shared name listener and releases each child before the list is emptied.
        for (KafkaOperationTreeNode treeNode : operationNodes) {
            treeNode.getModelItem().removePropertyChangeListener(Request.NAME_PROPERTY, propertyChangeListener);
            treeNode.release();
        }
        operationNodes.clear();
        kafkaChannel.removePropertyChangeListener(this);
    }

    /**
     * Must run on the event thread, which addOperation ensures. The node is appended, reorder runs
     * with the new node already in the list, the rename listener is attached, and only then is the
     * insertion announced, after reordering.
     */
    private void addOperationUnsafe(final BaseMessageDrivenOperation operation) {
        KafkaOperationTreeNode operationTreeNode = new KafkaOperationTreeNode(operation,
                getTreeModel());
        operationNodes.add(operationTreeNode);
        reorder(false);
        operation.addPropertyChangeListener(Request.NAME_PROPERTY, propertyChangeListener);

        getTreeModel().notifyNodeInserted(operationTreeNode);
    }

    /**
     * Public entry for adding a child; blocks until the add has run on the event thread.
     */
    public void addOperation(final BaseMessageDrivenOperation operation) {
        UISupport.invokeAndWaitIfNotInEDT(new Runnable() {
            @Override
            public void run() {
                addOperationUnsafe(operation);
            }
        });
    }

    /**
     * Finds the node through the tree model's map rather than by scanning operationNodes. A child
     * node is announced as removed while it is still in the list, then dropped and unhooked. An
     * operation with no mapped node is ignored, and one whose node is not a child of this channel
     * throws.
     */
    private void removeOperationUnsafe(BaseMessageDrivenOperation operation) {
        SoapUITreeNode methodTreeNode = getTreeModel().getTreeNode(operation);
        if (operationNodes.contains(methodTreeNode)) {
            getTreeModel().notifyNodeRemoved(methodTreeNode);
            operationNodes.remove(methodTreeNode);
            operation.removePropertyChangeListener(propertyChangeListener);
        } else if (methodTreeNode != null) {
            throw new RuntimeException(REMOVE_UNKNOWN_OPERATION_ERROR_MESSAGE);
        }
    }

    public void removeOperation(final BaseMessageDrivenOperation operation) {
        UISupport.invokeAndWaitIfNotInEDT(new Runnable() {
            @Override
            public void run() {
                removeOperationUnsafe(operation);
            }
        });
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        // A non-null new value means an operation was added; otherwise the old value is the
        // removed operation. For example, new=null and old=op removes op's node.
        if (evt.getPropertyName().equals("childMessageDrivenChannel")) {
            if (evt.getNewValue() != null) {
                addOperation((BaseMessageDrivenOperation) evt.getNewValue());
            } else {
                removeOperation((BaseMessageDrivenOperation) evt.getOldValue());
            }
        } else if (evt.getPropertyName().equals("path")) {
            getTreeModel().notifyNodeChanged(this);
        }
    }

    @Override
    public NavigatorTreeNodeType.NavigatorNodeType getType() {
        return NavigatorTreeNodeType.NavigatorNodeType.KAFKA_CHANNEL;
    }

    /**
     * Channel nodes offer no hover actions: the count is zero, and the description and perform
     * methods return null and false.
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
