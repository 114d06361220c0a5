package com.welvitro.ready.ui;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.Navigator;
import com.welvitro.ready.core.ApplicationEnvironment;

/**
 * The model item selected in the main navigator, for dialogs that work on "the current" item.
 */
public class SelectedModelItemProvider {

    private static final SelectedModelItemProvider instance = new SelectedModelItemProvider();

    public static SelectedModelItemProvider getInstance() {
        return instance;
    }

    public ModelItem getSelectedModelItem() {
        Navigator navigator = ApplicationEnvironment.getNavigator();
        return navigator == null ? null : navigator.getSelectedItem();
    }
}
