/*
 * Swing action that opens the dialog for adding a SOAP request test step to the stored model item.
 * Its display name, tooltip and icon come from the given step factory, or from a default one when
 * none is passed.
 */
package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.dialogs.AddSoapRequestTestStepDialog;

import java.awt.event.ActionEvent;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.Action;

public class AddSoapRequestTestStepAction extends AbstractAction {
    private final ModelItem modelItem;

    public AddSoapRequestTestStepAction(ModelItem modelItem, WsdlTestRequestStepFactory factory) {
        this.modelItem = modelItem;
        init(factory);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A new dialog is built on each trigger, so no dialog state carries over between uses of
        // the action.
        AddSoapRequestTestStepDialog dialog = new AddSoapRequestTestStepDialog(modelItem);

        UISupport.showDialog(dialog);
    }

    private void init(@Nullable WsdlTestRequestStepFactory factory) {
        // Null is accepted here, as the annotation marks, and a default factory then supplies the
        // label values.
        if (factory == null) {factory = new WsdlTestRequestStepFactory();}
        putValue(Action.NAME, factory.getTestStepName());
        putValue(Action.SHORT_DESCRIPTION, factory.getTestStepDescription());
        putValue(Action.SMALL_ICON, UISupport.createSVGIconWithManagerOrDefault(factory.getTestStepIconPath()));
    }
}
