/*
 * Shows a single-selection list of model items under a two-button toolbar whose buttons run
 * caller-supplied add and delete actions. The constructor builds the toolbar before the list, so
 * both buttons exist before the list's selection listener can touch the delete button. Selecting
 * an item enables delete and clearing the selection disables it. A left double-click or Enter
 * passes the selected item to UISupport.selectAndShow. Callers fill the list through getListModel,
 * and subclasses can replace the actions, cell renderer or list border after construction.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.RoundedButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

public class ApisModelItemListPanel<T extends ModelItem> extends JPanel
{

	/**
	 * MigLayout constraint that fixes each toolbar button at exactly 22 by 22 pixels; the trailing
	 * "!" makes the size fixed.
	 */
	private static final String TOOLBAR_BUTTON_CONSTRAINT = "w 22!, h 22!";
	private RoundedButton newItemButton;
	private RoundedButton deleteItemButton;
	private JList modelItemList;
	private DefaultListModel<T> listModel;
	private AbstractAction newItemAction;
	private AbstractAction deleteItemAction;
	/**
	 * Default-state icons are kept in fields so setNewItemAction and setDeleteItemAction can put
	 * them back after setAction resets the button's icon from the action.
	 */
	private ImageIcon addIcon = SVGCollectionManager.getOrCreateImage( "/add.svg", SVGIconState.DEFAULT );
	private ImageIcon deleteIcon = SVGCollectionManager.getOrCreateImage( "/delete.svg", SVGIconState.DEFAULT );

	protected CommonJScrollPane itemsScrollPane;

	public ApisModelItemListPanel( AbstractAction newItemAction, AbstractAction deleteItemAction )
	{
		super( GlobalStyles.growFillLayout() );
		this.newItemAction = newItemAction;
		this.deleteItemAction = deleteItemAction;
		// One column with no side insets. The rows are a 4-pixel gap, a fixed 24-pixel toolbar
		// row, another 4-pixel gap and a list row that takes the remaining height. This layout
		// replaces the one passed to super.
		setLayout( new MigLayout( "wrap 1", "0[grow, fill]0", "4[24!]4[grow, fill]0" ) );
		add( buildToolBar() );
		add( buildModelItemList() );
	}

	protected ApisModelItemListPanel()
	{
		this( null, null );
	}

	private JPanel buildToolBar()
	{
		JPanel toolBarPanel = new JPanel( new MigLayout( "", "4[]8[]8[grow, fill]", "0[]0" ) );
		newItemButton = new RoundedButton( newItemAction );
		newItemButton.setName( "newItemButton" );
		newItemButton.setIcon( addIcon );
		newItemButton.setRolloverIcon( SVGCollectionManager.getOrCreateImage( "/add.svg", SVGIconState.HOVERED ) );
		newItemButton.setDisabledIcon( SVGCollectionManager.getOrCreateImage( "/add.svg", SVGIconState.DISABLED ) );

		deleteItemButton = new RoundedButton( deleteItemAction );
		deleteItemButton.setName( "deleteItemButton" );
		deleteItemButton.setIcon( deleteIcon );
		deleteItemButton.setRolloverIcon( SVGCollectionManager.getOrCreateImage( "/delete.svg", SVGIconState.HOVERED ) );
		deleteItemButton.setDisabledIcon( SVGCollectionManager.getOrCreateImage( "/delete.svg", SVGIconState.DISABLED ) );
		// Starts disabled because nothing is selected yet; the list's selection listener enables
		// it later.
		deleteItemButton.setEnabled( false );
		toolBarPanel.add( newItemButton, TOOLBAR_BUTTON_CONSTRAINT );
		toolBarPanel.add( deleteItemButton, TOOLBAR_BUTTON_CONSTRAINT );
		return toolBarPanel;
	}

	private CommonJScrollPane buildModelItemList()
	{
		modelItemList = new JList();
		modelItemList.setCellRenderer( new ModelItemListCellRenderer() );
		modelItemList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		modelItemList.setSelectionForeground( Color.BLACK );
		modelItemList.setSelectionBackground( GlobalStyles.getDefaultSelectedColor() );
		modelItemList.addListSelectionListener( new ListSelectionListener()
		{
			@Override
			public void valueChanged( ListSelectionEvent e )
			{
				// Runs on every selection change, including a clear, so the delete button is
				// enabled exactly when an item is selected.
				if( modelItemList.getSelectedValue() == null )
				{
					deleteItemButton.setEnabled( false );
				}
				else
				{
					deleteItemButton.setEnabled( true );
				}
			}
		} );
		modelItemList.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked( MouseEvent e )
			{
				// Only a left-button double-click opens the item; single clicks just change the
				// selection.
				if( e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2 )
				{
					selectAndShowModelItem();
				}
			}
		} );
		modelItemList.addKeyListener( new KeyAdapter()
		{
			@Override
			public void keyPressed( KeyEvent e )
			{
				if( e.getKeyCode() == KeyEvent.VK_ENTER )
				{
					selectAndShowModelItem();
				}
			}
		} );

		listModel = new DefaultListModel<T>();
		modelItemList.setModel( listModel );

		itemsScrollPane = new CommonJScrollPane( modelItemList );
		itemsScrollPane.setBorder( createItemListBorder() );

		return itemsScrollPane;
	}

	protected Border createItemListBorder()
	{
		return BorderFactory.createLineBorder( GlobalStyles.defaultBorderColor() );
	}

	protected void setNewItemAction( AbstractAction newItemAction )
	{
		this.newItemAction = newItemAction;
		// AbstractButton.setAction copies the enabled state and icon from the new action. So the
		// current enabled state is saved here, and it is restored afterwards along with the three
		// icons.
		boolean enabled = newItemButton.isEnabled();
		newItemButton.setAction( this.newItemAction );
		newItemButton.setIcon( addIcon );
		newItemButton.setRolloverIcon( SVGCollectionManager.getOrCreateImage( "/add.svg", SVGIconState.HOVERED ) );
		newItemButton.setDisabledIcon( SVGCollectionManager.getOrCreateImage( "/add.svg", SVGIconState.DISABLED ) );
		newItemButton.setEnabled( enabled );
	}

	protected void setDeleteItemAction( AbstractAction deleteItemAction )
	{
		this.deleteItemAction = deleteItemAction;
		// Same save-and-restore as setNewItemAction, which keeps the delete button following the
		// current selection rather than the new action's enabled state.
		boolean enabled = deleteItemButton.isEnabled();
		deleteItemButton.setAction( this.deleteItemAction );
		deleteItemButton.setIcon( deleteIcon );
		deleteItemButton.setRolloverIcon( SVGCollectionManager.getOrCreateImage( "/delete.svg", SVGIconState.HOVERED ) );
		deleteItemButton.setDisabledIcon( SVGCollectionManager.getOrCreateImage( "/delete.svg", SVGIconState.DISABLED ) );
		deleteItemButton.setEnabled( enabled );
	}

	protected void setCellRenderer( ListCellRenderer cellRenderer )
	{
		modelItemList.setCellRenderer( cellRenderer );
	}

	private void selectAndShowModelItem()
	{
		// Passes whatever is selected, which is null when the selection is empty; neither the key
		// handler nor the mouse handler checks for this first.
		UISupport.selectAndShow( getSelectedItem() );
	}

	public DefaultListModel<T> getListModel()
	{
		return listModel;
	}

	@SuppressWarnings( "unchecked" )
	public T getSelectedItem()
	{
		// The unchecked cast holds as long as the list shows listModel, whose elements are all of
		// type T.
		return (T)modelItemList.getSelectedValue();
	}

	public void setSelectedItem( T item )
	{
		// Passing true scrolls the list so the chosen item is visible; the resulting selection
		// change also updates the delete button.
		modelItemList.setSelectedValue( item, true );
	}

	public class ModelItemListCellRenderer extends DefaultListCellRenderer
	{
		protected ModelItemListCellRenderer()
		{
		}

		@Override
		public Component getListCellRendererComponent( JList<?> list, Object value, int index, boolean isSelected,
				boolean cellHasFocus )
		{
			JLabel label = ( JLabel )super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );

			// Every value is cast to ModelItem, so this renderer works only while the list holds
			// model items. The item's name and icon replace the default toString text.
			ModelItem modelItem = ( ModelItem )value;
			label.setText( modelItem.getName() );
			label.setIcon( modelItem.getIcon() );
			label.setBorder( BorderFactory.createEmptyBorder( 4, 8, 4, 8 ) );

			return label;
		}
	}
}
