/*
 * Declares the XmlBeans binding for a gRPC service configuration element. It extends
 * InterfaceConfig with a repeated "method" element of GrpcMethodConfig and three single values
 * that may be absent: definition and package as strings, and secureTransport as a boolean. Each
 * single value has a plain getter and setter, x-variants that work on XmlString or XmlBoolean, and
 * an isSet/unset pair that tracks whether it is present. The "method" list can be read as a list,
 * as an array or by index, and changed by set, insert, add and remove. The static type constant
 * ties the interface to its compiled schema type, and the nested Factory passes that constant to
 * the context type loader to create or parse instances.
 */
package com.eviware.soapui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML grpcservice(@).
 *
 * This is a complex type.
 */
public interface GrpcServiceConfig extends InterfaceConfig {
    /**
     * The field is implicitly public, static and final, and it is set once when the interface is
     * first initialised. The named compiled type system is loaded through this interface's own
     * class loader, and the handle is then resolved to this element's SchemaType. Every Factory
     * method reads this constant, so an exception here fails initialisation of the interface and,
     * with it, every Factory call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GrpcServiceConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("grpcservice682btype");

    /**
     * Gets a List of all "method" elements
     */
    List<GrpcMethodConfig> getMethodList();

    /**
     * Gets array of all "method" elements
     *
     * @deprecated
     */
    @Deprecated
    GrpcMethodConfig[] getMethodArray();

    /**
     * Gets ith "method" element
     */
    GrpcMethodConfig getMethodArray(int i);

    /**
     * Returns number of "method" element
     */
    int sizeOfMethodArray();

    /**
     * Sets array of all "method" element
     */
    void setMethodArray(GrpcMethodConfig[] methodArray);

    /**
     * Sets ith "method" element
     */
    void setMethodArray(int i, GrpcMethodConfig method);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "method" element
     */
    GrpcMethodConfig insertNewMethod(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "method" element
     */
    GrpcMethodConfig addNewMethod();

    /**
     * Removes the ith "method" element
     */
    void removeMethod(int i);

    /**
     * Gets the "definition" element
     */
    java.lang.String getDefinition();

    /**
     * Gets (as xml) the "definition" element
     */
    org.apache.xmlbeans.XmlString xgetDefinition();

    /**
     * True if has "definition" element
     */
    boolean isSetDefinition();

    /**
     * Sets the "definition" element
     */
    void setDefinition(java.lang.String definition);

    /**
     * Sets (as xml) the "definition" element
     */
    void xsetDefinition(org.apache.xmlbeans.XmlString definition);

    /**
     * Unsets the "definition" element
     */
    void unsetDefinition();

    /**
     * Gets the "package" element
     */
    java.lang.String getPackage();

    /**
     * Gets (as xml) the "package" element
     */
    org.apache.xmlbeans.XmlString xgetPackage();

    /**
     * True if has "package" element
     */
    boolean isSetPackage();

    /**
     * Sets the "package" element
     */
    void setPackage(java.lang.String pkg);

    /**
     * Sets (as xml) the "package" element
     */
    void xsetPackage(org.apache.xmlbeans.XmlString pkg);

    /**
     * Unsets the "package" element
     */
    void unsetPackage();

    /**
     * Gets the "secureTransport" element
     */
    boolean getSecureTransport();

    /**
     * Gets (as xml) the "secureTransport" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSecureTransport();

    /**
     * True if has "secureTransport" element
     */
    boolean isSetSecureTransport();

    /**
     * Sets the "secureTransport" element
     */
    void setSecureTransport(boolean secureTransport);

    /**
     * Sets (as xml) the "secureTransport" element
     */
    void xsetSecureTransport(org.apache.xmlbeans.XmlBoolean secureTransport);

    /**
     * Unsets the "secureTransport" element
     */
    void unsetSecureTransport();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a new, empty instance that is not attached to any existing document and uses
         * default options, as the null argument shows.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig newInstance() {
            // The loader builds the object from this interface's schema type, which is what lets
            // the downcast from the loader's XmlObject result hold.
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This is the same call as the no-argument form, with the caller's options passed through,
         * so passing null here gives exactly the no-argument behaviour.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML text held in memory. Malformed input is reported as
            // XmlException rather than as a null result.
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * Each parse overload below comes in this pair, where the one-argument form passes null
         * options and this form forwards the caller's options unchanged.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from the file system, so besides XmlException for bad XML, an IOException
            // reports a file that cannot be read.
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This file form accepts caller options, and it declares the same two exceptions as the
         * one-argument form.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * The content is fetched by opening the URL, so a network or protocol failure arrives as
         * IOException before any parsing takes place.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This URL form forwards the caller's options and is otherwise the same as the
         * one-argument form.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * Takes raw bytes, so how they are decoded into characters is left to the parser and the
         * XML declaration.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This byte-stream form forwards the caller's options to the loader.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This character-stream form forwards the caller's options to the loader.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * Builds the object from a StAX reader supplied by the caller. Unlike the file, URL and
         * stream forms, it declares no IOException.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This StAX form forwards the caller's options and declares only XmlException.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of from serialised text, and it
         * declares only XmlException.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * This DOM form forwards the caller's options to the loader.
         */
        public static com.eviware.soapui.config.GrpcServiceConfig parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.GrpcServiceConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XmlBeans XMLInputStream type, which is why XMLStreamException is
            // declared alongside XmlException.
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
         */
        @Deprecated
        public static com.eviware.soapui.config.GrpcServiceConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This deprecated stream form forwards the caller's options to the loader.
            return (com.eviware.soapui.config.GrpcServiceConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Does not build an instance. It returns a wrapper around the given stream that checks
            // the stream's events against this type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.GrpcServiceConfig.type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This is the options form of the validating wrapper, and null options give the
            // one-argument behaviour.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.eviware.soapui.config.GrpcServiceConfig.type, options);
        }

        /**
         * The private constructor leaves Factory as a holder of static methods only, so no
         * instance can be made from outside it.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
