/*
 * Abstract navigator for a project's APIs with a search bar. It supplies localized titles and
 * labels, and shows an import-API panel when the project has no elements. For interface nodes it
 * offers a popup menu whose two items look up dialog actions by name in the action registry and
 * perform them on the project. Subclasses must provide the create-request analytics hook.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.ui.project.EmptyApisPanelBuilder;

import java.awt.event.ActionEvent;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public abstract class ApisTreePanel extends NavigatorWithSearchBar {
	private static final String IMPORT_API_DEFINITION_MENU_ITEM = "Import API Definition";
	private static final String DISCOVER_API_MENU_ITEM = "Discover API";
	private static final String IMPORT_API_DIALOG_ACTION = "ImportApiDialogAction";
	private static final String DISCOVER_API_DIALOG_ACTION = "DiscoverApiDialogAction";

	public ApisTreePanel( ModelItem root ) {
		super( root );
		// searchField, messages and project are inherited from NavigatorWithSearchBar.
		searchField.setPlaceholderText( messages.get( "ApisTree.Search.placeholder" ) );
	}

	@Override
	protected void onAddElement() {
		//Nothing
	}

	@Override
	JPanel buildNoElementsPanel() {
		return EmptyApisPanelBuilder.importAPI( project );
	}

	@Override
	protected String getTitle() {
		return messages.get( "ApisTree.Title" );
	}

	@Override
	protected String getTitleSingleElement() {
		return messages.get( "ApisTree.Single.element.Title" );
	}

	@Override
	protected String getAddButtonLabel() {
		return messages.get( "ApisTree.Add.button.Text" );
	}

	@Override
	protected String getNoElementsLabel() {
		return messages.get( "ApisTree.No.elements.Label" );
	}

	/**
	 * Subclasses implement the tracking for when a request is created from this tree.
	 */
	protected abstract void trackCreateRequestAnalytics();

	@Nullable
	@Override
	protected JPopupMenu getPopupMenu( ModelItem modelItem ) {
		// Only AbstractInterface nodes get a menu; every other item gets null.
		if( modelItem instanceof AbstractInterface ) {
			final JPopupMenu menu = new JPopupMenu();
			menu.add( IMPORT_API_DEFINITION_MENU_ITEM )
					.addActionListener( new AbstractAction() {
						@Override
						public void actionPerformed( ActionEvent e ) {
							// The action is looked up when the item is clicked and performed with
							// the project and a null second argument.
							Registries.getActionRegistry()
									.getAction( IMPORT_API_DIALOG_ACTION ).perform( project, null );
						}
					} );

			menu.add( DISCOVER_API_MENU_ITEM )
					.addActionListener( new AbstractAction() {
						@Override
						public void actionPerformed( ActionEvent e ) {
							Registries.getActionRegistry()
									.getAction( DISCOVER_API_DIALOG_ACTION ).perform( project, null );
						}
					} );
			return menu;
		}
		return null;
	}
}
