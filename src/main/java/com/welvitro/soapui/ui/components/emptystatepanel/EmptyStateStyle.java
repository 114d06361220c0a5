package com.welvitro.soapui.ui.components.emptystatepanel;

import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.Font;

public class EmptyStateStyle {

    public static final Font DESCRIPTION_FONT = FontFactory.createSemibold(14);
    public static final Font LABEL_FONT = FontFactory.createRegular(12);
    public static final Font SEMI_BOLD_FONT = FontFactory.createSemibold(12);
}
