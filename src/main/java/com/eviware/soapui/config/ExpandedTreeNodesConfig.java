package com.eviware.soapui.config;

import java.io.IOException;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Root element holding a repeated list of project elements. Each project carries a repeated list
 * of node id strings and an optional path.
 */
public interface ExpandedTreeNodesConfig extends XmlObject {
    /**
     * Resolved through this interface's class loader from the same type system as the other config
     * types in this package. The handle must keep matching the compiled schema.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExpandedTreeNodesConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("expandedtreenodesb188type");

    /**
     * List view of the project elements, in document order.
     */
    List<Project> getProjectList();

    /**
     * Array form of the same project elements. Prefer getProjectList.
     */
    @Deprecated
    Project[] getProjectArray();

    /**
     * The index runs from 0 to sizeOfProjectArray() minus 1. With 3 projects, the valid indexes
     * are 0, 1 and 2.
     */
    Project getProjectArray(int index);

    int sizeOfProjectArray();

    /**
     * Replaces all project elements with the given array. Projects that are not in the array are
     * dropped.
     */
    void setProjectArray(Project[] ps);

    /**
     * Overwrites the project at an index that already exists. To grow the list, use
     * insertNewProject or addNewProject.
     */
    void setProjectArray(int index, Project project);

    /**
     * Inserts an empty project before the element now at index and shifts later ones up by one.
     * With 2 projects, inserting at 0 moves the old first project to index 1.
     */
    Project insertNewProject(int index);

    /**
     * Appends an empty project at the end and returns it, ready to be filled in.
     */
    Project addNewProject();

    /**
     * Later projects shift down by one, so any index a caller kept from before the removal becomes
     * stale.
     */
    void removeProject(int index);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static ExpandedTreeNodesConfig newInstance() {
            // Creates an empty root with no projects. The loader must see the same schema
            // resources as the class loader that resolved `type`.
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().newInstance(ExpandedTreeNodesConfig.type, null);
        }

        public static ExpandedTreeNodesConfig newInstance(XmlOptions options) {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().newInstance(ExpandedTreeNodesConfig.type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param xmlAsString
         * @throws XmlException If the string does not contain a valid XML document
         */
        public static ExpandedTreeNodesConfig parse(java.lang.String xmlAsString) throws XmlException {
            // The document root must match this type. Project has no parse methods of its own, so
            // a parsed project is only reached through its parent.
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ExpandedTreeNodesConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param file
         * @throws XmlException If the file does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the file
         */
        public static ExpandedTreeNodesConfig parse(java.io.File file) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ExpandedTreeNodesConfig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param u
         * @throws XmlException If the source does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading from the source
         */
        public static ExpandedTreeNodesConfig parse(java.net.URL u) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ExpandedTreeNodesConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param is
         * @throws XmlException If the InputStream does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the InputStream
         */
        public static ExpandedTreeNodesConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ExpandedTreeNodesConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param r
         * @throws XmlException If the Reader does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the Reader
         */
        public static ExpandedTreeNodesConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ExpandedTreeNodesConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param sr
         * @throws XmlException If the XMLStreamReader does not contain a valid XML document
         */
        public static ExpandedTreeNodesConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ExpandedTreeNodesConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param node
         * @throws XmlException If the Node does not contain a valid XML document
         */
        public static ExpandedTreeNodesConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ExpandedTreeNodesConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Older XMLInputStream API, kept next to the javax.xml.stream overloads.
         */
        @Deprecated
        public static ExpandedTreeNodesConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        @Deprecated
        public static ExpandedTreeNodesConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ExpandedTreeNodesConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that reading from it also validates against this type.
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }


        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML project element.
     */
    public static interface Project extends XmlObject {
        /**
         * Node ids of this project, in document order.
         */
        List<String> getNodeIdList();

        @Deprecated
        String[] getNodeIdArray();

        String getNodeIdArray(int index);

        /**
         * Schema-typed views of the same id entries, for validating them or copying them with
         * their XML type kept.
         */
        List<XmlString> xgetNodeIdList();

        @Deprecated
        XmlString[] xgetNodeIdArray();

        XmlString xgetNodeIdArray(int index);

        /**
         * Upper bound for the int index methods below. Valid indexes run from 0 to this value
         * minus 1.
         */
        int sizeOfNodeIdArray();

        /**
         * Replaces every node id at once. An empty array leaves the project with no ids.
         */
        void setNodeIdArray(String[] nodeIdArray);

        void setNodeIdArray(int index, String nodeId);

        void xsetNodeIdArray(XmlString[] nodeIdArray);

        void xsetNodeIdArray(int index, XmlString nodeId);

        /**
         * Inserts the id before the entry now at index. The set methods with an index only
         * overwrite existing entries.
         */
        void insertNodeId(int index, String nodeId);

        void addNodeId(String nodeId);

        /**
         * Creates an empty id entry, to be filled in through the returned XmlString.
         */
        XmlString insertNewNodeId(int index);

        XmlString addNewNodeId();

        /**
         * Later ids shift down by one after the removal.
         */
        void removeNodeId(int index);

        /**
         * Path is optional. isSetPath tells whether it is present in the XML.
         */
        String getPath();

        XmlString xgetPath();

        boolean isSetPath();

        void setPath(String path);

        void xsetPath(XmlString path);

        /**
         * Removes the path entirely, after which isSetPath returns false.
         */
        void unsetPath();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Project offers only newInstance here. Parsed projects come from the enclosing
             * document's Factory.
             */
            public static Project newInstance() {
                return (Project) XmlBeans.getContextTypeLoader().newInstance(ExpandedTreeNodesConfig.Project.type, null);
            }

            public static Project newInstance(XmlOptions options) {
                return (Project) XmlBeans.getContextTypeLoader().newInstance(ExpandedTreeNodesConfig.Project.type, options);
            }


            private Factory() {
            } // No instance of this class allowed
        }

        /**
         * Declared after the Factory but used by it. The handle names the project element type
         * inside the same type system.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExpandedTreeNodesConfig.Project.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("projectf323elemtype");
    }
}
