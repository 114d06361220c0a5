/*
 * Defines an XML-bound configuration object holding an ordered, repeatable sequence of typesList
 * child elements, each a SchemaTypeForSecurityScanConfig object. The static type constant binds
 * the interface to one schema type. Each Factory method passes that constant to the XmlBeans
 * context type loader and casts what it creates or parses to this interface. Because the children
 * are complex objects rather than strings, there are no text-level or XmlString accessors.
 * Instead, new children come from insertNewTypesList or addNewTypesList as empty objects that the
 * caller then fills in.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlObject;

/**
 * Index-based members share one zero-based position space bounded by sizeOfTypesListArray.
 * insertNewTypesList(i) moves the child at i and all later ones up by one, and removeTypesList(i)
 * moves them down: with children [a, b, c], inserting at 1 gives [a, new, b, c], and removing 0
 * from the original gives [b, c]. setTypesListArray with an array replaces the whole sequence, so
 * its length becomes the new count, while the indexed form only overwrites an existing position.
 */
public interface InvalidSecurityScanConfig extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's class loader and looking up the handle. Every Factory method depends on
     * this constant, so a failure here surfaces when the interface is first used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvalidSecurityScanConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("invalidsecurityscan920etype");

    /**
     * Gets a List of "typesList" elements
     */
    java.util.List<SchemaTypeForSecurityScanConfig> getTypesListList();

    /**
     * Gets array of all "typesList" elements
     *
     * @deprecated
     */
    @Deprecated
    SchemaTypeForSecurityScanConfig[] getTypesListArray();

    /**
     * Gets ith "typesList" element
     */
    SchemaTypeForSecurityScanConfig getTypesListArray(int i);

    /**
     * Returns number of "typesList" element
     */
    int sizeOfTypesListArray();

    /**
     * Sets array of all "typesList" element
     */
    void setTypesListArray(SchemaTypeForSecurityScanConfig[] typesListArray);

    /**
     * Sets ith "typesList" element
     */
    void setTypesListArray(int i, SchemaTypeForSecurityScanConfig typesList);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "typesList" element
     */
    SchemaTypeForSecurityScanConfig insertNewTypesList(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "typesList" element
     */
    SchemaTypeForSecurityScanConfig addNewTypesList();

    /**
     * Removes the ith "typesList" element
     */
    void removeTypesList(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance with no typesList children, using default options.
         */
        public static InvalidSecurityScanConfig newInstance() {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(InvalidSecurityScanConfig.type, null);
        }

        /**
         * Variant that applies the given XmlOptions; the no-argument form passes null instead.
         */
        public static InvalidSecurityScanConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(InvalidSecurityScanConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static InvalidSecurityScanConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as an XML document of this type, throwing XmlException when
            // the text cannot be parsed, and casts the result to this interface.
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, InvalidSecurityScanConfig.type, null);
        }

        /**
         * Same as parse(String) with caller-supplied options; each source type below follows this
         * same pairing of null versus given options.
         */
        public static InvalidSecurityScanConfig parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, InvalidSecurityScanConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static InvalidSecurityScanConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file's content; I/O problems surface as IOException and parse problems as
            // XmlException.
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Fetches the document from the URL, then parses it as the File form does.
         */
        public static InvalidSecurityScanConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Reads the document from a byte stream.
         */
        public static InvalidSecurityScanConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Reads from a character Reader, for input that is already decoded into characters.
         */
        public static InvalidSecurityScanConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Builds the object from events supplied by a StAX XMLStreamReader.
         */
        public static InvalidSecurityScanConfig parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Builds the object from an existing DOM node rather than from serialized text.
         */
        public static InvalidSecurityScanConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, InvalidSecurityScanConfig.type, null);
        }

        public static InvalidSecurityScanConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, InvalidSecurityScanConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static InvalidSecurityScanConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the deprecated XmlBeans XMLInputStream API; the XMLStreamReader forms
            // above cover the same need.
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, InvalidSecurityScanConfig.type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static InvalidSecurityScanConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (InvalidSecurityScanConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, InvalidSecurityScanConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that its content is validated against this type while it is
            // read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InvalidSecurityScanConfig.type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping as the one-argument form, with the given XmlOptions applied.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InvalidSecurityScanConfig.type, options);
        }

        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
