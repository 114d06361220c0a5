/*
 * Describes a tree-node quick action drawn as a plus icon, which switches to a hovered variant
 * while the pointer is over it. The action always reports itself as enabled and never as the
 * default, and its id, name and description are fixed constants.
 */
package com.eviware.soapui.support.tree.nodes.action;

import com.eviware.soapui.model.tree.SoapUITreeNodeRenderer;
import com.eviware.soapui.support.action.NavigatorActionDescription;

import javax.swing.Icon;

public class QuickAddNavigatorAction implements NavigatorActionDescription {
    @Override
    public Icon getIcon() {
        return SoapUITreeNodeRenderer.TreeIcons.QUICK_ACTION_ICON_PLUS_DEFAULT;
    }

    @Override
    public Icon getHoverIcon() {
        return SoapUITreeNodeRenderer.TreeIcons.QUICK_ACTION_ICON_PLUS_HOVERED;
    }

    public String getId() {
        return "";
    }

    public String getName() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isDefault() {
        return false;
    }
}
