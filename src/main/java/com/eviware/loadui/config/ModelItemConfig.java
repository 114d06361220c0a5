/*
 * Typed view over the modelItem complex type, which adds one optional label attribute to what
 * AddonHolderItemConfig already supplies. The label can be read as a plain String or as an
 * XmlString, set in either form, tested with isSetLabel and removed with unsetLabel, so a missing
 * label is kept apart from an empty one. The type constant resolves this complex type from a named
 * schema type system, and each Factory method hands it to the context type loader to create or
 * parse an instance. Unlike the workspace document, both newInstance overloads here are marked
 * deprecated, while the parse overloads are not.
 */
package com.eviware.loadui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML modelItem.
 *
 * This is a complex type.
 */
public interface ModelItemConfig extends com.eviware.loadui.config.AddonHolderItemConfig
{
    /**
     * Resolved once, when the interface is initialised, through this interface's class loader and
     * under the same type-system name as LoaduiWorkspaceDocumentConfig, so both types come from
     * one schema type system name.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ModelItemConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "modelitem7aebtype" );
    
    /**
     * Gets the "label" attribute
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" attribute
     */
    org.apache.xmlbeans.XmlString xgetLabel();
    
    /**
     * True if has "label" attribute
     */
    boolean isSetLabel();
    
    /**
     * Sets the "label" attribute
     */
    void setLabel( java.lang.String label );
    
    /**
     * Sets (as xml) the "label" attribute
     */
    void xsetLabel( org.apache.xmlbeans.XmlString label );
    
    /**
     * Unsets the "label" attribute
     */
    void unsetLabel();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * No instances; every member of Factory is static.
         */
        private Factory() {} // No instance
        
        /** @deprecated {@link ModelItemConfig} */
        @Deprecated
        public static ModelItemConfig newInstance() {
          // Marked deprecated, yet it still creates an empty modelItem through the context type
          // loader with default options.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().newInstance( ModelItemConfig.type, null );
        }
        
        /** @deprecated {@link ModelItemConfig} */
        @Deprecated
        public static ModelItemConfig newInstance( XmlOptions options ) {
          // Deprecated like the no-argument form; the options are passed through to the loader
          // unchanged.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().newInstance( ModelItemConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ModelItemConfig parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The type argument tells the loader to treat the parsed content as a modelItem, which
          // makes the cast valid; input that is not well-formed XML raises XmlException.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Same string parse, with the caller's options in effect.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, ModelItemConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ModelItemConfig parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // File input may also raise IOException when the file can't be opened or read.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( file, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( file, ModelItemConfig.type, options );
        }
        
        public static ModelItemConfig parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // The URL content is fetched before parsing, so retrieval failures arrive as
          // IOException.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( u, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( u, ModelItemConfig.type, options );
        }
        
        public static ModelItemConfig parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // Raw bytes leave decoding to the XML parser, which reads the encoding from the document
          // itself.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( is, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( is, ModelItemConfig.type, options );
        }
        
        /** @param r a character reader from which to parse an xml document */
        public static ModelItemConfig parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // A Reader hands over decoded characters, so the declared encoding is not used to decode
          // them.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( r, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( r, ModelItemConfig.type, options );
        }
        
        /** @param sr an xml stream reader from which to parse an xml document */
        public static ModelItemConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Reads events from an existing StAX reader rather than from text, so no IOException is
          // declared.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( sr, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( sr, ModelItemConfig.type, options );
        }
        
        /** @param node a DOM node from which to parse an xml document */
        public static ModelItemConfig parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds from an in-memory DOM node instead of serialized XML.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( node, ModelItemConfig.type, null );
        }
        
        public static ModelItemConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( node, ModelItemConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static ModelItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated overload for the older XMLBeans XMLInputStream; it forwards to the loader
          // like the others.
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( xis, ModelItemConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static ModelItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ModelItemConfig) XmlBeans.getContextTypeLoader().parse( xis, ModelItemConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Gives back a stream whose events the loader checks against the modelItem type as they
          // are read, instead of a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ModelItemConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options form of the validating stream above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ModelItemConfig.type, options );
        }
    }
}
