package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.config.DefaultEndpointStrategyConfig;
import com.eviware.soapui.config.EndpointConfig;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.project.EndpointStrategy;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * The endpoint settings of a project that is not in an environment: defaults kept per endpoint URL in the project.
 */
public class DefaultEndpointStrategy implements EndpointStrategy {

    private final WsdlProject project;

    public DefaultEndpointStrategy(WsdlProject project) {
        this.project = project;
    }

    private DefaultEndpointStrategyConfig getConfig() {
        if (!project.getConfig().isSetEndpointStrategy()) {
            project.getConfig().addNewEndpointStrategy();
        }
        return project.getConfig().getEndpointStrategy();
    }

    // the defaults of the endpoint, recorded in the project the first time they are asked for
    public EndpointDefaults getEndpointDefaults(String endpoint) {
        DefaultEndpointStrategyConfig config = getConfig();
        for (EndpointConfig endpointConfig : config.getEndpointList()) {
            if (StringUtils.sameString(endpoint, endpointConfig.getStringValue())) {
                return new EndpointDefaults(endpointConfig);
            }
        }
        EndpointConfig endpointConfig = config.addNewEndpoint();
        endpointConfig.setStringValue(endpoint);
        return new EndpointDefaults(endpointConfig);
    }

    // a table of the interface's endpoints and the auth profile recorded for each, with add and remove buttons
    @Override
    public JComponent getConfigurationPanel(Interface<?> iface) {
        EndpointsModel model = new EndpointsModel(iface);
        JTable table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setReorderingAllowed(false);

        JButton addButton = new JButton("Add");
        addButton.setEnabled(iface instanceof AbstractInterface);
        addButton.addActionListener(e -> {
            String endpoint = UISupport.prompt("Enter new endpoint URL", "Add Endpoint", "");
            if (StringUtils.hasContent(endpoint)) {
                ((AbstractInterface<?, ?>) iface).addEndpoint(endpoint);
                model.fireTableDataChanged();
            }
        });
        JButton removeButton = new JButton("Remove");
        removeButton.addActionListener(e -> {
            int row = table.getSelectedRow();
            if (row >= 0) {
                String endpoint = iface.getEndpoints()[row];
                if (UISupport.confirm("Delete endpoint [" + endpoint + "]?", "Delete Endpoint")) {
                    iface.removeEndpoint(endpoint);
                    model.fireTableDataChanged();
                }
            }
        });

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addButton);
        buttons.add(removeButton);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(buttons, BorderLayout.NORTH);
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        return panel;
    }

    private class EndpointsModel extends AbstractTableModel {
        private final Interface<?> iface;

        EndpointsModel(Interface<?> iface) {
            this.iface = iface;
        }

        @Override
        public int getRowCount() {
            return iface.getEndpoints().length;
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return column == 0 ? "Endpoint" : "Auth Profile";
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 1;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            String endpoint = iface.getEndpoints()[rowIndex];
            return columnIndex == 0 ? endpoint : getEndpointDefaults(endpoint).getAuthProfile();
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex == 1) {
                getEndpointDefaults(iface.getEndpoints()[rowIndex]).setAuthProfile(value == null ? null : value.toString());
            }
        }
    }

    public static class EndpointDefaults {
        private final EndpointConfig config;

        public EndpointDefaults(EndpointConfig config) {
            this.config = config;
        }

        public String getAuthProfile() {
            return config.getAuthProfile();
        }

        public void setAuthProfile(String authProfile) {
            if (StringUtils.hasContent(authProfile)) {
                config.setAuthProfile(authProfile);
            } else if (config.isSetAuthProfile()) {
                config.unsetAuthProfile();
            }
        }
    }
}
