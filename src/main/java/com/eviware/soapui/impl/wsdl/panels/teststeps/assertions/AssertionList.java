/*
 * A Swing panel that shows one row per assertion of an AssertionListModel and keeps those rows in
 * step with the model through a data listener that adds, inserts, moves and removes rows. Rows
 * come from a pluggable factory and are kept in a map keyed by assertion id. Selection is held as
 * a sorted set of model indices plus an anchor and a lead index; group rows expose a nested
 * AssertionList, so selection queries fall through to those nested lists when this list has no
 * local selection. A key listener on top-level lists drives arrow-key navigation into and out of
 * groups and dispatches key-bound assertion actions. An optional, lazily created filter combo box
 * passes the chosen filter text to an AssertionFilterHandler, and release must be called to detach
 * from the model and free the rows.
 */
package com.eviware.soapui.impl.wsdl.panels.teststeps.assertions;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.MouseUtils;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionSupport;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.soapui.ui.assertions.AssertionFilterComboBoxModel;
import com.welvitro.soapui.ui.components.combobox.ComboBox;
import com.welvitro.soapui.ui.components.combobox.ComboBoxFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AssertionList extends JPanel {

	/**
	 * Used only to warn when a filter is chosen but no filter handler was supplied.
	 */
	private static final Logger log = LogManager.getLogger( (AssertionList.class) );

	/**
	 * Source of order for the panel: every index in selectedIndices, anchorAssertionIndex and
	 * leadAssertionIndex is a position in this model.
	 */
	private final AssertionListModel assertionListModel;
	private final ReadyApiActions configureAction;
	private final Consumer<AssertionError> selectError;
	private final AssertionListItemFactory assertionListItemFactory;
	/**
	 * Keyed by TestAssertion.getId(); a second assertion with an id already present replaces the
	 * earlier entry.
	 */
	private final Map<String, AssertionListItem<?>> assertionListItems = new HashMap<>();
	/**
	 * Registered in the constructor and detached again in release.
	 */
	private final AssertionListDataListener assertionListDataListener = new InternalAssertionListDataListener();
	private final List<AssertionListSelectionListener> selectionListeners = new ArrayList<>();
	/**
	 * Kept sorted so first() and last() give the lowest and highest selected index, which
	 * getSelectedAssertion and clearSelection depend on.
	 */
	private final SortedSet<Integer> selectedIndices = new TreeSet<>();
	// a theme switch gives the shown rows the new theme's status colours
	private final ThemeUtils.ThemeChangeNotification themeChangeNotification =
			() -> assertionListItems.values().forEach( AssertionListItem::updateBackground );

	/**
	 * The anchor is the fixed end of a shift-extended range and the lead is the end that moves
	 * with up and down; -1 means no range.
	 */
	private int anchorAssertionIndex = -1;
	private int leadAssertionIndex = -1;

	// Filtering
	private final boolean isFilterable;
	/**
	 * May be null, in which case a chosen filter only logs a warning and applyFilter does nothing.
	 */
	private final AssertionFilterHandler assertionFilterHandler;
	/**
	 * Not final because getFilterComboBox creates it on first use when none was passed in.
	 */
	private ComboBox<?> filterComboBox;

	public AssertionList( final Assertable assertable, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError ) {
		// Builds a list with filtering off and no combo box or filter handler.
		this( assertable, configureAction, selectError, false, null, null );
	}

	public AssertionList( final Assertable assertable, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError, final boolean isFilterable,
						  @Nullable final ComboBox<?> filterComboBox,
						  @Nullable final AssertionFilterHandler assertionFilterHandler ) {
		this( new AssertableItemListModel( assertable ), configureAction, selectError, new DefaultAssertionListItemFactory(),
				isFilterable, filterComboBox, assertionFilterHandler );
	}

	public AssertionList( final Assertable assertable, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError, final AssertionListItemFactory assertionListItemFactory ) {
		this( assertable, configureAction, selectError, assertionListItemFactory, false, null, null );
	}

	public AssertionList( final Assertable assertable, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError, final AssertionListItemFactory assertionListItemFactory,
						  final boolean isFilterable, @Nullable final ComboBox<?> filterComboBox,
						  @Nullable final AssertionFilterHandler assertionFilterHandler ) {
		this( new AssertableItemListModel( assertable ), configureAction, selectError, assertionListItemFactory,
				isFilterable, filterComboBox, assertionFilterHandler );
	}

	public AssertionList( final AssertionGroup assertionGroup, final ReadyApiActions configureAction,
						  final AssertionListItemFactory assertionListItemFactory ) {
		this( assertionGroup, configureAction, assertionListItemFactory, false, null, null );
	}

	public AssertionList( final AssertionGroup assertionGroup, final ReadyApiActions configureAction,
						  final AssertionListItemFactory assertionListItemFactory, final boolean isFilterable,
						  @Nullable final ComboBox<?> filterComboBox, @Nullable final AssertionFilterHandler assertionFilterHandler ) {
		// Group lists have no error callback, so getSelectError returns null for them.
		this( new AssertionGroupListModel( assertionGroup ), configureAction, null, assertionListItemFactory,
				isFilterable, filterComboBox, assertionFilterHandler );
	}

	public AssertionList( final AssertionListModel assertionListModel, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError,
						  final AssertionListItemFactory assertionListItemFactory ) {
		this( assertionListModel, configureAction, selectError, assertionListItemFactory, false, null, null );
	}

	public AssertionList( final AssertionListModel assertionListModel, final ReadyApiActions configureAction,
						  final Consumer<AssertionError> selectError,
						  final AssertionListItemFactory assertionListItemFactory,
						  final boolean isFilterable, @Nullable final ComboBox<?> filterComboBox,
						  @Nullable final AssertionFilterHandler assertionFilterHandler ) {
		// The data listener is attached before the rows are built, so model changes reported from
		// here on update this panel.
		this.assertionListModel = assertionListModel;
		this.assertionListModel.addAssertionListDataListener( assertionListDataListener );
		this.configureAction = configureAction;
		this.selectError = selectError;
		this.assertionListItemFactory = assertionListItemFactory;
		this.isFilterable = isFilterable;
		this.filterComboBox = filterComboBox;
		this.assertionFilterHandler = assertionFilterHandler;

		setFocusable( true );
		// One column that grows and fills, one row per line with no gap; hidemode 3 makes
		// invisible rows take no space, so rows hidden by a filter collapse.
		setLayout( new MigLayout( "insets 10 12 10 12, wrap 1, hidemode 3", "[grow, fill]", "[]0[]" ) );
		addMouseListener( new AssertionListMouseListener() );
		// Nested group lists get no key listener; the top-level list handles keys and reaches
		// nested lists through getActiveInternalAssertionList.
		if( !( assertionListModel instanceof AssertionGroupListModel ) ) {
			addKeyListener( new AssertionListKeyListener() );
		}
		// Rows are added in model order, so a row's component index equals its model index, which
		// getComponent(lead index) and add(item, index) rely on later.
		fillAssertionList();

		// Created for its effect on this panel; no reference to it is kept.
		new AssertionListDropTargetListener( this );
	}

	public boolean isFilterable() {
		return isFilterable;
	}

	@Nullable
	private AssertionListItem<?> getFilterAssertionListItem() {
		// Always assume its the AssertionFilterComboBoxModel
		final AssertionFilterComboBoxModel model = ( AssertionFilterComboBoxModel )filterComboBox.getModel();
		return model.getAssertionListItem();
	}

	public ComboBox<?> getFilterComboBox() {
		// A combo box passed to the constructor is returned as is and gets none of the listeners
		// added below.
		if( filterComboBox == null ) {
			filterComboBox = ComboBoxFactory.createComboBox( new AssertionFilterComboBoxModel() );
			// Keeps the default preferred width but pins the height to 23 pixels, and lets it
			// stretch horizontally without limit.
			filterComboBox.setPreferredSize( new Dimension(
					( int )filterComboBox.getPreferredSize().getWidth(), 23 ) );
			filterComboBox.setMaximumSize( new Dimension( Integer.MAX_VALUE, 23 ) );
			filterComboBox.addItemListener( new ItemListener() {
				@Override
				public void itemStateChanged( final ItemEvent e ) {
					// A change of choice fires a DESELECTED event for the old item as well, so
					// acting only on SELECTED runs the filter once per change.
					if( e.getStateChange() == ItemEvent.SELECTED ) {
						final AssertionListItem<?> assertionListItem = getFilterAssertionListItem();
						// The combo model holds no row while no assertion row has the filter
						// attached, so there is nothing to filter.
						if( assertionListItem == null ) {
							return;
						}
						assertionListItem.hideAssertionFilter();

						final TestAssertion testAssertion = assertionListItem.getTestAssertion();

						if( assertionFilterHandler != null ) {
							// The filter text is the chosen item's toString value.
							assertionFilterHandler.filterItems( testAssertion, e.getItem().toString() );
						} else {
							log.warn( "An assertion filter handler was not set for the assertion \"{}\".",
									testAssertion != null ? testAssertion.getName() : "" );
						}
					}
				}
			} );
			filterComboBox.addMouseListener( new MouseAdapter() {
				@Override
				public void mouseExited( final MouseEvent e ) {
					final AssertionListItem<?> assertionListItem = getFilterAssertionListItem();
					// Hides the filter only when the pointer leaves the combo box and is also
					// outside the row, so moving from the combo back onto its row keeps it open.
					if( assertionListItem != null &&
							!MouseUtils.isMouseInsideComponent( assertionListItem, e ) ) {
						assertionListItem.hideAssertionFilter();
					}
				}
			} );
		}
		return filterComboBox;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		// The theme callback is registered only while the panel is displayable; removeNotify
		// unregisters it before the peer goes away.
		ThemeUtils.registerThemeChangeNotifier( themeChangeNotification );
	}

	@Override
	public void removeNotify() {
		ThemeUtils.unRegisterThemeChangeNotifier( themeChangeNotification );
		super.removeNotify();
	}

	// shows again what the chosen filter ("Show: Failed" ...) shows, as the assertions' statuses may have changed
	public void applyFilter() {
		// Does nothing when no combo box exists yet, no row holds the filter, or no handler is
		// set; with nothing chosen String.valueOf passes the text "null".
		final AssertionListItem<?> assertionListItem = filterComboBox == null ? null : getFilterAssertionListItem();
		if( assertionListItem != null && assertionFilterHandler != null ) {
			assertionFilterHandler.filterItems( assertionListItem.getTestAssertion(), String.valueOf( filterComboBox.getSelectedItem() ) );
		}
	}

	@Nullable
	public AssertionFilterHandler getAssertionFilterHandler() {
		return assertionFilterHandler;
	}

	private void fillAssertionList() {
		// Row i is added as component i, matching the model index.
		for( int index = 0; index < assertionListModel.getSize(); index++ ) {
			final TestAssertion testAssertion = assertionListModel.getAssertionAt( index );
			final AssertionListItem<?> assertionListItem = createAssertionListItem( testAssertion );
			add( assertionListItem );
		}
	}

	/**
	 * Returns null for an assertion that has no row in this panel.
	 */
	private AssertionListItem<?> getAssertionListItem( final TestAssertion testAssertion ) {
		return assertionListItems.get( testAssertion.getId() );
	}

	/**
	 * Precondition: the assertion must have a row, since the looked-up row is released
	 * unconditionally. The component itself is not removed here; callers call remove first.
	 */
	private void removeAssertionListItem( final TestAssertion testAssertion ) {
		final AssertionListItem<?> assertionListItem = assertionListItems.get( testAssertion.getId() );
		assertionListItems.remove( testAssertion.getId() );
		assertionListItem.release();
	}

	private List<AssertionGroupListItem> getAssertionGroupItems() {
		// Streams the map's values, so group rows come in hash order rather than list order.
		return assertionListItems.values().stream()
				.filter( assertionListItem -> assertionListItem instanceof AssertionGroupListItem )
				.map( assertionListItem -> ( AssertionGroupListItem )assertionListItem )
				.collect( Collectors.toList() );
	}

	private AssertionListItem<?> createAssertionListItem( final TestAssertion testAssertion ) {
		final AssertionListItem<?> assertionListItem = assertionListItemFactory
				.createAssertionListItem( this, testAssertion );
		assertionListItems.put( testAssertion.getId(), assertionListItem );
		return assertionListItem;
	}

	public void addAssertionListSelectionListener( final AssertionListSelectionListener selectionListener ) {
		selectionListeners.add( selectionListener );
	}

	public void removeAssertionListSelectionListener( final AssertionListSelectionListener selectionListener ) {
		selectionListeners.remove( selectionListener );
	}

	void fireSelectionChanged() {
		selectionListeners.forEach( AssertionListSelectionListener::selectionChanged );
	}

	/**
	 * Local selection wins; otherwise the first group row that reports a selected assertion is
	 * used, and null results when nothing is selected anywhere.
	 */
	public TestAssertion getSelectedAssertion() {
		if( !selectedIndices.isEmpty() ) {
			/* Check for local selection first */
			return assertionListModel.getAssertionAt( selectedIndices.first() );
		} else {
			/* Check in each item group for internal selection */
			for( final AssertionGroupListItem assertionGroupListItem : getAssertionGroupItems() ) {
				final TestAssertion testAssertion = assertionGroupListItem.getSelectedAssertion();
				if( testAssertion != null ) {
					return testAssertion;
				}
			}
		}
		return null;
	}

	public List<TestAssertion> getSelectedAssertions() {
		if( !selectedIndices.isEmpty() ) {
			// Ascending index order, e.g. selected indices {1, 3} give the assertions at positions
			// 1 and 3.
			return selectedIndices.stream().map( assertionListModel::getAssertionAt )
					.collect( Collectors.toList() );
		} else {
			/* Check in each item group for internal selection */
			for( final AssertionGroupListItem assertionGroupListItem : getAssertionGroupItems() ) {
				final List<TestAssertion> selectedAssertions = assertionGroupListItem.getSelectedAssertions();
				if( selectedAssertions != null && !selectedAssertions.isEmpty() ) {
					return selectedAssertions;
				}
			}
		}
		return Collections.emptyList();
	}

	/**
	 * Assertions not in the model (index -1) leave the selection untouched.
	 */
	void setSelectedAssertion( final TestAssertion testAssertion ) {
		final int index = assertionListModel.getAssertionIndex( testAssertion );
		if( index != -1 ) {
			setSelectionInterval( index, index );
		}
	}

	int getAssertionIndex( final TestAssertion testAssertion ) {
		return assertionListModel.getAssertionIndex( testAssertion );
	}

	/**
	 * Replaces the whole selection: clearInternalSelection unselects local rows or, when none are
	 * local, clears nested group selections, then the range is selected, e.g. anchor 4 and lead 2
	 * select 2, 3 and 4.
	 */
	void setSelectionInterval( final int anchorAssertionIndex, final int leadAssertionIndex ) {
		if( anchorAssertionIndex == -1 || leadAssertionIndex == -1 ) {
			return;
		}

		/* Clear internal selections */
		clearInternalSelection();

		changeSelection( anchorAssertionIndex, leadAssertionIndex, true );

		this.anchorAssertionIndex = anchorAssertionIndex;
	}

	/**
	 * With no local selection this behaves like setSelectionInterval, which also clears nested
	 * group selections; otherwise the range is added to what is already selected.
	 */
	void addSelectionInterval( final int anchorAssertionIndex, final int leadAssertionIndex ) {
		if( anchorAssertionIndex == -1 || leadAssertionIndex == -1 ) {
			return;
		}

		if( selectedIndices.isEmpty() ) {
			setSelectionInterval( anchorAssertionIndex, leadAssertionIndex );
		} else {
			changeSelection( anchorAssertionIndex, leadAssertionIndex, true );
			this.anchorAssertionIndex = anchorAssertionIndex;
		}
	}

	/**
	 * Deselects every row from firstIndex to lastIndex in either order and fires one selection
	 * event.
	 */
	void removeSelectionInterval( final int firstIndex, final int lastIndex ) {
		if( firstIndex == -1 || lastIndex == -1 ) {
			return;
		}

		changeSelection( firstIndex, lastIndex, false );

		anchorAssertionIndex = firstIndex;
	}

	boolean isSelectedIndex( final int assertionIndex ) {
		return selectedIndices.contains( assertionIndex );
	}

	/**
	 * Each index in the range must be valid in the model and have a row. Both the row's flag and
	 * the index set change together, and listeners are told once after the loop rather than per
	 * row.
	 */
	private void changeSelection( int anchorAssertionIndex, int leadAssertionIndex, final boolean select ) {
		this.anchorAssertionIndex = anchorAssertionIndex;
		this.leadAssertionIndex = leadAssertionIndex;

		final int selectMinIndex = Math.min( anchorAssertionIndex, leadAssertionIndex );
		final int selectMaxIndex = Math.max( anchorAssertionIndex, leadAssertionIndex );

		for( int index = selectMinIndex; index <= selectMaxIndex; index++ ) {
			final TestAssertion testAssertion = assertionListModel.getAssertionAt( index );
			getAssertionListItem( testAssertion ).setSelected( select );

			if( select ) {
				selectedIndices.add( index );
			} else {
				selectedIndices.remove( index );
			}
		}

		fireSelectionChanged();
	}

	/**
	 * Rebuilds the index set from the rows' own flags because removals and moves shift positions,
	 * e.g. a selected row at 3 becomes 2 after the row at 1 is removed.
	 */
	private void updateSelectionIndices() {
		selectedIndices.clear();
		assertionListItems.values().forEach( assertionListItem -> {
			if( assertionListItem.isSelected() ) {
				// Iterates the map, so indices are added in hash order; the sorted set puts them
				// back in order.
				final int index = assertionListModel.getAssertionIndex( assertionListItem.getTestAssertion() );
				selectedIndices.add( index );
			}
		} );
	}

	int getAnchorAssertionIndex() {
		return anchorAssertionIndex;
	}

	int getLeadAssertionIndex() {
		return leadAssertionIndex;
	}

	Consumer<AssertionError> getSelectError() {
		return selectError;
	}

	ReadyApiActions getConfigureAction() {
		return configureAction;
	}

	public AssertionListModel getAssertionListModel() {
		return assertionListModel;
	}

	public AssertionListItemFactory getAssertionListItemFactory() {
		return assertionListItemFactory;
	}

	/**
	 * Clears either the local selection or, when there is none, the nested group selections, never
	 * both. No selection event is fired here.
	 */
	void clearInternalSelection() {
		anchorAssertionIndex = -1;
		leadAssertionIndex = -1;

		/* Check for local selection first */
		if( !selectedIndices.isEmpty() ) {
			selectedIndices.forEach( index -> {
				final TestAssertion testAssertion = assertionListModel.getAssertionAt( index );
				final AssertionListItem<?> assertionListItem = getAssertionListItem( testAssertion );
				assertionListItem.setSelected( false );
			} );
			selectedIndices.clear();
		} else {
			/* Check in each item group for internal selection */
			getAssertionGroupItems().forEach( AssertionGroupListItem::clearInternalSelection );
		}
	}

	/**
	 * Deselects from the lowest to the highest selected index, e.g. {1, 4} clears rows 1 to 4,
	 * which covers every selected row, and fires a selection event; with no local selection the
	 * group rows clear their own.
	 */
	public void clearSelection() {
		if( !selectedIndices.isEmpty() ) {
			removeSelectionInterval( selectedIndices.first(), selectedIndices.last() );
			selectedIndices.clear();
		} else {
			getAssertionGroupItems().forEach( AssertionGroupListItem::clearSelection );
		}
	}

	/**
	 * Detaches the listener before releasing the model, so model events no longer reach this
	 * panel; rows are released and forgotten but stay in the panel as components.
	 */
	public void release() {
		assertionListModel.removeAssertionListDataListener( assertionListDataListener );
		assertionListModel.release();
		assertionListItems.values().forEach( AssertionListItem::release );
		assertionListItems.clear();
	}

	@Nullable
	AssertionList getActiveInternalAssertionList() {
		if( !selectedIndices.isEmpty() ) {
			return this;
		}

		for( final AssertionGroupListItem assertionGroupListItem : getAssertionGroupItems() ) {
			final AssertionList assertionList = assertionGroupListItem.getActiveAssertionList();
			if( assertionList != null ) {
				return assertionList;
			}
		}

		return isFocusable() ? this : null;
	}

	public interface AssertionListItemFactory {

		AssertionListItem<?> createAssertionListItem( AssertionList assertionList, TestAssertion testAssertion );
	}

	public static class DefaultAssertionListItemFactory implements AssertionListItemFactory {

		@Override
		public AssertionListItem<?> createAssertionListItem( final AssertionList assertionList, final TestAssertion testAssertion ) {
			final AssertionListItem<?> assertionListItem;
			// Group assertions get an expandable group row; every other assertion gets a plain
			// row.
			if( testAssertion instanceof AssertionGroup ) {
				assertionListItem = new AssertionGroupListItem( assertionList, ( AssertionGroup )testAssertion );
			} else {
				assertionListItem = new TestAssertionListItem( assertionList, testAssertion );
			}
			return assertionListItem;
		}
	}

	private class InternalAssertionListDataListener implements AssertionListDataListener {

		public InternalAssertionListDataListener() {
		}

		@Override
		public void assertionAdded( final TestAssertion testAssertion ) {
			// An appended assertion is placed last, becomes the only selection, and is scrolled
			// into view.
			final AssertionListItem<?> assertionListItem = createAssertionListItem( testAssertion );
			add( assertionListItem );

			setSelectedAssertion( testAssertion );
			scrollRectToVisible( assertionListItem.getBounds() );

			revalidate();
			repaint();
		}

		@Override
		public void assertionRemoved( final TestAssertion testAssertion ) {
			// True only when the removed row was selected, so listeners are told only when the
			// selection really changed.
			final boolean selectionChanged = removeAssertion( testAssertion );

			// Remaining selected rows may have shifted position, so the index set is rebuilt from
			// the rows.
			updateSelectionIndices();

			if( selectionChanged ) {
				fireSelectionChanged();
			}

			revalidate();
			repaint();
		}

		@Override
		public void assertionMoved( final TestAssertion testAssertion, final int offset ) {
			// A move is done by rebuilding the row: the old one is removed and released, and a new
			// one is stored under the same id, carrying over the selected flag and the expanded
			// state.
			final AssertionListItem<?> oldAssertionListItem = getAssertionListItem( testAssertion );

			remove( oldAssertionListItem );
			removeAssertionListItem( testAssertion );

			final AssertionListItem<?> assertionListItem = createAssertionListItem( testAssertion );
			assertionListItem.setSelected( oldAssertionListItem.isSelected() );

			// The cast assumes the factory returns a group row for a group assertion.
			if( oldAssertionListItem instanceof AssertionGroupListItem
					&& ( ( AssertionGroupListItem )oldAssertionListItem ).isExpanded() ) {
				( ( AssertionGroupListItem )assertionListItem ).expand();
			}

			// The model already reports the new position, so inserting at that index keeps
			// component order equal to model order.
			final int index = assertionListModel.getAssertionIndex( testAssertion );
			add( assertionListItem, index );

			// The copied selected flag lives only on the row; this puts its new index into the
			// set.
			updateSelectionIndices();

			revalidate();
			repaint();
		}

		@Override
		public void assertionInserted( final TestAssertion testAssertion, final int index ) {
			// The row goes to the given index, and the inserted assertion becomes the only
			// selection.
			final AssertionListItem<?> assertionListItem = createAssertionListItem( testAssertion );
			add( assertionListItem, index );

			setSelectedAssertion( testAssertion );

			revalidate();
			repaint();
		}

		@Override
		public void assertionsAdded( final List<TestAssertion> testAssertions ) {
			for( final TestAssertion testAssertion : testAssertions ) {
				final AssertionListItem<?> assertionListItem = createAssertionListItem( testAssertion );
				add( assertionListItem );
			}

			// Precondition: the list must not be empty. Only the first added assertion is selected
			// and scrolled into view.
			final TestAssertion firstAddedAssertion = testAssertions.get( 0 );
			AssertionList.this.setSelectedAssertion( firstAddedAssertion );

			final AssertionListItem<?> assertionListItem = getAssertionListItem( firstAddedAssertion );
			scrollRectToVisible( assertionListItem.getBounds() );

			revalidate();
			repaint();
		}

		@Override
		public void assertionsRemoved( final List<TestAssertion> testAssertions ) {
			boolean selectionChanged = false;
			for( final TestAssertion testAssertion : testAssertions ) {
				// removeAssertion is evaluated before the OR so that every assertion is removed,
				// even after an earlier one already changed the selection.
				selectionChanged = removeAssertion( testAssertion ) || selectionChanged;
			}

			updateSelectionIndices();

			if( selectionChanged ) {
				fireSelectionChanged();
			}

			revalidate();
			repaint();
		}

		private boolean removeAssertion( final TestAssertion testAssertion ) {
			final AssertionListItem<?> assertionListItem = getAssertionListItem( testAssertion );

			final boolean isSelected = assertionListItem.isSelected();

			remove( assertionListItem );
			removeAssertionListItem( testAssertion );

			// Removing a selected row leaves anchor and lead pointing at positions that may now be
			// stale, so both are reset.
			if( isSelected ) {
				anchorAssertionIndex = -1;
				leadAssertionIndex = -1;

				return true;
			} else {
				return false;
			}
		}
	}

	private class AssertionListMouseListener extends MouseAdapter {

		@Override
		public void mouseClicked( final MouseEvent e ) {
			// A click gives the panel keyboard focus so the key listener receives arrow and action
			// keys.
			requestFocusInWindow();
		}
	}

	private class AssertionListKeyListener extends KeyAdapter {

		@Override
		public void keyPressed( final KeyEvent e ) {
			// Keys act on whichever list holds the selection, which may be a nested group list;
			// with this list active and nothing selected there is no selection anywhere to act on.
			AssertionList activeAssertionList = getActiveInternalAssertionList();
			if( activeAssertionList == AssertionList.this && selectedIndices.isEmpty() ) {
				/* No assertion selected */
				return;
			}

			final AssertionListModel assertionListModel = activeAssertionList.getAssertionListModel();

			int anchorAssertionIndex = activeAssertionList.getAnchorAssertionIndex();
			int leadAssertionIndex = activeAssertionList.getLeadAssertionIndex();

			final int keyChar = e.getKeyCode();

			boolean adjustScrollPosition = false;

			/* Selection */
			if( keyChar == KeyEvent.VK_UP || keyChar == KeyEvent.VK_DOWN ) {
				// Up from lead 2 gives 1; with shift, an anchor of 2 makes the range 1 to 2,
				// otherwise only row 1 is selected. At either end nothing changes, but the key is
				// still consumed.
				final int newLeadIndex = keyChar == KeyEvent.VK_UP ? leadAssertionIndex - 1 : leadAssertionIndex + 1;
				if( newLeadIndex >= 0 && newLeadIndex < assertionListModel.getSize() ) {
					if( e.isShiftDown() ) {
						activeAssertionList.setSelectionInterval( anchorAssertionIndex, newLeadIndex );
					} else {
						activeAssertionList.setSelectionInterval( newLeadIndex, newLeadIndex );
					}
					adjustScrollPosition = true;
				}
				e.consume();
			}

			/* Expand selected assertion group */
			if( keyChar == KeyEvent.VK_RIGHT ) {
				// Right only enters a group that has assertions of its own; its first assertion is
				// selected, the row expands, and the nested list becomes the active one.
				final TestAssertion testAssertion = assertionListModel.getAssertionAt( leadAssertionIndex );
				if( testAssertion instanceof AssertionGroup
						&& !( ( AssertionGroup )testAssertion ).getSelectedAssertions().isEmpty() ) {
					final AssertionGroup assertionGroup = ( AssertionGroup )testAssertion;
					final AssertionGroupListItem assertionGroupListItem = ( AssertionGroupListItem )activeAssertionList
							.getAssertionListItem( testAssertion );
					assertionGroupListItem.setSelectedAssertion( assertionGroup.getSelectedAssertions().get( 0 ) );
					assertionGroupListItem.expand();
					activeAssertionList = activeAssertionList.getActiveInternalAssertionList();
					adjustScrollPosition = true;
					e.consume();
				}
			}

			/* Go back to item group */
			if( keyChar == KeyEvent.VK_LEFT ) {
				// Left only acts on a grouped assertion: the nested list's parent is taken as the
				// group row, the group is selected in the list that row returns, and that list
				// becomes active.
				final TestAssertion testAssertion = assertionListModel.getAssertionAt( leadAssertionIndex );
				if( testAssertion.isGroupedAssertion() ) {
					final AssertionGroup assertionGroup = testAssertion.getAssertionGroup();
					final AssertionGroupListItem assertionGroupListItem = ( AssertionGroupListItem )activeAssertionList
							.getParent();
					assertionGroupListItem.getAssertionList().setSelectedAssertion( assertionGroup );
					activeAssertionList = assertionGroupListItem.getAssertionList();
					adjustScrollPosition = true;
					e.consume();
				}
			}

			// The lead row's component index equals its model index; its bounds are converted into
			// this panel's coordinates because the row may sit inside a nested list.
			if( adjustScrollPosition ) {
				final Component component = activeAssertionList
						.getComponent( activeAssertionList.getLeadAssertionIndex() );
				final Rectangle rectangle = SwingUtilities
						.convertRectangle( activeAssertionList, component.getBounds(), AssertionList.this );
				scrollRectToVisible( rectangle );
			}

			/* Assertion actions callback */
			final List<TestAssertion> selectedAssertions = AssertionList.this.getSelectedAssertions();
			if( selectedAssertions.size() == 1 ) {
				final TestAssertion testAssertion = selectedAssertions.get( 0 );
				if( keyChar == KeyEvent.VK_ENTER ) {
					if( testAssertion.isConfigurable() ) {
						testAssertion.configure();
					}
				} else {
					final ActionList actions = ActionListBuilder.buildActions( testAssertion );
					if( actions != null ) {
						actions.dispatchKeyEvent( e );
					}
				}
			} else {
				final TestAssertion[] testAssertions = selectedAssertions.toArray( new TestAssertion[0] );
				final ActionList actions = ActionListBuilder.buildMultiActions( testAssertions );
				ActionSupport.addActions( actions, getComponentPopupMenu() );
				actions.dispatchKeyEvent( e );
			}
		}
	}
}
