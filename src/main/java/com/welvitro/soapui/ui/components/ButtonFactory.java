package com.welvitro.soapui.ui.components;

import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class ButtonFactory {

    private static final int POPUP_MENU_BUTTON_ICON_MARGIN = 8;

    public static Button createPopupMenuButton() {
        return ButtonBuilder.popupMenuButton().build();
    }

    public static Button preparePopupMenuButton(Button button) {
        return button.withHorizontalTextAlign(SwingConstants.LEFT).withIconMargin(POPUP_MENU_BUTTON_ICON_MARGIN);
    }

    public static Button createModalDialogButton(boolean isPrimaryButton) {
        return ButtonBuilder.modalDialogButton(isPrimaryButton).build();
    }

    public static Button createDefaultActionButton() {
        return ButtonBuilder.defaultActionButton().build();
    }

    public static Button createDesktopRoundedButton() {
        return ButtonBuilder.desktopRoundedButton().build();
    }

    public static Button createFlatButton() {
        return ButtonBuilder.flatButton().build();
    }

    public static Button createPreferenceButton() {
        return ButtonBuilder.preference().build();
    }

    public static Button createSystemMenuButton() {
        return ButtonBuilder.systemMenuButton().build();
    }

    public static Button createWhiteButton() {
        return ButtonBuilder.white().build();
    }

    public static Button screenLevelActionButton(Action action, String text) {
        return ButtonBuilder.screenLevelActionButton().withAction(action).build().withText(text);
    }

    public static JCheckBox createCheckBox(String text) {
        return style(new JCheckBox(text));
    }

    public static JRadioButton createRadioButton(String text) {
        return style(new JRadioButton(text));
    }

    private static <T extends AbstractButton> T style(T button) {
        button.setOpaque(false);
        button.setFocusPainted(false);
        button.setFont(FontFactory.createRegular());
        button.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        return button;
    }
}
