/*
 * Declares a typed XMLBeans view of an XML element that holds an ordered, repeatable list of SQL
 * injection strings. Callers read or edit that list through the accessors below, either as plain
 * Java strings or as XmlString nodes that stay attached to the document. The nested Factory is the
 * only way shown to obtain instances: it either creates an empty element or parses existing XML,
 * always against the schema type held in the static type field. All changes go to the underlying
 * XML store, so a later save or serialisation of the object reflects them.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SQLInjectionScanConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the compiled type system
     * through this interface's own class loader and looking up the type by its handle.
     * SchemaConfig uses the same type system name, so both come from one compiled schema set.
     * Every Factory method passes this value, so it must resolve for any create or parse call to
     * work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    com.eviware.soapui.config.SQLInjectionScanConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("sqlinjectionscan698atype");

    /**
     * The list is backed by the XML, so edits made through it change the document directly; use
     * this rather than the deprecated array form when entries are added or removed while
     * iterating.
     */
    java.util.List<String> getSqlInjectionStringsList();

    /**
     * @deprecated
     */
    String[] getSqlInjectionStringsArray();

    /**
     * Reads a single entry by its zero-based position; valid positions run from 0 to
     * sizeOfSqlInjectionStringsArray() minus one.
     */
    String getSqlInjectionStringsArray(int i);

    /**
     * Same entries as getSqlInjectionStringsList, but as XmlString nodes, so callers can inspect
     * or edit the XML value itself instead of a converted Java string.
     */
    java.util.List<XmlString> xgetSqlInjectionStringsList();

    /**
     * @deprecated
     */
    XmlString[] xgetSqlInjectionStringsArray();

    /**
     * Returns the live XmlString node at position i; writing to it changes that entry in place.
     */
    XmlString xgetSqlInjectionStringsArray(int i);

    /**
     * Current entry count; an empty element gives 0, which is the bound to check before any
     * indexed get, set or remove.
     */
    int sizeOfSqlInjectionStringsArray();

    /**
     * Replaces the whole list: after the call, the entries are exactly the array's values in array
     * order, whatever was there before.
     */
    void setSqlInjectionStringsArray(String[] sqlInjectionStringsArray);

    /**
     * Overwrites one existing entry; it does not append, so i must already be a valid position.
     */
    void setSqlInjectionStringsArray(int i, String sqlInjectionStrings);

    /**
     * Typed counterpart of the whole-list setter, taking XmlString values instead of Java strings.
     */
    void xsetSqlInjectionStringsArray(XmlString[] sqlInjectionStringsArray);

    /**
     * Overwrites entry i with the value of the given XmlString node.
     */
    void xsetSqlInjectionStringsArray(int i, XmlString sqlInjectionStrings);

    /**
     * Inserts before position i and shifts later entries up by one; for example, inserting at 1
     * into [a, b] gives [a, new, b].
     */
    void insertSqlInjectionStrings(int i, String sqlInjectionStrings);

    /**
     * Appends after the last entry, so the count grows by one.
     */
    void addSqlInjectionStrings(String sqlInjectionStrings);

    /**
     * Inserts an empty node at i and returns it so the caller can fill in its value afterwards.
     */
    XmlString insertNewSqlInjectionStrings(int i);

    /**
     * Appends an empty node at the end and returns it for the caller to fill in.
     */
    XmlString addNewSqlInjectionStrings();

    /**
     * Removes the entry at i and shifts later entries down by one.
     */
    void removeSqlInjectionStrings(int i);

    /**
     * Static entry points that build or parse instances through the context type loader. Each
     * overload without options passes null, which leaves the library defaults in force; the
     * overloads with options forward them unchanged.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of the type, with no SQL injection strings yet.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig newInstance()
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig newInstance(XmlOptions options)
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Parses XML text and binds the result to this type; malformed input surfaces as
         * XmlException.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(String xmlAsString) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Reads and parses a file, so both I/O failures (IOException) and parse failures
         * (XmlException) can surface here.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(File file) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Fetches and parses the content at the URL, with the same two failure kinds as the file
         * variant.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(java.net.URL u) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Parses from a byte stream; the caller keeps ownership of the stream and is responsible
         * for closing it.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(InputStream is) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(Reader r) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Parses starting from the StAX reader's current position.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(XMLStreamReader sr) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * Binds an existing DOM node to this type.
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(Node node) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(Node node, XmlOptions options) throws XmlException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * @deprecated
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Parses from the deprecated XMLBeans input stream type; both overloads of this form
            // are marked deprecated.
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        /**
         * @deprecated
         */
        public static com.eviware.soapui.config.SQLInjectionScanConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (com.eviware.soapui.config.SQLInjectionScanConfig)
                    XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        /**
         * @deprecated
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the given stream so that its events are validated against this type as they
            // are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.SQLInjectionScanConfig.type, null);
        }

        /**
         * @deprecated
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.SQLInjectionScanConfig.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
