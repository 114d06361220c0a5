/*
 * Draws each navigator tree row. It takes the node's model item and sets the row's icon, enabled
 * state, font, tooltip and colours. The colour fields start from the shared styles and can be
 * replaced through the setters, and the new colours apply from the next render onward. Every
 * render also adds or removes that row in projectRows, so getProjectRows reflects the rows most
 * recently drawn as projects. getTreeCellRendererComponent calls the superclass first and then
 * overrides what it set, because the same component is reused for every row.
 */
package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.Licensed;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.nodes.support.ProjectTopModelItem;
import com.eviware.soapui.support.SoapUITools;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.NavigatorTree;
import com.eviware.soapui.ui.NavigatorTreeUI;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

public class SoapUITreeNodeRenderer extends DefaultTreeCellRenderer implements Serializable
{
	private static final int NODE_FONT_SIZE = 13;
	private NavigatorTree tree;
	private Color backgroundColor;
	private Color foregroundColor;
	private Color selectedBackgroundColor;
	private Color selectedForegroundColor;
	private Font topLevelNodeFont;
	private Font ordinalNodeFont;
	/**
	 * Holds the row indices whose last rendered node was a project. A row is dropped again when a
	 * non-project node is rendered in it, so the set follows the rows as painted rather than the
	 * model.
	 */
	private Set<Integer> projectRows;

	public SoapUITreeNodeRenderer( NavigatorTree tree )
	{
		this( tree, false );
	}

	public SoapUITreeNodeRenderer( NavigatorTree tree, boolean useHoverButtons )
	{
		super();
		backgroundColor = GlobalStyles.TreeStyle.BACKGROUND_COLOR;
		foregroundColor = GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR;
		selectedBackgroundColor = GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR;
		selectedForegroundColor = GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR;
		this.tree = tree;
		// A transparent border colour means the superclass draws no visible outline around the
		// selected row.
		setBorderSelectionColor( GlobalStyles.getTransparent() );
		// A Swing label paints its background only when it is opaque, so without this the colours
		// chosen in updateColors would not show.
		setOpaque( true );
		initializeFonts();
		projectRows = new HashSet<Integer>();
	}

	private void initializeFonts()
	{
		topLevelNodeFont = FontFactory.createSemibold( NODE_FONT_SIZE );
		ordinalNodeFont = FontFactory.createRegular( NODE_FONT_SIZE );
	}

	@Override
	protected void paintComponent( Graphics g )
	{
		super.paintComponent( g );
	}

	public Set<Integer> getProjectRows()
	{
		return projectRows;
	}

	private int getRowX( TreeUI ui, int row, TreeNode n )
	{
		int rowX = 0;
		int levelIndentation = getNodeLevel( n );
		if( ui instanceof NavigatorTreeUI )
			rowX = ( ( NavigatorTreeUI )ui ).getRowX( row, levelIndentation );

		return rowX;
	}

	/**
	 * Counts the ancestors by walking getParent up to the root. A root gives 0, and a child of a
	 * child of the root gives 2.
	 */
	private int getNodeLevel( TreeNode n )
	{
		int level = 0;
		TreeNode parent = n;
		while( ( parent = parent.getParent() ) != null )
		{
			level += 1;
		}

		return level;
	}

