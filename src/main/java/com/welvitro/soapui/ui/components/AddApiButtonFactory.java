/*
 * Builds left-aligned popup-menu buttons that, when clicked, look up a named action in the action
 * registry and run it against the given project. Each method follows the same chain: create a
 * popup-menu button, attach an anonymous AbstractAction, set the label text and left alignment,
 * then pass the result through ButtonFactory.preparePopupMenuButton.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.welvitro.ready.core.Registries;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingConstants;

public class AddApiButtonFactory {
    /**
     * Constants come in pairs: a button label followed by the registry key of the action it
     * triggers. Each key must match a name registered in the action registry.
     */
    private static final String IMPORT_API_DEFINITION = "Import API Definition";
    private static final String IMPORT_API_DIALOG_ACTION = "ImportApiDialogAction";
    private static final String CREATE_API_DEFINITION = "Create API Definition";
    private static final String CREATE_API_DEFINITION_ACTION = "CreateApiDefinitionAction";
    private static final String DISCOVER_API_DEFINITION = "Discover API";
    private static final String DISCOVER_API_DIALOG_ACTION = "DiscoverApiDialogAction";

    public static Button createImportApiButton(final WsdlProject project) {
        return ButtonFactory.preparePopupMenuButton(ButtonFactory.
                createPopupMenuButton().withAction(new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The action is looked up at click time, not when the button is created. The
                // project captured at creation is passed in, with null as the second argument.
                Registries.getActionRegistry().getAction(IMPORT_API_DIALOG_ACTION).perform(project, null);
            }
        }).withText(IMPORT_API_DEFINITION).withHorizontalTextAlign(SwingConstants.LEFT));
    }

    public static Button createCreateApiDefinitionButton(final  WsdlProject project) {
        return ButtonFactory.preparePopupMenuButton(ButtonFactory.
                createPopupMenuButton().withAction(new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Same click-time lookup as the import button, using the create-definition key.
                Registries.getActionRegistry().getAction(CREATE_API_DEFINITION_ACTION).perform(project, null);
            }
        }).withText(CREATE_API_DEFINITION).withHorizontalTextAlign(SwingConstants.LEFT));
    }

    public static Button createDiscoverApiButton(final WsdlProject project) {
        return ButtonFactory.preparePopupMenuButton(ButtonFactory.
                createPopupMenuButton().withAction(new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Same click-time lookup again, using the discover key.
                Registries.getActionRegistry().getAction(DISCOVER_API_DIALOG_ACTION).perform(project, null);
            }
        }).withText(DISCOVER_API_DEFINITION).withHorizontalTextAlign(SwingConstants.LEFT));
    }
}
