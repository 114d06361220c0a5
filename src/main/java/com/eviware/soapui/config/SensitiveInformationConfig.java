/*
 * Gives a typed XmlBeans view of a schema type that extends ModelItemConfig with a configuration
 * child holding any simple value and an optional level string. The type constant is resolved once
 * from the compiled type system, and a static Factory creates or parses instances bound to it. The
 * level accessors follow the XmlBeans pairing: get and set work with Java strings, the x-prefixed
 * pair with XmlString values, and isSetLevel and unsetLevel test for and remove the value.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SensitiveInformationConfig extends ModelItemConfig
{
	/**
	 * Uses the same compiled type system as the other config types in this package but its own
	 * handle; the Factory methods below always pass this constant.
	 */
	public static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType )XmlBeans.typeSystemForClassLoader(
			com.eviware.soapui.config.SensitiveInformationConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
			.resolveHandle( "sensitiveinformation941atype" );

	/**
	 * Returns the configuration child as a generic simple value, or null when it is missing; no
	 * narrower type is declared, so callers work with its text form.
	 */
	public XmlAnySimpleType getConfiguration();

	/**
	 * Overwrites any current configuration content with the value given.
	 */
	public void setConfiguration( XmlAnySimpleType configuration );

	/**
	 * Adds an empty configuration child and returns it so it can be filled in place.
	 */
	public XmlAnySimpleType addNewConfiguration();

	/**
	 * Returns null when level is not present, so use isSetLevel to tell a missing value from an
	 * empty one.
	 */
	public String getLevel();

	/**
	 * Returns level as a schema-typed XmlString, keeping its type for validation or copying.
	 */
	public XmlString xgetLevel();

	/**
	 * True only when level is present in the XML.
	 */
	public boolean isSetLevel();

	/**
	 * Creates level if it is absent, after which isSetLevel returns true.
	 */
	public void setLevel( String level );

	/**
	 * Takes a typed XmlString, so a value read with xgetLevel from another instance can be copied
	 * across.
	 */
	public void xsetLevel( XmlString level );

	/**
	 * Removes level entirely; afterwards getLevel returns null and isSetLevel returns false.
	 */
	public void unsetLevel();

	/**
	 * Static creation and parsing entry points; each pairs a source with the type constant, and
	 * null options mean library defaults.
	 */
	public static final class Factory
	{
		/**
		 * The new instance has no configuration child and no level set.
		 */
		public static SensitiveInformationConfig newInstance()
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().newInstance( SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig newInstance( XmlOptions options )
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().newInstance( SensitiveInformationConfig.type, options );
		}

		/**
		 * Throws XmlException when the text is malformed or its root does not match this type.
		 */
		public static SensitiveInformationConfig parse( String xmlAsString ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( xmlAsString, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( String xmlAsString, XmlOptions options ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( xmlAsString, SensitiveInformationConfig.type, options );
		}

		/**
		 * File and URL sources add IOException for read failures.
		 */
		public static SensitiveInformationConfig parse( File file ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( file, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( file, SensitiveInformationConfig.type, options );
		}

		public static SensitiveInformationConfig parse( URL u ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( u, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( URL u, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( u, SensitiveInformationConfig.type, options );
		}

		/**
		 * Byte input lets the parser detect the encoding from the XML declaration, unlike the
		 * Reader variants, which get decoded characters.
		 */
		public static SensitiveInformationConfig parse( InputStream is ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( is, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( is, SensitiveInformationConfig.type, options );
		}

		public static SensitiveInformationConfig parse( Reader r ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( r, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( r, SensitiveInformationConfig.type, options );
		}

		/**
		 * Reads events from a StAX reader supplied by the caller.
		 */
		public static SensitiveInformationConfig parse( XMLStreamReader sr ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( sr, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( sr, SensitiveInformationConfig.type, options );
		}

		/**
		 * Builds from an existing DOM node, so no IOException is declared.
		 */
		public static SensitiveInformationConfig parse( Node node ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( node, SensitiveInformationConfig.type, null );
		}

		public static SensitiveInformationConfig parse( Node node, XmlOptions options ) throws XmlException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( node, SensitiveInformationConfig.type, options );
		}

		/** @deprecated */
		public static SensitiveInformationConfig parse( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// Legacy XmlBeans stream input, covering the same use as the StAX overloads.
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( xis, SensitiveInformationConfig.type, null );
		}

		/** @deprecated */
		public static SensitiveInformationConfig parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
		{
			return ( SensitiveInformationConfig )XmlBeans.getContextTypeLoader().parse( xis, SensitiveInformationConfig.type, options );
		}

		/** @deprecated */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
		{
			// Returns a stream that checks events against this type as they pass, rather than
			// building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SensitiveInformationConfig.type, null );
		}

		/** @deprecated */
		public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException,
				XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SensitiveInformationConfig.type, options );
		}

		/**
		 * Private so Factory only holds static methods and cannot be instantiated.
		 */
		private Factory()
		{
		}
	}
}
