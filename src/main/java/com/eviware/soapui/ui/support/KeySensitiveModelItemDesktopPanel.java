package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.ModelItem;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * A model item panel where F2 renames and F9 clones the item.
 */
public abstract class KeySensitiveModelItemDesktopPanel<T extends ModelItem> extends ModelItemDesktopPanel<T> implements KeyListener {

    public KeySensitiveModelItemDesktopPanel(T modelItem) {
        super(modelItem);
        addKeyListener(this);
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
        switch (e.getKeyCode()) {
            case KeyEvent.VK_F2:
                renameModelItem();
                e.consume();
                break;
            case KeyEvent.VK_F9:
                cloneModelItem();
                e.consume();
                break;
            default:
                break;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    protected void cloneModelItem() {
    }

    protected void renameModelItem() {
    }
}
