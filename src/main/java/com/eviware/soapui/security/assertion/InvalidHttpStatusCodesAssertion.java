package com.eviware.soapui.security.assertion;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.model.testsuite.Assertable;

/**
 * Fails when the HTTP status code of the response is one of the listed (comma-separated) codes.
 */
public class InvalidHttpStatusCodesAssertion extends ValidHttpStatusCodesAssertion {

    public static final String ID = "InvalidHTTPStatusCodes";
    public static final String LABEL = "Invalid HTTP Status Codes";

    public InvalidHttpStatusCodesAssertion(TestAssertionConfig config, Assertable assertable) {
        super(config, assertable);
    }

    @Override
    protected String defaultCodes() {
        return "500";
    }

    @Override
    protected boolean isValid(boolean listed) {
        return !listed;
    }

    @Override
    protected String errorMessage(String statusCode) {
        return "Response status code [" + statusCode + "] is in the list of invalid codes [" + getCodes() + "]";
    }

    public static class Factory extends ValidHttpStatusCodesAssertion.Factory {

        public Factory() {
            super(ID, LABEL, InvalidHttpStatusCodesAssertion.class);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return InvalidHttpStatusCodesAssertion.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return new AssertionListEntry(ID, LABEL, "Checks that the HTTP status code of the response is none of the "
                    + "listed codes.", 2);
        }
    }
}
