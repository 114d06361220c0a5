/*
 * Applies search text to the assertion chooser. It marks matches, hides assertion panels whose
 * name and description lack the text, and hides the "Recently used" and "Recommended" groups
 * completely. It then writes each group's visible-panel count into the categories table model and
 * shows a "Search Results (n)" label at the top of the assertions panel. clearFilterText reverses
 * this: marks removed, every panel and group shown, counts set to 0, label removed. The label is
 * only created by the first non-empty setFilterText.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchStateListener;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Component;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class AssertionFilterListener implements SearchStateListener, Releasable {

	private static final String SEARCH_RESULT_TEXT = "Search Results (%s)";
	private Map<String, AssertionGroup> assertionGroupMap;
	private ComponentMarker componentMarker;
	private AssertionCategoriesTableModel categoriesTableModel;
	private JPanel assertionsPanel;
	private JLabel searchResultLabel;
	private CategoriesListTable categoriesListTable;

	public AssertionFilterListener(Map<String, AssertionGroup> assertionGroupMap, ComponentMarker componentMarker, AssertionCategoriesTableModel categoriesTableModel, JPanel assertionsPanel, CategoriesListTable categoriesListTable) {
		this.assertionGroupMap = assertionGroupMap;
		this.componentMarker = componentMarker;
		this.categoriesTableModel = categoriesTableModel;
		this.assertionsPanel = assertionsPanel;
		this.categoriesListTable = categoriesListTable;
		this.componentMarker.setFgColorToMark(GlobalStyles.Common.ENABLED_TEXT_COLOR);
	}

	@Override
	public void setFilterText(String text) {
		// Empty text changes nothing, including any earlier filter; resetting is left to
		// clearFilterText.
		if (text.equals("")) {
			return;
		} else {
			componentMarker.mark(text);
		}

		// The order matters. Visibility is set first because the counts read isVisible, and the
		// counts are stored before the table is told its data changed.
		hidePanelsIfNeeded(text);
		int allVisibleResults = updateVisiblePanelsStatus();

		categoriesTableModel.fireTableDataChanged();

		updateSearchResultLabel(allVisibleResults);

		Component assertionPanel = assertionsPanel.getComponent(0);
		// The label is inserted at the top only when it is not already the first component.
		if (assertionPanel != null && searchResultLabel != assertionPanel) {
			assertionsPanel.add(searchResultLabel, 0);
		}
	}

	private void hidePanelsIfNeeded(String text) {
		if (assertionGroupMap.size() > 0) {
			for (Map.Entry<String, AssertionGroup> entry : assertionGroupMap.entrySet()) {
				AssertionGroup assertionGroup = entry.getValue();
				// These two groups and all their panels are hidden during any search, so each
				// counts 0 in the results.
				if (entry.getKey().equals("Recently used") || entry.getKey().equals("Recommended")) {
					for (AssertionPanel assertionPanel : assertionGroup.getAssertionPanels()) {
						assertionPanel.setVisible(false);
					}
					assertionGroup.setVisible(false);
				} else {
					setPanelVisibilityByFilter(assertionGroup, text);
				}
			}
		}
	}

	/**
	 * Checks the panel name first, then the description, both ignoring case. For example, filter
	 * "xpath" shows a panel named "XPath Match". The section title is hidden while filtering, and
	 * the group is hidden if none of its panels match.
	 */
	private void setPanelVisibilityByFilter(AssertionGroup assertionGroup, String filterText) {
		boolean allPanelsInvisible = true;
		assertionGroup.setNameVisible(false);
		for (AssertionPanel assertionPanel : assertionGroup.getAssertionPanels()) {
			JTextPane description = assertionPanel.getDescription();
			if (StringUtils.containsIgnoreCase(assertionPanel.getName(), filterText)) {
				assertionPanel.setVisible(true);
				allPanelsInvisible = false;
			} else if (StringUtils.containsIgnoreCase(description.getText(), filterText)) {
				assertionPanel.setVisible(true);
				allPanelsInvisible = false;
			} else {
				assertionPanel.setVisible(false);
			}
		}
		if (allPanelsInvisible) {
			assertionGroup.setVisible(false);
		} else {
			assertionGroup.setVisible(true);
		}
	}

	/**
	 * Returns the total across all groups and stores each section's count under its section name.
	 * Borders are emptied so filtered groups lose their bottom gap.
	 */
	private int updateVisiblePanelsStatus() {
		int allVisibleResults = 0;
		for (Map.Entry<String, AssertionGroup> assertionGroupEntry : assertionGroupMap.entrySet()) {
			AssertionGroup group = assertionGroupEntry.getValue();
			categoriesTableModel.listEntriesSet.put(group.getSectionName(), group.getVisiblePanels());
			allVisibleResults += group.getVisiblePanels();
			assertionGroupEntry.getValue().setBorder(BorderFactory.createEmptyBorder());
		}
		return allVisibleResults;
	}

	/**
	 * The label is built on first use and only updated afterwards.
	 */
	private void updateSearchResultLabel(int allVisibleResults) {
		if (searchResultLabel == null) {
			searchResultLabel = new JLabel(String.format(SEARCH_RESULT_TEXT, allVisibleResults));
			searchResultLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, GlobalStyles.Gap.BASE, 0));
			searchResultLabel.setFont(FontFactory.createBold(14));
		} else {
			searchResultLabel.setText(String.format(SEARCH_RESULT_TEXT, allVisibleResults));
		}
	}

	@Override
	public void clearFilterText() {
		componentMarker.unmarkAllMarked();
		setAllPanelsVisible();
		removeFilterResultsFromCategoryTable();
		assertionsPanel.remove(searchResultLabel);
		categoriesListTable.repaint();
	}

	private void setAllPanelsVisible() {
		for (Map.Entry<String, AssertionGroup> entry : assertionGroupMap.entrySet()) {
			entry.getValue().setNameVisible(true);
			entry.getValue().setVisible(true);
			for (AssertionPanel panel : entry.getValue().getAssertionPanels()) {
				panel.setVisible(true);
			}
			// Restores the same bottom gap that AssertionGroup sets when built.
			entry.getValue().setBorder(BorderFactory.createEmptyBorder(0, 0, GlobalStyles.Gap.BASE_AND_HALF, 0));
		}
	}

	private void removeFilterResultsFromCategoryTable() {
		for (Map.Entry<String, AssertionGroup> assertionGroupEntry : assertionGroupMap.entrySet()) {
			// Each section's count is reset to 0 in the model.
			categoriesTableModel.listEntriesSet.put(assertionGroupEntry.getValue().getSectionName(), 0);
		}
	}

	@Override
	public void release() {
		if (assertionGroupMap != null) {
			assertionGroupMap = null;
		}

		if (categoriesTableModel != null) {
			categoriesTableModel = null;
		}
	}
}
