package com.eviware.soapui.support.components;

import javax.swing.JComponent;

/**
 * A content component with inspectors below it; at most one inspector is open (active) at a time.
 */
public interface JInspectorPanel {

    JComponent getComponent();

    JComponent getContentComponent();

    void setContentComponent(JComponent content);

    void addInspector(Inspector inspector);

    // adds an inspector whose component is built only when the inspector is first shown
    void addLazyInspector(Inspector inspector);

    void setCurrentInspector(String inspectorId);

    void activate(Inspector inspector);

    void deactivate();
}
