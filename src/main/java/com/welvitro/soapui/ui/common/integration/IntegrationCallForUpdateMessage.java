/*
 * Empty message posted on the event bus to ask for a fresh integration count.
 */
package com.welvitro.soapui.ui.common.integration;

import com.welvitro.ready.core.event.ReadyApiMessage;

public class IntegrationCallForUpdateMessage implements ReadyApiMessage {
}
