/*
 * A Swing panel that works like a combo box: a label shows the selected item's text next to an
 * arrow icon, and a popup lists the items in two sections. Pinned items sit at the top, and the
 * rest sit in a scroll pane capped at eight rows. Each added PinnableItem reports its pin, select
 * and hover changes to the inner popup. The popup moves panels between sections, passes selections
 * to setSelectedItem and clears the hover on every other item. setSelectedItem deselects the
 * previous item, updates the label and then notifies action listeners. Key presses on the box and
 * menu keys inside the open popup both reach one handler, which moves the hover, selects or hides
 * the popup.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.support.swing.PopupMenuListenerAdapter;
import com.welvitro.ready.ui.style.ComboBoxStyle;
import com.welvitro.soapui.ui.components.HoverListener;
import com.welvitro.soapui.ui.components.Hoverable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import net.miginfocom.swing.MigLayout;

public class PinnableComboBox extends JPanel implements ComboBoxable
{
	/**
	 * Loaded once and shared by every instance; the collapsed arrow is shown while the popup is
	 * open, and the enabled arrow while it is closed.
	 */
	public static final ImageIcon ARROW_COLLAPSED_ICON = SVGCollectionManager.getOrCreateImage(
			"/arrow_collapsed.svg", SVGIconState.DEFAULT);
	public static final ImageIcon ARROW_ENABLED_ICON = SVGCollectionManager.getOrCreateImage(
			"/arrow_enabled.svg", SVGIconState.DEFAULT);

	/**
	 * Pixel padding on both sides of the label, used in the content panel's column constraints,
	 * e.g. "8[]8".
	 */
	static final int GAP = 8;
	private final ComboBoxStyle comboBoxStyle;
	/**
	 * Used as both the maximum and the preferred size of every item panel, and as the row unit for
	 * the scroll pane: 173 wide and 24 × 8 = 192 high at most.
	 */
	private final Dimension dimension = new Dimension( 173, 24 );
	/**
	 * Kept in insertion order, which sets the selected index and the order of arrow-key moves even
	 * though pinned items are drawn first.
	 */
	private final Vector<PinnableItem> items;
	private final Set<ActionListener> actionListeners;

	/**
	 * PinnableItem does not override equals or hashCode, so keys are matched by identity; draw,
	 * remove and scrollToItem all read each item's panel from here.
	 */
	private final Map<PinnableItem, PinnableItemPanel> pinnableItemPanelMap;
	private PinnableItem selectedItem;
	private JPanel contentPanel;
	private JLabel contentPanelComponent;

	private JPanel expandPanel;
	private JLabel expandPanelComponent;

	private JPopupPanel popupPanel;
	/**
	 * Set when the popup is visible as the mouse enters or when a left release opens it; a later
	 * release on the box while it is set only clears it, so that click does not reopen the popup.
	 */
	private boolean isPopupShown = false;
	private boolean isHovered;

	private final MouseAdapter mainMouseMoveClickListener = new MouseAdapter()
	{
		@Override
		public void mouseEntered( MouseEvent e )
		{
			setHovered( true );

			// keep state as pressed when menu is already opened by left click mouse button
			if( popupPanel.isVisible() )
			{
				isPopupShown = true;
			}
		}

		@Override
		public void mouseExited( MouseEvent e )
		{
			isPopupShown = false;
			// With keyboard focus the highlight stays, so key navigation still looks active after
			// the pointer leaves.
			if( !hasFocus() )
			{
				setHovered( false );
			}

		}

		@Override
		public void mouseReleased( MouseEvent e )
		{
			// allow interaction just by left mouse button
			if( !SwingUtilities.isLeftMouseButton( e ) )
			{
				return;
			}

			// Focus is needed so that keyListener receives the arrow, Enter and Escape keys.
			requestFocus();
			if( isPopupShown )
			{
				isPopupShown = false;

				return;
			}

			isPopupShown = true;
			// The icon is swapped before showing; popupMenuListener restores it on either kind of
			// close.
			setCollapsed();

			popupPanel.showMenu();
		}
	};

	private final PopupMenuListener popupMenuListener = new PopupMenuListenerAdapter()
	{
		@Override
		public void popupMenuCanceled( PopupMenuEvent popupMenuEvent )
		{
			setExpanded();
		}

		@Override
		public void popupMenuWillBecomeInvisible( PopupMenuEvent popupMenuEvent )
		{
			setExpanded();
		}
	};

	private final FocusListener focusListener = new FocusListener()
	{
		@Override
		public void focusGained( FocusEvent e )
		{
			setHovered( true );
		}

		@Override
		public void focusLost( FocusEvent e )
		{
			setHovered( false );
		}
	};

	/**
	 * Keys pressed on the box while the popup is closed: Up or Down opens it and moves the hover
	 * in the same press, Enter only opens it, and Escape hides it.
	 */
	private final KeyListener keyListener = new KeyListener()
	{
		@Override
		public void keyTyped( KeyEvent e )
		{
			popupPanel.keyTyped( e );
		}

		@Override
		public void keyPressed( KeyEvent e )
		{
			int pressedKeyCode = e.getKeyCode();
			switch( pressedKeyCode )
			{
				case KeyEvent.VK_UP:
				case KeyEvent.VK_DOWN:
					if( !popupPanel.isVisible() )
					{
						popupPanel.showMenu();
					}
					// Runs after showMenu, which clears the hover, so with index 2 selected a Down
					// press opens the popup and hovers index 3.
					popupPanel.keyPressed( e );
					break;
				case KeyEvent.VK_ENTER:
					if( !popupPanel.isVisible() )
					{
						popupPanel.showMenu();
					}
					break;
				case KeyEvent.VK_ESCAPE:
					popupPanel.setVisible( false );
					break;
				default:
					break;
			}
		}

		@Override
		public void keyReleased( KeyEvent e )
		{
			popupPanel.keyReleased( e );
		}
	};

	/**
	 * popupPanel is created before buildListeners and before any addItem call, because both use
	 * it.
	 */
	public PinnableComboBox( ComboBoxStyle comboBoxStyle )
	{
		this.comboBoxStyle = comboBoxStyle;
		// Two columns with no outer insets: the label column fills and grows, and push keeps the
		// arrow at the right edge.
		setLayout( new MigLayout( "", "0[fill, grow]push[]0", "0[grow, center]0" ) );

		items = new Vector<>();
		pinnableItemPanelMap = new HashMap<>();
		actionListeners = new HashSet<>();

		// isHovered already starts false, so nothing is redrawn here; the explicit
		// updateBackgroundColor below paints the children once they have been added.
		setHovered( false );

		setBackground( comboBoxStyle.getBackgroundColor() );
		setBorder( BorderFactory.createLineBorder( comboBoxStyle.getBorderColor() ) );

		initializeContentPanel();
		add( contentPanel );

		initializeExpandPanel();
		add( expandPanel );

		updateBackgroundColor();

		initializePopupPanel();

		buildListeners();
	}

	public void addActionListener( ActionListener actionListener )
	{
		actionListeners.add( actionListener );
	}

	/**
	 * A null item is ignored. The popup is registered for all three kinds of change, so pin
	 * toggles move the panel and selections reach this box.
	 */
	public void addItem( PinnableItem pinnableItem )
	{
		if( pinnableItem != null )
		{
			pinnableItem.addPinListener( popupPanel );
			pinnableItem.addSelectListener( popupPanel );
			pinnableItem.addHoverListener( popupPanel );

			items.add( pinnableItem );
			PinnableItemPanel pinnableItemPanel = new PinnableItemPanel( pinnableItem, comboBoxStyle );
			pinnableItemPanel.setMaximumSize( dimension );
			pinnableItemPanel.setPreferredSize( dimension );
			pinnableItemPanelMap.put( pinnableItem, pinnableItemPanel );

			// Must follow the map put, because draw looks up the panel there.
			popupPanel.draw( pinnableItem );
		}
	}

	/**
	 * Item listeners live in the popup and receive SELECTED or DESELECTED events from
	 * selectStatusChanged.
	 */
	public void addItemListener( ItemListener itemListener )
	{
		popupPanel.addItemListener( itemListener );
	}

	private void buildListeners()
	{
		popupPanel.addPopupMenuListener( popupMenuListener );

		addMouseListener( mainMouseMoveClickListener );

		addKeyListener( keyListener );

		addFocusListener( focusListener );
	}

	/**
	 * Clearing the flag fires selectStatusChanged, so item listeners get a DESELECTED event and
	 * the popup is hidden.
	 */
	private void deselectItem( PinnableItem pinnableItem )
	{
		if( pinnableItem == null )
		{
			return;
		}

		if( pinnableItem.isSelected() )
		{
			pinnableItem.setSelected( false );
			repaint( pinnableItem );
		}
	}

	private Color getBackgroundColor()
	{
		Color backgroundColor;
		if( isHovered() )
		{
			backgroundColor = comboBoxStyle.getBackgroundHoveredColor();
		}
		else
		{
			backgroundColor = comboBoxStyle.getBackgroundColor();
		}

		return backgroundColor;
	}

	@Nullable
	private PinnableItemPanel getItemPanel( PinnableItem pinnableItem )
	{
		return pinnableItemPanelMap.get( pinnableItem );
	}

	/**
	 * Exact text match, first hit in insertion order, so among items with equal text only the
	 * earliest can be found by name.
	 */
	@Nullable
	private PinnableItem getPinnableItemByName( String pinnableItemName )
	{
		for( PinnableItem pinnableItem : items )
		{
			if( pinnableItem.getText().equals( pinnableItemName ) )
			{
				return pinnableItem;
			}
		}

		return null;
	}

	/**
	 * Returns -1 when nothing is selected, because addItem never stores null.
	 */
	public int getSelectedIndex()
	{
		return items.indexOf( selectedItem );
	}

	/**
	 * Indices outside 0 to size − 1 are ignored without any notification.
	 */
	public void setSelectedIndex( int index )
	{
		int itemsCount = items.size();
		if( index >= 0 && itemsCount > index )
		{
			setSelectedItem( items.get( index ) );
		}
	}

	@Nullable
	@Override
	public PinnableItem getSelectedItem()
	{
		return selectedItem;
	}

	/**
	 * Null or empty names are ignored; an unknown name yields null, which the other overload also
	 * ignores.
	 */
	public void setSelectedItem( String selectedItemName )
	{
		if( StringUtils.isNullOrEmpty( selectedItemName ) )
		{
			return;
		}

		PinnableItem pinnableItem = getPinnableItemByName( selectedItemName );
		setSelectedItem( pinnableItem );
	}

	/**
	 * Items are compared by text, so choosing an item whose text matches the current selection is
	 * a no-op. selectedItem is assigned before setSelected(true) because that call fires
	 * selectStatusChanged, which calls back here; the early return on the same name stops the
	 * loop. For a keyboard pick, item listeners get DESELECTED for the old item, then SELECTED for
	 * the new one, and action listeners come last.
	 */
	public void setSelectedItem( PinnableItem item )
	{
		if( item == null || hasSameName( item, selectedItem ) )
		{
			return;
		}

		deselectItem( selectedItem );

		selectedItem = item;
		// The item may already be selected when the change started in the item itself and reached
		// here through the popup.
		if( !selectedItem.isSelected() )
		{
			selectedItem.setSelected( true );
			repaint( selectedItem );
		}

		resetContentPanelContent( selectedItem );

		notifyItemSelected();
	}

	/**
	 * A null on either side counts as different, so the first selection always goes through.
	 */
	private boolean hasSameName( PinnableItem leftItem, PinnableItem rightItem )
	{
		if( leftItem == null || rightItem == null )
		{
			return false;
		}

		return leftItem.getText().equals( rightItem.getText() );
	}

	private void initializeContentPanel()
	{
		contentPanel = new JPanel( new MigLayout( "", GAP + "[]" + GAP, "0[]0" ) );

		contentPanelComponent = new JLabel();
		contentPanelComponent.setFont( comboBoxStyle.getFont() );
		contentPanelComponent.setForeground( comboBoxStyle.getFontColor() );
		// wmax caps the label at 90% of the content panel's width.
		contentPanel.add( contentPanelComponent, "wmax 90%" );
	}

	private void initializeExpandPanel()
	{
		expandPanel = new JPanel( new MigLayout( "", "0[]0", "0[]0" ) );
		expandPanelComponent = new JLabel();
		expandPanelComponent.setFont( comboBoxStyle.getFont() );
		expandPanelComponent.setForeground( comboBoxStyle.getFontColor() );
		expandPanel.add( expandPanelComponent );

		// The closed state shows the enabled arrow from the start.
		setExpanded();
	}

	private void initializePopupPanel()
	{
		popupPanel = new JPopupPanel();
	}

	private boolean isHovered()
	{
		return isHovered;
	}

	/**
	 * Colors are repainted only when the flag actually changes.
	 */
	private void setHovered( boolean isHovered )
	{
		boolean shouldRedraw = false;
		if( this.isHovered != isHovered )
		{
			shouldRedraw = true;
		}

		this.isHovered = isHovered;
		if( shouldRedraw )
		{
			updateBackgroundColor();
		}
	}

	/**
	 * One ActionEvent per listener, with id 0 and no command string; the iteration order of the
	 * HashSet is unspecified.
	 */
	private void notifyItemSelected()
	{
		for( ActionListener actionListener : actionListeners )
		{
			actionListener.actionPerformed( new ActionEvent( this, 0, null ) );
		}
	}

	public void removeActionListener( ActionListener actionListener )
	{
		actionListeners.remove( actionListener );
	}

	public void removeAllItems()
	{
		removeItems();
	}

	public void removeItemListener( ItemListener itemListener )
	{
		popupPanel.removeItemListener( itemListener );
	}

	/**
	 * popupPanel.remove must run before the map is cleared because it looks up each panel there.
	 * The selected item is detached separately, then the reference is dropped.
	 */
	private void removeItems()
	{

		items.removeAllElements();

		for( PinnableItem pinnableItem : pinnableItemPanelMap.keySet() )
		{
			removeListeners( pinnableItem );
			popupPanel.remove( pinnableItem );
		}
		pinnableItemPanelMap.clear();

		removeListeners( selectedItem );
		selectedItem = null;
	}

	private void removeListeners( PinnableItem pinnableItem )
	{
		if( pinnableItem != null )
		{
			pinnableItem.removePinListener( popupPanel );
			pinnableItem.removeSelectListener( popupPanel );
			pinnableItem.removeHoverListener( popupPanel );
		}
	}

	/**
	 * Does nothing for an item that has no panel.
	 */
	private void repaint( @Nonnull PinnableItem pinnableItem )
	{
		PinnableItemPanel pinnableItemPanel = getItemPanel( pinnableItem );
		if( pinnableItemPanel != null )
		{
			pinnableItemPanel.repaint();
		}
	}

	private void resetContentPanelContent( PinnableItem item )
	{
		if( item != null )
		{
			contentPanelComponent.setText( item.getText() );
		}
	}

	private void resetExpandPanelContent( ImageIcon imageIcon )
	{
		expandPanelComponent.setIcon( imageIcon );
	}

	private void setCollapsed()
	{
		resetExpandPanelContent( ARROW_COLLAPSED_ICON );
	}

	private void setExpanded()
	{
		resetExpandPanelContent( ARROW_ENABLED_ICON );
	}

	/**
	 * Reads the model once; no listener is attached to it, so later changes to the model do not
	 * reach this box, and the model's selected item is not applied.
	 */
	public void setModel( ComboBoxModel<PinnableItem> model )
	{
		removeItems();
		for( int i = 0; i < model.getSize(); i++ )
		{
			addItem( model.getElementAt( i ) );
		}
	}

	/**
	 * Applies the color to this panel and its direct children, the content and arrow panels.
	 */
	private void updateBackgroundColor()
	{
		Color backgroundColor = getBackgroundColor();

		setBackground( backgroundColor );

		for( Component component : getComponents() )
		{
			component.setBackground( backgroundColor );
		}
	}

	/**
	 * The drop-down list; it implements the item listener interfaces so each PinnableItem can
	 * notify it directly.
	 */
	private class JPopupPanel extends JPopupMenu implements SelectListener, PinListener, ItemSelectable, HoverListener,
			KeyListener
	{

		/**
		 * Together with dimension this caps the scroll pane at 8 × 24 = 192 pixels.
		 */
		private static final int MAX_SCROLLABLE_ROWS_COUNT = 8;
		private JPanel pinnablePanel;
		private JPanel scrollablePanel;
		/**
		 * While the popup is open, key presses arrive as menu key events, and MenuKeyEvent extends
		 * KeyEvent, so they reuse the same handler as the box.
		 */
		private final MenuKeyListener menuKeyListener = new MenuKeyListener()
		{
			@Override
			public void menuKeyPressed( MenuKeyEvent e )
			{
				JPopupPanel.this.keyPressed( e );
			}

			@Override
			public void menuKeyReleased( MenuKeyEvent e )
			{
				JPopupPanel.this.keyReleased( e );
			}

			@Override
			public void menuKeyTyped( MenuKeyEvent e )
			{
				JPopupPanel.this.keyTyped( e );
			}
		};
		private final Set<ItemListener> itemListeners;

		public JPopupPanel()
		{
			// A single column: the pinned section above, the scroll pane below.
			setLayout( new MigLayout( "wrap", "0[fill, grow]0", "0[]0[]0" ) );

			itemListeners = new HashSet<>();

			initializePinnablePanel();
			add( pinnablePanel );

			createScrollablePanel();

			setBorder( BorderFactory.createLineBorder( comboBoxStyle.getBorderColor() ) );

			addMenuKeyListener( menuKeyListener );
		}

		@Override
		public void addItemListener( ItemListener itemListener )
		{
			itemListeners.add( itemListener );
		}

		private void createScrollablePanel()
		{
			scrollablePanel = new JPanel( new MigLayout( "wrap", "0[fill, grow]0", "0[]0" ) );

			JScrollPane scrollPane = new CommonJScrollPane( scrollablePanel );
			scrollPane
					.setMaximumSize( new Dimension( dimension.width, dimension.height * MAX_SCROLLABLE_ROWS_COUNT ) );
			scrollPane.setBorder( null );
			scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
			scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );

			add( scrollPane );
		}

		/**
		 * Container.add detaches a component from its previous parent, so calling draw again after
		 * a pin toggle moves the panel between sections.
		 */
		private void draw( @Nonnull PinnableItem pinnableItem )
		{
			PinnableItemPanel pinnableItemPanel = pinnableItemPanelMap.get( pinnableItem );

			if( pinnableItem.isPinned() )
			{
				pinnablePanel.add( pinnableItemPanel );
			}
			else
			{
				scrollablePanel.add( pinnableItemPanel );
			}
		}

		/**
		 * Asks each panel, not the item, for its hover state, and returns the first hit in HashMap
		 * order.
		 */
		@Nullable
		private PinnableItem getHoveredItem()
		{

			for( Map.Entry<PinnableItem, PinnableItemPanel> entry : pinnableItemPanelMap.entrySet() )
			{
				PinnableItemPanel pinnableItemPanel = entry.getValue();

				if( pinnableItemPanel.isHovered() )
				{
					return entry.getKey();
				}
			}
			return null;
		}

		/**
		 * Filters by each item's own hover flag.
		 */
		private Set<PinnableItem> getHoveredItems()
		{
			return pinnableItemPanelMap.keySet().stream().filter( Hoverable::isHovered ).collect( Collectors.toSet() );
		}

		@Override
		public Object[] getSelectedObjects()
		{
			// A one-element array that holds null when nothing is selected.
			return new PinnableItem[] { getSelectedItem() };
		}

		private void hideMenu()
		{
			setVisible( false );
		}

		/**
		 * The move starts from the hovered item, or else the selected one, or else hovers the
		 * first item. It stops at the end: with 5 items and index 4 hovered, min(5, 4) keeps index
		 * 4. Hovering the new item fires hoverStatusChanged, which clears the previous one.
		 */
		private void hoverDown()
		{
			if( items.isEmpty() )
			{
				return;
			}

			PinnableItem hoveredItem = getHoveredItem();

			if( hoveredItem == null )
			{
				hoveredItem = getSelectedItem();
			}

			if( hoveredItem == null )
			{
				PinnableItem pinnableItem = items.get( 0 );
				pinnableItem.setHovered( true );
				scrollToItem( pinnableItem );

				return;
			}

			int nextIndex = Math.min( items.indexOf( hoveredItem ) + 1, items.size() - 1 );
			PinnableItem pinnableItem = items.get( nextIndex );
			pinnableItem.setHovered( true );
			scrollToItem( pinnableItem );
		}

		/**
		 * When one item becomes hovered, every other item loses its hover. Those resets fire again
		 * with a false state, and those calls do nothing.
		 */
		@Override
		public void hoverStatusChanged( Hoverable hoverable )
		{
			if( hoverable != null && hoverable.isHovered() )
			{
				getHoveredItems().stream().filter( item -> !item.equals( hoverable ) )
						.forEach( filteredItem -> filteredItem.setHovered( false ) );
			}
		}

		/**
		 * Mirrors hoverDown but starts from the last item and stops at index 0: max(0, 0 − 1) = 0.
		 */
		private void hoverUp()
		{
			if( items.isEmpty() )
			{
				return;
			}

			PinnableItem hoveredItem = getHoveredItem();

			if( hoveredItem == null )
			{
				hoveredItem = getSelectedItem();
			}

			if( hoveredItem == null )
			{
				PinnableItem pinnableItem = items.get( items.size() - 1 );
				pinnableItem.setHovered( true );
				scrollToItem( pinnableItem );

				return;
			}

			int minIndex = 0;
			int nextIndex = Math.max( minIndex, items.indexOf( hoveredItem ) - 1 );
			PinnableItem pinnableItem = items.get( nextIndex );
			pinnableItem.setHovered( true );
			scrollToItem( pinnableItem );
		}

		private void initializePinnablePanel()
		{
			pinnablePanel = new JPanel( new MigLayout( "wrap", "0[fill, grow]0", "0[center]0" ) );
			// A one-pixel bottom line separates the pinned section from the scroll section.
			pinnablePanel
					.setBorder( BorderFactory.createMatteBorder( 0, 0, 1, 0, comboBoxStyle.getBorderColor() ) );
		}

		@Override
		public void keyTyped( KeyEvent e )
		{
		}

		/**
		 * Reached both from the box's keyListener and from menuKeyListener while the popup is
		 * open.
		 */
		@Override
		public void keyPressed( KeyEvent e )
		{
			int pressedKeyCode = e.getKeyCode();
			switch( pressedKeyCode )
			{
				case KeyEvent.VK_UP:
					hoverUp();
					break;
				case KeyEvent.VK_DOWN:
					hoverDown();
					break;
				case KeyEvent.VK_ENTER:
					selectHovered();
					break;
				case KeyEvent.VK_ESCAPE:
					hideMenu();
					break;
				default:
					break;
			}
		}

		@Override
		public void keyReleased( KeyEvent e )
		{
		}

		@Override
		public void pinStatusChanged( PinnableItem pinnableItem )
		{
			draw( pinnableItem );
		}

		/**
		 * Picks the section by the current pin state, so it must run while the panel is still in
		 * that section and in the map.
		 */
		private void remove( @Nonnull PinnableItem pinnableItem )
		{
			PinnableItemPanel pinnableItemPanel = pinnableItemPanelMap.get( pinnableItem );

			if( pinnableItem.isPinned() )
			{
				pinnablePanel.remove( pinnableItemPanel );
			}
			else
			{
				scrollablePanel.remove( pinnableItemPanel );
			}
		}

		@Override
		public void removeItemListener( ItemListener itemListener )
		{
			itemListeners.remove( itemListener );
		}

		private void resetHover()
		{
			getHoveredItems().forEach( hoveredItem -> hoveredItem.setHovered( false ) );
		}

		/**
		 * A null item finds no panel in the HashMap, so calling this with no selection does
		 * nothing.
		 */
		private void scrollToItem( PinnableItem pinnableItem )
		{
			PinnableItemPanel pinnableItemPanel = getItemPanel( pinnableItem );
			if( pinnableItemPanel != null )
			{
				scrollablePanel.scrollRectToVisible( pinnableItemPanel.getBounds() );
			}
		}

		private void selectHovered()
		{
			// With nothing hovered the outer setSelectedItem receives null and returns, so Enter
			// leaves the menu open.
			setSelectedItem( getHoveredItem() );
		}

		/**
		 * Any change notifies item listeners and hides the menu, deselection included. The event
		 * source is this popup, not the combo box.
		 */
		@Override
		public void selectStatusChanged( PinnableItem pinnableItem )
		{
			int stateValue;

			if( pinnableItem.isSelected() )
			{
				PinnableComboBox.this.setSelectedItem( pinnableItem );
				stateValue = ItemEvent.SELECTED;
			}
			else
			{
				stateValue = ItemEvent.DESELECTED;
			}

			// notify listeners
			for( ItemListener itemListener : itemListeners )
			{
				ItemEvent itemEvent = new ItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, pinnableItem, stateValue );
				itemListener.itemStateChanged( itemEvent );
			}

			hideMenu();
		}

		/**
		 * JPopupMenu.show goes through setVisible(true), so every opening and closing clears the
		 * hover, and arrow navigation then starts from the selected item.
		 */
		@Override
		public void setVisible( boolean isVisible )
		{
			resetHover();

			super.setVisible( isVisible );
		}

		private void showMenu()
		{
			setFocusable( true );
			PinnableComboBox invoker = PinnableComboBox.this;
			// The popup is placed directly under the box, at its left edge.
			show( invoker, 0, invoker.getBounds().height );

			scrollToItem( invoker.getSelectedItem() );
		}
	}
}
