package com.eviware.soapui.impl.wsdl.teststeps.assertions.soap;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.WsdlInterface;
import com.eviware.soapui.impl.wsdl.WsdlOperation;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.submit.transports.http.HttpResponse;
import com.eviware.soapui.impl.wsdl.support.wsdl.UrlClientLoader;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.AbstractTestAssertionFactory;
import com.eviware.soapui.model.iface.MessageExchange;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.AssertionError;
import com.eviware.soapui.model.testsuite.AssertionException;
import com.eviware.soapui.support.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Validates the body of a SOAP response against the WSDL of the request's operation: each body element must be the
 * one the operation's output message names (document style: the part's element; rpc style: the part accessors in
 * the response wrapper) and valid by the schemas in the WSDL's types.
 */
public class SchemaComplianceAssertion extends WsdlMessageAssertion {

    public static final String ID = "SchemaCompliance";
    public static final String LABEL = "Schema Compliance";

    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    public SchemaComplianceAssertion(TestAssertionConfig config, Assertable assertable) {
        super(config, assertable, false, false, false, true);
    }

    @Override
    protected String internalAssertResponse(MessageExchange messageExchange, SubmitContext context)
            throws AssertionException {
        HttpResponse response = getHttpResponse(messageExchange);
        Operation operation = response.getRequest() == null ? null : response.getRequest().getOperation();
        if (!(operation instanceof WsdlOperation)) {
            throw new AssertionException(new AssertionError("The request has no WSDL operation to validate against"));
        }
        XmlCursor body = NotSoapFaultAssertion.findBody(response.getContentAsString());
        try {
            List<AssertionError> errors = validate((WsdlOperation) operation, body);
            if (!errors.isEmpty()) {
                throw new AssertionException(errors.toArray(new AssertionError[0]));
            }
        } finally {
            body.dispose();
        }
        return "Response is valid by the schema of operation [" + operation.getName() + "]";
    }

    private static List<AssertionError> validate(WsdlOperation operation, XmlCursor body) throws AssertionException {
        WsdlInterface iface = operation.getInterface();
        XmlObject wsdl = loadWsdl(iface);
        SchemaTypeLoader loader = compileSchemas(wsdl, iface.getDefinition());
        List<XmlObject> parts = findOutputParts(wsdl, StringUtils.hasContent(operation.getBindingOperationName())
                ? operation.getBindingOperationName() : operation.getName());

        List<AssertionError> errors = new ArrayList<>();
        List<XmlObject> bodyElements = children(body.getObject());
        boolean rpc = !parts.isEmpty() && parts.get(0).newCursor().getAttributeText(new QName("type")) != null;
        if (rpc) {
            if (bodyElements.size() != 1) {
                errors.add(new AssertionError("Expected one response wrapper element in the body, found "
                        + bodyElements.size()));
                return errors;
            }
            List<XmlObject> accessors = children(bodyElements.get(0));
            for (XmlObject part : parts) {
                String name = attribute(part, "name");
                XmlObject accessor = accessors.stream().filter(a -> name.equals(localName(a))).findFirst().orElse(null);
                if (accessor == null) {
                    errors.add(new AssertionError("Missing part [" + name + "] in the response"));
                    continue;
                }
                SchemaType type = loader.findType(qnameValue(part, "type"));
                if (type == null) {
                    errors.add(new AssertionError("Missing schema type [" + qnameValue(part, "type") + "]"));
                } else {
                    validateAs(loader, accessor, type, errors);
                }
            }
            return errors;
        }

        List<QName> expected = new ArrayList<>();
        for (XmlObject part : parts) {
            expected.add(qnameValue(part, "element"));
        }
        for (XmlObject element : bodyElements) {
            QName name = element.newCursor().getName();
            SchemaType documentType = loader.findDocumentType(name);
            if (!expected.isEmpty() && !expected.contains(name)) {
                errors.add(new AssertionError("Element " + name + " is not the output of the operation, expected "
                        + expected));
            } else if (documentType == null) {
                errors.add(new AssertionError("Missing schema definition of element " + name));
            } else {
                validateAs(loader, element, documentType, errors);
            }
        }
        if (bodyElements.isEmpty() && !expected.isEmpty()) {
            errors.add(new AssertionError("Missing body element, expected " + expected));
        }
        return errors;
    }

    private static void validateAs(SchemaTypeLoader loader, XmlObject element, SchemaType type,
                                   List<AssertionError> errors) {
        try {
            XmlObject typed = loader.parse(element.getDomNode(), type, new XmlOptions().setLoadLineNumbers());
            List<XmlError> validationErrors = new ArrayList<>();
            if (!typed.validate(new XmlOptions().setErrorListener(validationErrors))) {
                for (XmlError error : validationErrors) {
                    errors.add(new AssertionError("line " + error.getLine() + ": " + error.getMessage()));
                }
            }
        } catch (XmlException e) {
            errors.add(new AssertionError(e.getMessage()));
        }
    }

    private static XmlObject loadWsdl(WsdlInterface iface) throws AssertionException {
        String url = iface.getDefinition();
        if (StringUtils.isNullOrEmpty(url)) {
            throw new AssertionException(new AssertionError("Interface [" + iface.getName() + "] has no WSDL definition"));
        }
        try {
            String content = new UrlClientLoader(url, iface).loadDefinition(url);
            return XmlObject.Factory.parse(content, new XmlOptions().setLoadLineNumbers().setDocumentSourceName(url));
        } catch (Exception e) {
            throw new AssertionException(new AssertionError("Failed to load the WSDL [" + url + "]: " + e));
        }
    }

