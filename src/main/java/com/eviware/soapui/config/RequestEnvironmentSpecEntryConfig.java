/*
 * Defines one entry of a request environment specification: an element extending
 * AuthProfileHolderEnvironmentSpecEntryConfig that adds five optional child elements, namely
 * username, password, domain, preemptive and sslKeyStore. Each element has the same six accessors:
 * a plain getter and setter working with Java values, an xget and xset pair working with XmlString
 * or XmlBoolean objects, an isSet test for presence, and an unset call that removes it. The static
 * type field fixes the schema type, and the nested Factory passes it to the context type loader
 * for every creation, parse or validating stream. Instances are usually reached as entries of
 * RequestEnvironmentSpecConfig or built through Factory directly.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Anything declared in AuthProfileHolderEnvironmentSpecEntryConfig is inherited next to the five
 * elements here. The plain and xml accessors read and write the same element, so a value set
 * through setDomain is also what xgetDomain returns as an XmlString. Presence is tracked
 * separately from the value: after setPreemptive(true), isSetPreemptive returns true, and after
 * unsetPreemptive it returns false again because the element is removed.
 */
public interface RequestEnvironmentSpecEntryConfig extends AuthProfileHolderEnvironmentSpecEntryConfig
{
    /**
     * Resolved a single time when the interface initializes, by locating the named schema type
     * system through this interface's class loader and resolving the handle inside it. Every
     * Factory method relies on this value, so that type system must be loadable from the same
     * class loader.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RequestEnvironmentSpecEntryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("requestenvironmentspecentry448ftype");
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * True if has "username" element
     */
    boolean isSetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * Unsets the "username" element
     */
    void unsetUsername();
    
    /**
     * Gets the "password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * Unsets the "password" element
     */
    void unsetPassword();
    
    /**
     * Gets the "domain" element
     */
    java.lang.String getDomain();
    
    /**
     * Gets (as xml) the "domain" element
     */
    org.apache.xmlbeans.XmlString xgetDomain();
    
    /**
     * True if has "domain" element
     */
    boolean isSetDomain();
    
    /**
     * Sets the "domain" element
     */
    void setDomain(java.lang.String domain);
    
    /**
     * Sets (as xml) the "domain" element
     */
    void xsetDomain(org.apache.xmlbeans.XmlString domain);
    
    /**
     * Unsets the "domain" element
     */
    void unsetDomain();
    
    /**
     * Gets the "preemptive" element
     */
    boolean getPreemptive();
    
    /**
     * Gets (as xml) the "preemptive" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPreemptive();
    
    /**
     * True if has "preemptive" element
     */
    boolean isSetPreemptive();
    
    /**
     * Sets the "preemptive" element
     */
    void setPreemptive(boolean preemptive);
    
    /**
     * Sets (as xml) the "preemptive" element
     */
    void xsetPreemptive(org.apache.xmlbeans.XmlBoolean preemptive);
    
    /**
     * Unsets the "preemptive" element
     */
    void unsetPreemptive();
    
    /**
     * Gets the "sslKeyStore" element
     */
    java.lang.String getSslKeyStore();
    
    /**
     * Gets (as xml) the "sslKeyStore" element
     */
    org.apache.xmlbeans.XmlString xgetSslKeyStore();
    
    /**
     * True if has "sslKeyStore" element
     */
    boolean isSetSslKeyStore();
    
    /**
     * Sets the "sslKeyStore" element
     */
    void setSslKeyStore(java.lang.String sslKeyStore);
    
    /**
     * Sets (as xml) the "sslKeyStore" element
     */
    void xsetSslKeyStore(org.apache.xmlbeans.XmlString sslKeyStore);
    
    /**
     * Unsets the "sslKeyStore" element
     */
    void unsetSslKeyStore();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an entry with none of the five elements present, so each isSet method returns
         * false until the matching setter or xsetter is called.
         */
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig newInstance() {
          // The context type loader looks up schema types through the current thread's context
          // class loader, and passing null keeps the loader's default options.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null ); 
        }
        
        /**
         * Same empty entry as the no-argument form, created with the caller's options.
         */
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig newInstance(XmlOptions options) {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML for this schema type and casts the result to the
          // interface; malformed XML is reported as XmlException.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        /**
         * Forwards the options to the loader; otherwise behaves like the single-argument string
         * parse.
         */
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and then parsed, so an unreadable file gives IOException and
          // unparsable content gives XmlException.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parsing with the caller's options forwarded.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is retrieved from the URL first, so connection or read errors come back as
          // IOException before any parsing happens.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, leaving the parser to detect the character encoding from the
          // document itself.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded, so the charset was chosen
          // by whoever opened it.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX XMLStreamReader; this source declares only XmlException.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source instead of text.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parsing with the caller's options passed through.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLInputStream API, and XMLStreamException raised by that
          // stream can pass through.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parsing with options forwarded to the loader.
          return (com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Rather than building an object, wraps the given stream so that its events are
          // validated against this schema type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options handed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.RequestEnvironmentSpecEntryConfig.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
