/*
 * Abstract SoapUI action on a model item that carries two optional names, a profile and a holder,
 * which callers can set and subclasses can read. Both start as null.
 */
package com.eviware.soapui.ready.actions;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

public abstract class ConfigurableAuthManagerAction<T extends ModelItem> extends AbstractSoapUIAction<T> {

    private String profileNameToSelect;
    private String holderNameToSelect;

    public ConfigurableAuthManagerAction() {
        // Every subclass passes this same fixed name to AbstractSoapUIAction.
        super("ConfigurableAuthManagerAction");
    }

    public String getProfileNameToSelect() {
        return profileNameToSelect;
    }

    public void setProfileNameToSelect(String profileNameToSelect) {
        this.profileNameToSelect = profileNameToSelect;
    }

    public String getHolderNameToSelect() {
        return holderNameToSelect;
    }

    public void setHolderNameToSelect(String holderNameToSelect) {
        this.holderNameToSelect = holderNameToSelect;
    }
}
