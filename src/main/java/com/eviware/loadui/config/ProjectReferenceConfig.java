/*
 * Declares the XmlBeans binding for a project reference. It is a complex type with a nested
 * property list under "attributes", "label" and "projectFile" as text elements, and "enabled" and
 * "projectId" as attributes. Each field has a plain getter and setter, plus an x-variant pair that
 * works on the XmlString or XmlBoolean wrapper. Only the two attributes offer isSet and unset.
 * Since getEnabled returns a primitive boolean, isSetEnabled is the only way to tell an absent
 * attribute from a present one. The static type field binds the interface to its compiled schema
 * type, and every Factory method passes that type to the context type loader, so anything created
 * or parsed here comes back typed as this interface.
 */
package com.eviware.loadui.config;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML projectreference.
 * 
 * This is a complex type.
 */
public interface ProjectReferenceConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The named type system is loaded through
     * this interface's own class loader, then this type is looked up by its handle. Every Factory
     * method below passes this value to tell the loader which schema type to build or parse
     * against.
     */
    public static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) XmlBeans
            .typeSystemForClassLoader( ProjectReferenceConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle(
                    "projectreference10a3type" );

    /**
     * Gets the "attributes" element
     */
    PropertyListConfig getAttributes();

    /**
     * Sets the "attributes" element
     */
    void setAttributes( PropertyListConfig attributes );

    /**
     * Appends and returns a new empty "attributes" element
     */
    PropertyListConfig addNewAttributes();

    /**
     * Gets the "label" element
     */
    String getLabel();

    /**
     * Gets (as xml) the "label" element
     */
    XmlString xgetLabel();

    /**
     * Sets the "label" element
     */
    void setLabel( String label );

    /**
     * Sets (as xml) the "label" element
     */
    void xsetLabel( XmlString label );

    /**
     * Gets the "projectFile" element
     */
    java.lang.String getProjectFile();

    /**
     * Gets (as xml) the "projectFile" element
     */
    org.apache.xmlbeans.XmlString xgetProjectFile();

    /**
     * Sets the "projectFile" element
     */
    void setProjectFile( java.lang.String projectFile );

    /**
     * Sets (as xml) the "projectFile" element
     */
    void xsetProjectFile( org.apache.xmlbeans.XmlString projectFile );

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * True if has "enabled" attribute
     */
    boolean isSetEnabled();

    /**
     * Sets the "enabled" attribute
     */
    void setEnabled( boolean enabled );

    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled( org.apache.xmlbeans.XmlBoolean enabled );

    /**
     * Unsets the "enabled" attribute
     */
    void unsetEnabled();

    /**
     * Gets the "projectId" attribute
     */
    java.lang.String getProjectId();

    /**
     * Gets (as xml) the "projectId" attribute
     */
    org.apache.xmlbeans.XmlString xgetProjectId();

    /**
     * True if has "projectId" attribute
     */
    boolean isSetProjectId();

    /**
     * Sets the "projectId" attribute
     */
    void setProjectId( java.lang.String projectId );

    /**
     * Sets (as xml) the "projectId" attribute
     */
    void xsetProjectId( org.apache.xmlbeans.XmlString projectId );

    /**
     * Unsets the "projectId" attribute
     */
    void unsetProjectId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an instance of this schema type with no content, using default options; nothing
         * is read from any source.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig newInstance()
        {
            // The type loader is fetched from the current thread's context class loader on every
            // call rather than cached, and null options mean the library defaults apply.
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        /**
         * Same as the no-argument form, but the given options control how the instance is built;
         * passing null gives exactly the no-argument behaviour, since that form passes null
         * itself.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig newInstance( XmlOptions options )
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Parses XML held in a string; text that cannot be parsed is reported as XmlException
         * rather than returned as a partial object.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // The cast to this interface depends on the loader returning an instance of the schema
            // type passed in, which is this interface's own type.
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        /**
         * Options variant of the string parse; with null options it behaves exactly like the
         * one-argument form above.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.lang.String xmlAsString,
                XmlOptions options ) throws XmlException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Reads and parses the file, so besides XmlException for bad XML, a failure to read the
         * file surfaces as IOException.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.File file ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        /**
         * File parse with options; the options are forwarded unchanged to the loader along with
         * this interface's schema type.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.File file, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Fetches the document at the URL and parses it; a failed fetch surfaces as IOException,
         * just as a failed file read does.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.net.URL u ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.net.URL u, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Parses bytes from a stream the caller has already opened; read errors come back as
         * IOException.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.InputStream is,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Takes characters instead of bytes, so character decoding is done by the Reader before
         * parsing starts.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.Reader r ) throws XmlException,
                java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        public static com.eviware.loadui.config.ProjectReferenceConfig parse( java.io.Reader r, XmlOptions options )
                throws XmlException, java.io.IOException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Reads from a StAX reader. Unlike the file, URL, stream and Reader forms, it declares
         * only XmlException, because its signature has no IOException.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( javax.xml.stream.XMLStreamReader sr )
                throws XmlException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        public static com.eviware.loadui.config.ProjectReferenceConfig parse( javax.xml.stream.XMLStreamReader sr,
                XmlOptions options ) throws XmlException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of serialized text; only
         * XmlException is declared.
         */
        public static com.eviware.loadui.config.ProjectReferenceConfig parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        public static com.eviware.loadui.config.ProjectReferenceConfig parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.ProjectReferenceConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the deprecated XmlBeans XMLInputStream, so it can also fail with that API's
            // XMLStreamException.
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.loadui.config.ProjectReferenceConfig parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.loadui.config.ProjectReferenceConfig) XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Builds no instance; it wraps the given stream so that the events read through it are
            // validated against this schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.loadui.config.ProjectReferenceConfig.type, options );
        }

        /**
         * Private and empty so the Factory cannot be instantiated and is used only through its
         * static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
