/*
 * Navigator tree model that narrows the parent's filtering by search text: a node is shown only
 * when the parent filter admits it and its label or some descendant's label contains the text,
 * ignoring case. Answers are memoized per node in visibilityCache. Every tree-change notification
 * clears that cache before forwarding, so visibility is recomputed against the new structure.
 * setFilterText and clearFilterText store the text and fire a structure change from the root, so
 * the view asks again for every node.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.util.search.SearchStateListener;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

/**
 * TreeModel for Navigator tree
 * 
 */

public class SearchModelItemTreeModel extends FilteredModelItemTreeModel implements SearchStateListener
{

	/**
	 * Entries are cleared on every notification and every search change, so none outlive the tree
	 * shape they were computed for.
	 */
	private final Map<SoapUITreeNode, Boolean> visibilityCache = new HashMap<SoapUITreeNode, Boolean>();
	private String searchText = null;
	private String lowercaseSearchText = null;

	public SearchModelItemTreeModel( Workspace workspace, NavigatorModelItemFilter filter )
	{
		super( workspace, filter );
	}

	@Override
	protected boolean shouldDisplayNode( SoapUITreeNode node )
	{
		// The field is assigned only after the superclass constructor returns, so a call made
		// during that constructor sees null and gets the unsearched answer without caching.
		if( visibilityCache == null )
		{
			return super.shouldDisplayNode( node );
		}

		Boolean visible = visibilityCache.get( node );

		if( visible == null )
		{
			// The parent filter runs first, so the recursive search runs only for admitted nodes.
			// Example: with text get, a folder labelled Requests holding GetUser stays visible
			// because its child matches.
			visible = super.shouldDisplayNode( node ) && acceptBySearch( node );
			visibilityCache.put( node, visible );
		}

		return visible;
	}

	private boolean acceptBySearch( SoapUITreeNode node )
	{
		if( !isSearchMode() )
			return true;
		if( isTextFound( node ) )
			return true;

		// a node stays visible if any of its descendants matches
		for( SoapUITreeNode soapUITreeNode : getChildren( node ) )
		{
			if( acceptBySearch( soapUITreeNode ) )
				return true;
		}

		return false;
	}

	protected boolean isTextFound( SoapUITreeNode node )
	{
		// Only reached in search mode, so lowercaseSearchText is non-null and has content here.
		return node.toString().toLowerCase().contains( lowercaseSearchText );
	}

	public String getSearchText()
	{
		return searchText;
	}

	@Override
	public void notifyNodesInserted( TreeModelEvent e )
	{
		resetVisibilityCache();
		super.notifyNodesInserted( e );
	}

	@Override
	public void notifyNodesRemoved( TreeModelEvent e )
	{
		resetVisibilityCache();
		super.notifyNodesRemoved( e );
	}

	@Override
	public void notifyNodesChanged( TreeModelEvent e )
	{
		resetVisibilityCache();
		super.notifyNodesChanged( e );
	}

	@Override
	public void notifyNodeChanged( SoapUITreeNode treeNode )
	{
		resetVisibilityCache();
		super.notifyNodeChanged( treeNode );
		// Tests the search directly, bypassing the cache; a node that stopped matching must
		// disappear, which a plain change event cannot express, so its subtree is re-announced as
		// a structure change.
		if( !acceptBySearch( treeNode ) )
		{
			notifyStructureChanged( createTreeModelEvent( treeNode ) );
		}
	}

	@Override
	public void notifyNodeInserted( SoapUITreeNode treeNode )
	{
		resetVisibilityCache();
		super.notifyNodeInserted( treeNode );
	}

	@Override
	public void notifyNodeRemoved( SoapUITreeNode treeNode )
	{
		resetVisibilityCache();
		super.notifyNodeRemoved( treeNode );
	}

	@Override
	public void notifyNodeRemoved( SoapUITreeNode treeNode, boolean release )
	{
		resetVisibilityCache();
		super.notifyNodeRemoved( treeNode, release );
	}

	@Override
	public void notifyStructureChanged( TreeModelEvent e )
	{
		resetVisibilityCache();
		super.notifyStructureChanged( e );
	}

	private void setSearchText( String text )
	{
		searchText = text;
		lowercaseSearchText = searchText == null ? null : searchText.toLowerCase();
		notifyStructureChanged( new TreeModelEvent( this, new TreePath( rootNode ) ) );
	}

	@Override
	public void setShowProperties( boolean showProperties )
	{
	    super.setShowProperties( showProperties );
	}

	private boolean isSearchMode()
	{
		return StringUtils.hasContent( lowercaseSearchText );
	}

	private void resetVisibilityCache()
	{
		if( visibilityCache != null && !visibilityCache.isEmpty() )
		{
			visibilityCache.clear();
		}
	}

	@Override
	public void setFilterText( String text )
	{
		setSearchText( text );
	}

	@Override
	public void clearFilterText()
	{
		setSearchText( null );
	}
}
