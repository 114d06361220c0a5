/*
 * Defines an XML-bound view of an element that carries one optional environmentId string
 * attribute, plus a nested Factory that creates or parses such views. The attribute can be read
 * and written as a plain Java String or as an XmlString that keeps its XML form, and whether it is
 * present is tracked separately through isSet and unset. Every Factory method hands the static
 * type field to the XmlBeans context type loader, so type must resolve before any factory call can
 * work. The overloads differ only in the input source and in whether caller XmlOptions are passed
 * on or null is sent for defaults.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * As an XmlObject, every instance also supports the generic XmlBeans operations such as copy,
 * validate and save, alongside the environmentId accessors declared here.
 */
public interface BaseEnvironmentSpecEntryConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: typeSystemForClassLoader loads the named
     * schema type system through this interface's own class loader, and resolveHandle picks this
     * element's type out of it by handle. Any exception thrown here is raised during interface
     * initialization, so it appears at the first use of type or of a Factory method, not on each
     * later call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseEnvironmentSpecEntryConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("baseenvironmentspecentry741btype");

    /**
     * Gets the "environmentId" attribute
     */
    java.lang.String getEnvironmentId();

    /**
     * Gets (as xml) the "environmentId" attribute
     */
    org.apache.xmlbeans.XmlString xgetEnvironmentId();

    /**
     * True if has "environmentId" attribute
     */
    boolean isSetEnvironmentId();

    /**
     * Sets the "environmentId" attribute
     */
    void setEnvironmentId(java.lang.String environmentId);

    /**
     * Sets (as xml) the "environmentId" attribute
     */
    void xsetEnvironmentId(org.apache.xmlbeans.XmlString environmentId);

    /**
     * Unsets the "environmentId" attribute
     */
    void unsetEnvironmentId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static BaseEnvironmentSpecEntryConfig newInstance()
        {
            // Creates an empty instance of this type with default options, because null is passed.
            // The context type loader follows the current thread's context class loader, which can
            // differ from the loader that resolved type.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            // Works like the no-argument form, but the caller's options reach the loader; passing
            // null behaves the same as the no-argument overload.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(BaseEnvironmentSpecEntryConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static BaseEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML and binds the root to this type; malformed XML or
            // content that cannot be bound is reported as XmlException.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, BaseEnvironmentSpecEntryConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static BaseEnvironmentSpecEntryConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the file: I/O problems such as a missing or unreadable file raise
            // IOException, while XML problems raise XmlException.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, BaseEnvironmentSpecEntryConfig.type, options);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the document from the URL, so the call can do network I/O when the URL is
            // remote; failures opening or reading it raise IOException.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, BaseEnvironmentSpecEntryConfig.type, options);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte input, so the parser can take the character encoding from the XML declaration.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, BaseEnvironmentSpecEntryConfig.type, options);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character input: decoding was already settled by whoever built the Reader, so an
            // encoding named in the XML declaration does not drive it.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, BaseEnvironmentSpecEntryConfig.type, options);
        }

        public static BaseEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from events pulled off a StAX reader instead of raw text, so
            // errors surface only as XmlException and no IOException is declared.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, BaseEnvironmentSpecEntryConfig.type, options);
        }

        public static BaseEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            // Binds from an existing DOM node, so no text parsing or character decoding happens at
            // this step.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BaseEnvironmentSpecEntryConfig.type, null);
        }

        public static BaseEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, BaseEnvironmentSpecEntryConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static BaseEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the older XMLBeans streaming API; besides XmlException it can throw that API's
            // own XMLStreamException.
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BaseEnvironmentSpecEntryConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static BaseEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (BaseEnvironmentSpecEntryConfig)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, BaseEnvironmentSpecEntryConfig.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Builds no instance: it returns a wrapper stream that checks the events read from xis
            // against type as they pass through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseEnvironmentSpecEntryConfig.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BaseEnvironmentSpecEntryConfig.type, options);
        }

        /**
         * With a private, empty constructor, Factory cannot be instantiated from outside and
         * serves only as a holder for its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
