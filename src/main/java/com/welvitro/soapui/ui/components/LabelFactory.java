package com.welvitro.soapui.ui.components;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.label.SimpleLabel;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LabelFactory {

    public static JLabel createDefaultLabel(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createRegular());
        label.setForeground(GlobalStyles.Fonts.REGULAR_LABEL_COLOR);
        return label;
    }

    public static JLabel createBoldLabel(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createBold());
        label.setForeground(GlobalStyles.Fonts.REGULAR_COLOR);
        return label;
    }

    public static JLabel createSemiboldLabel(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createSemibold());
        label.setForeground(GlobalStyles.Fonts.REGULAR_COLOR);
        return label;
    }

    public static JLabel createHintLabel(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createRegular());
        label.setForeground(GlobalStyles.Fonts.LIGHT_COLOR);
        return label;
    }

    public static JLabel createSubTitle(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createSemibold());
        label.setForeground(GlobalStyles.Fonts.SUB_TITLE_COLOR);
        return label;
    }

    public static JLabel createTitle(String labelText) {
        JLabel label = new JLabel(labelText);
        label.setFont(FontFactory.createSemibold(16));
        label.setForeground(GlobalStyles.Fonts.TITLE_COLOR);
        return label;
    }

    public static JLabel createControlHeader(String labelText) {
        JLabel result = new JLabel(labelText);
        result.setFont(FontFactory.createBold());
        result.setForeground(GlobalStyles.Fonts.CONTROL_TITLE_COLOR);
        return result;
    }

    public static JLabel createCentered(String text) {
        JLabel centeredLabel = new SimpleLabel(text);
        centeredLabel.setHorizontalAlignment(SwingConstants.CENTER);
        return centeredLabel;
    }
}
