package com.eviware.loadui.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * <p>
 * Interface for the statisticsPage element
 * </p>
 */
public interface StatisticsPageConfig extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized, through this interface's own class
	 * loader. The type-system name and handle must match the compiled schema that ships with this
	 * class, because every factory method below passes this field as the expected type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			StatisticsPageConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("statisticspaged043type");

	/**
	 * <p>
	 * Get a list of the chartGroup elements:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @return a list of ChartGroupConfig
	 *         </p>
	 */
	List<ChartGroupConfig> getChartGroupList();

	/**
	 * <p>
	 * Get array of all chartGroup elements:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @return an array of ChartGroupConfig
	 *         </p>
	 */
	@Deprecated
	ChartGroupConfig[] getChartGroupArray();

	/**
	 * <p>
	 * Get nth element of chartGroup element:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @return nth element of ChartGroupConfig
	 *         </p>
	 */
	ChartGroupConfig getChartGroupArray( int i );

	/**
	 * <p>
	 * Get number of chartGroup elements:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @return number of ChartGroupConfig elements
	 *         </p>
	 */
	int sizeOfChartGroupArray();

	/**
	 * <p>
	 * set all chartGroup elements:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @param chartGroups
	 *           list of chartGroups
	 *           </p>
	 */
	void setChartGroupArray( ChartGroupConfig[] chartGroups );

	/**
	 * <p>
	 * set nth chartGroup element:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	void setChartGroupArray( int i, ChartGroupConfig value );

	/**
	 * <p>
	 * insert nth new chartGroup element:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	ChartGroupConfig insertNewChartGroup( int i );

	/**
	 * <p>
	 * add new chartGroup element:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * </p>
	 */
	ChartGroupConfig addNewChartGroup();

	/**
	 * <p>
	 * Remove nth chartGroup element:
	 * 
	 * A ChartGroup tag specifying a collection of charts.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	void removeChartGroup( int i );

	/**
	 * <p>
	 * Get title attribute:
	 * 
	 * This is the title given to the tab.
	 * 
	 * @return title of this page
	 *         </p>
	 */
	java.lang.String getTitle();

	/**
	 * <p>
	 * Get title attribute:
	 * 
	 * This is the title given to the tab.
	 * 
	 * @return title of this page
	 *         </p>
	 */
	org.apache.xmlbeans.XmlString xgetTitle();

	/**
	 * <p>
	 * Get whether title attribute:
	 * 
	 * This is the title given to the tab.
	 * 
	 * @return true if isSet
	 *         </p>
	 */
	boolean isSetTitle();

	/**
	 * <p>
	 * Set title attribute:
	 * 
	 * This is the title given to the tab.
	 * 
	 * @param title
	 *           title of this page
	 *           </p>
	 */
	void setTitle( java.lang.String title );

	/**
	 * <p>
	 * Set title attribute:
	 * 
	 * This is the title given to the tab.
	 * 
	 * @param title
	 *           title of this page
	 *           </p>
	 */
	void xsetTitle( org.apache.xmlbeans.XmlString title );

	/**
	 * <p>
	 * UnSet title attribute:
	 * 
	 * This is the title given to the tab.
	 * </p>
	 */
	void unsetTitle();

	/**
	 *  A Factory class with static methods for creating instances
	 *  of this type.
	 */

	public static final class Factory
	{
		/**
		 * Builds an empty page with no chart groups and no title attribute set. Factory lookups go
		 * through the thread context class loader, not the loader used for the type field above,
		 * so the schema classes must be visible to both.
		 */
		public static StatisticsPageConfig newInstance()
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().newInstance( StatisticsPageConfig.type, null );
		}

		/**
		 * Same as the no-argument form, which is this call with null options, meaning the library
		 * defaults.
		 */
		public static StatisticsPageConfig newInstance( XmlOptions options )
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().newInstance( StatisticsPageConfig.type, options );
		}

		/**  @param xmlAsString the string value to parse */
		public static StatisticsPageConfig parse( java.lang.String xmlAsString ) throws XmlException
		{
			// Parses the text against this type. Malformed XML comes back as the checked
			// XmlException, so callers must handle it.
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, StatisticsPageConfig.type, null );
		}

		/**
		 * Every overload that takes options forwards them unchanged. Its twin without options
		 * makes the same call with null.
		 */
		public static StatisticsPageConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, StatisticsPageConfig.type,
					options );
		}

		/**  @param file the file from which to load an xml document */
		public static StatisticsPageConfig parse( File file ) throws XmlException, IOException
		{
			// Two failures are kept apart here: reading the file fails with IOException, and
			// content that does not parse fails with XmlException.
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( file, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( file, StatisticsPageConfig.type, options );
		}

		/**
		 * The loader opens and reads the URL itself, so network or protocol failures arrive as
		 * IOException, not XmlException.
		 */
		public static StatisticsPageConfig parse( java.net.URL u ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( u, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( u, StatisticsPageConfig.type, options );
		}

		public static StatisticsPageConfig parse( java.io.InputStream is ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( is, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException,
				IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( is, StatisticsPageConfig.type, options );
		}

		/**
		 * A Reader hands over characters that are already decoded, so an encoding declared in the
		 * XML prolog does not change how this text is read.
		 */
		public static StatisticsPageConfig parse( java.io.Reader r ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( r, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( r, StatisticsPageConfig.type, options );
		}

		/**
		 * Only XmlException is declared here and for the Node overloads, since the input is
		 * already in memory or behind a reader that reports its own errors.
		 */
		public static StatisticsPageConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( sr, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( sr, StatisticsPageConfig.type, options );
		}

		public static StatisticsPageConfig parse( org.w3c.dom.Node node ) throws XmlException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( node, StatisticsPageConfig.type, null );
		}

		public static StatisticsPageConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( node, StatisticsPageConfig.type, options );
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static StatisticsPageConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Serves callers still on the legacy XMLInputStream API. The XMLStreamReader overload
			// covers the same kind of input.
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( xis, StatisticsPageConfig.type, null );
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static StatisticsPageConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (StatisticsPageConfig) XmlBeans.getContextTypeLoader().parse( xis, StatisticsPageConfig.type, options );
		}

		/**  @deprecated {@link XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a wrapped stream whose events are checked against this type as they are
			// read. No instance is built.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, StatisticsPageConfig.type, null );
		}

		/**  @deprecated {@link XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, StatisticsPageConfig.type, options );
		}

		/**
		 * Private so that Factory holds only static methods and can never be instantiated.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
