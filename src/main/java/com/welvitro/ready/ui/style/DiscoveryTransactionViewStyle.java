package com.welvitro.ready.ui.style;

import java.awt.Color;

public class DiscoveryTransactionViewStyle {

    public static Color HEADER_TABLE_HEADER_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
}
