/*
 * Builds preconfigured ManageResourcesDialog instances for three kinds of items: REST resources,
 * GraphQL objects and Kafka channels. Each method creates the dialog with its title and then calls
 * the setters for description, item name, hint, operation title, operation choices, any default
 * selection and the add button text before returning it. REST and Kafka dialogs also receive a
 * ChannelCurator, which turns on checks against existing items. The returned dialog reports its
 * outcome through isOkClick and getResultItems.
 */
package com.eviware.soapui.ui.common.dialog.additem;

import com.eviware.soapui.impl.messagedrivenservice.common.KafkaOperationType;
import com.eviware.soapui.impl.rest.RestRequestInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ManageResourcesDialogFactory {

    private static final String REST_RESOURCE_DIALOG_TITLE = "Add Resources";
    private static final String REST_RESOURCE_DIALOG_DESCRIPTION = "Resources";
    private static final String REST_RESOURCE_DIALOG_ITEM_NAME = "Resource";
    private static final String REST_RESOURCE_DIALOG_ITEM_HINT = "E.g. /admin/users";
    private static final String REST_RESOURCE_DIALOG_OPERATION_TITLE = "Operations";
    private static final String REST_RESOURCE_DIALOG_ADD_ITEM_BUTTON_TITLE = "New Resource";

    private static final String GRAPHQL_OBJECT_DIALOG_TITLE = "Add Objects";
    private static final String GRAPHQL_OBJECT_DIALOG_DESCRIPTION = "Objects";
    private static final String GRAPHQL_OBJECT_DIALOG_ITEM_NAME = "Object";
    private static final String GRAPHQL_OBJECT_DIALOG_ITEM_HINT = "E.g. /name";
    private static final String GRAPHQL_OBJECT_DIALOG_OPERATION_TITLE = "Operations";
    private static final String GRAPHQL_OBJECT_DIALOG_ADD_ITEM_BUTTON_TITLE = "New Object";

    private static final String KAFKA_CHANNEL_DIALOG_TITLE = "Add Channels";
    private static final String KAFKA_CHANNEL_DIALOG_DESCRIPTION = "Channels";
    private static final String KAFKA_CHANNEL_DIALOG_ITEM_NAME = "Channel";
    private static final String KAFKA_CHANNEL_DIALOG_ITEM_HINT = "E.g. /topic";
    private static final String KAFKA_CHANNEL_DIALOG_OPERATION_TITLE = "Operations";
    private static final String KAFKA_CHANNEL_DIALOG_ADD_ITEM_BUTTON_TITLE = "New Channel";

    /**
     * Offers every HttpMethod by name, with GET and POST preselected, and passes the curator so
     * new resources are checked against existing ones; a null curator turns that check off.
     */
    public static ManageResourcesDialog createRestResourceDialog(ChannelCurator channelCurator) {
        ManageResourcesDialog result = new ManageResourcesDialog(REST_RESOURCE_DIALOG_TITLE);
        result.setDialogDescription(REST_RESOURCE_DIALOG_DESCRIPTION);
        result.setItemName(REST_RESOURCE_DIALOG_ITEM_NAME);
        result.setItemHint(REST_RESOURCE_DIALOG_ITEM_HINT);
        result.setPropertyTitle(REST_RESOURCE_DIALOG_OPERATION_TITLE);

        List<String> items = new ArrayList<>();
        // The choices follow the order that values() returns, which is the enum's declaration
        // order.
        for (RestRequestInterface.HttpMethod method : RestRequestInterface.HttpMethod.values()) {
            items.add(method.getName());
        }

        result.setPropertyItems(items);

        Set<String> defaultSelectedItems = new HashSet<>();
        defaultSelectedItems.add(RestRequestInterface.HttpMethod.GET.getName());
        defaultSelectedItems.add(RestRequestInterface.HttpMethod.POST.getName());
        result.setDefaultSelectedItems(defaultSelectedItems);

        result.setAddItemButtonTitle(REST_RESOURCE_DIALOG_ADD_ITEM_BUTTON_TITLE);
        result.setChannelCurator(channelCurator);
        return result;
    }

    /**
     * Sets no curator and no default selection, so validation only rejects duplicate names within
     * the dialog, and defaultSelectedItems stays null for each new entry.
     */
    public static ManageResourcesDialog createGraphQLObjectsDialog() {
        ManageResourcesDialog result = new ManageResourcesDialog(GRAPHQL_OBJECT_DIALOG_TITLE);
        result.setDialogDescription(GRAPHQL_OBJECT_DIALOG_DESCRIPTION);
        result.setItemName(GRAPHQL_OBJECT_DIALOG_ITEM_NAME);
        result.setItemHint(GRAPHQL_OBJECT_DIALOG_ITEM_HINT);
        result.setPropertyTitle(GRAPHQL_OBJECT_DIALOG_OPERATION_TITLE);

        List<String> items = new ArrayList<>();
        // The operation choices here are three literal labels rather than enum names.
        items.add("Query");
        items.add("Mutation");
        items.add("Query via GET");
        result.setPropertyItems(items);

        result.setAddItemButtonTitle(GRAPHQL_OBJECT_DIALOG_ADD_ITEM_BUTTON_TITLE);
        return result;
    }

    /**
     * Lists every KafkaOperationType by name, with only SUBSCRIBE preselected, and uses the
     * curator for name validity and existing-channel checks.
     */
    public static ManageResourcesDialog createKafkaChannelsDialog(ChannelCurator channelCurator) {
        ManageResourcesDialog result = new ManageResourcesDialog(KAFKA_CHANNEL_DIALOG_TITLE);
        result.setDialogDescription(KAFKA_CHANNEL_DIALOG_DESCRIPTION);
        result.setItemName(KAFKA_CHANNEL_DIALOG_ITEM_NAME);
        result.setItemHint(KAFKA_CHANNEL_DIALOG_ITEM_HINT);
        result.setPropertyTitle(KAFKA_CHANNEL_DIALOG_OPERATION_TITLE);

        List<String> items = new ArrayList<>();
        for (KafkaOperationType operationType : KafkaOperationType.values()) {
            items.add(operationType.getName());
        }

        result.setPropertyItems(items);

        Set<String> defaultSelectedItems = new HashSet<>();
        defaultSelectedItems.add(KafkaOperationType.SUBSCRIBE.getName());
        result.setDefaultSelectedItems(defaultSelectedItems);
        result.setAddItemButtonTitle(KAFKA_CHANNEL_DIALOG_ADD_ITEM_BUTTON_TITLE);
        result.setChannelCurator(channelCurator);

        return result;
    }
}
