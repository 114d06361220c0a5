package com.eviware.soapui.model.iface;

import com.eviware.soapui.impl.support.DefinitionContext;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.project.Project;

import java.util.List;

public interface Interface<T extends Operation> extends ModelItem {

    String ENDPOINT_PROPERTY = "endpoints";

    T getOperationAt(int index);

    int getOperationCount();

    T getOperationByName(String name);

    List<T> getOperationList();

    List<T> getAllOperations();

    String getTechnicalId();

    String getInterfaceType();

    String getType();

    String getDefinition();

    boolean isDefinitionShareble();

    DefinitionContext getDefinitionContext();

    String[] getEndpoints();

    void removeEndpoint(String endpoint);

    Project getProject();
}
