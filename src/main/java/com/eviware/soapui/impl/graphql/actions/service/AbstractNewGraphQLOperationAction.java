/*
 * Base for actions that add a query or mutation operation; subclasses decide which group to look
 * up, how to ask for a name and which group type to create. addOperationToService finds the group
 * or creates it from getType, then addOperationToGroup prompts for a name, adds the operation and
 * opens its panel.
 */
package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

public abstract class AbstractNewGraphQLOperationAction<T extends ModelItem> extends AbstractSoapUIAction<T> {

    /**
     * Values that subclasses compare with the action's param to tell which menu triggered it.
     */
    public static final String MAIN_MENU_SOURCE = "MainMenu";
    public static final String FLYOUT_MENU_SOURCE = "FlyoutMenu";

    public AbstractNewGraphQLOperationAction(String name, String description) {
        super(name, description);
    }

    public void addOperationToService(GraphQLService service) {
        GraphQLOperationGroup operationGroup = getOperationGroup(service);
        // A missing group is created before the prompt, so it remains even if the prompt is then
        // cancelled.
        if (operationGroup == null) {
            operationGroup = service.addNewOperationGroup(getType());
        }
        addOperationToGroup(operationGroup);
    }
    public void addOperationToGroup(GraphQLOperationGroup operationGroup){
        String name = askForOperationName(operationGroup);
        // A null name means the prompt was cancelled, so no operation is added and no panel opens.
        if (name == null) {
            return;
        }
        GraphQLOperation operation = operationGroup.addNewOperation(name);
        UISupport.showDesktopPanel(operation);
    }
    abstract GraphQLOperationGroup getOperationGroup(GraphQLService service);

    abstract String askForOperationName(GraphQLOperationGroup operationGroup);

    public abstract boolean isSuitableForOperationGroup(GraphQLOperationGroup operationGroup);

    abstract String getType();

}
