/*
 * Base for endpoint dialog tabs that ties a tab's component to its enclosing TabbedDialog and maps
 * the dialog's default and cancel buttons to confirm and cancel. The constructor calls
 * getComponent and then populate, so subclass overrides run before the subclass's own fields are
 * initialized. Cancelling sets serviceConfig to null, which subclasses check as the sign not to
 * write changes back.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.soapui.ui.dialogs.tabbed.DialogButton;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialog;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialogModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Optional;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

public abstract class BaseEndpointTab implements TabbedDialogModel.Tab {
    private static final int CONTENT_PANEL_WIDTH = 390;
    private static final int CONTENT_PANEL_HEIGHT = 442;
    protected final ServiceEndpointData serviceEndpointData;

    public BaseEndpointTab(ServiceEndpointData serviceEndpointData) {
        this.serviceEndpointData = serviceEndpointData;
        getComponent();
        populate();
    }

    protected abstract void populate();

    @Override
    public Action getActionForButton(DialogButton button) {
        // A null button, and any button that is neither default nor cancel, gets no action.
        if (button == null) {
            return null;
        }
        if (button.isDefault()) {
            return new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    confirm();
                }
            };
        } else if (button.isCancel()) {
            return new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // cancel runs before the window closes, so disposal already sees serviceConfig
                    // cleared.
                    cancel();
                    closeParentWindow();
                }
            };
        }
        return null;
    }

    @Override
    public void onHide() {
    }

    protected void confirm() {
        // The window stays open when validation fails; this base accepts every input.
        if (validateInput()) {
            closeParentWindow();
        }
    }

    protected boolean validateInput() {
        return true;
    }

    public void closeParentWindow() {
        getTabbedDialog().ifPresent(d -> d.dispose());
    }

    public Optional<TabbedDialog> getTabbedDialog() {
        // Empty when the component is not yet inside a TabbedDialog window, in which case
        // closeParentWindow does nothing.
        Component root = SwingUtilities.getRoot(getComponent());
        if (root instanceof TabbedDialog) {
            return Optional.of((TabbedDialog) root);
        } else {
            return Optional.empty();
        }
    }

    @Override
    public void cancel() {
        serviceEndpointData.serviceConfig = null;
    }

    protected boolean isDefaultEnvironment() {
        // A null or empty environment name counts as the default environment.
        if (StringUtils.isNullOrEmpty(serviceEndpointData.environmentName) ||
                EnvironmentUtils.isDefaultEnvironment(serviceEndpointData.environmentName)) {
            return true;
        }
        return false;
    }

    public Dimension getTabDimension() {
        return new Dimension(CONTENT_PANEL_WIDTH, CONTENT_PANEL_HEIGHT);
    }
}
