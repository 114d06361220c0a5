/*
 * Provides a base tab-view desktop panel that listens to its own key events. F2 calls
 * renameModelItem and F9 calls cloneModelItem, both no-op hooks for subclasses. addInspectors can
 * add setup and teardown Groovy editors to an inspector panel, built lazily. onClose releases only
 * the editors that were actually built, then delegates upward, and release removes the key
 * listener.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyEditorModel;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.components.GroovyEditorComponent;
import com.eviware.soapui.support.components.GroovyEditorInspector;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.welvitro.ready.util.ui.LazyInitialization;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public abstract class KeySensitiveModelItemTabViewDesktopPanel<T extends ModelItem> extends ModelItemTabViewDesktopPanel<T> implements KeyListener {

    protected static final MessageSupport messaes = MessageSupport.getMessages(KeySensitiveModelItemTabViewDesktopPanel.class);

    /**
     * Set only by addInspectors; onClose reads both fields, so addInspectors must have run before
     * the panel is closed.
     */
    protected LazyInitialization<GroovyEditorComponent> setupGroovyEditor;
    protected LazyInitialization<GroovyEditorComponent> tearDownGroovyEditor;

    public KeySensitiveModelItemTabViewDesktopPanel(T modelItem) {
        super(modelItem);
        // The panel is its own KeyListener; release removes it again.
        addKeyListener(this);
    }

    protected void addInspectors(JInspectorPanel inspectorPanel, String name, GroovyEditorModel
            scriptSetupModel, String setupHelpPage, GroovyEditorModel scriptTearDownModel, String tearDownHelpPage) {
        // The editor is built by initialize() on first access, not here, so an inspector that is
        // never opened costs no editor.
        setupGroovyEditor = new LazyInitialization<GroovyEditorComponent>() {
            @Override
            protected GroovyEditorComponent initialize() {
                return new GroovyEditorComponent(scriptSetupModel, setupHelpPage);
            }
        };
        // The setup title and description come from message keys, and the description template
        // receives the name.
        inspectorPanel.addLazyInspector(new GroovyEditorInspector(setupGroovyEditor,
                messaes.get("KeySensitiveModelItemTabViewDesktopPanel.Setup.Groovy.Editor.Title"),
                String.format(messaes.get("KeySensitiveModelItemTabViewDesktopPanel.Setup.Groovy.Editor.Description"),
                        name)));

        tearDownGroovyEditor = new LazyInitialization<GroovyEditorComponent>() {
            @Override
            protected GroovyEditorComponent initialize() {
                return new GroovyEditorComponent(scriptTearDownModel, tearDownHelpPage);
            }
        };

        // The teardown inspector uses fixed English texts rather than message keys.
        inspectorPanel.addLazyInspector(new GroovyEditorInspector(tearDownGroovyEditor, "TearDown Script", String.format(
                "Script executed after the %s finishes", name)));
    }

    @Override
    public boolean onClose(boolean canCancel) {
        // Checking isInitialized avoids building an editor just to release it.
        if (setupGroovyEditor.isInitialized()) {
            setupGroovyEditor.get().release();
            setupGroovyEditor = null;
        }
        if (tearDownGroovyEditor.isInitialized()) {
            tearDownGroovyEditor.get().release();
            tearDownGroovyEditor = null;
        }
        return super.onClose(canCancel);
    }

    @Override
    protected boolean release() {
        removeKeyListener(this);
        return super.release();
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Any other key does nothing, but it is still consumed below.
        switch (e.getKeyCode()) {
            case KeyEvent.VK_F2: {
               renameModelItem();
               break;
            }
            case KeyEvent.VK_F9: {
                cloneModelItem();
                break;
            }
        }
        // Every key event is consumed, not only F2 and F9.
        e.consume();
    }

    @Override
    public void keyReleased(KeyEvent e) {

    }

    /**
     * A no-op unless a subclass overrides it; the F9 handler calls it.
     */
    protected void cloneModelItem() {

    }

    protected void renameModelItem() {

    }
}
