/*
 * Defines the typed view of an XML configuration element that groups GraphQL operation elements,
 * each of the kind described by GraphQLOperationConfig. The group also carries an optional
 * environment spec and an optional group kind drawn from GraphQLOperationGroupEnumConfig. Nesting
 * runs from this group, through its operation list, down to each operation's request list, and the
 * same environment spec type appears at both the group and the operation level. The nested Factory
 * creates or parses instances by handing the static type field to the XmlBeans context type loader
 * and casting the result to this interface. The group kind can be read either as an Enum constant
 * through getType or as a typed XML value through xgetType.
 */
package com.eviware.soapui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Extends ModelItemConfig, as GraphQLOperationConfig does, so both kinds of element share that
 * parent type's members.
 */
public interface GraphQLOperationGroupConfig extends ModelItemConfig
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance of type with default options; the caller then adds operations,
         * an environment spec or a kind.
         */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig newInstance()
        {
            // Passes a bare null for the options where the sibling files cast it to XmlOptions;
            // Java still resolves this to the same loader method, because the first arguments
            // already decide the overload.
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
            // Throws XmlException when the string is not well formed XML or its content does not
            // fit type; the other parse overloads behave the same way for their sources.
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File, URL, stream and reader sources can also fail with IOException while being
            // read, which is why only those overloads declare it.
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param r a Reader from which to load an xml document */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // These overloads, and the DOM Node ones below, declare only XmlException, since no
            // I/O source is opened here.
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /**
         * Parses from an existing DOM node instead of from text.
         */
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.GraphQLOperationGroupConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.soapui.config.GraphQLOperationGroupConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so its events are checked against type as they are read, rather
            // than building an instance.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.GraphQLOperationGroupConfig.type, options );
        }

        /**
         * Private so the class cannot be instantiated; it only holds static methods.
         */
        private Factory() {    }
    }

    /**
     * Has no modifiers, yet as an interface field it is implicitly public static final, just like
     * the explicit declarations in the sibling files. Its place after Factory in the source does
     * not matter, because Factory reads it only when one of its methods runs. Do not confuse it
     * with getType, which returns the group's kind rather than this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( GraphQLOperationGroupConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).
            resolveHandle( "graphqloperationgroup6141type" );

    /**
     * Ordered operation elements of the group; the list getter, the deprecated array getter and
     * the indexed getter all reach this sequence, and sizeOfGraphQLOperationArray gives its
     * length.
     */
    List<GraphQLOperationConfig> getGraphQLOperationList();

    @Deprecated
    GraphQLOperationConfig[] getGraphQLOperationArray();

    GraphQLOperationConfig getGraphQLOperationArray( int index );

    int sizeOfGraphQLOperationArray();

    /**
     * Replaces the whole operation sequence in one call, whereas the indexed overload replaces a
     * single position.
     */
    void setGraphQLOperationArray( GraphQLOperationConfig[] operationArray );

    void setGraphQLOperationArray( int index, GraphQLOperationConfig operation );

    /**
     * insertNewGraphQLOperation creates an empty operation at an index and addNewGraphQLOperation
     * appends one; both return the new element so the caller can fill it in place.
     */
    GraphQLOperationConfig insertNewGraphQLOperation( int index );

    GraphQLOperationConfig addNewGraphQLOperation();

    void removeGraphQLOperation( int index );

    /**
     * Optional environment spec for the whole group, with the same type as the one on each
     * operation; isSetEnvironmentSpec reports whether it is present and unsetEnvironmentSpec
     * removes it.
     */
    AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec();

    boolean isSetEnvironmentSpec();

    void setEnvironmentSpec( AuthProfileHolderEnvironmentSpecConfig environmentSpec );

    AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec();

    void unsetEnvironmentSpec();

    /**
     * Returns the kind as one of the Enum constants, such as
     * GraphQLOperationGroupEnumConfig.MUTATION, so callers can compare it with == or switch on
     * intValue(); isSetType tells whether a kind is present at all.
     */
    GraphQLOperationGroupEnumConfig.Enum getType();

    /**
     * Returns the kind as the typed XML value instead, which also exposes enumValue() and set().
     */
    GraphQLOperationGroupEnumConfig xgetType();

    boolean isSetType();

    /**
     * setType takes an Enum constant, while xsetType takes a whole GraphQLOperationGroupEnumConfig
     * value, for example one built by that type's Factory.newValue.
     */
    void setType( GraphQLOperationGroupEnumConfig.Enum groupType );

    void xsetType( GraphQLOperationGroupEnumConfig groupType );

    /**
     * Removes the kind, after which isSetType reports false.
     */
    void unsetType();
}
