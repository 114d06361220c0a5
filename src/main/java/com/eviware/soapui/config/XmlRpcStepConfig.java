package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.eviware.soapui.config.XmlRpcStepConfig
 *
 * Automatically generated - do not modify.
 */
public interface XmlRpcStepConfig extends org.apache.xmlbeans.XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty step config. Unlike the request and service configs, this type extends
         * XmlObject directly, so it inherits none of their shared accessors. The instance comes
         * from the current thread's context class loader. Null options mean library defaults.
         */
        public static com.eviware.soapui.config.XmlRpcStepConfig newInstance() {
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        /**
         * As the no-argument form, with the given options applied to the new instance. Null
         * behaves like the no-argument form.
         */
        public static com.eviware.soapui.config.XmlRpcStepConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as XML for this step type and casts the result to this
          // interface. Malformed XML is reported as XmlException.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The options apply to this parse alone. Null gives the same result as the
          // single-argument form.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the file and parses it. Read failures are IOException, and malformed content is
          // XmlException, so callers can tell the two apart.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument file form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Opens the URL and reads from it. Depending on the scheme this may be a local file, a
          // jar entry or a remote resource. Read failures are IOException.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument URL form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte input: the parser works out the encoding from the XML itself, so the caller does
          // not pick a charset.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument stream form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The Reader has already turned bytes into characters, so an encoding named in the XML
          // declaration has no effect on how the text is read.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Same as the single-argument Reader form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the instance from a StAX reader. The only checked exception declared is
          // XmlException, so read errors must come through it.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Same as the single-argument StAX form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( org.w3c.dom.Node node ) throws XmlException {
          // Loads from an existing DOM node instead of from serialized text.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // Same as the single-argument DOM form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming input. Besides XmlException, it may fail with the library's own
          // XMLStreamException.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.eviware.soapui.config.XmlRpcStepConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the deprecated single-argument form, with options.
          return (com.eviware.soapui.config.XmlRpcStepConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. Returns a stream that checks each event against this step type as
          // it is read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcStepConfig.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the single-argument validating form, with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.XmlRpcStepConfig.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when this interface is first initialized, through its own class loader. It
     * uses the same type system name as the request and service config types, with its own handle.
     * Every factory method passes this value, so a failing lookup leaves the interface
     * uninitialized and all of them unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            com.eviware.soapui.config.XmlRpcStepConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "xmlrpcstepdfd6type" );
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName( java.lang.String name );
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName( org.apache.xmlbeans.XmlString name );
    
    /**
     * Gets the "service" attribute
     */
    java.lang.String getService();
    
    /**
     * Gets (as xml) the "service" attribute
     */
    org.apache.xmlbeans.XmlString xgetService();
    
    /**
     * Sets the "service" attribute
     */
    void setService( java.lang.String service );
    
    /**
     * Sets (as xml) the "service" attribute
     */
    void xsetService( org.apache.xmlbeans.XmlString service );
    
    /**
     * Gets the "operation" attribute
     */
    java.lang.String getOperation();
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    org.apache.xmlbeans.XmlString xgetOperation();
    
    /**
     * Sets the "operation" attribute
     */
    void setOperation( java.lang.String operation );
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    void xsetOperation( org.apache.xmlbeans.XmlString operation );
    
    /**
     * Gets the "requestContent" element
     */
    java.lang.String getRequestContent();
    
    /**
     * Gets (as xml) the "requestContent" element
     */
    org.apache.xmlbeans.XmlString xgetRequestContent();
    
    /**
     * Sets the "requestContent" element
     */
    void setRequestContent( java.lang.String requestContent );
    
    /**
     * Sets (as xml) the "requestContent" element
     */
    void xsetRequestContent( org.apache.xmlbeans.XmlString requestContent );
    
    /**
     * Gets the "request" element
     */
    com.eviware.soapui.config.XmlRpcRequestConfig getRequest();
    
    /**
     * Sets the "request" element
     */
    void setRequest( com.eviware.soapui.config.XmlRpcRequestConfig request );
    
    /**
     * Appends and returns a new empty "request" element
     */
    com.eviware.soapui.config.XmlRpcRequestConfig addNewRequest();
    
    /**
     * Gets a List of "parameter" elements
     */
    java.util.List<java.lang.String> getParameterList();
    
    /**
     * Gets array of all "parameter" elements
     * @deprecated
     */
	public java.lang.String[] getParameterArray();
    
    /**
     * Gets ith "parameter" element
     */
    java.lang.String getParameterArray( int i );
    
    /**
     * Gets (as xml) a List of "parameter" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetParameterList();
    
    /**
     * Gets (as xml) array of all "parameter" elements
     * @deprecated
     */
	public org.apache.xmlbeans.XmlString[] xgetParameterArray();
    
    /**
     * Gets (as xml) ith "parameter" element
     */
    org.apache.xmlbeans.XmlString xgetParameterArray( int i );
    
    /**
     * Returns number of "parameter" element
     */
    int sizeOfParameterArray();
    
    /**
     * Sets array of all "parameter" element
     */
    void setParameterArray( String[] parameterArray );
    
    /**
     * Sets ith "parameter" element
     */
    void setParameterArray( int i, java.lang.String parameter );
    
    /**
     * Sets (as xml) array of all "parameter" element
     */
	public void xsetParameterArray( org.apache.xmlbeans.XmlString[] parameterArray );
    
    /**
     * Sets (as xml) ith "parameter" element
     */
    void xsetParameterArray( int i, org.apache.xmlbeans.XmlString parameter );
    
    /**
     * Inserts the value as the ith "parameter" element
     */
    void insertParameter( int i, java.lang.String parameter );
    
    /**
     * Appends the value as the last "parameter" element
     */
    void addParameter( java.lang.String parameter );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    org.apache.xmlbeans.XmlString insertNewParameter( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameter" element
     */
    org.apache.xmlbeans.XmlString addNewParameter();
    
    /**
     * Removes the ith "parameter" element
     */
    void removeParameter( int i );
    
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
     * Gets the "resultParameter" element
     */
    java.lang.String getResultParameter();
    
    /**
     * Gets (as xml) the "resultParameter" element
     */
    org.apache.xmlbeans.XmlString xgetResultParameter();
    
    /**
     * True if has "resultParameter" element
     */
    boolean isSetResultParameter();
    
    /**
     * Sets the "resultParameter" element
     */
    void setResultParameter( java.lang.String resultParameter );
    
    /**
     * Sets (as xml) the "resultParameter" element
     */
    void xsetResultParameter( org.apache.xmlbeans.XmlString resultParameter );
    
    /**
     * Unsets the "resultParameter" element
     */
    void unsetResultParameter();
}
