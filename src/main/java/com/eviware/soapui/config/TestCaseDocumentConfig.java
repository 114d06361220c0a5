/*
 * Defines the typed view of an XML document whose root is a single testCase element, together with
 * a Factory that builds that view from strings, files, URLs, byte streams, readers, StAX readers
 * and DOM nodes, or creates an empty one. Every Factory method goes through one of two calls on
 * the thread's context type loader, newInstance or parse, passing the shared type constant and
 * either null or the caller's options. With null, the library's default options apply. Callers
 * then reach the content through getTestCase, setTestCase or addNewTestCase on the returned
 * document.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A document containing one testCase element.
 * 
 * This is a complex type.
 */
public interface TestCaseDocumentConfig extends XmlObject
{
    /**
     * The type system is looked up by name through the class loader that defined this interface,
     * and the type handle is resolved within it; the Factory later creates and parses documents
     * through the context loader instead. As an interface field this is implicitly static and
     * final, so the lookup runs once, when the interface is first initialized, and each Factory
     * method's read of it can trigger that initialization.
     */
    public static final SchemaType type = ( SchemaType )XmlBeans.typeSystemForClassLoader(
            TestCaseDocumentConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" )
            .resolveHandle( "testcase81fedoctype" );

    /**
     * Gets the "testCase" element
     */
    com.eviware.soapui.config.TestCaseConfig getTestCase();

    /**
     * Sets the "testCase" element
     */
    void setTestCase( com.eviware.soapui.config.TestCaseConfig testCase );

    /**
     * Appends and returns a new empty "testCase" element
     */
    com.eviware.soapui.config.TestCaseConfig addNewTestCase();

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a document of this type that has no content yet; the testCase element only
         * exists after addNewTestCase or setTestCase has been called on the result.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig newInstance()
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Behaves like the no-argument form, except that the caller's options reach the loader in
         * place of null, so creation settings are decided by the caller.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig newInstance( XmlOptions options )
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().newInstance(
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML with this document type as the expected type and
            // casts the loader's result back to this interface; malformed text is reported as
            // XmlException.
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Options are passed straight through to the loader, so passing null here gives the same
         * result as the one-argument form.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.lang.String xmlAsString,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the document from the file system, so besides XmlException for bad XML the
            // call can also throw IOException when the file cannot be opened or read.
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the file source with caller-supplied options; the failure cases are the same as
         * in the options-free file overload.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( file,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * Fetches the content through the URL, so failures in opening or reading the connection
         * arrive as IOException rather than as XmlException.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the URL source with caller-supplied options; the loader receives them
         * unchanged.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( u,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * Reads raw bytes, so the XML parser determines the character encoding from the document
         * itself, unlike the Reader overloads, where the characters arrive already decoded.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the byte stream with caller-supplied options; the stream is handed to the
         * loader as it stands, positioned wherever the caller left it.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( is,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * Takes characters that are already decoded, so any encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the Reader source with caller-supplied options, passed through unchanged.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( r,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * Consumes events from a StAX reader the caller has already created; this overload
         * declares no IOException, so parse failures reach the caller only as XmlException.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the StAX reader with caller-supplied options; the loader receives them
         * unchanged.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( javax.xml.stream.XMLStreamReader sr,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( sr,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * Builds the typed document from an existing DOM node instead of reading serialized text.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /**
         * Combines the DOM node with caller-supplied options, passed through unchanged.
         */
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( org.w3c.dom.Node node,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( node,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the library's older XMLInputStream abstraction; besides XmlException, these
            // overloads can throw that package's own XMLStreamException.
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.TestCaseDocumentConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Combines the older stream source with caller-supplied options; the loader receives
            // them unchanged.
            return ( com.eviware.soapui.config.TestCaseDocumentConfig )XmlBeans.getContextTypeLoader().parse( xis,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream rather than a document; the loader checks the events
            // against this type as they are read, so invalid content shows up while the caller
            // consumes the stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, null );
        }

        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the older stream for validation in the same way, with caller-supplied options
            // passed through to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                    com.eviware.soapui.config.TestCaseDocumentConfig.type, options );
        }

        /**
         * A private constructor keeps Factory a holder of static methods only, so no instance can
         * be created from outside it.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
