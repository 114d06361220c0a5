/*
 * Binds an XML type that extends AuthProfileHolderEnvironmentSpecEntryConfig with one optional
 * "connectionSettings" child of type KafkaConnectionSettingsConfig. Its schema type handle is
 * resolved once from the type system loaded through this interface's class loader. Each public
 * Factory method passes that handle to the XMLBeans context type loader to create or parse an
 * instance. Instances of this type also serve as the "entry" elements of
 * KafkaStepEnvironmentSpecConfig, whose insertNewEntry and addNewEntry return new, empty instances
 * of it.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * The connectionSettings child is optional. Check isSetConnectionSettings before reading it, or
 * call addNewConnectionSettings to create an empty one when it is absent. After
 * unsetConnectionSettings removes the element, isSetConnectionSettings reports false until the
 * element is set or added again.
 */
public interface KafkaStepEnvironmentSpecEntryConfig extends AuthProfileHolderEnvironmentSpecEntryConfig
{
	/**
	 * Uses the same type system name as KafkaStepEnvironmentSpecConfig, so both types must resolve
	 * through a class loader that can see that type system. The handle is resolved when this
	 * interface is first initialized, and each Factory call depends on it to choose the schema
	 * type it builds or parses.
	 */
	public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader(
			KafkaStepEnvironmentSpecEntryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
			.resolveHandle( "kafkastepenvironmentspecentryf5actype" );

	/**
	 * Gets the "connectionSettings" element
	 */
	KafkaConnectionSettingsConfig getConnectionSettings();

	/**
	 * True if has "connectionSettings" element
	 */
	boolean isSetConnectionSettings();

	/**
	 * Sets the "connectionSettings" element
	 */
	void setConnectionSettings( KafkaConnectionSettingsConfig connectionSettings );

	/**
	 * Appends and returns a new empty "connectionSettings" element
	 */
	KafkaConnectionSettingsConfig addNewConnectionSettings();

	/**
	 * Unsets the "connectionSettings" element
	 */
	void unsetConnectionSettings();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance with no connectionSettings child, so isSetConnectionSettings
		 * is false until one is added; null options keep the library defaults.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig newInstance()
		{
			// The cast matches the type handle given to the loader.
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().newInstance(
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		/**
		 * Same as the no-argument form, with the caller's options applied during creation.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig newInstance( org.apache.xmlbeans.XmlOptions options )
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().newInstance(
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.lang.String xmlAsString )
				throws org.apache.xmlbeans.XmlException
		{
			// Reads the entire string as XML of this type; malformed input raises XmlException.
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		/**
		 * Null options behave exactly like the single-argument form, which passes null.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// I/O problems with the file raise IOException, and invalid XML raises XmlException.
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( file,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( file,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Loads the document from the URL, so network or access failures raise IOException.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( u,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( u,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Takes raw bytes from the caller's stream and parses them as this type.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.InputStream is )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( is,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( is,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Characters from the Reader are already decoded, so an encoding in the XML declaration
		 * does not affect how they are read.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( r,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( r,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Parses from the caller's StAX reader.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( sr,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( sr,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Builds the instance from the content of the given DOM node.
		 */
		public static KafkaStepEnvironmentSpecEntryConfig parse( org.w3c.dom.Node node )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( node,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecEntryConfig parse( org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( node,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepEnvironmentSpecEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Keeps support for the library's deprecated XMLInputStream API.
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( xis,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepEnvironmentSpecEntryConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return ( KafkaStepEnvironmentSpecEntryConfig ) XmlBeans.getContextTypeLoader().parse( xis,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps xis in a stream that validates its events against this type rather than
			// returning a parsed instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
					KafkaStepEnvironmentSpecEntryConfig.type, null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
					KafkaStepEnvironmentSpecEntryConfig.type, options );
		}

		/**
		 * Blocks construction, so Factory is used only through its static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
