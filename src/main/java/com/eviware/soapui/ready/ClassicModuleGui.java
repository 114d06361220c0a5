package com.eviware.soapui.ready;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.ui.Navigator;
import com.eviware.soapui.ui.NavigatorModelItemFilter;
import com.eviware.soapui.ui.desktop.standalone.StandaloneDesktop;

import javax.swing.JSplitPane;

/**
 * The classic module's window content: the global navigator over the whole workspace beside the desktop. It is also
 * the navigator's filter, which shows every item.
 */
public class ClassicModuleGui extends JSplitPane implements NavigatorModelItemFilter {

    private final Navigator navigator;

    public ClassicModuleGui(Workspace workspace, StandaloneDesktop desktop) {
        super(HORIZONTAL_SPLIT);
        navigator = new Navigator(workspace, this, modelItem -> new ActionListBuilder());
        navigator.setDesktopHistory(desktop.getDesktopHistory());
        navigator.setCurrentlyDisplayed(true);
        setLeftComponent(navigator);
        setRightComponent(desktop.getDesktopComponent());
        setDividerLocation(320);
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
}
