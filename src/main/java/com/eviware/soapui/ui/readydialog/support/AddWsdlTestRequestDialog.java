package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.ApisNavigatorTree;

/**
 * Picks a SOAP operation or request of the project's WSDL interfaces.
 */
public class AddWsdlTestRequestDialog extends AddTestRequestDialog {

    public static final String DIALOG_TITLE = "New SOAP Request";
    public static final String DIALOG_DESCRIPTION = "Select an existing request or SOAP operation";
    private static final int LEVEL_OF_WSDL_OPERATION = 2;

    public AddWsdlTestRequestDialog(WsdlProject project) {
        super(DIALOG_TITLE, DIALOG_DESCRIPTION, null, project, new WsdlModelItemFilter(project));
    }

    @Override
    protected int getLevelOfAppropriateModelItem() {
        return LEVEL_OF_WSDL_OPERATION;
    }

    private static class WsdlModelItemFilter extends ApisNavigatorTree.ProjectModelFilter {

        WsdlModelItemFilter(WsdlProject project) {
            setSelectedProject(project);
        }

        @Override
        protected boolean checkModelItem(ModelItem modelItem) {
            return modelItem instanceof WsdlInterface || modelItem instanceof WsdlOperation
                    || modelItem instanceof WsdlRequest;
        }
    }
}
