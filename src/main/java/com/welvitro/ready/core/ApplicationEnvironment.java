/*
 * Static holder for state shared across the process: the core settings object, workspace, desktop,
 * navigators, test monitor, timer and dialog managers. getSoapUICore and getSettings create a
 * default core on first use. createWorkspace and agentWorkspace dereference the core field
 * directly, so setSoapUICore or initDefaultCore must come before them. processCommandLineArgs only
 * takes effect if it runs before createWorkspace, because it fills the workspace path and project
 * options that createWorkspace consumes. A static initializer probes for JavaFX and marks the
 * browser disabled when JavaFX is missing.
 */
package com.welvitro.ready.core;

import com.eviware.soapui.DefaultSoapUICore;
import com.eviware.soapui.SoapUICore;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.propertyexpansion.PropertyExpansionUtils;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.model.workspace.WorkspaceFactory;
import com.eviware.soapui.monitor.MockEngine;
import com.eviware.soapui.monitor.TestMonitor;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.SoapUIException;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.types.StringToStringMap;
import com.eviware.soapui.ui.Navigator;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.eviware.soapui.ui.desktop.NullDesktop;
import com.eviware.soapui.ui.desktop.SoapUIDesktop;
import com.eviware.x.impl.swing.ThemedSwingDialogs;
import com.welvitro.ready.core.module.ModuleType;
import com.eviware.soapui.ui.readydialog.support.AddTestRequestDialogFactory;
import com.eviware.soapui.ui.readydialog.support.StubAddTestRequestDialogFactory;
import com.eviware.soapui.ui.readydialog.support.SwingAddTestRequestDialogFactory;
import com.welvitro.ready.ui.AddTestStepDialogManager;
import com.welvitro.ready.ui.SwingAddTestStepDialogManager;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javafx.application.Platform;

