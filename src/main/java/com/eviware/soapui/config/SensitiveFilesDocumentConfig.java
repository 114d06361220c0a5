/*
 * Gives a typed XmlBeans view of an XML document whose root element holds a
 * SensitiveFileGroupsConfig, plus a static Factory that creates or parses such documents. The
 * schema type constant is resolved once from a compiled type system on the interface's class
 * loader. Each Factory method passes that constant to the context type loader, so the returned
 * object is bound to this document type. Callers get an instance from Factory, then read, replace
 * or build the root content with the three accessors.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SensitiveFilesDocumentConfig extends XmlObject
{
	/**
	 * Resolved when the interface is first initialised, and the handle must match an entry in the
	 * named compiled type system; every Factory call below passes this constant so creation and
	 * parsing target the same schema type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType )XmlBeans.typeSystemForClassLoader( com.eviware.soapui.config.SensitiveFilesDocumentConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "sensitivefilese9ffdoctype" );

	/**
	 * XmlBeans returns null here when the root element is absent, so check before use.
	 */
	public SensitiveFileGroupsConfig getSensitiveFiles();

	/**
	 * Overwrites whatever root content already exists with the given value.
	 */
	public void setSensitiveFiles( SensitiveFileGroupsConfig sensitiveFiles );

	/**
	 * Creates an empty root element in the document and returns it, so callers can fill in the
	 * groups directly on the live tree.
	 */
	public SensitiveFileGroupsConfig addNewSensitiveFiles();

	/**
	 * Each overload pairs one input source with the type constant and an optional XmlOptions,
	 * where null means library defaults.
	 */
	public static final class Factory
	{
		/**
		 * The new document has no root content until one is added or set.
		 */
		public static SensitiveFilesDocumentConfig newInstance()
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().newInstance( SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig newInstance( XmlOptions options )
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().newInstance( SensitiveFilesDocumentConfig.type, options );
		}

		/**
		 * Throws XmlException if the text is not well-formed XML or its root does not match this
		 * document type.
		 */
		public static SensitiveFilesDocumentConfig parse( String xmlAsString ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( xmlAsString, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( String xmlAsString, XmlOptions options ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( xmlAsString, SensitiveFilesDocumentConfig.type, options );
		}

		/**
		 * File and URL sources can also fail with IOException when they cannot be read.
		 */
		public static SensitiveFilesDocumentConfig parse( File file ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( file, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( file, SensitiveFilesDocumentConfig.type, options );
		}

		public static SensitiveFilesDocumentConfig parse( URL u ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( u, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( URL u, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( u, SensitiveFilesDocumentConfig.type, options );
		}

		/**
		 * Byte input lets the parser take the encoding from the XML declaration, while the Reader
		 * variants below receive characters that are already decoded.
		 */
		public static SensitiveFilesDocumentConfig parse( InputStream is ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( is, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( is, SensitiveFilesDocumentConfig.type, options );
		}

		public static SensitiveFilesDocumentConfig parse( Reader r ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( r, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( r, SensitiveFilesDocumentConfig.type, options );
		}

		public static SensitiveFilesDocumentConfig parse( XMLStreamReader sr ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( sr, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( sr, SensitiveFilesDocumentConfig.type, options );
		}

		/**
		 * Takes an existing DOM node instead of raw input, so no IOException is declared.
		 */
		public static SensitiveFilesDocumentConfig parse( Node node ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( node, SensitiveFilesDocumentConfig.type, null );
		}

		public static SensitiveFilesDocumentConfig parse( Node node, XmlOptions options ) throws XmlException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( node, SensitiveFilesDocumentConfig.type, options );
		}

		/** @deprecated */
		public static SensitiveFilesDocumentConfig parse( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// Legacy XmlBeans stream input, covering the same use as the StAX reader overloads
			// above.
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( xis, SensitiveFilesDocumentConfig.type, null );
		}

		/** @deprecated */
		public static SensitiveFilesDocumentConfig parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
		{
			return ( SensitiveFilesDocumentConfig )XmlBeans.getContextTypeLoader().parse( xis, SensitiveFilesDocumentConfig.type, options );
		}

		/** @deprecated */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// Returns a stream that checks events against this type as they are read, rather than
			// building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SensitiveFilesDocumentConfig.type, null );
		}

		/** @deprecated */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException,
				XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SensitiveFilesDocumentConfig.type, options );
		}

		/**
		 * Private so Factory only holds static methods and is never instantiated.
		 */
		private Factory()
		{
		}
	}
}
