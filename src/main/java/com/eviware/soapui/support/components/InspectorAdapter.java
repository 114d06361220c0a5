package com.eviware.soapui.support.components;

import javax.swing.JComponent;

/**
 * An always enabled inspector around a ready-made component.
 */
public class InspectorAdapter extends JComponentInspector<JComponent> {

    public InspectorAdapter(JComponent component, String title, String description) {
        super(component, title, description, true);
    }
}
