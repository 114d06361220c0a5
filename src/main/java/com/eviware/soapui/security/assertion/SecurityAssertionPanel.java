/*
 * Inspector panel that lists, adds, configures, reorders and removes the assertions of one
 * security scan. It reuses the general assertions panel, passing the scan as the assertable
 * together with analytics action identifiers. It swaps in its own list item factory, so each row
 * shows the assertion's label as its info text. A listener on the list model switches the
 * displayed card whenever assertions are added, inserted or removed, and release unregisters it
 * before the base teardown. The panel's label, source and help path all come from this class, the
 * label and source from the scan.
 */
package com.eviware.soapui.security.assertion;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.panels.teststeps.AssertionsPanel;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionList;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListDataListener;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.AssertionListItem;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.SimpleAssertionGroupListItem;
import com.eviware.soapui.impl.wsdl.panels.teststeps.assertions.SimpleAssertionListItem;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.basic.AssertionGroup;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.components.JXToolBar;
import com.welvitro.ready.ui.inspector.InspectorPanel;

import java.awt.Color;
import java.util.List;

import javax.swing.JComponent;

public class SecurityAssertionPanel extends AssertionsPanel implements InspectorPanel {

    /**
     * Scan whose name builds the label and which getSource returns.
     */
    private SecurityScan scan;
    /**
     * Kept so release can remove the same listener instance that initListAndModel added.
     */
    private AssertionListDataListener assertionListDataListener;

    /**
     * Builds list rows whose info text is the assertion's label instead of the default text.
     */
    static class SecurityAssertionListItemFactory implements AssertionList.AssertionListItemFactory{

        /**
         * Private, so only code inside this class, such as initListAndModel, creates the factory.
         */
        private SecurityAssertionListItemFactory() {
        }

        @Override
        public AssertionListItem<?> createAssertionListItem(AssertionList assertionList, final TestAssertion testAssertion) {
            AssertionListItem<?> assertionListItem;
            // Groups need the group row type; every other assertion gets a simple row.
            if (testAssertion instanceof AssertionGroup){
                assertionListItem = new SimpleAssertionGroupListItem(assertionList, (AssertionGroup) testAssertion){
                    @Override
                    protected String getInfoText() {
                        return testAssertion.getLabel();
                    }
                };
            } else {
                assertionListItem = new SimpleAssertionListItem(assertionList, testAssertion){
                    @Override
                    protected String getInfoText() {
                        return testAssertion.getLabel();
                    }
                };
            }
            return assertionListItem;
        }
    }

    public SecurityAssertionPanel(SecurityScan scan) {
        // Besides the scan, passes analytics identifiers for add, configure, remove and
        // bulk-remove actions started from this inspector.
        super(scan, true, ReadyApiActions.ADD_ASSERTION_FROM_INSPECTOR_SECURE_MODULE,
                ReadyApiActions.CONFIGURE_ASSERTION_FROM_INSPECTOR_SECURE_MODULE, ReadyApiActions.REMOVE_ASSERTION_FROM_INSPECTOR_SECURE_MODULE, ReadyApiActions.REMOVE_ASSERTIONS_FROM_INSPECTOR_SECURE_MODULE);
        this.scan = scan;
    }

    @Override
    protected void initListAndModel() {
        // Replaces the base list creation to plug in the security row factory and the selectError
        // callback; the listener added below must be removed in release.
        assertionList = new AssertionList(getAssertable(), getConfigureAction(), this::selectError, new SecurityAssertionListItemFactory());
        assertionList.setToolTipText("Assertions for this security scan.");

        assertionListDataListener = new InternalAssertionListModelListener();
        assertionList.getAssertionListModel().addAssertionListDataListener(assertionListDataListener);
    }

    @Override
    protected void addToolbarButtons(JXToolBar toolbar) {
        toolbar.addFixed(UISupport.createToolbarButton(addAssertionAction));
        toolbar.addFixed(UISupport.createToolbarButton(configureAssertionAction));
        toolbar.addFixed(UISupport.createToolbarButton(moveAssertionUpAction));
        toolbar.addFixed(UISupport.createToolbarButton(moveAssertionDownAction));
        toolbar.addFixed(UISupport.createToolbarButton(removeAssertionAction));
    }

    @Override
    public JComponent getComponent() {
        // The panel itself is the inspector's component.
        return this;
    }

    @Override
    public String getLabel() {
        // For example, a scan named "SQL Injection" gives "Assertions for SQL Injection".
        return "Assertions for " + scan.getName();
    }

    @Override
    public void setLabel(String s) {

    }

    @Override
    public boolean isLabelEditable() {
        return false;
    }

    @Override
    public Color getBackgroundColor() {
        return null;
    }

    @Override
    public Object getSource() {
        return scan;
    }

    @Override
    public String getHelpUrl() {
        // Relative help path for security assertion reference pages.
        return "/testing/assertions/reference/security/index.html";
    }

    @Override
    public void release() {
        // The listener is detached first, so model changes during or after the base release no
        // longer refresh the cards.
        assertionList.getAssertionListModel().removeAssertionListDataListener(assertionListDataListener);
        super.release();
    }

    /**
     * Every add, insert or remove triggers showCorrectCard so the visible card follows the list
     * contents.
     */
    private class InternalAssertionListModelListener implements AssertionListDataListener {
        @Override
        public void assertionAdded(TestAssertion testAssertion) {
            showCorrectCard();
        }

        @Override
        public void assertionsAdded(List<TestAssertion> list) {
            showCorrectCard();
        }

        @Override
        public void assertionRemoved(TestAssertion testAssertion) {
            showCorrectCard();
        }

        @Override
        public void assertionsRemoved(List<TestAssertion> list) {
            showCorrectCard();
        }

        @Override
        public void assertionMoved(TestAssertion testAssertion, int i) {

        }

        @Override
        public void assertionInserted(TestAssertion testAssertion, final int i) {
            showCorrectCard();
        }
    }
}
