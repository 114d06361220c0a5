package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Holds a registry entry as two strings, url and authProfile. Each getter and setter has an
 * x-variant that reads or writes the XmlString wrapper instead of a Java String, so the value
 * keeps its schema type and can be validated on its own.
 */
public interface SchemaRegistryConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system name must match the
     * schema metadata visible to this interface's class loader. All three config types here use
     * the same name, so it cannot change for one alone. If this fails, the interface cannot be
     * initialized, and every Factory method relies on this field.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SchemaRegistryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("schemaregistryf612type");
    
    /**
     * Gets the "url" value
     */
    java.lang.String getUrl();
    
    /**
     * Gets (as xml) the "url" value
     */
    org.apache.xmlbeans.XmlString xgetUrl();
    
    /**
     * Sets the "url" value
     */
    void setUrl(java.lang.String url);
    
    /**
     * Sets (as xml) the "url" value
     */
    void xsetUrl(org.apache.xmlbeans.XmlString url);
    
    /**
     * Gets the "authProfile" value
     */
    java.lang.String getAuthProfile();
    
    /**
     * Gets (as xml) the "authProfile" value
     */
    org.apache.xmlbeans.XmlString xgetAuthProfile();
    
    /**
     * Sets the "authProfile" value
     */
    void setAuthProfile(java.lang.String authProfile);
    
    /**
     * Sets (as xml) the "authProfile" value
     */
    void xsetAuthProfile(org.apache.xmlbeans.XmlString authProfile);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance with default options. Url and authProfile stay
         * unset until their setters are called.
         */
        public static com.eviware.soapui.config.SchemaRegistryConfig newInstance() {
          // Every factory method goes through the thread's context class loader, not this
          // interface's own. If that loader cannot see these types, the result is not this
          // interface and the cast throws ClassCastException.
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /**
         * The options go to the loader unchanged. Null is what the no-argument form passes.
         */
        public static com.eviware.soapui.config.SchemaRegistryConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a url. Malformed input raises XmlException rather than
          // returning null.
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and Reader sources can also fail with IOException while being read.
          // XmlException is kept for bad XML.
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader and Node sources are already open or in memory, so only XmlException
          // is declared.
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XMLInputStream. The XMLStreamReader overload covers the same
          // input without it.
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaRegistryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.eviware.soapui.config.SchemaRegistryConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading from it validates the content against this type.
          // Nothing is parsed into an object here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaRegistryConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaRegistryConfig.type, options );
        }
        
        /**
         * Private, so the class only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
