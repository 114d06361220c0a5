/*
 * Models one XML-RPC method as a model item that owns an ordered list of requests, each bound to
 * one call element of the method's config. The constructor reads the parameter names, the result
 * parameter and the existing call elements into memory. Adding, removing and moving a request
 * change the in-memory list and the config call list together, so request i corresponds to call
 * element i. After a reorder, the config array is rebuilt from copies, and resetConfigOnMove
 * rebinds every request and the auth-profile adapter to the new config objects. An auth-profile
 * holder stores its environment spec in the same config.
 */
package com.eviware.soapui.impl.rpc;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.config.XmlRpcMethodConfig;
import com.eviware.soapui.config.XmlRpcRequestConfig;
import com.eviware.soapui.environmentspec.AuthProfileHolderContainer;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolder;
import com.eviware.soapui.environmentspec.DefaultAuthProfileHolderConfigAdapter;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.support.AbstractHttpOperation;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Attachment;
import com.eviware.soapui.model.iface.MessagePart;
import com.eviware.soapui.model.iface.Request;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implementation of an XmlRpc Method (Request-Response)
 */

public class XmlRpcMethod extends AbstractWsdlModelItem<XmlRpcMethodConfig> implements AbstractHttpOperation, AuthProfileHolderContainer {


    /**
     * Lets the shared auth-profile holder read, create and remove the environmentSpec element of
     * this method's config, so the profile settings are saved with the method.
     */
    @SuppressWarnings("unchecked")
    private class XmlRpcMethodConfigAdapter extends DefaultAuthProfileHolderConfigAdapter<XmlRpcMethodConfig> {
        public XmlRpcMethodConfigAdapter(XmlRpcMethodConfig config) {
            super(config);
        }

        @Override
        @Nullable
        protected AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
            return getConfig().getEnvironmentSpec();
        }

