/*
 * Builds a project tree panel with a header holding a close button and a search field. Below the
 * header sits a scroll pane with the tree, and an empty-state panel is added under it while the
 * workspace has no projects. Changes to the tree's selection are passed to the registered
 * NavigatorListener objects. Selection messages arriving through the EventBus move the tree's own
 * selection, with processingEvent raised and the desktop history locked while that happens. Key
 * presses feed modifier flags that decide multi-select filtering and send shortcuts to the
 * selected nodes' actions. Expansion changes are stored in the workspace except during a search,
 * and the static expandOrCollapseClicked flag stops programmatic selection from re-expanding after
 * the user toggles a node.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.analytics.AnalyticsUtils;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.support.panels.AbstractHttpRequestDesktopPanel;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.support.WorkspaceListenerAdapter;
import com.eviware.soapui.model.tree.NavigatorTreeNodeType;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.InterfacesModelItem;
import com.eviware.soapui.model.tree.nodes.support.ProjectTopModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionListBuilderProvider;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.swing.TreeUtils;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.eviware.soapui.ui.desktop.DesktopHistory;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.eviware.soapui.ui.support.ModelItemTabViewDesktopPanel;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.navigator.ApisClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisRestClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisRestMethodClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisRestRequestClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisRestResourceClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisSoapClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisSoapOperationClickEvent;
import com.welvitro.analytics.impl.events.navigator.ApisSoapRequestClickEvent;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.ModelItemSelectionMessage;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.gradient.GradientLabel;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.ready.util.search.SearchStateListener;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.emptystatepanel.EmptyStatePanelBuilder;
import com.welvitro.soapui.ui.components.emptystatepanel.advicepanel.AdvicePanelBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import net.engio.mbassy.listener.Handler;
import net.miginfocom.swing.MigLayout;

public class Navigator extends JPanel {

	public static final MessageSupport messages = MessageSupport.getMessages( Navigator.class );
	public static final String NAVIGATOR_TEST_PROPERTIES = "Test Properties";
	private static final Icon CLOSE_ICON = UISupport.createImageIcon( "/close-button-12x12-gray.png" );
	private static final String EMPTY_STATE_DESCRIPTION = "No projects";
	private static final String EMPTY_STATE_CREATE_LABEL_TEXT = "Create";
	private static final String EMPTY_STATE_OR_LABEL_TEXT = " or ";
	private static final String EMPTY_STATE_IMPORT_LABEL_TEXT = "Import Project";
	private static final String EMPTY_STATE_TO_BEGIN_LABEL_TEXT = " to begin";
	private final static int CLOSE_BUTTON_SIZE = 16;
	private final static int DEFAULT_GAP = 8;
	private static final MigLayout EMPTY_STATE_NAVIGATOR_LAYOUT = new MigLayout( "wrap, ins 0",
			"0[fill,grow]0",
			"0[fill]40[]0" );
	private static final MigLayout STANDARD_NAVIGATOR_LAYOUT = new MigLayout( "wrap, ins 0",
			"0[fill,grow]0",
			"0[fill,grow]0" );
	private static final String NAVIGATOR = "navigator";
	/**
	 * Static, so one value is shared by every Navigator. InnerTreeExpansionListener sets it true
	 * when a node is toggled, setSelection reads it to skip its own expandPath, and
	 * handleModelItemSelected resets it to false after each selection it applies.
	 */
	private static boolean expandOrCollapseClicked;
	private final String rootNodeName;
	private final boolean useMultiClick;
	private final ComponentMarker componentMarker = new ComponentMarker();
	private Workspace workspace;
	private SearchableNavigatorTree mainTree;
	private CommonJScrollPane mainTreeScrollPane;
	private SoapUITreeModel treeModel;
	/**
	 * A HashSet, so adding the same listener twice keeps one entry, and the order of notification
	 * is not defined.
	 */
	private Set<NavigatorListener> listeners = new HashSet<>();
	private ModelItemFilter modelItemFilter;
	private ActionListBuilderProvider actionListBuilderProvider;
	private TreeMouseListener mouseListener;
	private SearchField searchField;
	/**
	 * Volatile. It is true only while handleModelItemSelected applies a selection that came from
	 * another source, so callers of isProcessingEvent can tell that selection apart from one made
	 * by the user.
	 */
	private volatile boolean processingEvent;
	private DesktopHistory desktopHistory;
	private ModelItem currentItem;
	private JPanel emptyStatePanel;
	private JPanel scrollPaneContainer;
	/**
	 * Modifier flags are set in keyPressed and cleared in keyReleased or on focus loss.
	 * isMultiSelectMode combines them.
	 */
	private boolean isCtrlKeyDown;
	private boolean isShiftKeyDown;
	private boolean isMetaKeyDown;
	/**
	 * Holds the type of the last node selected on its own. Multi-selections are narrowed to nodes
	 * of this type, and it starts as NONE until a single node has been selected.
	 */
	private NavigatorTreeNodeType.NavigatorNodeType baseSelectedNodeType = NavigatorTreeNodeType.NavigatorNodeType.NONE;
	private boolean currentlyDisplayed;
	private boolean shouldShowSticky = false;
	/**
	 * Set true just before listeners are told about a new selection. Only setNewItemSelected turns
	 * it back off.
	 */
	private boolean newItemSelected = false;
	private boolean searchMode = false;
	private Border defaultBorder = BorderFactory.createMatteBorder( 1, 1, 1, 1, GlobalStyles.Borders.DEFAULT_COLOR );
	private Border activeBorder = BorderFactory.createLineBorder( GlobalStyles.NavigatorStyle.ACTIVE_BORDER_COLOR, 1 );

	public Navigator( Workspace workspace, NavigatorModelItemFilter modelItemFilter,
			ActionListBuilderProvider actionListBuilderProvider ) {
		super( new BorderLayout() );

		rootNodeName = ModuleType.SOAPUI_NG.toString();
		// Compares the root name against three module names. The result decides whether keyPressed
		// records modifier keys at all.
		this.useMultiClick = rootNodeName.equalsIgnoreCase( ModuleType.PROJECTS.toString() )
				|| rootNodeName.equalsIgnoreCase( ModuleType.SOAPUI_NG.toString() ) ||
				rootNodeName.equalsIgnoreCase( ModuleType.SERVICE_V.toString() );

		this.modelItemFilter = modelItemFilter;
		this.actionListBuilderProvider = actionListBuilderProvider;
		setName( NAVIGATOR );
		this.workspace = workspace;
		resetMultiSelectMode();

		buildUI( modelItemFilter );

		// On a workspace switch, the tree re-applies its stored node expansion and repaints.
		workspace.addWorkspaceListener( new WorkspaceListenerAdapter() {
			@Override
			public void workspaceSwitched( Workspace workspace ) {
				if( mainTree != null ) {
					mainTree.restoreNodeExpansion();
					mainTree.repaint();
				}
			}

		} );

		workspace.addWorkspaceListener( new SwitchStateNavigatorListener( this ) );
	}

	/**
	 * Switches between the empty-state layout and the standard layout according to the project
	 * count. With zero projects the empty panel goes below the tree, using layout rows of tree, a
	 * 40 px gap, then the panel, and the scroll pane is pinned to the tree's preferred size so it
	 * keeps that height. Otherwise the panel is removed only if present and the size pins are
	 * cleared.
	 */
	protected void updateEmptyState() {
		if( workspace.getProjectCount() == 0 ) {
			scrollPaneContainer.setLayout( EMPTY_STATE_NAVIGATOR_LAYOUT );
			// AWT's add removes a component from its current parent first, so repeated calls while
			// there are zero projects still leave a single panel.
			scrollPaneContainer.add( emptyStatePanel );
			setMainTreeScrollPaneSize( mainTree.getPreferredSize() );
		} else {
			// The loop only checks whether the empty panel is present. It returns after the first
			// removal because the panel can be in the container just once.
			for( Component component : scrollPaneContainer.getComponents() ) {
				if( component.equals( emptyStatePanel ) ) {
					scrollPaneContainer.remove( emptyStatePanel );
					scrollPaneContainer.setLayout( STANDARD_NAVIGATOR_LAYOUT );
					setMainTreeScrollPaneSize( null );
					return;
				}
			}
		}
	}

	/**
	 * Copies the size into new Dimension objects for both the preferred and the minimum size.
	 * Passing null clears both, so the scroll pane returns to its layout-computed sizes.
	 * Revalidate and repaint then lay out the container again at once.
	 */
	private void setMainTreeScrollPaneSize( @Nullable Dimension size ) {
		mainTreeScrollPane.setPreferredSize( size == null ? null : new Dimension( (int)size.getWidth(),
				(int)size.getHeight() ) );
		mainTreeScrollPane.setMinimumSize( size == null ? null : new Dimension( (int)size.getWidth(), (int)size
				.getHeight() ) );
		scrollPaneContainer.revalidate();
		scrollPaneContainer.repaint();
	}

	/**
	 * Returns null for a null path or for a last component that is not a SoapUITreeNode.
	 * valueChanged hands this result straight to listeners, so they can receive null.
	 */
	private static SoapUITreeNode getLastPathComponentTreeNode( TreePath path ) {
		if( path != null ) {
			Object obj = path.getLastPathComponent();
			if( obj instanceof SoapUITreeNode ) {
				return ( SoapUITreeNode )obj;
			}
		}
		return null;
	}

	public void setCurrentlyDisplayed( boolean currentlyDisplayed ) {
		this.currentlyDisplayed = currentlyDisplayed;
	}

	public boolean isExpandOrCollapseClicked() {
		return expandOrCollapseClicked;
	}

	public void setExpandOrCollapseClicked( boolean expandOrCollapseClicked ) {
		Navigator.expandOrCollapseClicked = expandOrCollapseClicked;
	}

	public boolean isProcessingEvent() {
		return processingEvent;
	}

	public void setProcessingEvent( boolean processingEvent ) {
		this.processingEvent = processingEvent;
	}

	public DesktopHistory getDesktopHistory() {
		return desktopHistory;
	}

	public void setDesktopHistory( DesktopHistory desktopHistory ) {
		this.desktopHistory = desktopHistory;
	}

	public boolean isCtrlKeyDown() {
		return isCtrlKeyDown;
	}

	public boolean isShiftKeyDown() {
		return isShiftKeyDown;
	}

	public ModelItemFilter getModelItemFilter() {
		return modelItemFilter;
	}

	@Nullable
	public ModelItem getSelectedItem() {
		return mainTree.getSelectedModelItem();
	}

	public String getRootNodeName() {
		return rootNodeName;
	}

	// the rows of the tree are painted in these colours, also after the theme has changed
	private void applyThemeColors() {
		mainTree.setBackgroundColor( GlobalStyles.NavigatorStyle.BACKGROUND_COLOR );
		mainTree.setForegroundColor( GlobalStyles.NavigatorStyle.FOREGROUND_COLOR );
		mainTree.setSelectedBackgroundColor( GlobalStyles.NavigatorStyle.SELECTED_BACKGROUND_COLOR );
		mainTree.setSelectedForegroundColor( GlobalStyles.NavigatorStyle.SELECTED_FOREGROUND_COLOR );
	}

	/**
	 * Creates mainTree, treeModel, scrollPaneContainer, emptyStatePanel and searchField, so it
	 * must run before anything uses them. The constructor calls it before registering its
	 * workspace listeners.
	 */
	private void buildUI( NavigatorModelItemFilter modelItemFilter ) {
		mainTree = new SearchableNavigatorTree( workspace, modelItemFilter, componentMarker, true, true );
		applyThemeColors();
		// The same colour setter is run again on every theme change, so the rows keep the current
		// theme's colours.
		ThemeUtils.registerThemeChangeNotifier( this::applyThemeColors );

		ToolTipManager.sharedInstance().registerComponent( mainTree );
		treeModel = mainTree.getModel();
		mainTree.setRootVisible( true );
		mainTree.setExpandsSelectedPaths( true );
		mainTree.setScrollsOnExpand( true );
		// With a toggle click count of 0, no number of clicks expands or collapses a node by
		// itself.
		mainTree.setToggleClickCount( 0 );
		mainTree.addFocusListener( new TreeFocusListener() );

		mouseListener = new TreeMouseListener( mainTree, actionListBuilderProvider, this );
		mainTree.addMouseListener( mouseListener );
		mainTree.addMouseMotionListener( mouseListener );
		mainTree.addTreeSelectionListener( new NavigatorTreeSelectionListener() );
		mainTree.setBorder( BorderFactory.createEmptyBorder( 0, DEFAULT_GAP, 0, 0 ) );
		// Discontiguous mode allows separate rows to be selected with modifier keys.
		// NavigatorTreeSelectionListener then narrows that selection to a single node type.
		mainTree.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
		mainTree.addKeyListener( new TreeKeyListener() );
		mainTree.addTreeExpansionListener( new InnerTreeExpansionListener() );

		// Registers the @Handler methods of this object, such as handleModelItemSelected, with the
		// event bus.
		EventBus.getEventBus().register( this );

		mainTreeScrollPane = new CommonJScrollPane( mainTree );
		mainTreeScrollPane.setBorder( BorderFactory.createEmptyBorder() );
		mainTreeScrollPane.setViewportBorder( null );
		mainTreeScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		// ensures that selected path is visible when scrollpane is resized
		mainTreeScrollPane.addComponentListener( new InternalComponentListener() );
		// ensure ui sizes are updated on scrollpane viewport resize
		mainTreeScrollPane.getViewport().addComponentListener( new ComponentAdapter() {
			// The cast assumes the tree's installed UI is a NavigatorTreeUI. Any other UI would
			// throw here on the first viewport resize.
			public void componentResized( ComponentEvent e ) {
				( ( NavigatorTreeUI )mainTree.getUI() ).updateUISizes();
			}

		} );

		scrollPaneContainer = new JPanel();
		scrollPaneContainer.add( mainTreeScrollPane );
		// The two action labels refer to actions by string id, so the links work only while
		// actions are registered under those ids.
		emptyStatePanel = new EmptyStatePanelBuilder().withDescription( EMPTY_STATE_DESCRIPTION )
				.withAdvicePanel(
						new AdvicePanelBuilder().withActionLabel( "CreateEmptyProject", EMPTY_STATE_CREATE_LABEL_TEXT )
								.withLabel( EMPTY_STATE_OR_LABEL_TEXT )
								.withActionLabel( "ImportWsdlProjectAction",
										EMPTY_STATE_IMPORT_LABEL_TEXT )
								.withLabel( EMPTY_STATE_TO_BEGIN_LABEL_TEXT )
								.build() )
				.build();

		// Makes the same choice as updateEmptyState, once at build time, so the first layout
		// already matches the project count.
		if( workspace.getProjectCount() == 0 ) {
			scrollPaneContainer.add( emptyStatePanel );
			scrollPaneContainer.setLayout( EMPTY_STATE_NAVIGATOR_LAYOUT );
			setMainTreeScrollPaneSize( mainTree.getPreferredSize() );
		} else {
			scrollPaneContainer.setLayout( STANDARD_NAVIGATOR_LAYOUT );
		}

		add( scrollPaneContainer, BorderLayout.CENTER );
		JPanel headerPane = new JPanel( new BorderLayout() );
		headerPane.setOpaque( true );
		headerPane.setBackground( GlobalStyles.NavigatorStyle.HEADER_BACKGROUND_COLOR );
		JLabel headerLabel = new JLabel( "Navigator" );
		JPanel titlePanel = new JPanel( new BorderLayout() );
		titlePanel.setOpaque( false );
		titlePanel.setBorder( new EmptyBorder( DEFAULT_GAP, DEFAULT_GAP, DEFAULT_GAP, DEFAULT_GAP ) );
		headerLabel.setFont( FontFactory.createRegular() );
		titlePanel.add( headerLabel, BorderLayout.CENTER );
		JButton closeButton = new JButton();
		closeButton.setAction( new CloseNavigatorAction() );
		closeButton.setPreferredSize( new Dimension( CLOSE_BUTTON_SIZE, CLOSE_BUTTON_SIZE ) );
		closeButton.setOpaque( false );
		closeButton.setIcon( CLOSE_ICON );
		closeButton.setBorder( BorderFactory.createEmptyBorder() );
		titlePanel.add( closeButton, BorderLayout.EAST );
		headerPane.setBorder( BorderFactory.createMatteBorder( 0, 0, 1, 0, GlobalStyles.Borders.DEFAULT_COLOR ) );
		headerPane.add( titlePanel, BorderLayout.NORTH );
		headerPane.add( buildSearchBar(), BorderLayout.CENTER );

		add( headerPane, BorderLayout.NORTH );
		setBorder( BorderFactory.createLineBorder( GlobalStyles.TreeStyle.OUTER_BORDER_COLOR ) );
	}

	private class CloseNavigatorAction extends AbstractAction {
		@Override
		public void actionPerformed( ActionEvent e ) {
			// Posts a request to hide the view named "Navigator" instead of hiding this panel
			// directly. The subscriber to ToggleViewItemMessage does the hiding.
			EventBus.getEventBus().post( new ToggleViewItemMessage( "Navigator", false ) );
		}
	}

	private Component buildSearchBar() {
		JPanel panel = new JPanel( new BorderLayout() );
		panel.setBorder( new EmptyBorder( 0, DEFAULT_GAP, DEFAULT_GAP, DEFAULT_GAP ) );
		panel.setOpaque( false );
		// Typing passes the text to startSearch, and clearing the field calls clearSearch.
		searchField = new SearchField( new SearchStateListener() {
			@Override
			public void setFilterText( String text ) {
				startSearch( text );
			}

			@Override
			public void clearFilterText() {
				clearSearch();
			}

		} );
		searchField.setBackground( GlobalStyles.NavigatorStyle.SEARCH_FIELD_BACKGROUND_COLOR );
		panel.add( searchField );
		return panel;
	}

	public boolean requestFocusInWindow() {
		// Focus goes to the tree rather than the panel, and TreeFocusListener switches the border
		// to the active one in response.
		return mainTree.requestFocusInWindow();
	}

	public boolean areTestPropertiesVisible() {
		return treeModel.isShowProperties();
	}

	public void setTestPropertiesVisible( boolean flag ) {
		treeModel.setShowProperties( flag );
	}

	public SoapUITreeModel getTreeModel() {
		return treeModel;
	}

	/**
	 * Expansion is stored only for AbstractWsdlModelItem or ProjectTopModelItem items, and only
	 * when the workspace is a WorkspaceImpl. Toggles on any other node are not recorded.
	 */
	private void setExpandState( SoapUITreeNode currentTreeNode, boolean expandState ) {
		ModelItem modelItem = currentTreeNode.getModelItem();

		if( ModelSupport.isOneOf( modelItem, AbstractWsdlModelItem.class, ProjectTopModelItem.class )
				&& workspace instanceof WorkspaceImpl ) {
			( ( WorkspaceImpl )workspace ).setItemExpandState( modelItem, expandState );
		}
	}

	/**
	 * Each key press first updates the modifier flags and then goes to the actions of the selected
	 * nodes. The built-in keys below apply only to a single selection whose own actions did not
	 * consume the event.
	 */
	private final class TreeKeyListener extends KeyAdapter {
		@Override
		public void keyPressed( KeyEvent e ) {

			if( useMultiClick ) {
				// These flags are only set here, never cleared. keyReleased and focus loss clear
				// them.
				if( ( e.getModifiers() & KeyEvent.CTRL_MASK ) != 0 ) {
					isCtrlKeyDown = true;
				}
				if( ( e.getModifiers() & KeyEvent.SHIFT_MASK ) != 0 ) {
					isShiftKeyDown = true;
				}
				isMetaKeyDown = e.isMetaDown();
			}

			TreePath selectionPath = mainTree.getSelectionPath();
			if( selectionPath == null || mainTree.getSelectionCount() == 0 ) {
				return;
			}

			// With several nodes selected, the builder for the first target builds one combined
			// action list over all targets, so a shortcut acts on every selected item at once. The
			// cast assumes each selected path ends in a SoapUITreeNode.
			if( mainTree.getSelectionCount() != 1 ) {

				TreePath[] paths = mainTree.getSelectionPaths();
				if( paths == null ) {
					return;
				}
				List<ModelItem> targets = new ArrayList<>();
				for( TreePath path : paths ) {
					SoapUITreeNode node = ( SoapUITreeNode )path.getLastPathComponent();
					targets.add( node.getModelItem() );
				}
				if( targets.size() > 0 ) {
					ActionListBuilder actionListBuilder = actionListBuilderProvider.getActionListBuilder( targets.get( 0 ) );
					ActionList actions = actionListBuilder.buildMultiActionList( targets.toArray( new ModelItem[ 0 ] ) );
					if( actions.getActionCount() > 0 ) {
						actions.dispatchKeyEvent( e );
					}
				}
				return;
			}

			// The node's own actions get the key first. The alt C, alt E and context-menu handling
			// runs only if the event is still not consumed.
			SoapUITreeNode lastPathComponent = ( SoapUITreeNode )selectionPath.getLastPathComponent();
			ActionList actions = lastPathComponent.getActions();
			if( actions != null ) {
				actions.dispatchKeyEvent( e );
			}

			if( !e.isConsumed() ) {
				KeyStroke ks = KeyStroke.getKeyStrokeForEvent( e );
				if( ks.equals( UISupport.getKeyStroke( "alt C" ) ) ) {
					mainTree.collapsePath( selectionPath );
					e.consume();
				} else if( ks.equals( UISupport.getKeyStroke( "alt E" ) ) ) {
					mainTree.collapsePath( selectionPath );
					int[] selectionRows = mainTree.getSelectionRows();
					if( selectionRows == null || selectionRows.length == 0 ) {
						return;
					}

					int row = selectionRows[ 0 ];
					TreePath nextPath = mainTree.getPathForRow( row + 1 );
					TreePath path = mainTree.getPathForRow( row );

					while( path != null && !path.equals( nextPath ) ) {
						mainTree.expandRow( row++ );
						path = mainTree.getPathForRow( row );
					}

					e.consume();
				} else if( UISupport.isContextMenu( ks ) ) {
					// Opens the context menu at the centre of the selected row. Bounds of (20, 60,
					// 120, 18) give x = 20 + 60 = 80 and y = 60 + 9 = 69. JTree returns null
					// bounds for a path that is not visible; in that case no menu appears, but the
					// key is still consumed.
					Rectangle bounds = mainTree.getPathBounds( selectionPath );
					if( bounds != null ) {
						int x = ( int )( bounds.getX() + bounds.getWidth() / 2 );
						int y = ( int )( bounds.getY() + bounds.getHeight() / 2 );

						ActionListBuilder actionListBuilder = actionListBuilderProvider
								.getActionListBuilder( lastPathComponent.getModelItem() );
						mouseListener.showPopup( mainTree, actionListBuilder, e.getComponent(), x, y );
					}

					e.consume();
				}
			}
		}

		public void keyReleased( KeyEvent e ) {
			// The modifiers of a release event exclude the key being released. So releasing Ctrl
			// or Shift clears its flag, while the meta flag copies the current state.
			if( ( e.getModifiers() & KeyEvent.CTRL_MASK ) == 0 ) {
				isCtrlKeyDown = false;
			}

			if( ( e.getModifiers() & KeyEvent.SHIFT_MASK ) == 0 ) {
				isShiftKeyDown = false;
			}
			isMetaKeyDown = e.isMetaDown();
		}
	}

	public void addNavigatorListener( NavigatorListener listener ) {
		listeners.add( listener );
	}

	public void removeNavigatorListener( NavigatorListener listener ) {
		listeners.remove( listener );
	}

	public TreePath getTreePath( ModelItem modelItem ) {
		return treeModel.getPath( modelItem );
	}

	public JTree getMainTree() {
		return mainTree;
	}

	private boolean isSearchMode() {
		return searchMode;
	}

	/**
	 * searchMode is set first, so the expansion events fired by expandAll are ignored by
	 * InnerTreeExpansionListener and do not overwrite the stored expansion. Matches are then
	 * marked, and the ViewInNavigatorAction key is bound only while a search is active.
	 */
	private void startSearch( String text ) {
		searchMode = true;
		mainTree.setFilterText( text );
		TreeUtils.expandAll( mainTree, new TreePath( mainTree.getModel().getRoot() ), true );
		componentMarker.mark( text );
		mainTree.registerKeyboardAction( new ViewInNavigatorAction(), null, ViewInNavigatorAction.KEY_STROKE,
				WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
	}

	public void clearSearch() {
		// The selection is captured before the filter is cleared. After the stored expansion comes
		// back, the item found by the search can then be expanded, reselected and scrolled into
		// view.
		TreePath selectionPath = mainTree.getSelectionPath();
		searchMode = false;
		mainTree.clearFilterText();
		mainTree.restoreNodeExpansion();
		mainTree.expandPath( selectionPath );
		mainTree.setSelectionPath( selectionPath );
		mainTree.scrollPathToVisible( selectionPath );
		componentMarker.unmarkAllMarked();
		searchField.clearSearchText();
		mainTree.unregisterKeyboardAction( ViewInNavigatorAction.KEY_STROKE );
	}

	public class ViewInNavigatorAction extends AbstractAction {
		/**
		 * Public, static and not final, so every instance reads the same keystroke. startSearch
		 * and clearSearch bind and unbind it by this value.
		 */
		public static KeyStroke KEY_STROKE = UISupport.getKeyStroke( "menu ENTER" );

		ViewInNavigatorAction() {
			super( messages.get( "Navigator.actions.ViewInNavigator" ) );
			putValue( ACCELERATOR_KEY, KEY_STROKE );
		}

		@Override
		public void actionPerformed( ActionEvent e ) {
			// Ends the search and then adds the current selection path back, so the found item
			// stays selected in the full tree.
			clearSearch();
			mainTree.addSelectionPath( mainTree.getSelectionPath() );
		}
	}

	public class NavigatorTreeSelectionListener implements TreeSelectionListener {

		/**
		 * When exactly one node is selected, its type becomes the base type. In multi-select mode
		 * with more than one path, the selection is replaced by the paths of the base type, and
		 * the method returns true. For example, with a request as base and a project plus a
		 * request selected, only the request remains. It returns false outside multi-select mode,
		 * for a single path, or when no path matches.
		 */
		private boolean selectedNodesTypesEqual() {
			TreePath[] selectedPaths = mainTree.getSelectionPaths();
			if( selectedPaths == null ) {
				return false;
			}
			if( selectedPaths.length == 1 && selectedPaths[ 0 ].getLastPathComponent() != null ) {
				baseSelectedNodeType = ( ( NavigatorTreeNodeType )selectedPaths[ 0 ].getLastPathComponent() )
						.getType();
			}
			if( isMultiSelectMode() && selectedPaths.length > 1 ) {
				List<TreePath> newList = new ArrayList<>();
				for( TreePath curPath : selectedPaths ) {
					// The cast assumes every node in the tree implements NavigatorTreeNodeType.
					if( ( ( NavigatorTreeNodeType )curPath.getLastPathComponent() ).getType() == baseSelectedNodeType ) {
						newList.add( curPath );
					}
				}
				if( newList.size() > 0 ) {

					mainTree.setSelectionPaths( Arrays.copyOf( newList.toArray(), newList.size(), TreePath[].class ) );
					return true;
				} else {
					return false;
				}
			}
			return false;
		}

		/**
		 * A true result returns before any listener is notified, so listeners hear of single
		 * selections but not of narrowed multi-selections. The new lead path may be null, and the
		 * listeners then receive null.
		 */
		public void valueChanged( TreeSelectionEvent e ) {
			if( selectedNodesTypesEqual() ) {
				return;
			}

			if( listeners.isEmpty() ) {
				return;
			}

			TreePath newPath = e.getNewLeadSelectionPath();

			// Iterates over a copy, so a listener can add or remove listeners inside nodeSelected
			// without disturbing the loop.
			NavigatorListener[] array = listeners.toArray( new NavigatorListener[ 0 ] );

			newItemSelected = true;
			for( NavigatorListener listener : array ) {
				listener.nodeSelected( getLastPathComponentTreeNode( newPath ) );
			}
		}
	}

	public ModelItem getCurrentItem() {
		return currentItem;
	}

	@Nullable
	public ProjectTopModelItem getCurrentProjectTopModelItem() {
		// Walks up from the selected item through parent tree nodes until it reaches a
		// ProjectTopModelItem. For example, it goes from a request to its operation, then its
		// interface, and so on upward. It returns null when nothing is selected, when an item has
		// no node in the model, or when the root is reached without finding one.
		ModelItem modelItem = getSelectedItem();
		while( modelItem != null && !( modelItem instanceof ProjectTopModelItem ) ) {
			SoapUITreeNode currentTreeNode = getTreeModel().getTreeNode( modelItem );
			if( currentTreeNode == null ) {
				return null;
			}

			SoapUITreeNode treeNode = currentTreeNode.getParentTreeNode();
			if( treeNode == null ) {
				return null;
			} else {
				modelItem = treeNode.getModelItem();
			}
		}
		return ( ProjectTopModelItem )modelItem;
	}

	@Handler( priority = 90 )
	@SwingInvoke
	public void handleModelItemSelected( ModelItemSelectionMessage message ) {
		// Does nothing while this navigator is not displayed or when the message asks not to
		// propagate to navigators. Messages whose source is this navigator are skipped, so its own
		// selections are not applied a second time.
		if( !currentlyDisplayed || !message.shouldPropagateToNavigators() ) {
			return;
		}

		if( message.getSource() != this ) {
			setProcessingEvent( true );
			try {
				ModelItem itemToSelect = message.getItemSelected();

				// If the item is already selected and the message does not force it, nothing
				// changes. The return still passes through finally, which clears processingEvent.
				if( !message.shouldForceSelect() && itemToSelect == getSelectedItem() ) {
					return;
				}

				lockDesktopHistory();

				// If the filter hides the item, its project is selected instead. That happens only
				// when the project differs from that of the current selection, so a hidden item
				// inside the project already in view does not move the selection.
				if( getModelItemFilter().accepts( itemToSelect ) ) {
					setSelection( itemToSelect );
				} else {
					Project project = ModelSupport.getModelItemProject( itemToSelect );
					if( project != ModelSupport.getModelItemProject( getSelectedItem() ) ) {
						setSelection( project );
					}
				}
				// Cleared after each applied selection, so the next programmatic selection expands
				// its path again.
				setExpandOrCollapseClicked( false );
			} finally {
				unlockDesktopHistory();
				setProcessingEvent( false );
			}
		}
	}

	/**
	 * Tests one type per branch and sends at most one event, from the first branch that matches,
	 * so the order matters for any item that is an instance of more than one listed type. Items of
	 * any other type send nothing.
	 */
	public void sendAnalytics( ModelItem modelItem ) {
		if( modelItem instanceof InterfacesModelItem ) {
			WsdlProject project = ( ( InterfacesModelItem )modelItem ).getProject();
			Analytics.getAnalyticsManager().trackEvent( new ApisClickEvent( project.getInterfaceCount(),
					getApiTypes( project ) ) );
		} else if( modelItem instanceof AbstractRestService ) {
			AbstractRestService restService = ( AbstractRestService )modelItem;
			Analytics.getAnalyticsManager().trackEvent( new ApisRestClickEvent( AnalyticsUtils.getRestDefinitionType( restService ),
					restService.getResourceCount(),
					getTabViewName( modelItem ) ) );
		} else if( modelItem instanceof WsdlInterface ) {
			Analytics.getAnalyticsManager().trackEvent( new ApisSoapClickEvent( ( ( WsdlInterface )modelItem )
					.getOperationCount(), getTabViewName( modelItem ) ) );
		} else if( modelItem instanceof RestResource ) {
			RestResource restResource = ( RestResource )modelItem;
			int resourceParametersCount = restResource.getParams().getPropertyCount();
			Analytics.getAnalyticsManager().trackEvent( new ApisRestResourceClickEvent( restResource
					.getRestMethodCount(),
					resourceParametersCount ) );
		} else if( modelItem instanceof RestMethod ) {
			RestMethod restMethod = ( RestMethod )modelItem;
			int methodParametersCount = restMethod.getParams().getPropertyCount();
			Analytics.getAnalyticsManager().trackEvent( new ApisRestMethodClickEvent( restMethod.getRequestCount(),
					methodParametersCount ) );
		} else if( modelItem instanceof RestRequest ) {
			RestRequest restRequest = ( RestRequest )modelItem;
			int requestParametersCount = restRequest.getParams().getPropertyCount();
			Analytics.getAnalyticsManager().trackEvent( new ApisRestRequestClickEvent( requestParametersCount,
					restRequest.getAttachmentCount(),
					0, getUILayout( modelItem ) ) );
		} else if( modelItem instanceof WsdlOperation ) {
			Analytics.getAnalyticsManager().trackEvent(
					new ApisSoapOperationClickEvent( ( ( WsdlOperation )modelItem ).getRequestCount() ) );
		} else if( modelItem instanceof WsdlRequest ) {
			WsdlRequest wsdlRequest = ( WsdlRequest )modelItem;
			Analytics.getAnalyticsManager().trackEvent(
					new ApisSoapRequestClickEvent( wsdlRequest.getAttachmentCount(), 0, getUILayout( modelItem ) ) );
		}
	}

	private String getApiTypes( WsdlProject wsdlProject ) {
		List<Interface<? extends Operation>> interfaceList = wsdlProject.getInterfaceList();
		boolean hasRestApi = false;
		boolean hasSoapApi = false;
		// Stops scanning once both kinds are found. The result is "REST, SOAP", "REST" or "SOAP",
		// and empty when the project has neither kind.
		for( Interface<? extends Operation> interfaceItem : interfaceList ) {
			if( hasRestApi && hasSoapApi ) {
				break;
			}
			if( interfaceItem instanceof WsdlInterface ) {
				hasSoapApi = true;

			} else if( interfaceItem instanceof RestService ) {
				hasRestApi = true;
			}
		}
		String apiTypes = "";

		if( hasRestApi && hasSoapApi ) {
			apiTypes = "REST, SOAP";
		} else if( hasRestApi ) {
			apiTypes = "REST";
		} else if( hasSoapApi ) {
			apiTypes = "SOAP";
		}
		return apiTypes;
	}

	public void selectWorkspace( Workspace workspace ) {
		setSelection( workspace );
	}

	private void setSelection( ModelItem modelItem ) {
		currentItem = modelItem;

		// Expanding here fires InnerTreeExpansionListener, which stores the expand state and sets
		// expandOrCollapseClicked. That is why handleModelItemSelected resets the flag afterwards.
		// A user toggle made earlier suppresses the expand, but the path is still selected and
		// scrolled into view.
		TreePath path = treeModel.getPath( currentItem );
		if( !expandOrCollapseClicked ) {
			mainTree.expandPath( path );
		}
		mainTree.setSelectionPath( path );
		mainTree.scrollPathToVisible( path );
	}

	private void lockDesktopHistory() {
		// Both lock and unlock do nothing when no DesktopHistory has been set.
		if( getDesktopHistory() != null ) {
			getDesktopHistory().lock();
		}
	}

	private void unlockDesktopHistory() {
		if( getDesktopHistory() != null ) {
			getDesktopHistory().unlock();
		}
	}

	public ModelItem getHoveredModelItem() {
		return mainTree.getHoveredModelItem();
	}

	public boolean isShouldShowSticky() {
		return shouldShowSticky;
	}

	public void setShouldShowSticky( boolean shouldShowSticky ) {
		this.shouldShowSticky = shouldShowSticky;
	}

	public boolean isNewItemSelected() {
		return newItemSelected;
	}

	public void setNewItemSelected( boolean newItemSelected ) {
		this.newItemSelected = newItemSelected;
	}

	/**
	 * Returns the key of the first active tab, in the insertion order of the LinkedHashMap. It
	 * returns empty when the item's panel is not a ModelItemTabViewDesktopPanel or when no tab is
	 * active.
	 */
	public String getTabViewName( ModelItem modelItem ) {
		String tabName = "";
		SoapUIDesktop desktop = ApplicationEnvironment.getDesktop();
		DesktopPanel desktopPanel = desktop.getDesktopPanel( modelItem );

		if( desktopPanel instanceof ModelItemTabViewDesktopPanel ) {
			LinkedHashMap<String, GradientLabel> tabs = ( ( ModelItemTabViewDesktopPanel )desktopPanel ).getTabs();

			for( Map.Entry<String, GradientLabel> entry : tabs.entrySet() ) {
				if( entry.getValue().getActive() ) {
					tabName = entry.getKey();
					break;
				}
			}
		}

		return tabName;
	}

	public String getUILayout( ModelItem modelItem ) {
		SoapUIDesktop desktop = ApplicationEnvironment.getDesktop();
		DesktopPanel desktopPanel = desktop.getDesktopPanel( modelItem );
		// getComponent of the desktop panel is cast to AbstractHttpRequestDesktopPanel. Content
		// wrapped in a JInspectorPanel is unwrapped first.
		if( desktopPanel instanceof AbstractHttpRequestDesktopPanel ) {
			AbstractHttpRequestDesktopPanel abstractHttpRequestDesktopPanel = ( AbstractHttpRequestDesktopPanel )desktopPanel
					.getComponent();
			Component content = abstractHttpRequestDesktopPanel.getContent();

			if( content instanceof JInspectorPanel ) {
				content = ( ( JInspectorPanel )content ).getContentComponent();
			}

			if( content instanceof JSplitPane ) {
				JSplitPane splitPane = ( JSplitPane )content;
				// A split pane with VERTICAL_SPLIT orientation reports "horizontal". Any other
				// split orientation falls through to the setting below, and non-split content
				// reports "tabs".
				if( splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT ) {
					return "horizontal";
				}
			} else if( content != null ) {
				return "tabs";
			}
		}
		// Used when no layout can be read from a panel: "tabs" when START_WITH_REQUEST_TABS is on,
		// otherwise "vertical".
		return ApplicationEnvironment.getSettings().getBoolean( UISettings.START_WITH_REQUEST_TABS ) ? "tabs" : "vertical";
	}

	public boolean isMultiSelectMode() {
		// Since && binds tighter than ||, this means Meta on macOS, Ctrl elsewhere, and Shift
		// everywhere. For example, on Windows a set meta flag alone gives false.
		if( UISupport.isMac() && isMetaKeyDown || !UISupport.isMac() && isCtrlKeyDown || isShiftKeyDown ) {
			return true;
		}
		return false;
	}

	private void resetMultiSelectMode() {
		isCtrlKeyDown = false;
		isShiftKeyDown = false;
		isMetaKeyDown = false;
	}

	private class InnerTreeExpansionListener implements TreeExpansionListener {

		void toggleExpandNode( TreeExpansionEvent event, boolean expand ) {
			// During a search, expansion comes from expandAll and is not the user's, so it is
			// neither stored nor allowed to set expandOrCollapseClicked.
			if( isSearchMode() ) {
				return;
			}

			TreePath path = event.getPath();
			Object curNode = path.getLastPathComponent();
			if( curNode instanceof SoapUITreeNode ) {
				setExpandState( ( SoapUITreeNode )curNode, expand );
				expandOrCollapseClicked = true;
			}
		}

		@Override
		public void treeExpanded( TreeExpansionEvent event ) {
			toggleExpandNode( event, true );
		}

		@Override
		public void treeCollapsed( TreeExpansionEvent event ) {
			toggleExpandNode( event, false );
		}
	}

	private class TreeFocusListener extends FocusAdapter {
		@Override
		public void focusGained( FocusEvent e ) {
			setBorder( activeBorder );
		}

		@Override
		public void focusLost( FocusEvent e ) {
			// The modifier flags are reset when focus leaves, so a key release missed while focus
			// was elsewhere cannot leave multi-select mode stuck on.
			resetMultiSelectMode();
			setBorder( defaultBorder );
		}
	}

	private class InternalComponentListener extends ComponentAdapter {
		public void componentResized( ComponentEvent e ) {
			TreePath selectionPath = mainTree.getSelectionPath();
			if( selectionPath == null ) {
				return;
			}

			Rectangle pathBounds = mainTree.getPathBounds( selectionPath );
			if( pathBounds == null ) {
				return;
			}

			// Scrolls only when the selected row's bounds no longer meet the visible rectangle, so
			// a resize that keeps the row visible does not move the view.
			if( !pathBounds.intersects( mainTreeScrollPane.getViewport().getViewRect() ) ) {
				mainTree.scrollPathToVisible( selectionPath );
			}
		}
	}
}
