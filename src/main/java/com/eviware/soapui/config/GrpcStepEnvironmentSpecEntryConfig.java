/*
 * Describes one XML configuration element as an XMLBeans typed interface. The static type field
 * binds the interface to a schema type looked up in a compiled schema type system. The nested
 * Factory turns strings, files, URLs, byte streams, readers, StAX readers and DOM nodes into
 * instances of that type. Every Factory method hands its input and the type field to the context
 * type loader and casts what comes back, so the type field must resolve before any Factory method
 * can work. The interface declares no accessors of its own, so all element content is reached
 * through the members it inherits.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending the auth-profile holder entry lets any code written against that parent interface take
 * an instance of this one unchanged.
 */
public interface GrpcStepEnvironmentSpecEntryConfig extends AuthProfileHolderEnvironmentSpecEntryConfig
{
    /**
     * Resolved once, when the interface is first initialized. The class loader that loaded this
     * interface is asked for the named type system, and the handle picks this element's type out
     * of it. If that type system cannot be loaded, initialization fails and every Factory method
     * becomes unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GrpcStepEnvironmentSpecEntryConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("grpcstepenvironmentspecentrye102type" );

    /**
     * Holds only static methods. Each passes this interface's type, so the loader builds or parses
     * an object of that schema type. The options overloads differ only in passing the caller's
     * options where the others pass null, which the loader treats as its defaults.
     */
    public static final class Factory {
        /**
         * Creates an instance with no content, ready for the caller to fill in; nothing is parsed,
         * so no XmlException can arise.
         */
        public static GrpcStepEnvironmentSpecEntryConfig newInstance() {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(GrpcStepEnvironmentSpecEntryConfig.type,
                    null );
        }

        /**
         * Same as the no-argument form, but the given options steer how the new document is set
         * up.
         */
        public static GrpcStepEnvironmentSpecEntryConfig newInstance(XmlOptions options) {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(GrpcStepEnvironmentSpecEntryConfig.type,
                    options );
        }

        /** @param xmlAsString the string value to parse */

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString) throws XmlException {
            // The string must hold the XML markup itself, not a path or URL. Malformed markup is
            // reported as XmlException.
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Options passed here control parsing, for example whether line numbers are recorded
            // for later error messages.
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /** @param file the file from which to load an xml document */

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.File file) throws XmlException ,java.io.IOException {
            // Reading the file can fail with IOException before any XML is seen, which is why this
            // overload declares it alongside XmlException.
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.File file, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /**
         * The loader opens and reads the URL itself, so network or access errors come back as
         * IOException rather than XmlException.
         */
        public static GrpcStepEnvironmentSpecEntryConfig parse(java.net.URL u) throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /**
         * Bytes are decoded by the XML parser, which takes the encoding from the XML declaration;
         * the Reader overloads instead receive characters that are already decoded.
         */
        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.InputStream is) throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /**
         * Characters arrive already decoded, so an encoding named in the XML declaration does not
         * change how they are read.
         */
        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.Reader r) throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException ,java.io.IOException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /**
         * No IOException is declared here because input comes through the StAX reader rather than
         * from a source the loader opens itself.
         */
        public static GrpcStepEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /**
         * Builds the typed object from an existing DOM node instead of from text, so no character
         * decoding or I/O takes place.
         */
        public static GrpcStepEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        public static GrpcStepEnvironmentSpecEntryConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static GrpcStepEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the same parse path as the other overloads, fed from the older XmlBeans stream
            // type.
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static GrpcStepEnvironmentSpecEntryConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (GrpcStepEnvironmentSpecEntryConfig)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no object: it wraps the given stream so that events read through the result
            // are checked against this type as they pass.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GrpcStepEnvironmentSpecEntryConfig.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping as the one-argument form, with caller options in place of the
            // defaults.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    GrpcStepEnvironmentSpecEntryConfig.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

}
