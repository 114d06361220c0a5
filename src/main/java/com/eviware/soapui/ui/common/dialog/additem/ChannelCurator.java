/*
 * Queries the dialog uses to check proposed channel names and operations against existing
 * channels.
 */
package com.eviware.soapui.ui.common.dialog.additem;

public interface ChannelCurator {

    boolean containsChannel(String channelName);

    boolean isValidChannelName(String channelName);

    boolean containsChannelItem(String channelName, String operation);

    boolean containsChannelItem(String channelItem);
}
