/*
 * Exposes an interface's endpoints as table rows of EndpointRecord, with endpoint, environment,
 * auth profile and edit columns. The constructor subscribes to the interface's endpoint property.
 * Each change event rebuilds the record list from iface.getEndpoints() and fires a data-changed
 * event, which listening views use to redraw. Every row is built as a simple endpoint. release
 * unsubscribes from the interface.
 */
package com.eviware.soapui.impl.wsdl.endpoint;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.iface.Operation;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class EndpointsTableModel extends AbstractTableModel {

    private static final String EDIT_COLUMN_TEXT = "Edit";

    /**
     * These indices are shared with the table and its renderers and must match positions in the
     * columns array.
     */
    public static final int ENDPOINT_COLUMN_INDEX = 0;
    public static final int ENVIRONMENT_COLUMN_INDEX = 1;
    public static final int AUTH_PROFILE_COLUMN_INDEX = 2;
    public static final int EDIT_COLUMN_INDEX = 3;

    /**
     * The last header is blank; its cells show the "Edit" text.
     */
    private final String[] columns = new String[]{"Endpoint", "Environment", "Authorization Profile", ""};
    private final EndpointPropertyChangeListener propertyChangeListener = new EndpointPropertyChangeListener();

    protected final Interface<? extends Operation> iface;
    /**
     * Replaced with a new list on every refresh rather than changed in place.
     */
    protected List<EndpointRecord> internalEndpointRecords;

    public EndpointsTableModel(Interface<? extends Operation> iface) {
        this.iface = iface;
        this.iface.addPropertyChangeListener(Interface.ENDPOINT_PROPERTY, propertyChangeListener);
        initialize();
    }

    /**
     * An out-of-range index throws the list's IndexOutOfBoundsException.
     */
    public EndpointRecord getEndpointEntryAt(int selectedIndex) {
        return internalEndpointRecords.get(selectedIndex);
    }

    /**
     * Linear search using EndpointRecord.equals(EndpointRecord); returns -1 when no row matches.
     */
    public int getEndpointRow(EndpointRecord endpointRecord) {
        for (int i = 0; i < internalEndpointRecords.size(); i++) {
            EndpointRecord currentEndpointRecord = internalEndpointRecords.get(i);
            if (currentEndpointRecord.equals(endpointRecord)) {
                return i;
            }
        }
        return -1;
    }

    protected void initialize() {
        refreshInternalEndpointRecords();
    }

    protected void refreshInternalEndpointRecords() {
        internalEndpointRecords = new ArrayList<>();
        for (String endpoint : iface.getEndpoints()) {
            // Every endpoint is added as a simple endpoint without an environment
            internalEndpointRecords.add(new EndpointRecord(endpoint));
        }
    }

    public void release() {
        iface.removePropertyChangeListener(Interface.ENDPOINT_PROPERTY, propertyChangeListener);
    }

    /**
     * Only simple records are removed from the interface. This method fires no table event itself;
     * the rows change only when refresh runs.
     */
    public void removeEndpoint(int index) {
        EndpointRecord endpointRecord = getEndpointEntryAt(index);
        if (endpointRecord.isSimpleEndpoint()) {
            iface.removeEndpoint(endpointRecord.getEndpoint());
        }
    }

    public boolean isSimpleEndpoint(int index) {
        return getEndpointEntryAt(index).isSimpleEndpoint();
    }

    @Override
    public int getRowCount() {
        return internalEndpointRecords.size();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Reporting String for every column makes the table apply its String renderer to all
        // cells.
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Cells are never edited in place; editing goes through the edit action.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EndpointRecord endpoint = getEndpointEntryAt(rowIndex);
        switch (columnIndex) {
            case ENDPOINT_COLUMN_INDEX:
                return endpoint.getEndpoint();
            case ENVIRONMENT_COLUMN_INDEX:
                return endpoint.getEnvironment();
            case AUTH_PROFILE_COLUMN_INDEX:
                return endpoint.getAuthProfile();
            case EDIT_COLUMN_INDEX:
                return EDIT_COLUMN_TEXT;
            default:
                // null for a column index outside 0 to 3.
                return null;
        }
    }

    public void refresh() {
        refreshInternalEndpointRecords();
        // The list is rebuilt before the event fires, so listeners see the new row count.
        fireTableDataChanged();
    }

    private class EndpointPropertyChangeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            refresh();
        }
    }
}
