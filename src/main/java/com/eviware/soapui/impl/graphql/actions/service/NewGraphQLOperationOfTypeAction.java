package com.eviware.soapui.impl.graphql.actions.service;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.StringUtils;

// adds an operation to the service's operation group of one type (query or mutation)
public abstract class NewGraphQLOperationOfTypeAction<T extends ModelItem> extends AbstractNewGraphQLOperationAction<T> {

    private final String defaultOperationName;
    private final GraphQLOperationGroupEnumConfig.Enum groupType;

    protected NewGraphQLOperationOfTypeAction(String name, String description, String defaultOperationName,
                                              GraphQLOperationGroupEnumConfig.Enum groupType) {
        super(name, description);
        this.defaultOperationName = defaultOperationName;
        this.groupType = groupType;
    }

    @Override
    GraphQLOperationGroup getOperationGroup(GraphQLService service) {
        for (GraphQLOperationGroup operationGroup : service.getOperationList()) {
            if (isSuitableForOperationGroup(operationGroup)) {
                return operationGroup;
            }
        }
        return null;
    }

    @Override
    String askForOperationName(GraphQLOperationGroup operationGroup) {
        return ModelItemNamer.promptForUniqueName(getName(), defaultOperationName, operationGroup,
                ModelItemNamer.createName(defaultOperationName, operationGroup.getOperationList()), null);
    }

    @Override
    public boolean isSuitableForOperationGroup(GraphQLOperationGroup operationGroup) {
        return StringUtils.sameString(operationGroup.getType(), getType());
    }

    @Override
    String getType() {
        return groupType.toString();
    }
}
