package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.XmlRpcRequestConfig;
import com.eviware.soapui.impl.support.http.HttpRequestInterface;
import com.eviware.soapui.impl.wsdl.support.jms.property.JMSPropertiesConfig;

// an XML-RPC call: an HTTP POST of a methodCall document
public interface XmlRpcRequestInterface extends HttpRequestInterface<XmlRpcRequestConfig> {

    // the JMS properties of the call; created in the config when asked to, else null while it has none
    JMSPropertiesConfig getJMSPropertiesConfig(boolean createIfNotSet);
}
