/*
 * Immutable event carrying an integration count, which IntegrationStateHelper's handler copies
 * into its cached value.
 */
package com.welvitro.soapui.ui.common.integration;

import com.welvitro.ready.core.event.ReadyApiMessage;

public class IntegrationStateMessage implements ReadyApiMessage {
    private final int integrationCount;

    public IntegrationStateMessage(int integrationCount) {
        this.integrationCount = integrationCount;
    }

    public int getIntegrationCount() {
        return integrationCount;
    }
}
