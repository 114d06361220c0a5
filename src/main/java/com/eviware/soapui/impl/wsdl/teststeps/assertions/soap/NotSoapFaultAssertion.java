package com.eviware.soapui.impl.wsdl.teststeps.assertions.soap;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Fails when the response is a SOAP Fault (SOAP 1.1 or 1.2), with the fault's text as error, and when the response is
 * no SOAP envelope at all.
 */
public class NotSoapFaultAssertion extends WsdlMessageAssertion {

    public static final String ID = "NotSOAPFault";
    public static final String LABEL = "Not SOAP Fault";

    static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SOAP12_NS = "http://www.w3.org/2003/05/soap-envelope";

    public NotSoapFaultAssertion(TestAssertionConfig config, Assertable assertable) {
        super(config, assertable, false, false, false, true);
    }

    @Override
    protected String internalAssertResponse(MessageExchange messageExchange, SubmitContext context)
            throws AssertionException {
        XmlCursor body = findBody(getHttpResponse(messageExchange).getContentAsString());
        try {
            if (body.toChild(new QName(body.getName().getNamespaceURI(), "Fault"))) {
                throw new AssertionException(new AssertionError("Response is a SOAP Fault: " + faultText(body)));
            }
            return "Response is not a SOAP Fault";
        } finally {
            body.dispose();
        }
    }

    // a cursor on the Body of the SOAP envelope in the content
    static XmlCursor findBody(String content) throws AssertionException {
        XmlObject xml;
        try {
            xml = XmlObject.Factory.parse(content == null ? "" : content);
        } catch (XmlException e) {
            throw new AssertionException(new AssertionError("Response is not XML: " + e.getMessage()));
        }
        XmlCursor cursor = xml.newCursor();
        cursor.toFirstChild();
        String ns = cursor.getName() == null ? null : cursor.getName().getNamespaceURI();
        if (cursor.getName() == null || !"Envelope".equals(cursor.getName().getLocalPart())
                || !(SOAP11_NS.equals(ns) || SOAP12_NS.equals(ns)) || !cursor.toChild(new QName(ns, "Body"))) {
            cursor.dispose();
            throw new AssertionException(new AssertionError("Response is not a SOAP message"));
        }
        return cursor;
    }

    // SOAP 1.1 faultstring, SOAP 1.2 Reason text
    private static String faultText(XmlCursor fault) {
        XmlCursor child = fault.newCursor();
        try {
            if (child.toChild("faultstring") || child.toChild(new QName(SOAP12_NS, "Reason"))) {
                return child.getTextValue().trim();
            }
            return fault.getTextValue().trim();
        } finally {
            child.dispose();
        }
    }

    public static class Factory extends AbstractTestAssertionFactory {

        public Factory() {
            super(ID, LABEL, NotSoapFaultAssertion.class);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return NotSoapFaultAssertion.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return new AssertionListEntry(ID, LABEL, "Checks that the response is a SOAP message and not a SOAP Fault.",
                    1, AssertionListEntry.MarkerType.NONE, true);
        }

        @Override
        public String getCategory() {
            return SOAP_CATEGORY;
        }

        @Override
        public boolean canAssert(Assertable assertable) {
            return isHttpAssertable(assertable) && assertable.getInterface() instanceof WsdlInterface;
        }
    }
}
