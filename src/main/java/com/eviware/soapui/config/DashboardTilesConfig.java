/*
 * Gives typed, XmlObject-based access to a container of repeated dashboardTile entries, each read
 * as a DashboardTileConfig. The static type field ties the interface to one schema type, looked up
 * once when the interface is initialized. Instances come from the nested Factory: every Factory
 * method passes that same type to the context type loader and casts the result back. newInstance
 * yields an empty container, and the parse overloads read existing XML from a string, file, URL,
 * byte stream, reader, StAX reader or DOM node. Tiles are then counted, read, replaced, inserted
 * or removed by index through the accessor methods.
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
 * Tile accessors use zero-based indexes over the current dashboardTile children.
 * sizeOfDashboardTileArray gives the count n, and the indexed get and set address an existing
 * entry. insertNewDashboardTile(i) places a new empty entry at i and moves the entries from i
 * onward one place later; addNewDashboardTile appends at index n. For example, with three tiles,
 * insertNewDashboardTile(1) moves the former second tile to index 2 and raises the count to 4.
 * getDashboardTileList is the non-deprecated way to read them all.
 */
public interface DashboardTilesConfig extends XmlObject
{
	/**
	 * The type system is found through this interface's own class loader, so the schema type
	 * resources must be reachable from that loader. Passing this constant to the loader is what
	 * lets each Factory method cast its result to DashboardTilesConfig.
	 */
	public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader( DashboardTilesConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "dashboardtiles001ftype" );

	/**
	 * Gets a List of "dashboardTile" elements
	 */
	java.util.List<DashboardTileConfig> getDashboardTileList();

	/**
	 * Gets array of all "dashboardTile" elements
	 *
	 * @deprecated
	 */
	@Deprecated
	DashboardTileConfig[] getDashboardTileArray();

	/**
	 * Gets ith "dashboardTile" element
	 */
	DashboardTileConfig getDashboardTileArray( int i );

	/**
	 * Returns number of "dashboardTile" element
	 */
	int sizeOfDashboardTileArray();

	/**
	 * Sets array of all "dashboardTile" element
	 */
	void setDashboardTileArray( DashboardTileConfig[] dashboardTileArray );

	/**
	 * Sets ith "dashboardTile" element
	 */
	void setDashboardTileArray( int i, DashboardTileConfig dashboardTile );

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "dashboardTile" element
	 */
	DashboardTileConfig insertNewDashboardTile( int i );

	/**
	 * Appends and returns a new empty value (as xml) as the last "dashboardTile" element
	 */
	DashboardTileConfig addNewDashboardTile();

	/**
	 * Removes the ith "dashboardTile" element
	 */
	void removeDashboardTile( int i );

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		public static DashboardTilesConfig newInstance()
		{
			// Null options means the loader's default settings; the result holds no tiles until
			// one is added.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().newInstance( DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig newInstance( XmlOptions options )
		{
			// Same as the no-argument form, but the given options apply while the empty instance
			// is created.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().newInstance( DashboardTilesConfig.type, options );
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static DashboardTilesConfig parse( java.lang.String xmlAsString ) throws XmlException
		{
			// Reads the whole string as XML for this type; malformed XML is reported as
			// XmlException.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DashboardTilesConfig.type, options );
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static DashboardTilesConfig parse( File file ) throws XmlException, IOException
		{
			// Reading problems surface as IOException, and XML problems as XmlException.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( file, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( file, DashboardTilesConfig.type, options );
		}

		public static DashboardTilesConfig parse( java.net.URL u ) throws XmlException, IOException
		{
			// Loads the content the URL points to, with the same two kinds of failure as the file
			// overload.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( u, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( u, DashboardTilesConfig.type, options );
		}

		public static DashboardTilesConfig parse( java.io.InputStream is ) throws XmlException, IOException
		{
			// Takes raw bytes, so the parser itself must work out the character encoding.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( is, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( is, DashboardTilesConfig.type, options );
		}

		public static DashboardTilesConfig parse( java.io.Reader r ) throws XmlException, IOException
		{
			// Takes characters already decoded by the reader, so no encoding is worked out from
			// bytes.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( r, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( r, DashboardTilesConfig.type, options );
		}

		public static DashboardTilesConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
		{
			// Builds the object from events pulled from the StAX reader rather than from raw text.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( sr, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( sr, DashboardTilesConfig.type, options );
		}

		public static DashboardTilesConfig parse( org.w3c.dom.Node node ) throws XmlException
		{
			// Turns an existing DOM node into this type instead of parsing text.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( node, DashboardTilesConfig.type, null );
		}

		public static DashboardTilesConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( node, DashboardTilesConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DashboardTilesConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Uses the deprecated XMLInputStream API and can also fail with that API's
			// XMLStreamException.
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( xis, DashboardTilesConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DashboardTilesConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (DashboardTilesConfig) XmlBeans.getContextTypeLoader().parse( xis, DashboardTilesConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps the stream so that its events are checked against this type as they are read,
			// rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DashboardTilesConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DashboardTilesConfig.type, options );
		}

		/**
		 * Keeps Factory a holder of static methods that cannot be instantiated.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
