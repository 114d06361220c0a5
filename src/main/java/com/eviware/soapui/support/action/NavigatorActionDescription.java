package com.eviware.soapui.support.action;

import javax.swing.Icon;

/**
 * The button a navigator node shows at the end of its row when selected or hovered.
 */
public interface NavigatorActionDescription {

    Icon getIcon();

    Icon getHoverIcon();
}
