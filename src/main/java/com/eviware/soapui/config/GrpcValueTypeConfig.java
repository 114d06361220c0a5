/*
 * Models an XML string value that carries an optional boolean "stream" attribute, as an XMLBeans
 * typed interface built on XmlString. The element's text is read and written through the inherited
 * string accessors, while the attribute has its own members. These come in pairs: plain boolean
 * access, XmlBoolean access, and a presence check with removal. The static type field ties the
 * interface to a schema type in a compiled type system. Each method of the nested Factory passes
 * its input with that type to the context type loader and casts the result.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Because it extends XmlString, an instance can be passed wherever an XmlString is expected, and
 * getStringValue and setStringValue reach its text content.
 */
public interface GrpcValueTypeConfig extends XmlString
{
    /**
     * Looked up once, on first use of the interface, from the type system reachable through this
     * interface's own class loader. If that type system cannot be loaded, initialization of the
     * interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GrpcValueTypeConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("grpcvaluetype8f95type" );

    /**
     * Returns the attribute as a plain boolean, so an absent attribute cannot be told apart from a
     * present one here; isSetStream answers that.
     */
    public boolean getStream();

    /**
     * Gets (as xml) the "stream" attribute
     */
    XmlBoolean xgetStream();

    /**
     * True if has "stream" attribute
     */
    boolean isSetStream();

    /**
     * Sets the "stream" attribute
     */
    void setStream(boolean stream);

    /**
     * Sets (as xml) the "stream" attribute
     */
    void xsetStream(XmlBoolean stream );

    /**
     * Unsets the "stream" attribute
     */
    void unsetStream();

    /**
     * Static-only helper whose methods all delegate to the context type loader with this
     * interface's type. The options overloads pass the caller's options where the others pass
     * null, leaving the loader's defaults in force.
     */
    public static final class Factory {
        /**
         * Creates an instance with no text and no stream attribute, so isSetStream is false until
         * setStream or xsetStream is called.
         */
        public static GrpcValueTypeConfig newInstance() {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(GrpcValueTypeConfig.type,
                    null );
        }

        /**
         * Same as the no-argument form, with the given options applied when the instance is set
         * up.
         */
        public static GrpcValueTypeConfig newInstance(XmlOptions options) {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(GrpcValueTypeConfig.type,
                    options );
        }

        /** @param xmlAsString the string value to parse */

        public static GrpcValueTypeConfig parse(java.lang.String xmlAsString) throws XmlException {
            // The string holds the XML markup itself. Malformed input is reported as XmlException
            // rather than returning null.
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // The options here control parsing, such as whether line numbers are recorded for
            // error reporting.
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GrpcValueTypeConfig.type, options );
        }

        /** @param file the file from which to load an xml document */

        public static GrpcValueTypeConfig parse(java.io.File file) throws XmlException ,java.io.IOException {
            // File access can fail before parsing starts, so IOException is declared alongside
            // XmlException.
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(java.io.File file, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    GrpcValueTypeConfig.type, options );
        }

        /**
         * The loader fetches the URL content itself; connection or access failures surface as
         * IOException.
         */
        public static GrpcValueTypeConfig parse(java.net.URL u) throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    GrpcValueTypeConfig.type, options );
        }

        /**
         * The XML parser decodes these bytes using the encoding named in the XML declaration.
         */
        public static GrpcValueTypeConfig parse(java.io.InputStream is) throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    GrpcValueTypeConfig.type, options );
        }

        /**
         * Text comes in as characters, so no byte decoding is done by the parser.
         */
        public static GrpcValueTypeConfig parse(java.io.Reader r) throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    GrpcValueTypeConfig.type, options );
        }

        /**
         * Reads from the given StAX reader; only XmlException is declared because the loader opens
         * no source of its own.
         */
        public static GrpcValueTypeConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    GrpcValueTypeConfig.type, options );
        }

        /**
         * Converts an existing DOM node into the typed form without any text parsing or I/O.
         */
        public static GrpcValueTypeConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    GrpcValueTypeConfig.type, null );
        }

        public static GrpcValueTypeConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    GrpcValueTypeConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static GrpcValueTypeConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same parse path as the other overloads, reading from the older XmlBeans stream type.
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    GrpcValueTypeConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static GrpcValueTypeConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GrpcValueTypeConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    GrpcValueTypeConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper stream that checks events against this type while they are read,
            // instead of building an object.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GrpcValueTypeConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the caller's options in place of the defaults.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GrpcValueTypeConfig.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

}
