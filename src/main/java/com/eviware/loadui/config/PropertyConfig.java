/*
 * Declares the XmlBeans binding for one property. Because it extends XmlString, the element's text
 * content is its string value, and "type", "key" and "propagates" come with it as attributes.
 * "type" and "propagates" have isSet and unset so that an absent attribute can be told from a set
 * one, while "key" has only its get and set pairs. getPropagates returns a primitive boolean, so
 * only isSetPropagates reveals whether the attribute is present. The static type field ties the
 * interface to its compiled schema type, and each Factory method passes that type, with optional
 * XmlOptions, to the context type loader. PropertyListConfig holds these as its repeated
 * "property" elements.
 */
package com.eviware.loadui.config;

/**
 * An XML property.
 * 
 * This is a complex type.
 */
public interface PropertyConfig extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once at interface initialization. It uses the same named type system that
     * ProjectReferenceConfig and PropertyListConfig load, but resolves this interface's own
     * handle, which is what makes the Factory produce properties rather than another config type.
     */
    public static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader( PropertyConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle(
                    "propertyba60type" );

    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * True if has "type" attribute
     */
    boolean isSetType();

    /**
     * Sets the "type" attribute
     */
    void setType( java.lang.String type );

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType( org.apache.xmlbeans.XmlString type );

    /**
     * Unsets the "type" attribute
     */
    void unsetType();

    /**
     * Gets the "key" attribute
     */
    java.lang.String getKey();

    /**
     * Gets (as xml) the "key" attribute
     */
    org.apache.xmlbeans.XmlString xgetKey();

    /**
     * Sets the "key" attribute
     */
    void setKey( java.lang.String key );

    /**
     * Sets (as xml) the "key" attribute
     */
    void xsetKey( org.apache.xmlbeans.XmlString key );

    /**
     * Gets the "propagates" attribute
     */
    boolean getPropagates();

    /**
     * Gets (as xml) the "propagates" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetPropagates();

    /**
     * True if has "propagates" attribute
     */
    boolean isSetPropagates();

    /**
     * Sets the "propagates" attribute
     */
    void setPropagates( boolean propagates );

    /**
     * Sets (as xml) the "propagates" attribute
     */
    void xsetPropagates( org.apache.xmlbeans.XmlBoolean propagates );

    /**
     * Unsets the "propagates" attribute
     */
    void unsetPropagates();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a property with no text and no attributes under default options; no input source
         * is involved.
         */
        public static com.eviware.loadui.config.PropertyConfig newInstance()
        {
            // No value accessor is declared in this interface because the text value comes from
            // the inherited XmlString side of the type.
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance( com.eviware.loadui.config.PropertyConfig.type, null );
        }

        /**
         * Takes caller-supplied options; null gives the same result as the no-argument form, which
         * itself passes null.
         */
        public static com.eviware.loadui.config.PropertyConfig newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            // The loader is looked up through the thread's context class loader at each call, not
            // through the class loader used for the type field.
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance( com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Parses a property from an in-memory XML string; unparseable input raises XmlException
         * instead of returning a partly built object.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // The cast to PropertyConfig holds because the loader is asked for exactly this
            // interface's schema type.
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        /**
         * String parse with options, forwarded unchanged together with this interface's schema
         * type.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( xmlAsString, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Parses from a file, so reading can fail with IOException in addition to XmlException for
         * bad XML.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( file, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        /**
         * File parse with caller-supplied options.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.io.File file,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( file, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Retrieves the document from the URL before parsing; a failed retrieval is reported as
         * IOException.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( u, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyConfig parse( java.net.URL u,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( u, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Reads bytes from a stream the caller has opened; read failures are reported as
         * IOException.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( is, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyConfig parse( java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( is, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * The Reader supplies characters that are already decoded, unlike the byte stream form
         * above.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( r, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyConfig parse( java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( r, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Parses from a StAX reader and declares only XmlException, since no IOException appears
         * in its signature.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( sr, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyConfig parse( javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( sr, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Builds the property from a DOM node instead of serialized text; only XmlException is
         * declared.
         */
        public static com.eviware.loadui.config.PropertyConfig parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( node, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyConfig parse( org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( node, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.PropertyConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the deprecated XmlBeans XMLInputStream, so this form can also throw that API's
            // XMLStreamException.
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( xis, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.PropertyConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.loadui.config.PropertyConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse( xis, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that validates the events read through it against the
            // property type, instead of returning a parsed property.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream( xis, com.eviware.loadui.config.PropertyConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream( xis, com.eviware.loadui.config.PropertyConfig.type, options );
        }

        /**
         * Private and empty, so the Factory can never be instantiated and serves only as a holder
         * for static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