import javax.annotation.Nonnull;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationEnvironment {

    public static final String DEFAULT_DESKTOP = "Default";
    public static final String ERROR_PAGE_CAN_NOT_LOAD = "/web-error-pages/9A522B36-8D93-4649-88C5-4C8A225A7939-can-not-download-page.html";
    public static final String ERROR_PAGE_CAN_NOT_LOAD_DARK = "/web-error-pages/9A522B36-8D93-4649-88C5-4C8A225A7939-can-not-download-page" +
            "-dark.html";
    public static final String DEFAULT_WORKSPACE_FILE = "default-soapui-workspace.xml";
    public static final String PROPERTY_CHANGE_REST_METHOD_ACTION_NAME = "restMethod";
    public static String STARTER_PAGE_ERROR_URL = "file://" + ReadyApiPaths.absolutePath(
            ReadyApiPaths.relativeToReadyApiHomeDir("starter-page.html"));
    public static final String SOAPUI_VERSION = "6.0.0";
    public static final String CURRENT_SOAPUI_WORKSPACE = "com.eviware.soapui.SoapUI@workspace";
    public static final String BROWSER_DISABLED_SYSTEM_PROPERTY = "soapui.browser.disabled";
    private static final String LOADUI_AGENT_WORKSPACE_FILE = "agent-locadui-workspace.xml";
    private static final String CURRENT_LOADUI_WORKSPACE = "LoadUIAgent@workspace";
    private static final String RUNNING_AS_SERVICE_SYSTEM_PROPERTY = "running.as.service";
    private static final String COULD_NOT_FIND_LIBRARY_MESSAGE = "Could not find javafx-graphics.jar. Internal browser will be disabled.";
    private static final Logger log = LoggerFactory.getLogger(ApplicationEnvironment.class);
    private static final MessageSupport messages = MessageSupport.getMessages(ApplicationEnvironment.class);
    /**
     * Navigators keyed by root node name. The first navigator registered for a name is kept, and
     * later ones with the same name are ignored.
     */
    private static Map<String, Navigator> modelItemMap = new HashMap<>();
    private static Navigator navigator;
    private static SoapUIDesktop desktop;
    private static Workspace workspace;
    private static String workspaceName;
    /**
     * Project name to password pairs taken from the -x option and passed to both openWorkspace
     * calls here.
     */
    private static StringToStringMap projectOptions = new StringToStringMap();
    private static SoapUICore soapUICore;
    /**
     * One timer thread shared by the auto-save task and by any caller of getApplicationTimer.
     */
    private static Timer applicationTimer = new Timer();
    private static AutoSaveTimerTask autoSaveTimerTask;
    private static TestMonitor testMonitor;
    private static AddTestStepDialogManager addTestStepDialogManager = new SwingAddTestStepDialogManager();
    /**
     * Time in milliseconds of the last auto-save run; zero means no run yet.
     */
    private static long lastAutoSavePrompt = 0;
    /**
     * The auto-save period in minutes, read from settings; zero disables auto-save.
     */
    private static long autoSaveInterval;

    private static final long MINUTES = 60 * 1000;
    /**
     * Half a second of slack, so a timer tick arriving slightly early still counts as a full
     * interval.
     */
    private static final long TIME_ERROR = 500;

    static {
        try {
            // Keeps the JavaFX runtime alive after its last window closes. A NoClassDefFoundError
            // means JavaFX is absent, so the browser-disabled property is set to true instead,
            // which isBrowserDisabled reads.
            Platform.setImplicitExit(false);
        } catch (NoClassDefFoundError ncdf) {
            log.warn(COULD_NOT_FIND_LIBRARY_MESSAGE);
            System.setProperty(BROWSER_DISABLED_SYSTEM_PROPERTY, Boolean.TRUE.toString());
        }
    }

    public static boolean isRunningAsService() {
        // Boolean.valueOf returns false for a missing property, so only the value true, in any
        // case, enables this.
        return Boolean.valueOf(System.getProperty(RUNNING_AS_SERVICE_SYSTEM_PROPERTY));
    }

    public static Workspace getWorkspace() {
        return workspace;
    }

    public static SoapUIDesktop getDesktop() {
        // Never returns null: when no desktop has been set, a NullDesktop is created and kept.
        if (desktop == null) {
            desktop = new NullDesktop();
        }
        return desktop;
    }

    public static void setDesktop(SoapUIDesktop desktop) {
        ApplicationEnvironment.desktop = desktop;
    }

    public static Navigator getNavigator() {
        return navigator;
    }

    public static void setNavigator(Navigator navigator) {
        ApplicationEnvironment.navigator = navigator;
        setNavigatorToMap(navigator);
    }

    public static void setNavigatorToMap(Navigator navigator) {
        // A navigator with no root name is still held as the current one by setNavigator, but it
        // is never stored in the map.
        if (navigator == null || navigator.getRootNodeName() == null) {
            return;
        }

        String name = navigator.getRootNodeName();
        if (!modelItemMap.containsKey(name)) {
            modelItemMap.put(name, navigator);
        }
    }

    public static Navigator getNavigatorByRootName(String rootName) {
        if (modelItemMap.containsKey(rootName)) {
            return modelItemMap.get(rootName);
        }

        return null;
    }

    public static void setWorkspace(Workspace workspace) {
        ApplicationEnvironment.workspace = workspace;

        // Rebinds the shared test monitor to the new workspace; a null workspace is stored, but
        // the monitor is left as it was.
        if (workspace != null) {
            getTestMonitor().init(workspace);
        }
    }

    public static Workspace createWorkspace() throws SoapUIException {
        // A -w path is written into the settings before the path is read back, so it replaces the
        // stored choice.
        if (workspaceName != null) {
            soapUICore.getSettings().setString(CURRENT_SOAPUI_WORKSPACE, workspaceName);
        }

        // Falls back to the default workspace file in the user's home directory when no path is
        // stored.
        String workspaceFile = soapUICore.getSettings().getString(CURRENT_SOAPUI_WORKSPACE, System.getProperty("user.home")
                + File.separatorChar + DEFAULT_WORKSPACE_FILE);

        try {
            workspace = WorkspaceFactory.getInstance().openWorkspace(workspaceFile, projectOptions);
        } catch (Exception e) {
            UISupport.setDialogs(new ThemedSwingDialogs(null));
            // Declining returns null and leaves the workspace field unchanged, since the failed
            // open never assigned it.
            if (!UISupport.confirm("Failed to open workspace: [" + e.toString() + "], create new one instead?", "Error")) {
                return null;
            }

            // Keeps the unreadable file as its path plus .bak. Any older backup is deleted first,
            // because renameTo may fail when the target exists. The second open can still throw
            // out of this method.
            File backupWorkspaceFile = new File(workspaceFile + ".bak");
            if (backupWorkspaceFile.exists()) {
                backupWorkspaceFile.delete();
            }

            new File(workspaceFile).renameTo(backupWorkspaceFile);

            workspace = WorkspaceFactory.getInstance().openWorkspace(workspaceFile, projectOptions);
        }

        if (workspace != null) {
            getTestMonitor().init(workspace);
        }

        return workspace;
    }

    public static boolean processCommandLineArgs(CommandLine commandLine) {
        if (commandLine.hasOption('w')) {
            workspaceName = commandLine.getOptionValue('w');
        }
        if (commandLine.hasOption('x')) {
            Arrays.stream(commandLine.getOptionValues('x'))
                    .filter(StringUtils::isNotEmpty)
                    .forEach(unableParseSetting -> {
                        // Each -x value is split on ':'. "Orders:pw1" stores Orders with pw1,
                        // "Orders:a:b" gives three parts and is only logged, and "Orders" alone is
                        // logged and skipped.
                        String[] projectNameAndPassword = unableParseSetting.trim().split(":");
                        if (projectNameAndPassword.length == 2) {
                            projectOptions.put(projectNameAndPassword[0], projectNameAndPassword[1]);
                        } else if (projectNameAndPassword.length > 2) {
                            log.debug("The password for Project: {} contains character ':'", projectNameAndPassword[0]);
                        } else {
                            log.debug("Project Name not supplied.");
                        }
                    });
        }

        // Always returns true; no input is rejected.
        return true;
    }

    public static SoapUICore getSoapUICore() {
        if (soapUICore == null) {
            initDefaultCore();
        }
        return soapUICore;
    }

    public static boolean soapUICoreInitialized(){
        // Unlike getSoapUICore, this never creates a default core.
        if (soapUICore != null){
            return true;
        }
        return false;
    }

    public static Workspace agentWorkspace() throws SoapUIException {
        // Does nothing when a workspace is already held. Otherwise it deletes the agent workspace
        // file before opening it, so the workspace starts empty; unlike createWorkspace, it does
        // not re-initialize the test monitor.
        if (workspace == null) {
            String workspaceFile = soapUICore.getSettings().getString(CURRENT_LOADUI_WORKSPACE, System.getProperty("user.home")
                    + File.separatorChar + LOADUI_AGENT_WORKSPACE_FILE);
            new File(workspaceFile).delete();
            workspace = WorkspaceFactory.getInstance().openWorkspace(workspaceFile, projectOptions);
        }

        return workspace;
    }

    public static void setSoapUICore(SoapUICore soapUICore) {
        setSoapUICore(soapUICore, false);
    }

    public static void setSoapUICore(SoapUICore soapUICore, boolean isCommandLine) {
        ApplicationEnvironment.soapUICore = soapUICore;
        // Also records whether the process runs from the command line; the one-argument overload
        // passes false.
        RuntimeEnvironment.setCommandLine(isCommandLine);
    }

    public static String saveSettings() throws Exception {
        // Returns null without creating a core when none is set.
        return soapUICore == null ? null : getSoapUICore().saveSettings();
    }


    public static void initDefaultCore() {
        if (soapUICore == null) {
            soapUICore = DefaultSoapUICore.createDefault();
        }
    }

    public static boolean isBrowserDisabled() {
        return Boolean.valueOf(System.getProperty(BROWSER_DISABLED_SYSTEM_PROPERTY));
    }

    public static Settings getSettings() {
        return getSoapUICore().getSettings();
    }

    public static void importPreferences(File file) throws Exception {
        // Does nothing when no core is set, instead of creating a default one.
        if (soapUICore != null) {
            soapUICore.importSettings(file);
        }
    }

    public static void initAutoSaveTimer() {
        Settings settings = getSettings();

        autoSaveInterval = settings.getLong(UISettings.AUTO_SAVE_INTERVAL, 0);

        // Cancels any running task first, so a second call after a settings change reschedules
        // rather than adding another task. The cancel message is logged only when the new interval
        // is zero.
        if (autoSaveTimerTask != null) {
            if (autoSaveInterval == 0) {
                Logging.log(messages.get("ApplicationEnvironment.AutoSave.CancelTimer"));
            }

            autoSaveTimerTask.cancel();
            autoSaveTimerTask = null;
        }

        if (autoSaveInterval > 0) {
            autoSaveTimerTask = new AutoSaveTimerTask();
            Logging.log(messages.get("ApplicationEnvironment.AutoSave.SchedulingTimer", autoSaveInterval));
            // The first run and the period both equal the interval: 5 minutes gives 5 * 60000 =
            // 300000 ms.
            applicationTimer.schedule(autoSaveTimerTask, autoSaveInterval * MINUTES, autoSaveInterval * MINUTES);
        }
    }

    public static Timer getApplicationTimer() {
        return applicationTimer;
    }

    public static TestMonitor getTestMonitor() {
        if (testMonitor == null) {
            // Created on first use with the current workspace, which may still be null;
            // setWorkspace and createWorkspace later call init on it.
            testMonitor = new TestMonitor(getWorkspace());
        }
        return testMonitor;
    }

    public static void setTestMonitor(TestMonitor testMonitor) {
        ApplicationEnvironment.testMonitor = testMonitor;
    }

    public static TestPropertyHolder getGlobalProperties() {
        return PropertyExpansionUtils.getGlobalProperties();
    }

    public static boolean isSelectingMostRecentlyUsedDesktopPanelOnClose() {
        // Defaults to true when the setting is absent.
        return getSettings().getBoolean(UISettings.MRU_PANEL_SELECTOR, true);
    }

    public static void setMockEngine(MockEngine mockEngine) {
        getSoapUICore().setMockEngine(mockEngine);
    }

    public static MockEngine getMockEngine() {
        return getSoapUICore().getMockEngine();
    }

    @Nonnull
    public static String getDefaultModuleId() {
        // Opens the dashboard module when the starter-page setting is on; the setting defaults to
        // off, which gives ModuleType.SOAPUI_NG.
        return getSettings().getBoolean(UISettings.SHOW_DASHBOARD_STARTER_PAGE_ON_LAUNCH, false)
                ? ModuleType.DASHBOARD.getId()
                : ModuleType.SOAPUI_NG.getId();
    }

    private static class AutoSaveTimerTask extends TimerTask {
        @Override
        public void run() {
            if (lastAutoSavePrompt != 0) {
                // Skips the tick if less than one interval has passed since the last run, counting
                // TIME_ERROR as slack. With a 5-minute interval, a tick 299600 ms after the last
                // run gives 299600 + 500 = 300100, which is not below 300000, so it saves.
                if (System.currentTimeMillis() - (lastAutoSavePrompt - TIME_ERROR) < autoSaveInterval * MINUTES) {
                    return;
                }
            }

            Logging.log(messages.get("ApplicationEnvironment.AutoSave.SavingWorkspace"));

            WorkspaceImpl workspace = (WorkspaceImpl) getWorkspace();
            if (workspace != null) {
                workspace.save(false, true);
            }

            // Stamped even when there was no workspace to save.
            lastAutoSavePrompt = System.currentTimeMillis();
        }
    }

    public static void setAddTestStepDialogManager(AddTestStepDialogManager addTestStepDialogManager) {
        ApplicationEnvironment.addTestStepDialogManager = addTestStepDialogManager;
    }

    public static AddTestStepDialogManager getAddTestStepDialogManager() {
        return addTestStepDialogManager;
    }

    // the dialogs that pick the operation of a new request step; where no display is present, the first one is taken
    public static AddTestRequestDialogFactory getAddTestRequestDialogFactory() {
        return GraphicsEnvironment.isHeadless() ? new StubAddTestRequestDialogFactory()
                : new SwingAddTestRequestDialogFactory();
    }


    public static String getBrowserErrorPage(){
        // A light theme gets the plain error page; any other theme gets the dark one.
        return ThemeUtils.isLightTheme() ? ERROR_PAGE_CAN_NOT_LOAD : ERROR_PAGE_CAN_NOT_LOAD_DARK;
    }

}
