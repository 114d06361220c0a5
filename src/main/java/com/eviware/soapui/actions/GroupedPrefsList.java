/*
 * Builds a vertical preference navigator: each registered Prefs gets a clickable label inside a
 * panel for its group name, and the group's title label is that panel's first component. Three
 * collections share state: prefs keeps registration order, groups maps a group name to its panel,
 * and prefControls maps each pref to its label. A click or setSelectedValue runs selectItem, which
 * restyles every label so the selected item is outlined, then notifies the single listener.
 * Registration and removal both find the panel through getGroupName, so the name a pref reports
 * must stay the same in between.
 */
package com.eviware.soapui.actions;

import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.PreferenceStyle;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

public class GroupedPrefsList extends JPanel {

    /**
     * Marks an index as not found in isPreviousSelected; real component indexes start at 0, so
     * this value can never match one.
     */
    private static final int INCORRECT_INDEX = -1;
    /**
     * Order matters here: validateSelection picks the first entry, and setSelectedValue returns
     * the first title match.
     */
    private final List<Prefs> prefs = new ArrayList<>();
    /**
     * Each group panel holds its title label at index 0, followed by its pref labels in
     * registration order.
     */
    private final Map<String, JPanel> groups = new HashMap<>();
    private final Map<Prefs, JLabel> prefControls = new HashMap<>();
    /**
     * Only one listener is kept; a later call to addListSelectionListener replaces the earlier
     * one.
     */
    private ListSelectionListener listSelectionListener;
    private Prefs selectedPref = null;

    public GroupedPrefsList(List<Prefs> prefs) {
        // One component per row, filling the full width; the row spec puts no gap before the first
        // group and 8 pixels after each.
        super(new MigLayout("wrap", "0[grow,fill]0", "0[]8"));
        setBackground(PreferenceStyle.LEFT_PANEL_BACKGROUND);
        setForeground(PreferenceStyle.TITLE_FOREGROUND);
        setBorder(BorderFactory.createEmptyBorder());

        // The parameter shadows the field, so this walks the caller's list and copies each entry
        // into the field through registerPref, which also skips duplicates.
        prefs.forEach(this::registerPref);
        validateSelection();
    }

    public void registerPref(Prefs pref) {
        registerPref(pref, null);
    }

    public void registerPref(Prefs pref, String customCaption) {
        // A pref that is already registered keeps its label and position; only its caption
        // changes, and only when the caption is non-null.
        if (prefs.contains(pref)) {
            setControlCaption(prefControls.get(pref), customCaption);
            return;
        }

        prefs.add(pref);
        createPrefControl(pref);
        // The caption replaces the label text, but setSelectedValue still matches against
        // getTitle, not against this caption.
        setControlCaption(prefControls.get(pref), customCaption);
    }

    private void setControlCaption(JLabel control, String customCaption) {
        if (control == null || customCaption == null) {
            return;
        }
        control.setText(customCaption);
    }

