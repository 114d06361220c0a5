/*
 * Maps an XML element type carrying three optional boolean attributes, failed, passed and unknown,
 * onto a typed Java interface. Each attribute gets the same six methods: get and set convert to
 * and from a Java boolean, xget and xset read or replace the schema boolean value, isSet reports
 * whether the attribute is present, and unset removes it. The static type field ties the interface
 * to its schema type. The Factory passes that type to the context type loader to create empty
 * instances, or to parse XML from strings, files, URLs, streams, readers, StAX readers and DOM
 * nodes.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML dashboardTestResultFilter(@).
 *
 * This is a complex type.
 */
public interface DashboardTestResultFilterConfig extends XmlObject
{
    /**
     * Looks up this element's schema type by handle in the same compiled type system that the
     * other config types in this package use, loaded through this interface's class loader.
     * Because getFailed, getPassed and getUnknown return a primitive boolean, they cannot express
     * absence, so callers use the matching isSet method to tell a missing attribute from one set
     * to false.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DashboardTestResultFilterConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("dashboardtestresultfilter3347type");
    
    /**
     * Gets the "failed" attribute
     */
    boolean getFailed();
    
    /**
     * Gets (as xml) the "failed" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetFailed();
    
    /**
     * True if has "failed" attribute
     */
    boolean isSetFailed();
    
    /**
     * Sets the "failed" attribute
     */
    void setFailed( boolean failed );
    
    /**
     * Sets (as xml) the "failed" attribute
     */
    void xsetFailed( org.apache.xmlbeans.XmlBoolean failed );
    
    /**
     * Unsets the "failed" attribute
     */
    void unsetFailed();
    
    /**
     * Gets the "passed" attribute
     */
    boolean getPassed();
    
    /**
     * Gets (as xml) the "passed" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetPassed();
    
    /**
     * True if has "passed" attribute
     */
    boolean isSetPassed();
    
    /**
     * Sets the "passed" attribute
     */
    void setPassed( boolean passed );
    
    /**
     * Sets (as xml) the "passed" attribute
     */
    void xsetPassed( org.apache.xmlbeans.XmlBoolean passed );
    
    /**
     * Unsets the "passed" attribute
     */
    void unsetPassed();
    
    /**
     * Gets the "unknown" attribute
     */
    boolean getUnknown();
    
    /**
     * Gets (as xml) the "unknown" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetUnknown();
    
    /**
     * True if has "unknown" attribute
     */
    boolean isSetUnknown();
    
    /**
     * Sets the "unknown" attribute
     */
    void setUnknown( boolean unknown );
    
    /**
     * Sets (as xml) the "unknown" attribute
     */
    void xsetUnknown( org.apache.xmlbeans.XmlBoolean unknown );
    
    /**
     * Unsets the "unknown" attribute
     */
    void unsetUnknown();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a filter with none of the three attributes present, so each isSet method reports
         * false until a setter or xsetter runs.
         */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig newInstance()
        {
          // Passing null as options makes the context type loader use its defaults. The cast
          // relies on the loader building an object of this interface's schema type.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardTestResultFilterConfig.type, 
            null );
        }
        
        /**
         * Variant of newInstance that hands caller-supplied XmlOptions to the loader.
         */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig newInstance( XmlOptions options )
        {
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.DashboardTestResultFilterConfig.type, 
            options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses the whole string as XML typed as this filter. Text that is not well-formed XML
          // is reported as XmlException.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.lang.String xmlAsString, 
            XmlOptions options )
            throws XmlException
        {
          // String parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
          // Reads the file and parses it. File access errors come back as IOException, and XML
          // errors as XmlException.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.File file, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // File parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( file, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
          // Fetches the document from the URL, which is why IOException is declared as well as
          // XmlException.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.net.URL u, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // URL parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( u, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
          // Parses raw bytes, leaving the XML parser to determine the character encoding.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.InputStream is, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Byte-stream parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader()
              .parse( is, com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
          // Parses already-decoded characters from the Reader, so no byte-level encoding detection
          // takes place.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( java.io.Reader r, 
            XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Reader parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( r, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Consumes StAX events from sr. Only XmlException is declared, because this method opens
          // no java.io source.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( javax.xml.stream.XMLStreamReader sr, 
            XmlOptions options )
            throws XmlException
        {
          // StAX parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( sr, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Converts an existing DOM node into a typed filter instead of parsing serialized text.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( org.w3c.dom.Node node, 
            XmlOptions options )
            throws XmlException
        {
          // DOM parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( node, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the deprecated XMLInputStream event API.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static com.eviware.soapui.config.DashboardTestResultFilterConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated-stream parse with caller-supplied options.
          return (com.eviware.soapui.config.DashboardTestResultFilterConfig) XmlBeans.getContextTypeLoader().parse( xis, 
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream wrapper that validates events against this filter type as they pass
          // through, rather than returning a filter object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
            XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating-stream variant with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
            com.eviware.soapui.config.DashboardTestResultFilterConfig.type, options );
        }
        
        private Factory()
        {
        } // No instance
    }
}
