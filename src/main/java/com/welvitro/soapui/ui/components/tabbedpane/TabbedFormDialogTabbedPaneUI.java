/*
 * Form dialog tab look: after the base theme refresh, overrides the tab backgrounds, using the
 * unselected background for disabled tabs as well.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.welvitro.ready.ui.style.GlobalStyles;

public class TabbedFormDialogTabbedPaneUI extends TabbedPaneUI {

    @Override
    public void themeChanged() {
        super.themeChanged();
        setBackgroundColor(GlobalStyles.FormDialog.TAB_BACKGROUND_COLOR);
        setSelectedBackgroundColor(GlobalStyles.FormDialog.SELECTED_TAB_BACKGROUND_COLOR);
        setDisabledBackgroundColor(GlobalStyles.FormDialog.TAB_BACKGROUND_COLOR);
    }
}
