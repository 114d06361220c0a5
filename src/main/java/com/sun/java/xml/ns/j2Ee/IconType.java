/*
 * Describes a structured XML element holding at most one each of two PathType children, small-icon
 * and large-icon, plus lang and id attributes, and gives a static Factory for new or parsed
 * instances. Each child has get, set, isSet, unset and addNew accessors; each attribute has get,
 * set, isSet and unset, plus xget and xset forms that work on the typed XmlObject value (a
 * LangAttribute.Lang or XmlID) instead of its plain text. Attribute text uses the fully written
 * java.lang.String, since plain String in this package names another type. Every static Factory
 * method forwards to the context class loader's type loader with the shared type field, and
 * overloads without XmlOptions pass null.
 */
package com.sun.java.xml.ns.j2Ee;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML iconType(@http://java.sun.com/xml/ns/j2ee).
 *
 * This is a complex type.
 */
public interface IconType extends XmlObject {
    /**
     * Resolved a single time at interface initialization, using the loader that loaded IconType;
     * it names the same type system as FullyQualifiedClassType and JavaIdentifierType, and this
     * handle picks the icon type out of it.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            IconType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("icontype0f4ctype");

    /**
     * Gets the "small-icon" element
     */
    com.sun.java.xml.ns.j2Ee.PathType getSmallIcon();

    /**
     * Tells whether a small-icon child is present at all, which is the check to make before
     * relying on getSmallIcon.
     */
    boolean isSetSmallIcon();

    /**
     * Puts the given PathType value in the small-icon slot; to build the child in place instead,
     * call addNewSmallIcon and fill the returned object.
     */
    void setSmallIcon(com.sun.java.xml.ns.j2Ee.PathType smallIcon);

    /**
     * Appends and returns a new empty "small-icon" element
     */
    com.sun.java.xml.ns.j2Ee.PathType addNewSmallIcon();

    /**
     * Removes the small-icon child so isSetSmallIcon reports false afterwards.
     */
    void unsetSmallIcon();

    /**
     * Gets the "large-icon" element
     */
    com.sun.java.xml.ns.j2Ee.PathType getLargeIcon();

    /**
     * Same presence check as isSetSmallIcon, for the large-icon child.
     */
    boolean isSetLargeIcon();

    /**
     * Replaces the large-icon value; addNewLargeIcon is the in-place alternative.
     */
    void setLargeIcon(com.sun.java.xml.ns.j2Ee.PathType largeIcon);

    /**
     * Appends and returns a new empty "large-icon" element
     */
    com.sun.java.xml.ns.j2Ee.PathType addNewLargeIcon();

    /**
     * Counterpart of unsetSmallIcon for the large-icon child, after which isSetLargeIcon reports
     * false.
     */
    void unsetLargeIcon();

    /**
     * Gets the "lang" attribute
     */
    java.lang.String getLang();

    /**
     * Gets (as xml) the "lang" attribute
     */
    org.w3.xml.x1998.namespace.LangAttribute.Lang xgetLang();

    /**
     * True if has "lang" attribute
     */
    boolean isSetLang();

    /**
     * Sets the "lang" attribute
     */
    void setLang(java.lang.String lang);

    /**
     * Sets (as xml) the "lang" attribute
     */
    void xsetLang(org.w3.xml.x1998.namespace.LangAttribute.Lang lang);

    /**
     * Unsets the "lang" attribute
     */
    void unsetLang();

    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();

    /**
     * True if has "id" attribute
     */
    boolean isSetId();

    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);

    /**
     * Unsets the "id" attribute
     */
    void unsetId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty icon element object through the current thread's context type loader,
         * with default options; children and attributes are then added through the accessors
         * above.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType newInstance() {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().newInstance( com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /**
         * Options variant; null options equals the no-argument call.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().newInstance( com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text into an IconType; text that is not well formed or not accepted for
            // type raises XmlException.
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /**
         * Text parse with caller options; null here matches the form above.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
            // Reads from a file; read failures give IOException and bad XML gives XmlException.
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( file, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /**
         * File parse with caller options; null matches the one-argument file form.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( file, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Loads the document from a URL, failing with the same exceptions as the file form.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( u, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /**
         * URL parse with options, null matching the form above.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( u, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Parses from a byte stream supplied by the caller, leaving byte decoding to the XML
         * parser.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( is, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( is, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Parses already decoded characters from a Reader.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( r, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.IconType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( r, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Builds from a StAX reader; no IOException is declared for this source.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( sr, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.IconType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( sr, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Builds from a DOM node rather than text.
         */
        public static com.sun.java.xml.ns.j2Ee.IconType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( node, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.IconType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( node, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.sun.java.xml.ns.j2Ee.IconType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Deprecated XMLInputStream source; XMLStreamException from that stream API may also
            // escape.
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( xis, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.sun.java.xml.ns.j2Ee.IconType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.sun.java.xml.ns.j2Ee.IconType)
                XmlBeans.getContextTypeLoader().parse( xis, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that validates xis against the icon type as its events are
            // read, rather than an IconType instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.sun.java.xml.ns.j2Ee.IconType.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.sun.java.xml.ns.j2Ee.IconType.type, options );
        }

        /**
         * Only constructor and private, so Factory is never instantiated; callers use its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