    private void createPrefControl(Prefs pref) {
        String groupName = getGroupName(pref);
        JPanel group = groups.get(groupName);
        // The first pref of a group creates the group panel and appends it here, so groups appear
        // in the order their first member was registered.
        if (group == null) {
            group = new JPanel(new MigLayout("wrap", "0[grow,fill]0", "0[]0"));
            group.setBackground(PreferenceStyle.LEFT_PANEL_BACKGROUND);
            // The bottom edge closes off the last item, because item labels draw only their top,
            // left and right edges.
            group.setBorder(
                BorderFactory.createMatteBorder(0, 0, 1, 0, PreferenceStyle.BORDER_COLOR));
            add(group);
            groups.put(groupName, group);
            JLabel label = new JLabel(groupName);
            label.setForeground(PreferenceStyle.TITLE_FOREGROUND);
            label.setBorder(BorderFactory.createEmptyBorder(8, 0, 8, 0));
            group.add(label);
        }

        JLabel prefControl = new JLabel(pref.getTitle());
        prefControl.setForeground(PreferenceStyle.USUAL_FOREGROUND);
        // There is no bottom edge here: the next label's top edge or the group's bottom border
        // draws the line beneath.
        Border outerBorder = BorderFactory.createMatteBorder(1, 1, 0, 1, PreferenceStyle.BORDER_COLOR);

        prefControl.setBorder(new CompoundBorder(outerBorder,
            BorderFactory.createEmptyBorder(4, 4, 4, 4)));

        prefControl.setBackground(PreferenceStyle.LEFT_PANEL_BACKGROUND);
        prefControl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                selectItem(pref);
            }
        });
        prefControls.put(pref, prefControl);

        group.add(prefControl);
    }

    // Preferences that don't declare a group fall back to a default group name.
    private String getGroupName(Prefs pref) {
        String groupName;
        // Lookups that fail with UndeclaredThrowableException put the pref into the group named
        // Other.
        try {
            if (pref instanceof GroupedPreferences) {
                groupName = ((GroupedPreferences)pref).getGroup();
            } else {
                groupName = "Integrations";
            }
        } catch (UndeclaredThrowableException e) {
            groupName = "Other";
        }
        return groupName;
    }

    public void unRegisterPref(Prefs pref) {
        removePrefControl(pref);
        prefs.remove(pref);
    }

    private void removePrefControl(Prefs pref) {
        JLabel prefControl = prefControls.get(pref);
        // An unknown pref is ignored here, and unRegisterPref still removes it from prefs.
        if (prefControl == null) {
            return;
        }

        prefControls.remove(pref);

        // The group name is computed again here; if getGroup now returns a different name, the old
        // panel is not found and the label stays in it.
        String groupName = getGroupName(pref);
        JPanel group = groups.get(groupName);
        if (group != null) {
            group.remove(prefControl);
            // A count of 1 means only the group's title label is left, so the empty panel is
            // dropped from both the map and this container.
            if (group.getComponentCount() == 1) {
                groups.remove(groupName);
                this.remove(group);
            }
        }
    }

    public void addListSelectionListener(ListSelectionListener listSelectionListener) {
        this.listSelectionListener = listSelectionListener;
    }

    private void selectItem(Prefs pref) {
        selectedPref = pref;
        JLabel selectedItem = prefControls.get(pref);
        // Every label is restyled, not just the old and new selection, because each label's border
        // depends on where the selected item sits.
        for (JLabel label : prefControls.values()) {
            // A JLabel paints its background color only when it is opaque.
            label.setOpaque(true);
            boolean isSelected = label == selectedItem;
            if (isSelected) {
                label.setBackground(PreferenceStyle.SELECTED_ITEM_COLOR);
            } else {
                label.setBackground(PreferenceStyle.DESELECTED_ITEM_COLOR);
            }
            setOuterBorder(label, isSelected);
        }

        if (listSelectionListener != null) {
            // The event passed is null, so a listener must call getSelected to learn the new
            // selection.
            listSelectionListener.valueChanged(null);
        }
    }

    private void setOuterBorder(JLabel label, boolean isSelected) {
        if (label == null) {
            return;
        }
        Color selectedColor = PreferenceStyle.SELECTED_BORDER_COLOR;
        Color usualColor = PreferenceStyle.BORDER_COLOR;

        // The last item has no label below it, so its bottom edge in the selected color is drawn
        // as the group panel's bottom border.
        if (isLastInGroup(label)) {
            ((JPanel)label.getParent()).setBorder(
                BorderFactory.createMatteBorder(0, 0, 1, 0, isSelected ? selectedColor : usualColor));
        }

        Border outerBorder;
        if (isSelected) {
            outerBorder = BorderFactory.createMatteBorder(1, 1, 0, 1, selectedColor);
        } else if (isPreviousSelected(label)) {
            Border selectedBorder = BorderFactory.createMatteBorder(1, 0, 0, 0, selectedColor);
            Border usualBorder = BorderFactory.createMatteBorder(0, 1, 0, 1, usualColor);
            outerBorder = new CompoundBorder(selectedBorder, usualBorder);
        } else {
            outerBorder = BorderFactory.createMatteBorder(1, 1, 0, 1, usualColor);
        }


        final Border emptyBorder = BorderFactory.createEmptyBorder(
            GlobalStyles.Gap.HALF, GlobalStyles.Gap.HALF, GlobalStyles.Gap.HALF, GlobalStyles.Gap.HALF);
        label.setBorder(new CompoundBorder(outerBorder, emptyBorder));
    }

    private boolean isLastInGroup(JLabel label) {
        Optional<Map.Entry<Prefs, JLabel>> labelInPrefsCondition = prefControls.entrySet().stream()
                .filter(entry -> entry.getValue() == label)
                .findFirst();
        // A label with no entry in prefControls has no group, so it is not treated as last.
        if (labelInPrefsCondition.isEmpty()) {
            return false;
        }

        Map.Entry<Prefs, JLabel> prefsJLabelEntry = labelInPrefsCondition.get();
        String groupName = getGroupName(prefsJLabelEntry.getKey());
        JPanel groupPanel = groups.get(groupName);
        int groupPanelSize = groupPanel.getComponents().length;
        // Index 0 is the group title, so a group with one pref has two components, and that pref
        // at index 1 counts as last.
        for (int i = 0; i < groupPanelSize; i++) {
            if (groupPanel.getComponent(i) == label) {
                if (i == groupPanelSize - 1) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    private boolean isPreviousSelected(JLabel label) {
        JLabel selectedItem = prefControls.get(selectedPref);
        String selectedGroupName = getGroupName(selectedPref);
        JPanel selectedGroup = groups.get(selectedGroupName);
        int selectedComponentsSize = selectedGroup.getComponents().length;
        int currentItemIndex = INCORRECT_INDEX, selectedItemIndex = INCORRECT_INDEX;
        for (int i = 0; i < selectedComponentsSize; i++) {
            Component currentComponent = selectedGroup.getComponent(i);
            if (currentComponent == selectedItem) {
                selectedItemIndex = i;
            }
            if (currentComponent == label) {
                currentItemIndex = i;
            }
        }
        // Only a label directly after the selected one in the same group qualifies; for example,
        // selected at 2 and label at 3 gives 3 - 2 = 1, so true, while label at 4 gives 2. A label
        // from another group stays at -1, and -1 minus a valid index is never 1.
        if (selectedItemIndex != INCORRECT_INDEX && currentItemIndex - selectedItemIndex == 1) {
            return true;
        }
        return false;
    }

    public void setSelectedValue(String tabName, boolean b) {
        if (StringUtils.isNullOrEmpty(tabName)) {
            return;
        }
        // This selects the first registered pref whose title equals tabName; an unmatched name
        // leaves the selection as it was and notifies no one.
        for (Prefs pref : prefs) {
            if (tabName.equals(pref.getTitle())) {
                selectItem(pref);
                return;
            }
        }
    }

    public void clear() {
        // This removes every group panel; revalidate then lays out the now empty list again.
        this.removeAll();
        prefs.clear();
        groups.clear();
        prefControls.clear();
        selectedPref = null;
        revalidate();
        if (listSelectionListener != null) {
            // Listeners notified here see getSelected return null.
            listSelectionListener.valueChanged(null);
        }
    }

    public Prefs getSelected() {
        return selectedPref;
    }

    public void validateSelection() {
        // The first registered pref is chosen only when nothing is selected; an existing selection
        // is kept.
        if (selectedPref == null && !prefs.isEmpty()) {
            selectItem(prefs.get(0));
        }
    }
}
