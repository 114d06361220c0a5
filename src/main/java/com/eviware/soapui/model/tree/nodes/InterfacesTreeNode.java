/*
 * Builds and maintains the navigator subtree that lists a project's interfaces. Each interface
 * goes either directly under this node or under a chain of package nodes built from its
 * dot-separated package name. The constructor fills the tree from the project's current interface
 * list. After that, an inner project listener keeps the tree in step as interfaces are added,
 * removed or moved, reordering siblings and notifying the tree model. Package nodes are created on
 * demand and removed upward once they become empty, and hover action 0 opens a flyout menu for
 * adding APIs.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.PackagedInterface;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.project.ProjectListenerEx;
import com.eviware.soapui.model.support.ProjectListenerAdapter;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.InterfacesModelItem;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenu;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.util.Optional;

import javax.annotation.Nullable;

public class InterfacesTreeNode extends CommonInterfacesTreeNode<InterfacesModelItem>
		implements NavigatorActionProvider {

	public static final String APIS_TREE_NODE_ACTIONS = "InterfacesModelItemActions";

	private final ProjectTreeNode projectTreeNode;
	private InternalProjectListener internalProjectListener;
	/**
	 * One listener instance is shared by every interface node; removal in removeInterface and
	 * release depends on passing this same object back.
	 */
	private AbstractModelItemTreeNode<InterfacesModelItem>.ReorderPropertyChangeListener propertyChangeListener = new AbstractModelItemTreeNode.ReorderPropertyChangeListener();

	protected InterfacesTreeNode(ProjectTreeNode projectTreeNode) {
		super(projectTreeNode.getProject().getInterfacesModelItem(), projectTreeNode.getProject(),
				projectTreeNode.getTreeModel());

		this.projectTreeNode = projectTreeNode;
		this.internalProjectListener = new InternalProjectListener();

		projectTreeNode.getProject().addProjectListener(internalProjectListener);

		// Interfaces added here get no property listener, while those placed in a package are
		// still reported to the model by addInterfaceToPackage.
		for (Interface iface : projectTreeNode.getProject().getInterfaceList()) {
			addInterface(iface, ADD_NODE_AT_THE_END);
		}

		// Ordering and model mapping run only after every initial node exists.
		initOrdering(super.interfaceTreeNodes, UISettings.ORDER_SERVICES);
		getTreeModel().mapModelItems(super.interfaceTreeNodes);
	}

	/**
	 * Returns null for packaged interfaces because addInterfaceToPackage has already notified the
	 * model; callers notify only for a non-null result.
	 */
	private InterfaceTreeNode addInterface(Interface iface, int index) {
		Optional<String> packageName = getPackageName(iface);
		if (packageName.isPresent()) {
			createPackagesAndAddInterface(packageName.get(), iface, index);
			return null;
		} else {
			InterfaceTreeNode interfaceTreeNode = new InterfaceTreeNode(iface, this, getTreeModel());
			addInterfaceNode(interfaceTreeNode, index);
			return interfaceTreeNode;
		}
	}

	private void removeInterface(Interface iface) {
		SoapUITreeNode treeNode = getTreeModel().getTreeNode(iface);

		Optional<String> packageName = getPackageName(iface);
		if (packageName.isPresent()) {
			// For example, "a.b.c" becomes ["a","b","c"]; the lookup goes through
			// createOrFindSubPackage, which would create the chain if it were absent.
			String[] packages = packageName.get().split("\\.");

			PackageTreeNode packageNode = createOrFindSubPackage(this, packages, 0);
			packageNode.removeInterfaceNode(treeNode);
			// Removing the last interface can leave the package empty, so empty packages are
			// pruned up the chain.
			removePackageIfEmpty(packageNode);
		} else {
			removeInterfaceNode(treeNode);
		}

		iface.removePropertyChangeListener(propertyChangeListener);
	}

	private Optional<String> getPackageName(Interface iface) {

		if (iface instanceof PackagedInterface) {
			String packageName = ((PackagedInterface) iface).getPackage();
			// A null or empty package name puts the interface directly under this node.
			if (StringUtils.hasContent(packageName)) {
				return Optional.of(packageName);
			}
		}
		return Optional.empty();
	}

	private void removePackageIfEmpty(PackageTreeNode packageNode) {
		if (packageNode.getChildCount() == 0) {
			SoapUITreeNode parentPackage = packageNode.getParentTreeNode();
			// Recursion continues only through PackageTreeNode parents, so it stops at this root
			// node, which is never removed.
			if (parentPackage instanceof CommonInterfacesTreeNode) {
				((CommonInterfacesTreeNode) parentPackage).removePackageNode(packageNode);

				if (parentPackage instanceof PackageTreeNode) {
					removePackageIfEmpty((PackageTreeNode) parentPackage);
				}
			}
		}
	}

	private void createPackagesAndAddInterface(String packageName, Interface iface, int index) {
		String[] packages = packageName.split("\\.");

		PackageTreeNode packageNode = createOrFindSubPackage(this, packages, 0);

		addInterfaceToPackage(packageNode, iface, index);
	}

	/**
	 * Walks existing levels recursively and expects level to be less than packages.length. For
	 * example, with ["a","b","c"] and only "a" present, it recurses into "a", finds no "b", adds
	 * "b" under "a", then adds "c" under "b" and returns "c".
	 */
	private PackageTreeNode createOrFindSubPackage(CommonInterfacesTreeNode parentNode, String[] packages, int level) {
		String subPackageName = packages[level];
		PackageTreeNode packageNode = parentNode.getSubPackage(subPackageName);

		int nextLevel = level + 1;

		if (packageNode != null) {
			if (nextLevel < packages.length) {
				return createOrFindSubPackage(packageNode, packages, nextLevel);
			} else {
				return packageNode;
			}
		}

		// Once one level is missing, no deeper level can exist, so the rest are created without
		// lookups.
		PackageTreeNode nextPackageNode = parentNode.addSubPackage(subPackageName);

		for (int i = nextLevel; i < packages.length; i++) {
			nextPackageNode = nextPackageNode.addSubPackage(packages[i]);
		}

		return nextPackageNode;
	}

	private void addInterfaceToPackage(PackageTreeNode packageNode, Interface iface, int index) {
		InterfaceTreeNode interfaceTreeNode = new InterfaceTreeNode(iface, packageNode, getTreeModel());
		packageNode.addInterfaceNode(interfaceTreeNode, index);
		getTreeModel().notifyNodeInserted(interfaceTreeNode);
	}

	@Override
	public SoapUITreeNode getParentTreeNode() {
		return projectTreeNode;
	}

	@Override
	public void release() {
		// The property listener is detached from each interface before its node is released, and
		// the list is then cleared.
		if (internalProjectListener != null) {
			projectTreeNode.getProject().removeProjectListener(internalProjectListener);
		}

		for (InterfaceTreeNode interfaceTreeNode : interfaceTreeNodes) {
			interfaceTreeNode.getModelItem().removePropertyChangeListener(Interface.NAME_PROPERTY,
					propertyChangeListener);
			interfaceTreeNode.release();
		}
		interfaceTreeNodes.clear();
	}

	@Override
	public ActionList getActions() {
		return ActionListBuilder.buildActions(APIS_TREE_NODE_ACTIONS, projectTreeNode.getProject(), true);
	}

	@Override
	public int getNodeHoverActionCount() {
		return 1;
	}

	@Nullable
	@Override
	public NavigatorActionDescription getNodeHoverActionDescription(int actionIdx) {
		// Only index 0 has an action, which matches a hover action count of 1.
		if (actionIdx == 0) {
			return new OpenFlyoutMenuNavigatorAction();
		}
		return null;
	}

	@Override
	public boolean performHoverAction(int actionIdx, int x, int y) {
		if (actionIdx == 0) {
			// If a menu is already open, no second one is created; the hover is still reported as
			// handled.
			if (isPopupMenuOpened()) {
				return true;
			} else {
				PopupMenu popupMenu = PopupMenuFactory.createAddApiFlyoutMenu(projectTreeNode.getProject(), x, y);
				showPopupMenu(popupMenu);
			}

		}
		return true;
	}

	private class InternalProjectListener extends ProjectListenerAdapter implements ProjectListenerEx {

		private void interfaceAdded(Interface iface, int index) {
			InterfaceTreeNode interfaceTreeNode = addInterface(iface, index);

			iface.addPropertyChangeListener(Project.NAME_PROPERTY, propertyChangeListener);

			// Siblings are reordered before the model is told about the new node.
			reorder(false);

			if (interfaceTreeNode != null) {
				getTreeModel().notifyNodeInserted(interfaceTreeNode);
			}
		}

		@Override
		public void interfaceAdded(Interface iface) {
			interfaceAdded(iface, ADD_NODE_AT_THE_END);
		}

		@Override
		public void interfaceRemoved(Interface iface) {
			removeInterface(iface);
		}

		@Override
		public void interfaceMoved(Interface iface, int index, int offset) {
			// A move is a removal followed by a re-add at index plus offset; for example, index 2
			// and offset -1 reinsert at 1.
			interfaceRemoved(iface);
			interfaceAdded(iface, index + offset);
		}
	}
}
