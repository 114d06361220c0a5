/*
 * Defines the XmlObject view of a named data entry with an optional description;
 * BaseAuthEntryConfig extends it. The name has plain and XmlString get/set pairs, while the
 * description also has isSet and unset methods, so a missing description can be told apart from an
 * empty one. Every Factory method hands BaseDataEntryConfig.type to the context type loader to
 * create or parse an instance, and that instance is then read and changed through these accessors.
 */
package com.eviware.soapui.config;

public interface BaseDataEntryConfig extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up when the interface is initialized, from the same named type system as the other
     * config interfaces and through this interface's class loader; the handle resolved here is
     * what picks out this type. Every Factory method passes the result as the type to create or
     * parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( BaseDataEntryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "basedataentry138btype" );

    /**
     * Returns the name as a Java String. The name has no isSet or unset pair, so these accessors
     * give no way to remove it once it is written.
     */
    java.lang.String getName();

    /**
     * XmlString view of the same name, for when schema validation or the XML form matters rather
     * than just the text.
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Replaces the stored name; xsetName writes the same value, so the two setters can be mixed
     * freely.
     */
    void setName( java.lang.String name );

    void xsetName( org.apache.xmlbeans.XmlString name );

    /**
     * Returns the description text; call isSetDescription first to tell a missing description from
     * one that is present but empty.
     */
    java.lang.String getDescription();

    org.apache.xmlbeans.XmlString xgetDescription();

    /**
     * Reports true only while a description is present: a set call with a value makes it true, and
     * unsetDescription makes it false again.
     */
    boolean isSetDescription();

    /**
     * Adds the description if it is missing, or overwrites it if it is present.
     */
    void setDescription( java.lang.String description );

    /**
     * Like setDescription, but takes an XmlString, which keeps its XML form when the description
     * is copied from another entry.
     */
    void xsetDescription( org.apache.xmlbeans.XmlString description );

    /**
     * Removes the description altogether, which is not the same as setting an empty string:
     * afterwards isSetDescription reports false.
     */
    void unsetDescription();

    /**
     * Each method here forwards to XmlBeans.getContextTypeLoader() with BaseDataEntryConfig.type
     * and casts the result; overloads without options pass null, which means default options.
     */
    public final static class Factory
    {
        public static BaseDataEntryConfig newInstance()
        {
            // Creates a new instance with no content, so set a name before relying on getName.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseDataEntryConfig.type, options ) );
        }

        /** @param xmlAsString the string value to parse */
        public static BaseDataEntryConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as an XML document of this type; malformed input is reported by
            // throwing XmlException.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseDataEntryConfig.type, options ) );
        }

        /** @param file the file from which to load an xml document */
        public static BaseDataEntryConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Loads the document from the file: read failures raise IOException, and parse
            // failures raise XmlException.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseDataEntryConfig.type, options ) );
        }

        public static BaseDataEntryConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Opens the URL and parses what it returns; failing to reach or read it raises
            // IOException.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseDataEntryConfig.type, options ) );
        }

        public static BaseDataEntryConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses raw bytes read from the caller's stream.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseDataEntryConfig.type, options ) );
        }

        public static BaseDataEntryConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses characters that the Reader has already decoded.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseDataEntryConfig.type, options ) );
        }

        public static BaseDataEntryConfig parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from the StAX events that the caller's reader supplies.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseDataEntryConfig.type, options ) );
        }

        public static BaseDataEntryConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from a DOM node rather than from text.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseDataEntryConfig.type, null ) );
        }

        public static BaseDataEntryConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseDataEntryConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseDataEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Depends on XMLBeans' deprecated XMLInputStream type; the XMLStreamReader overloads
            // cover the same kind of input in standard StAX form.
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseDataEntryConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseDataEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (BaseDataEntryConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseDataEntryConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that validates events against this type as they pass
            // through, rather than returning an instance.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseDataEntryConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Variant of the above that passes the caller's XmlOptions through to the loader.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseDataEntryConfig.type, options ) );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
