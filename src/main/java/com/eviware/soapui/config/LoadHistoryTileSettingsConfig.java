/*
 * Describes a settings object made of three optional child elements: mode, holding a
 * DashboardDateFilterConfig; project, a plain string with an XmlString view; and filter, holding a
 * LoadResultFilterConfig. Each child can be tested with isSet and removed with unset. The two
 * complex children can also be created empty in place with addNew, after which the returned object
 * is filled in directly. The nested Factory creates or parses instances by giving the static
 * SchemaType field to the XmlBeans context type loader and casting the result to this interface.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Java type: com.eviware.soapui.config.LoadHistoryTileSettingsConfig
 */
public interface LoadHistoryTileSettingsConfig extends XmlObject
{
    /**
     * Looked up when the interface is initialised, through this interface's own class loader. It
     * uses the same type-system name that KeyMaterialCryptoConfig uses, so both types come from
     * one schema type system and differ only in the handle resolved. Every Factory method below
     * passes this value to the loader.
     */
    public static final SchemaType type = ( SchemaType )XmlBeans.typeSystemForClassLoader(
            LoadHistoryTileSettingsConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle(
            "loadhistorytilesettings5f83type" );

    /**
     * Gets the "mode" element
     */
    DashboardDateFilterConfig getMode();

    /**
     * True if has "mode" element
     */
    boolean isSetMode();

    /**
     * Sets the "mode" element
     */
    void setMode( DashboardDateFilterConfig mode );

    /**
     * Appends and returns a new empty "mode" element
     */
    DashboardDateFilterConfig addNewMode();

    /**
     * Unsets the "mode" element
     */
    void unsetMode();

    /**
     * Gets the "project" element
     */
    String getProject();

    /**
     * Gets (as xml) the "project" element
     */
    XmlString xgetProject();

    /**
     * True if has "project" element
     */
    boolean isSetProject();

    /**
     * Sets the "project" element
     */
    void setProject( String project );

    /**
     * Sets (as xml) the "project" element
     */
    void xsetProject( XmlString project );

    /**
     * Unsets the "project" element
     */
    void unsetProject();

    /**
     * Gets the "filter" element
     */
    LoadResultFilterConfig getFilter();

    /**
     * True if has "filter" element
     */
    boolean isSetFilter();

    /**
     * Sets the "filter" element
     */
    void setFilter( LoadResultFilterConfig filter );

    /**
     * Appends and returns a new empty "filter" element
     */
    LoadResultFilterConfig addNewFilter();

    /**
     * Unsets the "filter" element
     */
    void unsetFilter();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance with default options. None of the three optional children
         * exists yet, so mode and filter need setMode or addNewMode, and setFilter or
         * addNewFilter, before they hold data.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig newInstance()
        {
            // The loader hands back a plain XmlObject; the cast narrows it to this interface,
            // while the SchemaType argument decides what is actually built.
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader()
                    .newInstance( com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * Same as the no-argument form, but the supplied XmlOptions go to the loader; passing null
         * gives the same result as that form.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig newInstance( XmlOptions options )
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader()
                    .newInstance( com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Parses the XML text into a LoadHistoryTileSettingsConfig instance without any XMLSchema validation.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( String xmlText )
                throws XmlException
        {
            // Default options are used because null is passed; text that is not well-formed XML
            // ends in XmlException.
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    xmlText, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * The caller's options reach the loader unchanged, so any load settings on them apply to
         * this parse.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( String xmlText, XmlOptions options )
                throws XmlException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    xmlText, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * The File overloads read from disk and add IOException, for open and read failures, on
         * top of parse errors.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( File file )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    file, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    file, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Resolving the URL may involve file or network access, so this call can block and can
         * fail with IOException before parsing begins.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( URL u )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    u, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    u, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Byte input: the XML parser decodes characters itself, in contrast to the Reader
         * overloads further down.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( InputStream is )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    is, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( InputStream is,
                XmlOptions options ) throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    is, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Reader input arrives as characters the caller has already decoded.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( Reader r )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    r, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    r, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Parses from a StAX reader at its current position; only XmlException is declared because
         * reading is left to that reader.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( XMLStreamReader sr )
                throws XmlException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    sr, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * Options variant of the StAX parse; everything else matches the overload above.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( XMLStreamReader sr,
                XmlOptions options ) throws XmlException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    sr, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * Builds the instance from an existing DOM node without going through text first.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( Node node )
                throws XmlException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    node, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * Options variant of the DOM parse, with the caller's XmlOptions in place of null.
         */
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( Node node, XmlOptions options )
                throws XmlException
        {
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    node, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Deprecated bridge for the older XMLInputStream API; besides XmlException, it can
            // raise XMLStreamException from that stream.
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    xis, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.LoadHistoryTileSettingsConfig parse( XMLInputStream xis,
                XmlOptions options ) throws XmlException, XMLStreamException
        {
            // Same bridge as above, with the caller's options forwarded to the loader.
            return ( com.eviware.soapui.config.LoadHistoryTileSettingsConfig ) XmlBeans.getContextTypeLoader().parse(
                    xis, com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Yields a stream, not an object; events pulled through it are checked by the loader
            // against this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, null );
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            // Options variant of the validating stream, with the caller's XmlOptions given to the
            // loader instead of null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.LoadHistoryTileSettingsConfig.type, options );
        }

        /**
         * The private constructor keeps the Factory from being instantiated, so only its static
         * methods are usable.
         */
        private Factory()
        {
        } // No instance
    }
}
