package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.eviware.soapui.config.XmlRpcRequestConfig
 *
 * Automatically generated - do not modify.
 */
public interface XmlRpcRequestConfig extends AbstractRequestConfig
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type. The instance comes from the type loader
         * of the current thread's context class loader, while the type below is resolved through
         * this interface's own class loader, so both must be able to see the compiled schema. Null
         * options mean library defaults.
         */
        public static com.eviware.soapui.config.XmlRpcRequestConfig newInstance() {
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options shape the new instance. Passing null
         * behaves like the no-argument form.
         */
        public static com.eviware.soapui.config.XmlRpcRequestConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as XML for this type and casts the result to this interface.
          // Malformed XML is reported as XmlException.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The options apply to this parse only. Null gives the same result as the
          // single-argument form.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the file. A read failure surfaces as IOException, which is kept apart
          // from XmlException for malformed content.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument file form, with the given options applied to this parse.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Opens and reads the URL, so this can reach a file, a jar entry or the network,
          // depending on the scheme. Read failures are IOException.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument URL form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte input, so the character encoding is taken from the XML itself and not from the
          // caller.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument stream form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how the text is read.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument Reader form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the instance from a StAX reader. Only XmlException is declared, so checked read
          // errors must arrive through it.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Same as the single-argument StAX form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( org.w3c.dom.Node node ) throws XmlException {
          // Loads from an existing DOM node instead of from text.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // Same as the single-argument DOM form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming input. Besides XmlException, it can fail with the library's own
          // XMLStreamException.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcRequestConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the deprecated single-argument form, with options.
          return (com.eviware.soapui.config.XmlRpcRequestConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. Returns a stream whose events are checked against this type as
          // they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcRequestConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the single-argument validating form, with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcRequestConfig.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when this interface is first initialized, from a fixed type system name and
     * handle through this interface's class loader. Every factory method above passes this value.
     * If the lookup throws, the interface fails to initialize and no factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            com.eviware.soapui.config.XmlRpcRequestConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "xmlrpcrequesteb81type" );
    
    /**
     * Gets a List of "parameterValue" elements
     */
    java.util.List<java.lang.String> getParameterValueList();
    
    /**
     * Gets array of all "parameterValue" elements
     * @deprecated
     */
	public java.lang.String[] getParameterValueArray();
    
    /**
     * Gets ith "parameterValue" element
     */
    java.lang.String getParameterValueArray( int i );
    
    /**
     * Gets (as xml) a List of "parameterValue" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetParameterValueList();
    
    /**
     * Gets (as xml) array of all "parameterValue" elements
     * @deprecated
     */
	public org.apache.xmlbeans.XmlString[] xgetParameterValueArray();
    
    /**
     * Gets (as xml) ith "parameterValue" element
     */
    org.apache.xmlbeans.XmlString xgetParameterValueArray( int i );
    
    /**
     * Returns number of "parameterValue" element
     */
    int sizeOfParameterValueArray();
    
    /**
     * Sets array of all "parameterValue" element
     */
    void setParameterValueArray( String[] parameterValueArray );
    
    /**
     * Sets ith "parameterValue" element
     */
    void setParameterValueArray( int i, java.lang.String parameterValue );
    
    /**
     * Sets (as xml) array of all "parameterValue" element
     */
	public void xsetParameterValueArray( org.apache.xmlbeans.XmlString[] parameterValueArray );
    
    /**
     * Sets (as xml) ith "parameterValue" element
     */
    void xsetParameterValueArray( int i, org.apache.xmlbeans.XmlString parameterValue );
    
    /**
     * Inserts the value as the ith "parameterValue" element
     */
    void insertParameterValue( int i, java.lang.String parameterValue );
    
    /**
     * Appends the value as the last "parameterValue" element
     */
    void addParameterValue( java.lang.String parameterValue );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameterValue" element
     */
    org.apache.xmlbeans.XmlString insertNewParameterValue( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameterValue" element
     */
    org.apache.xmlbeans.XmlString addNewParameterValue();
    
    /**
     * Removes the ith "parameterValue" element
     */
    void removeParameterValue( int i );
    
    /**
     * Gets the "environmentSpec" element
     */
    com.eviware.soapui.config.RequestEnvironmentSpecConfig getEnvironmentSpec();
    
    /**
     * True if has "environmentSpec" element
     */
    boolean isSetEnvironmentSpec();
    
    /**
     * Sets the "environmentSpec" element
     */
    void setEnvironmentSpec( com.eviware.soapui.config.RequestEnvironmentSpecConfig environmentSpec );
    
    /**
     * Appends and returns a new empty "environmentSpec" element
     */
    com.eviware.soapui.config.RequestEnvironmentSpecConfig addNewEnvironmentSpec();
    
    /**
     * Unsets the "environmentSpec" element
     */
    void unsetEnvironmentSpec();
}
