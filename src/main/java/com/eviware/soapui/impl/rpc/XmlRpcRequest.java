/*
 * Represents one XML-RPC call that belongs to an XmlRpcMethod and is backed by one call element of
 * that method's config. It is always sent as HTTP POST, and the REST-style parameter, path,
 * media-type and attachment-part accessors return fixed empty, null or false values. Submitting
 * expands and validates the endpoint, then hands the request to a WsdlSubmit that uses the
 * transport registered for that endpoint. The JMS properties wrapper and the request data holder
 * are created lazily from the current config, and updateConfig rebinds or drops them when the
 * method replaces the config.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.AttachmentConfig;
import com.eviware.soapui.config.XmlRpcRequestConfig;
import com.eviware.soapui.environmentspec.AbstractRequestDataHolder;
import com.eviware.soapui.environmentspec.RequestDataHolderWithoutOAuthImpl;
import com.eviware.soapui.environmentspec.XmlRpcRequestConfigAdapterImpl;
import com.eviware.soapui.impl.rest.RestRequestInterface;
import com.eviware.soapui.impl.rest.support.RestParamsPropertyHolder;
import com.eviware.soapui.impl.support.AbstractHttpOperation;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.impl.wsdl.HttpAttachmentPart;
import com.eviware.soapui.impl.wsdl.WsdlSubmit;
import com.eviware.soapui.impl.wsdl.submit.RequestTransportRegistry;
import com.eviware.soapui.impl.wsdl.support.InConfigFileAttachment;
import com.eviware.soapui.impl.wsdl.support.jms.header.JMSHeaderConfig;
import com.eviware.soapui.impl.wsdl.support.jms.property.JMSPropertiesConfig;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.propertyexpansion.PropertyExpander;
import com.eviware.soapui.support.IncorrectEndpointException;
import com.eviware.soapui.support.MissedEndpointException;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.ui.support.EndpointUtil;

import java.beans.PropertyChangeEvent;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Implementation of an XmlRpc request
 */

public class XmlRpcRequest extends AbstractHttpRequest<XmlRpcRequestConfig> implements XmlRpcRequestInterface {

    /**
     * Resolves to the charset name UTF-8, the default encoding for calls that have none.
     */
    private static final String XML_PRC_CONFIG_ENCODING = StandardCharsets.UTF_8.name();

    public static final String ICON_NAME = "/XmlRpcRequest.png";
    private JMSPropertiesConfig jmsPropertiesConfig;

    private AbstractRequestDataHolder dataHolder;
    private XmlRpcMethod method;

    public XmlRpcRequest(XmlRpcMethod operation, XmlRpcRequestConfig callConfig) {
        this(operation, callConfig, false);
    }

    public XmlRpcRequest(XmlRpcMethod operation, XmlRpcRequestConfig callConfig, boolean forLoadTest) {
        super(callConfig, operation, ICON_NAME, forLoadTest);
        method = operation;
        initEndpoints();
        // Only a missing or empty encoding is filled in, so a stored encoding is kept.
        if (StringUtils.isNullOrEmpty(callConfig.getEncoding())) {
            callConfig.setEncoding(XML_PRC_CONFIG_ENCODING);
        }
    }

    public AbstractHttpOperation getOperation() {
        return method;
    }

    @Override
    protected AbstractHttpRequest.RequestIconAnimator<?> initIconAnimator() {
        return new AbstractHttpRequest.RequestIconAnimator<>(this, ICON_NAME, ICON_NAME, 1);
    }

    public RestRequestInterface.HttpMethod getMethod() {
        return RestRequestInterface.HttpMethod.POST;
    }

    /**
     * Has no effect, in line with getMethod, which always reports POST.
     */
    public void setMethod(RestRequestInterface.HttpMethod method) {

    }

    public MessagePart.AttachmentPart[] getDefinedAttachmentParts() {
        return new MessagePart.AttachmentPart[0];
    }

    public HttpAttachmentPart getAttachmentPart(String partName) {
        return null;
    }

    public ModelItem getModelItem() {
        return this;
    }

    public boolean hasRequestBody() {
        return false;
    }

    public RestParamsPropertyHolder getParams() {
        return null;
    }

