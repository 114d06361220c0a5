package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.config.EnvironmentEndpointConfig;
import com.eviware.soapui.config.ServiceConfig;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.environment.EnvironmentImpl;
import com.eviware.soapui.model.environment.EnvironmentUtils;
import com.eviware.soapui.model.environment.Service;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.soapui.ui.environment.endpoint.AddAndEditEndpointDialog;
import com.welvitro.soapui.ui.environment.endpoint.ServiceEndpointData;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The Endpoints tab of a service editor: the service's own endpoints and the ones its project's environments hold
 * for it, added and edited through the Add/Edit Endpoint dialog.
 */
public class EnvironmentEndpointOverviewPanel extends ApiEndpointOverviewPanel {

    public EnvironmentEndpointOverviewPanel(Interface iface) {
        super(iface);
    }

    @Override
    protected void initActions() {
        super.initActions();
        addAction = new AbstractAction("Add Endpoint") {
            @Override
            public void actionPerformed(ActionEvent e) {
                addEndpoint();
            }
        };
        addAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Adds an endpoint to this service or to an environment");
        editAction = new AbstractAction("Edit") {
            @Override
            public void actionPerformed(ActionEvent e) {
                editEndpoint();
            }
        };
        editAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Edits the selected endpoint");
    }

    @Override
    protected EndpointsTableModel getEndpointsTableModel(Interface<? extends Operation> iface) {
        return new EnvironmentEndpointsTableModel(iface);
    }

    private WsdlProject getProject() {
        return (WsdlProject) iface.getProject();
    }

    private ServiceConfig createServiceConfig() {
        ServiceConfig serviceConfig = ServiceConfig.Factory.newInstance();
        serviceConfig.setName(iface.getName());
        serviceConfig.setType(EnvironmentUtils.getInterfaceServiceType(iface));
        return serviceConfig;
    }

    private void addEndpoint() {
        ServiceConfig serviceConfig = createServiceConfig();
        ServiceEndpointData data = new ServiceEndpointData(getProject(), serviceConfig, serviceConfig.getType());
        if (showDialog(data)) {
            store(data, null);
        }
    }

    private void editEndpoint() {
        int row = table.getSelectedRow();
        if (row == -1) {
            return;
        }
        EndpointRecord record = tableModel.getEndpointEntryAt(row);
        // the dialog edits a copy, so that Cancel leaves the stored endpoint as it was
        ServiceConfig serviceConfig = createServiceConfig();
        EnvironmentEndpointConfig endpointConfig = serviceConfig.addNewEndpoint();
        if (record.isSimpleEndpoint()) {
            endpointConfig.setStringValue(record.getEndpoint());
        } else {
            endpointConfig.set(record.getEndpointConfig());
        }
        ServiceEndpointData data = new ServiceEndpointData(getProject(), serviceConfig, serviceConfig.getType());
        data.simpleEndpoint = record.isSimpleEndpoint();
        data.environmentName = record.isSimpleEndpoint() ? null : record.getEnvironment();
        data.editing = true;
        if (showDialog(data)) {
            store(data, record.isSimpleEndpoint() ? record.getEndpoint() : null);
        }
    }

    // false when the user cancelled the dialog
    private boolean showDialog(ServiceEndpointData data) {
        AddAndEditEndpointDialog dialog = new AddAndEditEndpointDialog(data);
        dialog.setLocationRelativeTo(UISupport.getMainFrame());
        dialog.setVisible(true);
        return data.serviceConfig != null;
    }

    // the dialog leaves the storing to its caller: a service endpoint, or the endpoint of the chosen environment
    private void store(ServiceEndpointData data, String oldEndpoint) {
        ServiceConfig serviceConfig = data.serviceConfig;
        String endpoint = serviceConfig.getEndpoint().getStringValue();
        if (StringUtils.isNullOrEmpty(data.environmentName) || EnvironmentUtils.isDefaultEnvironment(data.environmentName)) {
            AbstractInterface<?, ?> service = (AbstractInterface<?, ?>) iface;
            if (oldEndpoint == null) {
                service.addEndpoint(endpoint);
            } else {
                service.changeEndpoint(oldEndpoint, endpoint);
            }
        } else {
            EnvironmentImpl environment = getProject().getEnvironmentByName(data.environmentName);
            environment.setService(serviceConfig);
            if (environment == getProject().getActiveEnvironment()) {
                // open editors show where their requests go now
                getProject().notifyPropertyChanged(WsdlProject.ACTIVE_ENVIRONMENT_PROPERTY, null, environment);
            }
            if (data.needApplyAuthProfile) {
                EnvironmentUtils.applyServiceAuthProfile(iface, iface.getName(), serviceConfig.getEndpoint().getAuthProfile());
            }
        }
        tableModel.refresh();
    }

    private static class EnvironmentEndpointsTableModel extends EndpointsTableModel {

        EnvironmentEndpointsTableModel(Interface<? extends Operation> iface) {
            super(iface);
        }

        @Override
        protected void refreshInternalEndpointRecords() {
            super.refreshInternalEndpointRecords();
            for (EnvironmentImpl environment : ((WsdlProject) iface.getProject()).getEnvironmentList()) {
                Service service = EnvironmentUtils.getService(environment, iface);
                if (service != null) {
                    EnvironmentEndpointConfig endpointConfig = service.getEndpoint().getConfig();
                    String authProfile = endpointConfig.getAuthProfile();
                    internalEndpointRecords.add(new EndpointRecord(endpointConfig, environment.getName(),
                            StringUtils.hasContent(authProfile) ? authProfile : "--"));
                }
            }
        }

        @Override
        public void removeEndpoint(int index) {
            EndpointRecord record = getEndpointEntryAt(index);
            if (record.isSimpleEndpoint()) {
                super.removeEndpoint(index);
                return;
            }
            ((WsdlProject) iface.getProject()).getEnvironmentByName(record.getEnvironment())
                    .removeService(iface.getName(), EnvironmentUtils.getInterfaceServiceType(iface));
            refresh();
        }
    }
}
