/*
 * Specializes the shared add-request-step dialog for SOAP by overriding its hooks. It supplies a
 * SOAP APIs tree and accepts only WSDL operations or WSDL requests as targets. It turns the chosen
 * target into a test step config through the WSDL request step factory. It adds two SOAP-specific
 * assertions after the inherited ones and reports the dialog's analytics events.
 */
package com.welvitro.soapui.ui.dialogs;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.WsdlRequest;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestRequestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.analytics.Analytics;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.impl.events.addstepwindow.soap.AddTestCaseWithRightClickEvent;
import com.welvitro.analytics.impl.events.addstepwindow.soap.ClickAddTestCaseEvent;
import com.welvitro.analytics.impl.events.addstepwindow.soap.ClickCreateTestEvent;
import com.welvitro.soapui.ui.components.ApisTreePanel;
import com.welvitro.soapui.ui.components.SoapApisTreePanel;

public class AddSoapRequestTestStepDialog extends AddRequestTestStepBaseDialog {

    private final static String DIALOG_TITLE = "Add SOAP Request Test Step";
    private static final String NO_REQUEST_ERROR_MESSAGE = "Select at least one operation or request.";
    private final static String DEFAULT_TEST_STEP_NAME = "SOAP Request";

    public AddSoapRequestTestStepDialog(ModelItem calledModelItem) {
        super(calledModelItem, DIALOG_TITLE);
    }

    @Override
    protected void buildAssertions() {
        super.buildAssertions();
        // Appended after super.buildAssertions(), so the inherited assertions come first in the
        // list and these two follow.
        assertions.add(buildAssertionHolder("Not SOAP Fault", "Not SOAP Fault", "NotSOAPFault"));
        assertions.add(buildAssertionHolder("Schema Compliance", "Schema Compliance", "SchemaCompliance"));
    }

    @Override
    protected ApisTreePanel buildApisTree() {
        return new SoapApisTreePanel(calledModelItem);
    }

    @Override
    protected boolean isTargetModelItem(ModelItem modelItem) {
        // Only WsdlRequest and WsdlOperation pass; any other type returns false, and so does null,
        // because instanceof is false for null.
        if (!(modelItem instanceof WsdlRequest) && !(modelItem instanceof WsdlOperation)) {
            return false;
        }
        return true;
    }

    @Override
    protected TestStepConfig createTestStepConfig(ModelItem targetModelItem, String requestStepName) {
        // Anything that is not a WsdlOperation is cast to WsdlRequest, so another type would throw
        // ClassCastException; this relies on the item having passed isTargetModelItem.
        if (targetModelItem instanceof WsdlOperation) {
            return WsdlTestRequestStepFactory.createConfig((WsdlOperation) targetModelItem, requestStepName);
        } else {
            return WsdlTestRequestStepFactory.createConfig((WsdlRequest) targetModelItem, requestStepName);
        }
    }

    @Override
    protected void trackCreateTestEvent(int steps) {
        var assertions = getAssertionListForEventParameter();
        // An empty assertion value is reported as the string "none" rather than empty, and the
        // event also carries the number of steps created.
        Analytics.getAnalyticsManager().trackEvent(new ClickCreateTestEvent(assertions.isEmpty() ? "none" : assertions, steps));
    }

    @Override
    protected void trackCreateTestCasePopupMenuAnalytics() {
        Analytics.getAnalyticsManager().trackEvent(new AddTestCaseWithRightClickEvent());
    }

    @Override
    protected ActionEvent getEventOnAddTestCase() {
        return new ClickAddTestCaseEvent();
    }

    @Override
    protected String getNoItemSelectedErrorMessage() {
        return NO_REQUEST_ERROR_MESSAGE;
    }

    @Override
    protected String getDefaultTestStepName() {
        return DEFAULT_TEST_STEP_NAME;
    }
}
