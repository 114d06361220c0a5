package com.welvitro.ready.ui.style.gradient;

import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;

public class GradientTab {

    private static final int TEXT_PADDING = 12;

    /**
     * A focusable tab label that becomes active when it gains the focus.
     */
    public static GradientLabel gradientTab(String text, GradientLabel.Rounded rounded) {
        GradientLabel tab = new GradientLabel(text, rounded);
        tab.setFont(FontFactory.createRegular());
        tab.setBorder(BorderFactory.createEmptyBorder(0, TEXT_PADDING, 0, TEXT_PADDING));
        tab.setFocusable(true);
        tab.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                tab.activate();
            }
        });
        return tab;
    }
}
