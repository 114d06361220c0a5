/*
 * Keeps a navigator tree node for a GraphQL operation group in step with that group's operations.
 * The constructor registers the node with the tree model and builds a child node for each existing
 * operation. Later, "childGraphQLOperation" property events add or remove children. One listener
 * is shared across all child operations and is attached to each operation's name property. The
 * operationNodes list backs the child count, index and lookup methods. A single hover action adds
 * a new query or mutation to the group depending on its type, and release detaches the listener
 * and releases every child.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLMutationToOperationGroupAction;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLQueryToOperationGroupAction;
import com.eviware.soapui.impl.graphql.utils.GraphQLUtils;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.NavigatorTreeNodeType;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.tree.nodes.action.QuickAddNavigatorAction;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.navigator.graphql.ClickGraphQLMutationPanelEvent;
import com.welvitro.analytics.impl.events.navigator.graphql.ClickGraphQLQueryPanelEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GraphQLOperationGroupTreeNode extends AbstractModelItemTreeNode<GraphQLOperationGroup>
        implements PropertyChangeListener, NavigatorActionProvider {

    /**
     * Child nodes in display order; the tree's child index methods read positions straight from
     * this list, and operationAdded calls reorder after each insert.
     */
    private List<GraphQLOperationTreeNode> operationNodes = new ArrayList<>();

    /**
     * A single instance is shared by every child operation, so the same object can be passed when
     * detaching it in release and operationRemoved.
     */
    private ReorderPropertyChangeListener propertyChangeListener = new ReorderPropertyChangeListener();

    private GraphQLOperationGroup operationGroup;

    public GraphQLOperationGroupTreeNode(GraphQLOperationGroup operationGroup, SoapUITreeModel treeModel) {
        super(operationGroup, operationGroup.getParent(), treeModel);

        this.operationGroup = operationGroup;

        // Maps this node to its group before any child is built; getParentTreeNode and
        // operationRemoved find nodes by model item through this mapping.
        treeModel.mapModelItem(this);
        operationGroup.getOperationList().stream().forEach(operation -> operationAdded(operation));
    }

    @Override
    public SoapUITreeNode getParentTreeNode() {
        // A group without a parent model item falls back to the inherited parent; otherwise the
        // parent node is resolved from the tree model's mapping.
        return operationGroup.getParent() == null ? super.getParentTreeNode()
                : getTreeModel().getTreeNode(operationGroup.getParent());
    }

    @Override
    public String toString() {
        return operationGroup.getName();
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

        // Detaches the name listener added in operationAdded before releasing each child, then
        // empties the list so no released node stays reachable.
        for (GraphQLOperationTreeNode treeNode : operationNodes) {
            treeNode.getModelItem().removePropertyChangeListener(GraphQLOperation.NAME_PROPERTY,
                    propertyChangeListener);
            treeNode.release();
        }

        operationNodes.clear();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);

        if (evt.getPropertyName().equals("childGraphQLOperation")) {
            // A non-null new value signals an added operation; a null one means the old value is
            // the operation being removed.
            if (evt.getNewValue() != null) {
                operationAdded((GraphQLOperation) evt.getNewValue());
            } else {
                operationRemoved((GraphQLOperation) evt.getOldValue());
            }
        }
    }

    public void operationAdded(GraphQLOperation operation) {
        // Runs on the event dispatch thread and waits for it, so the list change and tree
        // notification happen on the UI thread before the caller continues.
        UISupport.invokeAndWaitIfNotInEDT(new Runnable() {
            @Override
            public void run() {
                GraphQLOperationTreeNode operationTreeNode = new GraphQLOperationTreeNode(operation, getTreeModel());

                operationNodes.add(operationTreeNode);
                // The list is reordered before the insert is announced, so the notified node
                // already sits in its final position.
                reorder(false);
                operation.addPropertyChangeListener(GraphQLOperation.NAME_PROPERTY, propertyChangeListener);

                getTreeModel().notifyNodeInserted(operationTreeNode);
            }
        });
    }

    public void operationRemoved(GraphQLOperation operation) {
        SoapUITreeNode operationTreeNode = getTreeModel().getTreeNode(operation);

        // Removal is announced while the node is still in the list, so its index can still be
        // resolved. An operation with no mapped node is ignored, but a mapped node outside this
        // group throws.
        if (operationNodes.contains(operationTreeNode)) {
            getTreeModel().notifyNodeRemoved(operationTreeNode);
            operationNodes.remove(operationTreeNode);
            operation.removePropertyChangeListener(propertyChangeListener);
        } else if (operationTreeNode != null) {
            throw new RuntimeException("Removing unknown GraphQL operation");
        }
    }

    @Override
    public void sendAnalytics() {
        // Only query and mutation groups send an event; a group of any other type sends none.
        if (operationGroup.isQueryGroup()) {
            Analytics.getAnalyticsManager().trackEvent(new ClickGraphQLQueryPanelEvent());
        } else if (operationGroup.isMutationGroup()) {
            Analytics.getAnalyticsManager().trackEvent(new ClickGraphQLMutationPanelEvent());
        }
    }

    @Override
    public NavigatorTreeNodeType.NavigatorNodeType getType() {
        return NavigatorTreeNodeType.NavigatorNodeType.GRAPHQL_OPERATION_GROUP;
    }

    @Override
    public int getNodeHoverActionCount() {
        // Index 0, the quick-add action, is the only hover action; any other index gets null
        // below.
        return 1;
    }

    @Nullable
    @Override
    public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
        if (actionIdx == 0) {
            return new QuickAddNavigatorAction();
        } else {
            return null;
        }
    }

    @Override
    public boolean performHoverAction(int actionIdx, int x, int y) {
        if (actionIdx == 0) {
            String type = operationGroup.getType();
            // A type that is neither query nor mutation adds nothing, yet the method still returns
            // true.
            if (GraphQLUtils.isQuery(type)) {
                final AddNewGraphQLQueryToOperationGroupAction action = new AddNewGraphQLQueryToOperationGroupAction();
                action.perform(operationGroup, null);
            } else if (GraphQLUtils.isMutation(type)) {
                final AddNewGraphQLMutationToOperationGroupAction action = new AddNewGraphQLMutationToOperationGroupAction();
                action.perform(operationGroup, null);
            }
        }

        return true;
    }
}
