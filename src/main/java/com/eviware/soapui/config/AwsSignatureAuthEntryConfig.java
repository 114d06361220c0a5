package com.eviware.soapui.config;

import java.io.IOException;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML awsSignatureAuthEntry type.
 * <p/>
 * This is a complex type.
 */
public interface AwsSignatureAuthEntryConfig extends BaseAuthEntryConfig {
    /**
     * Resolved from the same type system as AuthRepositoryConfig, so both must stay in step with
     * the same schema metadata. The type extends BaseAuthEntryConfig, and instances of it are what
     * the repository's awsSignatureAuthEntry list holds.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AwsSignatureAuthEntryConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("awssignatureauthentry18f3type");

    /**
     * Gets the "accessKey" element
     */
    String getAccessKey();

    /**
     * Gets (as xml) the "accessKey" element
     */
    XmlString xgetAccessKey();

    /**
     * Sets the "accessKey" element
     */
    void setAccessKey(String accessKey);

    /**
     * Sets (as xml) the "accessKey" element
     */
    void xsetAccessKey(XmlString accessKey);

    /**
     * Gets the "secretAccessKey" element
     */
    String getSecretAccessKey();

    /**
     * Gets (as xml) the "secretAccessKey" element
     */
    XmlString xgetSecretAccessKey();

    /**
     * Sets the "secretAccessKey" element
     */
    void setSecretAccessKey(String secretAccessKey);

    /**
     * Sets (as xml) the "secretAccessKey" element
     */
    void xsetSecretAccessKey(XmlString secretAccessKey);

    /**
     * Gets the "region" element
     */
    String getRegion();

    /**
     * Gets (as xml) the "region" element
     */
    XmlString xgetRegion();

    /**
     * Sets the "region" element
     */
    void setRegion(String region);

    /**
     * Sets (as xml) the "region" element
     */
    void xsetRegion(XmlString region);

    /**
     * Gets the "serviceName" element
     */
    String getServiceName();

    /**
     * Gets (as xml) the "serviceName" element
     */
    XmlString xgetServiceName();

    /**
     * Sets the "serviceName" element
     */
    void setServiceName(String serviceName);

    /**
     * Sets (as xml) the "serviceName" element
     */
    void xsetServiceName(XmlString serviceName);

    /**
     * Gets the "securityToken" element
     */
    String getSecurityToken();

    /**
     * Gets (as xml) the "securityToken" element
     */
    XmlString xgetSecurityToken();

    /**
     * Sets the "securityToken" element
     */
    void setSecurityToken(String securityToken);

    /**
     * Sets (as xml) the "securityToken" element
     */
    void xsetSecurityToken(XmlString securityToken);

    /**
     * Gets the "putAuthToRequest" element
     */
    boolean getPutAuthToRequest();

    /**
     * Gets (as xml) the "putAuthToRequest" element
     */
    XmlBoolean xgetPutAuthToRequest();

    /**
     * Sets the "putAuthToRequest" element
     */
    void setPutAuthToRequest(boolean putAuthToRequest);

    /**
     * Sets (as xml) the "putAuthToRequest" element
     */
    void xsetPutAuthToRequest(XmlBoolean putAuthToRequest);

    /**
     * Gets a List of "headersToSign" elements
     */
    List<String> getHeadersToSignList();

    /**
     * Gets array of all "headersToSign" elements
     *
     * @deprecated
     */
    @Deprecated
    String[] getHeadersToSignArray();

    /**
     * Gets ith "headersToSign" element
     */
    String getHeadersToSignArray(int i);

    /**
     * Gets (as xml) a List of "headersToSign" elements
     */
    List<XmlString> xgetHeadersToSignList();

    /**
     * Gets (as xml) array of all "headersToSign" elements
     *
     * @deprecated
     */
    @Deprecated
    XmlString[] xgetHeadersToSignArray();

    /**
     * Gets (as xml) ith "headersToSign" element
     */
    XmlString xgetHeadersToSignArray(int i);

    /**
     * Returns number of "headersToSign" element
     */
    int sizeOfHeadersToSignArray();

    /**
     * Sets array of all "headersToSign" element
     */
    void setHeadersToSignArray(String[] headersToSignArray);

    /**
     * Sets ith "headersToSign" element
     */
    void setHeadersToSignArray(int i, String headersToSign);

    /**
     * Sets (as xml) array of all "headersToSign" element
     */
    void xsetHeadersToSignArray(XmlString[] headersToSignArray);

    /**
     * Sets (as xml) ith "headersToSign" element
     */
    void xsetHeadersToSignArray(int i, XmlString headersToSign);

    /**
     * Inserts the value as the ith "headersToSign" element
     */
    void insertHeadersToSign(int i, String headersToSign);

    /**
     * Appends the value as the last "headersToSign" element
     */
    void addHeadersToSign(String headersToSign);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "headersToSign" element
     */
    XmlString insertNewHeadersToSign(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "headersToSign" element
     */
    XmlString addNewHeadersToSign();

    /**
     * Removes the ith "headersToSign" element
     */
    void removeHeadersToSign(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty entry through the thread's context type loader, using default options.
         * The headersToSign list starts empty, so sizeOfHeadersToSignArray returns 0 until headers
         * are added.
         */
        public static AwsSignatureAuthEntryConfig newInstance() {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().newInstance(AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Options are passed through unchanged. Otherwise this behaves like the no-argument form.
         */
        public static AwsSignatureAuthEntryConfig newInstance(XmlOptions options) {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().newInstance(AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AwsSignatureAuthEntryConfig parse(java.lang.String xmlAsString) throws XmlException {
            // Input that is not well-formed raises XmlException. No schema check happens here, so
            // validate the result separately when that matters.
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * The options affect only this call.
         */
        public static AwsSignatureAuthEntryConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.File file) throws XmlException, IOException {
            // Problems reading the file arrive as IOException, and bad XML content arrives as
            // XmlException.
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(file, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(File), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(file, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * The loader opens the URL itself, so connection or access failures arrive as IOException.
         */
        public static AwsSignatureAuthEntryConfig parse(java.net.URL u) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(u, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(URL), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(u, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * The parser decodes the bytes according to the XML's own encoding declaration.
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(is, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(InputStream), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(is, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * Text from a Reader is already decoded, so an encoding declared in the XML has no effect
         * on reading.
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(r, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(Reader), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(r, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * Consumes StAX events from the caller's reader.
         */
        public static AwsSignatureAuthEntryConfig parse(XMLStreamReader sr) throws XmlException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(sr, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(XMLStreamReader), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(sr, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * Builds the entry from an existing DOM node.
         */
        public static AwsSignatureAuthEntryConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(node, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Behaves like parse(Node), with caller-supplied parse options.
         */
        public static AwsSignatureAuthEntryConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(node, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static AwsSignatureAuthEntryConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Kept only for callers of the deprecated XMLInputStream API.
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xis, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static AwsSignatureAuthEntryConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Deprecated like the one-argument form. Options are passed through unchanged.
            return (AwsSignatureAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xis, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that events read through it are checked against this type. No
            // entry object is produced.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AwsSignatureAuthEntryConfig.type, null);
        }

        /**
         * Same as the one-argument form, with caller-supplied options.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AwsSignatureAuthEntryConfig.type, options);
        }

        /**
         * Every member is static, so no instances are needed.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
