package com.eviware.soapui.impl.wsdl.panels.testcase;

import com.eviware.soapui.impl.EmptyPanelBuilder;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.actions.testcase.AddWsdlTestStepAction;
import com.eviware.soapui.impl.wsdl.actions.testcase.TestCaseTestRunnerAction;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.GroovyEditorModel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.support.PropertyHolderTableWithEmptyState;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.TestRunListenerAdapter;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestCaseRunner;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestStepResult;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JInspectorPanel;
import com.eviware.soapui.support.components.JInspectorPanelFactory;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.support.KeySensitiveModelItemTabViewDesktopPanel;
import com.welvitro.ready.core.Registries;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The editor of a test case: its steps with the status of their last run (double-click opens a step), Run and Add
 * Step, the Setup and TearDown scripts, and the custom properties. F2 renames the test case and F9 clones it.
 */
public class WsdlTestCaseDesktopPanel extends KeySensitiveModelItemTabViewDesktopPanel<WsdlTestCase> {

    private final DefaultListModel<TestStep> stepsModel = new DefaultListModel<>();
    private final Map<TestStep, TestStepResult.TestStepStatus> lastStatus = new ConcurrentHashMap<>();
    private final JLabel statusLabel = new JLabel();
    private final RunListener runListener = new RunListener();
    private PropertyHolderTableWithEmptyState propertiesTable;

    public WsdlTestCaseDesktopPanel(WsdlTestCase testCase) {
        super(testCase);
        setFocusable(true);
        getModelItem().getTestStepList().forEach(stepsModel::addElement);
        testCase.addTestRunListener(runListener);
        buildDesktopPanelUI();
    }

    @Override
    protected void addTabs() {
        JList<TestStep> stepsList = new JList<>(stepsModel);
        stepsList.setFocusable(false);
        stepsList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
                                                          boolean focused) {
                TestStep step = (TestStep) value;
                TestStepResult.TestStepStatus status = lastStatus.get(step);
                super.getListCellRendererComponent(list, step.getName() + (status == null ? "" : "  [" + status + "]")
                        + (step.isDisabled() ? "  (disabled)" : ""), index, selected, focused);
                setIcon(step.getIcon());
                return this;
            }
        });
        stepsList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                requestFocusInWindow();
                if (e.getClickCount() == 2 && stepsList.getSelectedValue() != null) {
                    UISupport.showDesktopPanel(stepsList.getSelectedValue());
                }
            }
        });
        JInspectorPanel inspectorPanel = JInspectorPanelFactory.buildRequestInspectorPanel(
                new JScrollPane(stepsList), getModelItemSimpleName());
        addInspectors(inspectorPanel, "TestCase",
                GroovyEditorModel.of("Setup", getModelItem()::getSetupScript, getModelItem()::setSetupScript), null,
                GroovyEditorModel.of("TearDown", getModelItem()::getTearDownScript, getModelItem()::setTearDownScript), null);
        addTabView("Test Steps", inspectorPanel.getComponent());

        propertiesTable = new PropertyHolderTableWithEmptyState(getModelItem(), null, null);
        propertiesTable.switchEmptyState();
        addTabView("Custom Properties", propertiesTable);
    }

    @Override
    protected Component buildToolbar() {
        JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        toolbar.setOpaque(false);
        JButton runButton = new JButton("Run");
        runButton.addActionListener(e -> Registries.getActionRegistry()
                .getAction(TestCaseTestRunnerAction.SOAPUI_ACTION_ID).perform(getModelItem(), null));
        toolbar.add(runButton);
        JButton addStepButton = new JButton("Add Step");
        addStepButton.addActionListener(e -> new AddWsdlTestStepAction().perform(getModelItem(), null));
        toolbar.add(addStepButton);
        toolbar.add(statusLabel);
        return toolbar;
    }

    @Override
    protected void renameModelItem() {
        String name = ModelItemNamer.promptForUniqueName("Rename TestCase", "TestCase", getModelItem().getTestSuite(),
                getModelItem().getName(), ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);
        if (name != null) {
            getModelItem().setName(name);
        }
    }

    @Override
    protected void cloneModelItem() {
        WsdlTestSuite testSuite = getModelItem().getTestSuite();
        String name = ModelItemNamer.promptForUniqueName("Clone TestCase", "TestCase", testSuite,
                ModelItemNamer.createName("Copy of " + getModelItem().getName(), testSuite.getTestCaseList(),
                        ModelItemNamer.NumberSuffixStrategy.SUFFIX_WHEN_CONFLICT_FOUND),
                ModelItemNamer.NamingStrategy.DEFAULT_NAME_ACCEPTED);
        if (name != null) {
            UISupport.selectAndShow(testSuite.cloneTestCase(getModelItem(), name));
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (WsdlTestCase.TEST_STEPS_PROPERTY.equals(evt.getPropertyName())) {
            // at once on the event thread, so that the list never paints a removed step
            UISupport.invokeAndWaitIfNotInEDT(() -> {
                stepsModel.clear();
                getModelItem().getTestStepList().forEach(stepsModel::addElement);
            });
        }
    }

    @Override
    public boolean dependsOn(ModelItem modelItem) {
        return modelItem == getModelItem() || modelItem == getModelItem().getTestSuite()
                || modelItem == getModelItem().getTestSuite().getProject();
    }

    @Override
    protected boolean release() {
        getModelItem().removeTestRunListener(runListener);
        propertiesTable.release();
        return super.release();
    }

    // shows the status of each step as it finishes, and of the whole run
    private class RunListener extends TestRunListenerAdapter {

        @Override
        public void beforeRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            lastStatus.clear();
            UISupport.invokeLater(() -> {
                statusLabel.setText("Running...");
                repaint();
            });
        }

        @Override
        public void afterStep(TestCaseRunner testRunner, TestCaseRunContext runContext, TestStepResult result) {
            lastStatus.put(result.getTestStep(), result.getStatus());
            UISupport.invokeLater(this::repaintSteps);
        }

        @Override
        public void afterRun(TestCaseRunner testRunner, TestCaseRunContext runContext) {
            UISupport.invokeLater(() -> statusLabel.setText(String.valueOf(testRunner.getStatus())));
        }

        private void repaintSteps() {
            WsdlTestCaseDesktopPanel.this.repaint();
        }
    }

    public static class Builder extends EmptyPanelBuilder<WsdlTestCase> {

        @Override
        public boolean hasDesktopPanel() {
            return true;
        }

        @Override
        public DesktopPanel buildDesktopPanel(WsdlTestCase testCase) {
            return new WsdlTestCaseDesktopPanel(testCase);
        }
    }
}
