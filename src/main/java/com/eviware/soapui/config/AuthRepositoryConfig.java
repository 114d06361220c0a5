package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML authRepository type.
 * <p/>
 * This is a complex type.
 */
public interface AuthRepositoryConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, through the class loader that
     * defined this interface. The type-system name and handle must match the schema metadata that
     * loader can see, or the failure surfaces on first use of the interface, before any factory
     * method runs.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthRepositoryConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("authrepository7e7etype");

    /**
     * Gets a List of "basicAuthEntry" elements
     */
    List<BasicAuthEntryConfig> getBasicAuthEntryList();

    /**
     * Gets array of all "basicAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    BasicAuthEntryConfig[] getBasicAuthEntryArray();

    /**
     * Gets ith "basicAuthEntry" element
     */
    BasicAuthEntryConfig getBasicAuthEntryArray(int i);

    /**
     * Returns number of "basicAuthEntry" element
     */
    int sizeOfBasicAuthEntryArray();

    /**
     * Sets array of all "basicAuthEntry" element
     */
    void setBasicAuthEntryArray(BasicAuthEntryConfig[] basicAuthEntryArray);

    /**
     * Sets ith "basicAuthEntry" element
     */
    void setBasicAuthEntryArray(int i, BasicAuthEntryConfig basicAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "basicAuthEntry" element
     */
    BasicAuthEntryConfig insertNewBasicAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "basicAuthEntry" element
     */
    BasicAuthEntryConfig addNewBasicAuthEntry();

    /**
     * Removes the ith "basicAuthEntry" element
     */
    void removeBasicAuthEntry(int i);

    /**
     * Gets a List of "digestAuthEntry" elements
     */
    List<DigestAuthEntryConfig> getDigestAuthEntryList();

    /**
     * Gets array of all "digestAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    DigestAuthEntryConfig[] getDigestAuthEntryArray();

    /**
     * Gets ith "digestAuthEntry" element
     */
    DigestAuthEntryConfig getDigestAuthEntryArray(int i);

    /**
     * Returns number of "digestAuthEntry" element
     */
    int sizeOfDigestAuthEntryArray();

    /**
     * Sets array of all "digestAuthEntry" element
     */
    void setDigestAuthEntryArray(DigestAuthEntryConfig[] digestAuthEntryArray);

    /**
     * Sets ith "digestAuthEntry" element
     */
    void setDigestAuthEntryArray(int i, DigestAuthEntryConfig digestAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "digestAuthEntry" element
     */
    DigestAuthEntryConfig insertNewDigestAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "digestAuthEntry" element
     */
    DigestAuthEntryConfig addNewDigestAuthEntry();

    /**
     * Removes the ith "digestAuthEntry" element
     */
    void removeDigestAuthEntry(int i);

    /**
     * Gets a List of "ntlmAuthEntry" elements
     */
    List<NTLMAuthEntryConfig> getNtlmAuthEntryList();

    /**
     * Gets array of all "ntlmAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    NTLMAuthEntryConfig[] getNtlmAuthEntryArray();

    /**
     * Gets ith "ntlmAuthEntry" element
     */
    NTLMAuthEntryConfig getNtlmAuthEntryArray(int i);

    /**
     * Returns number of "ntlmAuthEntry" element
     */
    int sizeOfNtlmAuthEntryArray();

    /**
     * Sets array of all "ntlmAuthEntry" element
     */
    void setNtlmAuthEntryArray(NTLMAuthEntryConfig[] ntlmAuthEntryArray);

    /**
     * Sets ith "ntlmAuthEntry" element
     */
    void setNtlmAuthEntryArray(int i, NTLMAuthEntryConfig ntlmAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ntlmAuthEntry" element
     */
    NTLMAuthEntryConfig insertNewNtlmAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ntlmAuthEntry" element
     */
    NTLMAuthEntryConfig addNewNtlmAuthEntry();

    /**
     * Removes the ith "ntlmAuthEntry" element
     */
    void removeNtlmAuthEntry(int i);

    /**
     * Gets a List of "kerberosAuthEntry" elements
     */
    List<KerberosAuthEntryConfig> getKerberosAuthEntryList();

    /**
     * Gets array of all "kerberosAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    KerberosAuthEntryConfig[] getKerberosAuthEntryArray();

    /**
     * Gets ith "kerberosAuthEntry" element
     */
    KerberosAuthEntryConfig getKerberosAuthEntryArray(int i);

    /**
     * Returns number of "kerberosAuthEntry" element
     */
    int sizeOfKerberosAuthEntryArray();

    /**
     * Sets array of all "kerberosAuthEntry" element
     */
    void setKerberosAuthEntryArray(KerberosAuthEntryConfig[] kerberosAuthEntryArray);

    /**
     * Sets ith "kerberosAuthEntry" element
     */
    void setKerberosAuthEntryArray(int i, KerberosAuthEntryConfig kerberosAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "kerberosAuthEntry" element
     */
    KerberosAuthEntryConfig insertNewKerberosAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "kerberosAuthEntry" element
     */
    KerberosAuthEntryConfig addNewKerberosAuthEntry();

    /**
     * Removes the ith "kerberosAuthEntry" element
     */
    void removeKerberosAuthEntry(int i);

    /**
     * Gets a List of "oAuth20AuthEntry" elements
     */
    List<OAuth20AuthEntryConfig> getOAuth20AuthEntryList();

    /**
     * Gets array of all "oAuth20AuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    OAuth20AuthEntryConfig[] getOAuth20AuthEntryArray();

    /**
     * Gets ith "oAuth20AuthEntry" element
     */
    OAuth20AuthEntryConfig getOAuth20AuthEntryArray(int i);

    /**
     * Returns number of "oAuth20AuthEntry" element
     */
    int sizeOfOAuth20AuthEntryArray();

    /**
     * Sets array of all "oAuth20AuthEntry" element
     */
    void setOAuth20AuthEntryArray(OAuth20AuthEntryConfig[] oAuth20AuthEntryArray);

    /**
     * Sets ith "oAuth20AuthEntry" element
     */
    void setOAuth20AuthEntryArray(int i, OAuth20AuthEntryConfig oAuth20AuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "oAuth20AuthEntry" element
     */
    OAuth20AuthEntryConfig insertNewOAuth20AuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "oAuth20AuthEntry" element
     */
    OAuth20AuthEntryConfig addNewOAuth20AuthEntry();

    /**
     * Removes the ith "oAuth20AuthEntry" element
     */
    void removeOAuth20AuthEntry(int i);

    /**
     * Gets a List of "oAuth20AzureAuthEntry" elements
     */
    List<OAuth20AzureAuthEntryConfig> getOAuth20AzureAuthEntryList();

    /**
     * Gets array of all "oAuth20AzureAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    OAuth20AzureAuthEntryConfig[] getOAuth20AzureAuthEntryArray();

    /**
     * Gets ith "oAuth20AzureAuthEntry" element
     */
    OAuth20AzureAuthEntryConfig getOAuth20AzureAuthEntryArray(int i);

    /**
     * Returns number of "oAuth20AzureAuthEntry" element
     */
    int sizeOfOAuth20AzureAuthEntryArray();

    /**
     * Sets array of all "oAuth20AzureAuthEntry" element
     */
    void setOAuth20AzureAuthEntryArray(OAuth20AzureAuthEntryConfig[] oAuth20AzureAuthEntryArray);

    /**
     * Sets ith "oAuth20AzureAuthEntry" element
     */
    void setOAuth20AzureAuthEntryArray(int i, OAuth20AzureAuthEntryConfig oAuth20AzureAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "oAuth20AzureAuthEntry" element
     */
    OAuth20AzureAuthEntryConfig insertNewOAuth20AzureAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "oAuth20AzureAuthEntry" element
     */
    OAuth20AzureAuthEntryConfig addNewOAuth20AzureAuthEntry();

    /**
     * Removes the ith "oAuth20AzureAuthEntry" element
     */
    void removeOAuth20AzureAuthEntry(int i);

    /**
     * Gets a List of "oAuth10AuthEntry" elements
     */
    List<OAuth10AuthEntryConfig> getOAuth10AuthEntryList();

    /**
     * Gets array of all "oAuth10AuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    OAuth10AuthEntryConfig[] getOAuth10AuthEntryArray();

    /**
     * Gets ith "oAuth10AuthEntry" element
     */
    OAuth10AuthEntryConfig getOAuth10AuthEntryArray(int i);

    /**
     * Returns number of "oAuth10AuthEntry" element
     */
    int sizeOfOAuth10AuthEntryArray();

    /**
     * Sets array of all "oAuth10AuthEntry" element
     */
    void setOAuth10AuthEntryArray(OAuth10AuthEntryConfig[] oAuth10AuthEntryArray);

    /**
     * Sets ith "oAuth10AuthEntry" element
     */
    void setOAuth10AuthEntryArray(int i, OAuth10AuthEntryConfig oAuth10AuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "oAuth10AuthEntry" element
     */
    OAuth10AuthEntryConfig insertNewOAuth10AuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "oAuth10AuthEntry" element
     */
    OAuth10AuthEntryConfig addNewOAuth10AuthEntry();

    /**
     * Removes the ith "oAuth10AuthEntry" element
     */
    void removeOAuth10AuthEntry(int i);

    /**
     * Gets a List of "awsSignatureAuthEntry" elements
     */
    List<AwsSignatureAuthEntryConfig> getAwsSignatureAuthEntryList();

    /**
     * Gets array of all "awsSignatureAuthEntry" elements
     *
     * @deprecated
     */
    @Deprecated
    AwsSignatureAuthEntryConfig[] getAwsSignatureAuthEntryArray();

    /**
     * Gets ith "awsSignatureAuthEntry" element
     */
    AwsSignatureAuthEntryConfig getAwsSignatureAuthEntryArray(int i);

    /**
     * Returns number of "awsSignatureAuthEntry" element
     */
    int sizeOfAwsSignatureAuthEntryArray();

    /**
     * Sets array of all "awsSignatureAuthEntry" element
     */
    void setAwsSignatureAuthEntryArray(AwsSignatureAuthEntryConfig[] awsSignatureAuthEntryArray);

    /**
     * Sets ith "awsSignatureAuthEntry" element
     */
    void setAwsSignatureAuthEntryArray(int i, AwsSignatureAuthEntryConfig awsSignatureAuthEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "awsSignatureAuthEntry" element
     */
    AwsSignatureAuthEntryConfig insertNewAwsSignatureAuthEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "awsSignatureAuthEntry" element
     */
    AwsSignatureAuthEntryConfig addNewAwsSignatureAuthEntry();

    /**
     * Removes the ith "awsSignatureAuthEntry" element
     */
    void removeAwsSignatureAuthEntry(int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    final class Factory {
        /**
         * Creates an empty repository of this type through the thread's context type loader.
         * Passing null options means library defaults. A fresh instance has no entries, so every
         * sizeOf...Array method returns 0 until entries are added.
         */
        public static AuthRepositoryConfig newInstance() {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().newInstance(AuthRepositoryConfig.type, null);
        }

        /**
         * Same as the no-argument form, except that the options are handed to the loader
         * unchanged.
         */
        public static AuthRepositoryConfig newInstance(XmlOptions options) {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().newInstance(AuthRepositoryConfig.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AuthRepositoryConfig parse(String xmlAsString) throws XmlException {
            // Malformed XML raises XmlException. Parsing does not check the content against the
            // schema, so call validate() on the result when schema conformance matters. The cast
            // relies on the loader returning an instance of the type passed in.
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthRepositoryConfig.type,
                    null);
        }

        /**
         * Options given here apply only to this parse. They do not change how later calls behave.
         */
        public static AuthRepositoryConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AuthRepositoryConfig.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AuthRepositoryConfig parse(File file) throws XmlException, IOException {
            // Read failures on the file surface as IOException, while content that is not
            // well-formed XML surfaces as XmlException.
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(file, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(File), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(file, AuthRepositoryConfig.type,
                    options);
        }

        /**
         * The loader opens and reads the URL itself, so network or access errors arrive as
         * IOException.
         */
        public static AuthRepositoryConfig parse(URL u) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(u, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(URL), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(u, AuthRepositoryConfig.type, options);
        }

        /**
         * The bytes are decoded by the parser, so the encoding declared in the XML applies.
         */
        public static AuthRepositoryConfig parse(InputStream is) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(is, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(InputStream), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(is, AuthRepositoryConfig.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding named in the XML
         * declaration cannot change how the text is read.
         */
        public static AuthRepositoryConfig parse(Reader r) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(r, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(Reader), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(r, AuthRepositoryConfig.type, options);
        }

        /**
         * Builds the repository from StAX events supplied by the caller's reader.
         */
        public static AuthRepositoryConfig parse(XMLStreamReader sr) throws XmlException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(sr, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(XMLStreamReader), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(sr, AuthRepositoryConfig.type, options);
        }

        /**
         * Builds the repository from an existing DOM node instead of raw text.
         */
        public static AuthRepositoryConfig parse(Node node) throws XmlException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(node, AuthRepositoryConfig.type, null);
        }

        /**
         * Behaves like parse(Node), with caller-supplied parse options.
         */
        public static AuthRepositoryConfig parse(Node node, XmlOptions options) throws XmlException {
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(node, AuthRepositoryConfig.type,
                    options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static AuthRepositoryConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // This overload exists only for XMLInputStream callers, and that stream API is
            // deprecated. Prefer the XMLStreamReader overloads.
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(xis, AuthRepositoryConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static AuthRepositoryConfig parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Deprecated for the same reason as parse(XMLInputStream). Options are passed through
            // unchanged.
            return (AuthRepositoryConfig) XmlBeans.getContextTypeLoader().parse(xis, AuthRepositoryConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks the events read from it against this type. It
            // does not parse anything into a repository.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthRepositoryConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the one-argument form, with caller-supplied options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AuthRepositoryConfig.type, options);
        }

        /**
         * Every member is static, so no instances are needed.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
