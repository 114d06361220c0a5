package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.AuthRepositoryListener;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import net.miginfocom.swing.MigLayout;

/**
 * The Auth Manager of a project: its auth profiles, to add, rename, delete and edit, above the tree of the items that
 * profiles are assigned to (double-click an item to select its profile). One window per project.
 */
public class AuthManagerWindow extends JFrame implements AuthRepositoryListener,
        AuthManagerPanel.AuthManagerPanelEventListener {

    private static final String TITLE = "Auth Manager";
    private static final Map<WsdlProject, AuthManagerWindow> windows = new HashMap<>();

    private final WsdlProject project;
    private final AuthRepository authRepository;
    private final DefaultListModel<String> profileNames = new DefaultListModel<>();
    private final JList<String> profileList = new JList<>(profileNames);
    private final JPanel editorPanel = new JPanel(new BorderLayout());
    private final AuthManagerPanel authManagerPanel;
    private AuthProfileEditor editor;

    /**
     * Shows the project's Auth Manager, with the named profile and the named holder selected when they are given.
     */
    public static AuthManagerWindow showFor(WsdlProject project, @Nullable String profileName, @Nullable String holderName) {
        AuthManagerWindow window = windows.computeIfAbsent(project, AuthManagerWindow::new);
        window.setVisible(true);
        window.toFront();
        if (profileName != null) {
            window.selectProfile(profileName);
        }
        if (holderName != null) {
            window.authManagerPanel.selectHolder(holderName, true);
        }
        return window;
    }

    private AuthManagerWindow(WsdlProject project) {
        super(TITLE + " - " + project.getName());
        setName(TITLE);
        setIconImages(UISupport.getFrameIcons());
        this.project = project;
        authRepository = project.getAuthRepository();
        authRepository.addListener(this);
        authManagerPanel = new AuthManagerPanel(authRepository, this);

        profileList.setName("Profiles");
        profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        profileList.addListSelectionListener(e -> showEditor(profileList.getSelectedValue()));
        updateProfileNames();

        JPanel buttons = new JPanel();
        buttons.add(new JButton(new AbstractAction("Add") {
            public void actionPerformed(ActionEvent e) {
                addProfile();
            }
        }));
        buttons.add(new JButton(new AbstractAction("Rename") {
            public void actionPerformed(ActionEvent e) {
                renameProfile();
            }
        }));
        buttons.add(new JButton(new AbstractAction("Delete") {
            public void actionPerformed(ActionEvent e) {
                deleteProfile();
            }
        }));
        JPanel profilesPanel = new JPanel(new BorderLayout());
        profilesPanel.add(new JLabel("Auth profiles"), BorderLayout.NORTH);
        profilesPanel.add(new CommonJScrollPane(profileList), BorderLayout.CENTER);
        profilesPanel.add(buttons, BorderLayout.SOUTH);

        JSplitPane profilesSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, profilesPanel,
                new CommonJScrollPane(editorPanel));
        profilesSplit.setDividerLocation(260);
        JSplitPane mainSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, profilesSplit, authManagerPanel);
        mainSplit.setDividerLocation(430);
        getContentPane().add(mainSplit);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                release();
            }
        });
        setSize(900, 760);
        setLocationRelativeTo(UISupport.getMainFrame());
    }

    public void selectProfile(String profileName) {
        profileList.setSelectedValue(profileName, true);
    }

    private void updateProfileNames() {
        String selected = profileList.getSelectedValue();
        profileNames.clear();
        authRepository.getEntryList().stream().map(AuthEntries.BaseAuthEntry::getName).sorted()
                .forEach(profileNames::addElement);
        profileList.setSelectedValue(selected, true);
        if (profileList.getSelectedValue() == null) {
            showEditor(null);
        }
    }

    private void showEditor(@Nullable String profileName) {
        AuthEntries.BaseAuthEntry entry = authRepository.getEntry(profileName);
        if (editor != null) {
            editor.release();
            editorPanel.remove(editor);
            editor = null;
        }
        if (entry != null) {
            editor = new AuthProfileEditor(entry);
            editorPanel.add(editor, BorderLayout.NORTH);
        }
        editorPanel.revalidate();
        editorPanel.repaint();
    }

    private void addProfile() {
        JComboBox<String> typeField = new JComboBox<>(authRepository.getSupportedProfileTypes().toArray(new String[0]));
        JTextField nameField = new JTextField(20);
        JPanel panel = new JPanel(new MigLayout("wrap 2", "[][grow, fill]"));
        panel.add(new JLabel("Type"));
        panel.add(typeField);
        panel.add(new JLabel("Profile Name"));
        panel.add(nameField);
        if (JOptionPane.showConfirmDialog(this, panel, "Add Authorization", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }
        String name = nameField.getText().trim();
        if (authRepository.isValidProfileName(name, true)) {
            String type = (String) typeField.getSelectedItem();
            authRepository.createEntry(AuthEntryTypeConfig.Enum.forString(type), name);
            selectProfile(name);
        }
    }

    // the items that had the profile keep it under its new name
    private void renameProfile() {
        String oldName = profileList.getSelectedValue();
        if (oldName == null) {
            return;
        }
        String newName = UISupport.prompt("Specify the new name of the profile", "Rename Profile", oldName);
        if (newName == null || newName.trim().equals(oldName) || !authRepository.isValidProfileName(newName.trim(), true)) {
            return;
        }
        List<AuthProfileHolder> holders = authRepository.getAuthProfileHolderListByEntryName(oldName);
        authRepository.renameEntry(oldName, newName.trim());
        holders.forEach(holder -> holder.setAuthProfile(newName.trim()));
        selectProfile(newName.trim());
    }

    private void deleteProfile() {
        String name = profileList.getSelectedValue();
        if (name != null && UISupport.confirm("Delete the profile [" + name + "]?", "Delete Profile")) {
            authRepository.deleteEntry(name);
        }
    }

    @Override
    public void onDiscoverProfile(String profileName) {
        selectProfile(profileName);
    }

    @Override
    public void entryAdded(AuthEntries.BaseAuthEntry entry) {
        updateProfileNames();
    }

    @Override
    public void entryRemoved(String entryName) {
        updateProfileNames();
    }

    @Override
    public void entryRenamed(String oldName, String newName) {
        updateProfileNames();
    }

    private void release() {
        windows.remove(project);
        authRepository.removeListener(this);
        authManagerPanel.release();
        if (editor != null) {
            editor.release();
        }
    }
}
