/*
 * Reacts to selections in the environments combo box. Choosing the configure entry resets the box
 * to the project's active environment and posts a ConfigureEnvironmentsMessage asynchronously on
 * the event bus. Any other selection is tracked as an environment switch in analytics. The
 * isConfigureItemSelected flag links the two branches, so the SELECTED event a reset may raise is
 * not counted as a switch.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.environment.DefaultEnvironment;
import com.eviware.soapui.model.environment.Environment;
import com.eviware.soapui.model.support.ModelSupport;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.impl.events.toolbar.global.SwitchEnvironmentEvent;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.ui.SelectedModelItemProvider;
import com.welvitro.soapui.ui.components.combobox.events.ConfigureEnvironmentsMessage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class EnvironmentsComboBoxItemListener implements ItemListener {
    private final PinnableComboBox pinnableComboBox;
    private boolean isConfigureItemSelected;

    public EnvironmentsComboBoxItemListener(PinnableComboBox pinnableComboBox) {
        this.pinnableComboBox = pinnableComboBox;
        this.isConfigureItemSelected = false;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        // DESELECTED events are ignored, so each change is handled once, for the newly selected
        // item.
        if (ItemEvent.SELECTED == event.getStateChange()) {
            if (event.getItem().toString().equals(ComboBoxFactory.CONFIGURE_ENVIRONMENTS_ITEM)) {
                ModelItem selectedModelItem = SelectedModelItemProvider.getInstance().getSelectedModelItem();
                WsdlProject project = (WsdlProject) ModelSupport.getModelItemProject(selectedModelItem);
                // Set before setSelectedItem, so that a SELECTED event raised by the reset is seen
                // as restoring the selection rather than a user switch.
                isConfigureItemSelected = true;
                final Environment activeEnvironment = project.getActiveEnvironment();
                // A DefaultEnvironment is shown as the "No Environment" entry. Any other
                // environment is selected by its name.
                pinnableComboBox.setSelectedItem(activeEnvironment instanceof DefaultEnvironment ? "No Environment" : activeEnvironment.getName());
                EventBus.getEventBus().postAsync(new ConfigureEnvironmentsMessage(project));
            } else {
                if (!isConfigureItemSelected) {
                    Analytics.getAnalyticsManager().trackEvent(new SwitchEnvironmentEvent());
                }

                // Cleared on every non-configure selection, so only the first such event after the
                // configure entry skips analytics.
                isConfigureItemSelected = false;
            }
        }
    }
}
