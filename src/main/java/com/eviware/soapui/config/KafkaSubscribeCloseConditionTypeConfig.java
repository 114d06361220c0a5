/*
 * Defines an XML-bound string type whose value is restricted to two close conditions,
 * ANY_CONDITION and ALL_CONDITIONS, along with its enum and factory. The static type field
 * resolves the schema type once from the named type system. Every Factory method passes that type
 * to the context type loader and casts the result to this interface. Enum keeps a fixed table that
 * pairs each name with an int code. The interface constants are fetched from that table by name,
 * so they are the same instances that Enum.forString and Enum.forInt return. enumValue and set
 * read and write the value through those instances.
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

public interface KafkaSubscribeCloseConditionTypeConfig extends XmlString {
    /**
     * Resolved once when the interface is initialized, using this interface's class loader to find
     * the named type system. Every Factory method below passes it, so the loader builds or parses
     * values as this restricted type rather than as a plain XmlString.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(KafkaSubscribeCloseConditionTypeConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("kafkasubscribecloseconditiontypef7eftype");

    /**
     * Returns the current text as one of the Enum table instances. Callers can compare it with ==
     * against ANY_CONDITION or ALL_CONDITIONS, or switch on its intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the value through an Enum instance, so pass ANY_CONDITION or ALL_CONDITIONS rather
     * than building the text by hand.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Fetched by name from Enum.table, so these are the table entries themselves. Touching them
     * first initializes Enum, and its table is built before forString runs.
     */
    Enum ANY_CONDITION = Enum.forString("ANY_CONDITION");
    Enum ALL_CONDITIONS = Enum.forString("ALL_CONDITIONS");

    /**
     * Copies of Enum's codes. Because Enum's fields are constant expressions, these are
     * compile-time constants that can serve as case labels; for example, case INT_ALL_CONDITIONS
     * matches a value whose intValue() is 2.
     */
    int INT_ANY_CONDITION = Enum.INT_ANY_CONDITION;
    int INT_ALL_CONDITIONS = Enum.INT_ALL_CONDITIONS;

    final class Factory {
        /**
         * Builds a value of this type from a plain Java object, such as the string
         * "ANY_CONDITION". The cast succeeds only if the schema type yields an instance of this
         * interface.
         */
        public static KafkaSubscribeCloseConditionTypeConfig newValue(Object obj) {
            return (KafkaSubscribeCloseConditionTypeConfig) type.newValue(obj);
        }

        /**
         * Creates an empty instance with null options, meaning library defaults. The overload
         * below takes explicit XmlOptions instead.
         */
        public static KafkaSubscribeCloseConditionTypeConfig newInstance() {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig newInstance(XmlOptions options) {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static KafkaSubscribeCloseConditionTypeConfig parse(String xmlAsString) throws XmlException {
            // Each parse overload hands its source and the resolved type to the context type
            // loader. The single-argument forms pass null options for defaults, and parse failures
            // surface as XmlException.
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static KafkaSubscribeCloseConditionTypeConfig parse(File file) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(URL url) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type,
                    null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type,
                    options);
        }

        /**
         * @param reader the reader from which to load an xml document
         */
        public static KafkaSubscribeCloseConditionTypeConfig parse(Reader reader) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * @param xmlStreamReader the xml stream reader from which to load an xml document
         */
        public static KafkaSubscribeCloseConditionTypeConfig parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                    type, options);
        }

        /**
         * @param node the node from which to load an xml document
         */
        public static KafkaSubscribeCloseConditionTypeConfig parse(Node node) throws XmlException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static KafkaSubscribeCloseConditionTypeConfig parse(Node node, XmlOptions options) throws XmlException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @param xmlInputStream the xml input stream from which to load an xml document
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KafkaSubscribeCloseConditionTypeConfig parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type,
                    null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KafkaSubscribeCloseConditionTypeConfig parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (KafkaSubscribeCloseConditionTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type,
                    options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Wraps the given stream in one that validates its content against this type as it is
            // read, instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * A closed set of names, each paired with an int code. The constructor is private, so the only
     * instances are the table entries, apart from deserialized copies, which readResolve replaces.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Codes start at 1 and forInt looks them up in the table, so any new condition needs a
         * fresh code and a table entry together.
         */
        static final int INT_ANY_CONDITION = 1;
        static final int INT_ALL_CONDITIONS = 2;

        /**
         * Registers both instances. forString and forInt both read from this table, so a name that
         * is missing here cannot be resolved.
         */
        public static final Table table = new Table(new Enum[]{
                new Enum("ANY_CONDITION", INT_ANY_CONDITION),
                new Enum("ALL_CONDITIONS", INT_ALL_CONDITIONS),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Looks up the instance by its exact name; for example, forString("ALL_CONDITIONS")
         * returns the entry with code 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up the instance by code; for example, forInt(1) returns the ANY_CONDITION entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Java deserialization calls this and substitutes the table entry with the same code for
         * the freshly read copy. A deserialized ALL_CONDITIONS (intValue 2) therefore becomes
         * forInt(2), and identity comparisons keep working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
