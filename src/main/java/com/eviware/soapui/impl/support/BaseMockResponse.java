package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.MockOperationConfig;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.mock.MockOperation;
import com.eviware.soapui.model.project.Project;

/**
 * A response of a virtual service together with the requests it answers: those of a SOAP operation, or those of a
 * REST resource path and HTTP method. It is its own mock operation.
 */
public class BaseMockResponse extends AbstractMockResponse implements MockOperation {

    private final AbstractMockService mockService;
    private final MockOperationConfig config;

    public BaseMockResponse(AbstractMockService mockService, MockOperationConfig config) {
        this.mockService = mockService;
        this.config = config;
    }

    public AbstractMockService getMockService() {
        return mockService;
    }

    public MockOperationConfig getConfig() {
        return config;
    }

    public String getName() {
        return config.getName();
    }

    @Override
    public MockOperation getMockOperation() {
        return this;
    }

    // the SOAP operation of the virtual service's interface that the response answers, when there is one
    @Override
    public Operation getOperation() {
        Project project = mockService.getProject();
        Interface iface = project == null ? null : project.getInterfaceByName(mockService.getInterfaceName());
        return iface instanceof WsdlInterface ? ((WsdlInterface) iface).getOperationByName(getOperationName()) : null;
    }

    public String getOperationName() {
        return config.getOperation();
    }

    public void setOperationName(String operation) {
        config.setOperation(operation);
    }

    public String getMethod() {
        return config.isSetMethod() ? config.getMethod() : "GET";
    }

    public void setMethod(String method) {
        config.setMethod(method);
    }

    public String getResourcePath() {
        return config.isSetResourcePath() ? config.getResourcePath() : "/";
    }

    public void setResourcePath(String resourcePath) {
        config.setResourcePath(resourcePath);
    }

    public String getResponseContent() {
        return config.isSetResponseContent() ? config.getResponseContent() : "";
    }

    public void setResponseContent(String content) {
        config.setResponseContent(content);
    }

    public int getResponseHttpStatus() {
        return config.isSetHttpResponseStatus() ? config.getHttpResponseStatus() : 200;
    }

    public void setResponseHttpStatus(int status) {
        config.setHttpResponseStatus(status);
    }

    public String getMediaType() {
        return config.isSetMediaType() ? config.getMediaType() : mockService.getDefaultMediaType();
    }

    public void setMediaType(String mediaType) {
        config.setMediaType(mediaType);
    }
}
