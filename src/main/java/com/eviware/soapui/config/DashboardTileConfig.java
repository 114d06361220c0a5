package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed view of one dashboard tile: an optional "settings" child that may hold any XML, plus the
 * optional attributes "tileId", "tileType" and "name". Each of these parts has its own isSet and
 * unset method, so a missing part is distinct from one set to an empty value. The plain getters
 * return null when the part is missing. The x-getters return the raw XmlString instead of a Java
 * string.
 */
public interface DashboardTileConfig extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized, from the schema type system found
	 * through this interface's own class loader. Every Factory method passes this constant to the
	 * loader, so the system name and the handle must match the compiled schema. If either cannot
	 * be resolved, initializing the interface fails and no tile can be created or parsed.
	 */
	public static final SchemaType type = (SchemaType)
		XmlBeans.typeSystemForClassLoader(DashboardTileConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("dashboardtiled8a0type");

	/**
	 * Gets the "settings" element
	 */
	XmlObject getSettings();

	/**
	 * True if has "settings" element
	 */
	boolean isSetSettings();

	/**
	 * Sets the "settings" element
	 */
	void setSettings( XmlObject settings );

	/**
	 * Appends and returns a new empty "settings" element
	 */
	XmlObject addNewSettings();

	/**
	 * Unsets the "settings" element
	 */
	void unsetSettings();

	/**
	 * Gets the "tileId" attribute
	 */
	java.lang.String getTileId();

	/**
	 * Gets (as xml) the "tileId" attribute
	 */
	org.apache.xmlbeans.XmlString xgetTileId();

	/**
	 * True if has "tileId" attribute
	 */
	boolean isSetTileId();

	/**
	 * Sets the "tileId" attribute
	 */
	void setTileId( java.lang.String tileId );

	/**
	 * Sets (as xml) the "tileId" attribute
	 */
	void xsetTileId( org.apache.xmlbeans.XmlString tileId );

	/**
	 * Unsets the "tileId" attribute
	 */
	void unsetTileId();

	/**
	 * Gets the "tileType" attribute
	 */
	java.lang.String getTileType();

	/**
	 * Gets (as xml) the "tileType" attribute
	 */
	org.apache.xmlbeans.XmlString xgetTileType();

	/**
	 * True if has "tileType" attribute
	 */
	boolean isSetTileType();

	/**
	 * Sets the "tileType" attribute
	 */
	void setTileType( java.lang.String tileType );

	/**
	 * Sets (as xml) the "tileType" attribute
	 */
	void xsetTileType( org.apache.xmlbeans.XmlString tileType );

	/**
	 * Unsets the "tileType" attribute
	 */
	void unsetTileType();

	/**
	 * Gets the "name" attribute
	 */
	java.lang.String getName();

	/**
	 * Gets (as xml) the "name" attribute
	 */
	org.apache.xmlbeans.XmlString xgetName();

	/**
	 * True if has "name" attribute
	 */
	boolean isSetName();

	/**
	 * Sets the "name" attribute
	 */
	void setName( java.lang.String name );

	/**
	 * Sets (as xml) the "name" attribute
	 */
	void xsetName( org.apache.xmlbeans.XmlString name );

	/**
	 * Unsets the "name" attribute
	 */
	void unsetName();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates a new, empty tile with no settings and no attributes set. Null options means the
		 * library defaults.
		 */
		public static DashboardTileConfig newInstance()
		{
			// The loader here comes from the thread context class loader, not the class loader
			// used for type. Both must see the same schema classes, or the cast can fail.
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().newInstance( DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig newInstance( XmlOptions options )
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().newInstance( DashboardTileConfig.type, options );
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static DashboardTileConfig parse( java.lang.String xmlAsString ) throws XmlException
		{
			// The text is read as a document of this type. The cast assumes the loader returns a
			// DashboardTileConfig, and malformed XML surfaces as XmlException.
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DashboardTileConfig.type, options );
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static DashboardTileConfig parse( File file ) throws XmlException, IOException
		{
			// Same as the string overload, but reading from a file. Read failures surface as
			// IOException, separate from XmlException for bad content.
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( file, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( file, DashboardTileConfig.type, options );
		}

		public static DashboardTileConfig parse( java.net.URL u ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( u, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( u, DashboardTileConfig.type, options );
		}

		public static DashboardTileConfig parse( java.io.InputStream is ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( is, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( is, DashboardTileConfig.type, options );
		}

		public static DashboardTileConfig parse( java.io.Reader r ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( r, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( r, DashboardTileConfig.type, options );
		}

		/**
		 * StAX overload: the result is built from the events the reader delivers. No IOException
		 * is declared, because reading goes through the reader itself.
		 */
		public static DashboardTileConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( sr, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( sr, DashboardTileConfig.type, options );
		}

		/**
		 * Builds the typed view from a DOM node instead of serialized text.
		 */
		public static DashboardTileConfig parse( org.w3c.dom.Node node ) throws XmlException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( node, DashboardTileConfig.type, null );
		}

		public static DashboardTileConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( node, DashboardTileConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DashboardTileConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Kept for the deprecated XmlBeans XMLInputStream API. Every other overload goes
			// through the same context loader and type.
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( xis, DashboardTileConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static DashboardTileConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (DashboardTileConfig) XmlBeans.getContextTypeLoader().parse( xis, DashboardTileConfig.type, options );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks events against this tile type as they are read. It
			// returns a stream rather than a tile.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DashboardTileConfig.type, null );
		}

		/**
		 * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
		 */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DashboardTileConfig.type, options );
		}

		/**
		 * Private so that Factory, which only groups static creation and parse methods, is never
		 * instantiated.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
