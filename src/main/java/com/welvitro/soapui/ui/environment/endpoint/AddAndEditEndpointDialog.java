/*
 * Builds the tabbed Add/Edit Endpoint dialog. The constructor hands a model built from the
 * endpoint data to the base dialog, then enables the tabs and selects the first one. When the base
 * dialog asks for its content, the tabbed pane is sized to the largest width and the largest
 * height found over all tabs, and the pane and every tab get the dialog background colour. The
 * button row goes below the tabs.
 */
package com.welvitro.soapui.ui.environment.endpoint;

import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.tabbedpane.DialogTabbedPaneUI;
import com.welvitro.soapui.ui.components.tabbedpane.TabbedPane;
import com.welvitro.soapui.ui.dialogs.tabbed.DialogButton;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialog;
import com.welvitro.soapui.ui.dialogs.tabbed.TabbedDialogModel;

import java.awt.Dimension;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class AddAndEditEndpointDialog extends TabbedDialog {

    public AddAndEditEndpointDialog( ServiceEndpointData serviceEndpointData ){
        super( new AddAndEditEndpointDialogModel( serviceEndpointData) );

        enableTabs();
        tabbedPane.setSelectedIndex( 0 );
    }

    @Override
    protected void load() {
    }

    @Override
    protected JPanel buildContentPane() {
        final JPanel contentPane = new JPanel( new MigLayout( "wrap, novisualpadding",
                GlobalStyles.Gap.DOUBLE_AND_HALF + "[grow,fill]" +
                        GlobalStyles.Gap.DOUBLE_AND_HALF, "18[grow,fill]"+ GlobalStyles.Gap.BASE_AND_HALF+"[]"+GlobalStyles.Gap.BASE_AND_HALF ) );

        contentPane.setBackground( GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR );

        final TabbedPane tabbedPane = buildTabbedPane();

        Dimension tabbedPaneSize = getContentDimension();
        tabbedPane.setMinimumSize( tabbedPaneSize );
        tabbedPane.setPreferredSize( tabbedPaneSize );
        tabbedPane.setUI( new DialogTabbedPaneUI() );
        setBackgroundTabbedPaneComponents(GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR);

        for( TabbedDialogModel.Tab tab: model.getTabsModel() ){
            tab.getComponent().setBackground( GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR );
        }

        contentPane.add( tabbedPane );
        contentPane.add( buildBottomButtonsPanel() );

        return contentPane;
    }

    /**
     * Takes the width maximum and the height maximum separately, so tabs of 400x300 and 350x420
     * give 400x420. Every tab in the model must be a BaseEndpointTab or the cast fails, and with
     * no tabs the result is 0x0.
     */
    private Dimension getContentDimension() {
        int width = 0;
        int height = 0;

        for( TabbedDialogModel.Tab tab: model.getTabsModel() ){
            final Dimension dimension = ((BaseEndpointTab)tab).getTabDimension();
            if( dimension.width > width ) {
                width = dimension.width;
            }
            if( dimension.height > height ) {
                height = dimension.height;
            }
        }

        return new Dimension( width, height );
    }

    @Override
    protected void initButton(Button button, TabbedDialogModel.Tab tab, DialogButton dialogButton) {
        super.initButton(button, tab, dialogButton);
        // Gives every dialog button the same fixed 78x28 size once the base class has initialised
        // it.
        button.withSize( new Dimension( 78, 28 ));
    }
}