    public boolean isPostQueryString() {
        return false;
    }

    public void setPostQueryString(boolean value){
    }

    public String getResponseContentAsXml() {
        return null;
    }

    /**
     * Called by XmlRpcMethod after a move or reorder, with the call element now at this request's
     * index.
     */
    public void updateConfig(XmlRpcRequestConfig request) {
        setConfig(request);
        // Attachments are rebound by position, so the attachment list must share the new config's
        // order and have at least as many entries.
        List<AttachmentConfig> attachmentConfigs = getConfig().getAttachmentList();
        for (int i = 0; i < attachmentConfigs.size(); i++) {
            AttachmentConfig config = attachmentConfigs.get(i);
            ((InConfigFileAttachment) getAttachmentsList().get(i)).updateConfig(config);
        }

        // An existing JMS wrapper is pointed at the new element; if none exists yet,
        // getJMSPropertiesConfig builds one from the new config on first use.
        if (jmsPropertiesConfig != null) {
            jmsPropertiesConfig.setJmsPropertyConfConfig(request.getJmsPropertyConfig());
        }

        // The data holder was built on the old config, so it is released here and rebuilt lazily
        // by getDataHolder.
        releaseDataHolder();

    }

    public String getPath() {
        return null;
    }

    public String getMultiValueDelimiter() {
        return null;
    }

    public JMSHeaderConfig getJMSHeaderConfig() {
        // NOT YET IMPLEMENTED

        return null;
    }

    @Override
    public JMSPropertiesConfig getJMSPropertiesConfig(boolean createIfNotSet) {
        // With no stored element and createIfNotSet false, null is returned and nothing is cached,
        // so a later call with true can still create the element.
        if (jmsPropertiesConfig == null) {
            if (!getConfig().isSetJmsPropertyConfig()) {
                if (!createIfNotSet) {
                    return null;
                }
                getConfig().addNewJmsPropertyConfig();
            }
            jmsPropertiesConfig = new JMSPropertiesConfig(getConfig().getJmsPropertyConfig(), this);
        }
        return jmsPropertiesConfig;
    }

    public String getMediaType() {
        return null;
    }

    public void setMediaType(String mediaType) {

    }

    public void propertyChange(PropertyChangeEvent evt) {

    }

    public WsdlSubmit<XmlRpcRequest> submit(SubmitContext submitContext, boolean async)
            throws Request.SubmitException, MissedEndpointException, IncorrectEndpointException {

        // Runs before the try block so endpoint exceptions reach the caller unchanged; failures
        // while creating or submitting become a SubmitException carrying the exception's toString
        // text.
        String endpoint = checkEndpoint(submitContext);

        try {
            WsdlSubmit<XmlRpcRequest> submitter = new WsdlSubmit<>(
                    this, getSubmitListeners(), RequestTransportRegistry.getTransport(endpoint, submitContext));
            submitter.submitRequest(submitContext, async);
            return submitter;
        } catch (Exception e) {
            throw new Request.SubmitException(e.toString());
        }
    }

    public MessagePart[] getRequestParts() {
        // NOT YET IMPLEMENTED

        return new MessagePart[0];
    }

    public MessagePart[] getResponseParts() {
        // NOT YET IMPLEMENTED

        return new MessagePart[0];
    }

    @Override
    public String getEndpoint() {
        return getConfig().getEndpoint();
    }

    protected String checkEndpoint(SubmitContext submitContext) throws MissedEndpointException, IncorrectEndpointException {
        // Property expressions in the stored endpoint are expanded against the submit context
        // before validation.
        String endpoint = PropertyExpander.expandProperties(submitContext, getEndpoint());
        EndpointUtil.checkEndpoint(this, endpoint);
        return endpoint;
    }

    protected AbstractRequestDataHolder getDataHolder() {
        // Built on first use from the current config and cached until releaseDataHolder clears it.
        if (dataHolder == null) {
            dataHolder = new RequestDataHolderWithoutOAuthImpl<>(this, new XmlRpcRequestConfigAdapterImpl(getConfig()));
        }
        return dataHolder;
    }

    protected void releaseDataHolder() {
        if (dataHolder != null) {
            dataHolder.release();
            dataHolder = null;
        }
    }

}
