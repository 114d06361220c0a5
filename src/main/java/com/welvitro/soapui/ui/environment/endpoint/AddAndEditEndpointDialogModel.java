/*
 * Assembles the tabs and buttons for the endpoint dialog around one ServiceEndpointData object,
 * which is passed to every tab. The constructor validates the data and makes sure it carries a
 * service config. It then adds the tabs in a fixed order, adds Save and Cancel, and makes the
 * first tab active. The window title depends only on whether the data is being edited.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.eviware.soapui.config.ServiceConfig;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.dialogs.tabbed.DialogButton;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialogModel;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedModelChangedListener;

public class AddAndEditEndpointDialogModel implements TabbedDialogModel {

    private final TabbedDialogModel.TabModel model;
    private final TabbedDialogModel.DialogButtonsModel buttons = DialogButtonsModel.createDefaultModel();

    private final ServiceEndpointData serviceEndpointData;

    public AddAndEditEndpointDialogModel(ServiceEndpointData serviceEndpointData){
        // Null data is refused at once because every tab and the title read from it.
        if( serviceEndpointData == null ) {
            throw new IllegalArgumentException();
        }
        this.serviceEndpointData = serviceEndpointData;

        // A missing config is created here and stored back into the caller's data object, typed
        // from the data's type, so the tabs built below receive data with a non-null config.
        if( serviceEndpointData.serviceConfig == null ) {
            this.serviceEndpointData.serviceConfig = ServiceConfig.Factory.newInstance();
            this.serviceEndpointData.serviceConfig.setType( serviceEndpointData.type );
        }

        model = TabbedDialogModel.TabModel.createDefaultModel();

        model.add( new BasicTab( serviceEndpointData ));

        final AuthTab authTab = new AuthTab( serviceEndpointData );
        authTab.setBuilderPanelBackground( GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR );
        model.add( authTab );


        // Only message-driven endpoints get the connection settings tab, which moves the proxy tab
        // from index 2 to index 3.
        if( ServiceConfig.Type.MESSAGE_DRIVEN.equals( serviceEndpointData.type ) )  {
            model.add( new ConnectionSettingsTab( serviceEndpointData ));
        }

        model.add( new ProxyTab( serviceEndpointData ));

        // Save is the default button and not the cancel one; Cancel below is the reverse.
        buttons.add( new DialogButton() {
            @Override
            public boolean isCancel() {
                return false;
            }

            @Override
            public boolean isDefault() {
                return true;
            }

            @Override
            public String getLabel() {
                return "Save";
            }
        } );

        buttons.add( new DialogButton() {
            @Override
            public boolean isCancel() {
                return true;
            }

            @Override
            public boolean isDefault() {
                return false;
            }

            @Override
            public String getLabel() {
                return "Cancel";
            }
        } );

        // Makes the first tab added, BasicTab, the active one.
        this.model.active().setValue( this.model.get( 0 ) );
    }

    @Override
    public String getWindowTitle() {

        return serviceEndpointData.editing ? "Edit Endpoint" : "Add Endpoint";
    }

    @Override
    public TabModel getTabsModel() {
        return model;
    }

    @Override
    public void setModelChangedListener(TabbedModelChangedListener listener) {
    }

    @Override
    public DialogButtonsModel getButtonsModel() {
        return buttons;
    }

    public void confirm() {

    }

    public void cancel() {

    }

    public ServiceEndpointData getServiceEndpointData() {
        return serviceEndpointData;
    }
}
