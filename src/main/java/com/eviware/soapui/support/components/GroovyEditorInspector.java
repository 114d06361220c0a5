package com.eviware.soapui.support.components;

import com.welvitro.ready.util.ui.LazyInitialization;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * An inspector with a Groovy script editor that is built the first time the inspector is shown.
 */
public class GroovyEditorInspector implements Inspector {
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final LazyInitialization<GroovyEditorComponent> editor;
    private final String title;
    private final String description;

    public GroovyEditorInspector(LazyInitialization<GroovyEditorComponent> editor, String title, String description) {
        this.editor = editor;
        this.title = title;
        this.description = description;
    }

    @Override
    public JComponent getComponent() {
        return editor.get();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    @Override
    public String getHelpLink() {
        return null;
    }

    @Override
    public String getInspectorId() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void activate() {
        editor.get().requestFocusInWindow();
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void release() {
        if (editor.isInitialized()) {
            editor.get().release();
        }
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
}
