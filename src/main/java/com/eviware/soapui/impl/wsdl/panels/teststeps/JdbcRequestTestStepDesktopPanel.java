package com.eviware.soapui.impl.wsdl.panels.teststeps;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.PropertyHolderTable;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCaseRunner;
import com.eviware.soapui.impl.wsdl.teststeps.JdbcRequestTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.JdbcResponse;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStepResult;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.eviware.soapui.support.types.StringToObjectMap;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.welvitro.ready.core.ThreadPools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * The editor of a JDBC Request step: the connection (driver, connection string, password), the SQL or the call of a
 * stored procedure, its named parameters, and the rows and output parameters that the last run got.
 */
public class JdbcRequestTestStepDesktopPanel extends ModelItemDesktopPanel<JdbcRequestTestStep> {

    private final JPanel rowsPanel = new JPanel();
    private final JTextArea xmlArea = new JTextArea();
    private final JTabbedPane resultTabs = new JTabbedPane();
    private final RunAction runAction = new RunAction();

    public JdbcRequestTestStepDesktopPanel(JdbcRequestTestStep testStep) {
        super(testStep);

        JPanel connectionPanel = new JPanel(new GridBagLayout());
        addField(connectionPanel, 0, "Driver", new JTextField(testStep.getDriver(), 40), testStep::setDriver);
        addField(connectionPanel, 1, "Connection String", new JTextField(testStep.getConnectionString(), 40),
                testStep::setConnectionString);
        addField(connectionPanel, 2, "Password", new JPasswordField(testStep.getPassword(), 40), testStep::setPassword);
        JCheckBox storedProcedure = new JCheckBox("Stored procedure", testStep.isStoredProcedure());
        storedProcedure.addActionListener(e -> getModelItem().setStoredProcedure(storedProcedure.isSelected()));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.anchor = GridBagConstraints.WEST;
        connectionPanel.add(storedProcedure, constraints);

        JTextArea queryArea = new JTextArea(testStep.getQuery(), 4, 60);
        queryArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, queryArea.getFont().getSize()));
        listen(queryArea, testStep::setQuery);
        JPanel queryPanel = new JPanel(new BorderLayout());
        queryPanel.add(new JLabel("SQL Query"), BorderLayout.NORTH);
        queryPanel.add(new JScrollPane(queryArea), BorderLayout.CENTER);
        PropertyHolderTable parametersTable = new PropertyHolderTable(testStep.getParameters(), null, null);
        JSplitPane requestSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, queryPanel, parametersTable);
        requestSplit.setResizeWeight(0.7);

        JPanel requestPanel = new JPanel(new BorderLayout());
        requestPanel.add(connectionPanel, BorderLayout.NORTH);
        requestPanel.add(requestSplit, BorderLayout.CENTER);

        rowsPanel.setLayout(new BoxLayout(rowsPanel, BoxLayout.Y_AXIS));
        xmlArea.setEditable(false);
        resultTabs.addTab("Rows", new JScrollPane(rowsPanel));
        resultTabs.addTab("XML", new JScrollPane(xmlArea));

        JXToolBar toolbar = UISupport.createSmallToolbar();
        toolbar.add(new JButton(runAction));
        resultTabs.setPreferredSize(new Dimension(400, 300));
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, requestPanel, resultTabs);
        split.setResizeWeight(0.3);
        add(toolbar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        showResponse(testStep.getResponse());
    }

    private static void addField(JPanel panel, int row, String label, JTextField field, Consumer<String> setter) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = row;
        constraints.insets = new Insets(2, 4, 2, 4);
        constraints.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(field, constraints);
        listen(field, setter);
    }

    private static void listen(JTextComponent field, Consumer<String> setter) {
        field.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                setter.accept(field.getText());
            }
        });
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (JdbcRequestTestStep.RESPONSE_PROPERTY.equals(evt.getPropertyName())) {
            SwingUtilities.invokeLater(() -> showResponse((JdbcResponse) evt.getNewValue()));
        }
    }

    // a table per result set, then the output parameters by position
    private void showResponse(JdbcResponse response) {
        rowsPanel.removeAll();
        xmlArea.setText(response == null ? "" : response.getContentAsXml());
        if (response != null) {
            for (JdbcResponse.Table table : response.getTables()) {
                DefaultTableModel model = new DefaultTableModel(table.getColumns().toArray(), 0);
                table.getRows().forEach(row -> model.addRow(row.toArray()));
                addTable(new JTable(model));
            }
            if (!response.getOutputParameters().isEmpty()) {
                DefaultTableModel model = new DefaultTableModel(new Object[]{"Output Parameter", "Value"}, 0);
                for (Map.Entry<Integer, String> parameter : response.getOutputParameters().entrySet()) {
                    model.addRow(new Object[]{parameter.getKey(), parameter.getValue()});
                }
                addTable(new JTable(model));
            }
            for (int updateCount : response.getUpdateCounts()) {
                rowsPanel.add(new JLabel(updateCount + " row(s) updated"));
            }
        }
        rowsPanel.revalidate();
        rowsPanel.repaint();
    }

    private void addTable(JTable table) {
        table.setEnabled(false);
        rowsPanel.add(table.getTableHeader());
        rowsPanel.add(table);
        rowsPanel.add(Box.createVerticalStrut(8));
    }

    private class RunAction extends AbstractAction {

        RunAction() {
            super("Run");
            putValue(SHORT_DESCRIPTION, "Runs the query");
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            setEnabled(false);
            JdbcRequestTestStep testStep = getModelItem();
            ThreadPools.getThreadPool().execute(() -> {
                WsdlTestCaseRunner runner = new WsdlTestCaseRunner(testStep.getTestCase(), new StringToObjectMap());
                WsdlTestStepResult result = (WsdlTestStepResult) testStep.run(runner, runner.getRunContext());
                SwingUtilities.invokeLater(() -> {
                    setEnabled(true);
                    if (result.getStatus() == TestStepResult.TestStepStatus.FAILED) {
                        UISupport.showErrorMessage(String.join("\n", result.getMessages()));
                    } else {
                        resultTabs.setSelectedIndex(0);
                    }
                });
            });
        }
    }

    public static class Builder extends EmptyPanelBuilder<JdbcRequestTestStep> {

        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(JdbcRequestTestStep testStep) {
            return new JdbcRequestTestStepDesktopPanel(testStep);
        }
    }
}
