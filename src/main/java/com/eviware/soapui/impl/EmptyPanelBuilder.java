package com.eviware.soapui.impl;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.PanelBuilder;
import com.eviware.soapui.ui.desktop.DesktopPanel;

import java.awt.Component;

/**
 * A panel builder that builds nothing; subclasses override the views they have.
 */
public class EmptyPanelBuilder<T extends ModelItem> implements PanelBuilder<T> {

    @Override
    public boolean hasOverviewPanel() {
        return false;
    }

    @Override
    public Component buildOverviewPanel(T modelItem) {
        return null;
    }

    @Override
    public boolean hasDesktopPanel() {
        return false;
    }

    @Override
    public DesktopPanel buildDesktopPanel(T modelItem) {
        return null;
    }
}
