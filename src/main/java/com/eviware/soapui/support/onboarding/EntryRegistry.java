/*
 * A static registry that maps string ids to UI elements (actions, modules, panels, panel openers
 * and dialogs) so onboarding code can find them. Each public register method does nothing when
 * onboarding is disabled, and stores an entry only for ids that OnBoarding.checkId accepts. After
 * storing an entry, a registration calls notifyEntryRegistered, which wakes a thread blocked in
 * waitForEntry when it is waiting for that type and id. waitForEntry looks up the entry first,
 * then waits up to five seconds on a shared lock and looks once more. waitForComponent can also
 * run a found action on the Swing event thread.
 */
package com.eviware.soapui.support.onboarding;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.action.swing.SwingActionDelegate;
import com.eviware.soapui.ui.NavigatorModelItemFilter;
import com.eviware.soapui.ui.NavigatorTree;
import com.eviware.x.impl.swing.SwingXFormDialog;
import com.welvitro.ready.core.Logging;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

public class EntryRegistry {
    public static final String NAVIGATOR_PANEL_ID = "READY_API_NAVIGATOR";
    /**
     * Each map is keyed by id, so registering an id again replaces the earlier entry.
     */
    private static final Map<String, ActionEntry> actions = new HashMap<>();
    private static final Map<String, ModuleEntry> modules = new HashMap<>();
    private static final Map<String, PanelEntry> panels = new HashMap<>();
    private static final Map<String, PanelEntry> openers = new HashMap<>();

    private static final Map<String, DialogEntry> dialogs = new HashMap<>();
    /**
     * Together with waitingForId, this describes the one entry a waiter is blocked on; both are
     * null while no one waits.
     */
    private static EntryType waitingForType = null;
    private static String waitingForId = null;
    private static final Object locker = new Object();

