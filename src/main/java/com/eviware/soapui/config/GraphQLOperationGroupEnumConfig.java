/*
 * Defines a string-valued XML type limited to three kinds of GraphQL operation group, query,
 * mutation and subscription, and ties each name to a fixed number. The nested Enum keeps one
 * instance per name in a lookup table. The QUERY, MUTATION and SUBSCRIPTION constants are fetched
 * from that table by name, and the INT_ constants mirror the numbers the table assigns. Values of
 * the interface itself come from the nested Factory, which builds a value from a Java object or
 * creates and parses documents through the XmlBeans context type loader with the static type
 * field.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlString, so a value is also a plain XML string; enumValue and set view and change it
 * as one of the Enum constants.
 */
public interface GraphQLOperationGroupEnumConfig extends XmlString {

    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( GraphQLOperationGroupEnumConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
                    .resolveHandle("graphqloperationgroupenum5c40type");

    StringEnumAbstractBase enumValue();

    /**
     * Takes the common base type, so an instance from the Enum table can be passed here;
     * GraphQLOperationGroupConfig.setType is the typed way to set a kind on a group.
     */
    void set( StringEnumAbstractBase value );

    /**
     * Looked up by name through Enum.forString; reading these constants first initializes Enum,
     * whose table is built by its static initializer, so the lookup finds the three entries; for
     * example forString("mutation") returns the entry built with number 2.
     */
    public static final Enum QUERY = Enum.forString( "query" );
    public static final Enum MUTATION = Enum.forString( "mutation" );
    public static final Enum SUBSCRIPTION = Enum.forString( "subscription" );
    /**
     * These numbers must stay equal to those passed to the Enum constructors in table, because
     * code comparing intValue() against them relies on it; QUERY.intValue() is 1, matching
     * INT_QUERY.
     */
    public static final int INT_QUERY = 1;
    public static final int INT_MUTATION = 2;
    public static final int INT_SUBSCRIPTION = 3;

    public static final class Factory {

        /**
         * Builds a value from a Java object, such as one of the three names, through the schema
         * type itself rather than the context type loader.
         */
        public static GraphQLOperationGroupEnumConfig newValue( Object value ) {
            return (GraphQLOperationGroupEnumConfig) type.newValue( value );
        }

        /**
         * Creates an empty value of type with the loader's default options; the parse overloads
         * below follow the same pattern for each input source.
         */
        public static GraphQLOperationGroupEnumConfig newInstance() {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().newInstance( GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig newInstance( XmlOptions options ) {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().newInstance( GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( String xmlAsString ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( xmlAsString, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( xmlAsString, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( File file ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( file, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( file, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( URL url ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( url, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( URL url, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( url, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( InputStream stream ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( InputStream stream, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( Reader reader ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( XMLStreamReader reader ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( XMLStreamReader reader, XmlOptions options ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( reader, GraphQLOperationGroupEnumConfig.type, options );
        }

        public static GraphQLOperationGroupEnumConfig parse( Node node ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( node, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        public static GraphQLOperationGroupEnumConfig parse( Node node, XmlOptions options ) throws XmlException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( node, GraphQLOperationGroupEnumConfig.type, options );
        }

        /**
         * Deprecated overloads that work on the older XmlBeans XMLInputStream.
         */
        @Deprecated
        public static GraphQLOperationGroupEnumConfig parse( XMLInputStream stream ) throws XmlException, XMLStreamException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        @Deprecated
        public static GraphQLOperationGroupEnumConfig parse( XMLInputStream stream, XmlOptions options ) throws XmlException, XMLStreamException {
            return (GraphQLOperationGroupEnumConfig)XmlBeans.getContextTypeLoader().parse( stream, GraphQLOperationGroupEnumConfig.type, options );
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream stream ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( stream, GraphQLOperationGroupEnumConfig.type, (XmlOptions)null );
        }

        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream stream, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( stream, GraphQLOperationGroupEnumConfig.type, options );
        }

        private Factory() {    }
    }

    /**
     * Holds the three kinds as constants; comparing them with == works because each name has one
     * instance, kept in table and restored by readResolve.
     */
    public static final class Enum extends StringEnumAbstractBase {

        /**
         * Package-private copies of the outer INT_ constants, with the same numbers.
         */
        static final int INT_QUERY = 1;
        static final int INT_MUTATION = 2;
        static final int INT_SUBSCRIPTION = 3;
        /**
         * Maps each name and number to its instance; forString and forInt both read from it, so
         * these three entries are the only names and numbers they can turn into an Enum.
         */
        public static final Table table = new Table( new Enum[] {new Enum( "query", 1 ), new Enum( "mutation", 2 ), new Enum( "subscription", 3 )} );
        /**
         * Fixes the serialization version of the class so that it does not depend on the default
         * the runtime would compute.
         */
        private static final long serialVersionUID = 1L;

        public static Enum forString( String value ) {
            return (Enum)table.forString( value );
        }

        public static Enum forInt( int value ) {
            return (Enum)table.forInt( value );
        }

        /**
         * Private, so the three instances in table are the only ones this code creates.
         */
        private Enum( String name, int intValue ) {
            super( name, intValue );
        }

        /**
         * Runs after deserialization and swaps the read copy for the table's instance with the
         * same number, which keeps == comparisons valid; a deserialized entry with intValue 2
         * comes back as MUTATION.
         */
        private Object readResolve() {
            return forInt( this.intValue() );
        }
    }
}
