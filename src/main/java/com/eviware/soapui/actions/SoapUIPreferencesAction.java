package com.eviware.soapui.actions;

import com.eviware.soapui.SoapUIProSettings;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.DefaultTestCaseSettings;
import com.eviware.soapui.settings.SSLSettings;
import com.eviware.soapui.settings.TestHistorySettings;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.settings.impl.DefaultTestCaseSettingsImpl;
import com.eviware.soapui.settings.impl.SSLSettingsImpl;
import com.eviware.soapui.settings.impl.SoapUiProSettingsImpl;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.ui.common.dialog.ReadyApiBaseDialog;
import com.welvitro.actions.LoadUIPrefs;
import com.welvitro.actions.RestSettings;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.PreferenceStyle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Opens the preferences: the pages of the settings grouped in a list, the selected page's form beside it. OK stores
 * every page that was shown into the settings, asks for a restart when a page needs one and reschedules the
 * auto-save.
 */
public class SoapUIPreferencesAction extends AbstractAction {

    public static final String TITLE = "Preferences";

    public SoapUIPreferencesAction() {
        super(TITLE + "...");
        putValue(SHORT_DESCRIPTION, "Sets global preferences");
    }

    public static List<Prefs> createPrefs() {
        return List.of(
                new AnnotatedSettingsPrefs(UISettings.class, "UI", "General"),
                new SoapUiProSettingsImpl(SoapUIProSettings.class, "Editors", "General"),
                new SSLSettingsImpl(SSLSettings.class, "SSL", "General"),
                new RestSettings("REST", "Integrations"),
                new DefaultTestCaseSettingsImpl(DefaultTestCaseSettings.class, "Test Case", "Testing"),
                new AnnotatedSettingsPrefs(TestHistorySettings.class, "Test History", "Testing"),
                new LoadUIPrefs("LoadUI"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new PreferencesDialog(createPrefs()).setVisible(true);
    }

    public static class PreferencesDialog extends ReadyApiBaseDialog {

        private final GroupedPrefsList prefsList;
        private final Map<Prefs, JComponent> shownPages = new LinkedHashMap<>();
        private final JPanel pagePanel = new JPanel(new BorderLayout());

        public PreferencesDialog(List<Prefs> prefs) {
            super(TITLE, new Dimension(900, 600));
            prefsList = new GroupedPrefsList(prefs);
        }

        @Override
        public JComponent buildContent() {
            pagePanel.setBackground(PreferenceStyle.MAIN_PANEL_BACKGROUND);
            pagePanel.setBorder(BorderFactory.createEmptyBorder(8, 12, 8, 12));
            prefsList.addListSelectionListener(e -> showPage(prefsList.getSelected()));
            showPage(prefsList.getSelected());

            JScrollPane listScroll = new JScrollPane(prefsList);
            listScroll.setBorder(BorderFactory.createEmptyBorder());
            JScrollPane pageScroll = new JScrollPane(pagePanel);
            pageScroll.setBorder(BorderFactory.createEmptyBorder());
            JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listScroll, pageScroll);
            split.setDividerLocation(180);

            addDefaultButton();
            addCancelButton();
            return split;
        }

        private void showPage(Prefs pref) {
            pagePanel.removeAll();
            if (pref != null) {
                JComponent page = shownPages.get(pref);
                if (page == null) {
                    page = pref.getForm().getPanel();
                    pref.setFormValues(ApplicationEnvironment.getSettings());
                    shownPages.put(pref, page);
                }
                pagePanel.add(page, BorderLayout.NORTH);
            }
            pagePanel.revalidate();
            pagePanel.repaint();
        }

        @Override
        protected void dialogApproved() {
            Settings settings = ApplicationEnvironment.getSettings();
            boolean restartRequired = false;
            for (Prefs pref : shownPages.keySet()) {
                pref.getFormValues(settings);
                restartRequired |= pref.isProductRestartRequired();
            }
            super.dialogApproved();
            ApplicationEnvironment.initAutoSaveTimer();
            if (restartRequired) {
                UISupport.promptForRestart(TITLE);
            }
        }
    }
}
