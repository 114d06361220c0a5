package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.OperationConfig;
import com.eviware.soapui.config.WsdlInterfaceConfig;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.DefinitionContext;
import com.eviware.soapui.model.support.ModelSupport;

import javax.xml.namespace.QName;
import java.util.ArrayList;
import java.util.List;

public class WsdlInterface extends AbstractInterface<WsdlInterfaceConfig, WsdlOperation> {

    public static final String TYPE = "wsdl";
    public static final String ICON_NAME = "/soap_api.png";

    private final List<WsdlOperation> operations = new ArrayList<>();

    public WsdlInterface(WsdlProject project, WsdlInterfaceConfig interfaceConfig) {
        super(interfaceConfig, project, ICON_NAME);

        for (OperationConfig operationConfig : interfaceConfig.getOperationList()) {
            operations.add(new WsdlOperation(this, operationConfig));
        }
    }

    @Override
    public WsdlOperation getOperationAt(int index) {
        return operations.get(index);
    }

    @Override
    public int getOperationCount() {
        return operations.size();
    }

    @Override
    public WsdlOperation getOperationByName(String name) {
        return ModelSupport.findModelItemByName(operations, name);
    }

    @Override
    public List<WsdlOperation> getOperationList() {
        return new ArrayList<>(operations);
    }

    public WsdlOperation addNewOperation(String name) {
        OperationConfig operationConfig = getConfig().addNewOperation();
        operationConfig.setName(name);
        WsdlOperation operation = new WsdlOperation(this, operationConfig);
        operations.add(operation);
        fireOperationAdded(operation);
        return operation;
    }

    public void deleteOperation(WsdlOperation operation) {
        int index = operations.indexOf(operation);
        if (index == -1) {
            return;
        }
        operations.remove(index);
        fireOperationRemoved(operation);
        getConfig().removeOperation(index);
        operation.release();
    }

    public QName getBindingName() {
        return getConfig().getBindingName();
    }

    public String getSoapVersion() {
        return getConfig().getSoapVersion();
    }

    @Override
    public String getTechnicalId() {
        QName bindingName = getBindingName();
        return bindingName == null ? getName() : bindingName.toString();
    }

    @Override
    public String getInterfaceType() {
        return TYPE;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String getDefinition() {
        return getConfig().getDefinition();
    }

    public void setDefinition(String definition) {
        String old = getDefinition();
        getConfig().setDefinition(definition);
        notifyPropertyChanged("definition", old, definition);
    }

    @Override
    public boolean isDefinitionShareble() {
        return true;
    }

    @Override
    public DefinitionContext getDefinitionContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        for (WsdlOperation operation : operations) {
            operation.release();
        }
        super.release();
    }
}
