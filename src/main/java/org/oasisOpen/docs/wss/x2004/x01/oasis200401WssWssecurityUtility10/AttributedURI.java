/*
 * Gives typed access, through the Apache XMLBeans binding layer, to an anyURI value that can also
 * carry an optional ID attribute. The nested Factory creates empty instances, parses XML from many
 * source kinds, or wraps streams for validation. Every Factory method passes the static schema
 * type to the context type loader, so results come back typed as this interface. The Id accessors
 * read and write the attribute either as a plain string or as an XmlID, and the set and unset
 * methods control whether the attribute is present at all.
 */
package org.oasisOpen.docs.wss.x2004.x01.oasis200401WssWssecurityUtility10;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AttributedURI extends XmlAnyURI {
    /**
     * Resolved once, when the interface is initialised, from the named type system loaded through
     * this interface's own class loader. Each Factory call depends on this handle to bind its
     * result to this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AttributedURI.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("attributeduri599atype");

    /**
     * Holds only static methods; the private constructor blocks instances, so callers never use
     * new on it.
     */
    final class Factory {
        /**
         * Gives an empty instance of this type. A null XmlOptions means the loader's default
         * settings.
         */
        public static AttributedURI newInstance() {
            return (AttributedURI) XmlBeans.getContextTypeLoader().newInstance(AttributedURI.type, null);
        }

        public static AttributedURI newInstance(XmlOptions options) {
            return (AttributedURI) XmlBeans.getContextTypeLoader().newInstance(AttributedURI.type, options);
        }

        /**
         * Each parse overload has a twin that takes XmlOptions, and the plain form passes null for
         * defaults. An XmlException is thrown when the input can't be parsed as this type.
         */
        public static AttributedURI parse(String str) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(str, AttributedURI.type, null);
        }

        public static AttributedURI parse(String str, XmlOptions options) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(str, AttributedURI.type, options);
        }

        /**
         * Sources read from disk or the network can also fail with IOException, separately from
         * XmlException.
         */
        public static AttributedURI parse(File file) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(file, AttributedURI.type, null);
        }

        public static AttributedURI parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(file, AttributedURI.type, options);
        }

        public static AttributedURI parse(URL url) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(url, AttributedURI.type, null);
        }

        public static AttributedURI parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(url, AttributedURI.type, options);
        }

        public static AttributedURI parse(InputStream is) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(is, AttributedURI.type, null);
        }

        public static AttributedURI parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(is, AttributedURI.type, options);
        }

        public static AttributedURI parse(Reader r) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(r, AttributedURI.type, null);
        }

        public static AttributedURI parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(r, AttributedURI.type, options);
        }

        /**
         * Reads from the reader's current position, so the caller decides how far it has advanced
         * first.
         */
        public static AttributedURI parse(XMLStreamReader sr) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(sr, AttributedURI.type, null);
        }

        public static AttributedURI parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(sr, AttributedURI.type, options);
        }

        public static AttributedURI parse(Node node) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(node, AttributedURI.type, null);
        }

        public static AttributedURI parse(Node node, XmlOptions options) throws XmlException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(node, AttributedURI.type, options);
        }

        /**
         * Uses the deprecated XMLBeans stream type and can also throw that package's
         * XMLStreamException.
         */
        @Deprecated
        public static AttributedURI parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(xis, AttributedURI.type, null);
        }

        @Deprecated
        public static AttributedURI parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttributedURI) XmlBeans.getContextTypeLoader().parse(xis, AttributedURI.type, options);
        }

        /**
         * Returns a stream wrapped so that events are checked against this schema type as they are
         * read, instead of producing an instance.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttributedURI.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttributedURI.type, options);
        }

        private Factory() {
        }
    }

    /**
     * Returns the Id attribute's text value.
     */
    String getId();

    /**
     * Returns the same attribute as a typed XmlID, so its schema type stays attached.
     */
    XmlID xgetId();

    /**
     * Tells whether the Id attribute is present, so callers can handle its absence before reading
     * it.
     */
    boolean isSetId();

    void setId(String value);

    /**
     * Typed counterpart of setId, taking the XmlID form that xgetId returns.
     */
    void xsetId(XmlID id);

    /**
     * Removes the Id attribute, after which isSetId reports it as not set.
     */
    void unsetId();
}
