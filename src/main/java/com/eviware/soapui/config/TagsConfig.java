/*
 * Models an XMLBeans-bound element holding an ordered sequence of TagConfig children, along with a
 * factory that creates or parses it. Children can be read as a list, as a whole array or one at a
 * time by index, and can be replaced, inserted, appended or removed. addNewTag and insertNewTag
 * return the new child so the caller can set its id and name afterward. The schema type constant
 * is resolved from the same type system as TagConfig, and each factory method passes it to the
 * XMLBeans context loader.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TagsConfig extends XmlObject {
    /**
     * Exposes the tags as a typed Java list; the no-argument getTagArray below gives an array form
     * and is marked deprecated.
     */
    List<TagConfig> getTagList();

    @Deprecated
    TagConfig[] getTagArray();

    /**
     * Index-based accessors take zero-based positions in the tag sequence, and sizeOfTagArray
     * gives the count that bounds them: with three tags, valid indexes run from 0 to 2.
     */
    TagConfig getTagArray(int index);

    int sizeOfTagArray();

    /**
     * Setting the whole array replaces every existing tag, while the indexed form changes only the
     * one position.
     */
    void setTagArray(TagConfig[] tags);

    void setTagArray(int index, TagConfig tag);

    /**
     * insertNewTag creates an empty tag at the given position and returns it, while addNewTag
     * appends one after the last tag; either way the caller fills in the returned object.
     */
    TagConfig insertNewTag(int index);

    TagConfig addNewTag();

    /**
     * Removes the tag at the given position from the sequence.
     */
    void removeTag(int index);

    /**
     * Resolved once, when the interface is initialized, under the same type system name as
     * TagConfig but a different handle, so both bindings come from one compiled schema.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TagsConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("tags1b17type");

    /**
     * Every method delegates to the XMLBeans context type loader, which follows the current
     * thread's context class loader, and casts its result to TagsConfig.
     */
    public static final class Factory {
        /**
         * Each overload without options passes null in their place, and its paired overload
         * forwards the caller's XmlOptions directly.
         */
        public static TagsConfig newInstance() {
            return (TagsConfig) XmlBeans.getContextTypeLoader().newInstance(TagsConfig.type, null);
        }

        public static TagsConfig newInstance(XmlOptions options) {
            return (TagsConfig) XmlBeans.getContextTypeLoader().newInstance(TagsConfig.type, options);
        }

        /**
         * Parses the XML text held in the string itself, not a file path; a malformed document
         * surfaces as XmlException.
         */
        public static TagsConfig parse(String s) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(s, TagsConfig.type, null);
        }

        public static TagsConfig parse(String s, XmlOptions options) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(s, TagsConfig.type, options);
        }

        /**
         * File, URL, stream and reader sources can also fail while being read, so IOException is
         * declared alongside XmlException.
         */
        public static TagsConfig parse(File file) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(file, TagsConfig.type, null);
        }

        public static TagsConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(file, TagsConfig.type, options);
        }

        public static TagsConfig parse(URL url) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(url, TagsConfig.type, null);
        }

        public static TagsConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(url, TagsConfig.type, options);
        }

        public static TagsConfig parse(InputStream stream) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(stream, TagsConfig.type, null);
        }

        public static TagsConfig parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(stream, TagsConfig.type, options);
        }

        public static TagsConfig parse(Reader reader) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(reader, TagsConfig.type, null);
        }

        public static TagsConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(reader, TagsConfig.type, options);
        }

        /**
         * Pulls events from a StAX reader the caller already holds open, so only XmlException is
         * declared.
         */
        public static TagsConfig parse(XMLStreamReader reader) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(reader, TagsConfig.type, null);
        }

        public static TagsConfig parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(reader, TagsConfig.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of raw text.
         */
        public static TagsConfig parse(Node node) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(node, TagsConfig.type, null);
        }

        public static TagsConfig parse(Node node, XmlOptions options) throws XmlException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(node, TagsConfig.type, options);
        }

        /**
         * These deprecated overloads accept the older XMLBeans XMLInputStream and can also raise
         * its XMLStreamException.
         */
        @Deprecated
        public static TagsConfig parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(stream, TagsConfig.type, null);
        }

        @Deprecated
        public static TagsConfig parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TagsConfig) XmlBeans.getContextTypeLoader().parse(stream, TagsConfig.type, options);
        }

        /**
         * Returns a wrapping stream that checks its content against this type, instead of building
         * an object.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TagsConfig.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TagsConfig.type, options);
        }

        /**
         * The private constructor stops the factory from being instantiated, so it is reached only
         * through its static methods.
         */
        private Factory() {
        }
    }
}
