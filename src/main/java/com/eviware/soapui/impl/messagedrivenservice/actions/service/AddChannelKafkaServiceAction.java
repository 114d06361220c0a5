/*
 * Action on a Kafka service that opens a channel-management dialog and, once the user confirms
 * with OK, adds the chosen subscribe and publish operations to each selected channel. Each result
 * item carries a channel path, looked up on the service, and a set of selected operation names,
 * each of which becomes one new operation on that channel.
 */
package com.eviware.soapui.impl.messagedrivenservice.actions.service;

import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.messagedrivenservice.common.KafkaOperationType;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialog;
import com.eviware.soapui.ui.common.dialog.additem.ManageResourcesDialogFactory;
import com.eviware.soapui.ui.common.dialog.additem.ResourceItem;

import java.util.List;
import java.util.Set;

@ActionConfiguration(targetType = MessageDrivenService.class)
public class AddChannelKafkaServiceAction extends AbstractSoapUIAction<MessageDrivenService> {

	private static final String NAME = "Add Channel";
	private static final String DESCRIPTION = "Add Kafka Topic";

	public AddChannelKafkaServiceAction() {
		super(NAME, DESCRIPTION);
	}

	@Override
	public void perform(MessageDrivenService service, Object param) {
		ManageResourcesDialog manageResourcesDialog = ManageResourcesDialogFactory.createKafkaChannelsDialog(service);
		manageResourcesDialog.setVisible(true);

		// Closing the dialog any way other than OK adds nothing.
		if (!manageResourcesDialog.isOkClick()) {
			return;
		}
		List<ResourceItem> itemsList = manageResourcesDialog.getResultItems();

		for (ResourceItem item : itemsList) {
			String channelPath = item.getPath();
			MessageDrivenChannel messageDrivenChannel = service.getChannel(channelPath);

			Set<String> chosenMethodNames = item.getSelectedItems();
			for (String operationName : chosenMethodNames) {
				// Each selected name maps to an operation type with SUBSCRIBE passed as the
				// default; the switch handles only SUBSCRIBE and PUBLISH, so any other type adds
				// nothing.
				KafkaOperationType operationType = KafkaOperationType.get(operationName, KafkaOperationType.SUBSCRIBE);
				switch (operationType) {
				case SUBSCRIBE:
					messageDrivenChannel.addNewSubscribeOperation();
					break;
				case PUBLISH:
					messageDrivenChannel.addNewPublishOperation();
					break;
				}
			}
		}
	}
}
