/*
 * A Swing tabbed pane that puts a JLabel in each tab header and restyles those labels when the
 * selection changes. The selected tab gets a semibold font and the others a plain one, with
 * colours taken from TabbedPaneUtils. insertTab builds each label, and an anonymous change
 * listener refreshes every label on selection changes. A second listener, kept in a field, can be
 * detached through release(), and onTabItemClick forwards a tab index to an optional events
 * listener.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.eviware.soapui.model.Releasable;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabbedPane extends JTabbedPane implements Releasable {

    private static final String TAB_FONT_NAME = "Segoe UI";
    private static final String SELECTED_TAB_FONT_NAME = "Segoe UI Semibold";
    private static final int TAB_FONT_SIZE = 12;

    private static final Font TAB_FONT = new Font(TAB_FONT_NAME, Font.PLAIN, TAB_FONT_SIZE);
    private static final Font SELECTED_TAB_FONT = new Font(SELECTED_TAB_FONT_NAME, Font.PLAIN, TAB_FONT_SIZE);
    /**
     * This listener is held in a field so release() can remove this exact instance; the anonymous
     * styling listener added in the constructor has no reference and stays attached.
     */
    private final ChangeListener tabbedPaneForegroundChangeListener = new TabbedPaneForegroundChangeListener(this);

    private TabbedPaneEventsListener tabbedPaneEventsListener;

    public TabbedPane() {
        this(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
    }

    /**
     * Creates a empty <code>TabbedPane</code> with the specified tab placement
     * of either: <code>JTabbedPane.TOP</code>, <code>JTabbedPane.BOTTOM</code>,
     * <code>JTabbedPane.LEFT</code>, or <code>JTabbedPane.RIGHT</code>.
     *
     * @param tabPlacement the placement for the tabs relative to the content
     * @param tabLayoutPolicy JTabbedPane.WRAP_TAB_LAYOUT or JTabbedPane.SCROLL_TAB_LAYOUT
     */
    public TabbedPane(int tabPlacement, int tabLayoutPolicy) {
        super(tabPlacement, tabLayoutPolicy);

        setUI(new TabbedPaneUI());
        addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {

                // Every tab is restyled because a ChangeEvent does not say which tab was selected
                // before; tabs whose tab component is null are skipped.
                int selectedIndex = getSelectedIndex();
                for (int i = 0; i < getTabCount(); i++) {
                    Component tabComponent = getTabComponentAt(i);
                    if (tabComponent != null) {
                        if (i == selectedIndex) {
                            tabComponent.setFont(SELECTED_TAB_FONT);
                        } else {
                            tabComponent.setFont(TAB_FONT);
                        }

                        tabComponent.setForeground(TabbedPaneUtils.getTabForeground(TabbedPane.this, i));
                        tabComponent.setBackground(TabbedPaneUtils.getTabBackground(TabbedPane.this, i));
                    }
                }
            }
        });

        // Swing notifies change listeners last-added first, so this listener runs before the
        // styling listener above.
        addChangeListener(tabbedPaneForegroundChangeListener);
    }

    public TabbedPane(int tabPlacement) {
        this(tabPlacement, JTabbedPane.WRAP_TAB_LAYOUT);
    }

    @Override
    public void insertTab(String title, Icon icon, Component component, String tip, int index) {
        super.insertTab(title, icon, component, tip, index);
        // The index is looked up again because super.insertTab first removes a component already
        // in the pane, which can shift the requested index down by one.
        int tabIndex = indexOfComponent(component);
        int selectedIndex = getSelectedIndex();

        JLabel tabComponent = new JLabel(title);
        // The first tab inserted into an empty pane becomes selected, so, for example, inserting
        // at 0 gives selectedIndex 0 and that tab gets the semibold font.
        if (tabIndex == selectedIndex) {
            tabComponent.setFont(SELECTED_TAB_FONT);
        } else {
            tabComponent.setFont(TAB_FONT);
        }

        tabComponent.setForeground(TabbedPaneUtils.getTabForeground(TabbedPane.this, tabIndex));
        tabComponent.setBackground(TabbedPaneUtils.getTabBackground(TabbedPane.this, tabIndex));
        // This runs before the new label is attached at tabIndex, so the label's own colours come
        // from the two lines above.
        TabbedPaneUtils.updateTabsForeground(TabbedPane.this);

        // Only the title text goes on the label, not the icon or tooltip passed in.
        setTabComponentAt(tabIndex, tabComponent);
    }

    @Override
    public void release() {
        if (tabbedPaneForegroundChangeListener != null) {
            removeChangeListener(tabbedPaneForegroundChangeListener);
        }
    }

    public void setTabbedPaneEventsListener(TabbedPaneEventsListener tabbedPaneEventsListener) {
        this.tabbedPaneEventsListener = tabbedPaneEventsListener;
    }

    /**
     * Does nothing until an events listener is set, and passes this pane along with the index.
     */
    void onTabItemClick(int itemIndex) {
        if (tabbedPaneEventsListener != null) {
            tabbedPaneEventsListener.onTabItemClick(this, itemIndex);
        }
    }
}
