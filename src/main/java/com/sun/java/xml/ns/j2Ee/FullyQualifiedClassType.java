/*
 * Binds a simple XML value type to its compiled schema description and offers a static Factory for
 * getting instances of it, either new and empty or parsed from a string, file, URL, byte stream,
 * character stream, StAX reader, DOM node or the deprecated XMLInputStream. Every static Factory
 * method forwards to the type loader of the current thread's context class loader, passes the
 * shared type field, then casts the result to this interface. Each overload without an XmlOptions
 * argument passes null in its place, so it behaves like its options twin called with null. The
 * interface extends String, which cannot be java.lang.String, since an interface may only extend
 * interfaces; it is a type of this package.
 */
package com.sun.java.xml.ns.j2Ee;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML FullyQualifiedClassType(@http://java.sun.com/xml/ns/j2ee).
 */
public interface FullyQualifiedClassType extends String {
    /**
     * Looked up once, when the interface is initialized, through the class loader that loaded this
     * interface rather than the thread's context loader, then narrowed to the one component named
     * by the handle. All Factory methods read this field, so it fixes which schema type every
     * created or parsed instance is asked to be.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            FullyQualifiedClassType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("fullyqualifiedclasstyped2a5type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Asks the context type loader for a fresh instance of type with no options; the cast
         * holds only as long as the loader builds objects of the type it is handed.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType newInstance() {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().newInstance( com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        /**
         * Passing null for options gives the same call as newInstance() above.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().newInstance( com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // java.lang.String is spelled out because a plain String in this package means the type
          // this interface extends; the argument is XML text to parse, and text that does not
          // parse raises XmlException.
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        /**
         * Same parse with caller options; null options matches the one-argument form.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads the XML from the file; failing to read it raises IOException, while malformed
          // content raises XmlException.
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( file, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( file, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * Fetches and parses the document behind the URL, with the same two failure kinds as the
         * File form.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( u, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( u, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * Parses from a byte stream the caller supplies, so turning the bytes into characters is
         * left to the XML parser.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( is, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( is, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * Parses from a character stream, so the characters are taken as already decoded and no
         * byte encoding applies.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( r, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( r, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * Only XmlException is declared: reading from a StAX reader involves no IOException in
         * this signature.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( sr, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( sr, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( node, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( node, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
    public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for callers of the deprecated XMLInputStream API; both XmlException and that
          // API's XMLStreamException can escape.
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( xis, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
    public static com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType) XmlBeans.getContextTypeLoader().parse( xis, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods this creates no instance: it returns an XMLInputStream that
          // validates the events of xis against type as they pass through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping with caller options; null matches the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType.type, options );
        }

        /**
         * With Factory final and this its only constructor, Factory holds static methods alone and
         * can be neither subclassed nor instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
