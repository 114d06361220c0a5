package com.welvitro.ready.security.view;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.actions.multi.MultiSecurityScanRemoveAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable.AssertionStatus;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.eviware.soapui.security.SecurityTestRunner;
import com.eviware.soapui.security.assertion.SecurityAssertionPanel;
import com.eviware.soapui.security.scan.AbstractSecurityScan;
import com.eviware.soapui.security.scan.AbstractSecurityScan.ScanResult;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionSupport;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.ModelItemTabViewDesktopPanel;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.core.Registries;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The editor of a security test: the request steps of its test case with their scans (add, configure, remove;
 * right-click for the actions on the selected scans), the assertions of the selected scan, Run with the result of
 * each mutation sent, and the run options.
 */
public class SecurityTestDesktopPanel extends ModelItemTabViewDesktopPanel<SecurityTest> {

    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    private final DefaultTreeModel treeModel = new DefaultTreeModel(root);
    private final JTree tree = new JTree(treeModel);
    private final JPanel assertionsHolder = new JPanel(new BorderLayout());
    private final DefaultTableModel resultsModel = new DefaultTableModel(
            new Object[]{"Step", "Scan", "Request sent", "HTTP status", "Status", "Messages"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final JLabel statusLabel = new JLabel();
    private JButton runButton;
    private SecurityAssertionPanel assertionPanel;
    private volatile SecurityTestRunner runner;

    public SecurityTestDesktopPanel(SecurityTest securityTest) {
        super(securityTest);
        buildDesktopPanelUI();
    }

    @Override
    protected void addTabs() {
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setCellRenderer(new ScanTreeRenderer());
        tree.addTreeSelectionListener(e -> showAssertions());
        tree.addMouseListener(new ScanTreeMouseListener());
        fillTree();

        assertionsHolder.add(new JLabel("Select a scan to see its assertions", SwingConstants.CENTER));
        JSplitPane scansSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), assertionsHolder);
        scansSplit.setResizeWeight(0.4);
        JTable resultsTable = new JTable(resultsModel);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scansSplit, new JScrollPane(resultsTable));
        split.setResizeWeight(0.6);
        addTabView("Security Scans", split);
        JPanel options = new JPanel(new BorderLayout());
        options.add(new SecurityTestOptionsPanel(getModelItem()), BorderLayout.NORTH);
        addTabView("Options", options);
    }

    @Override
    protected Component buildToolbar() {
        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        toolbar.setOpaque(false);
        runButton = new JButton("Run");
        runButton.addActionListener(e -> run());
        toolbar.add(runButton);
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> {
            if (runner != null) {
                runner.cancel("Canceled by user");
            }
        });
        toolbar.add(cancelButton);
        JButton addButton = new JButton("Add Scan");
        addButton.addActionListener(e -> addScan());
        toolbar.add(addButton);
        JButton configureButton = new JButton("Configure Scan");
        configureButton.addActionListener(e -> {
            List<AbstractSecurityScan> scans = getSelectedScans();
            if (scans.size() == 1) {
                scans.get(0).configure();
            }
        });
        toolbar.add(configureButton);
        JButton removeButton = new JButton("Remove Scans");
        removeButton.addActionListener(e -> {
            List<AbstractSecurityScan> scans = getSelectedScans();
            if (!scans.isEmpty()) {
                ((MultiSecurityScanRemoveAction) Registries.getActionRegistry()
                        .getAction(MultiSecurityScanRemoveAction.class.toString()))
                        .perform(scans.toArray(new ModelItem[0]), null);
            }
        });
        toolbar.add(removeButton);
        toolbar.add(statusLabel);
        return toolbar;
    }

    private void fillTree() {
        root.removeAllChildren();
        for (TestStep testStep : getModelItem().getTestCase().getTestStepList()) {
            if (!AbstractSecurityScan.canScan(testStep)) {
                continue;
            }
            DefaultMutableTreeNode stepNode = new DefaultMutableTreeNode(testStep);
            for (AbstractSecurityScan scan : getModelItem().getSecurityScans(testStep)) {
                stepNode.add(new DefaultMutableTreeNode(scan));
            }
            root.add(stepNode);
        }
        treeModel.reload();
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    private List<AbstractSecurityScan> getSelectedScans() {
        List<AbstractSecurityScan> scans = new ArrayList<>();
        TreePath[] paths = tree.getSelectionPaths();
        if (paths != null) {
            for (TreePath path : paths) {
                Object value = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (value instanceof AbstractSecurityScan) {
                    scans.add((AbstractSecurityScan) value);
                }
            }
        }
        return scans;
    }

    // the step of the selected node, or of the selected scan
    private TestStep getSelectedStep() {
        TreePath path = tree.getSelectionPath();
        if (path == null) {
            return null;
        }
        Object value = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        return value instanceof AbstractSecurityScan ? ((AbstractSecurityScan) value).getTestStep() : (TestStep) value;
    }

    private void addScan() {
        TestStep testStep = getSelectedStep();
        if (testStep == null) {
            UISupport.showErrorMessage("Select the test step to add a security scan to");
            return;
        }
        Object name = UISupport.prompt("Select the kind of security scan to add to [" + testStep.getName() + "]",
                "Add Security Scan", SecurityTest.SCAN_TYPES.values().toArray());
        for (Map.Entry<String, String> type : SecurityTest.SCAN_TYPES.entrySet()) {
            if (type.getValue().equals(name)) {
                AbstractSecurityScan scan = getModelItem().addSecurityScan(testStep, type.getKey());
                selectScan(scan);
            }
        }
    }

    private void selectScan(AbstractSecurityScan scan) {
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode stepNode = (DefaultMutableTreeNode) root.getChildAt(i);
            for (int j = 0; j < stepNode.getChildCount(); j++) {
                DefaultMutableTreeNode scanNode = (DefaultMutableTreeNode) stepNode.getChildAt(j);
                if (scanNode.getUserObject() == scan) {
                    tree.setSelectionPath(new TreePath(scanNode.getPath()));
                }
            }
        }
    }

    private void showAssertions() {
        if (assertionPanel != null) {
            assertionPanel.release();
            assertionPanel = null;
        }
        assertionsHolder.removeAll();
        List<AbstractSecurityScan> scans = getSelectedScans();
        if (scans.size() == 1) {
            assertionPanel = new SecurityAssertionPanel(scans.get(0));
            assertionsHolder.add(new JLabel(assertionPanel.getLabel()), BorderLayout.NORTH);
            assertionsHolder.add(assertionPanel.getComponent());
        } else {
            assertionsHolder.add(new JLabel("Select a scan to see its assertions", SwingConstants.CENTER));
        }
        assertionsHolder.revalidate();
        assertionsHolder.repaint();
    }

    private void run() {
        if (ApplicationEnvironment.getTestMonitor().hasRunningSecurityTest(getModelItem().getTestCase())) {
            UISupport.showErrorMessage("The test case of this security test is running");
            return;
        }
        resultsModel.setRowCount(0);
        runButton.setEnabled(false);
        statusLabel.setText("Running...");
        runner = new SecurityTestRunner(getModelItem(), result -> UISupport.invokeLater(() -> addResult(result)));
        Thread thread = new Thread(() -> {
            runner.run();
            UISupport.invokeLater(() -> {
                long failed = runner.getResults().stream().filter(r -> r.getStatus() == AssertionStatus.FAILED).count();
                statusLabel.setText(runner.getStatus() + ": " + runner.getResults().size() + " requests sent, " + failed
                        + " failed");
                runButton.setEnabled(true);
                refreshTree();
            });
        }, "SecurityTest " + getModelItem().getName());
        thread.setDaemon(true);
        thread.start();
    }

    private void addResult(ScanResult result) {
        resultsModel.addRow(new Object[]{result.getScan().getTestStep().getName(), result.getScan().getName(),
                result.getMutation(), result.getStatusCode(), result.getStatus(), String.join("; ", result.getMessages())});
        refreshTree();
    }

    // the scans' labels show their status
    private void refreshTree() {
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode stepNode = (DefaultMutableTreeNode) root.getChildAt(i);
            for (int j = 0; j < stepNode.getChildCount(); j++) {
                treeModel.nodeChanged(stepNode.getChildAt(j));
            }
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (SecurityTest.SECURITY_SCANS_PROPERTY.equals(evt.getPropertyName())) {
            UISupport.invokeLater(() -> {
                fillTree();
                if (evt.getNewValue() instanceof AbstractSecurityScan) {
                    selectScan((AbstractSecurityScan) evt.getNewValue());
                }
            });
        }
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        return modelItem == getModelItem() || modelItem == getModelItem().getTestCase()
                || modelItem == getModelItem().getTestCase().getTestSuite()
                || modelItem == getModelItem().getTestCase().getTestSuite().getProject();
    }

    @Override
    protected boolean release() {
        if (runner != null) {
            runner.cancel("Editor closed");
        }
        if (assertionPanel != null) {
            assertionPanel.release();
        }
        return super.release();
    }

    private static class ScanTreeRenderer extends DefaultTreeCellRenderer {

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                      boolean leaf, int row, boolean hasFocus) {
            Object item = ((DefaultMutableTreeNode) value).getUserObject();
            String text = item instanceof ModelItem ? ((ModelItem) item).getName() : "";
            if (item instanceof AbstractSecurityScan && ((AbstractSecurityScan) item).getStatus() != AssertionStatus.UNKNOWN) {
                text += "  [" + ((AbstractSecurityScan) item).getStatus() + "]";
            }
            super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, hasFocus);
            if (item instanceof ModelItem) {
                setIcon(((ModelItem) item).getIcon());
            }
            return this;
        }
    }

    // right-click: the actions for the selected scans, double-click: the scan's settings
    private class ScanTreeMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(MouseEvent e) {
            popup(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            popup(e);
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            List<AbstractSecurityScan> scans = getSelectedScans();
            if (e.getClickCount() == 2 && scans.size() == 1) {
                scans.get(0).configure();
            }
        }

        private void popup(MouseEvent e) {
            if (!e.isPopupTrigger()) {
                return;
            }
            TreePath path = tree.getPathForLocation(e.getX(), e.getY());
            if (path != null && !tree.isPathSelected(path)) {
                tree.setSelectionPath(path);
            }
            List<AbstractSecurityScan> scans = getSelectedScans();
            if (scans.isEmpty()) {
                return;
            }
            JPopupMenu popup = new JPopupMenu();
            ActionSupport.addActions(ActionListBuilder.buildMultiActions(scans.toArray(new ModelItem[0])), popup);
            popup.show(tree, e.getX(), e.getY());
        }
    }

    public static class Builder extends EmptyPanelBuilder<SecurityTest> {

        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(SecurityTest securityTest) {
            return new SecurityTestDesktopPanel(securityTest);
        }
    }
}
