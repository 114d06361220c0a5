/*
 * Maps an XML element type with four optional boolean attributes (today, yesterday, lastWeek,
 * lastMonth) and an optional nested element holding a start and an end date onto typed Java
 * objects. Each static type field is resolved when its interface is initialized. The Factory
 * methods pass that type to the context type loader, which either builds an empty instance or
 * parses XML into one. Callers then use the typed view: plain getters and setters convert to Java
 * values, the x-prefixed pair works with the schema-typed value, and isSet and unset report or
 * remove an attribute or the custom element.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML dashboardDateFilter(@).
 *
 * This is a complex type.
 */
public interface DashboardDateFilterConfig extends XmlObject
{
    /**
     * Looks up the schema type by its handle inside the compiled type system, which is loaded
     * through this interface's own class loader. Every Factory method below passes this value on,
     * so it decides what kind of object is created and what type parsed XML is read as.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DashboardDateFilterConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("dashboarddatefilter9dc8type");
    
    /**
     * Gets the "today" attribute
     */
    boolean getToday();
    
    /**
     * Gets (as xml) the "today" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetToday();
    
    /**
     * True if has "today" attribute
     */
    boolean isSetToday();
    
    /**
     * Sets the "today" attribute
     */
    void setToday( boolean today );
    
    /**
     * Sets (as xml) the "today" attribute
     */
    void xsetToday( org.apache.xmlbeans.XmlBoolean today );
    
    /**
     * Unsets the "today" attribute
     */
    void unsetToday();
    
    /**
     * Gets the "yesterday" attribute
     */
    boolean getYesterday();
    
    /**
     * Gets (as xml) the "yesterday" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetYesterday();
    
    /**
     * True if has "yesterday" attribute
     */
    boolean isSetYesterday();
    
    /**
     * Sets the "yesterday" attribute
     */
    void setYesterday( boolean yesterday );
    
    /**
     * Sets (as xml) the "yesterday" attribute
     */
    void xsetYesterday( org.apache.xmlbeans.XmlBoolean yesterday );
    
    /**
     * Unsets the "yesterday" attribute
     */
    void unsetYesterday();
    
    /**
     * Gets the "lastWeek" attribute
     */
    boolean getLastWeek();
    
    /**
     * Gets (as xml) the "lastWeek" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetLastWeek();
    
    /**
     * True if has "lastWeek" attribute
     */
    boolean isSetLastWeek();
    
    /**
     * Sets the "lastWeek" attribute
     */
    void setLastWeek( boolean lastWeek );
    
    /**
     * Sets (as xml) the "lastWeek" attribute
     */
    void xsetLastWeek( org.apache.xmlbeans.XmlBoolean lastWeek );
    
    /**
     * Unsets the "lastWeek" attribute
     */
    void unsetLastWeek();
    
    /**
     * Gets the "lastMonth" attribute
     */
    boolean getLastMonth();
    
    /**
     * Gets (as xml) the "lastMonth" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetLastMonth();
    
    /**
     * True if has "lastMonth" attribute
     */
    boolean isSetLastMonth();
    
    /**
     * Sets the "lastMonth" attribute
     */
    void setLastMonth( boolean lastMonth );
    
    /**
     * Sets (as xml) the "lastMonth" attribute
     */
    void xsetLastMonth( org.apache.xmlbeans.XmlBoolean lastMonth );
    
    /**
     * Unsets the "lastMonth" attribute
     */
    void unsetLastMonth();
    
    /**
     * Gets the "custom" element
     */
    com.eviware.soapui.config.DashboardDateFilterConfig.Custom getCustom();
    
    /**
     * True if has "custom" element
     */
    boolean isSetCustom();
    
    /**
     * Sets the "custom" element
     */
    void setCustom( com.eviware.soapui.config.DashboardDateFilterConfig.Custom custom );
    
    /**
     * Appends and returns a new empty "custom" element
     */
    com.eviware.soapui.config.DashboardDateFilterConfig.Custom addNewCustom();
    
    /**
     * Unsets the "custom" element
     */
    void unsetCustom();
    
    /**
     * An XML custom(@).
     *
     * This is a complex type.
     */
    public interface Custom extends XmlObject
    {
        /**
         * Resolves the nested Custom type from the same type system as the parent type, using its
         * own handle, and Custom.Factory passes it to the loader. Custom's start and end have no
         * isSet or unset methods, unlike the parent's attributes, so through this interface they
         * can only be read or replaced, never tested for or removed.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Custom.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("customd11belemtype");
        
        /**
         * Gets the "start" element
         */
        java.util.Calendar getStart();
        
