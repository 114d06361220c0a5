/*
 * Models a tag element that holds an id and a name as an XMLBeans-bound XML object, and supplies a
 * factory that creates or parses such elements. Each value can be read or written as a plain Java
 * string or in its schema-typed XmlString form. The schema type constant ties the interface to its
 * compiled schema, and every factory method passes it so the XMLBeans context loader knows which
 * type to build. Callers get instances from the nested factory or from a containing tags element,
 * then read or set the two values.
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

public interface TagConfig extends XmlObject {

    /**
     * Reads the id as a plain Java string; the x-prefixed form below returns the same value
     * wrapped as an XmlString, which keeps its schema type and XML node reachable.
     */
    String getId();

    XmlString xgetId();

    /**
     * The setters mirror the getters: setId takes plain text, while xsetId takes a value already
     * held as an XmlString.
     */
    void setId(String id);

    void xsetId(XmlString id);

    /**
     * The name follows the same four-method pattern as the id: plain and schema-typed, read and
     * write.
     */
    String getName();

    XmlString xgetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * Resolved once, when the interface is first initialized, from the schema type system found
     * through this interface's class loader. TagsConfig names the same type system, so both
     * bindings come from one compiled schema.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TagConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("tag7ea8type");

    /**
     * Every method delegates to the XMLBeans context type loader, which follows the current
     * thread's context class loader, and casts its result to TagConfig.
     */
    public static final class Factory {
        /**
         * Each overload without options passes null in their place, and its paired overload
         * forwards the caller's XmlOptions directly.
         */
        public static TagConfig newInstance() {
            return (TagConfig) XmlBeans.getContextTypeLoader().newInstance(TagConfig.type, null);
        }

        public static TagConfig newInstance(XmlOptions options) {
            return (TagConfig) XmlBeans.getContextTypeLoader().newInstance(TagConfig.type, options);
        }

        /**
         * Parses the XML text held in the string itself, not a file path; a malformed document
         * surfaces as XmlException.
         */
        public static TagConfig parse(String s) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(s, TagConfig.type, null);
        }

        public static TagConfig parse(String s, XmlOptions options) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(s, TagConfig.type, options);
        }

        /**
         * File, URL, stream and reader sources can also fail while being read, so IOException is
         * declared alongside XmlException.
         */
        public static TagConfig parse(File file) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(file, TagConfig.type, null);
        }

        public static TagConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(file, TagConfig.type, options);
        }

        public static TagConfig parse(URL url) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(url, TagConfig.type, null);
        }

        public static TagConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(url, TagConfig.type, options);
        }

        public static TagConfig parse(InputStream stream) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(stream, TagConfig.type, null);
        }

        public static TagConfig parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(stream, TagConfig.type, options);
        }

        public static TagConfig parse(Reader reader) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(reader, TagConfig.type, null);
        }

        public static TagConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(reader, TagConfig.type, options);
        }

        /**
         * Pulls events from a StAX reader the caller already holds open, so only XmlException is
         * declared.
         */
        public static TagConfig parse(XMLStreamReader reader) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(reader, TagConfig.type, null);
        }

        public static TagConfig parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(reader, TagConfig.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of raw text.
         */
        public static TagConfig parse(Node node) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(node, TagConfig.type, null);
        }

        public static TagConfig parse(Node node, XmlOptions options) throws XmlException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(node, TagConfig.type, options);
        }

        /**
         * These deprecated overloads accept the older XMLBeans XMLInputStream and can also raise
         * its XMLStreamException.
         */
        @Deprecated
        public static TagConfig parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(stream, TagConfig.type, null);
        }

        @Deprecated
        public static TagConfig parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TagConfig) XmlBeans.getContextTypeLoader().parse(stream, TagConfig.type, options);
        }

        /**
         * Returns a wrapping stream that checks its content against this type, instead of building
         * an object.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TagConfig.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TagConfig.type, options);
        }

        /**
         * The private constructor stops the factory from being instantiated, so it is reached only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
