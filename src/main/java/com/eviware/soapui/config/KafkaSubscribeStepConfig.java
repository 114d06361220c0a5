/*
 * Declares the XML-bound configuration of a Kafka subscribe step. It adds to the inherited
 * KafkaStepConfig a close condition, three integer limits, an ordered list of test assertions and
 * a flag about messages received before connecting. Each scalar setting has four accessors: get
 * and set work with plain Java values, while xget and xset work with the XmlBeans typed value. The
 * close condition uses the enum from KafkaSubscribeCloseConditionTypeConfig, so it holds either
 * ANY_CONDITION or ALL_CONDITIONS. Factory creates or parses instances by passing the static type
 * to the context type loader.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KafkaSubscribeStepConfig extends KafkaStepConfig {

    /**
     * Resolved from the same named type system as KafkaSubscribeCloseConditionTypeConfig.type, so
     * both types are looked up in one type system. Every Factory method passes it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(KafkaSubscribeStepConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("kafkasubscribestep4020type");

    /**
     * Returns the close condition as a shared enum instance. Compare it with
     * KafkaSubscribeCloseConditionTypeConfig.ANY_CONDITION or ALL_CONDITIONS, or switch on its
     * intValue(), which is 1 or 2.
     */
    KafkaSubscribeCloseConditionTypeConfig.Enum getCloseConditionType();

    /**
     * Returns the XML-typed value instead. Its enumValue() and set(...) reach the same condition,
     * so use this pair when the value must be handled as an XmlObject.
     */
    KafkaSubscribeCloseConditionTypeConfig xgetCloseConditionType();

    /**
     * Takes an Enum instance, obtained through the interface constants or Enum.forString rather
     * than from raw text.
     */
    void setCloseConditionType(KafkaSubscribeCloseConditionTypeConfig.Enum closeConditionType);

    void xsetCloseConditionType(KafkaSubscribeCloseConditionTypeConfig closeConditionType);

    /**
     * Plain int view of the idle-time limit. xgetMaxIdleTime and xsetMaxIdleTime reach the same
     * setting as an XmlInt.
     */
    int getMaxIdleTime();

    org.apache.xmlbeans.XmlInt xgetMaxIdleTime();

    void setMaxIdleTime(int maxIdleTime);

    void xsetMaxIdleTime(org.apache.xmlbeans.XmlInt maxIdleTime);

    /**
     * Same four-accessor pattern for the message-count limit: int values through get and set,
     * XmlInt through xget and xset.
     */
    int getMaxMessagesReceived();

    org.apache.xmlbeans.XmlInt xgetMaxMessagesReceived();

    void setMaxMessagesReceived(int maxMessagesReceived);

    void xsetMaxMessagesReceived(org.apache.xmlbeans.XmlInt maxMessagesReceived);

    /**
     * Same four-accessor pattern for the run-time limit.
     */
    int getMaxRunTime();

    org.apache.xmlbeans.XmlInt xgetMaxRunTime();

    void setMaxRunTime(int maxRunTime);

    void xsetMaxRunTime(org.apache.xmlbeans.XmlInt maxRunTime);

    /**
     * The assertion accessors treat the step's assertions as an ordered, zero-based sequence.
     * sizeOfAssertionArray gives the count, so valid indexes run from 0 to size minus one.
     */
    java.util.List<TestAssertionConfig> getAssertionList();

    @Deprecated
    TestAssertionConfig[] getAssertionArray();

    TestAssertionConfig getAssertionArray(int i);

    int sizeOfAssertionArray();

    /**
     * Replaces the whole assertion sequence with the elements of the given array.
     */
    void setAssertionArray(TestAssertionConfig[] assertionArray);

    void setAssertionArray(int i, TestAssertionConfig assertion);

    /**
     * Creates an empty assertion at index i and returns it for the caller to fill in. With three
     * assertions, insertNewAssertion(1) moves the former index 1 to index 2.
     */
    TestAssertionConfig insertNewAssertion(int i);

    /**
     * Creates an empty assertion after the last one and returns it, so sizeOfAssertionArray grows
     * by one.
     */
    TestAssertionConfig addNewAssertion();

    /**
     * Removes the assertion at index i, and later ones shift down a place. A forward loop that
     * removes by index must therefore not advance after a removal, or it will skip an element.
     */
    void removeAssertion(int i);

    /**
     * Boolean view of the flag. The XmlBoolean pair below reads and writes the same setting as an
     * XML value.
     */
    boolean getIgnoreMessagesBeforeConnect();

    org.apache.xmlbeans.XmlBoolean xgetIgnoreMessagesBeforeConnect();

    void setIgnoreMessagesBeforeConnect(boolean ignoreMessagesBeforeConnect);

    void xsetIgnoreMessagesBeforeConnect(org.apache.xmlbeans.XmlBoolean ignoreMessagesBeforeConnect);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty step configuration with null options, meaning library defaults.
         */
        public static KafkaSubscribeStepConfig newInstance() {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static KafkaSubscribeStepConfig newInstance(XmlOptions options) {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static KafkaSubscribeStepConfig parse(String xmlAsString) throws XmlException {
            // Each parse overload hands its source and the resolved type to the context type
            // loader. The single-argument forms pass null options, and parse failures surface as
            // XmlException.
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static KafkaSubscribeStepConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static KafkaSubscribeStepConfig parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader variants also declare IOException for failures
            // while reading the source.
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static KafkaSubscribeStepConfig parse(File file, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static KafkaSubscribeStepConfig parse(URL url) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static KafkaSubscribeStepConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static KafkaSubscribeStepConfig parse(InputStream inputStream) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static KafkaSubscribeStepConfig parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * @param reader the reader from which to load an xml document
         */
        public static KafkaSubscribeStepConfig parse(Reader reader) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static KafkaSubscribeStepConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * @param xmlStreamReader the xml stream reader from which to load an xml document
         */
        public static KafkaSubscribeStepConfig parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // The StAX variants read from an XMLStreamReader the caller supplies and declare only
            // XmlException.
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static KafkaSubscribeStepConfig parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * @param node the node from which to load an xml document
         */
        public static KafkaSubscribeStepConfig parse(Node node) throws XmlException {
            // Binds an existing DOM node as this type instead of reading text.
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static KafkaSubscribeStepConfig parse(Node node, XmlOptions options) throws XmlException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @param xmlInputStream the xml input stream from which to load an xml document
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KafkaSubscribeStepConfig parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static KafkaSubscribeStepConfig parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (KafkaSubscribeStepConfig) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * @deprecated {@link XMLInputStream} is deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Returns a stream that validates content against this type as it is read, rather than
            // building an object.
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
}
