package com.eviware.soapui.ready;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.ui.Navigator;
import com.eviware.soapui.ui.NavigatorModelItemFilter;
import com.eviware.soapui.ui.ToggleViewItemMessage;
import com.eviware.soapui.ui.desktop.standalone.StandaloneDesktop;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.ui.ReadyApiMainFrame;
import com.welvitro.ready.ui.swinginvoke.SwingInvoke;
import com.welvitro.ready.core.module.ModuleGui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import net.engio.mbassy.listener.Handler;

/**
 * The classic module's window content: the global navigator over the whole workspace beside the desktop. It is also
 * the navigator's filter, which shows every item.
 */
public class ClassicModuleGui extends JSplitPane implements NavigatorModelItemFilter, ModuleGui {

    private final Navigator navigator;
    private int navigatorWidth;

    public ClassicModuleGui(Workspace workspace, StandaloneDesktop desktop) {
        super(HORIZONTAL_SPLIT);
        navigator = new Navigator(workspace, this, modelItem -> new ActionListBuilder());
        navigator.setDesktopHistory(desktop.getDesktopHistory());
        navigator.setCurrentlyDisplayed(true);
        setLeftComponent(navigator);
        setRightComponent(desktop.getDesktopComponent());
        setDividerLocation(320);
        EventBus.getEventBus().register(this);
    }

    // the navigator's close button hides it, the View menu shows it again where it was
    @Handler
    @SwingInvoke
    public void handleToggleViewItemMessage(ToggleViewItemMessage message) {
        if (!ReadyApiMainFrame.NAVIGATOR_VIEW_ITEM.equals(message.getViewItemName())
                || navigator.isVisible() == message.isVisible()) {
            return;
        }
        if (!message.isVisible()) {
            navigatorWidth = getDividerLocation();
        }
        navigator.setVisible(message.isVisible());
        navigator.setCurrentlyDisplayed(message.isVisible());
        if (message.isVisible()) {
            setDividerLocation(navigatorWidth);
        }
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public boolean accepts(ModelItem modelItem) {
        return true;
    }

    @Override
    public boolean canExclude(Class<? extends ModelItem> itemClass) {
        return false;
    }

    // closes the open inspector of every editor in the desktop
    @Override
    public void hideInspectors() {
        hideInspectors(getRightComponent());
    }

    private static void hideInspectors(Component component) {
        if (component instanceof JComponent
                && ((JComponent) component).getClientProperty(JInspectorPanel.class) instanceof JInspectorPanel) {
            ((JInspectorPanel) ((JComponent) component).getClientProperty(JInspectorPanel.class)).deactivate();
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                hideInspectors(child);
            }
        }
    }
}
