/*
 * Navigator tree whose model is a SearchModelItemTreeModel, so search text arriving through the
 * SearchStateListener methods is forwarded straight to the model, which hides non-matching nodes.
 * Each component the cell renderer produces is also handed to the ComponentMarker, so the marker
 * works on the components actually painted for the current search.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNodeRenderer;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchStateListener;

import java.awt.Component;

import javax.swing.JTree;

public class SearchableNavigatorTree extends NavigatorTree implements SearchStateListener
{
	private final ComponentMarker componentMarker;

	public static class SearchTreeModelFactory extends TreeModelFactory
	{
		@Override
		public SearchModelItemTreeModel createTreeModel( Workspace workspace, NavigatorModelItemFilter modelItemFilter )
		{
			return new SearchModelItemTreeModel( workspace, modelItemFilter );
		}
	}

	/**
	 * Shared, stateless factory used by the two constructors that take no factory of their own.
	 */
	private static final SearchTreeModelFactory SEARCH_TREE_MODEL_FACTORY = new SearchTreeModelFactory();

	public SearchableNavigatorTree( Workspace workspace, NavigatorModelItemFilter modelItemFilter,
			TreeModelFactory treeModelFactory, ComponentMarker componentMarker )
	{
		// Any factory given here must create a SearchModelItemTreeModel, because getModel casts to
		// that type and would throw ClassCastException otherwise.
		super( workspace, modelItemFilter, treeModelFactory );
		this.componentMarker = componentMarker;
	}

	public SearchableNavigatorTree( Workspace workspace, NavigatorModelItemFilter modelItemFilter,
			ComponentMarker componentMarker )
	{
		this( workspace, modelItemFilter, SEARCH_TREE_MODEL_FACTORY, componentMarker );
	}

	public SearchableNavigatorTree( Workspace workspace, NavigatorModelItemFilter modelItemFilter, ComponentMarker componentMarker,
			boolean restoreNodeExpansion, boolean hasHoverButtons )
	{
		super( workspace, modelItemFilter, SEARCH_TREE_MODEL_FACTORY, restoreNodeExpansion, hasHoverButtons );
		this.componentMarker = componentMarker;
	}

	@Override
	protected SoapUITreeNodeRenderer createTreeCellRenderer()
	{
		return new SoapUITreeNodeRenderer( this, hasHoverButtons() )
		{
			@Override
			public Component getTreeCellRendererComponent( JTree tree, Object value, boolean isSelected, boolean expanded,
					boolean leaf, int row, boolean hasFocus )
			{
				Component treeCellRendererComponent = super.getTreeCellRendererComponent( tree, value, isSelected,
						expanded, leaf, row, hasFocus );
				// Runs on every render call, after the base renderer has configured the component
				// for this value.
				componentMarker.addComponent( treeCellRendererComponent, null, tree );

				return treeCellRendererComponent;
			}
		};
	}

	@Override
	public void setFilterText( String text )
	{
		getModel().setFilterText( text );
	}

	@Override
	public void clearFilterText()
	{
		getModel().clearFilterText();
	}

	public boolean isFiltered()
	{
		// True only while the model holds search text that StringUtils.hasContent accepts;
		// clearFilterText makes it false.
		return StringUtils.hasContent( getModel().getSearchText() );
	}

	@Override
	public SearchModelItemTreeModel getModel()
	{
		return ( SearchModelItemTreeModel )super.getModel();
	}
}
