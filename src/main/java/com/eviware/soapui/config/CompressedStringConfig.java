/*
 * Represents an XML string value that can also carry an optional "compression" attribute. The
 * element's text comes from the inherited XmlString methods, and the attribute has its own get,
 * set, isSet and unset accessors. The `type` constant is resolved once through this interface's
 * class loader. Every Factory method hands that constant to the context type loader, so new and
 * parsed instances are typed as this schema type. Single-argument overloads pass null options, and
 * two-argument overloads pass the caller's XmlOptions through unchanged.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * The compressedstring type: a string with an optional "compression" attribute.
 */
public interface CompressedStringConfig extends XmlString {
    /** Schema type resolved from the compiled type system. */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CompressedStringConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("compressedstring54detype");

    /**
     *
     * Gets the "compression" attribute
     */
    java.lang.String getCompression();

    /**
     *
     * Gets (as xml) the "compression" attribute
     */
    XmlString xgetCompression();

    /**
     *
     * True if has "compression" attribute
     */
    boolean isSetCompression();

    /**
     *
     * Sets the "compression" attribute
     */
    void setCompression(java.lang.String compression);

    /**
     *
     * Sets (as xml) the "compression" attribute
     */
    void xsetCompression(XmlString compression);

    /**
     *
     * Unsets the "compression" attribute
     */
    void unsetCompression();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty, unattached instance with default options; its string value and
         * compression attribute start out unset until the caller fills them.
         */
        public static com.eviware.soapui.config.CompressedStringConfig newInstance() {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Same as the no-argument form, but the supplied options control how the new instance's
         * store is set up; passing null behaves like the no-argument overload.
         */
        public static com.eviware.soapui.config.CompressedStringConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.lang.String xmlAsString)
                throws XmlException {
            // The loader returns a plain XmlObject built for the supplied type, and the cast to
            // this interface depends on that type being this interface's schema type.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Parses the given XML text against this type; syntax errors surface as XmlException, and
         * the options can adjust parsing, for example by naming an expected document element.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads the whole file into a new store; an unreadable or missing file surfaces as
            // IOException, while malformed content surfaces as XmlException.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(file,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * File overload that lets the caller's options steer parsing; nothing beyond passing them
         * through is added here.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(file,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Opens and reads the URL's content, so network or access failures appear as
            // IOException before any XML parsing happens.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(u,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        public static com.eviware.soapui.config.CompressedStringConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(u,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Byte input lets the parser take the character encoding from the XML declaration; the
            // stream's position and closing remain the caller's concern.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(is,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Same byte-stream parse, with caller options forwarded unchanged to the loader.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(is,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Character input is already decoded, so any encoding named in the XML declaration
            // does not change how these characters are read.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(r,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Reader overload with caller options; like the others, this only delegates and adds no
         * checks of its own.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(r,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the instance from events taken from the StAX reader, starting at its current
            // position.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * StAX overload that forwards the caller's options; parse problems are reported as
         * XmlException.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * @param node the Node from which to create the XML document
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds an instance from an existing DOM node's content instead of raw text, using
            // the same type constant as every other overload.
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(node,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * DOM overload with caller options passed straight through to the loader.
         */
        public static com.eviware.soapui.config.CompressedStringConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(node,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * Kept only for the older XmlBeans XMLInputStream API; it can also throw that API's
         * XMLStreamException in addition to XmlException.
         */
        @Deprecated
        public static com.eviware.soapui.config.CompressedStringConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Older stream API overload that forwards options; new code can use the XMLStreamReader
         * overloads instead.
         */
        @Deprecated
        public static com.eviware.soapui.config.CompressedStringConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.CompressedStringConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * Returns a wrapping stream that validates the events against this type as they are read,
         * rather than building an instance.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.CompressedStringConfig.type, null);
        }

        /**
         * Validating wrapper with caller options; any errors surface while the returned stream is
         * consumed.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.CompressedStringConfig.type, options);
        }

        /**
         * The private constructor means Factory is used only through its static methods and is
         * never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
