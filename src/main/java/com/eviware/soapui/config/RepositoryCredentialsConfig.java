/*
 * Describes one stored set of repository credentials as a typed view over an XML element. Its
 * fields are id, type, name, a user name or key path, password, access token, endpoint, refresh
 * token, an access-token expiry time and an email. Each field has six accessors: a plain Java
 * getter and setter, x-prefixed getter and setter that work on the schema-typed XML value, an
 * isSet test, and an unset call that removes the value. Instances are not built with new: the
 * nested Factory creates empty ones or parses existing XML, and both routes bind the result to the
 * schema type held in the static type field.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Extending XmlObject means each instance is backed by an XML store, so it can be copied,
 * validated, saved or queried with the usual XmlObject methods as well as through the accessors
 * below.
 */
public interface RepositoryCredentialsConfig extends XmlObject
{
    /**
     * Schema type passed by every Factory method to the loader. It is resolved once, when the
     * interface is initialised, by loading the named type system through this interface's class
     * loader and looking up the handle, so the schema resources must be reachable from that class
     * loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RepositoryCredentialsConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("repositorycredentialse7b0type");

    /**
     * Returns the id as plain text, or null when the value is absent, so callers that care about
     * absence should check isSetId first.
     */
    public java.lang.String getId();

    /**
     * Returns the same value as an XmlString tied to the underlying XML, which keeps its schema
     * typing and can be validated; null when the id is absent.
     */
    public org.apache.xmlbeans.XmlString xgetId();

    /**
     * True only when the id is present in the XML, which lets a caller tell an absent value from
     * one set to an empty string.
     */
    public boolean isSetId();

    /**
     * Creates the id if it is absent or overwrites it. The same get, set, xget, xset, isSet and
     * unset pattern repeats for every field below.
     */
    public void setId(java.lang.String id);

    /**
     * Sets the id from a schema-typed value instead of a Java String.
     */
    public void xsetId(org.apache.xmlbeans.XmlString id);

    /**
     * Removes the id from the XML, after which isSetId returns false and getId returns null.
     */
    public void unsetId();

    public java.lang.String getType();

    public org.apache.xmlbeans.XmlString xgetType();

    public boolean isSetType();

    public void setType(java.lang.String type);

    public void xsetType(org.apache.xmlbeans.XmlString type);

    public void unsetType();

    public java.lang.String getName();

    public org.apache.xmlbeans.XmlString xgetName();

    public boolean isSetName();

    public void setName(java.lang.String name);

    public void xsetName(org.apache.xmlbeans.XmlString name);

    public void unsetName();

    public java.lang.String getUserNameOrKeyPath();

    public org.apache.xmlbeans.XmlString xgetUserNameOrKeyPath();

    public boolean isSetUserNameOrKeyPath();

    public void setUserNameOrKeyPath(java.lang.String userNameOrKeyPath);

    public void xsetUserNameOrKeyPath(org.apache.xmlbeans.XmlString userNameOrKeyPath);

    public void unsetUserNameOrKeyPath();

    public java.lang.String getPassword();

    public org.apache.xmlbeans.XmlString xgetPassword();

    public boolean isSetPassword();

    public void setPassword(java.lang.String password);

    public void xsetPassword(org.apache.xmlbeans.XmlString password);

    public void unsetPassword();

    public java.lang.String getAccessToken();

    public org.apache.xmlbeans.XmlString xgetAccessToken();

    public boolean isSetAccessToken();

    public void setAccessToken(java.lang.String accessToken);

    public void xsetAccessToken(org.apache.xmlbeans.XmlString accessToken);

    public void unsetAccessToken();

    public java.lang.String getEndpoint();

    public org.apache.xmlbeans.XmlString xgetEndpoint();

    public boolean isSetEndpoint();

    public void setEndpoint(java.lang.String endpoint);

    public void xsetEndpoint(org.apache.xmlbeans.XmlString endpoint);

    public void unsetEndpoint();

    public java.lang.String getRefreshToken();

    public org.apache.xmlbeans.XmlString xgetRefreshToken();

    public boolean isSetRefreshToken();

    public void setRefreshToken(java.lang.String refreshToken);

    public void xsetRefreshToken(org.apache.xmlbeans.XmlString refreshToken);

    public void unsetRefreshToken();

    /**
     * Unlike the other fields, the expiry is typed as an XML dateTime and surfaced as a
     * java.util.Calendar; null when absent.
     */
    public java.util.Calendar getAccessTokenExpirationTime();

    /**
     * Typed view of the expiry as XmlDateTime, useful when the exact form stored in the XML
     * matters.
     */
    public org.apache.xmlbeans.XmlDateTime xgetAccessTokenExpirationTime();

    public boolean isSetAccessTokenExpirationTime();

    /**
     * Stores the Calendar as an XML dateTime; the paired xset takes an XmlDateTime instead.
     */
    public void setAccessTokenExpirationTime(java.util.Calendar accessTokenExpirationTime);

    public void xsetAccessTokenExpirationTime(org.apache.xmlbeans.XmlDateTime accessTokenExpirationTime);

    public void unsetAccessTokenExpirationTime();

    public java.lang.String getEmail();

    public org.apache.xmlbeans.XmlString xgetEmail();

    public boolean isSetEmail();

    public void setEmail(java.lang.String email);

    public void xsetEmail(org.apache.xmlbeans.XmlString email);

    public void unsetEmail();

    /**
     * Every method hands the call to XmlBeans.getContextTypeLoader(), passing type and the given
     * options or null for defaults, then casts the result to this interface. The overloads differ
     * only in the input source and whether options are given.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to type with no XML content, ready to be filled through
         * the setters.
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig newInstance() {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but passes the options to the loader.
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as XML of this type and raises XmlException on malformed
            // text. Parsing alone does not check the content against the schema, so call
            // validate() on the result when that matters.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the file: IOException covers read failures and XmlException covers
            // bad XML.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Opens the URL and parses what it returns, so the call can block on network I/O.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from a byte stream, so the parser decodes the characters itself.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses from a character stream that is already decoded into characters.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the instance from the events a StAX reader supplies.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the instance from a DOM node such as a Document or Element.
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static com.eviware.soapui.config.RepositoryCredentialsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.eviware.soapui.config.RepositoryCredentialsConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that validates events read through it against type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
