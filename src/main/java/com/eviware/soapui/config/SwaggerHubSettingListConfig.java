/*
 * Holds an ordered sequence of SwaggerHubSettingConfig entries and offers both list-style and
 * index-based ways to read, replace, insert and remove them, plus a nested Factory for creating or
 * parsing a whole list. The type constant resolves against the same type-system name as the entry
 * interface, so lists and their entries share one schema type system. Entries can be created in
 * place with insertNewEntry or addNewEntry and then filled through the entry setters, or supplied
 * from elsewhere through setEntryArray. As with the entry Factory, every Factory method delegates
 * to the XmlBeans context type loader with this type and casts the result.
 */
package com.eviware.soapui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface SwaggerHubSettingListConfig extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface initializes, from the handle for the list type; only the
     * handle differs from the entry interface's lookup.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SwaggerHubSettingListConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("swaggerhubsettinglist301ftype");

    /**
     * Returns the entries in document order as a java.util.List; the array-returning
     * getEntryArray() below is the deprecated alternative.
     */
    List<SwaggerHubSettingConfig> getEntryList();

    @Deprecated
    SwaggerHubSettingConfig[] getEntryArray();

    /**
     * Index-based access follows the XmlBeans convention of zero-based positions, so valid indices
     * run from 0 to sizeOfEntryArray() minus one.
     */
    SwaggerHubSettingConfig getEntryArray(int i);

    int sizeOfEntryArray();

    /**
     * Replaces the whole sequence with the given entries, so afterwards the size equals the array
     * length; for example, passing two entries to a list of five leaves a list of two.
     */
    void setEntryArray(SwaggerHubSettingConfig[] swaggerHubSettingConfigs);

    /**
     * Replaces only the entry at position i and leaves the size unchanged.
     */
    void setEntryArray(int i, SwaggerHubSettingConfig swaggerHubSettingConfig);

    /**
     * Creates an empty entry at position i and returns it for filling; entries at i and beyond
     * move up by one, so inserting at 1 into [a, b] gives [a, new, b].
     */
    SwaggerHubSettingConfig insertNewEntry(int i);

    /**
     * Appends an empty entry at the end and returns it; on an empty list the new entry becomes
     * index 0.
     */
    SwaggerHubSettingConfig addNewEntry();

    /**
     * Removes the entry at position i and shifts later entries down; with three entries,
     * removeEntry(0) leaves two, and the former index 1 becomes index 0.
     */
    void removeEntry(int i);

    /**
     * Has the same shape as the entry Factory but is bound to the list type; the overloads without
     * options pass null so the loader's defaults apply.
     */
    public static final class Factory {
        /**
         * Produces a list with no entries, so sizeOfEntryArray starts at zero until entries are
         * added.
         */
        public static SwaggerHubSettingListConfig newInstance() {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(SwaggerHubSettingListConfig.type, null);
        }

        public static SwaggerHubSettingListConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SwaggerHubSettingListConfig parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SwaggerHubSettingListConfig.type, null);
        }

        /**
         * The given options are handed unchanged to the loader's parse call together with the list
         * type.
         */
        public static SwaggerHubSettingListConfig parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, SwaggerHubSettingListConfig.type, null);
        }

        /**
         * File, URL, InputStream and Reader overloads can also fail with IOException while the
         * source is read, on top of XmlException for content the loader rejects.
         */
        public static SwaggerHubSettingListConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, SwaggerHubSettingListConfig.type, null);
        }

        public static SwaggerHubSettingListConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, SwaggerHubSettingListConfig.type, null);
        }

        public static SwaggerHubSettingListConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, SwaggerHubSettingListConfig.type, null);
        }

        public static SwaggerHubSettingListConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, SwaggerHubSettingListConfig.type, null);
        }

        /**
         * StAX-reader and DOM-node overloads declare only XmlException, matching their
         * single-argument counterparts above.
         */
        public static SwaggerHubSettingListConfig parse(javax.xml.stream.XMLStreamReader sr,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static SwaggerHubSettingListConfig parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, SwaggerHubSettingListConfig.type, null);
        }

        public static SwaggerHubSettingListConfig parse(org.w3c.dom.Node node,
                                                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * These deprecated overloads take the older XmlBeans XMLInputStream and also declare its
         * XMLStreamException.
         */
        @Deprecated
        public static SwaggerHubSettingListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, SwaggerHubSettingListConfig.type, null);
        }

        @Deprecated
        public static SwaggerHubSettingListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                         org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SwaggerHubSettingListConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, SwaggerHubSettingListConfig.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against the list type as they are read,
         * instead of building a list instance.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SwaggerHubSettingListConfig.type, null);
        }

        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SwaggerHubSettingListConfig.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
