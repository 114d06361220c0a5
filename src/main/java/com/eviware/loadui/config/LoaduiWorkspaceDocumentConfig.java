/*
 * Binds a loadui-workspace XML document to a typed Java view whose root element holds a
 * WorkspaceItemConfig, so callers read, replace or create that element through the getter, the
 * setter and addNewLoaduiWorkspace. The type constant resolves the schema type for this document
 * once, and every Factory method passes it to the context type loader so the loader builds or
 * parses an instance of exactly this document type. Factory offers newInstance for an empty
 * document and parse overloads for strings, files, URLs, byte and character streams, StAX readers
 * and DOM nodes, each with and without XmlOptions.
 */
package com.eviware.loadui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML document type.
 * Localname: loadui-workspace
 * Java type: com.eviware.loadui.config.LoaduiWorkspaceDocumentConfig
 */
public interface LoaduiWorkspaceDocumentConfig extends XmlObject
{
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is initialised; the type system is found by name through this interface's own
     * class loader, and the cast is needed because resolveHandle returns a general schema
     * component rather than a SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( LoaduiWorkspaceDocumentConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "loaduiworkspaceee63doctype" );
    
    /**
     * Gets the "loadui-workspace" element
     */
    com.eviware.loadui.config.WorkspaceItemConfig getLoaduiWorkspace();
    
    /**
     * Sets the "loadui-workspace" element
     */
    void setLoaduiWorkspace( com.eviware.loadui.config.WorkspaceItemConfig loaduiWorkspace );
    
    /**
     * Appends and returns a new empty "loadui-workspace" element
     */
    com.eviware.loadui.config.WorkspaceItemConfig addNewLoaduiWorkspace();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory() {} // No instance
        
        /**
         * The new document has no loadui-workspace element yet, so getLoaduiWorkspace has nothing
         * to give until addNewLoaduiWorkspace or setLoaduiWorkspace is called.
         */
        public static LoaduiWorkspaceDocumentConfig newInstance() {
          // The context type loader follows the current thread's context class loader, and null
          // options means the library defaults apply.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().newInstance( LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig newInstance( XmlOptions options ) {
          // Options are passed to the loader unchanged, so any settings they carry shape the new
          // empty document.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().newInstance( LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static LoaduiWorkspaceDocumentConfig parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Handing the loader this document type tells it what to build, which is why the result
          // may be cast to this interface; text that is not well-formed XML raises XmlException.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Same parse as the one-argument form, with the caller's options applied while reading
          // the text.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static LoaduiWorkspaceDocumentConfig parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // Reading from a file can also fail with IOException when the file is missing or
          // unreadable, separate from XmlException for bad content.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( file, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( file, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // The content is fetched from the URL before parsing, so access or network failures
          // surface as IOException.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( u, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( u, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // A byte stream leaves character decoding to the XML parser, which takes the encoding
          // from the XML declaration or byte order mark.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( is, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( is, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @param r a character reader from which to parse an xml document */
        public static LoaduiWorkspaceDocumentConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration plays no part in decoding them.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( r, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( r, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @param sr an xml stream reader from which to parse an xml document */
        public static LoaduiWorkspaceDocumentConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Reads XML events from an existing StAX reader instead of raw text, so only
          // XmlException is declared.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( sr, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( sr, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @param node a DOM node from which to parse an xml document */
        public static LoaduiWorkspaceDocumentConfig parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds the typed view from a DOM tree that is already in memory rather than from
          // serialized text.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( node, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        public static LoaduiWorkspaceDocumentConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( node, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static LoaduiWorkspaceDocumentConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // These deprecated overloads accept the older XMLBeans XMLInputStream and simply forward
          // to the loader like the other parse forms.
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( xis, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static LoaduiWorkspaceDocumentConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse( xis, LoaduiWorkspaceDocumentConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream rather than a parsed object; the loader checks the events against
          // this document type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoaduiWorkspaceDocumentConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options form of the validating stream, with the same type check as the form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LoaduiWorkspaceDocumentConfig.type, options );
        }
    }
}
