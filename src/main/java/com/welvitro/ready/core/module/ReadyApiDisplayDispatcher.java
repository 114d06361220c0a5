package com.welvitro.ready.core.module;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Knows the modules of the main window and which of them is shown.
 */
public class ReadyApiDisplayDispatcher {

    private final Map<String, ReadyApiModule> modules = new LinkedHashMap<>();
    private ReadyApiModule activeModule;

    public void addModule(ReadyApiModule module) {
        modules.put(module.getType().getId(), module);
        if (activeModule == null) {
            activeModule = module;
        }
    }

    // makes the module with that id the shown one; false when there is no such module
    public boolean displayModule(String moduleId) {
        ReadyApiModule module = modules.get(moduleId);
        if (module == null) {
            return false;
        }
        activeModule = module;
        return true;
    }

    public ReadyApiModule getActiveModule() {
        return activeModule;
    }
}
