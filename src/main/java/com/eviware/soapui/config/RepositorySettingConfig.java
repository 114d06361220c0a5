/*
 * Describes a small settings element with two optional string values, a repository URL and a
 * credential id. Each value has a plain getter and setter, schema-typed x-accessors, an isSet test
 * and an unset call. The nested Factory creates empty instances or parses existing XML from a
 * string, file, URL, stream, reader, StAX reader or DOM node. Each result is bound to the schema
 * type held in the static type field and cast to this interface.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * As an XmlObject, each setting is backed by an XML store and supports the usual copy, save,
 * validate and query operations besides the accessors below.
 */
public interface RepositorySettingConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the named type system loaded through
     * this interface's class loader; every Factory method hands it to the loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RepositorySettingConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("repositorysettingc85ctype");

    /**
     * Returns the repository URL as plain text, or null when it is absent.
     */
    public java.lang.String getRepoUrl();

    /**
     * Returns the URL as an XmlString tied to the underlying XML, keeping its schema typing; null
     * when absent.
     */
    public org.apache.xmlbeans.XmlString xgetRepoUrl();

    /**
     * True only when the URL is present, which separates an absent value from an empty one.
     */
    public boolean isSetRepoUrl();

    /**
     * Creates the URL value if absent or overwrites it.
     */
    public void setRepoUrl(java.lang.String repoUrl);

    /**
     * Sets the URL from a schema-typed value instead of a Java String.
     */
    public void xsetRepoUrl(org.apache.xmlbeans.XmlString repoUrl);

    /**
     * Removes the URL, after which isSetRepoUrl returns false and getRepoUrl returns null.
     */
    public void unsetRepoUrl();

    /**
     * Returns the credential id as plain text, or null when it is absent; check isSetCredentialId
     * when absence matters.
     */
    public java.lang.String getCredentialId();

    /**
     * Schema-typed view of the credential id; null when absent.
     */
    public org.apache.xmlbeans.XmlString xgetCredentialId();

    /**
     * True only when the credential id is present in the XML.
     */
    public boolean isSetCredentialId();

    /**
     * Creates or overwrites the credential id.
     */
    public void setCredentialId(java.lang.String credentialId);

    public void xsetCredentialId(org.apache.xmlbeans.XmlString credentialId);

    /**
     * Removes the credential id, so later reads see it as absent.
     */
    public void unsetCredentialId();

    /**
     * Every method forwards to XmlBeans.getContextTypeLoader() with type and the given options, or
     * null for defaults, then casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Creates an empty setting with neither value present, so both isSet tests start false.
         */
        public static com.eviware.soapui.config.RepositorySettingConfig newInstance() {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.RepositorySettingConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as XML of this type and raises XmlException on malformed
            // text. Call validate() on the result to check the content against the schema, since
            // parsing alone does not.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the file: IOException covers read failures and XmlException covers
            // bad XML.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Opens the URL and parses what it returns, so the call can block on network I/O.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from a byte stream, so the parser decodes the characters itself.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses from a character stream that is already decoded into characters.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the setting from the events a StAX reader supplies.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositorySettingConfig parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the setting from a DOM node such as a Document or Element.
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.eviware.soapui.config.RepositorySettingConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositorySettingConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static com.eviware.soapui.config.RepositorySettingConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.RepositorySettingConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static com.eviware.soapui.config.RepositorySettingConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.RepositorySettingConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that validates events read through it against this setting's
            // schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
