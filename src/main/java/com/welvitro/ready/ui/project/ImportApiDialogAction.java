package com.welvitro.ready.ui.project;

import com.eviware.soapui.impl.actions.ApiDefinitionImporter;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.support.AbstractSoapUIAction;

import java.util.List;

/**
 * Imports an API from a definition file or URL, or from an XML-RPC endpoint, into the project (the APIs flyout, the
 * empty APIs panel and the API trees of the add-step dialogs).
 */
@ActionConfiguration(targetType = WsdlProject.class)
public class ImportApiDialogAction extends AbstractSoapUIAction<WsdlProject> {

    public static final String SOAPUI_ACTION_ID = "ImportApiDialogAction";

    public ImportApiDialogAction() {
        super(SOAPUI_ACTION_ID, "Import API Definition", "Imports an API from its definition into this project");
    }

    @Override
    public void perform(WsdlProject project, Object param) {
        ImportApiDialog dialog = new ImportApiDialog();
        dialog.setVisible(true);
        dialog.dispose();
        if (!dialog.isConfirmed()) {
            return;
        }
        try {
            UISupport.setHourglassCursor();
            List<AbstractInterface<?, ?>> services = new ApiDefinitionImporter(project)
                    .importDefinition(dialog.getDefinitionLocation(), dialog.isXmlRpcEndpoint());
            if (!services.isEmpty()) {
                UISupport.select(services.get(0));
            }
        } catch (Exception e) {
            UISupport.showErrorMessage(e);
        } finally {
            UISupport.resetCursor();
        }
    }
}