    // the schemas of the WSDL's types, those they import by location included
    private static SchemaTypeLoader compileSchemas(XmlObject wsdl, String url) throws AssertionException {
        XmlObject[] schemaElements = wsdl.selectPath("declare namespace xs='" + XSD_NS + "' $this//xs:schema");
        XmlObject[] schemas = new XmlObject[schemaElements.length];
        List<XmlError> compileErrors = new ArrayList<>();
        try {
            for (int i = 0; i < schemaElements.length; i++) {
                // the prefixes in scope in the WSDL, for the QNames in attribute values
                Map<String, String> namespaces = new HashMap<>();
                XmlCursor cursor = schemaElements[i].newCursor();
                cursor.getAllNamespaces(namespaces);
                cursor.dispose();
                schemas[i] = SchemaDocument.Factory.parse(schemaElements[i].xmlText(new XmlOptions().setSaveOuter()),
                        new XmlOptions().setLoadAdditionalNamespaces(namespaces).setDocumentSourceName(url));
            }
            return XmlBeans.typeLoaderUnion(new SchemaTypeLoader[]{XmlBeans.compileXsd(schemas,
                    XmlBeans.getBuiltinTypeSystem(), new XmlOptions().setCompileDownloadUrls().setCompileNoUpaRule()
                            .setErrorListener(compileErrors)), XmlBeans.getBuiltinTypeSystem()});
        } catch (XmlException e) {
            throw new AssertionException(new AssertionError("The schemas of the WSDL do not compile: "
                    + (compileErrors.isEmpty() ? e.getMessage() : compileErrors.get(0).getMessage())));
        }
    }

    // the parts of the output message of the port type operation with the name
    private static List<XmlObject> findOutputParts(XmlObject wsdl, String operationName) {
        List<XmlObject> parts = new ArrayList<>();
        List<XmlObject> definitions = wsdlChildren(wsdl, "definitions");
        if (definitions.isEmpty()) {
            return parts;
        }
        for (XmlObject portType : wsdlChildren(definitions.get(0), "portType")) {
            for (XmlObject operation : wsdlChildren(portType, "operation")) {
                if (!operationName.equals(attribute(operation, "name"))) {
                    continue;
                }
                for (XmlObject output : wsdlChildren(operation, "output")) {
                    String message = qnameValue(output, "message").getLocalPart();
                    for (XmlObject messageElement : wsdlChildren(definitions.get(0), "message")) {
                        if (message.equals(attribute(messageElement, "name"))) {
                            parts.addAll(wsdlChildren(messageElement, "part"));
                        }
                    }
                }
            }
        }
        return parts;
    }

    private static List<XmlObject> wsdlChildren(XmlObject parent, String localName) {
        List<XmlObject> result = new ArrayList<>();
        XmlCursor cursor = parent.newCursor();
        try {
            if (cursor.isStartdoc()) {
                cursor.toFirstChild();
                result.add(cursor.getObject());
                return localName.equals(cursor.getName().getLocalPart()) ? result : new ArrayList<>();
            }
        } finally {
            cursor.dispose();
        }
        for (XmlObject child : children(parent)) {
            if (localName.equals(localName(child)) && WSDL_NS.equals(child.getDomNode().getNamespaceURI())) {
                result.add(child);
            }
        }
        return result;
    }

    private static List<XmlObject> children(XmlObject parent) {
        List<XmlObject> children = new ArrayList<>();
        XmlCursor cursor = parent.newCursor();
        try {
            for (boolean found = cursor.toFirstChild(); found; found = cursor.toNextSibling()) {
                children.add(cursor.getObject());
            }
        } finally {
            cursor.dispose();
        }
        return children;
    }

    private static String localName(XmlObject element) {
        return element.getDomNode().getLocalName();
    }

    private static String attribute(XmlObject element, String name) {
        XmlCursor cursor = element.newCursor();
        try {
            return cursor.getAttributeText(new QName(name));
        } finally {
            cursor.dispose();
        }
    }

    // a prefixed QName attribute value, resolved by the namespaces in scope of the element
    private static QName qnameValue(XmlObject element, String name) {
        String value = attribute(element, name);
        if (value == null) {
            return null;
        }
        int colon = value.indexOf(':');
        XmlCursor cursor = element.newCursor();
        try {
            String namespace = cursor.namespaceForPrefix(colon < 0 ? "" : value.substring(0, colon));
            return new QName(namespace == null ? "" : namespace, value.substring(colon + 1));
        } finally {
            cursor.dispose();
        }
    }

    public static class Factory extends AbstractTestAssertionFactory {

        public Factory() {
            super(ID, LABEL, SchemaComplianceAssertion.class);
        }

        @Override
        public Class<? extends WsdlMessageAssertion> getAssertionClassType() {
            return SchemaComplianceAssertion.class;
        }

        @Override
        public AssertionListEntry getAssertionListEntry() {
            return new AssertionListEntry(ID, LABEL, "Validates the response against the schema of the operation's WSDL.",
                    2, AssertionListEntry.MarkerType.NONE, true);
        }

        @Override
        public String getCategory() {
            return COMPLIANCE_CATEGORY;
        }

        @Override
        public boolean canAssert(Assertable assertable) {
            return isHttpAssertable(assertable) && assertable.getInterface() instanceof WsdlInterface;
        }
    }
}
