/*
 * Declares one creation method per kind of add-test-request dialog: REST, WSDL, GraphQL,
 * message-driven, MC REST and gRPC. Callers get a picker without depending on how it is built; the
 * Swing factory builds real dialogs, and the stub factory returns REST and WSDL dialogs that never
 * appear.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.wsdl.WsdlProject;

public interface AddTestRequestDialogFactory {
    AddRestTestRequestDialog createRestDialog(WsdlProject project);

    AddRestTestRequestDialog createRestDialog(String title, String description, WsdlProject project);

    AddWsdlTestRequestDialog createWsdlDialog(WsdlProject project);

    /**
     * operationType is handed unchanged to the GraphQL dialog constructor by the Swing factory.
     */
    AddGraphQLTestRequestDialog createGraphQLDialog(WsdlProject project, String operationType);

    AddGraphQLTestRequestDialog createGraphQLDialog(String title, String description, WsdlProject project, String operationType);

    /**
     * The given operation is passed to the dialog constructor by the Swing factory.
     */
    AddMessageDrivenOperationDialog createMessageDrivenOperationDialog(String title, String description, WsdlProject project,
                                                                       BaseMessageDrivenOperation<?> selectedOperation);

    AddMCRestTestMethodDialog createMCRestTestMethodDialog(String title, String description, WsdlProject project);

    AddGrpcMethodDialog createGrpcMethodDialog(String title, String description, WsdlProject project, GrpcMethod selectedMethod);
}
