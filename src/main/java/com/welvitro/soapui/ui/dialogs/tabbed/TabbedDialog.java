/*
 * Modal dialog that builds its tabs and bottom buttons from a TabbedDialogModel and registers
 * itself as that model's change listener. A tab switch moves from the tabbed pane into the model's
 * active-tab property, which rebinds every button's action and then refreshes the help link and
 * the enabled states. The selected tab type is saved in settings under the model class's simple
 * name plus "@selectedTab". load() restores it in the constructor and dispose() saves it.
 * buildContentPane must create tabbedPane (via buildTabbedPane) and buttonPanel (via
 * buildBottomButtonsPanel), since load and helpLabelUpdated dereference them.
 */
package com.welvitro.soapui.ui.dialogs.tabbed;

import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.tabbedpane.TabbedPane;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialogModel.Tab;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javafx.beans.value.ObservableValue;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

/**
 * Basic tabbed dialog with bottom buttons
 */
public abstract class TabbedDialog extends JDialog implements TabbedModelChangedListener {

    private static final Image WINDOW_ICON = UISupport.getMainFrame().getIconImage();
    private static final String SELECTED_TAB_SETTING = "@selectedTab";
    private static final int MIGLAYOUT_START_INDEX = 3; // length of the help link column prefix "0[]"
    private static final int HELP_LINK_PANEL_INDEX = 0;
    protected static final int PREFERRED_DIALOG_WIDTH = 734;
    protected static final int PREFERRED_DIALOG_HEIGHT = 687;

    protected final TabbedDialogModel model;
    protected TabbedPane tabbedPane;
    private JPanel buttonPanel;

    /**
     * Filled in model order by buildBottomButtonsPanel; buttons are matched back to the model by
     * label text, so two buttons with the same label get the same enabled state.
     */
    protected final List<Button> uiButtons;

    public TabbedDialog(TabbedDialogModel model) {
        super(UISupport.getMainFrame(), model.getWindowTitle(), true);
        this.model = model;
        this.model.setModelChangedListener(this);
        uiButtons = new ArrayList<>();

        registerKeyboardAction(KeyEvent.VK_ESCAPE, cancelActionListener());
        setResizable(false);
        setLayout(GlobalStyles.growFillLayout());
        setIconImage(WINDOW_ICON);
        setContentPane(buildContentPane());

        // Runs after the content pane exists, because it selects an index on tabbedPane.
        load();

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
        pack();
    }

    protected abstract JPanel buildContentPane();

    protected void setTabPanelLayout(JPanel tabPanel, String tabType) {
        // The base layout does not use tabType; every tab gets 16-pixel insets and one growing
        // cell.
        tabPanel.setLayout(new MigLayout("wrap, novisualpadding", "16[fill, grow]16", "16[fill,grow]16"));
    }

