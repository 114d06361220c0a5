/*
 * Declares the XmlBeans binding for a list of properties: a complex type whose content is repeated
 * "property" elements, each a PropertyConfig. The repeated element can be read as a List, as an
 * array or by index, and counted with sizeOfPropertyArray. It can be replaced whole or at one
 * index, and grown or shrunk with insertNewProperty, addNewProperty and removeProperty. For a list
 * holding two properties, insertNewProperty(0) puts a new empty element first and moves the old
 * ones to indices 1 and 2, while addNewProperty would place it at index 2. ProjectReferenceConfig
 * nests one of these as its "attributes" element. The static type field fixes the schema type, and
 * the Factory passes it to the context type loader to create or parse lists.
 */
package com.eviware.loadui.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML propertyList.
 * 
 * This is a complex type.
 */
public interface PropertyListConfig extends XmlObject
{
    /**
     * Resolved once at interface initialization from the same named type system the other two
     * config interfaces load, using this list type's own handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) XmlBeans
            .typeSystemForClassLoader( PropertyListConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle(
                    "propertylista462type" );

    /**
     * Gets a List of "property" elements
     */
    java.util.List<com.eviware.loadui.config.PropertyConfig> getPropertyList();

    /**
     * Gets array of all "property" elements
     * @deprecated
     */
    @Deprecated
    com.eviware.loadui.config.PropertyConfig[] getPropertyArray();

    /**
     * Gets ith "property" element
     */
    com.eviware.loadui.config.PropertyConfig getPropertyArray( int i );

    /**
     * Returns number of "property" element
     */
    int sizeOfPropertyArray();

    /**
     * Sets array of all "property" element
     */
    void setPropertyArray( com.eviware.loadui.config.PropertyConfig[] propertyArray );

    /**
     * Sets ith "property" element
     */
    void setPropertyArray( int i, com.eviware.loadui.config.PropertyConfig property );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    com.eviware.loadui.config.PropertyConfig insertNewProperty( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    com.eviware.loadui.config.PropertyConfig addNewProperty();

    /**
     * Removes the ith "property" element
     */
    void removeProperty( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a list with no content under default options, so sizeOfPropertyArray starts at
         * zero until properties are added.
         */
        public static com.eviware.loadui.config.PropertyListConfig newInstance()
        {
            // Passes null options, meaning library defaults; the loader comes from the thread's
            // context class loader on each call.
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        /**
         * Same as the no-argument form but with caller options; null gives identical behaviour.
         */
        public static com.eviware.loadui.config.PropertyListConfig newInstance( XmlOptions options )
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Parses a whole property list from an XML string; unparseable text raises XmlException.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // The cast is valid because the loader is asked for this list's own schema type.
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( java.lang.String xmlAsString,
                XmlOptions options ) throws XmlException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Reads a list from a file; besides XmlException for bad XML, a failed read raises
         * IOException.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.File file ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.File file, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Fetches the document from the URL before parsing; a failed fetch raises IOException.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( java.net.URL u ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( java.net.URL u, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Parses bytes from a caller-opened stream; read errors surface as IOException.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.InputStream is, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Takes already decoded characters from the Reader rather than raw bytes.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.Reader r ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( java.io.Reader r, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Parses from a StAX reader and declares only XmlException, since its signature lists no
         * IOException.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( javax.xml.stream.XMLStreamReader sr )
                throws XmlException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( javax.xml.stream.XMLStreamReader sr,
                XmlOptions options ) throws XmlException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Builds the list from an existing DOM node; only XmlException is declared.
         */
        public static com.eviware.loadui.config.PropertyListConfig parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        public static com.eviware.loadui.config.PropertyListConfig parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.PropertyListConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Works with the deprecated XmlBeans XMLInputStream, so it can also throw
            // XMLStreamException.
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.PropertyListConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.loadui.config.PropertyListConfig) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that validates the events read through it against the list type,
            // instead of building a list object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.loadui.config.PropertyListConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.loadui.config.PropertyListConfig.type, options );
        }

        /**
         * Private and empty so the Factory is never instantiated and is reached only through its
         * static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
