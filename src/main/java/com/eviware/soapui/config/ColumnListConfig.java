package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * The columnlist complex type.
 */
public interface ColumnListConfig extends XmlObject {
    /** Schema type resolved from the compiled type system. */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ColumnListConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("columnlist285ctype");

    /**
     *
     * Gets a List of "column" elements
     */
    java.util.List<String> getColumnList();

    /**
     *
     * Gets array of all "column" elements
     *
     * @deprecated
     */
    @Deprecated
    String[] getColumnArray();

    /**
     *
     * Gets ith "column" element
     */
    String getColumnArray(int i);

    /**
     *
     * Gets (as xml) a List of "column" elements
     */
    java.util.List<XmlString> xgetColumnList();

    /**
     *
     * Gets (as xml) array of all "column" elements
     *
     * @deprecated
     */
    @Deprecated
    XmlString[] xgetColumnArray();

    /**
     *
     * Gets (as xml) ith "column" element
     */
    XmlString xgetColumnArray(int i);

    /**
     *
     * Returns number of "column" element
     */
    int sizeOfColumnArray();

    /**
     *
     * Sets array of all "column" element
     */
    void setColumnArray(String[] columnArray);

    /**
     *
     * Sets ith "column" element
     */
    void setColumnArray(int i, String column);

    /**
     *
     * Sets (as xml) array of all "column" element
     */
    void xsetColumnArray(XmlString[] columnArray);

    /**
     *
     * Sets (as xml) ith "column" element
     */
    void xsetColumnArray(int i, XmlString column);

    /**
     *
     * Inserts the value as the ith "column" element
     */
    void insertColumn(int i, String column);

    /**
     *
     * Appends the value as the last "column" element
     */
    void addColumn(String column);

    /**
     *
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    XmlString insertNewColumn(int i);

    /**
     *
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    XmlString addNewColumn();

    /**
     *
     * Removes the ith "column" element
     */
    void removeColumn(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns an empty column list: sizeOfColumnArray() is 0 until columns are added with
         * addColumn, insertColumn or setColumnArray.
         */
        public static com.eviware.soapui.config.ColumnListConfig newInstance() {
            // The loader comes from the calling thread's context class loader, while type is
            // resolved through this interface's own class loader. If the two loaders see different
            // copies of this interface, the cast throws ClassCastException.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        /**
         * Same as newInstance(), but with caller options; passing null behaves like the
         * no-argument form.
         */
        public static com.eviware.soapui.config.ColumnListConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.lang.String xmlAsString)
                throws XmlException {
            // xmlAsString is XML markup to parse, not a file path or URL. Malformed text raises
            // XmlException rather than returning null.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        /**
         * The options apply to this call only; null gives the same defaults as parse(String).
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // A relative path resolves against the JVM working directory, not against the location
            // of any project file.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(file,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(file,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Reading a URL may open a connection, so IOException covers failures both in fetching
            // and in reading.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(u,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(u,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            // A byte stream lets the parser choose the encoding from the XML declaration or byte
            // order mark. Use the Reader overload when the characters are already decoded.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(is,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(is,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Characters arrive already decoded, so an encoding named in the XML declaration does
            // not change how they are read.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(r,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(r,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Unlike the File, URL and stream overloads, no IOException is declared, because input
            // access belongs to the reader the caller built.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * @param node the Node from which to create the XML document
         */
        public static com.eviware.soapui.config.ColumnListConfig parse(org.w3c.dom.Node node) throws XmlException {
            // The DOM node is read as content of this type. Nothing is fetched, so only
            // XmlException can occur.
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(node,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        public static com.eviware.soapui.config.ColumnListConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(node,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * Uses the deprecated XMLInputStream API; the XMLStreamReader overloads cover the same
         * input through StAX.
         */
        @Deprecated
        public static com.eviware.soapui.config.ColumnListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        @Deprecated
        public static com.eviware.soapui.config.ColumnListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.ColumnListConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        /**
         * Wraps xis so that events are checked against this schema type as they are read, instead
         * of being loaded into an object.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.ColumnListConfig.type, null);
        }

        /**
         * Same as the overload above, with caller options; null gives the defaults.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.ColumnListConfig.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
