/*
 * Presents a project's test suites as the children of a node whose parent is the project node. The
 * children are built in project order when the node is constructed and registered with the tree
 * model. testSuiteAdded and testSuiteRemoved then keep the list in step with the project and
 * report each change to the model. The node also supplies its action list and one hover action,
 * which opens a flyout menu.
 */
package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.FunctionalModelItem;
import com.eviware.soapui.support.action.NavigatorActionDescription;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.tree.nodes.action.OpenFlyoutMenuNavigatorAction;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenu;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenuFactory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class FunctionalTreeNode extends AbstractModelItemTreeNode<FunctionalModelItem>
		implements NavigatorActionProvider
{
	public static final String FUNCTIONAL_TREE_NODE_ACTIONS_GROUP_NAME = "FunctionalModelItemActions";

	private static final String ERROR_REMOVING_UNKNOWN_TEST_SUITE = "Removing unknown Test Suite";

	private final ProjectTreeNode projectTreeNode;
	private List<SoapUITreeNode> testSuiteNodes = new ArrayList<>();

	FunctionalTreeNode( ProjectTreeNode projectNode )
	{
		super( projectNode.getProject().getFunctionalModelItem(), projectNode.getProject(), projectNode.getTreeModel() );
		this.projectTreeNode = projectNode;

		WsdlProject wsdlProject = projectNode.getProject();
		SoapUITreeModel treeModel = getTreeModel();

		for( int c = 0; c < wsdlProject.getTestSuiteCount(); c++ )
			testSuiteNodes.add( new TestSuiteTreeNode( wsdlProject.getTestSuiteAt( c ), getModelItem(), treeModel ) );

		// Registers the new suite nodes with the tree model. testSuiteRemoved later looks nodes up
		// through treeModel.getTreeNode.
		treeModel.mapModelItems( testSuiteNodes );
	}

	public WsdlProject getProject()
	{
		return projectTreeNode.getProject();
	}

	public void testSuiteAdded( TestSuite testSuite )
	{
		SoapUITreeModel treeModel = getTreeModel();
		SoapUITreeNode testSuiteNode = new TestSuiteTreeNode( testSuite, getModelItem(), treeModel );
		Project project = testSuite.getProject();
		// Inserting at the suite's index in the project keeps the children in project order. A
		// suite at index 1 of a three-suite project goes between the first and the old second. The
		// index must not exceed the current list size.
		int index = project.getIndexOfTestSuite( testSuite );

		testSuiteNodes.add( index, testSuiteNode );
		treeModel.notifyNodeInserted( testSuiteNode );
	}

	public void testSuiteRemoved( TestSuite testSuite )
	{
		SoapUITreeModel treeModel = getTreeModel();
		SoapUITreeNode testSuiteNode = treeModel.getTreeNode( testSuite );

		// The model is notified before the node leaves the list, so its index is still resolvable.
		// A null lookup is ignored, but a node that belongs elsewhere throws.
		if( testSuiteNodes.contains( testSuiteNode ) )
		{
			treeModel.notifyNodeRemoved( testSuiteNode );
			testSuiteNodes.remove( testSuiteNode );
		}
		else if( testSuiteNode != null )
		{
			throw new RuntimeException( ERROR_REMOVING_UNKNOWN_TEST_SUITE );
		}
	}

	@Override
	public int getChildCount()
	{
		return testSuiteNodes.size();
	}

	@Override
	public int getIndexOfChild( Object child )
	{
		return testSuiteNodes.indexOf( child );
	}

	@Override
	public SoapUITreeNode getChildNode( int index )
	{
		return testSuiteNodes.get( index );
	}

	@Override
	public SoapUITreeNode getParentTreeNode()
	{
		return projectTreeNode;
	}

	@Override
	public void release()
	{
		// Child nodes are released before this node's own release.
		for( SoapUITreeNode node : testSuiteNodes )
			node.release();

		super.release();
	}

	@Override
	public ActionList getActions()
	{
		return ActionListBuilder.buildActions( FUNCTIONAL_TREE_NODE_ACTIONS_GROUP_NAME, projectTreeNode.getProject(), true );
	}

	@Override
	public int getNodeHoverActionCount()
	{
		return 1;
	}

	@Override
	@Nullable
	public NavigatorActionDescription getNodeHoverActionDescription( int hoverActionIconNumber )
	{
		if( hoverActionIconNumber == 0 )
		{
			// Icon 0 is the only hover action, matching the count of 1 above.
			return new OpenFlyoutMenuNavigatorAction();
		}
		return null;
	}

	@Override
	public boolean performHoverAction( int hoverActionIconNumber, int coordinateX, int coordinateY )
	{
		if( hoverActionIconNumber == 0 )
		{
			// Returns without creating a menu if one is already open, so repeated clicks do not
			// stack menus. The method returns true in every case.
			if( isPopupMenuOpened() )
			{
				return true;
			}
			PopupMenu menu = PopupMenuFactory.createFunctionalFlyoutMenu( getModelItem(), coordinateX, coordinateY );
			showPopupMenu( menu );
		}
		return true;
	}
}
