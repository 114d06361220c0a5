package com.eviware.soapui.impl.multiconfiguration.grpc;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Request;

import java.util.List;

/**
 * A gRPC call to send: the method (its operation), the service it belongs to and the request messages as JSON.
 */
public interface GrpcRequestInterface extends Request {

    Interface getInterface();

    List<String> getRequestMessages();

    boolean isAddDefaultValuesToResponse();
}
