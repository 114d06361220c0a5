package com.eviware.soapui.impl.wsdl.support.wss;

import com.eviware.soapui.config.IncomingWssConfig;
import com.eviware.soapui.config.OutgoingWssConfig;
import com.eviware.soapui.config.WssContainerConfig;

import java.util.List;

/**
 * The WS-Security configurations of a project, outgoing (applied to requests) and incoming (for responses), by name.
 */
public class WssContainer {

    private final WssContainerConfig config;

    public WssContainer(WssContainerConfig config) {
        this.config = config;
    }

    // the names of the outgoing configurations, after an empty entry for "none"
    public String[] getOutgoingWssNames() {
        List<OutgoingWssConfig> list = config.getOutgoingList();
        String[] result = new String[list.size() + 1];
        result[0] = "";
        for (int i = 0; i < list.size(); i++) {
            result[i + 1] = list.get(i).getName();
        }
        return result;
    }

    // the names of the incoming configurations, after an empty entry for "none"
    public String[] getIncomingWssNames() {
        List<IncomingWssConfig> list = config.getIncomingList();
        String[] result = new String[list.size() + 1];
        result[0] = "";
        for (int i = 0; i < list.size(); i++) {
            result[i + 1] = list.get(i).getName();
        }
        return result;
    }
}
