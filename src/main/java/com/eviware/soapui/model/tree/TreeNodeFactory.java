/*
 * Picks the tree node class for a model item by testing its type in a fixed order, so the first
 * match wins if an item fits several types. Items of any other type yield null. Only the REST
 * resource and operation nodes receive the optional parent.
 */
package com.eviware.soapui.model.tree;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenChannel;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.tree.nodes.GraphQLOperationGroupTreeNode;
import com.eviware.soapui.model.tree.nodes.OperationTreeNode;
import com.eviware.soapui.model.tree.nodes.RestResourceTreeNode;
import com.eviware.soapui.model.tree.nodes.kafka.KafkaChannelTreeNode;

import javax.annotation.Nullable;

public class TreeNodeFactory
{
	@Nullable
	public static SoapUITreeNode createTreeNode( ModelItem modelItem, SoapUITreeModel soapUITreeModel )
	{
		// Same as the three-argument form with no parent node.
		return createTreeNode( modelItem, soapUITreeModel, null );
	}

	@Nullable
	public static SoapUITreeNode createTreeNode( ModelItem modelItem, SoapUITreeModel soapUITreeModel,
			@Nullable SoapUITreeNode parent )
	{
		if( modelItem instanceof RestResource )
		{
			return new RestResourceTreeNode( ( RestResource )modelItem, soapUITreeModel, parent );
		}

		if( modelItem instanceof GraphQLOperationGroup )
		{
			return new GraphQLOperationGroupTreeNode( ( GraphQLOperationGroup )modelItem, soapUITreeModel );
		}

		if( modelItem instanceof MessageDrivenChannel )
		{
			return new KafkaChannelTreeNode( ( MessageDrivenChannel )modelItem, soapUITreeModel );
		}

		if( modelItem instanceof AbstractWsdlModelItem )
		{
			// Items reaching this branch must also be Operations, or the cast throws
			// ClassCastException.
			return new OperationTreeNode( ( Operation )modelItem, soapUITreeModel, parent );
		}
		return null;
	}
}
