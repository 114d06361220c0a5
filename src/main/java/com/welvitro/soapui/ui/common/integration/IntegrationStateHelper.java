/*
 * A lazily created single instance registers itself on the application event bus and caches the
 * count from each IntegrationStateMessage it receives. callForUpdate only posts a request
 * asynchronously, so the cached count changes when a state message arrives. Until then it reads 0.
 */
package com.welvitro.soapui.ui.common.integration;

import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.core.event.bus.ReadyApiEventBus;

import net.engio.mbassy.listener.Handler;

public class IntegrationStateHelper {
    private static IntegrationStateHelper helper = null;
    private int integrationCount;
    private final ReadyApiEventBus eventBus = EventBus.getEventBus();

    private IntegrationStateHelper() {
        eventBus.register(this);
    }

    public static IntegrationStateHelper getInstance() {
        // The instance registers on the bus when it is constructed, so the first call also starts
        // listening.
        if (helper == null) {
            helper = new IntegrationStateHelper();
        }
        return helper;
    }

    public int getIntegrationCount() {
        return integrationCount;
    }

    @Handler
    public void onIntegrationCountUpdate(IntegrationStateMessage integrationStateMessage) {
        integrationCount = integrationStateMessage.getIntegrationCount();
    }

    public void callForUpdate() {
        eventBus.postAsync(new IntegrationCallForUpdateMessage());
    }

    /**
     * The static instance is not cleared, so getInstance later returns this same unregistered
     * helper.
     */
    public void dispose() {
        if( eventBus != null) {
            eventBus.unregister(this);
        }
    }
}