    /**
     * Only the global navigator tree is registered. It is registered as scrolled, so the viewport
     * that holds the tree is what gets stored.
     */
    public static void registerNavigator(Component component, NavigatorModelItemFilter modelItemFilter) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }

        if (!isGlobalNavigator(component, modelItemFilter)) {
            return;
        }

        registerPanel(NAVIGATOR_PANEL_ID, component, true);
    }

    /**
     * Returns true only when the component is a NavigatorTree and the filter is an instance of the
     * class loaded by name. If that class cannot be loaded, the error is logged and the result is
     * false.
     */
    private static boolean isGlobalNavigator(Component component, NavigatorModelItemFilter modelItemFilter) {
        if (!(component instanceof NavigatorTree)) {
            return false;
        }

        try {
            Class<?> clazz = Class.forName("com.eviware.soapui.ready.ClassicModuleGui");
            return clazz.isInstance(modelItemFilter);
        } catch (ClassNotFoundException e) {
            Logging.logError(e);
        }

        return false;
    }


    public static void registerDialog(String dialogId, JDialog dialog, SwingXFormDialog xFormDialog) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }
        // The dialog's title is read once, at registration time.
        DialogEntry entry = new DialogEntry(dialog.getTitle(), dialog, xFormDialog);
        registerDialog(dialogId, entry);
    }


    public static void registerAction(Action action, Component control) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }

        if (action == null) {
            return;
        }

        String actionId;

        // Delegates are keyed by the id of the action they wrap; other actions are keyed by class
        // name, so two actions of the same class share one id and the later one wins.
        if (action instanceof SwingActionDelegate actionDelegate) {
            actionId = (actionDelegate).getAction().getId();
        } else {
            actionId = action.getClass().getName();
        }
        if (OnBoarding.checkId(actionId)) {
            actions.put(actionId, new ActionEntry(actionId, control, action));
            notifyEntryRegistered(EntryType.ACTION, actionId);
        }
    }

    public static void registerModule(String moduleId, Component control) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }

        if (moduleId == null) {
            return;
        }
        if (OnBoarding.checkId(moduleId)) {
            control.addComponentListener(OnBoarding.getResizeListener());
            modules.put(moduleId, new ModuleEntry(moduleId, control));
            notifyEntryRegistered(EntryType.MODULE, moduleId);
        }
    }

    public static void registerPanel(ModelItem modelItem, Component panel) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }

        // A null model item is ignored; otherwise the panel is keyed by the model item's id.
        if (modelItem == null) {
            return;
        }
        registerPanel(modelItem.getId(), panel);
    }

    public static void registerPanel(String panelId, Component panel) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }
        registerPanel(panelId, panel, false);
    }

    public static void registerPanel(String panelId, Component panel, boolean scrolled) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }
        if (OnBoarding.checkId(panelId)) {
            // A scrolled panel is not stored now. On its first resize or show, the enclosing
            // JViewport, if there is one, is registered under the same id without scrolling. The
            // listener then removes itself either way, so a panel that is not yet inside a
            // viewport at that moment never gets registered.
            if (scrolled) {
                panel.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentResized(ComponentEvent e) {
                        registerScrollContainer();
                    }

                    @Override
                    public void componentShown(ComponentEvent e) {
                        registerScrollContainer();
                    }

                    private void registerScrollContainer() {
                        Container parent = panel.getParent();
                        if (parent instanceof JViewport) {
                            registerPanel(panelId, parent);
                        }
                        panel.removeComponentListener(this);
                    }
                });
            } else {
                // Stored once but announced as both PANEL and INSPECTOR, because tryToGetEntry
                // looks up both types in the panels map.
                panels.put(panelId, new PanelEntry(panel, panelId));
                panel.addComponentListener(OnBoarding.getResizeListener());
                notifyEntryRegistered(EntryType.PANEL, panelId);
                notifyEntryRegistered(EntryType.INSPECTOR, panelId);
            }
        }
    }

    public static void registerOpener(String panelId, Component component) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }
        if (OnBoarding.checkId(panelId)) {
            openers.put(panelId, new PanelEntry(component, panelId));
            notifyEntryRegistered(EntryType.PANEL_OPENER, panelId);
        }
    }

    private static void registerDialog(String dialogId, DialogEntry entry) {
        // The trimmed id is both checked and used as the key. All three dialog types are
        // announced, because each of them is looked up in the dialogs map.
        if (OnBoarding.checkId(dialogId.trim())) {
            dialogs.put(dialogId.trim(), entry);
            notifyEntryRegistered(EntryType.DIALOG, dialogId);
            notifyEntryRegistered(EntryType.OK_DIALOG, dialogId);
            notifyEntryRegistered(EntryType.CLOSE_DIALOG, dialogId);
            JDialog dialog = entry.getDialog();
            OnBoarding.considerDialog(dialog);
        }
    }

    private static void notifyEntryRegistered(EntryType type, String id) {
        // Returns at once when no one is waiting. A match wakes every thread waiting on locker.
        if (waitingForId == null) {
            return;
        }

        if (type == waitingForType && waitingForId.equals(id)) {
            synchronized (locker) {
                locker.notifyAll();
            }
        }
    }

    /**
     * With params "run", the found entry is treated as an ActionEntry and its action is fired
     * later on the Swing event thread with a null event; anything it throws is logged.
     */
    static Component waitForComponent(EntryType type, String id, String params) {
        Entry entry = waitForEntry(type, id, params);
        if ("run".equals(params)) {
            ActionEntry entry1 = (ActionEntry) entry;
            SwingUtilities.invokeLater(() ->
                    {
                        try {
                            entry1.getAction().actionPerformed(null);
                        } catch (Throwable throwable) {
                            Logging.logError(throwable);
                        }
                    }
            );
        }
        return entry == null ? null : entry.getComponent();
    }

    /**
     * Waits only when the first lookup fails. The wait lasts at most 5000 ms, then the lookup is
     * tried once more and null is returned if the entry is still missing. The waiting fields are
     * cleared afterwards, and other threads on locker are woken.
     */
    static Entry waitForEntry(EntryType type, String id, String params) {
        Entry entry = tryToGetEntry(type, id, params);
        try {
            if (entry == null) {
                waitingForId = id;
                waitingForType = type;
                synchronized (locker) {
                    // Returns on a matching registration, on the timeout, or on a spurious wakeup;
                    // the single lookup that follows handles all three cases the same way.
                    locker.wait(5000);
                }

                entry = tryToGetEntry(type, id, params);

                waitingForId = null;
                waitingForType = null;

                synchronized (locker) {
                    locker.notifyAll();
                }
            }
        } catch (InterruptedException e) {
            Logging.logError(e);
        }
        return entry;
    }


    /**
     * PANEL and INSPECTOR share the panels map, and the three dialog types share the dialogs map;
     * any other type yields null.
     */
    private static Entry tryToGetEntry(EntryType type, String id, String params) {
        Entry entry = null;
        switch (type) {
            case MODULE -> entry = modules.get(id);
            case ACTION -> entry = actions.get(id);
            case PANEL, INSPECTOR -> entry = panels.get(id);
            case DIALOG, OK_DIALOG, CLOSE_DIALOG -> {
                entry = dialogs.get(id);
            }
            case PANEL_OPENER -> entry = openers.get(id);
            default -> {
            }
        }
        return entry;
    }


    public static void unRegisterDialog(String dialogId) {
        if (!OnBoarding.isOnboardingEnabled()) {
            return;
        }
        // A null or empty id is ignored; otherwise the trimmed id is removed, matching how
        // registerDialog stores it.
        if (StringUtils.isNullOrEmpty(dialogId)) {
            return;
        }
        dialogs.remove(dialogId.trim());
    }
}
