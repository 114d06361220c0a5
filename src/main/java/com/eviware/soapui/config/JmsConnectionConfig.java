/*
 * Models a named messaging connection as an XML-bound record, using the same XmlBeans pattern and
 * the same type system as JMSPropertyConfig. Seven string settings each have a Java String getter
 * and setter plus XmlString versions, but no isSet or unset calls, so they cannot be reported as
 * absent or removed through this interface. The extra properties block is the one optional part:
 * it is a nested PropertiesTypeConfig that can be checked for, replaced, freshly added or removed.
 * The nested Factory creates and parses records exactly as in the property type, always passing
 * this interface's schema type constant.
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

public interface JmsConnectionConfig extends XmlObject {
    /**
     * Uses the same type system name as JMSPropertyConfig, so both types load from one schema type
     * system and differ only in the handle resolved here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JmsConnectionConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("jmsconnection72f4type");

    /**
     * Unlike JMSPropertyConfig, the name has no isSet or unset calls here, so only reading and
     * overwriting are offered.
     */
    String getName();

    XmlString xgetName();

    /**
     * Overwrites the name as a plain string; xsetName below does the same from an XmlString.
     */
    void setName(String name);

    void xsetName(XmlString name);

    String getConnectorLabel();

    XmlString xgetConnectorLabel();

    void setConnectorLabel(String connectorLabel);

    void xsetConnectorLabel(XmlString connectorLabel);

    /**
     * Stored and returned as an opaque string; this interface does no format checking of its own.
     */
    String getInitialContextFactory();

    XmlString xgetInitialContextFactory();

    void setInitialContextFactory(String initialContextFactory);

    void xsetInitialContextFactory(XmlString initialContextFactory);

    /**
     * Kept as text, not as a java.net.URL, so no URL syntax check happens when it is set.
     */
    String getProviderUrl();

    XmlString xgetProviderUrl();

    void setProviderUrl(String providerUrl);

    void xsetProviderUrl(XmlString providerUrl);

    String getConnectionFactory();

    XmlString xgetConnectionFactory();

    void setConnectionFactory(String connectionFactory);

    void xsetConnectionFactory(XmlString connectionFactory);

    String getUsername();

    XmlString xgetUsername();

    void setUsername(String username);

    void xsetUsername(XmlString username);

    /**
     * Handled exactly like the other string settings; no separate encoding appears in this
     * interface.
     */
    String getPassword();

    XmlString xgetPassword();

    void setPassword(String password);

    void xsetPassword(XmlString password);

    /**
     * Returns the nested properties block; use isSetExtraProperties first, since this block is
     * optional.
     */
    PropertiesTypeConfig getExtraProperties();

    boolean isSetExtraProperties();

    /**
     * Replaces the whole nested block with the one given.
     */
    void setExtraProperties(PropertiesTypeConfig extraProperties);

    /**
     * Creates a new, empty properties block in this record and returns it, so the caller fills it
     * in place.
     */
    PropertiesTypeConfig addNewExtraProperties();

    /**
     * Removes the nested block, after which isSetExtraProperties returns false.
     */
    void unsetExtraProperties();

    /**
     * Static-only holder, mirroring JMSPropertyConfig.Factory but bound to this type.
     */
    public static final class Factory {
        /**
         * Returns a new connection record; the nested properties block starts absent.
         */
        public static JmsConnectionConfig newInstance() {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().newInstance(JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig newInstance(XmlOptions options) {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().newInstance(JmsConnectionConfig.type, options);
        }

        /**
         * Parses the string as a connection record; malformed XML raises XmlException.
         */
        public static JmsConnectionConfig parse(String xmlAsString) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsConnectionConfig.type, options);
        }

        /**
         * The file, URL, stream and reader overloads can also throw IOException when the source
         * cannot be read.
         */
        public static JmsConnectionConfig parse(File file) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(file, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(file, JmsConnectionConfig.type, options);
        }

        public static JmsConnectionConfig parse(URL u) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(u, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(u, JmsConnectionConfig.type, options);
        }

        public static JmsConnectionConfig parse(InputStream is) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(is, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(is, JmsConnectionConfig.type, options);
        }

        public static JmsConnectionConfig parse(Reader r) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(r, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(r, JmsConnectionConfig.type, options);
        }

        /**
         * Builds the record from events pulled through the StAX reader.
         */
        public static JmsConnectionConfig parse(XMLStreamReader sr) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(sr, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(sr, JmsConnectionConfig.type, options);
        }

        /**
         * Builds the record from an existing DOM node.
         */
        public static JmsConnectionConfig parse(Node node) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(node, JmsConnectionConfig.type, null);
        }

        public static JmsConnectionConfig parse(Node node, XmlOptions options) throws XmlException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(node, JmsConnectionConfig.type, options);
        }

        /**
         * These older overloads take the XmlBeans event stream instead of StAX.
         */
        @Deprecated
        public static JmsConnectionConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(xis, JmsConnectionConfig.type, null);
        }

        @Deprecated
        public static JmsConnectionConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JmsConnectionConfig) XmlBeans.getContextTypeLoader().parse(xis, JmsConnectionConfig.type, options);
        }

        /**
         * Returns a wrapper that checks the stream's events against this connection type while
         * they are read.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsConnectionConfig.type, null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsConnectionConfig.type, options);
        }

        /**
         * Blocks instantiation; all Factory methods are static.
         */
        private Factory() {
        }
    }
}
