package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Settings bean with three optional child elements: mode, project and filter. Each has isSet and
 * unset, so callers must check isSet before relying on an element being present. The type field is
 * resolved once, through this interface's own class loader, when the interface is first
 * initialized.
 */
public interface TestCaseStatusTileSettingsConfig extends XmlObject {
    /**
     * Schema type resolved from the compiled XMLBeans type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TestCaseStatusTileSettingsConfig.class
            .getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("testcasestatustilesettings40ebtype");

    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory {
        /**
         * Factory holds only static methods and is never instantiated.
         */
        private Factory() {
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @see org.apache.xmlbeans.XmlBeans
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig newInstance() {
            // Every Factory method loads through the calling thread's context type loader, so
            // results can depend on that thread's context class loader. The new instance starts
            // with no child elements, so each isSet method returns false until a value is set.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig newInstance(XmlOptions options) {
            // Passing null for options gives the same result as the no-argument newInstance.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param xmlAsString the string value to parse. See {@link org.apache.xmlbeans.XmlObject.Factory#parse(String)}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(String xmlAsString) throws XmlException {
            // Parsing alone does not validate the content against the schema. Call validate() on
            // the result when schema conformance matters.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param xmlAsString the string value to parse. See {@link org.apache.xmlbeans.XmlObject.Factory#parse(String)}
         * @param options     (see org.apache.xmlbeans.XmlOptions)
         *                    See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            // Options control how the text is loaded. Null gives the defaults used by the
            // one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param file the file from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(File file) throws XmlException, IOException {
            // An unreadable file raises IOException, while malformed XML raises XmlException.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param file    the file from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(File file, XmlOptions options)
                throws XmlException, IOException {
            // Same as the File overload, with caller-supplied load options. Null behaves like the
            // one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param u the URL from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.net.URL u) throws XmlException, IOException {
            // Reading from the URL can raise IOException before any XML is seen. Malformed content
            // raises XmlException.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param u       the URL from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            // Same as the URL overload, with caller-supplied load options. Null behaves like the
            // one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param is the InputStream from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.io.InputStream is) throws XmlException, IOException {
            // Input arrives as bytes, so the character encoding comes from the document itself
            // rather than from a charset argument.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param is      the InputStream from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            // Same as the InputStream overload, with caller-supplied load options. Null behaves
            // like the one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param r the Reader from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.io.Reader r) throws XmlException, IOException {
            // Input arrives as already decoded characters, so an encoding named in the XML
            // declaration does not change how they are read.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param r       the Reader from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            // Same as the Reader overload, with caller-supplied load options. Null behaves like
            // the one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param sr an XMLStreamReader from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Declares only XmlException. Unlike the byte and character stream overloads, it
            // declares no IOException.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param sr      an XMLStreamReader from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            // Same as the XMLStreamReader overload, with caller-supplied load options. Null
            // behaves like the one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param node the Node from which to load an xml document
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(org.w3c.dom.Node node) throws XmlException {
            // Loads from an existing DOM tree without reading a file or stream, so only
            // XmlException is declared.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Returns a new instance of TestCaseStatusTileSettingsConfig.
         *
         * @param node    the Node from which to load an xml document
         * @param options (see org.apache.xmlbeans.XmlOptions)
         *                See also {@link com.eviware.soapui.config.TestCaseStatusTileSettingsConfig}
         * @see org.apache.xmlbeans.XmlObject.Factory
         */
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            // Same as the Node overload, with caller-supplied load options. Null behaves like the
            // one-argument form.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Deprecated. {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // The XMLStreamException thrown here is the legacy class from
            // org.apache.xmlbeans.xml.stream, not the one in javax.xml.stream. A catch clause for
            // the javax type will not catch it.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Deprecated. {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.TestCaseStatusTileSettingsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the single-argument XMLInputStream overload, with caller-supplied load
            // options. It throws the same legacy XMLStreamException.
            return (com.eviware.soapui.config.TestCaseStatusTileSettingsConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

        /**
         * Deprecated. {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks the input against this type while it is read,
            // instead of building an object from it.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, null);
        }

        /**
         * Deprecated. {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same validating wrapper as the single-argument form, with caller-supplied options.
            // Null gives the defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.TestCaseStatusTileSettingsConfig.type, options);
        }

    }

    /**
     * Gets the "mode" element
     */
    com.eviware.soapui.config.DashboardDateFilterConfig getMode();

    /**
     * True if has "mode" element
     */
    boolean isSetMode();

    /**
     * Sets the "mode" element
     */
    void setMode(com.eviware.soapui.config.DashboardDateFilterConfig mode);

    /**
     * Appends and returns a new empty "mode" element
     */
    com.eviware.soapui.config.DashboardDateFilterConfig addNewMode();

    /**
     * Unsets the "mode" element
     */
    void unsetMode();

    /**
     * Gets the "project" element
     */
    java.lang.String getProject();

    /**
     * Gets (as xml) the "project" element
     */
    org.apache.xmlbeans.XmlString xgetProject();

    /**
     * True if has "project" element
     */
    boolean isSetProject();

    /**
     * Sets the "project" element
     */
    void setProject(java.lang.String project);

    /**
     * Sets (as xml) the "project" element
     */
    void xsetProject(org.apache.xmlbeans.XmlString project);

    /**
     * Unsets the "project" element
     */
    void unsetProject();

    /**
     * Gets the "filter" element
     */
    com.eviware.soapui.config.DashboardTestResultFilterConfig getFilter();

    /**
     * True if has "filter" element
     */
    boolean isSetFilter();

    /**
     * Sets the "filter" element
     */
    void setFilter(com.eviware.soapui.config.DashboardTestResultFilterConfig filter);

    /**
     * Appends and returns a new empty "filter" element
     */
    com.eviware.soapui.config.DashboardTestResultFilterConfig addNewFilter();

    /**
     * Unsets the "filter" element
     */
    void unsetFilter();
}
