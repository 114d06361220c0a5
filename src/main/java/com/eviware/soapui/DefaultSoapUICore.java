package com.eviware.soapui;

import com.eviware.soapui.config.SoapuiSettingsDocumentConfig;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.monitor.MockEngine;
import com.eviware.soapui.settings.impl.XmlBeansSettingsImpl;
import com.eviware.soapui.support.PasswordEncryption;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.core.ReadyApiPaths;
import com.welvitro.ready.core.optimizely.Optimizely;
import com.welvitro.ready.core.optimizely.StubOptimizelyManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.core.config.Configurator;
import org.apache.xmlbeans.XmlOptions;

/**
 * The core without a user interface: the settings file (loaded at init, saved on request), the mock engine and the
 * class loader of the extension libraries.
 */
public class DefaultSoapUICore implements SoapUICore {

    public static final String DEFAULT_SETTINGS_FILE = "soapui-settings.xml";
    public static final String LOG4J_CONFIG_FILE = "soapui-log4j.xml";
    public static final String EXTENSIONS_FOLDER = "ext";

    private String root;
    private String settingsFile;
    private boolean settingPassword;
    private String password;
    private SoapuiSettingsDocumentConfig settingsDocument;
    private XmlBeansSettingsImpl settings;
    private MockEngine mockEngine;
    private ClassLoader extensionClassLoader;

    public DefaultSoapUICore() {
    }

    public DefaultSoapUICore(String root, String settingsFile) {
        this.root = root;
        init(settingsFile, true);
    }

    /**
     * With settingPassword the settings file is kept encrypted with the given password.
     */
    public DefaultSoapUICore(boolean settingPassword, String soapUISettingsPassword) {
        this.settingPassword = settingPassword;
        this.password = soapUISettingsPassword;
    }

    public static DefaultSoapUICore createDefault() {
        return new DefaultSoapUICore(null, DEFAULT_SETTINGS_FILE);
    }

    public void init(String settingsFile, boolean initLogs) {
        if (initLogs) {
            initLog();
        }
        initSettings(settingsFile == null ? DEFAULT_SETTINGS_FILE : settingsFile);
    }

    public String getRoot() {
        return root;
    }

    public String getSettingsFile() {
        return settingsFile;
    }

    protected void initLog() {
        File configFile = resolve(LOG4J_CONFIG_FILE);
        if (configFile.exists()) {
            Configurator.reconfigure(configFile.toURI());
            Logging.log("Configured logging from [" + configFile.getAbsolutePath() + "]");
        }
    }

    protected void initSettings(String fileName) {
        String path = resolve(fileName).getAbsolutePath();
        String loadPath = path;
        if (!new File(path).exists()) {
            try {
                loadPath = importSettingsOnStartup(path);
            } catch (Exception e) {
                Logging.logError(e, "Failed to import settings");
            }
        }

        settingsFile = path;
        settingsDocument = null;

        File loadFile = loadPath == null ? null : new File(loadPath);
        if (loadFile != null && loadFile.exists()) {
            try {
                settingsDocument = readSettings(loadFile);
                Logging.log("Initialized settings from [" + loadFile.getAbsolutePath() + "]");
            } catch (Exception e) {
                Logging.logError(e, "Failed to load settings from [" + loadFile.getAbsolutePath() + "]");
                if (loadFile.getAbsolutePath().equals(path)) {
                    File backupFile = new File(path + ".bak");
                    backupFile.delete();
                    loadFile.renameTo(backupFile);
                    Logging.log("Moved the unreadable settings file to [" + backupFile.getAbsolutePath() + "]");
                }
            }
        }

        if (settingsDocument == null) {
            settingsDocument = SoapuiSettingsDocumentConfig.Factory.newInstance();
            settingsDocument.addNewSoapuiSettings();
            Logging.log("Creating new settings at [" + path + "]");
        }

        settings = new XmlBeansSettingsImpl(null, settingsDocument.getSoapuiSettings());
    }

    /**
     * Called when the settings file at defaultPath does not exist yet; returns the file to load the settings from.
     * Without a user interface there is nothing to import from.
     */
    protected String importSettingsOnStartup(String defaultPath) throws Exception {
        return defaultPath;
    }

    @Override
    public Settings getSettings() {
        if (settings == null) {
            initSettings(DEFAULT_SETTINGS_FILE);
        }
        return settings;
    }

    @Override
    public String saveSettings() throws Exception {
        if (settingsDocument == null) {
            return null;
        }

        File file = new File(settingsFile);
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }

        XmlOptions options = new XmlOptions().setSavePrettyPrint();
        if (settingPassword && password != null) {
            Files.write(file.toPath(), PasswordEncryption.encrypt(settingsDocument.xmlText(options).getBytes(StandardCharsets.UTF_8), password));
        } else {
            settingsDocument.save(file, options);
        }

        Logging.log("Saved settings to [" + file.getAbsolutePath() + "]");
        return file.getAbsolutePath();
    }

    @Override
    public Settings importSettings(File file) throws Exception {
        SoapuiSettingsDocumentConfig imported = readSettings(file);
        ((XmlBeansSettingsImpl) getSettings()).setConfig(imported.getSoapuiSettings());
        Logging.log("Imported settings from [" + file.getAbsolutePath() + "]");
        return settings;
    }

    @Override
    public MockEngine getMockEngine() {
        if (mockEngine == null) {
            mockEngine = new MockEngine();
        }
        return mockEngine;
    }

    @Override
    public void setMockEngine(MockEngine mockEngine) {
        this.mockEngine = mockEngine;
    }

    @Override
    public Optimizely getOptimizelyManager() {
        return StubOptimizelyManager.getInstance();
    }

    /**
     * The class loader of the jars in the extensions folder ("ext" beside the settings root, or in the home folder).
     */
    @Override
    public synchronized ClassLoader getExtensionClassLoader() {
        if (extensionClassLoader == null) {
            File folder = root == null ? ReadyApiPaths.relativeToReadyApiHomeDir(EXTENSIONS_FOLDER).toFile()
                    : new File(root, EXTENSIONS_FOLDER);
            List<URL> urls = new ArrayList<>();
            File[] jars = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".jar"));
            if (jars != null) {
                Arrays.sort(jars);
                for (File jar : jars) {
                    try {
                        urls.add(jar.toURI().toURL());
                    } catch (IOException e) {
                        Logging.logError(e, "Failed to add extension library [" + jar + "]");
                    }
                }
            }
            extensionClassLoader = new URLClassLoader(urls.toArray(new URL[0]), DefaultSoapUICore.class.getClassLoader());
        }
        return extensionClassLoader;
    }

    private File resolve(String fileName) {
        File file = new File(fileName);
        if (!file.isAbsolute()) {
            file = new File(root == null ? System.getProperty("user.home", ".") : root, fileName);
        }
        return file;
    }

    private SoapuiSettingsDocumentConfig readSettings(File file) throws Exception {
        byte[] content = Files.readAllBytes(file.toPath());
        if (PasswordEncryption.isEncrypted(content)) {
            if (password == null) {
                throw new IOException("The settings file [" + file + "] is encrypted and no password was given");
            }
            content = PasswordEncryption.decrypt(content, password);
        }
        return SoapuiSettingsDocumentConfig.Factory.parse(new ByteArrayInputStream(content));
    }
}
