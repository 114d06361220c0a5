/*
 * Declares a typed XMLBeans view of an XML element that holds one block of arbitrary XML content,
 * together with an optional id and an optional type value. The content slot is untyped, so it
 * accepts any XML. The id and the type each have set/unset/isSet accessors, which lets callers
 * tell an absent value from a present one and remove a value altogether. The nested Factory
 * creates or parses instances against the static type field, whose type system name matches the
 * one SQLInjectionScanConfig resolves.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

public interface SchemaConfig extends XmlObject
{
    /**
     * This static field is the schema type that Factory binds against; it is separate from
     * getType(), which reads the element's own type value described by SchemaTypeConfig.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    com.eviware.soapui.config.SchemaConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("schema00cftype");

    /**
     * Returns the single embedded XML block as an untyped XmlObject; callers must cast or navigate
     * it themselves.
     */
    XmlObject getContent();

    void setContent(XmlObject content);

    /**
     * Creates a fresh, empty content node in place of the current one and returns it, so the
     * caller can then fill it in.
     */
    XmlObject addNewContent();

    java.lang.String getId();

    XmlString xgetId();

    /**
     * Tells whether the optional id is present, so callers can tell an absent id apart from a set
     * one before relying on getId().
     */
    boolean isSetId();

    void setId(java.lang.String id);

    void xsetId(XmlString id);

    /**
     * Removes the id entirely; after this call, isSetId() returns false.
     */
    void unsetId();

    /**
     * Reads the type as a SchemaTypeConfig enum constant, whereas xgetType returns the XML node
     * that carries that value.
     */
    SchemaTypeConfig.Enum getType();

    SchemaTypeConfig xgetType();

    /**
     * Use this to check for presence before reading the type, since the type is optional in the
     * same way the id is.
     */
    boolean isSetType();

    void setType(SchemaTypeConfig.Enum type);

    void xsetType(SchemaTypeConfig type);

    /**
     * Removes the type value; after this call, isSetType() returns false.
     */
    void unsetType();

    /**
     * Static entry points that mirror SQLInjectionScanConfig.Factory, bound to SchemaConfig.type.
     * Each overload without options passes null, which leaves the library defaults in force.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with no content, no id and no type set.
         */
        public static SchemaConfig newInstance()
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SchemaConfig.type, null);
        }

        public static SchemaConfig newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    SchemaConfig.type, options);
        }

        /**
         * Parses XML text and binds it to this type; malformed XML surfaces as XmlException.
         */
        public static SchemaConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SchemaConfig.type, options);
        }

        /**
         * Reads and parses a file; an I/O failure surfaces as IOException and a parse failure as
         * XmlException.
         */
        public static SchemaConfig parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    SchemaConfig.type, options);
        }

        public static SchemaConfig parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    SchemaConfig.type, options);
        }

        /**
         * Parses from a byte stream that the caller still owns and must close.
         */
        public static SchemaConfig parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    SchemaConfig.type, options);
        }

        public static SchemaConfig parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    SchemaConfig.type, options);
        }

        public static SchemaConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    SchemaConfig.type, options);
        }

        /**
         * Binds an existing DOM node to this type.
         */
        public static SchemaConfig parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SchemaConfig.type, null);
        }

        public static SchemaConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    SchemaConfig.type, options);
        }

        /**
         * @deprecated
         */
        public static SchemaConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the deprecated XMLBeans stream type; kept for older callers.
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SchemaConfig.type, null);
        }

        /**
         * @deprecated
         */
        public static SchemaConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SchemaConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    SchemaConfig.type, options);
        }

        /**
         * @deprecated
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so that its events are checked against SchemaConfig.type as they
            // are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SchemaConfig.type, null);
        }

        /**
         * @deprecated
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SchemaConfig.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
