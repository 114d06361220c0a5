package com.welvitro.ready.core;

import net.engio.mbassy.bus.MessagePublication;
import net.engio.mbassy.dispatch.ReflectiveHandlerInvocation;
import net.engio.mbassy.subscription.SubscriptionContext;

import javax.swing.SwingUtilities;

/**
 * Runs an event bus handler marked @SwingInvoke on the Swing event dispatch thread: at once when the message is published
 * there, otherwise later through the EDT's queue.
 */
public class SwingHandlerInvocation extends ReflectiveHandlerInvocation {

    public SwingHandlerInvocation(SubscriptionContext context) {
        super(context);
    }

    @Override
    public void invoke(Object listener, Object message, MessagePublication publication) {
        if (SwingUtilities.isEventDispatchThread()) {
            super.invoke(listener, message, publication);
        } else {
            SwingUtilities.invokeLater(() -> super.invoke(listener, message, publication));
        }
    }
}
