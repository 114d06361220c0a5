package com.welvitro.ready.ui.style;

import java.awt.Color;

public class DiscoveryProxyViewStyle {

    public static Color TABLE_BACKGROUND = GlobalColors.GOLDEN_FIZZ;
}
