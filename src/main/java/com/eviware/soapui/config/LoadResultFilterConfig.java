/*
 * Binds XML holding three boolean flags, avg, duration and failures, to a typed XmlBeans object,
 * and creates or parses such objects. Each flag has a plain boolean getter and setter, an
 * XmlBoolean getter and setter, a presence test and an unset call, so a flag can be absent from
 * the XML as well as true or false. The nested Factory is the entry point: every method forwards
 * to the thread's context type loader and passes the type constant, so all instances and parse
 * results are bound to the same schema type. The type constant is looked up once, through this
 * interface's own class loader.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans interface for the load result filter schema type.
 */
public interface LoadResultFilterConfig extends XmlObject {
    /**
     * A bean with support for creating XML instances.
     */
    public static final class Factory {
        /**
         * Builds a new empty document of this schema type without reading any XML; passing null
         * options makes the loader use its defaults.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig newInstance() {
            // The loader's result is declared as a plain XmlObject, so this cast depends on the
            // type constant being bound to this interface.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options go to the loader
         * unchanged.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in s.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(String s) throws XmlException {
            // Giving the type to the loader tells it which schema type to bind the parsed document
            // to; text that cannot be parsed is reported as XmlException.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(s, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        /**
         * Every source in this Factory has this pair of overloads: the one-argument form passes
         * null options, and the two-argument form passes the caller's options.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(String s, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(s, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in f.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(File f) throws XmlException, IOException {
            // File, URL, stream and reader sources also declare IOException, because reading the
            // input can fail before any XML is parsed.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(f, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        /**
         * The options let the caller change parsing behaviour for this file without affecting
         * other calls, since options are passed per call.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(File f, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(f, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in u.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(URL u) throws XmlException, IOException {
            // The loader reads the content found at the URL itself, so network or resource errors
            // arrive as IOException.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        public static com.eviware.soapui.config.LoadResultFilterConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in is.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(InputStream is) throws XmlException, IOException {
            // The stream supplies raw bytes, which the parser has to decode into characters as
            // part of reading the XML.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        public static com.eviware.soapui.config.LoadResultFilterConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in r.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(Reader r) throws XmlException, IOException {
            // A Reader supplies characters that are already decoded, so the encoding named in an
            // XML declaration does not control how the input is decoded.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        public static com.eviware.soapui.config.LoadResultFilterConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in sr.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(XMLStreamReader sr) throws XmlException {
            // A StAX reader is already open over its input, so this overload declares only
            // XmlException and no IOException.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        public static com.eviware.soapui.config.LoadResultFilterConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Parses the XML text in n.
         */
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(Node n) throws XmlException {
            // Takes XML that is already held as a W3C DOM node, so it can be bound to this type
            // without first writing it out as text.
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(n, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        public static com.eviware.soapui.config.LoadResultFilterConfig parse(Node n, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(n, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * This overload and the next use the older XmlBeans XMLInputStream API, which is
         * deprecated, and they also declare its XMLStreamException.
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        /**
         * Same as the deprecated overload above, but forwards the caller's options to the loader.
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadResultFilterConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.LoadResultFilterConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * Does not build an instance: it returns a wrapping stream whose events are checked
         * against this schema type as they are read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.LoadResultFilterConfig.type, null);
        }

        /**
         * Same validating wrapper as above, but the caller's options are forwarded.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.LoadResultFilterConfig.type, options);
        }

        /**
         * A private constructor means Factory cannot be instantiated, so it serves only as a
         * holder for static creation and parsing methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "avg" value
     */
    public boolean getAvg();

    /**
     * Gets (as xml) the "avg" value
     */
    public org.apache.xmlbeans.XmlBoolean xgetAvg();

    /**
     * True if has "avg" value
     */
    public boolean isSetAvg();

    /**
     * Sets the "avg" value
     */
    public void setAvg(boolean avg);

    /**
     * Sets (as xml) the "avg" value
     */
    public void xsetAvg(org.apache.xmlbeans.XmlBoolean avg);

    /**
     * Unsets the "avg" value
     */
    public void unsetAvg();

    /**
     * Gets the "duration" value
     */
    public boolean getDuration();

    /**
     * Gets (as xml) the "duration" value
     */
    public org.apache.xmlbeans.XmlBoolean xgetDuration();

    /**
     * True if has "duration" value
     */
    public boolean isSetDuration();

    /**
     * Sets the "duration" value
     */
    public void setDuration(boolean duration);

    /**
     * Sets (as xml) the "duration" value
     */
    public void xsetDuration(org.apache.xmlbeans.XmlBoolean duration);

    /**
     * Unsets the "duration" value
     */
    public void unsetDuration();

    /**
     * Gets the "failures" value
     */
    public boolean getFailures();

    /**
     * Gets (as xml) the "failures" value
     */
    public org.apache.xmlbeans.XmlBoolean xgetFailures();

    /**
     * True if has "failures" value
     */
    public boolean isSetFailures();

    /**
     * Sets the "failures" value
     */
    public void setFailures(boolean failures);

    /**
     * Sets (as xml) the "failures" value
     */
    public void xsetFailures(org.apache.xmlbeans.XmlBoolean failures);

    /**
     * Unsets the "failures" value
     */
    public void unsetFailures();

    /**
     * Resolves this interface's schema type by handle from a named type system, loaded through
     * this interface's class loader. Every Factory method passes this value, so it must be
     * available before any of them can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoadResultFilterConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("loadresultfilter82f5type");
}