        @Nonnull
        @Override
        protected AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
            return getConfig().addNewEnvironmentSpec();
        }

        @Override
        protected void removeEnvironmentSpec() {
            // Unsetting drops the element from the config rather than leaving an empty one behind.
            getConfig().unsetEnvironmentSpec();
        }

        @Override
        protected void setConfig(XmlRpcMethodConfig config) {
            // Re-declared here so the enclosing class can call it from resetConfigOnMove to point
            // the adapter at a replacement config.
            super.setConfig(config);
        }
    }


    /**
     * Kept in the same order as the config's call list; indexes into this list are used directly
     * as call indexes.
     */
    private List<XmlRpcRequest> requests = new ArrayList<XmlRpcRequest>();

    /**
     * Parameter names are filled only in the constructor, from the config's parameter list.
     */
    private List<String> parameters = new ArrayList<String>();
    private String resultParameter;

    /**
     * Field initializers run after the superclass constructor, so the adapter is built once that
     * constructor has run; the holder is declared after the adapter because it needs it.
     */
    private XmlRpcMethodConfigAdapter authProfileConfigAdapter = new XmlRpcMethodConfigAdapter(getConfig());
    private AuthProfileHolder authProfileHolder = new DefaultAuthProfileHolder<>(this, authProfileConfigAdapter);

    public static final String ICON_NAME = "/XmlRpcMethod.png";

    public XmlRpcMethod(XmlRpcService service, XmlRpcMethodConfig config) {
        super(config, service, ICON_NAME);

        resultParameter = config.getResultParameter();


        parameters.addAll(config.getParameterList());


        // One XmlRpcRequest is created per existing call element, so the list order starts out
        // equal to the config order.
        List<XmlRpcRequestConfig> requestConfigs = getConfig().getCallList();
        for (XmlRpcRequestConfig requestConfig : requestConfigs) {
            requests.add(new XmlRpcRequest(this, requestConfig));
        }


    }

    public boolean isUnidirectional() {
        return false;
    }

    public boolean isBidirectional() {
        return false;
    }

    public XmlRpcRequest getRequestAt(int c) {
        return requests.get(c);
    }

    public XmlRpcRequest getRequestByName(String requestName) {
        return getWsdlModelItemByName(requests, requestName);
    }

    /**
     * Returns a copy, so callers cannot change the internal request list.
     */
    public List<Request> getRequestList() {
        return new ArrayList<Request>(requests);
    }

    public int getRequestCount() {
        return requests.size();
    }

    public Attachment.AttachmentEncoding getAttachmentEncoding(String part, boolean isRequest) {

        return null;
    }

    public AbstractInterface<?, XmlRpcMethod> getInterface() {
        // The parent model item is cast to AbstractInterface; a parent of another type would throw
        // ClassCastException here.
        return (AbstractInterface) getParent();
    }

    public MessagePart[] getDefaultRequestParts() {
        // NOT YET IMPLEMENTED

        return new MessagePart[0];
    }

    public MessagePart[] getDefaultResponseParts() {
        // NOT YET IMPLEMENTED

        return new MessagePart[0];
    }

    /**
     * Builds a skeleton methodCall from the method name and parameter names, where each name
     * becomes an empty element inside a value; for example, method sum with parameters int,int
     * yields two lines of <param><value><int></int></value></param>.
     */
    public String createRequest(boolean post) {
        List<String> paramList = getParametersList();
        StringBuffer parameters = new StringBuffer();
        for (String param : paramList) {
            parameters.append("\n<param><value><").append(param).append("></").append(param).append("></value></param>");
        }

        String xmlRequestString = "<methodCall>\n<methodName>" + getName() + "</methodName>\n<params>" + parameters.toString() + "\n</params>\n</methodCall>";

        return xmlRequestString;
    }

    public String createResponse(boolean soapFault) {
        // NOT YET IMPLEMENTED

        return null;
    }

    /**
     * Creates the call element first so the new request is backed by config, then appends it last
     * in both lists and notifies interface listeners and childRequests property listeners.
     */
    public XmlRpcRequest addNewRequest(String name) {
        XmlRpcRequest requestImpl = new XmlRpcRequest(this, getConfig().addNewCall());
        requestImpl.setName(name);
        requests.add(requestImpl);

        // notify
        getInterface().fireRequestAdded(requestImpl);
        notifyPropertyChanged("childRequests", null, requestImpl);

        return requestImpl;
    }

    public void removeRequest(XmlRpcRequest request) {
        // The request must be in the list; otherwise indexOf returns -1 and remove(-1) throws
        // IndexOutOfBoundsException.
        int ix = requests.indexOf(request);
        requests.remove(ix);

        // The XML text is captured before release, so the config entry can still be matched
        // afterwards.
        String deletedRequestConfig = request.getConfig().xmlText();
        List<XmlRpcRequestConfig> xmlRpcRequestConfigList;
        // The finally block releases the request and updates the config even if a listener throws
        // during fireRequestRemoved.
        try {
            getInterface().fireRequestRemoved(request);
        } finally {
            request.release();
            xmlRpcRequestConfigList = getConfig().getCallList();
            // Passes the saved XML, the removed index and the new request count; the call element
            // at ix is removed only when this returns true.
            boolean removeRequest = removeModelItemFromConfig(xmlRpcRequestConfigList, deletedRequestConfig, ix, requests.size());
            if (removeRequest) {
                getConfig().removeCall(ix);
            }
        }
    }

    public List<? extends ModelItem> getChildren() {
        return getRequestList();
    }


    public String getDescription() {
        return getConfig().getHelp();
    }

    public String getOperationName() {
        return getName();
    }

    public String getType() {
        return "Request-Response";
    }

    public int getParametersCount() {
        return parameters.size();
    }

    public List<String> getParametersList() {
        return new ArrayList<String>(parameters);
    }

    public String getParametersByIndex(int index) {
        return parameters.get(index);
    }

    public String getResultType() {
        return resultParameter;
    }


    /**
     * Runs after the method's config object is replaced and rebinds the method, its auth adapter
     * and each request i to call element i, so the config must hold at least as many call elements
     * as there are requests.
     */
    public void resetConfigOnMove(ModelItemConfig config) {
        XmlRpcMethodConfig methodConfig = (XmlRpcMethodConfig) config;
        setConfig(methodConfig);
        authProfileConfigAdapter.setConfig(methodConfig);
        for (int i = 0; i < requests.size(); i++) {
            XmlRpcRequest request = requests.get(i);
            request.updateConfig(methodConfig.getCallArray(i));
        }
    }

    /**
     * Reorders to match the given sorted list: each item's config is looked up in the current call
     * list, and a copy of it is placed in slot c.
     */
    public void initWsdlModelItemOrder(List<? extends AbstractWsdlModelItem> sortedXmlRpcRequestList) {
        XmlRpcRequestConfig[] configs = new XmlRpcRequestConfig[requests.size()];
        XmlRpcMethodConfig methodConfig = getConfig();
        List configRequestList = methodConfig.getCallList();
        boolean updateConfig = false;

        for (int c = 0; c < sortedXmlRpcRequestList.size(); c++) {

            int index = configRequestList.indexOf(sortedXmlRpcRequestList.get(c).getConfig());

            if (index != -1) {
                XmlRpcRequestConfig request = (XmlRpcRequestConfig) methodConfig.getCallArray(index).copy();
                configs[c] = request;
                // Any item whose call index differs from its new position marks the order as
                // changed; if none differ, the config is left as it is.
                if (index != c) {
                    if (!updateConfig) {
                        updateConfig = true;
                    }
                }
            }

        }


        if (updateConfig) {
            // The sorted list itself becomes the request list; the copied calls then replace the
            // config array, and every request is rebound.
            requests = (List<XmlRpcRequest>) sortedXmlRpcRequestList;
            methodConfig.setCallArray(configs);
            resetConfigOnMove(methodConfig);
        }


    }

    /**
     * Moves the request at ix by offset positions (a negative offset moves it up) and rebuilds the
     * config call array in the same order.
     */
    public void moveRequest(int ix, int offset) {

        XmlRpcRequest request = requests.get(ix);

        // An offset of zero changes nothing and fires no event; any other value must keep ix +
        // offset inside the list, or add throws.
        if (offset == 0)
            return;

        requests.remove(ix);
        requests.add(ix + offset, request);


        // rebuild the call configs in the new order
        XmlRpcRequestConfig[] configs = new XmlRpcRequestConfig[requests.size()];
        // Each slot receives a copy of an old call element, so the new entries stay independent of
        // the elements that setCallArray replaces.
        XmlRpcMethodConfig methodConfig = getConfig();

        for (int c = 0; c < requests.size(); c++) {
            // Forward example: ix 1, offset 2 turns [A,B,C,D] into [A,C,D,B]; slot 0 takes call 0,
            // slots 1 and 2 take calls 2 and 3 (shifted by one), and slot 3 takes call 1.
            if (offset > 0) {
                if (c < ix) {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c).copy();
                    configs[c] = config;

                } else if (c < ix + offset) {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c + 1).copy();
                    configs[c] = config;
                } else if (c == ix + offset) {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(ix).copy();
                    configs[c] = config;
                } else {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c).copy();
                    configs[c] = config;
                }

            } else {
                // Backward example: ix 2, offset -2 turns [A,B,C,D] into [C,A,B,D]; slot 0 takes
                // call 2, slots 1 and 2 take calls 0 and 1, and slot 3 keeps call 3.
                if (c < ix + offset) {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c).copy();
                    configs[c] = config;

                } else if (c == ix + offset) {
                    XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(ix).copy();
                    configs[c] = config;
                } else {
                    if (c <= ix) {
                        XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c - 1).copy();
                        configs[c] = config;

                    } else {
                        XmlRpcRequestConfig config = (XmlRpcRequestConfig) methodConfig.getCallArray(c).copy();
                        configs[c] = config;

                    }


                }
            }
        }

        methodConfig.setCallArray(configs);
        // Rebinds the requests to the new call elements instead of the ones setCallArray replaced.
        resetConfigOnMove(methodConfig);

        // notify
        getInterface().fireRequestMoved(request, ix, offset);
    }

    @Override
    public AuthProfileHolder getAuthProfileHolder() {
        return authProfileHolder;
    }

}
