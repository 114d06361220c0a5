package com.sun.java.xml.ns.j2Ee;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML emptyType schema type.
 *
 * This is a complex type.
 */
public interface EmptyType extends XmlObject {
    /**
     * The type is resolved once, when this interface is first initialized, through this
     * interface's own class loader. The type-system name and handle must match the compiled schema
     * resources on that class path, or type will not resolve for any Factory method.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EmptyType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("emptytyped06etype");

    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    XmlID xgetId();

    /**
     * True if has "id" attribute
     */
    boolean isSetId();

    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(XmlID id);

    /**
     * Unsets the "id" attribute
     */
    void unsetId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Every Factory method goes through the context type loader, which follows the current
         * thread's context class loader rather than the loader used for type above. Both loaders
         * must be able to see the same schema types.
         */
        public static EmptyType newInstance() {
            return (EmptyType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The one-argument overloads pass null here, which means default options; otherwise the
         * two forms behave the same.
         */
        public static EmptyType newInstance(XmlOptions options) {
            return (EmptyType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the instance.
         */
        public static EmptyType parse(java.lang.String xmlText) throws XmlException {
            // Parsing is bound to type, which is why the result can be cast to EmptyType. Keep
            // type and the cast in step if either changes.
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlText, type, null);
        }

        public static EmptyType parse(java.lang.String xmlText, XmlOptions options) throws XmlException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlText, type, options);
        }

        /**
         * Parses the XML contained in a file into an instance.
         */
        public static EmptyType parse(File file) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static EmptyType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML contained in a URL into an instance.
         */
        public static EmptyType parse(URL url) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static EmptyType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Parses the XML contained in an InputStream into an instance.
         */
        public static EmptyType parse(InputStream inputStream) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static EmptyType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * Parses the XML contained in a Reader into an instance.
         */
        public static EmptyType parse(Reader reader) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static EmptyType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Parses the XML contained in an XMLStreamReader into an instance.
         */
        public static EmptyType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static EmptyType parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Parses the XML contained in a DOM into an instance.
         */
        public static EmptyType parse(Node node) throws XmlException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static EmptyType parse(Node node, XmlOptions options) throws XmlException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads use the deprecated XmlBeans XMLInputStream API. The XMLStreamReader
         * overloads fill the same role and throw only XmlException.
         */
        @Deprecated
        public static EmptyType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        @Deprecated
        public static EmptyType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (EmptyType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a stream that checks the events read through it against type instead of building
         * an instance. As with the parse methods, null options means defaults.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * No constructor - not instantiable
         */
        private Factory() {
        }
    }
}
