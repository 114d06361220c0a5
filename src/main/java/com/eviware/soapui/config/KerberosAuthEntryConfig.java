/*
 * Declares the XML-bound Kerberos authentication entry. It adds no accessors of its own and takes
 * every setting from BasicAuthEntryConfig. What sets it apart is its static type, resolved from
 * the same named type system as the Kafka configuration types. Because Factory passes that type on
 * every call, documents created or parsed here are bound as this type rather than as
 * BasicAuthEntryConfig. Each Factory method forwards to the context type loader with either the
 * given XmlOptions or null for defaults.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KerberosAuthEntryConfig extends BasicAuthEntryConfig {
    /**
     * Resolved once at interface initialization by looking up the handle in the named type system
     * found through this interface's class loader. Every Factory method depends on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(KerberosAuthEntryConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("kerberosauthentryee93type");

    /**
     * Static construction and parsing entry points. Each one casts the loader's result to this
     * interface, so the returned object can be used directly as an authentication entry.
     */
    final class Factory {
        /**
         * Builds an empty instance of this type with default options; newInstance(XmlOptions)
         * passes explicit options instead.
         */
        public static KerberosAuthEntryConfig newInstance() {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static KerberosAuthEntryConfig newInstance(XmlOptions options) {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static KerberosAuthEntryConfig parse(String xmlAsString) throws XmlException {
            // Parses the text as this type with null options. Malformed input surfaces as
            // XmlException.
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static KerberosAuthEntryConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static KerberosAuthEntryConfig parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader variants follow the same pattern and also
            // declare IOException for failures while reading the source.
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static KerberosAuthEntryConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static KerberosAuthEntryConfig parse(URL url) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static KerberosAuthEntryConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static KerberosAuthEntryConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static KerberosAuthEntryConfig parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader the reader from which to load an xml document
         */
        public static KerberosAuthEntryConfig parse(Reader reader) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static KerberosAuthEntryConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * @param xmlStreamReader the xml stream reader from which to load an xml document
         */
        public static KerberosAuthEntryConfig parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Parses from a StAX XMLStreamReader. Unlike the byte and character sources, this
            // variant declares only XmlException.
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static KerberosAuthEntryConfig parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the node from which to load an xml document
         */
        public static KerberosAuthEntryConfig parse(Node node) throws XmlException {
            // Binds an existing DOM node as this type instead of reading text.
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static KerberosAuthEntryConfig parse(Node node, XmlOptions options) throws XmlException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @param xmlInputStream the xml input stream from which to load an xml document
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KerberosAuthEntryConfig parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // XMLInputStream variant, which also declares XMLStreamException alongside
            // XmlException.
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KerberosAuthEntryConfig parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (KerberosAuthEntryConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Returns a stream that validates the content against this type as it is read, instead
            // of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * Private, so callers reach Factory only through its static methods.
         */
        private Factory() {
        }
    }
}
