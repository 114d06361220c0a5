/*
 * Adds an optional "Deep copy" checkbox row to the shared copy/move settings panel and reports
 * whether deep copy was turned off. The checkbox is created lazily inside getSettingsPanel, so
 * isDoNotUseDeepCopyValue only reflects the user's choice after that method has run with the
 * setting enabled.
 */
package com.eviware.soapui.impl.rest.actions.resource.multi;

import com.eviware.soapui.impl.actions.multi.MultiCopyMoveBaseSettingsPanel;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MultiCopyMoveRestInterfaceSettingsPanel extends MultiCopyMoveBaseSettingsPanel {
    private boolean showDeepSetting = false;
    private JCheckBox deepCopyCheckBox = null;

    public MultiCopyMoveRestInterfaceSettingsPanel(boolean showDeepSetting) {
        this.showDeepSetting = showDeepSetting;
    }

    @Override
    public JPanel getSettingsPanel() {
        JPanel settingsPanel = super.getSettingsPanel();
        settingsPanel.setBackground(GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR);

        // The null check stops repeated calls from adding a second "Deep copy" row.
        if (showDeepSetting && deepCopyCheckBox == null) {
            deepCopyCheckBox = ButtonFactory.createCheckBox("Use deep copy");
            deepCopyCheckBox.setSelected(true);
            addNewSettingPanel(initSettingRow("Deep copy:", deepCopyCheckBox));
        }
        return settingsPanel;
    }

    /**
     * Returns true only when the checkbox exists and is unchecked; it returns false when
     * showDeepSetting was false or before getSettingsPanel created the checkbox.
     */
    public boolean isDoNotUseDeepCopyValue() {
        if (deepCopyCheckBox != null) {
            return !deepCopyCheckBox.isSelected();
        } else {
            return false;
        }
    }
}
