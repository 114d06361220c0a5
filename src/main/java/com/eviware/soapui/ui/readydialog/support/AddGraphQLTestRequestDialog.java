/*
 * A request-picking dialog limited to GraphQL items of one operation type, given as a string and
 * compared with the types of groups and operations. Its nested filter, tied to the project,
 * accepts operations and requests whose operation has that type, and services or groups whose
 * group of that type holds at least one request. Every other model item is rejected.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.config.GraphQLOperationGroupEnumConfig;
import com.eviware.soapui.impl.graphql.GraphQLOperation;
import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.ui.ApisNavigatorTree;

public class AddGraphQLTestRequestDialog extends AddTestRequestDialog {

	public final static MessageSupport messages = MessageSupport.getMessages(AddGraphQLTestRequestDialog.class);
	/**
	 * The value returned by getLevelOfAppropriateModelItem.
	 */
	private static final int LEVEL_OF_GRAPHQL_OPERATION = 2;

	/**
	 * @param operationType - {@link com.eviware.soapui.config.GraphQLOperationGroupEnumConfig}
	 */
	public AddGraphQLTestRequestDialog(WsdlProject project, String operationType) {
		// The operation type, capitalized, is inserted into the localized title.
		super(messages.get("AddGraphQLTestRequestDialog.Title", StringUtils.capitalize(operationType)),
				messages.get("AddGraphQLTestRequestDialog.Description"), null, project,
				new GraphQLModelItemFilter(project, operationType));
	}

	/**
	 * @param operationType - {@link com.eviware.soapui.config.GraphQLOperationGroupEnumConfig}
	 */
	public AddGraphQLTestRequestDialog(String title, String description, WsdlProject project, String operationType) {
		super(title, description, null, project, new GraphQLModelItemFilter(project, operationType));
	}

	@Override
	protected int getLevelOfAppropriateModelItem() {
		return LEVEL_OF_GRAPHQL_OPERATION;
	}

	private static class GraphQLModelItemFilter extends ApisNavigatorTree.ProjectModelFilter {

		private String operationType;

		public GraphQLModelItemFilter(WsdlProject project, String operationType) {
			this.operationType = operationType;
			setSelectedProject(project);
		}

		@Override
		protected boolean checkModelItem(ModelItem modelItem) {
			// Operations are matched on their type string alone, without looking at their
			// requests.
			if (modelItem instanceof GraphQLOperation) {
				return checkOperation((GraphQLOperation) modelItem);
			} else if (modelItem instanceof GraphQLRequest) {
				// A request is judged by its operation, so a request with no operation fails in
				// checkOperation.
				GraphQLOperation operation = ((GraphQLRequest) modelItem).getOperation();
				return checkOperation(operation);
			} else if (modelItem instanceof GraphQLService) {
				GraphQLService graphQLService = (GraphQLService) modelItem;
				GraphQLOperationGroup operationGroup = null;
				// Only the query and mutation strings select a group; any other type leaves it
				// null, which rejects the service.
				if (StringUtils.sameString(operationType, GraphQLOperationGroupEnumConfig.QUERY.toString())) {
					operationGroup = graphQLService.getQueriesGroup();
				} else if (StringUtils.sameString(operationType, GraphQLOperationGroupEnumConfig.MUTATION.toString())) {
					operationGroup = graphQLService.getMutationsGroup();
				}
				return checkOperationGroup(operationGroup);
			} else if (modelItem instanceof GraphQLOperationGroup) {
				GraphQLOperationGroup operationGroup = (GraphQLOperationGroup) modelItem;
				return checkOperationGroup(operationGroup);
			}
			return false;
		}

		private boolean checkOperationGroup(GraphQLOperationGroup operationGroup) {
			if (operationGroup == null) {
				return false;
			}
			// The type must match and the group must hold at least one request, so an empty group
			// of the right type is rejected.
			if (StringUtils.sameString(operationGroup.getType(), operationType) && operationGroup.getRequestCount() > 0) {
				return true;
			}
			return false;
		}

		private boolean checkOperation(GraphQLOperation operation) {
			if (operation == null) {
				return false;
			}
			return StringUtils.sameString(operation.getType(), operationType);
		}
	}
}
