package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PropertiesTypeConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised. The type-system name and the handle
     * must match the compiled schema exactly. It shares its type system with the other config
     * types in this package.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(PropertiesTypeConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("propertiestype0de3type");

    /**
     * Gets a list of all "property" elements
     */
    List<PropertyConfig> getPropertyList();

    /**
     * Gets array of all "property" elements
     *
     * @deprecated
     */
    @Deprecated
    PropertyConfig[] getPropertyArray();

    /**
     * Gets ith "property" element
     */
    PropertyConfig getPropertyArray(int i);

    /**
     * Returns number of "property" element
     */
    int sizeOfPropertyArray();

    /**
     * Sets array of all "property" element
     */
    void setPropertyArray(PropertyConfig[] propertyArray);

    /**
     * Sets ith "property" element
     */
    void setPropertyArray(int i, PropertyConfig property);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    PropertyConfig insertNewProperty(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    PropertyConfig addNewProperty();

    /**
     * Removes the ith "property" element
     */
    void removeProperty(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty instance of this schema type through the context class loader's type
         * loader. `type` itself comes from this interface's class loader.
         */
        public static PropertiesTypeConfig newInstance() {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().newInstance(PropertiesTypeConfig.type, null);
        }

        /**
         * Null options, as in the no-argument overload, mean the loader's defaults.
         */
        public static PropertiesTypeConfig newInstance(XmlOptions options) {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(PropertiesTypeConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PropertiesTypeConfig parse(String xmlAsString) throws XmlException {
            // Treats the argument as XML text, never as a path. Malformed input raises
            // XmlException.
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertiesTypeConfig.type,
                    null);
        }

        public static PropertiesTypeConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertiesTypeConfig.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PropertiesTypeConfig parse(File file) throws XmlException, IOException {
            // Read failures raise IOException, and content that is not well-formed raises
            // XmlException.
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(file, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(file, PropertiesTypeConfig.type,
                    options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static PropertiesTypeConfig parse(URL u) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(u, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(u, PropertiesTypeConfig.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static PropertiesTypeConfig parse(InputStream is) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(is, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(is, PropertiesTypeConfig.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static PropertiesTypeConfig parse(Reader r) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(r, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(r, PropertiesTypeConfig.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static PropertiesTypeConfig parse(XMLStreamReader sr) throws XmlException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(sr, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(sr, PropertiesTypeConfig.type, options);
        }

        public static PropertiesTypeConfig parse(Node node) throws XmlException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(node, PropertiesTypeConfig.type, null);
        }

        public static PropertiesTypeConfig parse(Node node, XmlOptions options) throws XmlException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(node, PropertiesTypeConfig.type,
                    options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static PropertiesTypeConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(xis, PropertiesTypeConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static PropertiesTypeConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (PropertiesTypeConfig) XmlBeans.getContextTypeLoader().parse(xis, PropertiesTypeConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Wraps the stream so that its events are validated against this schema type while
            // being read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertiesTypeConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertiesTypeConfig.type, options);
        }

        /**
         * Note: Do not use this instance to create
         * a new instance of this type object.
         * Instead, use the static factory
         * methods in the outer class.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
