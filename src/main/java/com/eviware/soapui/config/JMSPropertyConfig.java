/*
 * Defines an XML-bound record holding an optional name and an optional value, both strings, on top
 * of the XmlBeans library. Each field has a Java String view and an XmlString view, plus isSet and
 * unset calls, so a missing field can be told apart from a present one. The nested Factory builds
 * empty records or reads them from text, files, URLs, streams, readers or DOM nodes. Every Factory
 * method hands the schema type constant to the XmlBeans context type loader, with null or
 * caller-supplied options, and casts the result back to this interface.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JMSPropertyConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader. Every Factory method passes this value, so
     * creating or parsing always binds to this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JMSPropertyConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("jmsproperty051dtype");

    String getName();

    /**
     * Gives the same name as getName, but as an XmlString, which keeps the schema-level value
     * instead of a plain Java String.
     */
    XmlString xgetName();

    /**
     * The name is optional: this reports whether it is present in the XML at all, which a get call
     * alone may not show.
     */
    boolean isSetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * Removes the name, so isSetName returns false afterwards until setName or xsetName is called
     * again.
     */
    void unsetName();

    String getValue();

    XmlString xgetValue();

    /**
     * The value is optional in the same way as the name; check this before relying on getValue.
     */
    boolean isSetValue();

    void setValue(String value);

    void xsetValue(XmlString value);

    /**
     * Removes the value; the name is left as it was.
     */
    void unsetValue();

    /**
     * Holds only static methods; the private constructor below means it is never instantiated.
     */
    public static final class Factory {
        /**
         * Returns a new record with neither name nor value set, so both isSet calls report false.
         */
        public static JMSPropertyConfig newInstance() {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().newInstance(JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig newInstance(XmlOptions options) {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().newInstance(JMSPropertyConfig.type, options);
        }

        /**
         * Parses the whole string as this type; malformed XML raises XmlException and nothing is
         * returned.
         */
        public static JMSPropertyConfig parse(String xmlAsString) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, JMSPropertyConfig.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads read their source before parsing, so a
         * read failure surfaces as IOException rather than XmlException.
         */
        public static JMSPropertyConfig parse(File file) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(file, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(file, JMSPropertyConfig.type, options);
        }

        public static JMSPropertyConfig parse(URL u) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(u, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(u, JMSPropertyConfig.type, options);
        }

        public static JMSPropertyConfig parse(InputStream is) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(is, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(is, JMSPropertyConfig.type, options);
        }

        public static JMSPropertyConfig parse(Reader r) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(r, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(r, JMSPropertyConfig.type, options);
        }

        /**
         * Accepts a StAX reader and reads from it to build the record.
         */
        public static JMSPropertyConfig parse(XMLStreamReader sr) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(sr, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(sr, JMSPropertyConfig.type, options);
        }

        /**
         * Builds the record from an existing DOM node instead of raw text.
         */
        public static JMSPropertyConfig parse(Node node) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(node, JMSPropertyConfig.type, null);
        }

        public static JMSPropertyConfig parse(Node node, XmlOptions options) throws XmlException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(node, JMSPropertyConfig.type, options);
        }

        /**
         * Uses the XmlBeans stream API rather than StAX; the XMLStreamReader overloads above take
         * the same kind of event input through the standard API.
         */
        @Deprecated
        public static JMSPropertyConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(xis, JMSPropertyConfig.type, null);
        }

        @Deprecated
        public static JMSPropertyConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JMSPropertyConfig) XmlBeans.getContextTypeLoader().parse(xis, JMSPropertyConfig.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSPropertyConfig.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSPropertyConfig.type, options);
        }

        private Factory() {
        }
    }
}
