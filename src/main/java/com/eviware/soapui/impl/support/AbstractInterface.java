package com.eviware.soapui.impl.support;

import com.eviware.soapui.config.InterfaceConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.InterfaceListener;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractInterface<T extends InterfaceConfig, O extends Operation> extends AbstractWsdlModelItem<T>
        implements Interface<O> {

    private final Set<InterfaceListener> interfaceListeners = new CopyOnWriteArraySet<>();

    protected AbstractInterface(T config, WsdlProject parent, String icon) {
        super(config, parent, icon);
    }

    @Override
    public String[] getEndpoints() {
        List<String> endpoints = getConfig().getEndpointList();
        return endpoints.toArray(new String[0]);
    }

    public void addEndpoint(String endpoint) {
        if (endpoint == null || endpoint.trim().length() == 0) {
            return;
        }
        endpoint = endpoint.trim();
        String[] endpoints = getEndpoints();
        for (String existing : endpoints) {
            if (existing.equals(endpoint)) {
                return;
            }
        }
        getConfig().addEndpoint(endpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, null, endpoint);
    }

    @Override
    public void removeEndpoint(String endpoint) {
        List<String> endpoints = getConfig().getEndpointList();
        int index = endpoints.indexOf(endpoint);
        if (index == -1) {
            return;
        }
        getConfig().removeEndpoint(index);
        notifyPropertyChanged(ENDPOINT_PROPERTY, endpoint, null);
    }

    // replaces an endpoint where it stands, so that the first endpoint stays the default one
    public void changeEndpoint(String oldEndpoint, String newEndpoint) {
        int index = getConfig().getEndpointList().indexOf(oldEndpoint);
        if (index == -1 || oldEndpoint.equals(newEndpoint)) {
            return;
        }
        getConfig().setEndpointArray(index, newEndpoint);
        notifyPropertyChanged(ENDPOINT_PROPERTY, oldEndpoint, newEndpoint);
    }

    @Override
    public List<O> getAllOperations() {
        return getOperationList();
    }

    @Override
    public List<? extends ModelItem> getChildren() {
        return getOperationList();
    }

    public void addInterfaceListener(InterfaceListener listener) {
        interfaceListeners.add(listener);
    }

    public void removeInterfaceListener(InterfaceListener listener) {
        interfaceListeners.remove(listener);
    }

    protected void fireOperationAdded(O operation) {
        for (InterfaceListener listener : interfaceListeners) {
            listener.operationAdded(operation);
        }
    }

    protected void fireOperationRemoved(O operation) {
        for (InterfaceListener listener : interfaceListeners) {
            listener.operationRemoved(operation);
        }
    }

    // an added, removed or moved request changes its operation
    public void fireRequestAdded(Request request) {
        fireOperationUpdated(request.getOperation());
    }

    public void fireRequestRemoved(Request request) {
        fireOperationUpdated(request.getOperation());
    }

    public void fireRequestMoved(Request request, int index, int offset) {
        fireOperationUpdated(request.getOperation());
    }

    protected void fireOperationUpdated(Operation operation) {
        for (InterfaceListener listener : interfaceListeners) {
            listener.operationUpdated(operation);
        }
    }

    protected List<InterfaceListener> getInterfaceListeners() {
        return new ArrayList<>(interfaceListeners);
    }

    @Override
    public void release() {
        interfaceListeners.clear();
        super.release();
    }
}
