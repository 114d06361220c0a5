/*
 * Declares how a dialog for adding a test step from a step factory to a test case is requested, in
 * two overloads.
 */
package com.welvitro.ready.ui;

import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.impl.wsdl.teststeps.registry.WsdlTestStepFactory;

import javax.annotation.Nullable;

public interface AddTestStepDialogManager {
    void createAddTestStepDialog(WsdlTestStepFactory testStepFactory, WsdlTestCase testCase, Object parameter);

    /**
     * The action may be null. A bare null argument picks this overload, because ReadyApiActions is
     * more specific than Object.
     */
    void createAddTestStepDialog(WsdlTestStepFactory testStepFactory, WsdlTestCase testCase, @Nullable ReadyApiActions readyApiAction);
}
