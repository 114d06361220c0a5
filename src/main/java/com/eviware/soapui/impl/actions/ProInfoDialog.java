/*
 * Builds the content of a fixed-size dialog shown after project creation that suggests features to
 * try, with a help link to the features page and a Close button. buildContent reads the skip flag
 * from the global settings; when it is unset it builds the feature list with a skip checkbox and
 * registers a window listener that stores the checkbox state and sends an analytics event. When
 * the flag is already set, no panel or listener is created and buildContent returns null, while
 * the Close button is still added.
 */
package com.eviware.soapui.impl.actions;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.ui.common.dialog.ReadyApiBaseDialog;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.CloseSuggestedFeaturesMenuEvent;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.module.ModuleType;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class ProInfoDialog extends ReadyApiBaseDialog {

    private static final String CLOSE_BUTTON_TEXT = "Close";
    private static final String DIALOG_TITLE = "Project Created";
    private static final int DIALOG_WIDTH = 460;
    private static final int DIALOG_HEIGHT = 245;
    /**
     * Puts the module type into the caption, giving "<module type> PRO Features Overview".
     */
    public static final String HELP_LINK_TEXT = String.format("%s PRO Features Overview", ModuleType.SOAPUI_NG);
    public static final String SKIP_DIALOG_CHECKBOX_TEXT = "Skip this dialog in the future";

    public ProInfoDialog() {
        super(DIALOG_TITLE, new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT),
                HELP_LINK_TEXT, "/general-info/pro-features.html");
    }

    @Override
    public JComponent buildContent() {
        final Settings settings = ApplicationEnvironment.getSoapUICore().getSettings();
        JPanel infoPanel = null;

        // Default false: if the option has never been stored, the feature list is built.
        if (!settings.getBoolean(UISettings.DONT_SHOW_PRO_FEATURES_INFORMATION, false)) {

            // One column with 20-pixel side insets; "wrap" puts the feature label and the checkbox
            // on separate rows.
            infoPanel = new JPanel(new MigLayout("wrap", "20[grow, fill]20", "0[fill,grow]0[]8"));
            infoPanel.add(new JLabel("<html><h4>Don't forget to try these features:</h4><ul>"
                    + "<li><b>Assertions</b> - Validate the service responses.</li>"
                    + "<li><b>Get Data</b> - Point and click to transfer data between steps.</li>"
                    + "<li><b>Data Sources</b> - Use test data from a spreadsheet, database or files.</li>"
                    + "</ul></html>"));
            JCheckBox dontAskAgain = ButtonFactory.createCheckBox(SKIP_DIALOG_CHECKBOX_TEXT);
            infoPanel.add(dontAskAgain);

            // the user's choice counts when the dialog closes
            addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    // windowClosed fires once the window is disposed, so the setting and the
                    // analytics event, which both carry the same checkbox value, are recorded then
                    // and not when the window is merely hidden.
                    settings.setBoolean(UISettings.DONT_SHOW_PRO_FEATURES_INFORMATION, dontAskAgain.isSelected());
                    Analytics.getAnalyticsManager().trackEvent(new CloseSuggestedFeaturesMenuEvent(dontAskAgain.isSelected()));
                }
            });
        }

        // Added whether or not the feature list was built, so the dialog always has a way to
        // close.
        Button button = ButtonFactory.createModalDialogButton(true)
                .withAction(new DefaultOkButtonAction(CLOSE_BUTTON_TEXT));
        addDefaultButton(button);

        // Null when the skip flag was already set, since infoPanel is only assigned inside the
        // check above.
        return infoPanel;
    }
}
