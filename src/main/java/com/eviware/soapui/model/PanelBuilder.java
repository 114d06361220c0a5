package com.eviware.soapui.model;

import com.eviware.soapui.ui.desktop.DesktopPanel;

import java.awt.Component;

/**
 * Builds the views of one kind of model item: its desktop panel and its overview.
 */
public interface PanelBuilder<T extends ModelItem> {

    boolean hasOverviewPanel();

    Component buildOverviewPanel(T modelItem);

    boolean hasDesktopPanel();

    DesktopPanel buildDesktopPanel(T modelItem);
}
