package com.welvitro.ready.core.module;

/**
 * The parts (modules) of the application. The id is used in settings and preferences, toString gives the name shown
 * to the user.
 */
public enum ModuleType {

    DASHBOARD("dashboard", "Dashboard"),
    PROJECTS("projects", "Projects"),
    SOAPUI_NG("soapui", "ReadyAPI Test"),
    LOADUI_NG("loadui", "LoadUI Pro"),
    SECURE("secure", "Secure Pro"),
    SERVICE_V("servicev", "ServiceV Pro"),
    INTEGRATIONS("integrations", "Integrations");

    private final String id;
    private final String name;

    ModuleType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
