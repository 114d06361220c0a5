package com.welvitro.soapui.ui.dialogs;

import com.eviware.soapui.config.TestStepConfig;
import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestRequest;
import com.eviware.soapui.impl.wsdl.teststeps.registry.RestRequestStepFactory;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.soapui.ui.components.ApisTreePanel;
import com.welvitro.soapui.ui.components.RestApisTreePanel;

import javax.annotation.Nullable;

public class AddRestRequestTestStepDialog extends AddRequestTestStepBaseDialog {

    private static final String DIALOG_TITLE = "Add REST Request Test Step";
    private static final String NO_REQUEST_ERROR_MESSAGE = "Select at least one method or request.";
    private static final String DEFAULT_TEST_STEP_NAME = "REST Request";

    public AddRestRequestTestStepDialog(ModelItem calledModelItem) {
        super(calledModelItem, DIALOG_TITLE);
    }

    @Override
    protected ApisTreePanel buildApisTree() {
        return new RestApisTreePanel(calledModelItem);
    }

    @Override
    protected boolean isTargetModelItem(ModelItem modelItem) {
        return modelItem instanceof RestMethod || modelItem instanceof RestRequest;
    }

    @Override
    protected TestStepConfig createTestStepConfig(ModelItem targetModelItem, String requestStepName) {
        if (targetModelItem instanceof RestMethod) {
            return RestRequestStepFactory.createConfig((RestMethod) targetModelItem, requestStepName);
        } else {
            return RestRequestStepFactory.createConfig((RestRequest) targetModelItem, requestStepName);
        }
    }

    // the REST window has no analytics events for creating tests and test cases

    @Override
    protected void trackCreateTestEvent(int steps) {
    }

    @Override
    protected void trackCreateTestCasePopupMenuAnalytics() {
    }

    @Nullable
    @Override
    protected ActionEvent getEventOnAddTestCase() {
        return null;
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
