package com.eviware.soapui.impl.graphql.panels.service;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.ApisModelItemListPanel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

/**
 * The requests of a GraphQL operation, with actions to add and delete them.
 */
public class GraphQLRequestListPanel extends ApisModelItemListPanel<GraphQLRequest> {

    private final GraphQLOperation operation;
    private final PropertyChangeListener requestsListener = this::requestsChanged;

    public GraphQLRequestListPanel(GraphQLOperation operation) {
        this.operation = operation;
        setNewItemAction(new NewRequestAction());
        setDeleteItemAction(new DeleteRequestAction());
        for (int i = 0; i < operation.getRequestCount(); i++) {
            getListModel().addElement((GraphQLRequest) operation.getRequestAt(i));
        }
        operation.addPropertyChangeListener(GraphQLOperation.CHILD_GRAPHQL_REQUEST_PROPERTY, requestsListener);
    }

    private void requestsChanged(PropertyChangeEvent evt) {
        if (evt.getOldValue() instanceof GraphQLRequest) {
            getListModel().removeElement(evt.getOldValue());
        }
        if (evt.getNewValue() instanceof GraphQLRequest) {
            getListModel().addElement((GraphQLRequest) evt.getNewValue());
        }
    }

    public void release() {
        operation.removePropertyChangeListener(GraphQLOperation.CHILD_GRAPHQL_REQUEST_PROPERTY, requestsListener);
    }

    private class NewRequestAction extends AbstractAction {
        NewRequestAction() {
            putValue(SHORT_DESCRIPTION, "Add a new request");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            String name = UISupport.prompt("Specify name of request", "New Request", "Request " + (operation.getRequestCount() + 1));
            if (name == null) {
                return;
            }
            GraphQLRequest request = operation.addNewRequest(name);
            setSelectedItem(request);
            UISupport.showDesktopPanel(request);
        }
    }

    private class DeleteRequestAction extends AbstractAction {
        DeleteRequestAction() {
            putValue(SHORT_DESCRIPTION, "Delete the selected request");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            GraphQLRequest request = getSelectedItem();
            if (request != null && UISupport.confirm("Delete [" + request.getName() + "]?", "Delete Request")) {
                operation.removeRequest(request);
            }
        }
    }
}
