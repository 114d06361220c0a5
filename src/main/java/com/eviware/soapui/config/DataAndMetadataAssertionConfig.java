/*
 * Gives typed, XmlObject-based access to an assertion configuration with three parts: a mode
 * string attribute, a repeated list of DataAndMetadataElementConfig entries, and one
 * originalMessage value held as a CompressedStringConfig. The static type constant ties the
 * interface to one schema type. Each Factory method forwards that type to the context type loader,
 * with the caller's options or null, and casts the result. A new configuration can be built with
 * Factory.newInstance, then setMode, addNewElements once per entry, and addNewOriginalMessage or
 * setOriginalMessage. Unlike the dashboard tile attributes, mode and originalMessage have no isSet
 * or unset methods, so this interface offers no way to test for or remove them.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Entries use zero-based indexes. sizeOfElementsArray returns the count, insertNewElements(i) puts
 * a new empty entry before the one now at i, and addNewElements appends after the last. For
 * example, with two entries, insertNewElements(0) moves the former first entry to index 1 and
 * raises the count to 3. Calling removeElements(1) after that deletes that same former first
 * entry. The deprecated array getter is superseded by getElementsList.
 */
public interface DataAndMetadataAssertionConfig extends XmlObject
{
	/**
	 * Found through this interface's class loader under the same type-system name the dashboard
	 * interfaces use, so all three resolve their types from one shared type system.
	 */
	public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader( DataAndMetadataAssertionConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "dataandmetadataassertionbd0atype" );

	/**
	 * Gets the "mode" attribute
	 */
	java.lang.String getMode();

	/**
	 * Gets (as xml) the "mode" attribute
	 */
	org.apache.xmlbeans.XmlString xgetMode();

	/**
	 * Sets the "mode" attribute
	 */
	void setMode( java.lang.String mode );

	/**
	 * Sets (as xml) the "mode" attribute
	 */
	void xsetMode( org.apache.xmlbeans.XmlString mode );

	/**
	 * Gets a List of "elements" elements
	 */
	java.util.List<DataAndMetadataElementConfig> getElementsList();

	/**
	 * Gets array of all "elements" elements
	 *
	 * @deprecated
	 */
	@Deprecated
	DataAndMetadataElementConfig[] getElementsArray();

	/**
	 * Gets ith "elements" element
	 */
	DataAndMetadataElementConfig getElementsArray( int i );

	/**
	 * Returns number of "elements" element
	 */
	int sizeOfElementsArray();

	/**
	 * Sets array of all "elements" element
	 */
	void setElementsArray( DataAndMetadataElementConfig[] elementsArray );

	/**
	 * Sets ith "elements" element
	 */
	void setElementsArray( int i, DataAndMetadataElementConfig elements );

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "elements" element
	 */
	DataAndMetadataElementConfig insertNewElements( int i );

	/**
	 * Appends and returns a new empty value (as xml) as the last "elements" element
	 */
	DataAndMetadataElementConfig addNewElements();

	/**
	 * Removes the ith "elements" element
	 */
	void removeElements( int i );

	/**
	 * Gets the "originalMessage" element
	 */
	CompressedStringConfig getOriginalMessage();

	/**
	 * Sets the "originalMessage" element
	 */
	void setOriginalMessage( CompressedStringConfig originalMessage );

	/**
	 * Appends and returns a new empty "originalMessage" element
	 */
	CompressedStringConfig addNewOriginalMessage();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		public static DataAndMetadataAssertionConfig newInstance()
		{
			// Starts with no mode, no entries and no original message; null options selects the
			// loader defaults.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().newInstance( DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig newInstance( XmlOptions options )
		{
			// Applies the caller's options while the empty instance is created.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().newInstance( DataAndMetadataAssertionConfig.type, options );
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static DataAndMetadataAssertionConfig parse( java.lang.String xmlAsString ) throws XmlException
		{
			// Parses the full string as this type; malformed XML is reported as XmlException.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
		{
			// Same as the one-argument form, with the caller's options applied during parsing.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DataAndMetadataAssertionConfig.type, options );
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static DataAndMetadataAssertionConfig parse( File file ) throws XmlException, IOException
		{
			// File read errors raise IOException, and XML errors raise XmlException.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( file, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( file, DataAndMetadataAssertionConfig.type, options );
		}

		public static DataAndMetadataAssertionConfig parse( java.net.URL u ) throws XmlException, IOException
		{
			// Loads the content at the URL, with the same two kinds of failure as the file
			// overload.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( u, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( u, DataAndMetadataAssertionConfig.type, options );
		}

		public static DataAndMetadataAssertionConfig parse( java.io.InputStream is ) throws XmlException, IOException
		{
			// Reads raw bytes, leaving detection of the encoding to the parser.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( is, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( is, DataAndMetadataAssertionConfig.type, options );
		}

		public static DataAndMetadataAssertionConfig parse( java.io.Reader r ) throws XmlException, IOException
		{
			// Reads characters already decoded by the reader.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( r, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( r, DataAndMetadataAssertionConfig.type, options );
		}

		public static DataAndMetadataAssertionConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
		{
			// Builds the object from StAX events instead of raw text.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( sr, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( sr, DataAndMetadataAssertionConfig.type, options );
		}

		public static DataAndMetadataAssertionConfig parse( org.w3c.dom.Node node ) throws XmlException
		{
			// Turns an existing DOM node into this type without reparsing text.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( node, DataAndMetadataAssertionConfig.type, null );
		}

		public static DataAndMetadataAssertionConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( node, DataAndMetadataAssertionConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DataAndMetadataAssertionConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Uses the deprecated XMLInputStream API and may also raise its XMLStreamException.
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( xis, DataAndMetadataAssertionConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DataAndMetadataAssertionConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (DataAndMetadataAssertionConfig) XmlBeans.getContextTypeLoader().parse( xis, DataAndMetadataAssertionConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a wrapped stream that checks events against this type as they are read,
			// rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DataAndMetadataAssertionConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Same validating wrapper, with the caller's options applied.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DataAndMetadataAssertionConfig.type, options );
		}

		/**
		 * Prevents instances, so Factory is used only through its static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
