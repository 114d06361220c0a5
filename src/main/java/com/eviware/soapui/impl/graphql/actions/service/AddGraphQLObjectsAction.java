package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialog;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialogFactory;
import com.eviware.soapui.ui.common.dialog.additem.ResourceItem;

/**
 * The Add Objects dialog of a GraphQL service: each object becomes a query (also for "Query via GET") and/or a
 * mutation of that name in the service's Queries and Mutations groups.
 */
@ActionConfiguration(targetType = GraphQLService.class)
public class AddGraphQLObjectsAction extends AbstractSoapUIAction<GraphQLService> {

    public AddGraphQLObjectsAction() {
        super("Add Objects", "Adds queries and mutations to this GraphQL service");
    }

    @Override
    public void perform(GraphQLService service, Object param) {
        ManageResourcesDialog dialog = ManageResourcesDialogFactory.createGraphQLObjectsDialog();
        dialog.setVisible(true);
        if (!dialog.isOkClick()) {
            return;
        }
        for (ResourceItem item : dialog.getResultItems()) {
            String name = item.getPath().replaceAll("^[/\\s]+", "").trim();
            for (String operationType : item.getSelectedItems()) {
                boolean mutation = "Mutation".equals(operationType);
                GraphQLOperationGroup group = mutation ? service.getMutationsGroup() : service.getQueriesGroup();
                if (group == null) {
                    group = service.addNewOperationGroup((mutation ? GraphQLOperationGroupEnumConfig.MUTATION
                            : GraphQLOperationGroupEnumConfig.QUERY).toString());
                }
                group.addNewOperation(ModelItemNamer.createName(name, group.getOperationList(),
                        ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND));
            }
        }
    }
}
