/*
 * Declares the XML-bound form of a GraphQL test request: the members of GraphQLBaseRequestConfig
 * plus an optional method string. It is bound to its own schema type handle, distinct from the one
 * in GraphQLRequestConfig. The type is resolved once when the interface is initialised, and each
 * Factory method passes it to the XmlBeans context type loader, so created and parsed objects
 * carry that type. The method value is read and written through plain String accessors or through
 * x-prefixed accessors that work on the typed XmlString node.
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

public interface GraphQLTestRequestConfig extends GraphQLBaseRequestConfig {
    /**
     * Resolved once, through this interface's class loader, by finding the named type system and
     * then this handle in it; all Factory methods reuse the result.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GraphQLTestRequestConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("graphqltestrequest885ctype");

    /**
     * Plain-text read of the method, which is null while isSetMethod reports false.
     */
    String getMethod();

    /**
     * Same value as getMethod, but as an XmlString node that keeps its schema type and can be
     * changed in place.
     */
    XmlString xgetMethod();

    /**
     * Reports whether the method is present at all; an empty string still counts as present.
     */
    boolean isSetMethod();

    /**
     * Writing a value makes it present, so isSetMethod is true afterwards.
     */
    void setMethod(String str);

    /**
     * Typed counterpart of setMethod that takes an XmlString instead of a String.
     */
    void xsetMethod(XmlString xmlString);

    /**
     * Drops the value from the XML so that isSetMethod returns false again.
     */
    void unsetMethod();

    /**
     * Static helpers for creating and loading test requests. Each one delegates to the context
     * type loader with the resolved type, and the overloads without options pass null so XmlBeans
     * applies its defaults.
     */
    public static final class Factory {
        /**
         * Returns an empty instance in which the method is not yet set.
         */
        public static GraphQLTestRequestConfig newInstance() {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig newInstance(XmlOptions xmlOptions) {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * Malformed text is reported as XmlException; the cast expects the loader to hand back an
         * object of the resolved type.
         */
        public static GraphQLTestRequestConfig parse(String str) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads perform I/O and so may also throw
         * IOException.
         */
        public static GraphQLTestRequestConfig parse(File file) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLTestRequestConfig.type, xmlOptions);
        }

        public static GraphQLTestRequestConfig parse(URL url) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLTestRequestConfig.type, xmlOptions);
        }

        public static GraphQLTestRequestConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLTestRequestConfig.type, xmlOptions);
        }

        public static GraphQLTestRequestConfig parse(Reader reader) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * The StAX and DOM overloads read from a source that is already open or parsed and declare
         * only XmlException.
         */
        public static GraphQLTestRequestConfig parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLTestRequestConfig.type, xmlOptions);
        }

        public static GraphQLTestRequestConfig parse(Node node) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        public static GraphQLTestRequestConfig parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * These overloads accept the older XmlBeans XMLInputStream and are marked deprecated.
         */
        @Deprecated
        public static GraphQLTestRequestConfig parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static GraphQLTestRequestConfig parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GraphQLTestRequestConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * Wraps the stream so that it is checked against this type while being read, instead of
         * producing a parsed object.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLTestRequestConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLTestRequestConfig.type, xmlOptions);
        }

        /**
         * Private, so Factory cannot be instantiated and serves only as a namespace for the static
         * methods.
         */
        private Factory() {
        }
    }
}
