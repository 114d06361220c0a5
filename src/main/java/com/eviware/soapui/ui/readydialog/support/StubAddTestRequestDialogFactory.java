/*
 * Headless dialog factory whose REST and WSDL dialogs never become visible. When asked for a
 * selection, they pick the first suitable item in the project instead of waiting for a user. The
 * pick is computed again from the project's interface list on every getSelection call, so
 * setSelection and the tree state have no effect on the result. The remaining dialog kinds are not
 * built by this factory.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.messagedrivenservice.BaseMessageDrivenOperation;
import com.eviware.soapui.impl.rest.AbstractRestService;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;

import java.util.Optional;

public class StubAddTestRequestDialogFactory implements AddTestRequestDialogFactory {

    @Override
    public AddRestTestRequestDialog createRestDialog(WsdlProject project) {
        // Showing this dialog does nothing, so a caller that shows it and then reads getSelection
        // carries on at once.
        return new AddRestTestRequestDialog(project) {
            @Override
            public void setVisible(boolean b) {
                // no op
            }

            @Override
            public Object getSelection() {
                // Takes the first interface, in project order, that is a REST service, then its
                // first resource and that resource's first method. For interfaces [WSDL, REST A,
                // REST B], the result is the first method of REST A's first resource.
                Optional<Interface<? extends Operation>> firstRestInterface = project.getInterfaceList().stream()
                        .filter(AbstractRestService.class::isInstance)
                        .findFirst();
                if (firstRestInterface.isPresent()) {
                    AbstractRestService service = (AbstractRestService) firstRestInterface.get();
                    // Returns null when the service has no resources or its first resource has no
                    // methods, the same value a cancelled dialog reports.
                    if (service.getOperationCount() > 0) {
                        RestResource resource = service.getOperationAt(0);
                        if (resource.getRestMethodCount() > 0) {
                            return resource.getRestMethodAt(0);
                        }
                    }
                }
                return null;
            }
        };
    }

    @Override
    public AddRestTestRequestDialog createRestDialog(String title, String description, WsdlProject project) {
        // Behaves like the single-argument REST dialog; the title and description only reach the
        // dialog constructor.
        return new AddRestTestRequestDialog(title, description, project) {
            @Override
            public void setVisible(boolean b) {
                // no op
            }

            @Override
            public Object getSelection() {
                Optional<Interface<? extends Operation>> firstRestInterface = project.getInterfaceList().stream()
                        .filter(AbstractRestService.class::isInstance)
                        .findFirst();
                if (firstRestInterface.isPresent()) {
                    AbstractRestService service = (AbstractRestService) firstRestInterface.get();
                    if (service.getOperationCount() > 0) {
                        RestResource resource = service.getOperationAt(0);
                        if (resource.getRestMethodCount() > 0) {
                            return resource.getRestMethodAt(0);
                        }
                    }
                }
                return null;
            }
        };
    }

    @Override
    public AddWsdlTestRequestDialog createWsdlDialog(WsdlProject project) {
        return new AddWsdlTestRequestDialog(project) {
            // Showing this dialog does nothing, so its selection is available as soon as the
            // caller asks.
            @Override
            public void setVisible(boolean b) {
                // no op
            }

            @Override
            public Object getSelection() {
                // Picks the first operation of the first WSDL interface in the project, or null
                // when there is no WSDL interface or it has no operations.
                Optional<Interface<? extends Operation>> firstWsdlInterface = project.getInterfaceList().stream()
                        .filter(WsdlInterface.class::isInstance)
                        .findFirst();
                if (firstWsdlInterface.isPresent()) {
                    WsdlInterface service = (WsdlInterface) firstWsdlInterface.get();
                    if (service.getOperationCount() > 0) {
                        return service.getOperationAt(0);
                    }
                }
                return null;
            }
        };
    }

    @Override
    public AddGraphQLTestRequestDialog createGraphQLDialog(WsdlProject project, String operationType) {
        return null;
    }

    @Override
    public AddGraphQLTestRequestDialog createGraphQLDialog(String title, String description, WsdlProject project, String operationType) {
        return null;
    }

    @Override
    public AddMessageDrivenOperationDialog createMessageDrivenOperationDialog(String title, String description, WsdlProject project, BaseMessageDrivenOperation<?> selectedOperation) {
        return null;
    }

    @Override
    public AddMCRestTestMethodDialog createMCRestTestMethodDialog(String title, String description, WsdlProject project) {
        return null;
    }

    @Override
    public AddGrpcMethodDialog createGrpcMethodDialog(String title, String description, WsdlProject project, GrpcMethod selectedMethod) {
        return null;
    }
}