    protected TabbedPane buildTabbedPane() {
        tabbedPane = new TabbedPane();

        // Add Tabs
        for (Tab tab : model.getTabsModel()) {
            JPanel tabPanel = new JPanel();
            setTabPanelLayout(tabPanel, tab.getType());
            tabPanel.add(tab.getComponent());
            // Tabs go in model order, and the change listener below matches pane index to
            // tab.getIndex(), so each Tab's index must equal its position in the model list.
            tabbedPane.addTab(tab.getTitle(), null, tabPanel, tab.getHint());
        }
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // When no tab reports the selected index (for example -1), nothing is updated.
                model.getTabsModel().stream().filter(tab -> tab.getIndex() == tabbedPane.getSelectedIndex())
                     .findFirst().ifPresent(tab -> {
                            // Setting the property synchronously runs the listeners from
                            // buildBottomButtonsPanel, which rebind buttons to this tab; the
                            // enabled states applied next come from this tab's isButtonEnabled.
                            model.getTabsModel().active().setValue(tab);
                            helpLabelUpdated();
                            updateInitialButtonModelState(tab);
                     });
            }
        });
        return tabbedPane;
    }

    /**
     * For each model button, every UI button whose text equals its label gets the tab's state; a
     * label with no matching UI button is skipped. activeTab must be non-null.
     */
    protected void updateInitialButtonModelState (TabbedDialogModel.Tab activeTab) {
        var dialogButtons = model.getButtonsModel();
        dialogButtons.forEach(modelButton -> {
            var initialButtonEnabledState = activeTab.isButtonEnabled(modelButton);
            uiButtons.forEach(uiButton -> {
                if (modelButton.getLabel().equals(uiButton.getText()) ) {
                    uiButton.setEnabled(initialButtonEnabledState);
                }
            });
        });
    }

    protected void helpLabelUpdated() {
        final Tab activeTab = model.getTabsModel().active().get();
        final List<DialogButton> dialogButtons = model.getButtonsModel();

        // Remove the old help link, if any.
        // There is no need to keep reference to the old link.
        if (buttonPanel.getComponents().length > 0) {
            final Component component = buttonPanel.getComponent(HELP_LINK_PANEL_INDEX);
            if (component instanceof JLabel) {
                final JLabel oldHelpLink = (JLabel) component;
                buttonPanel.remove(oldHelpLink);
            }
        }

        // With no active tab there is no help link.
        final JLabel newHelpLink = activeTab == null ? null : activeTab.getHelpLabel();

        // With two buttons and gap G this gives "[]G[]0", so the columns are "0[]push[]G[]0": help
        // link, a push gap, then the buttons. With no buttons it gives "0[]push".
        String buttonsConstraintsPart = dialogButtons.isEmpty()
                ? ""
                : dialogButtons
                .stream()
                .map(b -> "[]")
                .collect(Collectors.joining(String.valueOf(GlobalStyles.Gap.BASE)))
                + "0";
        String colConstraints = "0[]push" + buttonsConstraintsPart;

        if (newHelpLink != null) {
            buttonPanel.add(newHelpLink, HELP_LINK_PANEL_INDEX);
            buttonPanel.setLayout(new MigLayout("", colConstraints, "0[]0"));
        } else {
            // substring(3) drops the help link column "0[]", so the example becomes "push[]G[]0"
            // and the buttons stay right-aligned.
            buttonPanel.setLayout(new MigLayout("", colConstraints.substring(MIGLAYOUT_START_INDEX), "0[]0"));
        }
        UISupport.invokeLater(new Runnable() {
            @Override
            public void run() {
                buttonPanel.repaint();
            }
        });
    }

    protected JPanel buildBottomButtonsPanel() {
        List<DialogButton> dialogButtons = model.getButtonsModel();
        buttonPanel = new JPanel();
        buttonPanel.setBackground(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);

        // buttonPanel is assigned first because this call uses it, and it runs before the buttons
        // are added, so the link lands at index 0 ahead of them.
        helpLabelUpdated();

        dialogButtons.stream().map(b -> {
            Button button;
            // Only cancel buttons get the cancel listener directly; other buttons act only through
            // the Action their tab supplies in initButton.
            if (b.isCancel()) {
                button = ButtonFactory.createModalDialogButton(false)
                        .withText(b.getLabel());
                button.addActionListener(cancelActionListener());
            } else {
                button = ButtonFactory.createModalDialogButton(true)
                        .withText(b.getLabel());
            }
            initButton(button, model.getTabsModel().active().getValue(), b);
            // There is one listener per button, so on a switch the previous tab's onHide runs once
            // per button; with no buttons it never runs.
            model.getTabsModel().active().addListener(new javafx.beans.value.ChangeListener<Tab>() {
                @Override
                public void changed(ObservableValue<? extends Tab> observable, Tab oldValue, Tab newValue) {
                    if (oldValue != null) {
                        oldValue.onHide();
                    }
                    if (newValue != null) {
                        initButton(button, newValue, b);
                    }
                }
            });
            uiButtons.add(button);
            return button;
        }).forEach(buttonPanel::add);

        return buttonPanel;
    }

    /**
     * A null tab leaves the button untouched. Enter is bound only for the default button and only
     * when the tab gives an action. The text is set after withAction, so the button keeps the
     * model's label.
     */
    protected void initButton(Button button, Tab tab, DialogButton dialogButton) {
        if (tab != null) {
            Action actionForButton = tab.getActionForButton(dialogButton);
            if (actionForButton != null && dialogButton.isDefault()) {
                button.registerKeyboardAction(actionForButton, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
            }
            button.withAction(actionForButton)
                  .withText(dialogButton.getLabel());
        }
    }

    private void registerKeyboardAction(int keyCode, ActionListener action) {
        getRootPane().registerKeyboardAction(
                action,
                KeyStroke.getKeyStroke(keyCode, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    private ActionListener cancelActionListener() {
        return e -> cancel();
    }

    private void cancel() {
        onCancel();
        dispose();
    }

    protected void onCancel() {
        model.getTabsModel().forEach(Tab::cancel);
    }

    /**
     * Saves the selected tab type, then lets each tab save under the same prefix and run
     * onDispose, then releases the model. Cancel reaches here as well, so tabs save on cancel too.
     */
    @Override
    public void dispose() {
        save();
        for (Tab tab : model.getTabsModel()) {
            tab.save(getSettingsPrefix());
            tab.onDispose();
        }
        model.release();
        super.dispose();
    }

    /**
     * Dialogs whose models share a class also share one saved tab setting.
     */
    private String getSettingsPrefix () {
        return model.getClass().getSimpleName();
    }

    /**
     * A missing or empty setting leaves the selection alone. A saved type that matches no tab
     * falls back to index 0, provided any tabs exist.
     */
    protected void load() {
        String selectedTab = ApplicationEnvironment.getSettings().getString(getSettingsPrefix() + SELECTED_TAB_SETTING, null);
        if (!StringUtils.hasContent(selectedTab)) {
            return;
        }

        boolean found = false;
        for (Tab tab : model.getTabsModel()) {
            if (tab.getType().equals(selectedTab)) {
                tabbedPane.setSelectedIndex(tab.getIndex());
                found = true;
                break;
            }
        }
        if (!found && !model.getTabsModel().isEmpty()) {
            tabbedPane.setSelectedIndex(0);
        }
    }

    private void save() {
        Tab selectedTab = model.getTabsModel().active().get();
        if (selectedTab != null) {
            ApplicationEnvironment.getSettings().setString(getSettingsPrefix() + SELECTED_TAB_SETTING, selectedTab.getType());
        }
    }

    /**
     * Requires an active tab; getValue() is dereferenced directly.
     */
    protected String getActiveTabName () {
        return model.getTabsModel().active().getValue().getTitle();
    }

    /**
     * Refreshes enabled states against the current active tab, which must be set by then.
     */
    @Override
    public void onModelChanged() {
        updateInitialButtonModelState(model.getTabsModel().active().get());
    }

    /**
     * The counter pairs each tab's model position with its pane index, enables the tab to match
     * isEnabled, and colours its title accordingly.
     */
    public void enableTabs() {
        int i = 0;
        for (TabbedDialogModel.Tab tab : model.getTabsModel()) {
            tabbedPane.setEnabledAt(i, tab.isEnabled());
            if (tab.isEnabled()) {
                tabbedPane.getTabComponentAt(i).setForeground(GlobalStyles.Fonts.REGULAR_COLOR);
            } else {
                tabbedPane.getTabComponentAt(i).setForeground(GlobalStyles.Fonts.DISABLE_TEXT_COLOR);
            }
            ++i;
        }
    }

    protected void setBackgroundTabbedPaneComponents(Color background) {
        // tabbedPane is set only by buildTabbedPane, so this returns early when it has not been
        // built yet.
        if (tabbedPane == null) {
            return;
        }
        int tabCount = tabbedPane.getTabCount();
        for (int i = 0 ; i < tabCount ; i ++) {
            Component component = tabbedPane.getComponentAt(i);
            if (component != null) {
                component.setBackground(background);
            }
        }
    }

}
