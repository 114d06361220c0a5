/*
 * Binds XML for a scenario reference to a typed XmlBeans object and provides the factory that
 * creates or parses it. Besides what it inherits from ModelItemConfig, the type has a sceneId
 * string, an ordered, repeatable list of "data" name/value elements and an enabled flag. The flag
 * can be unset; sceneId has no presence test or unset call. The data elements can be reached as a
 * live List, as an array, or by index, and they can be inserted, appended or removed in place. The
 * nested Factory creates or parses instances by passing the type constant to the thread's context
 * type loader.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans interface for the load scenario reference schema type.
 */
public interface LoadScenarioRefConfig extends com.eviware.soapui.config.ModelItemConfig {
    /**
     * A bean with support for creating XML instances.
     */
    public static final class Factory {
        /**
         * Creates a new empty scenario reference with default options. Nothing is set until the
         * caller sets sceneId and adds data elements.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig newInstance() {
            // The cast to this interface works because the loader binds the new instance to the
            // type constant declared at the end of this interface.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions go to the loader
         * instead of null.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in s.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(String s) throws XmlException {
            // Parses XML text and binds the result to the scenario reference type; malformed text
            // is reported as XmlException.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(s, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Overload with options. Like every parse pair here, it differs from the one-argument form
         * only in passing options instead of null.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(String s, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(s, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in f.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(File f) throws XmlException, IOException {
            // Reads XML from a file; IOException covers failures to read the file, and
            // XmlException covers failures to parse its content.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(f, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Passes the caller's options while reading from a file, so parsing can be tuned per call
         * without affecting other calls.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(File f, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(f, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in u.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(URL u) throws XmlException, IOException {
            // The loader itself fetches the content at the URL, so a failure to reach or read it
            // surfaces as IOException.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Reads from a URL like the overload above, but with the caller's options.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in is.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(InputStream is) throws XmlException, IOException {
            // Parses from a byte stream, so the parser decodes the bytes into characters itself
            // while reading.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Byte-stream overload that forwards options to the loader unchanged.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in r.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(Reader r) throws XmlException, IOException {
            // A Reader passes characters that are already decoded, so any encoding named in the
            // XML declaration does not drive how the input is decoded.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Reader overload with options; it declares the same exceptions as the form without
         * options.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in sr.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(XMLStreamReader sr) throws XmlException {
            // Parses from an open StAX XMLStreamReader; only XmlException is declared, because the
            // caller has already opened the underlying input.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * StAX overload with options, built the same way as the other option-taking forms.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Parses the XML text in n.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(Node n) throws XmlException {
            // Binds XML that is already in a W3C DOM tree, so it does not have to be serialized to
            // text first.
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(n, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * DOM overload with options, forwarded to the loader together with the type constant.
         */
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(Node n, XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(n, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Deprecated overload that takes the older XmlBeans XMLInputStream and also declares that
         * API's XMLStreamException.
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Deprecated stream overload with options; otherwise the same as the one above.
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadScenarioRefConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.LoadScenarioRefConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * Returns a wrapping stream instead of an instance, and checks events read through it
         * against the scenario reference type.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.LoadScenarioRefConfig.type, null);
        }

        /**
         * Validating wrapper that also receives the caller's options.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.LoadScenarioRefConfig.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so its static methods are
         * the only way in.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "sceneId" value
     */
    public java.lang.String getSceneId();

    /**
     * Gets (as xml) the "sceneId" value
     */
    public org.apache.xmlbeans.XmlString xgetSceneId();

    /**
     * Sets the "sceneId" value
     */
    public void setSceneId(java.lang.String sceneId);

    /**
     * Sets (as xml) the "sceneId" value
     */
    public void xsetSceneId(org.apache.xmlbeans.XmlString sceneId);

    /**
     * Gets a List of "data" elements
     */
    public java.util.List<com.eviware.soapui.config.NameValueConfig> getDataList();

    /**
     * Gets array of all "data" elements
     */
    @Deprecated
    public com.eviware.soapui.config.NameValueConfig[] getDataArray();

    /**
     * Gets ith "data" element
     */
    public com.eviware.soapui.config.NameValueConfig getDataArray(int i);

    /**
     * Returns number of "data" element
     */
    public int sizeOfDataArray();

    /**
     * Sets array of all "data" element
     */
    public void setDataArray(com.eviware.soapui.config.NameValueConfig[] dataArray);

    /**
     * Sets ith "data" element
     */
    public void setDataArray(int i, com.eviware.soapui.config.NameValueConfig data);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "data" element
     */
    public com.eviware.soapui.config.NameValueConfig insertNewData(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "data" element
     */
    public com.eviware.soapui.config.NameValueConfig addNewData();

    /**
     * Removes the ith "data" element
     */
    public void removeData(int i);

    /**
     * Gets the "enabled" value
     */
    public boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" value
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * True if has "enabled" value
     */
    public boolean isSetEnabled();

    /**
     * Sets the "enabled" value
     */
    public void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" value
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * Unsets the "enabled" value
     */
    public void unsetEnabled();

    /**
     * Looks up the scenario reference schema type by handle in a named type system, which is
     * loaded through this interface's class loader. Every Factory call passes this constant, so
     * each result is bound to this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LoadScenarioRefConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("loadscenariorefbb05type");
}
