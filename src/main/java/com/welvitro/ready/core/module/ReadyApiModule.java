package com.welvitro.ready.core.module;

public interface ReadyApiModule {

    ModuleType getType();

    ModuleGui getGui();
}
