/*
 * Describes, as an XMLBeans XmlObject interface, an authentication entry that carries a type value
 * on top of the name and description it inherits from BaseDataEntryConfig. The static type field
 * binds the interface to one schema type. Every Factory method passes that field to the context
 * type loader, which either builds an empty instance or parses XML into one from a string, file,
 * URL, stream, reader, DOM node or StAX reader. Callers get an object from Factory first, then
 * read and change it through the type accessors here and the inherited name and description
 * accessors.
 */
package com.eviware.soapui.config;

public interface BaseAuthEntryConfig extends BaseDataEntryConfig
{
    /**
     * Resolved once when the interface is initialized: a named type system is looked up through
     * this interface's own class loader, and a handle is then resolved within it. All three
     * interfaces in these files use the same type-system name, and every Factory method below
     * passes this field as the schema type to create or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( BaseAuthEntryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "baseauthentry9309type" );

    /**
     * Returns the type as an AuthEntryTypeConfig.Enum constant, the plain Java view; xgetType
     * gives the same value as a schema-typed XmlObject when it must be validated or kept in its
     * XML form.
     */
    com.eviware.soapui.config.AuthEntryTypeConfig.Enum getType();

    /**
     * Gives the same underlying value as getType, but as an AuthEntryTypeConfig XmlObject, so it
     * can be validated or copied along with its XML representation.
     */
    com.eviware.soapui.config.AuthEntryTypeConfig xgetType();

    /**
     * setType and xsetType write the same underlying value, so a later getType or xgetType sees
     * whichever setter ran last.
     */
    void setType( com.eviware.soapui.config.AuthEntryTypeConfig.Enum type );

    /**
     * Takes the value as an XmlObject, which lets a type be copied from another
     * AuthEntryTypeConfig without first turning it into an enum constant.
     */
    void xsetType( com.eviware.soapui.config.AuthEntryTypeConfig type );

    /**
     * Holds only static entry points. Each one forwards to XmlBeans.getContextTypeLoader() with
     * BaseAuthEntryConfig.type and casts the result, so an overload without options behaves like
     * its twin called with null options.
     */
    public final static class Factory
    {
        public static BaseAuthEntryConfig newInstance()
        {
            // Builds a new instance of this type with no content and default options; the type and
            // inherited fields hold nothing until a setter is called.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            // Like the no-argument form, but the caller's XmlOptions control how the instance is
            // created.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseAuthEntryConfig.type, options ) );
        }

        /** @param xmlAsString the string value to parse */
        public static BaseAuthEntryConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as an XML document of this type; malformed XML is reported
            // by throwing XmlException.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseAuthEntryConfig.type, options ) );
        }

        /** @param file the file from which to load an xml document */
        public static BaseAuthEntryConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses the file's contents: a failure to read the file surfaces as
            // IOException, and a problem in the XML surfaces as XmlException.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseAuthEntryConfig.type, options ) );
        }

        public static BaseAuthEntryConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the document from the URL before parsing it, so a failure to open or read
            // the URL comes back as IOException.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseAuthEntryConfig.type, options ) );
        }

        public static BaseAuthEntryConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads raw bytes from the caller's stream, unlike the Reader overload, which takes
            // characters that are already decoded.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseAuthEntryConfig.type, options ) );
        }

        public static BaseAuthEntryConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes characters the Reader has already decoded, so the caller, not the document
            // bytes, decides how the text was decoded.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseAuthEntryConfig.type, options ) );
        }

        public static BaseAuthEntryConfig parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // Consumes the StAX events that the caller's XMLStreamReader supplies.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseAuthEntryConfig.type, options ) );
        }

        public static BaseAuthEntryConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            // Turns an existing DOM node into an instance of this type instead of reading text.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseAuthEntryConfig.type, null ) );
        }

        public static BaseAuthEntryConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseAuthEntryConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseAuthEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses XMLBeans' own XMLInputStream type, which is marked deprecated; the
            // XMLStreamReader overloads take the same kind of input as standard StAX events.
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseAuthEntryConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseAuthEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (BaseAuthEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseAuthEntryConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Builds no object. It wraps the given stream in one that checks its events against
            // this type as they are read.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseAuthEntryConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as above, but with caller-supplied XmlOptions. Like every Factory method, it
            // resolves through the context type loader, so the loader used depends on the calling
            // thread's context class loader.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseAuthEntryConfig.type, options ) );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