	@Override
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus )
	{
		// Every value passed in must be a SoapUITreeNode, or the cast throws ClassCastException.
		SoapUITreeNode node = ( SoapUITreeNode )value;
		ModelItem modelItem = node.getModelItem();
		if( modelItem instanceof Project )
		{
			projectRows.add( row );
			Project project = ( Project )modelItem;
			// A project that is closed but not disabled is passed to the superclass as a collapsed
			// non-leaf.
			if( !project.isOpen() && !project.isDisabled() )
			{
				leaf = false;
				expanded = false;
			}
		}
		else
		{
			projectRows.remove( row );
		}

		// Must run before the setters below, because the superclass sets its own icon, colours and
		// enabled state, and those would otherwise win.
		super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );

		ImageIcon icon = modelItem.getIcon();
		setIcon( icon );

		// Each branch sets enabled explicitly, including the final true. The shared component
		// would otherwise keep a greyed-out state left over from the previous row.
		if( modelItem instanceof TestStep && ( ( TestStep )modelItem ).isDisabled() )
			setEnabled( false );
		else if( modelItem instanceof TestCase && ( ( TestCase )modelItem ).isDisabled() )
			setEnabled( false );
		else if( modelItem instanceof TestSuite && ( ( TestSuite )modelItem ).isDisabled() )
			setEnabled( false );
		else if( modelItem instanceof Licensed && !( ( Licensed )modelItem ).isLicenseOk() )
			setEnabled( false );
		else
			setEnabled( true );

		// Projects and project-level grouping items use the top-level font
		if( modelItem instanceof ProjectTopModelItem || modelItem instanceof Project )
			setFont( topLevelNodeFont );
		else
			setFont( ordinalNodeFont );

		// A tree-wide tooltip overrides the per-node one, and an empty tree tooltip clears it.
		// With none set, a blank description falls back to the item's name, and text that still
		// contains a line break after trimming is converted to HTML.
		String toolTip = tree.getToolTipText();
		if( toolTip == null )
		{
			String description = modelItem.getDescription();
			if( description == null || description.trim().length() == 0 )
				description = modelItem.getName();

			if( description != null && description.trim().indexOf( '\n' ) > 0 )
				description = SoapUITools.convertToHtml( description );

			setToolTipText( description );
		}
		else
		{
			setToolTipText( toolTip.length() > 0 ? toolTip : null );
		}

		// Colours are applied last so they replace the ones the superclass picked.
		updateColors( row, selected, value, hasFocus );
		return this;
	}

	/**
	 * Returns true and applies the selected-root foreground only when value is a project that owns
	 * the currently selected node. For example, selecting a test step inside project A highlights
	 * A's row. Non-projects, or an empty selection, return false.
	 */
	private boolean updateCurrentProjectColor( Object value )
	{
		ModelItem projectToUpdate = ( ( SoapUITreeNode )value ).getModelItem();
		if( !( projectToUpdate instanceof Project ) )
			return false;

		SoapUITreeNode selectedNode = ( SoapUITreeNode )tree.getLastSelectedPathComponent();
		if( selectedNode == null )
			return false;

		Project selectedItemProject = ModelSupport.getModelItemProject( selectedNode.getModelItem() );

		if( selectedItemProject == projectToUpdate )
		{
			setForeground( GlobalStyles.TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR );
			return true;
		}
		return false;
	}

	/**
	 * The hovered row wins first, then the selected row, which is split by focus, then the normal
	 * colours. The foreground is skipped when updateCurrentProjectColor already set one, but the
	 * background is always applied.
	 */
	private void updateColors( int row, boolean selected, Object value, boolean hasFocus )
	{
		Color foreground;
		Color background;
		if( tree.getHoverRow() == row )
		{
			foreground = GlobalStyles.TreeNodeStyle.HOVER_FOREGROUND_COLOR;
			background = GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR;
		}
		else if( selected )
		{
			if( hasFocus )
			{
				foreground = selectedForegroundColor;
				background = selectedBackgroundColor;
			}
			else
			{
				foreground = GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR;
				background = GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR;
			}
		}
		else
		{
			foreground = foregroundColor;
			background = backgroundColor;
		}

		if( !updateCurrentProjectColor( value ) )
		{
			setForeground( foreground );
		}

		setBackground( background );
	}

	public void setBackgroundColor( Color color )
	{
		this.backgroundColor = color;
	}

	public void setForegroundColor( Color color )
	{
		this.foregroundColor = color;
	}

	public void setSelectedBackgroundColor( Color color )
	{
		this.selectedBackgroundColor = color;
	}

	public void setSelectedForegroundColor( Color color )
	{
		this.selectedForegroundColor = color;
	}

	/**
	 * Holds quick-action icons, loaded once when the class initialises and shared by every
	 * renderer.
	 */
	public static class TreeIcons
	{
		public static final ImageIcon QUICK_ACTION_ICON_BARS_DEFAULT = UISupport
				.createImageIcon( "/navigator_action_bars.png" );
		public static final ImageIcon QUICK_ACTION_ICON_BARS_HOVERED = UISupport
				.createImageIcon( "/navigator_action_bars_hovered.png" );
		public static final ImageIcon QUICK_ACTION_ICON_PLUS_DEFAULT = UISupport
				.createImageIcon( "/navigator_action_plus.png" );
		public static final ImageIcon QUICK_ACTION_ICON_PLUS_HOVERED = UISupport
				.createImageIcon( "/navigator_action_plus_hovered.png" );
	}
}
