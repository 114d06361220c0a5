/*
 * A dialog for choosing a message-driven operation of the same kind as a given one, publish or
 * non-publish, opened with that operation selected. The filter keeps only that one flag: an
 * operation passes when its kind matches, a channel when any of its operations does, and a service
 * when any of its channels does.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenPublishOperation;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.ApisNavigatorTree;

import java.awt.Dimension;
import java.util.Iterator;

public class AddMessageDrivenOperationDialog extends AddTestRequestDialog {

	public AddMessageDrivenOperationDialog(String title, String description, WsdlProject project,
			BaseMessageDrivenOperation<?> selectedOperation) {
		super(title, description, null, project, new MessageDrivenOperationFilter(project, selectedOperation));
		setPreferredSize(new Dimension(390, 560));
		setSelection(selectedOperation);
	}

	@Override
	protected int getLevelOfAppropriateModelItem() {
		return 2;
	}

	private static class MessageDrivenOperationFilter extends ApisNavigatorTree.ProjectModelFilter {
		private final boolean isPublishOperation;

		public MessageDrivenOperationFilter(WsdlProject project, BaseMessageDrivenOperation<?> selectedOperation) {
			setSelectedProject(project);
			// Only publish versus non-publish matters; every other operation subclass counts as
			// the same kind.
			isPublishOperation = selectedOperation instanceof MessageDrivenPublishOperation;
		}

		private boolean checkOperation(BaseMessageDrivenOperation<?> operation) {
			if (operation instanceof MessageDrivenPublishOperation) {
				// With a publish operation selected, only publish operations pass; otherwise only
				// non-publish ones.
				return isPublishOperation;
			} else {
				return !isPublishOperation;
			}
		}

		private boolean checkChannel(MessageDrivenChannel channel) {
			// Each list element is cast to an operation; the loop stops at the first match, and a
			// channel with no operations is rejected.
			Iterator<?> iterator = channel.getOperationList().iterator();
			while (iterator.hasNext()) {
				if (checkOperation((BaseMessageDrivenOperation<?>) iterator.next())) {
					return true;
				}
			}
			return false;
		}

		private boolean checkService(MessageDrivenService service) {
			// the operations of a service are its channels
			Iterator<?> iterator = service.getOperationList().iterator();
			// Each element is cast to a channel, so a service passes at its first channel that
			// holds a matching operation and fails when it has none.
			while (iterator.hasNext()) {
				if (checkChannel((MessageDrivenChannel) iterator.next())) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected boolean checkModelItem(ModelItem modelItem) {
			if (modelItem instanceof MessageDrivenService) {
				return checkService((MessageDrivenService) modelItem);
			} else if (modelItem instanceof MessageDrivenChannel) {
				return checkChannel((MessageDrivenChannel) modelItem);
			} else if (modelItem instanceof BaseMessageDrivenOperation) {
				return checkOperation((BaseMessageDrivenOperation<?>) modelItem);
			}
			return false;
		}
	}
}
