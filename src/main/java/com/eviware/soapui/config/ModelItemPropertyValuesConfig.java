/*
 * Models one XML complex type that holds an optional map-valued "values" element and an optional
 * "modelItemId" string attribute, bound through the XMLBeans runtime. The interface only declares
 * accessors. Instances come from the nested Factory, whose methods all hand the shared static type
 * descriptor to the thread's context type loader, which either builds an empty instance or parses
 * a source into one. The isSet and unset pairs let callers tell an absent part from an empty one
 * and remove a part entirely, so getters are best read after an isSet check.
 */
package com.eviware.soapui.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ModelItemPropertyValues.
 * <p>
 * This is a complex type.
 */
public interface ModelItemPropertyValuesConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * loaded through this interface's own class loader and the handle is looked up inside it.
     * Every Factory method passes this descriptor, so what they return carries this schema type
     * rather than a generic XmlObject.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ModelItemPropertyValuesConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("modelitempropertyvalues9e8ftype");

    /**
     * Get the "values" element
     */
    StringToStringMapConfig getValues();

    /**
     * True if has "values" element
     */
    boolean isSetValues();

    /**
     * Set the "values" element
     */
    void setValues(StringToStringMapConfig values);

    /**
     * Appends and returns a new empty "values" element
     */
    StringToStringMapConfig addNewValues();

    /**
     * Unsets the "values" element
     */
    void unsetValues();

    /**
     * Gets the "modelItemId" attribute
     */
    String getModelItemId();

    /**
     * Gets (as xml) the "modelItemId" attribute
     */
    XmlString xgetModelItemId();

    /**
     * True if has "modelItemId" attribute
     */
    boolean isSetModelItemId();

    /**
     * Sets the "modelItemId" attribute
     */
    void setModelItemId(String modelItemId);

    /**
     * Sets (as xml) the "modelItemId" attribute
     */
    void xsetModelItemId(XmlString modelItemId);

    /**
     * Unsets the "modelItemId" attribute
     */
    void unsetModelItemId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a detached empty instance with neither "values" nor "modelItemId" set; null
         * options mean the loader's defaults, and the cast relies on the loader building an object
         * of the passed type.
         */
        public static ModelItemPropertyValuesConfig newInstance() {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().newInstance(
                    ModelItemPropertyValuesConfig.type, null);
        }

        /**
         * Identical to the no-argument form except that caller options reach the loader; passing
         * null here behaves like that form.
         */
        public static ModelItemPropertyValuesConfig newInstance(XmlOptions options) {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().newInstance(
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Parses XML text already held in memory; malformed text raises XmlException.
         */
        public static ModelItemPropertyValuesConfig parse(java.lang.String xmlAsString) throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ModelItemPropertyValuesConfig.type, null);
        }

        /**
         * Like every parse overload that takes XmlOptions, this matches its one-argument twin,
         * which passes null, so settings such as an error listener apply only through these forms.
         */
        public static ModelItemPropertyValuesConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Reads the file from disk. IOException reports a file that cannot be read, while
         * XmlException reports bad XML, so callers can handle the two apart.
         */
        public static ModelItemPropertyValuesConfig parse(java.io.File file) throws XmlException, IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(file,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(file,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Opens the URL to fetch the document, so resource or network failures arrive as
         * IOException before any parsing happens.
         */
        public static ModelItemPropertyValuesConfig parse(java.net.URL u) throws XmlException, IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(u,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(u,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Hands raw bytes to the parser, which then works out the character encoding itself.
         */
        public static ModelItemPropertyValuesConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(is,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(is,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Takes characters the caller has already decoded, so an encoding named inside the XML
         * text plays no part in reading them.
         */
        public static ModelItemPropertyValuesConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(r,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(r,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Binds from a StAX reader supplied by the caller; unlike the file, URL and stream forms
         * it declares no IOException, since reading is done through that reader.
         */
        public static ModelItemPropertyValuesConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * Binds an existing DOM node without turning it back into text first.
         */
        public static ModelItemPropertyValuesConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(node,
                    ModelItemPropertyValuesConfig.type, null);
        }

        public static ModelItemPropertyValuesConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(node,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static ModelItemPropertyValuesConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Works with the library's older XMLInputStream API; reading that stream can also
            // raise XMLStreamException.
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    ModelItemPropertyValuesConfig.type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static ModelItemPropertyValuesConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ModelItemPropertyValuesConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    ModelItemPropertyValuesConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper around xis that checks events against this schema type as they are
            // read through it, instead of building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ModelItemPropertyValuesConfig.type,
                    null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ModelItemPropertyValuesConfig.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
