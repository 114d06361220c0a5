/*
 * Describes a header as a name and a value, each a string that can be read and written either as a
 * Java String or as an XMLBeans XmlString. The static type field links the interface to a schema
 * type resolved from a compiled type system. Every method of the nested Factory hands its input
 * and that type to the context type loader and casts the result to this interface. Callers get
 * instances only from the Factory and then use the accessor pairs to read or change the two
 * fields.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlObject;

/**
 * Extends XmlObject directly, so besides the accessors below only the general XMLBeans operations
 * such as copying, validating and cursor access are available.
 */
public interface HeaderConfig extends XmlObject
{

    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's class loader. A failure to load that type system makes the interface
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( HeaderConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle("headera163type" );

    /**
     * Returns the name converted to a Java String; xgetName gives the XML-typed form of the same
     * value.
     */
    public String getName();

    /**
     * Gives the name as an XmlString, which supports XML-level work such as validation, rather
     * than a plain Java string.
     */
    public org.apache.xmlbeans.XmlString xgetName();

    /**
     * Stores the name from a Java String, converted to the XML text form by the library.
     */
    public void setName(String name );

    /**
     * Takes the name as an XmlString, for callers that already hold an XML value instead of a Java
     * string.
     */
    public void xsetName(org.apache.xmlbeans.XmlString name );

    /**
     * Returns the value converted to a Java String; xgetValue gives the XML-typed form of the same
     * value.
     */
    public java.lang.String getValue();

    public org.apache.xmlbeans.XmlString xgetValue();

    public void setValue(java.lang.String value);

    /**
     * Sets the value from an XmlString, mirroring xsetName for the name field.
     */
    public void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Static-only helper: each method passes HeaderConfig.type to the context type loader. Each
     * options overload is the same as its partner, except that it passes the caller's options
     * instead of null.
     */
    public static final class Factory {

        /**
         * Creates a header with neither name nor value filled in; both must be set by the caller.
         */
        public static HeaderConfig newInstance() {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(HeaderConfig.type,
                    null );
        }

        public static HeaderConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(HeaderConfig.type,
                    options );
        }

        /** @param xmlAsString the string value to parse */

        public static HeaderConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must contain the XML markup itself; malformed input raises XmlException.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options given here steer parsing, for example whether line numbers are recorded for
            // errors.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    HeaderConfig.type, options );
        }

        /** @param file the file from which to load an xml document */

        public static HeaderConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            // Reading the file may fail before parsing, hence IOException as well as XmlException.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    HeaderConfig.type, options );
        }

        public static HeaderConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            // The loader retrieves the URL content itself, so network failures surface as
            // IOException.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    HeaderConfig.type, options );
        }

        public static HeaderConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            // The parser decodes these bytes according to the encoding in the XML declaration.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    HeaderConfig.type, options );
        }

        public static HeaderConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            // Characters arrive already decoded, so no byte decoding happens during parsing.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException ,java.io.IOException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    HeaderConfig.type, options );
        }

        public static HeaderConfig parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Only XmlException is declared, since input comes through the StAX reader and the
            // loader opens no source.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    HeaderConfig.type, options );
        }

        public static HeaderConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the header from an existing DOM node with no text parsing or I/O.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    HeaderConfig.type, null );
        }

        public static HeaderConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    HeaderConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static HeaderConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same parse path as the other overloads, fed from the older XmlBeans stream type.
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    HeaderConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static HeaderConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (HeaderConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    HeaderConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so events are validated against the header type as they are read;
            // no object is built.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    HeaderConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper as the one-argument form, using the caller's options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    HeaderConfig.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
