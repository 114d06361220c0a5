package com.eviware.soapui.impl.wsdl.actions;

/**
 * The role of a dialog button's action, stored in the action under the key "buttonActionName".
 */
public interface ButtonAction {

    enum TYPE {
        CANCEL
    }
}
