package com.welvitro.soapui.ui.dialogs;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlTestStep;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.support.ModelItemNamer;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ApisTreePanel;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.FunctionalTreePanel;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

/**
 * Dialog that adds request test steps to a test case: the test case is picked in a functional tree (left), the
 * operations or requests in an API tree (right); one test step is created for each picked item, with the checked
 * assertions added to it.
 */
public abstract class AddRequestTestStepBaseDialog extends JDialog {

    private static final Dimension DIALOG_SIZE = new Dimension(860, 600);
    private static final String TEST_STEP_NAME_LABEL = "Test step name";
    private static final String ASSERTIONS_LABEL = "Add assertions";
    private static final String CREATE_BUTTON_TEXT = "Create";
    private static final String CANCEL_BUTTON_TEXT = "Cancel";
    private static final String NO_TEST_CASE_ERROR_MESSAGE = "Select a test case to add the test steps to.";
    private static final String EVENT_PARAMETER_SEPARATOR = ", ";

    protected final ModelItem calledModelItem;
    protected final List<AssertionHolder> assertions = new ArrayList<>();

    private final FunctionalTreePanel functionalTreePanel;
    private final ApisTreePanel apisTreePanel;
    private final TextField testStepNameField;

    public AddRequestTestStepBaseDialog(ModelItem calledModelItem, String title) {
        super(UISupport.getMainFrame(), title, true);
        this.calledModelItem = calledModelItem;

        buildAssertions();
        functionalTreePanel = buildFunctionalTree();
        apisTreePanel = buildApisTree();
        testStepNameField = TextFieldFactory.createTextField();
        testStepNameField.setText(getDefaultTestStepName());

        setContentPane(buildContentPane());
        setSize(DIALOG_SIZE);
        setMinimumSize(DIALOG_SIZE);
    }

    /**
     * Fills {@link #assertions} with the assertions the user may add to the new test steps.
     */
    protected void buildAssertions() {
        assertions.add(buildAssertionHolder("Valid HTTP Status Codes", "Valid HTTP Status Codes", "ValidHTTPStatusCodes"));
    }

    protected AssertionHolder buildAssertionHolder(String text, String assertionLabel, String eventParameterName) {
        return new AssertionHolder(ButtonFactory.createCheckBox(text), assertionLabel, eventParameterName);
    }

    protected abstract ApisTreePanel buildApisTree();

    protected abstract boolean isTargetModelItem(ModelItem modelItem);

    protected abstract TestStepConfig createTestStepConfig(ModelItem targetModelItem, String requestStepName);

    protected abstract void trackCreateTestEvent(int steps);

    protected abstract void trackCreateTestCasePopupMenuAnalytics();

    @Nullable
    protected abstract ActionEvent getEventOnAddTestCase();

    protected abstract String getNoItemSelectedErrorMessage();

    protected abstract String getDefaultTestStepName();

    /**
     * The analytics names of the checked assertions, comma separated; empty when none is checked.
     */
    protected String getAssertionListForEventParameter() {
        return assertions.stream()
                .filter(AssertionHolder::isSelected)
                .map(AssertionHolder::getEventParameterName)
                .collect(Collectors.joining(EVENT_PARAMETER_SEPARATOR));
    }

    private FunctionalTreePanel buildFunctionalTree() {
        return new FunctionalTreePanel(calledModelItem) {
            @Override
            protected void trackCreateTestCasePopupMenuAnalytics() {
                AddRequestTestStepBaseDialog.this.trackCreateTestCasePopupMenuAnalytics();
            }

            @Nullable
            @Override
            protected ActionEvent getEventOnAddElement() {
                return getEventOnAddTestCase();
            }
        };
    }

