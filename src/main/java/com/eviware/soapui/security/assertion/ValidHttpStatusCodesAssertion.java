package com.eviware.soapui.security.assertion;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.support.UISupport;

/**
 * Passes when the HTTP status code of the response is one of the listed (comma-separated) codes.
 */
public class ValidHttpStatusCodesAssertion extends AbstractHttpStatusCodesAssertion {

    public static final String ID = "ValidHTTPStatusCodes";
    public static final String LABEL = "Valid HTTP Status Codes";
    static final String CODES = "codes";

    public ValidHttpStatusCodesAssertion(TestAssertionConfig config, Assertable assertable) {
        super(config, assertable, true, true, false, true);
        if (readSetting(CODES) == null) {
            writeSetting(CODES, defaultCodes());
        }
    }

    protected String defaultCodes() {
        return "200";
    }

    public String getCodes() {
        return readSetting(CODES);
    }

    public void setCodes(String codes) {
        String old = getCodes();
        writeSetting(CODES, codes);
        notifyPropertyChanged(CONFIGURATION_PROPERTY, old, codes);
    }

    @Override
    public boolean configure() {
        String codes = UISupport.prompt("Comma-separated list of HTTP status codes", "Configure " + getName(), getCodes());
        if (codes == null) {
            return false;
        }
        setCodes(codes.trim());
        return true;
    }

    @Override
    protected String internalAssertResponse(MessageExchange messageExchange, SubmitContext context)
            throws AssertionException {
        String statusCode = String.valueOf(getHttpResponse(messageExchange).getStatusCode());
        if (isValid(extractCodes(getCodes(), context).contains(statusCode))) {
            return "OK";
        }
        throw new AssertionException(new AssertionError(errorMessage(statusCode)));
    }

    protected boolean isValid(boolean listed) {
        return listed;
    }

    protected String errorMessage(String statusCode) {
        return "Response status code [" + statusCode + "] is not in the list of valid codes [" + getCodes() + "]";
    }

    public static class Factory extends AbstractTestAssertionFactory {

        public Factory() {
            super(ID, LABEL, ValidHttpStatusCodesAssertion.class);
        }

        protected Factory(String id, String label, Class<? extends WsdlMessageAssertion> assertionClass) {
            super(id, label, assertionClass);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return ValidHttpStatusCodesAssertion.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return new AssertionListEntry(ID, LABEL, "Checks that the HTTP status code of the response is one of the "
                    + "listed codes.", 1, AssertionListEntry.MarkerType.NONE, true);
        }

        @Override
        public String getCategory() {
            return HTTP_STATUS_CATEGORY;
        }

        @Override
        public boolean canAssert(Assertable assertable) {
            return isHttpAssertable(assertable);
        }
    }
}
