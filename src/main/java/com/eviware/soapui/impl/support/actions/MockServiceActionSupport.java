package com.eviware.soapui.impl.support.actions;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;

/**
 * The prompts that the virtual service actions share.
 */
public class MockServiceActionSupport {

    private MockServiceActionSupport() {
    }

    // a name that no other virtual service of the project has, or null when the user cancels
    public static String promptForName(WsdlProject project, String title, String defaultName, String currentName) {
        String name = defaultName;
        while (true) {
            name = UISupport.prompt("Specify unique name of Virtual Service", title, name);
            if (name == null) {
                return null;
            }
            name = name.trim();
            if (name.isEmpty()) {
                UISupport.showErrorMessage("Virtual Service name can not be empty");
            } else if (!name.equals(currentName) && !ModelItemNamer.isUnique(name, project.getMockServiceList())) {
                UISupport.showErrorMessage("Virtual Service with name [" + name + "] already exists");
            } else {
                return name;
            }
        }
    }

    // the port the virtual service listens on, or -1 when the user cancels
    public static int promptForPort(String title, int defaultPort) {
        String value = String.valueOf(defaultPort);
        while (true) {
            value = UISupport.prompt("Port of the Virtual Service on this machine", title, value);
            if (value == null) {
                return -1;
            }
            try {
                int port = Integer.parseInt(value.trim());
                if (port > 0 && port < 65536) {
                    return port;
                }
            } catch (NumberFormatException e) {
                // asked again below
            }
            UISupport.showErrorMessage("[" + value + "] is not a port number");
        }
    }
}
