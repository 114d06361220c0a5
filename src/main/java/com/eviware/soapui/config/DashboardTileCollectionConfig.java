/*
 * Maps an XML element type with two optional child elements, dashboardTiles and
 * recentDashboardTiles, onto a typed Java interface. The children are themselves typed by the
 * DashboardTilesConfig and RecentDashboardTilesConfig interfaces. For each child the interface
 * offers get, set, addNew, isSet and unset, so a caller can test for the child, create it in
 * place, replace it or remove it without touching the XML directly. The static type field names
 * the schema type, and the Factory passes it to the context type loader to create empty
 * collections or parse them from any of the supported XML sources.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML dashboardTileCollection(@).
 *
 * This is a complex type.
 */
public interface DashboardTileCollectionConfig extends XmlObject
{
    /**
     * Resolves the schema type by its handle in the same compiled type system that the dashboard
     * filter types use, loaded through this interface's own class loader. Each Factory method
     * below passes this value, so it determines what type a new or parsed collection has.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DashboardTileCollectionConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("dashboardtilecollectionf8e2type");
    
    /**
     * Gets the "dashboardTiles" element
     */
    com.eviware.soapui.config.DashboardTilesConfig getDashboardTiles();
    
    /**
     * True if has "dashboardTiles" element
     */
    boolean isSetDashboardTiles();
    
    /**
     * Sets the "dashboardTiles" element
     */
    void setDashboardTiles( com.eviware.soapui.config.DashboardTilesConfig dashboardTiles );
    
    /**
     * Appends and returns a new empty "dashboardTiles" element
     */
    com.eviware.soapui.config.DashboardTilesConfig addNewDashboardTiles();
    
    /**
     * Unsets the "dashboardTiles" element
     */
    void unsetDashboardTiles();
    
    /**
     * Gets the "recentDashboardTiles" element
     */
    com.eviware.soapui.config.RecentDashboardTilesConfig getRecentDashboardTiles();
    
    /**
     * True if has "recentDashboardTiles" element
     */
    boolean isSetRecentDashboardTiles();
    
    /**
     * Sets the "recentDashboardTiles" element
     */
    void setRecentDashboardTiles( com.eviware.soapui.config.RecentDashboardTilesConfig recentDashboardTiles );
    
    /**
     * Appends and returns a new empty "recentDashboardTiles" element
     */
    com.eviware.soapui.config.RecentDashboardTilesConfig addNewRecentDashboardTiles();
    
    /**
     * Unsets the "recentDashboardTiles" element
     */
    void unsetRecentDashboardTiles();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a collection that has neither child element yet. A caller fills it with
         * addNewDashboardTiles or addNewRecentDashboardTiles, or with the matching setters.
         */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig newInstance()
        {
          // A null options argument makes the context type loader use its default settings. The
          // cast relies on the loader producing an object of this interface's schema type.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardTileCollectionConfig.type, 
            null );
        }
        
        /**
         * newInstance variant that forwards caller-supplied XmlOptions to the loader.
         */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig newInstance( XmlOptions options )
        {
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardTileCollectionConfig.type, 
            options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML typed as a tile collection. Text that is not
          // well-formed XML is reported as XmlException.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.lang.String xmlAsString, 
            XmlOptions options )
            throws XmlException
        {
          // String parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads and parses the file. I/O failures surface as IOException, and XML failures as
          // XmlException.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.File file, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // File parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Fetches the document from the URL before parsing, hence the IOException in the
          // signature.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.net.URL u, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // URL parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Parses raw bytes, leaving the XML parser to detect the character encoding.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.InputStream is, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Byte-stream parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Parses characters that the Reader has already decoded, so the byte encoding is settled
          // before parsing starts.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( java.io.Reader r, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Reader parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Builds the collection from StAX events pulled from sr. Only XmlException is declared,
          // because no java.io source is opened here.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( javax.xml.stream.XMLStreamReader sr, 
            XmlOptions options )
            throws XmlException
        {
          // StAX parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Converts an existing DOM node into a typed collection instead of parsing serialized
          // text.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( org.w3c.dom.Node node, 
            XmlOptions options )
            throws XmlException
        {
          // DOM parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the deprecated XMLInputStream event API.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardTileCollectionConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated-stream parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTileCollectionConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps xis so that its events are validated against the tile collection type as they
          // are read. No collection object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating-stream variant with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardTileCollectionConfig.type, options );
        }
        
        private Factory()
        {
        } // No instance
    }
}
