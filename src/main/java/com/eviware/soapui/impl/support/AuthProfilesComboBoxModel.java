/*
 * Shows a project's authorization profile names in a Swing combo box, after two fixed entries: a
 * "create profile" item at index 0 and a delimiter at index 1. The constructor looks up the
 * project's auth repository, registers a listener on it and fills the name list. Every repository
 * add, remove or rename rebuilds the list and tells the registered listeners that the whole
 * contents changed. Choosing the create item opens the auth manager on the event thread and then
 * reloads the names. release() detaches the repository listener. Without a project, only the two
 * fixed entries are ever shown.
 */
package com.eviware.soapui.impl.support;

import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthOptionsProvider;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.AuthRepositoryListener;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.support.ModelSupport;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.toolbar.global.ProjectOpenAuthManagerEvent;
import com.welvitro.ready.core.Registries;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class AuthProfilesComboBoxModel implements ComboBoxModel, PropertyChangeListener, Releasable {
    /**
     * First entry in the box; choosing it opens the auth manager and leaves the current selection
     * as it is.
     */
    private String CREATE_PROFILE_ITEM = "Create authorization profile";
    /**
     * Entry at index 1; choosing it leaves the current selection as it is.
     */
    private String DELIMETER = "-";
    private String selectedProfile;
    /**
     * Holds profile names only, without the two fixed entries, so combo index i maps to
     * profiles.get(i - 2).
     */
    protected List<String> profiles = new ArrayList<>();
    protected AuthRepository authRepository = null;
    protected final AuthOptionsProvider authOptionsProvider;
    protected WsdlProject project;

    private final Set<ListDataListener> listeners = Collections.synchronizedSet(new HashSet<ListDataListener>());
    private AuthRepositoryListener authRepositoryListener = new InternalAuthRepositoryListener();

    /**
     * If the provider has no project, the repository stays null and no listener is registered, so
     * updateProfileList leaves the list empty.
     */
    public AuthProfilesComboBoxModel(AuthOptionsProvider authOptionsProvider) {
        this.authOptionsProvider = authOptionsProvider;
        project = authOptionsProvider.getProject();
        if (project != null) {
            authRepository = project.getAuthRepository();
            authRepository.addListener(authRepositoryListener);
        }
        updateProfileList();
    }

    /**
     * Replaces the list contents with the names the provider supports in the repository; with no
     * repository it leaves the list unchanged. It fires no event itself, so callers follow it with
     * notifyContentsChanged.
     */
    protected void updateProfileList() {
        if (authRepository != null) {
            List<String> profileNames = authOptionsProvider.getSupportedAuthOptions(authRepository);
            profiles.clear();
            for(String profileName : profileNames) {
                profiles.add(profileName);
            }
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    public void setSelectedItem(Object anItem) {
        if (anItem != null && anItem.equals(CREATE_PROFILE_ITEM)) {
            // The auth manager runs later on the event dispatch thread, so this call returns
            // before the manager runs. The names are reloaded once perform returns.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Analytics.getAnalyticsManager().trackEvent(new ProjectOpenAuthManagerEvent());
                    Registries.getActionRegistry().getAction("AuthManagerAction").
                            perform(ModelSupport.getSelectedProject(), null);
                    updateProfileList();
                }
            });
        } else if(!(anItem == DELIMETER)){
            setSelectedProfile((String) anItem);
        }

        // Fires on every call, even when the selection did not change.
        notifyContentsChanged();
    }

    public Object getSelectedItem() {
        return selectedProfile;
    }

    protected void setSelectedProfile(String profileName) {
        selectedProfile = profileName;
    }

    public int getSize() {
        // Adds two slots for the fixed entries; for example, three profiles give a size of 5.
        return profiles.size() + 2;
    }

    public Object getElementAt(int index) {
        if (index == 0) {
            return CREATE_PROFILE_ITEM;
        }
        if (index == 1) {
            return DELIMETER;
        }
        else {
            // With three profiles, index 4 maps to profiles.get(2), the last name. An index past
            // the end throws from List.get.
            return profiles.get(index - 2);
        }
    }

    public void addListDataListener(ListDataListener l) {
        listeners.add(l);
    }

    public void removeListDataListener(ListDataListener l) {
        listeners.remove(l);
    }

    protected void notifyContentsChanged() {
        // Reports the whole range as changed instead of the exact entries that moved.
        ListDataEvent e = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, getSize());
        // Iterating a synchronized set requires holding its lock. The copy lets a listener add or
        // remove listeners during its callback without breaking the loop.
        synchronized (listeners) {
            Set<ListDataListener> listenersCopy = new HashSet<ListDataListener>(listeners);
            for (ListDataListener l : listenersCopy) {
                l.contentsChanged(e);
            }
        }
    }

    @Override
    public void release() {
        // After this call, repository changes no longer rebuild this model.
        if (authRepository != null) {
            authRepository.removeListener(authRepositoryListener);
        }
    }

    /**
     * Ignores the event arguments and rebuilds the full list, then fires one contents-changed
     * event, for any kind of repository change.
     */
    private class InternalAuthRepositoryListener implements AuthRepositoryListener {

        @Override
        public void entryAdded(AuthEntries.BaseAuthEntry entry) {
            updateProfileList();
            notifyContentsChanged();
        }

        @Override
        public void entryRemoved(String entryName) {
            updateProfileList();
            notifyContentsChanged();
        }

        @Override
        public void entryRenamed(String oldName, String newName) {
            updateProfileList();
            notifyContentsChanged();
        }
    }
}
