/*
 * Maps the concrete type of an interface to a relative help page path for its endpoints tab. Any
 * type not matched falls back to the REST endpoints page.
 */
package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.impl.graphql.GraphQLService;
import com.eviware.soapui.impl.grpc.GrpcService;
import com.eviware.soapui.impl.messagedrivenservice.MessageDrivenService;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rpc.XmlRpcService;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.model.iface.Interface;

public class Utils {

    public static String getEndpointsTabHelpUrl(Interface iface) {
        String helpUrl = "/projects/ui/rest/service/endpoints.html";

        // The first matching instanceof check wins, so the order decides the result for an object
        // that is an instance of several of these types.
        if (iface instanceof RestService) {
            helpUrl = "/projects/ui/rest/service/endpoints.html";
        } else if (iface instanceof XmlRpcService) {
            helpUrl = "/projects/ui/xml-rpc.html";
        } else if (iface instanceof WsdlInterface) {
            helpUrl = "/projects/ui/soap/interface/endpoints.html";
        } else if (iface instanceof MessageDrivenService) {
            helpUrl = "/apis/organize/kafka.html#endpoints";
        } else if (iface instanceof GrpcService) {
            helpUrl = "/apis/organize/grpc.html#endpoints";
        } else if (iface instanceof GraphQLService) {
            helpUrl = "/apis/organize/graphql.html#endpoints";
        }

        return helpUrl;
    }
}
