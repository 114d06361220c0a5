/*
 * Declares the XML-bound view of a GraphQL request entry, adding one optional method string to
 * what GraphQLBaseRequestConfig already carries. The static type field resolves the schema type
 * once, when the interface is first initialised. Every Factory call hands that type to the
 * XmlBeans context type loader, so new or parsed objects come back bound to it. Values are read
 * and written through matching get and set pairs. The x-prefixed variants work on the typed
 * XmlString node instead of a plain String.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GraphQLRequestConfig extends GraphQLBaseRequestConfig {
    /**
     * Resolved once, through this interface's own class loader: first the named type system is
     * looked up, then the handle inside it. Every Factory method below passes this value on, so
     * they all depend on this lookup having worked.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GraphQLRequestConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("graphqlrequest89aatype");

    /**
     * Returns the method as plain text, which is null while isSetMethod is false, so callers must
     * check presence before using it.
     */
    String getMethod();

    /**
     * Gives the same value as getMethod, but as the XmlString node, which keeps its schema typing
     * and can be validated or edited in place.
     */
    XmlString xgetMethod();

    /**
     * True only while the method value is present in the XML; together with unsetMethod this shows
     * that the schema treats the value as optional.
     */
    boolean isSetMethod();

    /**
     * Creates the value if it was absent, so isSetMethod reports true afterwards.
     */
    void setMethod(String str);

    /**
     * Typed counterpart of setMethod, taking an XmlString node instead of a String.
     */
    void xsetMethod(XmlString xmlString);

    /**
     * Removes the value entirely, so isSetMethod turns false; this is not the same as setting an
     * empty string, which still counts as present.
     */
    void unsetMethod();

    /**
     * Static entry points for creating or loading instances. Each one delegates to the context
     * type loader with the resolved type, and the overloads without options pass null so that
     * XmlBeans uses its defaults.
     */
    public static final class Factory {
        /**
         * Builds an empty instance with no method set.
         */
        public static GraphQLRequestConfig newInstance() {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig newInstance(XmlOptions xmlOptions) {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * Parses XML text and reports malformed input as XmlException; the cast relies on the
         * loader returning an object of the resolved type.
         */
        public static GraphQLRequestConfig parse(String str) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads read from I/O, so they can also throw
         * IOException in addition to XmlException.
         */
        public static GraphQLRequestConfig parse(File file) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLRequestConfig.type, xmlOptions);
        }

        public static GraphQLRequestConfig parse(URL url) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLRequestConfig.type, xmlOptions);
        }

        public static GraphQLRequestConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLRequestConfig.type, xmlOptions);
        }

        public static GraphQLRequestConfig parse(Reader reader) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * The StAX reader and DOM Node overloads take a source that is already open or already
         * parsed, and declare only XmlException.
         */
        public static GraphQLRequestConfig parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLRequestConfig.type, xmlOptions);
        }

        public static GraphQLRequestConfig parse(Node node) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLRequestConfig parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * The XMLInputStream overloads use the older XmlBeans stream API and are marked
         * deprecated.
         */
        @Deprecated
        public static GraphQLRequestConfig parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static GraphQLRequestConfig parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GraphQLRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * Does not return a parsed object; instead it wraps the given stream so that it is checked
         * against the resolved type while it is read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLRequestConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLRequestConfig.type, xmlOptions);
        }

        /**
         * Private, so Factory is only ever used as a holder of static methods and never
         * instantiated.
         */
        private Factory() {
        }
    }
}
