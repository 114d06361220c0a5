package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.functional.assertions.AssertionDialogStyle;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

/**
 * The catalogue of assertion types for an assertable: categories on the left, the registered types by category on the
 * right (those that do not apply to the assertable greyed out), a search field that filters and marks them. The
 * chosen type is the selected entry when the dialog is approved; a double-click approves it at once.
 */
public class AddAssertionDialog extends SimpleDialog {

    static final String RECOMMENDED = "Recommended";
    private static final String NOT_APPLICABLE_MESSAGE = "This assertion does not apply to this item";

    private final Assertable assertable;
    private final Map<String, AssertionGroup> groups = new LinkedHashMap<>();
    private final List<AssertionPanel> panels = new ArrayList<>();
    private AssertionPanel selectedPanel;
    private AssertionListEntry chosenEntry;
    private AssertionFilterListener filterListener;
    private CategoryTableMouseListener categoryMouseListener;

    public AddAssertionDialog(Assertable assertable) {
        super("Add Assertion", "Select the assertion to add", null);
        this.assertable = assertable;
        setOkButtonLabel("Add");
    }

    @Override
    protected Component buildContent() {
        Map<String, List<AssertionPanel>> panelsByCategory = new LinkedHashMap<>();
        panelsByCategory.put(RECOMMENDED, new ArrayList<>());
        List<AbstractTestAssertionFactory> factories = new ArrayList<>(TestAssertionRegistry.getInstance().getFactories());
        factories.removeIf(factory -> factory.getAssertionListEntry() == null || factory.getCategory() == null);
        List<String> categoryOrder = new ArrayList<>();
        factories.forEach(factory -> {
            if (!categoryOrder.contains(factory.getCategory())) {
                categoryOrder.add(factory.getCategory());
            }
        });
        factories.sort(Comparator.comparing((AbstractTestAssertionFactory factory) -> categoryOrder.indexOf(factory.getCategory()))
                .thenComparing(factory -> factory.getAssertionListEntry().getOrder()));
        ComponentMarker marker = new ComponentMarker();
        MouseAdapter panelMouseListener = new PanelMouseListener();
        for (AbstractTestAssertionFactory factory : factories) {
            AssertionListEntry entry = factory.getAssertionListEntry();
            boolean applies = factory.canAssert(assertable);
            List<String> categories = new ArrayList<>(Collections.singletonList(factory.getCategory()));
            if (entry.isRecommended() && applies) {
                categories.add(0, RECOMMENDED);
            }
            for (String category : categories) {
                AssertionPanel panel = new AssertionPanel(null, entry, assertable, true);
                panel.setDescriptionVisible(applies);
                panel.setSelected(false);
                panel.addAssertionPanelMouseListener(panelMouseListener);
                marker.addComponent(panel.getNameLabel(), null);
                panels.add(panel);
                panelsByCategory.computeIfAbsent(category, c -> new ArrayList<>()).add(panel);
            }
        }
        if (panelsByCategory.get(RECOMMENDED).isEmpty()) {
            panelsByCategory.remove(RECOMMENDED);
        }

        JPanel assertionsPanel = new JPanel(new MigLayout("wrap, ins 12", "[grow, fill]", ""));
        assertionsPanel.setBackground(AssertionDialogStyle.RIGHT_PANEL_BACKGROUND_COLOR);
        panelsByCategory.forEach((category, categoryPanels) -> {
            AssertionGroup group = new AssertionGroup(category, categoryPanels);
            groups.put(category, group);
            assertionsPanel.add(group);
        });

        AssertionCategoriesTableModel categoriesModel = new AssertionCategoriesTableModel(groups.keySet());
        CategoryListRenderer renderer = new CategoryListRenderer();
        CategoriesListTable categoriesTable = new CategoriesListTable(categoriesModel, renderer);
        categoriesTable.setRowHeight(30);
        categoryMouseListener = new CategoryTableMouseListener(renderer, categoriesTable);
        categoriesTable.addMouseListener(categoryMouseListener);
        categoriesTable.addMouseMotionListener(categoryMouseListener);
        categoriesTable.getSelectionModel().addListSelectionListener(e -> {
            int row = categoriesTable.getSelectedRow();
            if (!e.getValueIsAdjusting() && row >= 0) {
                AssertionGroup group = new ArrayList<>(groups.values()).get(row);
                assertionsPanel.scrollRectToVisible(group.getBounds());
            }
        });

        filterListener = new AssertionFilterListener(groups, marker, categoriesModel, assertionsPanel, categoriesTable);
        SearchField searchField = new SearchField(filterListener);
        categoryMouseListener.setSearchField(searchField);

        JScrollPane categoriesScroll = new JScrollPane(categoriesTable);
        categoriesScroll.setBorder(BorderFactory.createEmptyBorder());
        JScrollPane assertionsScroll = new JScrollPane(assertionsPanel);
        assertionsScroll.getVerticalScrollBar().setUnitIncrement(16);

        JPanel content = new JPanel(new MigLayout("wrap 2, ins 12", "[200!, fill][grow, fill]", "[][grow, fill]"));
        content.add(searchField, "span 2, growx");
        content.add(categoriesScroll);
        content.add(assertionsScroll);
        content.setPreferredSize(new Dimension(860, 560));
        return content;
    }

    @Override
    protected boolean handleOk() {
        if (selectedPanel == null) {
            UISupport.showErrorMessage("Select an assertion to add");
            return false;
        }
        AssertionListEntry entry = selectedPanel.getEntry();
        if (!TestAssertionRegistry.getInstance().canAssert(entry.getTypeId(), assertable)) {
            UISupport.showErrorMessage(NOT_APPLICABLE_MESSAGE);
            return false;
        }
        chosenEntry = entry;
        release();
        return true;
    }

    @Override
    protected boolean handleCancel() {
        release();
        return true;
    }

    // the entry of the type chosen; null when the dialog was cancelled
    public AssertionListEntry getChosenEntry() {
        return chosenEntry;
    }

    void select(AssertionPanel panel) {
        for (AssertionPanel each : panels) {
            each.setSelected(each.getEntry() == panel.getEntry());
        }
        selectedPanel = panel;
    }

    private void release() {
        panels.forEach(AssertionPanel::release);
        if (filterListener != null) {
            filterListener.release();
            categoryMouseListener.release();
        }
    }

    private class PanelMouseListener extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {
            Component source = (Component) e.getSource();
            AssertionPanel panel = source instanceof AssertionPanel ? (AssertionPanel) source
                    : (AssertionPanel) source.getParent();
            select(panel);
            if (e.getClickCount() == 2 && handleOk()) {
                setVisible(false);
            }
        }
    }
}
