/*
 * Keeps a node's children in two lists, packages and interfaces, and exposes them as one index
 * range with packages first. For example, with 2 packages and 3 interfaces, child index 3 maps to
 * interfaces[1], and getIndexOfChild reverses that mapping. Removals notify the tree model while
 * the node is still in its list. Removing a node the lists do not hold throws, but removing null
 * does nothing.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.EmptyModelItem;
import com.eviware.soapui.model.tree.nodes.support.PackageModelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

public class CommonInterfacesTreeNode<T extends EmptyModelItem> extends AbstractModelItemTreeNode<T>
{
	private static final String REMOVING_UNKNOWN_INTERFACE = "Removing an unknown interface.";
	private static final String REMOVING_UNKNOWN_PACKAGE = "Removing an unknown package.";

	protected List<PackageTreeNode> packageTreeNodes;
	protected List<InterfaceTreeNode> interfaceTreeNodes;

	protected CommonInterfacesTreeNode( T interfacesModelItem, ModelItem parent, SoapUITreeModel treeModel )
	{
		super( interfacesModelItem, parent, treeModel );
		packageTreeNodes = new ArrayList<>();
		interfaceTreeNodes = new ArrayList<>();
	}

	/**
	 * Creates a package item under this node's model item, appends its node after the existing
	 * packages and reports the insertion. Names are not checked for duplicates, and with
	 * duplicates getSubPackage may return either node.
	 */
	protected PackageTreeNode addSubPackage( String subPackageName )
	{
		PackageModelItem subPackageModelItem = new PackageModelItem( subPackageName, getModelItem() );
		PackageTreeNode subPackageNode = new PackageTreeNode( subPackageModelItem, getTreeModel() );
		packageTreeNodes.add( subPackageNode );
		getTreeModel().notifyNodeInserted( subPackageNode );
		return subPackageNode;
	}

	@Nullable
	public PackageTreeNode getSubPackage( String subPackageName )
	{
		Optional<PackageTreeNode> packageNode = packageTreeNodes.stream()
				.filter( packageTreeNode -> subPackageName.equals( packageTreeNode.getModelItem().getName() ) ).findAny();
		return packageNode.orElse( null );
	}

	/**
	 * ADD_NODE_AT_THE_END appends the node. Any other index inserts there and shifts later
	 * interfaces, and it must lie between 0 and the list size.
	 */
	protected void addInterfaceNode( InterfaceTreeNode interfaceNode, int index )
	{
		if( index != ADD_NODE_AT_THE_END )
		{
			interfaceTreeNodes.add( index, interfaceNode );
		}
		else
		{
			interfaceTreeNodes.add( interfaceNode );
		}
	}

	public void removeInterfaceNode( SoapUITreeNode interfaceNode )
	{
		if( interfaceTreeNodes.contains( interfaceNode ) )
		{
			// Notifying before removal means getIndexOfChild still reports the node's position
			// during the notification.
			getTreeModel().notifyNodeRemoved( interfaceNode );
			interfaceTreeNodes.remove( interfaceNode );
		}
		else if( interfaceNode != null )
		{
			throw new RuntimeException( REMOVING_UNKNOWN_INTERFACE );
		}
	}

	public void removePackageNode( PackageTreeNode packageNode )
	{
		if( packageTreeNodes.contains( packageNode ) )
		{
			getTreeModel().notifyNodeRemoved( packageNode );
			packageTreeNodes.remove( packageNode );
		}
		else if( packageNode != null )
		{
			throw new RuntimeException( REMOVING_UNKNOWN_PACKAGE );
		}
	}

	@Override
	public int getChildCount()
	{
		return packageTreeNodes.size() + interfaceTreeNodes.size();
	}

	@Override
	public int getIndexOfChild( Object child )
	{
		int index;
		index = packageTreeNodes.indexOf( child );
		if( index != -1 )
		{
			return index;
		}
		index = interfaceTreeNodes.indexOf( child );
		// Interface positions are offset by the package count to match getChildNode.
		return index != -1 ? packageTreeNodes.size() + index : -1;
	}

	@Override
	public SoapUITreeNode getChildNode( int index )
	{
		// An index past both lists makes the interface list throw IndexOutOfBoundsException.
		return index < packageTreeNodes.size() ? packageTreeNodes.get( index )
				: interfaceTreeNodes.get( index - packageTreeNodes.size() );
	}
}
