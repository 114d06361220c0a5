/*
 * Binds one XML element that holds a repeated list of database connection children to a typed
 * XmlBeans interface. Callers read and change the children through list, array and index
 * accessors, or build the whole element through the nested Factory. Each Factory method hands the
 * static schema type to the context type loader, together with options that may be null, so every
 * one of them depends on that type having been resolved when the interface was initialised.
 */
package com.eviware.soapui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface DatabaseConnectionContainerConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading a compiled schema type system
     * through this interface's own class loader and looking up a handle in it; every Factory call
     * below passes this value so that the loader creates or parses this exact type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DatabaseConnectionContainerConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("databaseconnectioncontainer133atype");
    
    /**
     * Returns the repeated databaseConnection children in document order; its size always equals
     * sizeOfDatabaseConnectionArray().
     */
    List<DatabaseConnectionConfig> getDatabaseConnectionList();
    
    /**
     * Array form of the same children, kept only for older callers; new code should use the list
     * or the indexed accessors.
     */
    @Deprecated
    DatabaseConnectionConfig[] getDatabaseConnectionArray();
    
    /**
     * Takes a zero-based position, so with three children the valid values of i are 0, 1 and 2.
     */
    DatabaseConnectionConfig getDatabaseConnectionArray(int i);
    
    /**
     * Sets the upper bound for every indexed method here: valid indexes run from 0 to this count
     * minus one.
     */
    int sizeOfDatabaseConnectionArray();
    
    /**
     * Replaces the whole set of children with the array's contents, so passing two elements leaves
     * exactly two children, whatever the count was before.
     */
    void setDatabaseConnectionArray(DatabaseConnectionConfig[] array);
    
    /**
     * Overwrites only the child at position i; the count and the other children stay as they were.
     */
    void setDatabaseConnectionArray(int i, DatabaseConnectionConfig databaseConnection);
    
    /**
     * Creates an empty child at position i and returns it for filling in; later children move up,
     * so with three children an insert at 1 puts the old index-1 entry at index 2.
     */
    DatabaseConnectionConfig insertNewDatabaseConnection(int i);
    
    /**
     * Appends an empty child after the last one, so its index equals the previous size, and
     * returns it for filling in.
     */
    DatabaseConnectionConfig addNewDatabaseConnection();
    
    /**
     * Later children move down one place, so an index held from before the call may now point to a
     * different entry.
     */
    void removeDatabaseConnection(int i);
    
    /**
     * Static entry points only; each one delegates to the context type loader and casts the result
     * back to this interface.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance using default options, because null is passed where options
         * would go.
         */
        public static DatabaseConnectionContainerConfig newInstance()
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().newInstance( DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig newInstance( XmlOptions options )
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().newInstance( DatabaseConnectionContainerConfig.type, options );
        }
        
        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory()
        {
        }
        
        /**
         * Parses XML held in memory; XmlException is declared for input that cannot be turned into
         * this type.
         */
        public static DatabaseConnectionContainerConfig parse(java.lang.String xmlAsString) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, DatabaseConnectionContainerConfig.type, options );
        }
        
        /**
         * The file, URL, stream and reader overloads also declare IOException, since they read
         * from an outside source before parsing.
         */
        public static DatabaseConnectionContainerConfig parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( file, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( file, DatabaseConnectionContainerConfig.type, options );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( u, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( u, DatabaseConnectionContainerConfig.type, options );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( is, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( is, DatabaseConnectionContainerConfig.type, options );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( r, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( r, DatabaseConnectionContainerConfig.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads declare only XmlException and consume input the
         * caller has already opened or built.
         */
        public static DatabaseConnectionContainerConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( sr, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( sr, DatabaseConnectionContainerConfig.type, options );
        }
        
        public static DatabaseConnectionContainerConfig parse(org.w3c.dom.Node node) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( node, DatabaseConnectionContainerConfig.type, null );
        }
        
        public static DatabaseConnectionContainerConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( node, DatabaseConnectionContainerConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static DatabaseConnectionContainerConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Uses null options, which means the loader's defaults, just like the other
          // single-argument overloads.
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( xis, DatabaseConnectionContainerConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static DatabaseConnectionContainerConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (DatabaseConnectionContainerConfig) XmlBeans.getContextTypeLoader().parse( xis, DatabaseConnectionContainerConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Wraps the stream, rather than parsing it, so that its events are checked against this
          // type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DatabaseConnectionContainerConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          // Same wrapping as the overload above, but with caller-supplied options passed on to the
          // loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DatabaseConnectionContainerConfig.type, options );
        }
        
    }
    
}
