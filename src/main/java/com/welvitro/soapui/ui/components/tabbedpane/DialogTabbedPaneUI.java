/*
 * Dialog tab look: after the base theme refresh, overrides the normal, selected and disabled tab
 * backgrounds and the normal and selected tab border colors with the dialog palette.
 */
package com.welvitro.soapui.ui.components.tabbedpane;

import com.welvitro.ready.ui.style.DialogTabbedPaneUIStyle;

public class DialogTabbedPaneUI extends TabbedPaneUI {

    @Override
    public void themeChanged() {
        super.themeChanged();
        setBackgroundColor(DialogTabbedPaneUIStyle.TAB_BACKGROUND);
        setSelectedBackgroundColor(DialogTabbedPaneUIStyle.ACTIVE_TAB_BACKGROUND);
        setBorderColor(DialogTabbedPaneUIStyle.TAB_BORDER_COLOR);
        setSelectedBorderColor(DialogTabbedPaneUIStyle.ACTIVE_TAB_BORDER_COLOR);
        setDisabledBackgroundColor(DialogTabbedPaneUIStyle.DISABLED_TAB_BACKGROUND_COLOR);
    }
}
