/*
 * Tree node for one package level in the interfaces tree, taking its parent model item from the
 * given package model item.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.nodes.support.PackageModelItem;

public class PackageTreeNode extends CommonInterfacesTreeNode<PackageModelItem> {

	protected PackageTreeNode(PackageModelItem modelItem, SoapUITreeModel treeModel) {
		super(modelItem, modelItem.getParent(), treeModel);
	}
}
