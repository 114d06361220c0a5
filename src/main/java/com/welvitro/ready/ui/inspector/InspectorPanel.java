package com.welvitro.ready.ui.inspector;

import java.awt.Color;

import javax.swing.JComponent;

// a panel shown in an inspector: its component, a label (editable or not), its source item and its help page
public interface InspectorPanel {

    JComponent getComponent();

    String getLabel();

    void setLabel(String label);

    boolean isLabelEditable();

    Color getBackgroundColor();

    Object getSource();

    String getHelpUrl();

    void release();
}
