/*
 * Defines an XML-bound configuration object whose content is an ordered, repeatable sequence of
 * string elements named targetJsonPath. The static type constant ties the interface to one schema
 * type. Each Factory method hands that same constant to the XmlBeans context type loader and casts
 * whatever it creates or parses to this interface. The plain accessors read and write the element
 * text as String, while the x-prefixed accessors work on XmlString objects for the same elements.
 * Index-based methods share one zero-based position space whose size sizeOfTargetJsonPathArray
 * reports, and inserts or removals shift the positions of later entries.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlObject;

public interface InvalidJsonSecurityScanConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's own class loader and looking up the handle in it. Every Factory method
     * depends on this value, so a failure here surfaces when the interface is first used.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( InvalidJsonSecurityScanConfig.class.getClassLoader(),"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
            .resolveHandle( "invalidjsonsecurityscan3506type" );

    /**
     * Returns the values as a List of strings in document order.
     */
    java.util.List<String> getTargetJsonPathList();

    /** @deprecated */
    @Deprecated
    String[] getTargetJsonPathArray();

    /**
     * Reads the text of the entry at zero-based position i, which is valid from 0 up to
     * sizeOfTargetJsonPathArray() minus one; with three entries, i = 2 is the last.
     */
    String getTargetJsonPathArray( int i );

    /**
     * Returns the same entries as getTargetJsonPathList, but as XmlString objects, which give
     * access to the element itself rather than only its text.
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetTargetJsonPathList();

    /** @deprecated */
    @Deprecated
    org.apache.xmlbeans.XmlString[] xgetTargetJsonPathArray();

    org.apache.xmlbeans.XmlString xgetTargetJsonPathArray( int i );

    /**
     * Current entry count; use it as the exclusive upper bound when looping over the index-based
     * getters and setters.
     */
    int sizeOfTargetJsonPathArray();

    /**
     * Replaces the whole sequence with the given values, so the resulting count equals the array
     * length; passing two strings where four entries exist leaves two.
     */
    void setTargetJsonPathArray( String[] targetJsonPathArray );

    /**
     * Overwrites the value at an existing position and does not add an entry; to grow the
     * sequence, use addTargetJsonPath or insertTargetJsonPath.
     */
    void setTargetJsonPathArray( int i, String targetJsonPath );

    void xsetTargetJsonPathArray( org.apache.xmlbeans.XmlString[] targetJsonPathArray );

    void xsetTargetJsonPathArray( int i, org.apache.xmlbeans.XmlString targetJsonPath );

    /**
     * Places a new entry before the current entry at i and moves that entry and all later ones up
     * by one: inserting x at 1 into [a, b, c] gives [a, x, b, c].
     */
    void insertTargetJsonPath( int i, String targetJsonPath );

    /**
     * Appends after the last entry, so with n entries the new one is read back at index n.
     */
    void addTargetJsonPath( String targetJsonPath );

    /**
     * Inserts an empty entry at i, shifting later entries as insertTargetJsonPath does, and
     * returns it so the caller can set its value afterwards.
     */
    org.apache.xmlbeans.XmlString insertNewTargetJsonPath( int i );

    org.apache.xmlbeans.XmlString addNewTargetJsonPath();

    /**
     * Deletes the entry at i and moves later entries down by one: removing 0 from [a, b, c] leaves
     * [b, c], so any indexes a caller held for b and c become stale.
     */
    void removeTargetJsonPath( int i );

    /**
     * Static creation and parsing entry points; each method forwards its argument, this
     * interface's type and the options (or null) to the context type loader.
     */
    public static final class Factory
    {
        public static InvalidJsonSecurityScanConfig newInstance() {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( InvalidJsonSecurityScanConfig.type, null );
        }

        /**
         * Same as newInstance(), but applies the given XmlOptions; the no-argument form passes
         * null for them.
         */
        public static InvalidJsonSecurityScanConfig newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( InvalidJsonSecurityScanConfig.type, options );
        }

        /** @param xmlAsString
        the string value to parse */
        public static InvalidJsonSecurityScanConfig parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as an XML document of this type and throws XmlException when
          // the text cannot be parsed.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, InvalidJsonSecurityScanConfig.type, options );
        }

        /** @param file
        the file from which to load an xml document */
        public static InvalidJsonSecurityScanConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's content; I/O problems surface as IOException and parse problems as
          // XmlException.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, InvalidJsonSecurityScanConfig.type, options );
        }

        public static InvalidJsonSecurityScanConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, then parses it as the File form does.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, InvalidJsonSecurityScanConfig.type, options );
        }

        public static InvalidJsonSecurityScanConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a byte stream.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, InvalidJsonSecurityScanConfig.type, options );
        }

        public static InvalidJsonSecurityScanConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, InvalidJsonSecurityScanConfig.type, options );
        }

        public static InvalidJsonSecurityScanConfig parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events supplied by a StAX reader.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, InvalidJsonSecurityScanConfig.type, options );
        }

        public static InvalidJsonSecurityScanConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, InvalidJsonSecurityScanConfig.type, null );
        }

        public static InvalidJsonSecurityScanConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, InvalidJsonSecurityScanConfig.type, options );
        }

        /** @deprecated */
        @Deprecated
        public static InvalidJsonSecurityScanConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XmlBeans XMLInputStream API; the XMLStreamReader forms
          // cover the same need.
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, InvalidJsonSecurityScanConfig.type, null );
        }

        /** @deprecated */
        @Deprecated
        public static InvalidJsonSecurityScanConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (InvalidJsonSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, InvalidJsonSecurityScanConfig.type, options );
        }

        /** @deprecated */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its content is validated against this type while it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InvalidJsonSecurityScanConfig.type, null );
        }

        /** @deprecated */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, InvalidJsonSecurityScanConfig.type, options );
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
