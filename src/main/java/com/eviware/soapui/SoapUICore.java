package com.eviware.soapui;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.monitor.MockEngine;
import com.welvitro.ready.core.optimizely.Optimizely;

import java.io.File;

public interface SoapUICore {

    Settings getSettings();

    String saveSettings() throws Exception;

    Settings importSettings(File file) throws Exception;

    MockEngine getMockEngine();

    void setMockEngine(MockEngine mockEngine);

    Optimizely getOptimizelyManager();

    ClassLoader getExtensionClassLoader();
}
