/*
 * Declares the XmlBeans binding for an XML-RPC service entry: a nested Factory either builds an
 * empty instance or reads one from a string, file, URL, byte stream, reader, StAX reader, DOM node
 * or the older XmlBeans stream, and the interface adds accessors over a repeated method element
 * and optional inferredSchema and definitionUrl attributes. Every Factory method hands the shared
 * static type handle to the context type loader, so that handle is read before any instance is
 * built or parsed. Each overload without an options argument passes null, which leaves XmlBeans at
 * its default behaviour. The interface extends InterfaceConfig, so accessors inherited from it
 * apply here too.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.eviware.soapui.config.XmlRpcServiceConfig
 *
 * Automatically generated - do not modify.
 */
public interface XmlRpcServiceConfig extends InterfaceConfig
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader for a fresh instance of this schema type and casts the
         * result to this interface. Use it when building a service entry in code rather than
         * reading one from XML.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig newInstance() {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given XmlOptions reach the loader, so creation can
         * be tuned without touching the type.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.lang.String xmlAsString ) throws XmlException {
          // Reads the whole string as XML of this schema type. Text that is not well-formed XML
          // makes the call throw XmlException instead of returning a partial object.
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same string parse as above, with caller-supplied XmlOptions passed on to the loader in
         * place of null.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.File file ) throws XmlException, java.io.IOException {
          // The file is read from disk, so besides XmlException for bad XML this can throw
          // IOException when the file cannot be opened or read.
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same file parse, with the given options passed to the loader.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * XmlBeans itself fetches the content behind the URL, so both network or I/O errors
         * (IOException) and XML errors (XmlException) can come out of this call.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same URL parse, with caller options in place of null.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * The source is raw bytes, so XmlBeans decodes the characters itself; the caller passes in
         * an already opened stream.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same byte-stream parse, with the given options forwarded.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * The source is a character Reader, so the characters arrive already decoded before
         * XmlBeans sees them.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same Reader parse, with caller options forwarded.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * Takes input from a StAX XMLStreamReader; unlike the file, URL and stream forms, only
         * XmlException is declared here.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same StAX parse, with caller options forwarded to the loader.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * Builds a typed instance from an existing DOM node, so XML already held in a W3C DOM tree
         * does not have to be serialized again first.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /**
         * Same DOM parse, with caller options forwarded.
         */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XmlBeans XMLInputStream API; errors from that stream surface
          // as its own XMLStreamException alongside XmlException.
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcServiceConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated-stream parse, with caller options forwarded.
          return (com.eviware.soapui.config.XmlRpcServiceConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no instance; instead it wraps the given stream in one that the loader
          // validates against this schema type as it is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcServiceConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcServiceConfig.type, options );
        }
        
        /**
         * The private constructor means Factory cannot be instantiated, so its static methods are
         * the only way to reach it.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Every Factory method reads this handle. It is looked up in a named type system loaded
     * through this interface's own class loader, while the Factory parses through the context type
     * loader, so both loaders must be able to see the compiled schema types.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            com.eviware.soapui.config.XmlRpcServiceConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "xmlrpcserviceb41btype" );
    
    /**
     * Gets a List of "method" elements
     */
    java.util.List<com.eviware.soapui.config.XmlRpcMethodConfig> getMethodList();
    
    /**
     * Gets array of all "method" elements
     * @deprecated
     */
	public com.eviware.soapui.config.XmlRpcMethodConfig[] getMethodArray();
    
    /**
     * Gets ith "method" element
     */
    com.eviware.soapui.config.XmlRpcMethodConfig getMethodArray( int i );
    
    /**
     * Returns number of "method" element
     */
    int sizeOfMethodArray();
    
    /**
     * Sets array of all "method" element
     */
	public void setMethodArray( com.eviware.soapui.config.XmlRpcMethodConfig[] methodArray );
    
    /**
     * Sets ith "method" element
     */
    void setMethodArray( int i, com.eviware.soapui.config.XmlRpcMethodConfig method );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "method" element
     */
    com.eviware.soapui.config.XmlRpcMethodConfig insertNewMethod( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "method" element
     */
    com.eviware.soapui.config.XmlRpcMethodConfig addNewMethod();
    
    /**
     * Removes the ith "method" element
     */
    void removeMethod( int i );
    
    /**
     * Gets the "inferredSchema" attribute
     */
	public java.lang.String getInferredSchema();
    
    /**
     * Gets (as xml) the "inferredSchema" attribute
     */
	public org.apache.xmlbeans.XmlString xgetInferredSchema();
    
    /**
     * True if has "inferredSchema" attribute
     */
	public boolean isSetInferredSchema();
    
    /**
     * Sets the "inferredSchema" attribute
     */
	public void setInferredSchema( java.lang.String inferredSchema );
    
    /**
     * Sets (as xml) the "inferredSchema" attribute
     */
	public void xsetInferredSchema( org.apache.xmlbeans.XmlString inferredSchema );
    
    /**
     * Unsets the "inferredSchema" attribute
     */
	public void unsetInferredSchema();
    
    /**
     * Gets the "definitionUrl" attribute
     */
    java.lang.String getDefinitionUrl();
    
    /**
     * Gets (as xml) the "definitionUrl" attribute
     */
    org.apache.xmlbeans.XmlString xgetDefinitionUrl();
    
    /**
     * True if has "definitionUrl" attribute
     */
    boolean isSetDefinitionUrl();
    
    /**
     * Sets the "definitionUrl" attribute
     */
    void setDefinitionUrl( java.lang.String definitionUrl );
    
    /**
     * Sets (as xml) the "definitionUrl" attribute
     */
    void xsetDefinitionUrl( org.apache.xmlbeans.XmlString definitionUrl );
    
    /**
     * Unsets the "definitionUrl" attribute
     */
    void unsetDefinitionUrl();
}
