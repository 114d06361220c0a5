/*
 * Swing action that opens the dialog for adding a REST request test step to the stored model item.
 * Its menu name, tooltip and icon come from the step factory passed to the constructor.
 */
package com.eviware.soapui.impl.rest.actions.request;

import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.dialogs.AddRestRequestTestStepDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class AddRestRequestTestStepAction extends AbstractAction {
    private ModelItem modelItem;

    public AddRestRequestTestStepAction(ModelItem modelItem, RestRequestStepFactory factory) {
        this.modelItem = modelItem;
        init(factory);
    }

    public void actionPerformed(ActionEvent e) {
        AddRestRequestTestStepDialog dialog = new AddRestRequestTestStepDialog(modelItem);

        UISupport.showDialog(dialog);
    }

    private void init(RestRequestStepFactory factory) {
        // A null factory is replaced by a new default one, so the name, description and icon are
        // always read from some factory.
        if (factory == null) {factory = new RestRequestStepFactory();}
        putValue(Action.NAME, factory.getTestStepName());
        putValue(Action.SHORT_DESCRIPTION, factory.getTestStepDescription());
        putValue(Action.SMALL_ICON, UISupport.createSVGIconWithManagerOrDefault(factory.getTestStepIconPath()));
    }
}
