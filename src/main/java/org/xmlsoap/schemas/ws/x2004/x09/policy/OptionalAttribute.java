/*
 * Provides a typed XmlBeans view of an XML type that carries a single boolean attribute named
 * "optional", plus a Factory that creates or parses instances of that type. Every Factory method
 * passes the static type field to the context type loader and casts the result to this interface,
 * so creation and parsing both depend on that field resolving first. The accessors come in pairs:
 * getOptional and setOptional use a Java boolean, and the x-prefixed pair uses XmlBoolean. Because
 * a primitive boolean cannot report absence, isSetOptional and unsetOptional are the way to tell a
 * missing attribute from one that is present.
 */
package org.xmlsoap.schemas.ws.x2004.x09.policy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface OptionalAttribute extends XmlObject
{
    /**
     * The schema type is looked up once, when the interface is first initialized, from the type
     * system found through this interface's own class loader. If this lookup throws, the interface
     * cannot initialize, and then no Factory method can be reached either.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OptionalAttribute.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("optional3deeattrtypetype");
    
    /**
     * Gets the "optional" attribute
     */
    boolean getOptional();
    
    /**
     * Gets (as xml) the "optional" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOptional();
    
    /**
     * True if has "optional" attribute
     */
    public boolean isSetOptional();
    
    /**
     * Sets the "optional" attribute
     */
    void setOptional(boolean optional);
    
    /**
     * Sets (as xml) the "optional" attribute
     */
    void xsetOptional(org.apache.xmlbeans.XmlBoolean optional);
    
    /**
     * Unsets the "optional" attribute
     */
    void unsetOptional();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new instance of the type, passing null options so the loader uses its
         * defaults.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute newInstance() {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().newInstance( org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        
        /**
         * Same as the no-argument form, except the caller's options go straight to the loader.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute newInstance( XmlOptions options ) {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().newInstance( org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( String xmlAsString ) throws XmlException {
          // The string is parsed as XML text, not as a bare attribute value, and the result is
          // bound to this type before the cast.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        /**
         * Options variant of the string parse; the one-argument form above is this call with null
         * options.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( File file ) throws XmlException, IOException {
          // Reads and parses the file's contents. Besides XmlException for malformed or mismatched
          // XML, reading the file can raise IOException.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( file, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( file, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * Reads the document from the URL, so I/O failures surface as IOException and parse
         * failures as XmlException.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( URL u ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( u, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( u, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * Takes raw bytes, leaving the character decoding of the document to the loader.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( InputStream is ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( is, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( is, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * Takes characters that are already decoded, unlike the InputStream form, which takes
         * bytes.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( Reader r ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( r, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( r, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader's events. Unlike the File, URL, stream and Reader
         * forms, it declares no IOException.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( XMLStreamReader sr ) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( sr, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( Node node ) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( node, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( Node node, XmlOptions options ) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( node, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Overload for the older XMLInputStream streaming API, which carries the deprecation
          // mark. It can also raise that API's XMLStreamException.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        /** @deprecated {@link XMLInputStream} */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Options variant of the XMLInputStream parse above.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute) XmlBeans.getContextTypeLoader().parse( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Builds no object. It returns a stream that wraps the given one, with the loader
          // checking the events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, null );
        }
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same wrapping as above, with the caller's options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalAttribute.type, options );
        }
        
        /**
         * A private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
