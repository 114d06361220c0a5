package com.eviware.soapui.support.action.swing;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.SoapUIAction;
import com.welvitro.ready.core.Logging;

import javax.swing.AbstractAction;
import java.awt.event.ActionEvent;

/**
 * A Swing action that performs a registered action on its target; enabled when the action is enabled for it.
 */
public class SwingActionDelegate<T extends ModelItem> extends AbstractAction {
    private final SoapUIAction<T> action;
    private final T target;

    public SwingActionDelegate(SoapUIAction<T> action, T target) {
        super(action.getName());
        this.action = action;
        this.target = target;
        putValue(SHORT_DESCRIPTION, action.getDescription());
        setEnabled(action.shouldBeEnabledFor(target));
    }

    public SoapUIAction<T> getAction() {
        return action;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            action.perform(target, null);
        } catch (RuntimeException ex) {
            Logging.logError(ex, "Failed to perform action [" + action.getName() + "]");
        }
    }
}
