/*
 * Declares a typed XMLBeans view of a property that holds a name and a value, each an optional
 * string attribute with get, typed get, test, set and unset forms. A static type constant,
 * resolved once from this interface's class loader, binds the interface to its schema type. The
 * nested Factory hands that constant to the context type loader on every create or parse call.
 * Unlike ErrorDocument, there is no wrapper with a getter here, so the attributes are read and
 * written on the Property object itself.
 */
package com.eviware.soapui.junit;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML property with a name and a value.
 */
public interface Property extends org.apache.xmlbeans.XmlObject {
    /**
     * Names the same schema type system as ErrorDocument's constants, so all three constants
     * resolve from one type system, each under its own handle. The lookup uses this interface's
     * class loader, while Factory calls go through the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("propertyd795type");

    /**
     * Gets the "name" attribute
     */
    String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * True if has "name" attribute
     */
    boolean isSetName();

    /**
     * Sets the "name" attribute
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Unsets the "name" attribute
     */
    void unsetName();

    /**
     * Gets the "value" attribute
     */
    String getValue();

    /**
     * Gets (as xml) the "value" attribute
     */
    org.apache.xmlbeans.XmlString xgetValue();

    /**
     * True if has "value" attribute
     */
    boolean isSetValue();

    /**
     * Sets the "value" attribute
     */
    void setValue(String value);

    /**
     * Sets (as xml) the "value" attribute
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Unsets the "value" attribute
     */
    void unsetValue();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a Property with neither attribute set, so isSetName and isSetValue report false
         * until a setter runs.
         */
        public static Property newInstance() {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Property.type, null);
        }

        /**
         * Behaves like the no-argument form but forwards the given options. Passing null gives
         * exactly that form.
         */
        public static Property newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Property.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Property parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string against Property.type through the context type loader. Malformed
            // XML raises XmlException, and the cast relies on the loader returning an object of
            // that type.
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, Property.type, null);
        }

        public static Property parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, Property.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Property parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
            // Reads the file and parses it the same way. Read failures surface as IOException,
            // separate from XmlException for bad content.
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Property.type, null);
        }

        public static Property parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, Property.type, options);
        }

        /**
         * The loader fetches the URL itself, so failures to reach or read it come back as
         * IOException.
         */
        public static Property parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, Property.type, null);
        }

        public static Property parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, Property.type, options);
        }

        /**
         * Takes raw bytes and leaves decoding to the parser, whereas the Reader overloads receive
         * text the caller has already decoded.
         */
        public static Property parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, Property.type, null);
        }

        public static Property parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, Property.type, options);
        }

        public static Property parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, Property.type, null);
        }

        public static Property parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, Property.type, options);
        }

        /**
         * Builds the value from a StAX reader's events and declares no IOException, because the
         * reader is already open.
         */
        public static Property parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, Property.type, null);
        }

        public static Property parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, Property.type, options);
        }

        /**
         * Builds the value from an existing DOM node, avoiding a round trip through serialised
         * text.
         */
        public static Property parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Property.type, null);
        }

        public static Property parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, Property.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static Property parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Supports the older XMLBeans XMLInputStream API and is marked deprecated; the
            // XMLStreamReader overload covers the same case.
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, Property.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static Property parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (Property) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, Property.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns no Property. Instead it gives back a stream over xis that checks events
            // against Property.type as they are read, with null meaning default options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Property.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one above, but forwards the caller's options to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Property.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