        /**
         * Gets (as xml) the "start" element
         */
        org.apache.xmlbeans.XmlDate xgetStart();
        
        /**
         * Sets the "start" element
         */
        void setStart( java.util.Calendar start );
        
        /**
         * Sets (as xml) the "start" element
         */
        void xsetStart( org.apache.xmlbeans.XmlDate start );
        
        /**
         * Gets the "end" element
         */
        java.util.Calendar getEnd();
        
        /**
         * Gets (as xml) the "end" element
         */
        org.apache.xmlbeans.XmlDate xgetEnd();
        
        /**
         * Sets the "end" element
         */
        void setEnd( java.util.Calendar end );
        
        /**
         * Sets (as xml) the "end" element
         */
        void xsetEnd( org.apache.xmlbeans.XmlDate end );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Custom that belongs to no filter. To place it in a filter, pass it
             * to setCustom on the parent. addNewCustom on the parent instead creates one that is
             * already in place.
             */
            public static com.eviware.soapui.config.DashboardDateFilterConfig.Custom newInstance()
            {
              // A null options argument makes the context type loader fall back to its default
              // options.
              return (com.eviware.soapui.config.DashboardDateFilterConfig.Custom) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardDateFilterConfig.Custom.type, null );
            }
            
            /**
             * Same as the no-argument form, except that the caller's options go to the loader and
             * shape the new instance.
             */
            public static com.eviware.soapui.config.DashboardDateFilterConfig.Custom newInstance( XmlOptions options )
            {
              return (com.eviware.soapui.config.DashboardDateFilterConfig.Custom) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardDateFilterConfig.Custom.type, options );
            }
            
            /**
             * Private, so Custom.Factory serves only as a holder for its static creation methods
             * and cannot be instantiated.
             */
            private Factory()
            {
            }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a filter with no attributes and no custom element, so it has no date range
         * content until a setter or addNewCustom adds some.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig newInstance()
        {
          // The cast holds because the loader is asked for an object of this interface's own
          // schema type, and passing null selects default options.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardDateFilterConfig.type, 
            null );
        }
        
        /**
         * Variant of newInstance that passes caller-supplied XmlOptions to the loader instead of
         * null.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig newInstance( XmlOptions options )
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardDateFilterConfig.type, 
            options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML and returns it typed as this filter. Text that is not
          // well-formed XML is reported through XmlException.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /**
         * Same as the single-argument string parse, with caller-supplied options passed to the
         * loader.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.lang.String xmlAsString, 
            XmlOptions options )
            throws XmlException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads the XML from the file. I/O problems surface as IOException and XML problems as
          // XmlException, so callers must handle both.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /**
         * File variant that also passes the given options to the loader.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.File file, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, which is why IOException is declared
         * alongside XmlException.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /**
         * URL variant that passes the given options to the loader.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.net.URL u, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Parses from a byte stream, so the XML parser works out the character encoding from the
          // bytes.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.InputStream is, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Byte-stream variant that passes the given options to the loader.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Parses from a character Reader. The characters are already decoded, so any encoding
          // declared inside the XML does not change how they are read.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( java.io.Reader r, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Reader variant that passes the given options to the loader.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        /**
         * Builds the filter from StAX events pulled from sr. It declares only XmlException,
         * because no java.io source is opened here.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /**
         * StAX variant that passes the given options to the loader.
         */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( javax.xml.stream.XMLStreamReader sr, 
            XmlOptions options )
            throws XmlException
        {
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds the filter from an existing DOM node rather than from serialized text.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( org.w3c.dom.Node node, 
            XmlOptions options )
            throws XmlException
        {
          // DOM variant that passes the given options to the loader.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the older XMLInputStream event API, which is marked deprecated above.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardDateFilterConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated-stream variant that passes the given options to the loader.
          return (com.eviware.soapui.config.DashboardDateFilterConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapped stream that checks its events against this filter's type as they are
          // read, instead of building a filter object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardDateFilterConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating-stream variant that passes the given options to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardDateFilterConfig.type, options );
        }
        
        private Factory()
        {
        } // No instance
    }
}
