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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProjectPropertyValuesConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised. Both the type-system name and the
     * handle must match the compiled schema exactly, so keep them as they stand. Every Factory
     * method passes this constant to pick the schema type.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(ProjectPropertyValuesConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("projectpropertyvaluesc1f2type");

    /**
     * Gets a list of all "model-item-property-values" elements
     */
    List<ModelItemPropertyValuesConfig> getModelItemPropertyValuesList();

    /**
     * Gets array of all "model-item-property-values" elements
     *
     * @deprecated
     */
    @Deprecated
    ModelItemPropertyValuesConfig[] getModelItemPropertyValuesArray();

    /**
     * Gets ith "model-item-property-values" element
     */
    ModelItemPropertyValuesConfig getModelItemPropertyValuesArray(int i);

    /**
     * Returns number of "model-item-property-values" element
     */
    int sizeOfModelItemPropertyValuesArray();

    /**
     * Sets array of all "model-item-property-values" element
     */
    void setModelItemPropertyValuesArray(ModelItemPropertyValuesConfig[] modelItemPropertyValuesArray);

    /**
     * Sets ith "model-item-property-values" element
     */
    void setModelItemPropertyValuesArray(int i, ModelItemPropertyValuesConfig modelItemPropertyValues);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "model-item-property-values" element
     */
    ModelItemPropertyValuesConfig insertNewModelItemPropertyValues(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "model-item-property-values" element
     */
    ModelItemPropertyValuesConfig addNewModelItemPropertyValues();

    /**
     * Removes the ith "model-item-property-values" element
     */
    void removeModelItemPropertyValues(int i);

    /**
     * Gets the "projectPath" attribute
     */
    String getProjectPath();

    /**
     * Gets (as xml) the "projectPath" attribute
     */
    XmlString xgetProjectPath();

    /**
     * True if has "projectPath" attribute
     */
    boolean isSetProjectPath();

    /**
     * Sets the "projectPath" attribute
     */
    void setProjectPath(String projectPath);

    /**
     * Sets (as xml) the "projectPath" attribute
     */
    void xsetProjectPath(org.apache.xmlbeans.XmlString projectPath);

    /**
     * Unsets the "projectPath" attribute
     */
    void unsetProjectPath();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Factory methods go through the type loader of the current thread's context class loader,
         * while `type` was resolved through this interface's own class loader. Passing `type`
         * makes the loader build the result as this schema type, which is what lets the cast hold.
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig newInstance() {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        /**
         * Passing null options, as the no-argument overload does, means the loader's defaults
         * apply.
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.lang.String xmlAsString) throws XmlException {
            // The argument is parsed as XML text, not read as a file path or URL. Malformed text
            // raises XmlException.
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.File file) throws XmlException, IOException {
            // Read failures surface as IOException, while content that is not well-formed surfaces
            // as XmlException.
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.net.URL u) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * Takes a DOM node that is already built, so no IOException can arise here.
         */
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.ProjectPropertyValuesConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.ProjectPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so that events are checked against this schema type as they are
            // read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.ProjectPropertyValuesConfig.type, options);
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
