package com.eviware.soapui.tools;

import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.sun.jdi.Bootstrap;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.welvitro.ready.core.Logging;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Debugs scripts in this application's own JVM: it attaches over JDWP to the socket address of the JVM's
 * {@code -agentlib:jdwp} agent (e.g. {@code -agentlib:jdwp=transport=dt_socket,server=y,suspend=n,address=5005}),
 * or to the address in the system property {@value #JDWP_ADDRESS_PROPERTY}.
 */
public abstract class AbstractScriptDebugger implements ScriptDebugger {

    public static final String JDWP_ADDRESS_PROPERTY = "soapui.debugger.address";

    private static final MessageSupport messages = MessageSupport.getMessages(AbstractScriptDebugger.class);
    private static final String SOCKET_ATTACH_CONNECTOR = "com.sun.jdi.SocketAttach";
    private static final Pattern JDWP_AGENT_ADDRESS = Pattern.compile("-(?:agentlib:jdwp=|Xrunjdwp:).*?address=([^,]+)");

    private static final long SESSION_END_WAIT_MILLIS = 2000;

    protected VirtualMachine vm;

    @Override
    public synchronized boolean isDebugStarted() {
        return vm != null;
    }

    protected synchronized void ensureVirtualMachineConnection() {
        if (vm != null) {
            return;
        }
        String address = findJdwpAddress();
        if (address == null) {
            UISupport.showErrorMessage(messages.get("AbstractScriptDebugger.NoDebugAgentMessage"));
            return;
        }
        try {
            vm = attach(address);
        } catch (IOException | IllegalConnectorArgumentsException e) {
            Logging.logError(e, messages.get("AbstractScriptDebugger.AttachError", address));
            UISupport.showErrorMessage(messages.get("AbstractScriptDebugger.AttachError", address));
        }
    }

    protected synchronized void disconnectFromVM() {
        if (vm != null) {
            try {
                vm.dispose();
            } catch (RuntimeException e) {
                Logging.getErrorLog().debug("The debugger connection was already closed", e);
            }
            vm = null;
        }
    }

    // the session ends by itself once the script's thread has died; it is stopped here if that takes too long
    @Override
    public void ensureVirtualMachineDisconnected() {
        long end = System.currentTimeMillis() + SESSION_END_WAIT_MILLIS;
        while (isDebugStarted() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (isDebugStarted()) {
            stop();
        }
        disconnectFromVM();
    }

    private static VirtualMachine attach(String address) throws IOException, IllegalConnectorArgumentsException {
        for (AttachingConnector connector : Bootstrap.virtualMachineManager().attachingConnectors()) {
            if (SOCKET_ATTACH_CONNECTOR.equals(connector.name())) {
                Map<String, Connector.Argument> arguments = connector.defaultArguments();
                int colon = address.lastIndexOf(':');
                String host = colon < 0 ? "" : address.substring(0, colon);
                arguments.get("hostname").setValue(host.isEmpty() || host.equals("*") ? "localhost" : host);
                arguments.get("port").setValue(address.substring(colon + 1));
                return connector.attach(arguments);
            }
        }
        throw new IOException("No " + SOCKET_ATTACH_CONNECTOR + " connector in this Java runtime");
    }

    private static String findJdwpAddress() {
        String address = System.getProperty(JDWP_ADDRESS_PROPERTY);
        if (address != null && !address.isEmpty()) {
            return address;
        }
        for (String argument : ManagementFactory.getRuntimeMXBean().getInputArguments()) {
            Matcher matcher = JDWP_AGENT_ADDRESS.matcher(argument);
            if (matcher.find() && argument.contains("server=y")) {
                return matcher.group(1);
            }
        }
        return null;
    }
}
