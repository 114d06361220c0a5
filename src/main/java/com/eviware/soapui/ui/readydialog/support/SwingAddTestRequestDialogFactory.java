/*
 * Builds real Swing dialogs: each call creates a new dialog of the requested kind and passes its
 * arguments straight to that dialog's constructor. The factory keeps no state, so dialogs from
 * separate calls share nothing through it.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public class SwingAddTestRequestDialogFactory implements AddTestRequestDialogFactory {

    @Override
    public AddRestTestRequestDialog createRestDialog(WsdlProject project) {
        // A new dialog is created per call, so selection state from an earlier dialog never
        // carries over.
        return new AddRestTestRequestDialog(project);
    }

    @Override
    public AddRestTestRequestDialog createRestDialog(String title, String description, WsdlProject project) {
        return new AddRestTestRequestDialog(title, description, project);
    }

    @Override
    public AddWsdlTestRequestDialog createWsdlDialog(WsdlProject project) {
        return new AddWsdlTestRequestDialog(project);
    }

    @Override
    public AddGraphQLTestRequestDialog createGraphQLDialog(WsdlProject project, String operationType) {
        // operationType is passed unchanged; the GraphQL dialog decides how it is used.
        return new AddGraphQLTestRequestDialog(project, operationType);
    }

    @Override
    public AddGraphQLTestRequestDialog createGraphQLDialog(String title, String description, WsdlProject project, String operationType) {
        return new AddGraphQLTestRequestDialog(title, description, project, operationType);
    }

    @Override
    public AddMessageDrivenOperationDialog createMessageDrivenOperationDialog(String title, String description, WsdlProject project, BaseMessageDrivenOperation<?> selectedOperation) {
        // The given operation reaches the dialog only through its constructor.
        return new AddMessageDrivenOperationDialog(title, description, project, selectedOperation);
    }

    @Override
    public AddMCRestTestMethodDialog createMCRestTestMethodDialog(String title, String description, WsdlProject project) {
        return new AddMCRestTestMethodDialog(title, description, project);
    }

    @Override
    public AddGrpcMethodDialog createGrpcMethodDialog(String title, String description, WsdlProject project, GrpcMethod selectedMethod) {
        // The given gRPC method reaches the dialog only through its constructor.
        return new AddGrpcMethodDialog(title, description, project, selectedMethod);
    }
}
