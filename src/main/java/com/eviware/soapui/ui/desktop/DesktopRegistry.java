package com.eviware.soapui.ui.desktop;

import com.eviware.soapui.model.workspace.Workspace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The desktop factories by name; the standalone core registers its own as "Default".
 */
public class DesktopRegistry {

    private static final DesktopRegistry instance = new DesktopRegistry();

    private final Map<String, DesktopFactory> factories = new LinkedHashMap<>();

    private DesktopRegistry() {
    }

    public static DesktopRegistry getInstance() {
        return instance;
    }

    public synchronized void addDesktop(String name, DesktopFactory factory) {
        factories.put(name, factory);
    }

    public synchronized void removeDesktop(String name) {
        factories.remove(name);
    }

    public synchronized DesktopFactory getDesktopFactory(String name) {
        return factories.get(name);
    }

    public synchronized String[] getNames() {
        return factories.keySet().toArray(new String[0]);
    }

    /**
     * @return a new desktop from the named factory, or null when no factory has that name
     */
    public SoapUIDesktop createDesktop(String name, Workspace workspace) {
        DesktopFactory factory = getDesktopFactory(name);
        return factory == null ? null : factory.createDesktop(workspace);
    }
}
