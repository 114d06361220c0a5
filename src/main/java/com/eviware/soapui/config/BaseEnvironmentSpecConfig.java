/*
 * Declares an XmlObject type for an environment specification that has no typed accessors of its
 * own, so its content is read and changed only through the generic XmlObject API it extends. The
 * static type field binds it to one schema type. The Factory methods pass that type to the context
 * type loader to create an empty instance, or to parse one from text, files, URLs, byte streams,
 * readers, DOM nodes or StAX readers. It shares its type-system name with the two data-entry
 * interfaces in these files.
 */
package com.eviware.soapui.config;

public interface BaseEnvironmentSpecConfig extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface loads, from the same named type system as the other config
     * interfaces; the Factory methods below pass it so the loader is told which schema type to
     * produce.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader( BaseEnvironmentSpecConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "baseenvironmentspec1f45type" );

    /**
     * Every method forwards to XmlBeans.getContextTypeLoader() with BaseEnvironmentSpecConfig.type
     * and casts the result; the forms without options pass null, which the loader treats as
     * defaults.
     */
    public final static class Factory
    {
        public static BaseEnvironmentSpecConfig newInstance()
        {
            // Creates a new empty instance. This interface has no setters, so content is added
            // through XmlObject methods such as set or a cursor from newCursor.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            // Same as the no-argument form, with XmlOptions that the caller controls.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( BaseEnvironmentSpecConfig.type, options ) );
        }

        /** @param xmlAsString the string value to parse */
        public static BaseEnvironmentSpecConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as a document of this type; malformed XML raises XmlException.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, BaseEnvironmentSpecConfig.type, options ) );
        }

        /** @param file the file from which to load an xml document */
        public static BaseEnvironmentSpecConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the file and parses it: IOException for read errors, XmlException for bad XML.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, BaseEnvironmentSpecConfig.type, options ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Retrieves the content at the URL and parses it, so failing to reach or read the URL
            // raises IOException.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, BaseEnvironmentSpecConfig.type, options ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses undecoded bytes from the caller's stream.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, BaseEnvironmentSpecConfig.type, options ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses characters that the Reader has already decoded.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, BaseEnvironmentSpecConfig.type, options ) );
        }

        public static BaseEnvironmentSpecConfig parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from the events of a standard StAX XMLStreamReader.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, BaseEnvironmentSpecConfig.type, options ) );
        }

        public static BaseEnvironmentSpecConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            // Converts an existing DOM node instead of parsing text.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseEnvironmentSpecConfig.type, null ) );
        }

        public static BaseEnvironmentSpecConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, BaseEnvironmentSpecConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseEnvironmentSpecConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Takes the deprecated XMLBeans XMLInputStream; the XMLStreamReader overloads accept
            // standard StAX input instead.
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseEnvironmentSpecConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static BaseEnvironmentSpecConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (BaseEnvironmentSpecConfig) (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, BaseEnvironmentSpecConfig.type, options ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks events against this type as they are read, rather than
            // returning a parsed instance.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseEnvironmentSpecConfig.type, null ) );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Adds caller-supplied XmlOptions. As with every Factory method, the loader comes from
            // the calling thread's context class loader, so the classes behind the result can
            // differ from thread to thread.
            return (org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BaseEnvironmentSpecConfig.type, options ) );
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
