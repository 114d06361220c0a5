package com.eviware.soapui.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Settings for an FTP test step: host, port, user and password, one transaction element, and an
 * optional keep-session flag.
 */
public interface FTPTestStepConfig extends XmlObject {
    /**
     * Resolved through this interface's class loader, which must see the schema resources. If the
     * handle stops matching the compiled schema, the Factory methods below lose their type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FTPTestStepConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("ftpteststepf802type");

    /**
     * Plain String view of the host. xgetHost gives the schema-typed value.
     */
    String getHost();

    XmlString xgetHost();

    void setHost(String host);

    void xsetHost(XmlString host);

    /**
     * A primitive getter cannot signal that the port is absent. xgetPort gives the typed XML value
     * instead.
     */
    public int getPort();

    public XmlInt xgetPort();

    public void setPort(int port);

    /**
     * Sets the port from a schema-typed XmlInt, which holds a 32-bit signed value like the int
     * setter.
     */
    public void xsetPort(XmlInt port);

    public String getUser();

    public XmlString xgetUser();

    public void setUser(String user);

    public void xsetUser(XmlString user);

    public String getPassword();

    public XmlString xgetPassword();

    public void setPassword(String password);

    public void xsetPassword(XmlString password);

    /**
     * Returns the single transaction element of this step. Call addNewTransaction when none exists
     * yet.
     */
    public FTPTransactionConfig getTransaction();

    /**
     * Replaces the transaction content of this step with that of the given object.
     */
    public void setTransaction(FTPTransactionConfig transaction);

    /**
     * Creates an empty transaction element and returns it, ready to be filled in.
     */
    public FTPTransactionConfig addNewTransaction();

    /**
     * Read isSetKeepSession first when an absent flag has to be told apart from a stored value.
     */
    public boolean getKeepSession();

    public XmlBoolean xgetKeepSession();

    /**
     * True only while keepSession is present in the XML, whatever its value.
     */
    public boolean isSetKeepSession();

    public void setKeepSession(boolean keepSession);

    public void xsetKeepSession(XmlBoolean keepSession);

    /**
     * Removes the flag from the XML, after which isSetKeepSession returns false.
     */
    public void unsetKeepSession();


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty step config. Transaction and keepSession stay absent until they are
         * added or set.
         */
        public static FTPTestStepConfig newInstance() {
            // The context type loader searches the thread context class loader, while `type` came
            // from this interface's loader. Both must reach the schema.
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().newInstance(FTPTestStepConfig.type, null);
        }

        public static FTPTestStepConfig newInstance(XmlOptions options) {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().newInstance(FTPTestStepConfig.type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param xmlAsString
         * @throws XmlException If the string does not contain a valid XML document
         */
        public static FTPTestStepConfig parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload checks the document against this type. Null options means
            // library defaults.
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static FTPTestStepConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param file
         * @throws XmlException If the file does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the file
         */
        public static FTPTestStepConfig parse(java.io.File file) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static FTPTestStepConfig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param u
         * @throws XmlException If the source does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading from the source
         */
        public static FTPTestStepConfig parse(java.net.URL u) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static FTPTestStepConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param is
         * @throws XmlException If the InputStream does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the InputStream
         */
        public static FTPTestStepConfig parse(java.io.InputStream is) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static FTPTestStepConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param r
         * @throws XmlException If the Reader does not contain a valid XML document
         * @throws IOException  If there is an IO error while reading the Reader
         */
        public static FTPTestStepConfig parse(java.io.Reader r) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static FTPTestStepConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param sr
         * @throws XmlException If the XMLStreamReader does not contain a valid XML document
         */
        public static FTPTestStepConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static FTPTestStepConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses an XML document from the given source.
         *
         * @param node
         * @throws XmlException If the Node does not contain a valid XML document
         */
        public static FTPTestStepConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static FTPTestStepConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Older XMLInputStream API, kept next to the javax.xml.stream overloads.
         */
        @Deprecated
        public static FTPTestStepConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        @Deprecated
        public static FTPTestStepConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FTPTestStepConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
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
}
