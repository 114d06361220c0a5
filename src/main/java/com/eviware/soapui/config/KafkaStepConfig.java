package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Kafka step configuration bound to XML. The five string elements have no isSet or unset
 * accessors, so they are treated as required. The connectionProperties, schemaRegistry and
 * environmentSpec elements and the messageType attribute are optional: isSet tells whether they
 * are present, and unset removes them. The x-prefixed accessors work on the XmlString node itself
 * rather than on its plain string value.
 */
public interface KafkaStepConfig extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized, from the named schema type system
	 * loaded through this interface's class loader. That system must be reachable through the same
	 * loader, and it must contain the handle. Every Factory method passes this type to the loader.
	 */
	public static final SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader(
			KafkaStepConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
			.resolveHandle( "kafkastepb370type" );

	/**
	 * Gets the "operationId" element
	 */
	java.lang.String getOperationId();

	/**
	 * Gets (as xml) the "operationId" element
	 */
	org.apache.xmlbeans.XmlString xgetOperationId();

	/**
	 * Sets the "operationId" element
	 */
	void setOperationId( java.lang.String operationId );

	/**
	 * Sets (as xml) the "operationId" element
	 */
	void xsetOperationId( org.apache.xmlbeans.XmlString operationId );

	/**
	 * Gets the "operationName" element
	 */
	java.lang.String getOperationName();

	/**
	 * Gets (as xml) the "operationName" element
	 */
	org.apache.xmlbeans.XmlString xgetOperationName();

	/**
	 * Sets the "operationName" element
	 */
	void setOperationName( java.lang.String operationName );

	/**
	 * Sets (as xml) the "operationName" element
	 */
	void xsetOperationName( org.apache.xmlbeans.XmlString operationName );

	/**
	 * Gets the "channelName" element
	 */
	java.lang.String getChannelName();

	/**
	 * Gets (as xml) the "channelName" element
	 */
	org.apache.xmlbeans.XmlString xgetChannelName();

	/**
	 * Sets the "channelName" element
	 */
	void setChannelName( java.lang.String channelName );

	/**
	 * Sets (as xml) the "channelName" element
	 */
	void xsetChannelName( org.apache.xmlbeans.XmlString channelName );

	/**
	 * Gets the "serviceName" element
	 */
	java.lang.String getServiceName();

	/**
	 * Gets (as xml) the "serviceName" element
	 */
	org.apache.xmlbeans.XmlString xgetServiceName();

	/**
	 * Sets the "serviceName" element
	 */
	void setServiceName( java.lang.String serviceName );

	/**
	 * Sets (as xml) the "serviceName" element
	 */
	void xsetServiceName( org.apache.xmlbeans.XmlString serviceName );

	/**
	 * Gets the "endpoint" element
	 */
	java.lang.String getEndpoint();

	/**
	 * Gets (as xml) the "endpoint" element
	 */
	org.apache.xmlbeans.XmlString xgetEndpoint();

	/**
	 * Sets the "endpoint" element
	 */
	void setEndpoint( java.lang.String endpoint );

	/**
	 * Sets (as xml) the "endpoint" element
	 */
	void xsetEndpoint( org.apache.xmlbeans.XmlString endpoint );

	/**
	 * Gets the "connectionProperties" element
	 */
	PropertiesTypeConfig getConnectionProperties();

	/**
	 * True if has "connectionProperties" element
	 */
	boolean isSetConnectionProperties();

	/**
	 * Sets the "connectionProperties" element
	 */
	void setConnectionProperties( PropertiesTypeConfig connectionProperties );

	/**
	 * Appends and returns a new empty "connectionProperties" element
	 */
	PropertiesTypeConfig addNewConnectionProperties();

	/**
	 * Unsets the "connectionProperties" element
	 */
	void unsetConnectionProperties();

	/**
	 * Gets the "schemaRegistry" element
	 */
	SchemaRegistryConfig getSchemaRegistry();

	/**
	 * True if has "schemaRegistry" element
	 */
	boolean isSetSchemaRegistry();

	/**
	 * Sets the "schemaRegistry" element
	 */
	void setSchemaRegistry( SchemaRegistryConfig schemaRegistry );

	/**
	 * Appends and returns a new empty "schemaRegistry" element
	 */
	SchemaRegistryConfig addNewSchemaRegistry();

	/**
	 * Unsets the "schemaRegistry" element
	 */
	void unsetSchemaRegistry();

	/**
	 * Gets the "environmentSpec" element
	 */
	KafkaStepEnvironmentSpecConfig getEnvironmentSpec();

	/**
	 * True if has "environmentSpec" element
	 */
	boolean isSetEnvironmentSpec();

	/**
	 * Sets the "environmentSpec" element
	 */
	void setEnvironmentSpec( KafkaStepEnvironmentSpecConfig environmentSpec );

	/**
	 * Appends and returns a new empty "environmentSpec" element
	 */
	KafkaStepEnvironmentSpecConfig addNewEnvironmentSpec();

	/**
	 * Unsets the "environmentSpec" element
	 */
	void unsetEnvironmentSpec();

	/**
	 * Gets the "messageType" attribute
	 */
	java.lang.String getMessageType();

	/**
	 * Gets (as xml) the "messageType" attribute
	 */
	org.apache.xmlbeans.XmlString xgetMessageType();

	/**
	 * True if has "messageType" attribute
	 */
	boolean isSetMessageType();

	/**
	 * Sets the "messageType" attribute
	 */
	void setMessageType( java.lang.String messageType );

	/**
	 * Sets (as xml) the "messageType" attribute
	 */
	void xsetMessageType( org.apache.xmlbeans.XmlString messageType );

	/**
	 * Unsets the "messageType" attribute
	 */
	void unsetMessageType();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Every Factory method uses the context type loader rather than the class loader used for
		 * type above. Each cast relies on that loader returning an instance of this interface.
		 */
		public static KafkaStepConfig newInstance()
		{
			// Null options means the library defaults.
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().newInstance( KafkaStepConfig.type, null );
		}

		/**
		 * The options go to the loader unchanged. Passing null here behaves like the no-argument
		 * overload.
		 */
		public static KafkaStepConfig newInstance( org.apache.xmlbeans.XmlOptions options )
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().newInstance( KafkaStepConfig.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static KafkaStepConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
		{
			// Malformed XML, or content the loader cannot read as this type, is reported as an
			// XmlException.
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( xmlAsString, KafkaStepConfig.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static KafkaStepConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// Failure to read the file is reported as an IOException, separate from the
			// XmlException raised for bad content.
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( file, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( file, KafkaStepConfig.type, options );
		}

		/**
		 * The loader fetches the URL itself, so this call can wait on the network.
		 */
		public static KafkaStepConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( u, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( u, KafkaStepConfig.type, options );
		}

		/**
		 * The loader reads the stream, so the stream must be positioned at the start of the XML to
		 * parse.
		 */
		public static KafkaStepConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( is, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( is, KafkaStepConfig.type, options );
		}

		public static KafkaStepConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( r, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( r, KafkaStepConfig.type, options );
		}

		public static KafkaStepConfig parse( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( sr, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( sr, KafkaStepConfig.type, options );
		}

		public static KafkaStepConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( node, KafkaStepConfig.type, null );
		}

		public static KafkaStepConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( node, KafkaStepConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Kept only for callers of the deprecated XMLInputStream API. The XMLStreamReader
			// overloads give the same result without it.
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( xis, KafkaStepConfig.type, null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static KafkaStepConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return ( KafkaStepConfig ) XmlBeans.getContextTypeLoader().parse( xis, KafkaStepConfig.type, options );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks events from xis against this type as they are read,
			// instead of building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KafkaStepConfig.type, null );
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KafkaStepConfig.type, options );
		}

		/**
		 * Private, so Factory only holds the static creation methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
