/*
 * Declares a typed XMLBeans view of a document whose root is a single error element, which carries
 * string text plus optional type and message attributes. The document interface and its inner
 * Error element each bind to a schema type through a static type constant, resolved once when that
 * interface is initialised, using the class loader that loaded it. Instances are not built
 * directly: the nested Factory classes create empty ones or parse existing XML by passing that
 * constant to the context type loader, so the result is bound to the right schema type and can be
 * cast. The one-argument forms pass null options, and the two-argument forms forward the caller's
 * options unchanged.
 */
package com.eviware.soapui.junit;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A document containing one error element.
 */
public interface ErrorDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Every ErrorDocument.Factory method passes this constant, so it is what ties created and
     * parsed objects to the document schema type. It is looked up through this interface's own
     * class loader, whereas the factories go through the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ErrorDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("error9186doctype");

    /**
     * Gets the "error" element
     */
    Error getError();

    /**
     * Sets the "error" element
     */
    void setError(Error error);

    /**
     * Appends and returns a new empty "error" element
     */
    Error addNewError();

    /**
     * An XML error element with string content.
     */
    public interface Error extends org.apache.xmlbeans.XmlString {
        /**
         * This is a separate constant for the element's own type, looked up in the same type
         * system under a different handle. Error.Factory uses it, so an Error made there is a
         * standalone element value rather than one already placed inside an ErrorDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("error75faelemtype");

        /**
         * Gets the "type" attribute
         */
        String getType();

        /**
         * Gets (as xml) the "type" attribute
         */
        org.apache.xmlbeans.XmlString xgetType();

        /**
         * True if has "type" attribute
         */
        boolean isSetType();

        /**
         * Sets the "type" attribute
         */
        void setType(String type);

        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType(org.apache.xmlbeans.XmlString type);

        /**
         * Unsets the "type" attribute
         */
        void unsetType();

        /**
         * Gets the "message" attribute
         */
        String getMessage();

        /**
         * Gets (as xml) the "message" attribute
         */
        org.apache.xmlbeans.XmlString xgetMessage();

        /**
         * True if has "message" attribute
         */
        boolean isSetMessage();

        /**
         * Sets the "message" attribute
         */
        void setMessage(String message);

        /**
         * Sets (as xml) the "message" attribute
         */
        void xsetMessage(org.apache.xmlbeans.XmlString message);

        /**
         * Unsets the "message" attribute
         */
        void unsetMessage();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached Error with default options. To place an error inside a document,
             * either hand it to setError or use addNewError, which creates one already in place.
             */
            public static Error newInstance() {
                return (Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Error.type, null);
            }

            /**
             * Behaves like the no-argument form but forwards the given options to the loader.
             * Passing null gives the same call as that form.
             */
            public static Error newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Error) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Error.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Starts an empty document with no error element yet. Give it content with addNewError or
         * setError before relying on getError.
         */
        public static ErrorDocument newInstance() {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ErrorDocument.type, null);
        }

        /**
         * Behaves like the no-argument form but forwards options, such as parser or save settings,
         * to the loader.
         */
        public static ErrorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ErrorDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ErrorDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as a document of ErrorDocument.type through the context type
            // loader. Malformed XML raises XmlException, and the cast relies on the loader
            // returning an object of that type.
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorDocument.type, null);
        }

        /**
         * The remaining parse overloads follow this same pattern for other sources, each pairing a
         * null-options form with one that forwards options.
         */
        public static ErrorDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ErrorDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ErrorDocument parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
            // Reads and parses the file. Problems opening or reading it surface as IOException,
            // kept separate from the XmlException raised for bad content.
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ErrorDocument.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so access or network failures come back as
         * IOException.
         */
        public static ErrorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, ErrorDocument.type, options);
        }

        /**
         * Takes raw bytes, so working out the character encoding is left to the parser. The Reader
         * overload below differs because its input has already been decoded into characters.
         */
        public static ErrorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ErrorDocument.type, options);
        }

        public static ErrorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ErrorDocument.type, options);
        }

        /**
         * Builds the document from the StAX reader's events. Unlike the file, URL and stream
         * forms, it declares no IOException.
         */
        public static ErrorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ErrorDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node, so code that already holds a DOM tree
         * does not need to serialise it to text first.
         */
        public static ErrorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ErrorDocument.type, null);
        }

        public static ErrorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ErrorDocument.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Supports the older XMLBeans XMLInputStream API and is marked deprecated; the
            // XMLStreamReader overload covers the same case.
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ErrorDocument.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (ErrorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ErrorDocument.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns no ErrorDocument. Instead it gives back a stream over xis that checks events
            // against the document type as they are read, with null meaning default options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorDocument.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one above, but forwards the caller's options to the validating stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ErrorDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
