package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLMutationToOperationGroupAction;
import com.eviware.soapui.impl.graphql.actions.operationgroup.AddNewGraphQLQueryToOperationGroupAction;
import com.eviware.soapui.impl.graphql.actions.service.AbstractNewGraphQLOperationAction;
import com.eviware.soapui.impl.graphql.utils.GraphQLUtils;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.support.InterfaceListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.ApisModelItemListPanel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

/**
 * The queries or mutations of a GraphQL service, with actions to add and delete them.
 */
public class GraphQLOperationListPanel extends ApisModelItemListPanel<GraphQLOperation> {

    public interface AnalyticsTracker {
        void queryAdded(GraphQLOperationGroup operationGroup);

        void mutationAdded(GraphQLOperationGroup operationGroup);
    }

    private final GraphQLService service;
    private final String type;
    private final AnalyticsTracker analyticsTracker;
    private final PropertyChangeListener operationsListener = this::operationsChanged;
    private final InternalInterfaceListener interfaceListener = new InternalInterfaceListener();
    private GraphQLOperationGroup operationGroup;

    public GraphQLOperationListPanel(GraphQLService service, String type, AnalyticsTracker analyticsTracker) {
        this.service = service;
        this.type = type;
        this.analyticsTracker = analyticsTracker;
        setNewItemAction(new NewOperationAction());
        setDeleteItemAction(new DeleteOperationAction());
        service.addInterfaceListener(interfaceListener);
        setOperationGroup(findOperationGroup());
    }

    private GraphQLOperationGroup findOperationGroup() {
        return GraphQLUtils.isMutation(type) ? service.getMutationsGroup() : service.getQueriesGroup();
    }

    private void setOperationGroup(GraphQLOperationGroup group) {
        if (operationGroup != null) {
            operationGroup.removePropertyChangeListener(GraphQLOperationGroup.CHILD_GRAPHQL_OPERATION_PROPERTY, operationsListener);
        }
        operationGroup = group;
        if (operationGroup != null) {
            operationGroup.addPropertyChangeListener(GraphQLOperationGroup.CHILD_GRAPHQL_OPERATION_PROPERTY, operationsListener);
        }
        reloadOperations();
    }

    private void reloadOperations() {
        getListModel().clear();
        if (operationGroup != null) {
            for (GraphQLOperation operation : operationGroup.getOperationList()) {
                getListModel().addElement(operation);
            }
        }
    }

    private void operationsChanged(PropertyChangeEvent evt) {
        if (evt.getOldValue() instanceof GraphQLOperation) {
            getListModel().removeElement(evt.getOldValue());
        }
        if (evt.getNewValue() instanceof GraphQLOperation) {
            getListModel().addElement((GraphQLOperation) evt.getNewValue());
        }
    }

    public void release() {
        service.removeInterfaceListener(interfaceListener);
        if (operationGroup != null) {
            operationGroup.removePropertyChangeListener(GraphQLOperationGroup.CHILD_GRAPHQL_OPERATION_PROPERTY, operationsListener);
        }
        operationGroup = null;
    }

    private class InternalInterfaceListener extends InterfaceListenerAdapter {
        @Override
        public void operationAdded(Operation operation) {
            if (operationGroup == null && operation == findOperationGroup()) {
                setOperationGroup((GraphQLOperationGroup) operation);
            }
        }

        @Override
        public void operationRemoved(Operation operation) {
            if (operation == operationGroup) {
                setOperationGroup(null);
            }
        }
    }

    private class NewOperationAction extends AbstractAction {
        NewOperationAction() {
            putValue(SHORT_DESCRIPTION, GraphQLUtils.isMutation(type) ? "Add a new mutation" : "Add a new query");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            boolean mutation = GraphQLUtils.isMutation(type);
            AbstractNewGraphQLOperationAction<GraphQLOperationGroup> action = mutation
                    ? new AddNewGraphQLMutationToOperationGroupAction()
                    : new AddNewGraphQLQueryToOperationGroupAction();
            int countBefore = operationGroup == null ? 0 : operationGroup.getOperationCount();
            action.addOperationToService(service);
            GraphQLOperationGroup group = findOperationGroup();
            if (group != null && group.getOperationCount() > countBefore) {
                if (group != operationGroup) {
                    setOperationGroup(group);
                }
                if (analyticsTracker != null) {
                    if (mutation) {
                        analyticsTracker.mutationAdded(group);
                    } else {
                        analyticsTracker.queryAdded(group);
                    }
                }
            }
        }
    }

    private class DeleteOperationAction extends AbstractAction {
        DeleteOperationAction() {
            putValue(SHORT_DESCRIPTION, GraphQLUtils.isMutation(type) ? "Delete the selected mutation" : "Delete the selected query");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            GraphQLOperation operation = getSelectedItem();
            if (operation == null || operationGroup == null) {
                return;
            }
            if (UISupport.confirm("Delete [" + operation.getName() + "]?", "Delete Operation")) {
                operationGroup.deleteOperation(operation);
            }
        }
    }
}