    private JPanel buildContentPane() {
        JPanel contentPane = new JPanel(new MigLayout("wrap 2, ins 0 0 16 0", "[grow, fill, 50%][grow, fill, 50%]",
                "[grow, fill]12[]4[]12[]4[]16[]"));
        contentPane.setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
        contentPane.add(functionalTreePanel);
        contentPane.add(apisTreePanel);

        contentPane.add(LabelFactory.createSemiboldLabel(TEST_STEP_NAME_LABEL), "span 2, gapx 20 20");
        contentPane.add(testStepNameField, "span 2, gapx 20 20");

        contentPane.add(LabelFactory.createSemiboldLabel(ASSERTIONS_LABEL), "span 2, gapx 20 20");
        JPanel assertionsPanel = new JPanel(new MigLayout("ins 0, gap 16"));
        assertionsPanel.setOpaque(false);
        for (AssertionHolder assertion : assertions) {
            assertionsPanel.add(assertion.getCheckBox());
        }
        contentPane.add(assertionsPanel, "span 2, gapx 20 20");

        Button createButton = ButtonFactory.createModalDialogButton(true).withText(CREATE_BUTTON_TEXT);
        createButton.addActionListener(e -> createTestSteps());
        Button cancelButton = ButtonFactory.createModalDialogButton(false).withText(CANCEL_BUTTON_TEXT);
        cancelButton.addActionListener(e -> dispose());
        JPanel buttonsPanel = new JPanel(new MigLayout("ins 0, gap 8", "push[][]"));
        buttonsPanel.setOpaque(false);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(createButton);
        contentPane.add(buttonsPanel, "span 2, gapx 20 20");

        UISupport.initDialogActions(this, new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dispose();
            }
        }, createButton);
        return contentPane;
    }

    private void createTestSteps() {
        WsdlTestCase testCase = getSelectedTestCase();
        if (testCase == null) {
            UISupport.showErrorMessage(NO_TEST_CASE_ERROR_MESSAGE);
            return;
        }
        List<ModelItem> targets = apisTreePanel.selectedModelItems().stream()
                .filter(this::isTargetModelItem)
                .collect(Collectors.toList());
        if (targets.isEmpty()) {
            UISupport.showErrorMessage(getNoItemSelectedErrorMessage());
            return;
        }

        String baseName = testStepNameField.getText().trim();
        if (StringUtils.isNullOrEmpty(baseName)) {
            baseName = getDefaultTestStepName();
        }

        WsdlTestStep lastTestStep = null;
        for (ModelItem target : targets) {
            String stepName = ModelItemNamer.isUnique(baseName, testCase.getTestStepList()) ? baseName
                    : ModelItemNamer.createName(baseName, testCase.getTestStepList());
            WsdlTestStep testStep = testCase.addTestStep(createTestStepConfig(target, stepName));
            if (testStep instanceof Assertable) {
                for (AssertionHolder assertion : assertions) {
                    if (assertion.isSelected()) {
                        ((Assertable) testStep).addAssertion(assertion.getAssertionLabel());
                    }
                }
            }
            lastTestStep = testStep;
        }

        trackCreateTestEvent(targets.size());
        dispose();
        if (lastTestStep != null) {
            UISupport.selectAndShow(lastTestStep);
        }
    }

    @Nullable
    private WsdlTestCase getSelectedTestCase() {
        for (ModelItem modelItem : functionalTreePanel.selectedModelItems()) {
            if (modelItem instanceof WsdlTestCase) {
                return (WsdlTestCase) modelItem;
            }
        }
        return null;
    }

    /**
     * An assertion offered by the dialog: its check box, the label it is added by and its name in analytics events.
     */
    protected static class AssertionHolder {

        private final JCheckBox checkBox;
        private final String assertionLabel;
        private final String eventParameterName;

        AssertionHolder(JCheckBox checkBox, String assertionLabel, String eventParameterName) {
            this.checkBox = checkBox;
            this.assertionLabel = assertionLabel;
            this.eventParameterName = eventParameterName;
        }

        public JCheckBox getCheckBox() {
            return checkBox;
        }

        public boolean isSelected() {
            return checkBox.isSelected();
        }

        public String getAssertionLabel() {
            return assertionLabel;
        }

        public String getEventParameterName() {
            return eventParameterName;
        }
    }
}
