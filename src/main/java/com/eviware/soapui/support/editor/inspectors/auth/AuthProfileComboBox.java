package com.eviware.soapui.support.editor.inspectors.auth;

import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.support.StringUtils;

import javax.annotation.Nullable;
import javax.swing.JComboBox;

/**
 * A picker of auth profiles. A profile name given as the selected item selects its entry; the tooltip tells the type
 * of the selected repository profile.
 */
public class AuthProfileComboBox extends JComboBox<AuthProfileComboBoxItem> {

    private final AuthRepository authRepository;

    public AuthProfileComboBox(AuthProfileComboBoxItem[] items, AuthRepository authRepository) {
        super(items);
        this.authRepository = authRepository;
        addActionListener(e -> updateToolTip());
    }

    @Override
    public void setSelectedItem(Object item) {
        if (item instanceof String) {
            AuthProfileComboBoxItem comboBoxItem = getComboBoxItemForProfile((String) item);
            if (comboBoxItem != null) {
                super.setSelectedItem(comboBoxItem);
            }
            return;
        }
        super.setSelectedItem(item);
    }

    @Nullable
    protected AuthProfileComboBoxItem getComboBoxItemForProfile(String profile) {
        for (int i = 0; i < getItemCount(); i++) {
            AuthProfileComboBoxItem item = getItemAt(i);
            if (StringUtils.sameText(profile, item.getName())) {
                return item;
            }
        }
        return null;
    }

    private void updateToolTip() {
        AuthProfileComboBoxItem item = (AuthProfileComboBoxItem) getSelectedItem();
        AuthEntries.BaseAuthEntry entry = item == null ? null : authRepository.getEntry(item.getName());
        setToolTipText(entry == null ? null : entry.getType().toString());
    }
}
