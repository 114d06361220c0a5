package com.eviware.loadui.config;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * <p>
 * Interface for the workspaceItem element
 * </p>
 */
public interface WorkspaceItemConfig extends ModelItemConfig
{
	/**
	 * Resolved once, at interface initialization, through this interface's class loader, and used
	 * as the expected type by every factory method below. Because the interface extends
	 * ModelItemConfig, each instance can be passed wherever a ModelItemConfig is accepted.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			WorkspaceItemConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("workspaceitem707ftype");

	/**
	 * <p>
	 * Get a list of the project elements:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @return a list of ProjectReferenceConfig
	 *         </p>
	 */
	List<ProjectReferenceConfig> getProjectList();

	/**
	 * <p>
	 * Get array of all project elements:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @return an array of ProjectReferenceConfig
	 *         </p>
	 */
	@Deprecated
	ProjectReferenceConfig[] getProjectArray();

	/**
	 * <p>
	 * Get nth element of project element:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @return nth element of ProjectReferenceConfig
	 *         </p>
	 */
	ProjectReferenceConfig getProjectArray( int i );

	/**
	 * <p>
	 * Get number of project elements:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @return number of ProjectReferenceConfig elements
	 *         </p>
	 */
	int sizeOfProjectArray();

	/**
	 * <p>
	 * set all project elements:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @param projects
	 *           list of projects
	 *           </p>
	 */
	void setProjectArray( ProjectReferenceConfig[] projects );

	/**
	 * <p>
	 * set nth project element:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	void setProjectArray( int i, ProjectReferenceConfig value );

	/**
	 * <p>
	 * insert nth new project element:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	ProjectReferenceConfig insertNewProject( int i );

	/**
	 * <p>
	 * add new project element:
	 * 
	 * A project tag containing the project label and file system reference.
	 * </p>
	 */
	ProjectReferenceConfig addNewProject();

	/**
	 * <p>
	 * Remove nth project element:
	 * 
	 * A project tag containing the project label and file system reference.
	 * 
	 * @param i
	 *           position in the list
	 *           </p>
	 */
	void removeProject( int i );

	/**
	 * <p>
	 * Get loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * 
	 * @return the String version
	 *         </p>
	 */
	java.lang.String getLoaduiVersion();

	/**
	 * <p>
	 * Get loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * 
	 * @return the String version
	 *         </p>
	 */
	org.apache.xmlbeans.XmlString xgetLoaduiVersion();

	/**
	 * <p>
	 * Get whether loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * 
	 * @return true if isSet
	 *         </p>
	 */
	boolean isSetLoaduiVersion();

	/**
	 * <p>
	 * Set loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * 
	 * @param loaduiVersion
	 *           the String version
	 *           </p>
	 */
	void setLoaduiVersion( java.lang.String loaduiVersion );

	/**
	 * <p>
	 * Set loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * 
	 * @param loaduiVersion
	 *           the String version
	 *           </p>
	 */
	void xsetLoaduiVersion( org.apache.xmlbeans.XmlString loaduiVersion );

	/**
	 * <p>
	 * UnSet loaduiVersion attribute:
	 * 
	 * The version of LoadUI that last saved this file.
	 * </p>
	 */
	void unsetLoaduiVersion();

	/**
	 *  A Factory class with static methods for creating instances
	 *  of this type.
	 */

	public static final class Factory
	{
		/**
		 * Builds an empty workspace with no project references and with loaduiVersion unset, so
		 * isSetLoaduiVersion returns false until something sets it. The lookup uses the thread
		 * context class loader, which differs from the loader that resolved the type field, so
		 * both must see the schema classes.
		 */
		public static WorkspaceItemConfig newInstance()
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().newInstance( WorkspaceItemConfig.type, null );
		}

		/**
		 * Equivalent to the no-argument form, which passes null, meaning the library's default
		 * options.
		 */
		public static WorkspaceItemConfig newInstance( XmlOptions options )
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().newInstance( WorkspaceItemConfig.type, options );
		}

		/**  @param xmlAsString the string value to parse */
		public static WorkspaceItemConfig parse( java.lang.String xmlAsString ) throws XmlException
		{
			// Parses the text against this type. Malformed XML is reported as the checked
			// XmlException, never as an unchecked error.
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, WorkspaceItemConfig.type, null );
		}

		/**
		 * Options pass straight through to the loader. The overload without them makes the same
		 * call with null.
		 */
		public static WorkspaceItemConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, WorkspaceItemConfig.type,
					options );
		}

		/**  @param file the file from which to load an xml document */
		public static WorkspaceItemConfig parse( File file ) throws XmlException, IOException
		{
			// A workspace file that cannot be read raises IOException. One that reads but does not
			// parse raises XmlException, so the two cases can be told apart.
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( file, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( File file, XmlOptions options ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( file, WorkspaceItemConfig.type, options );
		}

		/**
		 * The loader opens the URL itself, so connection and protocol failures surface as
		 * IOException.
		 */
		public static WorkspaceItemConfig parse( java.net.URL u ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( u, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( u, WorkspaceItemConfig.type, options );
		}

		/**
		 * The loader reads the stream as raw bytes, so the encoding comes from the XML prolog
		 * rather than from the caller.
		 */
		public static WorkspaceItemConfig parse( java.io.InputStream is ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( is, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( is, WorkspaceItemConfig.type, options );
		}

		/**
		 * Characters from a Reader are already decoded, so any encoding named in the prolog does
		 * not change how they are read.
		 */
		public static WorkspaceItemConfig parse( java.io.Reader r ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( r, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( r, WorkspaceItemConfig.type, options );
		}

		/**
		 * Declares only XmlException, as do the Node overloads, because the input is already
		 * parsed into a tree or held behind a reader with its own error reporting.
		 */
		public static WorkspaceItemConfig parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( sr, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( sr, WorkspaceItemConfig.type, options );
		}

		public static WorkspaceItemConfig parse( org.w3c.dom.Node node ) throws XmlException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( node, WorkspaceItemConfig.type, null );
		}

		public static WorkspaceItemConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( node, WorkspaceItemConfig.type, options );
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static WorkspaceItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Kept for callers on the legacy XMLInputStream API. The XMLStreamReader overload
			// accepts the same kind of input.
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( xis, WorkspaceItemConfig.type, null );
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static WorkspaceItemConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (WorkspaceItemConfig) XmlBeans.getContextTypeLoader().parse( xis, WorkspaceItemConfig.type, options );
		}

		/**  @deprecated {@link XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps the stream so each event is checked against the workspaceItem type while it is
			// read. Nothing is built into an instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WorkspaceItemConfig.type, null );
		}

		/**  @deprecated {@link XMLInputStream} */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WorkspaceItemConfig.type, options );
		}

		/**
		 * Private so that Factory stays a holder of static methods and no instance can be created.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
