/*
 * Models a string-valued XML simple type restricted to three values, NONE, TRUE and FALSE. Each
 * value maps to a single Enum object and a small int code that switch statements can use. The
 * nested Enum class keeps the three objects in one lookup table, and both forString and forInt
 * read from it, so the string and int paths reach the same objects. The constants on the outer
 * interface are fetched from that table. enumValue and set read and write an instance's value as
 * an enum object. The Factory creates or parses instances through the XMLBeans context type loader
 * using the shared type descriptor.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML MustUnderstandTypeConfig.
 * <p>
 * This is an atomic type that is a restriction of XmlString.
 */
public interface MustUnderstandTypeConfig extends XmlString {
    /**
     * Looked up once at interface initialization through this interface's class loader, from the
     * same schema type system name the other config types here use. Factory refers to it by the
     * bare name type because Factory is nested in this interface.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MustUnderstandTypeConfig.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
            .resolveHandle("mustunderstandtyped92ftype");

    /**
     * Returns the value as an enum object; because each value has exactly one instance, the result
     * can be compared with NONE, TRUE or FALSE using ==.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Accepts the general enum base type; passing one of the constants below keeps the value
     * within the three allowed strings.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Calling forString first initializes the Enum class, which builds its table, so these fields
     * hold the table's own objects and no new ones are made.
     */
    static final Enum NONE = Enum.forString("NONE");
    static final Enum TRUE = Enum.forString("TRUE");
    static final Enum FALSE = Enum.forString("FALSE");

    /**
     * Copies of the nested class's compile-time constants, so switch cases can use them from the
     * outer interface: NONE is 1, TRUE is 2, FALSE is 3.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_TRUE = Enum.INT_TRUE;
    static final int INT_FALSE = Enum.INT_FALSE;

    /**
     * Enumeration value class for com.eviware.soapui.config.MustUnderstandTypeConfig.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s) {
            // The lookup is exact and case-sensitive: forString("TRUE") yields TRUE, while "true"
            // or any other text yields null, which callers must handle.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Looks up by code: forInt(2) yields TRUE, and 0, which no value uses, yields null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the three made in the table below, which is what
         * makes == comparison reliable.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and rise by one in declaration order; the table, intValue and switch
         * statements all rely on these numbers.
         */
        static final int INT_NONE = 1;
        static final int INT_TRUE = 2;
        static final int INT_FALSE = 3;

        /**
         * Built once during class initialization from the three objects. forString and forInt
         * search only this table, so a new value needs both an entry here and a matching INT
         * constant.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum(
                "NONE", INT_NONE), new Enum("TRUE", INT_TRUE), new Enum("FALSE", INT_FALSE),});
        /**
         * A fixed serial version keeps streams written earlier readable as long as the class shape
         * stays compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum, and returning the table entry for
         * the same code replaces the freshly read copy. Without it a deserialized TRUE would be a
         * second object and == checks against TRUE would fail. For example, a stream holding code
         * 3 resolves to FALSE.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an instance from a plain Java value through the schema type instead of parsing
         * XML text; how obj is converted is left to the type descriptor.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig newValue(java.lang.Object obj) {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) type.newValue(obj);
        }

        /**
         * Returns an empty instance holding no value yet; call set with one of the constants
         * before reading enumValue.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig newInstance() {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().newInstance(type,
                    null);
        }

        /**
         * Same as the no-argument form with the caller's options passed to the loader.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig newInstance(XmlOptions options) {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * Parses in-memory text; malformed input raises XmlException.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.lang.String xmlAsString)
                throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    type, null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    type, options);
        }

        /**
         * A file that cannot be read raises IOException, kept apart from XmlException for bad
         * content.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.File file) throws XmlException,
                java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        /**
         * Opens the URL itself, so failure to fetch appears as IOException.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(u, type,
                    options);
        }

        /**
         * Gives raw bytes to the parser, which works out the character encoding from them.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(is, type,
                    null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }

        /**
         * Receives characters the caller has already decoded, so any encoding declared in the text
         * is not used to read them.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        /**
         * Reads through the caller's StAX reader; no IOException is declared because that reader
         * does the input handling.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(javax.xml.stream.XMLStreamReader sr,
                                                                               XmlOptions options) throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        /**
         * Binds an existing DOM node without converting it to text first.
         */
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(org.w3c.dom.Node node) throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Serves the library's older XMLInputStream API; reading it may also raise
            // XMLStreamException.
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static com.eviware.soapui.config.MustUnderstandTypeConfig parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.eviware.soapui.config.MustUnderstandTypeConfig) XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a wrapper over xis that checks events against this restricted type as they
            // are read, without building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated
         */
        @Deprecated
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same check as the one-argument form, with caller options applied.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
