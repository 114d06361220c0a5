/*
 * Declares the XmlBeans binding for an endpoint group: an ordered run of endpoint children plus an
 * optional name value, reachable both as a plain String and as a typed XmlString. Every instance
 * is typed by the shared SchemaType constant, which the nested Factory passes to the context type
 * loader for each creation, parse or validating stream it offers. Callers never construct
 * implementations directly; they obtain one from Factory and then read or edit it through the
 * accessors, which work on the underlying XML store.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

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

public abstract interface EndpointGroupConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by loading the compiled type system
     * through this interface's own class loader and looking up the named handle; every Factory
     * method depends on it to tag the result with the right schema type.
     */
    SchemaType type = ( SchemaType )XmlBeans.typeSystemForClassLoader( EndpointGroupConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle( "endpointgroupf318type" );

    /**
     * Typed list view over the endpoint children, as opposed to the array getter below, which
     * hands back a snapshot array.
     */
    List<EndpointGroupEndpointConfig> getEndpointList();

    @Deprecated
    EndpointGroupEndpointConfig[] getEndpointArray();

    /**
     * Index-based accessors expect a position from zero up to sizeOfEndpointArray() minus one, so
     * read the size first when iterating.
     */
    EndpointGroupEndpointConfig getEndpointArray( int index );

    int sizeOfEndpointArray();

    /**
     * Replaces the whole run of endpoint children with the given array, in array order.
     */
    void setEndpointArray( EndpointGroupEndpointConfig[] endpointArray);

    void setEndpointArray( int index, EndpointGroupEndpointConfig endpoint);

    /**
     * Inserts a fresh empty endpoint at the given position, pushing later ones back by one;
     * addNewEndpoint appends at the end instead, so with three endpoints insertNewEndpoint(0)
     * makes the old first endpoint index 1.
     */
    EndpointGroupEndpointConfig insertNewEndpoint( int index );

    EndpointGroupEndpointConfig addNewEndpoint();

    /**
     * Removing shifts later endpoints down, so when removing several by index, go from the highest
     * index to the lowest.
     */
    void removeEndpoint( int index );

    String getName();

    /**
     * The x-prefixed pair reads and writes the name as a schema-typed XmlString rather than a Java
     * String.
     */
    XmlString xgetName();

    /**
     * The name is optional: isSetName reports whether it is present, and unsetName removes it
     * entirely rather than leaving an empty value.
     */
    boolean isSetName();

    void setName( String name );

    void xsetName( XmlString name );

    void unsetName();

    /**
     * Static entry points for obtaining instances; each delegates to
     * XmlBeans.getContextTypeLoader(), so types are resolved through the current thread's context
     * class loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this schema type with default options.
         */
        public static EndpointGroupConfig newInstance()
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().newInstance(EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig newInstance( XmlOptions options )
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().newInstance(EndpointGroupConfig.type, options );
        }

        /**
         * Overloads without an XmlOptions argument pass null, meaning the loader's defaults;
         * malformed input or input that does not fit this type is reported as XmlException.
         */
        public static EndpointGroupConfig parse( String xmlAsString ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointGroupConfig.type, options );
        }

        /**
         * File, URL, stream and reader sources may also fail with IOException while the content is
         * being read.
         */
        public static EndpointGroupConfig parse( File file ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(file, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(file, EndpointGroupConfig.type, options );
        }

        public static EndpointGroupConfig parse( URL url ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(url, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( URL url, XmlOptions options ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(url, EndpointGroupConfig.type, options );
        }

        public static EndpointGroupConfig parse( InputStream inputStream ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(inputStream, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( InputStream inputStream, XmlOptions options ) throws XmlException,
                IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(inputStream, EndpointGroupConfig.type, options );
        }

        public static EndpointGroupConfig parse( Reader reader ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(reader, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( Reader reader, XmlOptions options ) throws XmlException, IOException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(reader, EndpointGroupConfig.type, options );
        }

        /**
         * StAX and DOM sources are read from their current position or node rather than from raw
         * text.
         */
        public static EndpointGroupConfig parse( XMLStreamReader xmlStreamReader ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    EndpointGroupConfig.type, options );
        }

        public static EndpointGroupConfig parse( Node node ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(node, EndpointGroupConfig.type, null );
        }

        public static EndpointGroupConfig parse( Node node, XmlOptions options ) throws XmlException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(node, EndpointGroupConfig.type, options );
        }

        /**
         * The XMLInputStream overloads build on the older XmlBeans streaming API and are kept only
         * for compatibility.
         */
        @Deprecated
        public static EndpointGroupConfig parse( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    EndpointGroupConfig.type, null );
        }

        @Deprecated
        public static EndpointGroupConfig parse( XMLInputStream xmlInputStream, XmlOptions options )
                throws XmlException,
                XMLStreamException
        {
            return ( EndpointGroupConfig )XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    EndpointGroupConfig.type, options );
        }

        /**
         * Wraps the given stream so events passing through it are checked against this schema
         * type.
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    EndpointGroupConfig.type, null );
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    EndpointGroupConfig.type, options );
        }

        /**
         * Private so Factory serves only as a holder for its static methods.
         */
        private Factory()
        {
        }
    }
}
