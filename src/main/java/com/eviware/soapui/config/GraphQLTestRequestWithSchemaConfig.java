/*
 * Gives typed read and write access to an XML element that holds a nested GraphQL request plus
 * three optional string values: interface, operation name and operation type. The static type
 * field ties the interface to one schema type, found through this interface's class loader. Every
 * Factory method passes that type to the context type loader, so new and parsed objects are bound
 * to it. Each string value has the same family of methods: get and set for plain text, xget and
 * xset for the XmlString holder, and isSet and unset to test for and remove the value.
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

public interface GraphQLTestRequestWithSchemaConfig extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized. The named type system is loaded
     * through this interface's own class loader and the handle is looked up in it. Every Factory
     * method passes this field as the expected schema type.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    GraphQLTestRequestWithSchemaConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("graphqltestrequestwithschema8755type");

    /**
     * Returns the nested GraphQL request element. Use isSetRequest to tell whether the child is
     * present at all.
     */
    GraphQLRequestConfig getRequest();

    boolean isSetRequest();

    void setRequest(GraphQLRequestConfig value);

    /**
     * Adds a new, empty request child and returns it so the caller can fill it in. setRequest
     * instead takes an object the caller has already built.
     */
    GraphQLRequestConfig addNewRequest();

    void unsetRequest();

    String getInterface();

    /**
     * The XmlString holder keeps the schema typing of the value and can be passed straight to
     * xsetInterface. getInterface gives only the text.
     */
    XmlString xgetInterface();

    boolean isSetInterface();

    void setInterface(String value);

    void xsetInterface(XmlString value);

    /**
     * Removes the interface value completely, so isSetInterface then returns false. Setting an
     * empty string is different: the value stays present.
     */
    void unsetInterface();

    /**
     * Operation name and operation type use the same get, xget, isSet, set, xset and unset pattern
     * as interface.
     */
    String getOperationName();

    XmlString xgetOperationName();

    boolean isSetOperationName();

    void setOperationName(String value);

    void xsetOperationName(XmlString value);

    void unsetOperationName();

    String getOperationType();

    XmlString xgetOperationType();

    boolean isSetOperationType();

    void setOperationType(String value);

    void xsetOperationType(XmlString value);

    void unsetOperationType();

    /**
     * Holds only static helpers. Each helper uses XmlBeans.getContextTypeLoader(), which resolves
     * types through the current thread's context class loader.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this type with default options, since null is passed for
         * the options.
         */
        public static GraphQLTestRequestWithSchemaConfig newInstance() {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().newInstance(
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig newInstance(XmlOptions options) {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().newInstance(
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * All parse overloads do the same thing and differ only in their input source. Each passes
         * this type as the expected type and throws XmlException when the input cannot be loaded
         * as this type.
         */
        public static GraphQLTestRequestWithSchemaConfig parse(String xmlAsString) throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        /**
         * Same as the form above, but passes the caller's XmlOptions on to the loader instead of
         * null.
         */
        public static GraphQLTestRequestWithSchemaConfig parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also throw IOException, because the loader
         * reads the bytes itself.
         */
        public static GraphQLTestRequestWithSchemaConfig parse(File file) throws XmlException, IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(file,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(file,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(URL u) throws XmlException, IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(u,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(u,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(InputStream is) throws XmlException, IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(is,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(is,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(Reader r) throws XmlException, IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(r,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(r,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * XMLStreamReader and DOM Node inputs are already tokenized or parsed, so only
         * XmlException is declared.
         */
        public static GraphQLTestRequestWithSchemaConfig parse(XMLStreamReader sr) throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(sr,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(Node node) throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(node,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        public static GraphQLTestRequestWithSchemaConfig parse(Node node, XmlOptions options) throws XmlException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(node,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * Marked deprecated and built on the older XMLInputStream event API. The null options mean
         * defaults.
         */
        @Deprecated
        public static GraphQLTestRequestWithSchemaConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        @Deprecated
        public static GraphQLTestRequestWithSchemaConfig parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (GraphQLTestRequestWithSchemaConfig) XmlBeans.getContextTypeLoader().parse(xis,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * Wraps the given stream instead of building an object, so its events are checked against
         * this type as they are read. Marked deprecated, like the other XMLInputStream methods.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GraphQLTestRequestWithSchemaConfig.type, null);
        }

        /**
         * Same as the form above, but forwards the caller's XmlOptions to the validating stream.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GraphQLTestRequestWithSchemaConfig.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, since it only holds
         * static methods.
         */
        private Factory() {
        }
    }
}
