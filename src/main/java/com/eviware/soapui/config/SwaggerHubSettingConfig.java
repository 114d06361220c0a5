/*
 * Describes one XML settings entry with four optional string values (id, url, username, apiKey),
 * plus a nested Factory that creates or parses instances of it. Every Factory method hands the
 * work to the XmlBeans context type loader along with the schema type held in the type constant,
 * then casts the result to this interface. Each value has a plain String accessor pair, an
 * XmlString accessor pair, and isSet/unset methods for presence, so callers can tell an absent
 * value from one that was set.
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

public interface SwaggerHubSettingConfig extends XmlObject {

    /**
     * The schema type is looked up once, when the interface initializes, by resolving a handle in
     * the type system found through this interface's class loader. Every Factory call passes it so
     * that created or parsed documents are typed as this entry. The list interface uses the same
     * type-system name, so entries and lists come from one type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SwaggerHubSettingConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("swaggerhubsettingf71dtype");

    /**
     * Returns the id as plain text; use isSetId to tell whether an id is present at all before
     * relying on this value.
     */
    String getId();

    /**
     * The x-prefixed getter and setter work on the XmlString node itself rather than its text,
     * which keeps the schema type information available to the caller.
     */
    XmlString xgetId();

    boolean isSetId();

    void setId(String str);

    void xsetId(XmlString xmlString);

    /**
     * Removes the id, after which isSetId reports false; setId or xsetId must be called again to
     * restore it.
     */
    void unsetId();


    /**
     * The url, username and apiKey groups follow the same six-method pattern as id: String pair,
     * XmlString pair, presence test and removal.
     */
    String getUrl();

    XmlString xgetUrl();

    boolean isSetUrl();

    void setUrl(String str);

    void xsetUrl(XmlString xmlString);

    void unsetUrl();


    String getUsername();

    XmlString xgetUsername();

    boolean isSetUsername();

    void setUsername(String str);

    void xsetUsername(XmlString xmlString);

    void unsetUsername();


    String getApiKey();

    XmlString xgetApiKey();

    boolean isSetApiKey();

    void setApiKey(String str);

    void xsetApiKey(XmlString xmlString);

    void unsetApiKey();

    /**
     * Holds static entry points only. The overloads differ just in the input source and in whether
     * XmlOptions are given, and the forms without options pass null so the loader applies its
     * defaults.
     */
    public static final class Factory {
        /**
         * Builds a fresh instance of this type with none of the four values set.
         */
        public static SwaggerHubSettingConfig newInstance() {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig newInstance(XmlOptions options) {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .newInstance(SwaggerHubSettingConfig.type, options);
        }

        /**
         * Parses XML text against this type; malformed input, or content the loader does not
         * accept as this type, is reported through XmlException.
         */
        public static SwaggerHubSettingConfig parse(String text) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(text, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(String text, XmlOptions options) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(text, SwaggerHubSettingConfig.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while the
         * source is being read, separately from XmlException for content problems.
         */
        public static SwaggerHubSettingConfig parse(File file) throws XmlException, IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(file, SwaggerHubSettingConfig.type, options);
        }

        public static SwaggerHubSettingConfig parse(URL u) throws XmlException, IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(u, SwaggerHubSettingConfig.type, options);
        }

        public static SwaggerHubSettingConfig parse(InputStream is) throws XmlException, IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(is, SwaggerHubSettingConfig.type, options);
        }

        public static SwaggerHubSettingConfig parse(Reader r) throws XmlException, IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(r, SwaggerHubSettingConfig.type, options);
        }

        /**
         * StAX-reader and DOM-node sources declare only XmlException.
         */
        public static SwaggerHubSettingConfig parse(XMLStreamReader sr) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(sr, SwaggerHubSettingConfig.type, options);
        }

        public static SwaggerHubSettingConfig parse(Node node) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, SwaggerHubSettingConfig.type, null);
        }

        public static SwaggerHubSettingConfig parse(Node node, XmlOptions options) throws XmlException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(node, SwaggerHubSettingConfig.type, options);
        }

        /**
         * These deprecated overloads read from the older XmlBeans XMLInputStream API and can also
         * raise its XMLStreamException.
         */
        @Deprecated
        public static SwaggerHubSettingConfig parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, SwaggerHubSettingConfig.type, null);
        }

        @Deprecated
        public static SwaggerHubSettingConfig parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SwaggerHubSettingConfig) XmlBeans.getContextTypeLoader()
                    .parse(xis, SwaggerHubSettingConfig.type, options);
        }

        /**
         * Returns a wrapper around the given stream whose events are checked against this type as
         * they are read, instead of building an instance.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SwaggerHubSettingConfig.type,
                    null);
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SwaggerHubSettingConfig.type,
                    options);
        }

        /**
         * The private constructor prevents Factory from being instantiated, since it serves only
         * as a holder for static methods.
         */
        private Factory() {
        }
    }
}
