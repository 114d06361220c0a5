package com.eviware.soapui.support;

import com.welvitro.ready.ui.style.GlobalStyles;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import java.awt.Color;
import java.awt.Component;

public class CommonJScrollPane extends JScrollPane {

    private static final int SCROLL_UNIT_INCREMENT = 16;

    public CommonJScrollPane(Component view) {
        super(view);
        setBorder(BorderFactory.createEmptyBorder());
        getViewport().setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
        getVerticalScrollBar().setUnitIncrement(SCROLL_UNIT_INCREMENT);
        getHorizontalScrollBar().setUnitIncrement(SCROLL_UNIT_INCREMENT);
    }

    public void setBackgroundColor(Color color) {
        setBackground(color);
        getViewport().setBackground(color);
    }
}
