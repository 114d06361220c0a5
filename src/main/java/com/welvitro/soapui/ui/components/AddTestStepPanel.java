/*
 * Builds a flyout panel that lists test-step creation buttons in collapsible sections, with a
 * search field that filters them. The constructor collects plugin buttons first. build then widens
 * the search field to the widest plugin button and adds the title, the search field and one
 * InspectorEntry per non-empty group, with plugins last. Typing hides every section and button and
 * hands the text to ComponentMarker, whose per-button Runnables re-show a button and open its
 * section. Clearing restores the sections that were expanded before the search, and stateUpdated
 * keeps the borders between adjacent sections consistent as they expand or collapse.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.components.Inspector;
import com.eviware.soapui.support.components.InspectorAdapter;
import com.eviware.soapui.ui.InspectorEntry;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.navigator.menu.flyout.SoapUISearchTestStepEvent;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.ready.util.search.SearchStateListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public class AddTestStepPanel extends JPanel implements ExpandableInspectorListener {
	private static final MessageSupport messages = MessageSupport.getMessages( AddTestStepPanel.class );
	private static final int SEARCH_BAR_HEIGHT = 24;
	private static final String RECOMMENDED_TITLE = "Recommended";
	/**
	 * One-pixel bottom line that is put on an expanded section's components; stateUpdated applies
	 * it.
	 */
	private static final Border INSPECTOR_COMPONENT_BORDER = BorderFactory
			.createMatteBorder( 0, 0, 1, 0, GlobalStyles.AddFlyoutMenu.BORDER_COLOR );
	private final JDialog parent;
	private final ComponentMarker componentMarker = new ComponentMarker();
	/**
	 * Starts at 168 and is only ever widened, in build, before buildSearchField reads it.
	 */
	private int searchBarWidth = 168;
	private WsdlTestCase testCase;
	/**
	 * Buttons contributed by plugins; they fill the Plugins section, which is added only when this
	 * list is non-empty.
	 */
	private List<Button> buttons;
	private final List<InspectorEntry> inspectorEntries = new ArrayList<>();
	/**
	 * Every section button, so a search can hide them all at once before matches are re-shown.
	 */
	private final Set<Component> allButtons = new HashSet<>();
	/**
	 * Snapshot of the sections expanded when a search began; null means no search is in progress.
	 */
	private Set<InspectorEntry> activeInspectorEntrySet;
	/**
	 * Ensures the search analytics event is tracked at most once per panel instance.
	 */
	private boolean needToSendSearchEvent = true;

	public AddTestStepPanel( WsdlTestCase testCase, JDialog parent ) {
		this.testCase = testCase;
		this.parent = parent;
		// hidemode lets sections hidden during a search drop out of the vertical layout.
		setLayout( new MigLayout( "wrap, hidemode 2", "0[fill, grow]0", "10[fill, grow]4[fill, grow]0[]0" ) );
		// Must run before build, which reads these buttons both for the search width and for the
		// Plugins section.
		buttons = TestStepButtonFactory.createButtonsFromPlugins( testCase );
		build();
	}

	private void build() {
		// Example: plugin buttons 150 and 200 wide give 200; if none is wider than 168, or there
		// are no plugins, the width stays 168.
		double maxButtonWidth = searchBarWidth;
		if( buttons.size() > 0 ) {
			for( Button button : buttons ) {
				double buttonWidth = button.getButtonSize().getWidth();
				if( buttonWidth > maxButtonWidth ) {
					maxButtonWidth = buttonWidth;
				}
			}
			searchBarWidth = ( int )maxButtonWidth;
		}

		add( buildTitleLabel(), "gapleft 16" );
		add( buildSearchField(), "gapbottom 14, gapleft 16, gapright 16" );
		buildExpandablePanels();
		setBackground( GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR );
	}

	private JLabel buildTitleLabel() {
		JLabel titleLabel = new JLabel( messages.get( "AddTestStepPanel.Label.Text" ) );
		titleLabel.setFont( FontFactory.createSemibold( 14 ) );
		titleLabel.setForeground( GlobalStyles.AddFlyoutMenu.HEADER_TEXT_COLOR );
		return titleLabel;
	}

	private SearchField buildSearchField() {
		SearchField searchField = new SearchField( new SearchStateListener() {
			public void setFilterText( String text ) {
				if( needToSendSearchEvent ) {
					Analytics.getAnalyticsManager().trackEvent( new SoapUISearchTestStepEvent() );
					needToSendSearchEvent = false;
				}

				// The snapshot is taken only on the first change of a search; later changes would
				// otherwise record the expansions the search itself caused.
				if( activeInspectorEntrySet == null ) {
					activeInspectorEntrySet = inspectorEntries.stream()
							.filter( InspectorEntry::isExpanded ).collect( Collectors.toSet() );
				}

				// peek collapses each section before it is hidden, so only sections containing a
				// match are reopened by the marker's Runnables.
				inspectorEntries.stream().peek( InspectorEntry::deactivate ).forEach( i -> i.setVisible( false ) );
				allButtons.forEach( i -> i.setVisible( false ) );
				// Matching buttons are expected to be revealed through the Runnables registered in
				// buildExpandablePanels.
				componentMarker.mark( text );
			}

			public void clearFilterText() {
				componentMarker.unmarkAllMarked();
				// Collapses every section first; if no search was in progress, the sections stay
				// collapsed and their visibility is left unchanged.
				inspectorEntries.forEach( InspectorEntry::deactivate );
				allButtons.forEach( i -> i.setVisible( true ) );

				if( activeInspectorEntrySet != null ) {
					inspectorEntries.forEach( i -> {
						i.setVisible( true );

						if( activeInspectorEntrySet.contains( i ) ) {
							i.activate();
						} else {
							i.deactivate();
						}
					} );

					// Reset so the next search takes a fresh snapshot.
					activeInspectorEntrySet = null;
				}
			}
		} );
		// Minimum, preferred and maximum sizes are equal, so the layout cannot stretch or shrink
		// the field.
		Dimension size = new Dimension( searchBarWidth, SEARCH_BAR_HEIGHT );
		searchField.setMinimumSize( size );
		searchField.setPreferredSize( size );
		searchField.setMaximumSize( size );
		searchField.setBackground( GlobalStyles.AddFlyoutMenu.SEARCH_FIELD_BACKGROUND_COLOR );
		searchField.setForeground( GlobalStyles.AddFlyoutMenu.SEARCH_FIELD_FOREGROUND_COLOR );
		return searchField;
	}

	@Override
	public void stateUpdated( InspectorEntry inspectorEntry ) {
		int index = inspectorEntries.indexOf( inspectorEntry );
		// Returns early for an entry not yet registered (index -1). The last entry has no
		// neighbour below it, so it only receives its own bottom border when expanded.
		if( index == -1 || inspectorEntries.size() - 1 == index ) {
			if( inspectorEntries.size() - 1 == index && inspectorEntry.isExpanded() ) {
				inspectorEntry.setComponentsBorders( INSPECTOR_COMPONENT_BORDER );
			}
			return;
		}

		// Pre-increment selects the following entry. Example with three entries: if entry 0 is
		// expanded, entry 1 recomputes its expanded-state borders and entry 0 gets the bottom
		// line; if it is collapsed, entry 1 only updates its header border.
		InspectorEntry nextEntry = inspectorEntries.get( ++index );
		if( inspectorEntry.isExpanded() ) {
			nextEntry.updateExpandedStateBorders();
			inspectorEntry.setComponentsBorders( INSPECTOR_COMPONENT_BORDER );
		} else {
			nextEntry.updateHeaderPanelBorder();
		}
	}

	private void buildExpandablePanels() {
		List<ExpandablePanel> panels = buildExpandablePanelList();
		for( ExpandablePanel panel : panels ) {
			InspectorEntry inspectorEntry
					= buildInspectorEntry( panel.buildPanel(), panel.getTitle(), panel.isExpanded() );
			// The entry is added to the layout and to the list in the same order, so list indices
			// match the on-screen order that stateUpdated relies on.
			add( inspectorEntry );
			inspectorEntries.add( inspectorEntry );
			List<Button> testStepButtons = panel.getButtons();
			for( Component testStepButton : testStepButtons ) {
				allButtons.add( testStepButton );
				// This Runnable is the only code that shows a button again during a search; it
				// also makes its section visible and expanded.
				componentMarker.addComponent( testStepButton, new Runnable() {
					@Override
					public void run() {
						inspectorEntry.setVisible( true );
						inspectorEntry.activate();
						testStepButton.setVisible( true );
					}
				} );
			}
		}
		// Entries are activated in buildInspectorEntry before they join inspectorEntries, so any
		// callback fired then sees index -1. This pass applies the borders once the whole list is
		// in place.
		for( InspectorEntry entry : inspectorEntries ) {
			stateUpdated( entry );
		}
	}

	private InspectorEntry buildInspectorEntry( JComponent component, String title, boolean isExpanded ) {
		Inspector overviewInspector = new InspectorAdapter( component, title, "" );
		InspectorEntry inspectorEntry = new InspectorEntry( overviewInspector );
		inspectorEntry.setBackground( GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR );
		// Top line on each header separates consecutive sections.
		inspectorEntry.updateHeaderPanelCustomBorder( BorderFactory.createMatteBorder( 1, 0, 0, 0,
				GlobalStyles.AddFlyoutMenu.BORDER_COLOR ) );
		inspectorEntry.setCollapsedHeaderBackgroundColor( GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR );
		inspectorEntry.setExpandableComponentBackground( GlobalStyles.AddFlyoutMenu.EXPANDED_AREA_BACKGROUND_COLOR );
		inspectorEntry.setHeaderBackgroundColor( GlobalStyles.AddFlyoutMenu.EXPANDED_AREA_BACKGROUND_COLOR );
		inspectorEntry.setExpandableInspectorListener( this );
		// Repacks the dialog when an entry asks for a parent update, so the flyout resizes as
		// sections open or close.
		inspectorEntry.setOnParentUpdate( parent::pack );
		if( isExpanded ) {
			inspectorEntry.activate();
		}
		return inspectorEntry;
	}

	/**
	 * The same step type can appear in several groups; each occurrence is a separate factory call
	 * and therefore a separate button. Recommended is the only group that starts expanded.
	 */
	private List<ExpandablePanel> buildExpandablePanelList() {
		List<ExpandablePanel> panels = new ArrayList<>();

		panels.add( buildExpandablePanel( RECOMMENDED_TITLE, new ArrayList<Button>() {{
					add( TestStepButtonFactory.createEventDrivenButton( testCase ) );
					add( TestStepButtonFactory.createRestRequestButton( testCase ) );
					add( TestStepButtonFactory.createPropertyTransferButton( testCase ) );
					add( TestStepButtonFactory.createGroovyScriptButton( testCase ) );
					add( TestStepButtonFactory.createDataSourceButton( testCase ) );
					add( TestStepButtonFactory.createDataSourceLoopButton( testCase ) );
					add( TestStepButtonFactory.createDataSinkButton( testCase ) );
				}},
			true
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.APIs.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createEventDrivenButton( testCase ) );
					add( TestStepButtonFactory.createSoapRequestButton( testCase ) );
					add( TestStepButtonFactory.createRestRequestButton( testCase ) );
					add( TestStepButtonFactory.createHttpRequestButton( testCase ) );
					add( TestStepButtonFactory.createAMFRequestButton( testCase ) );
					add( TestStepButtonFactory.createJDBCRequestButton( testCase ) );
					add( TestStepButtonFactory.createJMSRequestButton( testCase ) );
					add( TestStepButtonFactory.createGraphQLQueryButton( testCase ) );
					add( TestStepButtonFactory.createGraphQLMutationButton( testCase ) );
					add( TestStepButtonFactory.createGraphQLRequestButton( testCase ) );
					add( TestStepButtonFactory.createXmlRpcRequestButton( testCase ) );
					add( TestStepButtonFactory.createManualButton( testCase ) );
					add( TestStepButtonFactory.createDelayButton( testCase ) );
					add( TestStepButtonFactory.createRunTestCaseButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.Properties.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createPropertiesButton( testCase ) );
					add( TestStepButtonFactory.createPropertyTransferButton( testCase ) );
					add( TestStepButtonFactory.createPropertyWaitButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.Data.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createDataSourceButton( testCase ) );
					add( TestStepButtonFactory.createDataSinkButton( testCase ) );
					add( TestStepButtonFactory.createDataGenButton( testCase ) );
					add( TestStepButtonFactory.createDataSourceLoopButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.Conditional.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createConditionalGotoButton( testCase ) );
					add( TestStepButtonFactory.createFileWaitButton( testCase ) );
					add( TestStepButtonFactory.createPropertyWaitButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.ScriptsAndAssertions.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createGroovyScriptButton( testCase ) );
					add( TestStepButtonFactory.createAssertionButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.VirtualServices.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createSoapVirtResponseButton( testCase ) );
					add( TestStepButtonFactory.createRestVirtResponseButton( testCase ) );
					add( TestStepButtonFactory.createVirtualServiceRunnerButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.FilesAndMail.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createSendMailButton( testCase ) );
					add( TestStepButtonFactory.createCreateFileButton( testCase ) );
					add( TestStepButtonFactory.createFTPButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.MQTT.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createMqttReceiveButton( testCase ) );
					add( TestStepButtonFactory.createMqttDropConnectionButton( testCase ) );
					add( TestStepButtonFactory.createMqttPublishButton( testCase ) );
				}},
			false
		) );

		panels.add( buildExpandablePanel(
			messages.get( "AddTestStepPanel.ExpandablePanel.Integrations.Title" ), new ArrayList<Button>() {{
					add( TestStepButtonFactory.createTestCompleteButton( testCase ) );
				}},
			false
		) );

		// Drops the groups that buildExpandablePanel returned as null because they had no usable
		// buttons.
		panels.removeIf( x -> x == null );
		if( buttons.size() > 0 ) {
			// Built directly rather than through buildExpandablePanel, because the size check
			// above already excludes an empty list.
			panels.add( new ExpandablePanel(
					messages.get( "AddTestStepPanel.ExpandablePanel.Plugins.Title" ), buttons, false ) );
		}
		return panels;
	}

	@Nullable
	private ExpandablePanel buildExpandablePanel( String title, List<Button> buttons, boolean isExpanded ) {
		if( buttons == null ) {
			return null;
		}
		buttons.removeIf( x -> x == null );
		if( buttons.size() == 0 ) {
			return null;
		}
		return new ExpandablePanel( title, buttons, isExpanded );
	}

	/**
	 * Returns the component name that buildPanel gives every section's button panel.
	 */
	public static String getExpandablePanelName() {
		return ExpandablePanel.EXPANDABLE_PANEL_NAME;
	}

	/**
	 * Holds a group's title, its buttons and whether it starts expanded. buildPanel lays the
	 * buttons out.
	 */
	private static class ExpandablePanel {
		private static final String EXPANDABLE_PANEL_NAME = "ExpandablePanel";
		private static final Color EXPANDABLE_PANEL_BACKGROUND
				= GlobalStyles.AddFlyoutMenu.EXPANDED_AREA_BACKGROUND_COLOR;
		private String title;
		private List<Button> buttons;
		private boolean isExpanded;

		ExpandablePanel( String title, List<Button> buttons, boolean isExpanded ) {
			this.buttons = buttons;
			this.title = title;
			this.isExpanded = isExpanded;
		}

		public String getTitle() {
			return title;
		}

		public List<Button> getButtons() {
			return buttons;
		}

		public boolean isExpanded() {
			return isExpanded;
		}

		private JPanel buildPanel() {
			// wrap puts one button per row across the full width, and hidemode 3 removes hidden
			// buttons from the layout so filtered sections leave no gaps.
			JPanel panel = new JPanel( new MigLayout( "wrap, hidemode 3", "0[grow, fill]0", "" ) );
			panel.setBackground( EXPANDABLE_PANEL_BACKGROUND );
			panel.setName( ExpandablePanel.EXPANDABLE_PANEL_NAME );
			for( Button button : getButtons() ) {
				panel.add( button, "gapleft 16, gapright 16, gaptop 0" );
			}
			return panel;
		}
	}
}
