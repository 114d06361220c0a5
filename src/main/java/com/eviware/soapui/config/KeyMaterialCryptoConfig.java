/*
 * Describes a key-material crypto entry as a typed XmlBeans view over XML. It has four String
 * attributes (id, source, password, type) and three optional ones (defaultAlias, aliasPassword,
 * cryptoProvider), which also have isSet and unset methods for testing and removing them. Every
 * attribute is offered both as a plain String and, through the x-prefixed pair, as an XmlString
 * carrying the schema-typed value. The nested Factory creates or parses instances by handing the
 * static SchemaType field to the XmlBeans context type loader and casting the XmlObject it returns
 * back to this interface.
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

/**
 * An XML type.
 * Java type: com.eviware.soapui.config.KeyMaterialCryptoConfig
 */
public interface KeyMaterialCryptoConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the named type system through
     * this interface's own class loader and looking up the handle. Every Factory method passes
     * this value so the loader knows which schema type to build. The field is named type but is
     * unrelated to getType and setType, which read and write the XML attribute called "type".
     */
    public static final SchemaType type = ( SchemaType )XmlBeans.typeSystemForClassLoader(
            KeyMaterialCryptoConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle(
            "keymaterialcrypto3b1btype" );

    /**
     * Gets the "id" attribute
     */
    String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    XmlString xgetId();

    /**
     * Sets the "id" attribute
     */
    void setId( String id );

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId( XmlString id );

    /**
     * Gets the "source" attribute
     */
    String getSource();

    /**
     * Gets (as xml) the "source" attribute
     */
    XmlString xgetSource();

    /**
     * Sets the "source" attribute
     */
    void setSource( String source );

    /**
     * Sets (as xml) the "source" attribute
     */
    void xsetSource( XmlString source );

    /**
     * Gets the "password" attribute
     */
    String getPassword();

    /**
     * Gets (as xml) the "password" attribute
     */
    XmlString xgetPassword();

    /**
     * Sets the "password" attribute
     */
    void setPassword( String password );

    /**
     * Sets (as xml) the "password" attribute
     */
    void xsetPassword( XmlString password );

    /**
     * Gets the "type" attribute
     */
    String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    XmlString xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType( String type );

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType( XmlString type );

    /**
     * Gets the "defaultAlias" attribute
     */
    String getDefaultAlias();

    /**
     * Gets (as xml) the "defaultAlias" attribute
     */
    XmlString xgetDefaultAlias();

    /**
     * True if has "defaultAlias" attribute
     */
    boolean isSetDefaultAlias();

    /**
     * Sets the "defaultAlias" attribute
     */
    void setDefaultAlias( String defaultAlias );

    /**
     * Sets (as xml) the "defaultAlias" attribute
     */
    void xsetDefaultAlias( XmlString defaultAlias );

    /**
     * Unsets the "defaultAlias" attribute
     */
    void unsetDefaultAlias();

    /**
     * Gets the "aliasPassword" attribute
     */
    String getAliasPassword();

    /**
     * Gets (as xml) the "aliasPassword" attribute
     */
    XmlString xgetAliasPassword();

    /**
     * True if has "aliasPassword" attribute
     */
    boolean isSetAliasPassword();

    /**
     * Sets the "aliasPassword" attribute
     */
    void setAliasPassword( String aliasPassword );

    /**
     * Sets (as xml) the "aliasPassword" attribute
     */
    void xsetAliasPassword( XmlString aliasPassword );

    /**
     * Unsets the "aliasPassword" attribute
     */
    void unsetAliasPassword();

    /**
     * Gets the "cryptoProvider" attribute
     */
    String getCryptoProvider();

    /**
     * Gets (as xml) the "cryptoProvider" attribute
     */
    XmlString xgetCryptoProvider();

    /**
     * True if has "cryptoProvider" attribute
     */
    boolean isSetCryptoProvider();

    /**
     * Sets the "cryptoProvider" attribute
     */
    void setCryptoProvider( String cryptoProvider );

    /**
     * Sets (as xml) the "cryptoProvider" attribute
     */
    void xsetCryptoProvider( XmlString cryptoProvider );

    /**
     * Unsets the "cryptoProvider" attribute
     */
    void unsetCryptoProvider();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance and gives the same result as the overload below called with
         * null options.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig newInstance()
        {
            // The loader returns a plain XmlObject, so the cast narrows it to this interface;
            // which type gets built is decided by the SchemaType argument, not by the cast.
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * The options are passed through unchanged to the loader's newInstance; a null value
         * matches the no-argument form above.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig newInstance( XmlOptions options )
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Parses the XML text into a KeyMaterialCryptoConfig instance without any XMLSchema validation.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( String xmlText ) throws XmlException
        {
            // The null third argument selects default parsing options; text that is not
            // well-formed XML ends in XmlException.
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse(
                    xmlText, com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * Same as the single-argument parse, except that the caller's XmlOptions reach the loader
         * unchanged, so any load settings on them apply to this parse.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( String xmlText, XmlOptions options )
                throws XmlException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse(
                    xmlText, com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Reads the whole file from disk; IOException covers failures to open or read it, while
         * XmlException covers content that cannot be parsed.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( File file ) throws XmlException,
                IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * Options variant of the File parse; every other step matches the overload above.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Fetches the document from the URL, so the call may block on file or network access and
         * fails with IOException when the resource cannot be opened.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( URL u ) throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Parses raw bytes and leaves character decoding to the XML parser, unlike the Reader
         * overloads further down, which receive characters the caller has already decoded.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( InputStream is ) throws XmlException,
                IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * The Reader supplies characters that are already decoded, so no byte-level decoding
         * happens in this call.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( Reader r ) throws XmlException,
                IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Builds the instance from a StAX reader, starting wherever that reader is currently
         * positioned; only XmlException is declared because reading is left to the reader.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( XMLStreamReader sr )
                throws XmlException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * Options variant of the StAX parse; the caller's XmlOptions replace the null used above.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Loads from an existing DOM Node instead of text, so a tree parsed elsewhere can be
         * turned into this type without serialising it first.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( Node node ) throws XmlException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * Options variant of the DOM parse; behaviour otherwise matches the single-argument form.
         */
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( Node node, XmlOptions options )
                throws XmlException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Kept for the older XMLInputStream API, as the annotation marks; it forwards to the
            // loader like the StAX overloads but can also raise XMLStreamException from that
            // stream.
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.KeyMaterialCryptoConfig parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return ( com.eviware.soapui.config.KeyMaterialCryptoConfig ) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Returns a wrapper stream rather than an object, and the loader checks the events
            // read through it against this type; the variant below differs only in passing the
            // caller's XmlOptions.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, null );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.KeyMaterialCryptoConfig.type, options );
        }

        /**
         * Private and empty, so this holder of static methods cannot be instantiated.
         */
        private Factory()
        {
        } // No instance
    }
}
