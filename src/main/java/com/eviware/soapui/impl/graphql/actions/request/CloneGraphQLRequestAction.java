/*
 * Action bound to F9 on a GraphQL request. It prompts for a name prefilled with the current one,
 * asks the request's operation to clone the request under that name, and then selects and shows
 * the copy.
 */
package com.eviware.soapui.impl.graphql.actions.request;

import com.eviware.soapui.impl.graphql.GraphQLRequest;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

@ActionConfiguration(targetType = GraphQLRequest.class, keyStroke = "F9")
public class CloneGraphQLRequestAction extends
		AbstractSoapUIAction<GraphQLRequest> {
	private final static MessageSupport messages = MessageSupport
			.getMessages(CloneGraphQLRequestAction.class);

	public CloneGraphQLRequestAction() {
		super(messages.get("CloneGraphQLRequestAction.Title"), messages
				.get("CloneGraphQLRequestAction.Description"));
	}

	@Override
	public void perform(GraphQLRequest graphQLRequest, Object param) {
		String name = UISupport.prompt(
				messages.get("CloneGraphQLRequestAction.Dialog.Description"),
				messages.get("CloneGraphQLRequestAction.Dialog.Title"),
				graphQLRequest.getName());
		// A cancelled prompt yields null and nothing is cloned; any other answer, even an empty
		// one, is used as the name.
		if (name == null)
			return;

		GraphQLRequest newRequest = graphQLRequest
				.getOperation().cloneRequest(graphQLRequest, name);
		UISupport.selectAndShow(newRequest);
	}
}
