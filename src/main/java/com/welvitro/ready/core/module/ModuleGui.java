package com.welvitro.ready.core.module;

/**
 * The window content of a module.
 */
public interface ModuleGui {

    // closes the inspector panels that the module's editors show
    void hideInspectors();
}
