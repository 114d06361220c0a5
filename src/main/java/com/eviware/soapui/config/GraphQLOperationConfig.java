/*
 * Defines the typed view of an XML configuration element that holds an ordered sequence of GraphQL
 * request elements, an environment spec element and a binding operation name. The last two can be
 * present or absent, as their isSet and unset methods show. Callers get an instance from the
 * nested Factory, which creates an empty one or parses one from a string, file, URL, stream,
 * reader or DOM node. Every Factory method hands the static type field to the XmlBeans context
 * type loader, so the loader knows which schema type to build or expect, and then casts the result
 * to this interface.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface GraphQLOperationConfig extends ModelItemConfig {

    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's class loader; every Factory method below passes it to the loader as the expected
     * schema type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( GraphQLOperationConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
                    .resolveHandle("graphqloperation89d2type");

    List<GraphQLRequestConfig> getGraphQLRequestList();

    /**
     * Deprecated; getGraphQLRequestList reaches the same request elements through a List.
     */
    @Deprecated
    GraphQLRequestConfig[] getGraphQLRequestArray();

    GraphQLRequestConfig getGraphQLRequestArray( int index );

    int sizeOfGraphQLRequestArray();

    /**
     * Replaces the whole request sequence in one call, while the overload below replaces only the
     * element at one position.
     */
    void setGraphQLRequestArray( GraphQLRequestConfig[] requestArray );

    void setGraphQLRequestArray( int index, GraphQLRequestConfig request );

    /**
     * Creates an empty request element at the given position and returns it so the caller can fill
     * it in; addNewGraphQLRequest does the same at the end of the sequence.
     */
    GraphQLRequestConfig insertNewGraphQLRequest( int index );

    GraphQLRequestConfig addNewGraphQLRequest();

    void removeGraphQLRequest( int index );

    /**
     * The environment spec is a single optional child: isSetEnvironmentSpec tells whether it is
     * present, addNewEnvironmentSpec creates it and unsetEnvironmentSpec drops it.
     */
    AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec();

    boolean isSetEnvironmentSpec();

    void setEnvironmentSpec( AuthProfileHolderEnvironmentSpecConfig environmentSpec );

    AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec();

    void unsetEnvironmentSpec();

    String getBindingOperationName();

    /**
     * The x-prefixed accessors read and write the name as an XmlString, the typed XML value,
     * instead of a plain Java String.
     */
    XmlString xgetBindingOperationName();

    boolean isSetBindingOperationName();

    void setBindingOperationName(String bindingOperationName);

    void xsetBindingOperationName(XmlString bindingOperationName);

    void unsetBindingOperationName();

    /**
     * Holds only static entry points; each pair of overloads differs just in whether XmlOptions
     * are passed, and the one-argument form passes null, which leaves the loader's default options
     * in force.
     */
    public static final class Factory {

        public static GraphQLOperationConfig newInstance() {
            // The cast only gives the null argument a type; it does not change which loader method
            // runs.
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().newInstance( GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig newInstance( XmlOptions options ) {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().newInstance( GraphQLOperationConfig.type, options );
        }

        /**
         * Parses the whole string as XML and throws XmlException when it is not well formed or its
         * content does not fit type.
         */
        public static GraphQLOperationConfig parse( String xmlAsString ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( File file ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( file, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( file, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( URL url ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( url, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( URL url, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( url, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( InputStream stream ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( InputStream stream, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( Reader reader ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( XMLStreamReader reader ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( XMLStreamReader reader, XmlOptions options ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationConfig.type, options );
        }

        public static GraphQLOperationConfig parse( Node node ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( node, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationConfig parse( Node node, XmlOptions options ) throws XmlException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( node, GraphQLOperationConfig.type, options );
        }

        /**
         * Deprecated overloads that take the older XmlBeans XMLInputStream and can also throw that
         * package's XMLStreamException.
         */
        @Deprecated
        public static GraphQLOperationConfig parse( XMLInputStream stream ) throws XmlException, XMLStreamException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        @Deprecated
        public static GraphQLOperationConfig parse( XMLInputStream stream, XmlOptions options ) throws XmlException, XMLStreamException {
            return (GraphQLOperationConfig) XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationConfig.type, options );
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream stream ) throws XmlException, XMLStreamException {
            // Returns a stream that checks the events it passes on against type, instead of
            // building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( stream, GraphQLOperationConfig.type, (XmlOptions)null );
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream stream, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( stream, GraphQLOperationConfig.type, options );
        }

        /**
         * Private so the class cannot be instantiated; it serves only as a holder for the static
         * methods.
         */
        private Factory() {    }
    }
}
