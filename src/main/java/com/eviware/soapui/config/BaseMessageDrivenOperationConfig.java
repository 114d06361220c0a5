/*
 * Defines an XML-bound view of an operation element that extends ModelItemConfig with an optional
 * environmentSpec child element and two optional attributes, schemaId and
 * schemaWasLoadedFromDefinition, plus a nested Factory that creates or parses such views. Each
 * attribute can be read and written as a Java value or as its XmlBeans typed form, and presence is
 * tracked through isSet and unset. schemaWasLoadedFromDefinition is read as a primitive boolean,
 * so only isSet tells an absent attribute apart from one set to false. The child element is either
 * replaced through setEnvironmentSpec or created in place through addNewEnvironmentSpec. Every
 * Factory method passes the static type field to the XmlBeans context type loader.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Instances carry whatever ModelItemConfig declares in addition to the element and attributes
 * declared here, so code that takes a ModelItemConfig can also receive one of these.
 */
public interface BaseMessageDrivenOperationConfig extends ModelItemConfig {
    /**
     * Declared without modifiers, but as an interface field it is implicitly public, static and
     * final. It uses the same type system name as BaseEnvironmentSpecEntryConfig and differs only
     * in the handle passed to resolveHandle, so both types are looked up in one schema type
     * system. Resolution runs once, at interface initialization, and any exception raised there
     * appears at the first use of type or of a Factory method.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseMessageDrivenOperationConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
                    .resolveHandle("basemessagedrivenoperation9ba3type");

    /**
     * Gets the "environmentSpec" element
     */
    AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec();

    /**
     * True if has "environmentSpec" element
     */
    boolean isSetEnvironmentSpec();

    /**
     * Sets the "environmentSpec" element
     */
    void setEnvironmentSpec(AuthProfileHolderEnvironmentSpecConfig environmentSpec);

    /**
     * Appends and returns a new empty "environmentSpec" element
     */
    AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec();

    /**
     * Unsets the "environmentSpec" element
     */
    void unsetEnvironmentSpec();

    /**
     * Gets the "schemaId" attribute
     */
    java.lang.String getSchemaId();

    /**
     * Gets (as xml) the "schemaId" attribute
     */
    org.apache.xmlbeans.XmlString xgetSchemaId();

    /**
     * True if has "schemaId" attribute
     */
    boolean isSetSchemaId();

    /**
     * Sets the "schemaId" attribute
     */
    void setSchemaId(java.lang.String schemaId);

    /**
     * Sets (as xml) the "schemaId" attribute
     */
    void xsetSchemaId(org.apache.xmlbeans.XmlString schemaId);

    /**
     * Unsets the "schemaId" attribute
     */
    void unsetSchemaId();

    /**
     * Gets the "schemaWasLoadedFromDefinition" attribute
     */
    boolean getSchemaWasLoadedFromDefinition();

    /**
     * Gets (as xml) the "schemaWasLoadedFromDefinition" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetSchemaWasLoadedFromDefinition();

    /**
     * True if has "schemaWasLoadedFromDefinition" attribute
     */
    boolean isSetSchemaWasLoadedFromDefinition();

    /**
     * Sets the "schemaWasLoadedFromDefinition" attribute
     */
    void setSchemaWasLoadedFromDefinition(boolean schemaWasLoadedFromDefinition);

    /**
     * Sets (as xml) the "schemaWasLoadedFromDefinition" attribute
     */
    void xsetSchemaWasLoadedFromDefinition(org.apache.xmlbeans.XmlBoolean schemaWasLoadedFromDefinition);

    /**
     * Unsets the "schemaWasLoadedFromDefinition" attribute
     */
    void unsetSchemaWasLoadedFromDefinition();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static BaseMessageDrivenOperationConfig newInstance() {
            // Creates an empty instance with default options because null is passed; none of the
            // optional element or attributes is set until a setter or addNewEnvironmentSpec is
            // called.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Same as the no-argument form, but the caller's options reach the loader; passing
            // null behaves like that overload.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BaseMessageDrivenOperationConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static BaseMessageDrivenOperationConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML and binds the root to this type; malformed XML or
            // content that cannot be bound is reported as XmlException.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Like the single-argument parse, with caller options applied during parsing.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseMessageDrivenOperationConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static BaseMessageDrivenOperationConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file; I/O problems such as a missing or unreadable file raise
            // IOException, and XML problems raise XmlException.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BaseMessageDrivenOperationConfig.type, options);
        }

        public static BaseMessageDrivenOperationConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL, so the call can do network I/O when the URL is
            // remote; failures opening or reading it raise IOException.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BaseMessageDrivenOperationConfig.type, options);
        }

        public static BaseMessageDrivenOperationConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the parser can take the character encoding from the XML declaration.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BaseMessageDrivenOperationConfig.type, options);
        }

        public static BaseMessageDrivenOperationConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input: decoding was already settled by whoever built the Reader, so an
            // encoding named in the XML declaration does not drive it.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BaseMessageDrivenOperationConfig.type, options);
        }

        public static BaseMessageDrivenOperationConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from events pulled off a StAX reader instead of raw text; it
            // declares only XmlException, with no IOException.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BaseMessageDrivenOperationConfig.type, options);
        }

        public static BaseMessageDrivenOperationConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds from an existing DOM node, so no text parsing or character decoding happens at
            // this step.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BaseMessageDrivenOperationConfig.type, null);
        }

        public static BaseMessageDrivenOperationConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BaseMessageDrivenOperationConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static BaseMessageDrivenOperationConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XMLBeans streaming API; besides XmlException it can throw that API's
            // own XMLStreamException.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BaseMessageDrivenOperationConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static BaseMessageDrivenOperationConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Like the single-argument XMLInputStream parse, with caller options applied.
            return (BaseMessageDrivenOperationConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BaseMessageDrivenOperationConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no instance: it returns a wrapper stream that checks the events read from xis
            // against type as they pass through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseMessageDrivenOperationConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the caller's options given to the loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseMessageDrivenOperationConfig.type, options);
        }

        /**
         * With a private, empty constructor, Factory cannot be instantiated from outside and
         * serves only as a holder for its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
