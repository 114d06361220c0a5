/*
 * Binds an XML type that holds an ordered sequence of "entry" elements, each typed as
 * KafkaStepEnvironmentSpecEntryConfig, on top of BaseEnvironmentSpecConfig. The static type handle
 * is resolved once from the schema type system reached through this interface's class loader. Each
 * public Factory method passes that handle to the XMLBeans context type loader to build or parse
 * an instance. Callers get an instance from Factory, then read or change its entries by index, as
 * an array, or as a List.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Entries keep document order, and index-based calls take positions from 0 to sizeOfEntryArray()
 * minus one. For example, with three entries, insertNewEntry(1) places an empty entry at position
 * 1, the former entries at 1 and 2 move to 2 and 3, and the size becomes 4. A following
 * removeEntry(1) brings back the previous three in their old order. addNewEntry appends after the
 * last entry, at the position equal to the old size.
 */
public interface KafkaStepEnvironmentSpecConfig extends BaseEnvironmentSpecConfig
{
	/**
	 * Resolved when the interface is first initialized. The handle names this type inside the type
	 * system loaded by this interface's class loader, so that type system must be visible to the
	 * same loader. Each Factory method relies on this value to tell the loader which schema type
	 * to create or parse.
	 */
	public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader(
			KafkaStepEnvironmentSpecConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
			.resolveHandle( "kafkastepenvironmentspec2714type" );

	/**
	 * Gets a List of "entry" elements
	 */
	java.util.List<KafkaStepEnvironmentSpecEntryConfig> getEntryList();

	/**
	 * Gets array of all "entry" elements
	 * 
	 * @deprecated
	 */
	@Deprecated
	KafkaStepEnvironmentSpecEntryConfig[] getEntryArray();

	/**
	 * Gets ith "entry" element
	 */
	KafkaStepEnvironmentSpecEntryConfig getEntryArray( int i );

	/**
	 * Returns number of "entry" element
	 */
	int sizeOfEntryArray();

	/**
	 * Sets array of all "entry" element
	 */
	void setEntryArray( KafkaStepEnvironmentSpecEntryConfig[] entryArray );

	/**
	 * Sets ith "entry" element
	 */
	void setEntryArray( int i, KafkaStepEnvironmentSpecEntryConfig entry );

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "entry" element
	 */
	KafkaStepEnvironmentSpecEntryConfig insertNewEntry( int i );

	/**
	 * Appends and returns a new empty value (as xml) as the last "entry" element
	 */
	KafkaStepEnvironmentSpecEntryConfig addNewEntry();

	/**
	 * Removes the ith "entry" element
	 */
	void removeEntry( int i );

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates a fresh, empty instance that is not read from any source, so it starts with no
		 * entries; null options leave the library defaults in place.
		 */
		public static KafkaStepEnvironmentSpecConfig newInstance()
		{
			// The cast matches the schema type requested from the loader.
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().newInstance(
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		/**
		 * Works like the no-argument form, but the given options control how the instance is
		 * created.
		 */
		public static KafkaStepEnvironmentSpecConfig newInstance( org.apache.xmlbeans.XmlOptions options )
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().newInstance(
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static KafkaStepEnvironmentSpecConfig parse( java.lang.String xmlAsString )
				throws org.apache.xmlbeans.XmlException
		{
			// Parses the whole string as XML for this type; malformed text is reported as
			// XmlException.
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		/**
		 * Passing null options gives the same result as the single-argument overload, which passes
		 * null itself.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static KafkaStepEnvironmentSpecConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// Failure to open or read the file is reported as IOException, while bad XML content
			// is reported as XmlException.
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( file,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( file,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/**
		 * Fetches the document from the URL, so connection or access errors surface as
		 * IOException.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( u,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( u,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/**
		 * Reads the document as bytes from the caller's stream.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( java.io.InputStream is )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( is,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( is,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/**
		 * The Reader supplies characters that are already decoded, so an encoding named in the XML
		 * declaration does not change how the text is read.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( r,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( r,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/**
		 * Builds the instance from the StAX reader supplied by the caller.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( sr,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( sr,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/**
		 * Builds the instance from the content of an existing DOM node.
		 */
		public static KafkaStepEnvironmentSpecConfig parse( org.w3c.dom.Node node )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( node,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		public static KafkaStepEnvironmentSpecConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( node,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepEnvironmentSpecConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Accepts the library's own deprecated XMLInputStream for callers still using that
			// streaming API.
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( xis,
					KafkaStepEnvironmentSpecConfig.type, null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepEnvironmentSpecConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return ( KafkaStepEnvironmentSpecConfig ) XmlBeans.getContextTypeLoader().parse( xis,
					KafkaStepEnvironmentSpecConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks the events of xis against this type as they are read,
			// instead of building an instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KafkaStepEnvironmentSpecConfig.type,
					null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KafkaStepEnvironmentSpecConfig.type,
					options );
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
