package com.eviware.soapui.support.components;

import javax.swing.JComponent;

public class JInspectorPanelFactory {

    /**
     * The inspector panel of a request editor; the name only labels the content.
     */
    public static JInspectorPanel buildRequestInspectorPanel(JComponent contentComponent, String name) {
        contentComponent.setName(name);
        return new JInspectorPanelImpl(contentComponent);
    }
}
