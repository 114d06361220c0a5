package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Holds an int type and a string value. An int cannot be null, so whether the type element is
 * present or valid can only be checked through xgetType and its XmlInt. The same XmlString split
 * applies to value.
 */
public interface SchemaTypeForSecurityCheckConfig extends XmlObject
{
    /**
     * The static field and the "type" element share a name. Inside setType, the parameter named
     * type hides this field, so the SchemaType has to be qualified there. The type system name is
     * shared with the other config types and cannot change here alone.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SchemaTypeForSecurityCheckConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("schematypeforsecuritycheck6e16type");
    
    /**
     * Gets the "type" value
     */
    int getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    org.apache.xmlbeans.XmlInt xgetType();
    
    /**
     * Sets the "type" value
     */
    void setType(int type);
    
    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(org.apache.xmlbeans.XmlInt type);
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts empty. Set both type and value before relying on getType, since an int result
         * cannot show that nothing was set.
         */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig newInstance() {
          // Goes through the thread's context class loader. If that loader cannot see these types,
          // the result is not this interface and the cast throws ClassCastException.
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text to parse, not a value for the string field. Malformed input
          // raises XmlException rather than returning null.
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and Reader sources can also fail with IOException while being read,
          // apart from XmlException for bad XML.
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader and Node sources are already open or in memory, so only XmlException
          // is declared.
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XMLInputStream. The XMLStreamReader overload covers the same
          // input.
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading from it validates the content against this type. No
          // object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaTypeForSecurityCheckConfig.type, options );
        }
        
        /**
         * Private, so the class only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
