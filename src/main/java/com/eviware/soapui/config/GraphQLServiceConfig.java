/*
 * Declares the XML-bound view of a GraphQL service entry on top of InterfaceConfig. It holds an
 * ordered, repeating list of operation groups plus two optional text values: the inferred schema
 * and the definition URL. The list can be read as a List, as an array or one element at a time by
 * index. It can be changed by replacing the whole array, replacing one slot, inserting, appending
 * or removing. The type field is resolved once, and every Factory method passes it to the XmlBeans
 * context type loader, so new and parsed objects come back bound to this service type.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GraphQLServiceConfig extends InterfaceConfig {

    /**
     * Looked up once, through this interface's class loader, from the named type system; if this
     * lookup fails, none of the Factory methods can produce a correctly typed object.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GraphQLServiceConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("graphqlservice5244type");


    /**
     * In XmlBeans this list is live, so adding to it or removing from it changes the underlying
     * XML, and the indexes used by the array methods shift with it.
     */
    List<GraphQLOperationGroupConfig> getOperationGroupList();

    /**
     * Marked deprecated; returns all groups at once as an array, in document order.
     */
    @Deprecated
    GraphQLOperationGroupConfig[] getOperationGroupArray();

    /**
     * The index runs from 0 to sizeOfOperationGroupArray() minus one; for example, with three
     * groups the valid indexes are 0, 1 and 2.
     */
    GraphQLOperationGroupConfig getOperationGroupArray(int i);

    int sizeOfOperationGroupArray();

    /**
     * Replaces the whole list with the given array, so any group not in it is dropped; an empty
     * array leaves the service with no groups.
     */
    void setOperationGroupArray(GraphQLOperationGroupConfig[] graphQLOperationGroupConfigArr);

    /**
     * Overwrites the group at an existing index rather than inserting one, so the size stays the
     * same.
     */
    void setOperationGroupArray(int i, GraphQLOperationGroupConfig graphQLOperationGroupConfig);

    /**
     * Creates an empty group at position i and moves the groups from i onward one place later;
     * with groups A and B, inserting at 1 gives A, new, B.
     */
    GraphQLOperationGroupConfig insertNewOperationGroup(int i);

    /**
     * Appends an empty group after the last one and returns it so the caller can fill it in; the
     * size grows by one.
     */
    GraphQLOperationGroupConfig addNewOperationGroup();

    /**
     * Removes the group at i and moves the later groups one place earlier; with A, B, C, removing
     * index 1 leaves A, C.
     */
    void removeOperationGroup(int i);

    /**
     * Returns the inferred schema as text, or null while isSetInferredSchema is false.
     */
    String getInferredSchema();

    XmlString xgetInferredSchema();

    /**
     * Tells an absent schema apart from one that has been set to an empty string.
     */
    boolean isSetInferredSchema();

    void setInferredSchema(String str);

    void xsetInferredSchema(XmlString xmlString);

    /**
     * Deletes the value, so isSetInferredSchema becomes false and getInferredSchema has nothing to
     * return.
     */
    void unsetInferredSchema();


    /**
     * The definition URL is kept as plain text and follows the same get, xget, isSet, set, xset
     * and unset pattern as the inferred schema.
     */
    String getDefinitionUrl();

    XmlString xgetDefinitionUrl();

    boolean isSetDefinitionUrl();

    void setDefinitionUrl(String str);

    void xsetDefinitionUrl(XmlString xmlString);

    /**
     * Removing the URL leaves the inferred schema untouched, because the two optional values are
     * stored independently.
     */
    void unsetDefinitionUrl();

    /**
     * Static creation and parsing helpers. Each one calls the context type loader with the
     * resolved service type, and the overloads without options pass null to get the XmlBeans
     * defaults.
     */
    public static final class Factory {
        /**
         * Starts with no operation groups.
         */
        public static GraphQLServiceConfig newInstance() {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig newInstance(XmlOptions xmlOptions) {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().newInstance(GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * Parses XML text; malformed input is reported as XmlException, and the cast assumes the
         * loader returns an object of the resolved type.
         */
        public static GraphQLServiceConfig parse(String str) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(str, GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * The overloads that read files, URLs, byte streams and character readers may also fail
         * with IOException.
         */
        public static GraphQLServiceConfig parse(File file) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(file, GraphQLServiceConfig.type, xmlOptions);
        }

        public static GraphQLServiceConfig parse(URL url) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(url, GraphQLServiceConfig.type, xmlOptions);
        }

        public static GraphQLServiceConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(inputStream, GraphQLServiceConfig.type, xmlOptions);
        }

        public static GraphQLServiceConfig parse(Reader reader) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(reader, GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * The StAX reader and DOM Node overloads work on sources that are already open or parsed,
         * so they declare only XmlException.
         */
        public static GraphQLServiceConfig parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, GraphQLServiceConfig.type, xmlOptions);
        }

        public static GraphQLServiceConfig parse(Node node) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        public static GraphQLServiceConfig parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(node, GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * Marked deprecated because these overloads take the older XmlBeans XMLInputStream API.
         */
        @Deprecated
        public static GraphQLServiceConfig parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static GraphQLServiceConfig parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (GraphQLServiceConfig) XmlBeans.getContextTypeLoader().parse(xMLInputStream, GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * Returns the input stream wrapped so that it is validated against the service type as it
         * is read; it does not return a parsed object.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLServiceConfig.type, (XmlOptions) null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, GraphQLServiceConfig.type, xmlOptions);
        }

        /**
         * The hidden constructor keeps Factory a pure holder of static methods.
         */
        private Factory() {
        }
    }
}
