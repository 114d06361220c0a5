/*
 * Models a string-valued simple type whose only listed values are "true" and "false", and maps
 * each one to a singleton Enum object with an int code suited to switch statements. The interface
 * constants TRUE and FALSE are fetched from Enum's lookup table when the interface initializes, so
 * they are the same objects that forString and forInt return and can be compared with ==.
 * enumValue and set read and write an instance's content through those singletons. The Factory
 * creates, converts and parses instances bound to the static type field, following the same
 * pattern as the attribute type's factory.
 */
package org.xmlsoap.schemas.ws.x2004.x09.policy;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface OptionalType extends XmlString
{
    /**
     * Loads the same type system as OptionalAttribute, but a different handle selects this simple
     * type from it. The field is resolved once, when the interface is first initialized.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OptionalType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("optionaltypedbd6type");
    
    /**
     * Declared with the library base type, so callers cast the result to OptionalType.Enum to call
     * intValue or to compare it with TRUE and FALSE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration value's string form as the instance's content, so passing TRUE
     * writes "true".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These constants are looked up through forString rather than constructed, so they are the
     * very objects held in the table. For example, forString("true") == TRUE holds.
     */
    static final Enum TRUE = Enum.forString("true");
    static final Enum FALSE = Enum.forString("false");
    
    /**
     * The int codes are copied out of the nested class so a switch can use case
     * OptionalType.INT_TRUE without naming Enum.
     */
    static final int INT_TRUE = Enum.INT_TRUE;
    static final int INT_FALSE = Enum.INT_FALSE;
    
    /**
     * Enumeration value class for org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TRUE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Only the two table entries below are ever constructed, which is what makes == comparison
         * between Enum values reliable.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow the table's order starting at 1, so "true" is 1 and "false" is 2. forInt(0)
         * or forInt(3) finds no entry and returns null.
         */
        static final int INT_TRUE = 1;
        static final int INT_FALSE = 2;
        
        /**
         * The table is built when Enum itself initializes, which happens on the first forString
         * call made while TRUE is assigned, so the lookups above always find it filled. It holds
         * only these two strings, so any other input, such as "yes", yields null from forString.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("true", INT_TRUE),
                new Enum("false", INT_FALSE),
            }
        );
        /**
         * A fixed serial version lets serialized Enum values be read back under this class
         * declaration without a version mismatch.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, and this method swaps it for the table's
         * singleton with the same code. For example, a read-back "false" has intValue 2, and
         * forInt(2) returns FALSE, so == still works.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Converts a plain Java value through the schema type itself rather than through the
         * context type loader, then casts the result to this interface.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType newValue(Object obj) {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with the loader's default options, since null is passed.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType newInstance() {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().newInstance( org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        
        /**
         * Same as newInstance() above, except the caller's options are passed through.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType newInstance(XmlOptions options) {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().newInstance( org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text to parse, not the bare value "true" or "false". The result is
          // bound to this type and cast.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        /**
         * Options variant of the string parse; the one-argument form above is this call with null
         * options.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. I/O failures raise IOException, and bad XML raises
          // XmlException.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( file, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( file, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * Fetches the document from the URL and parses it against this type.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.net.URL u) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( u, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( u, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * Takes raw bytes and leaves the character decoding to the loader.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.InputStream is) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( is, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( is, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, unlike the InputStream form.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( r, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( r, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * Builds the value from StAX reader events, and declares no IOException.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(XMLStreamReader sr) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( sr, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( sr, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node instead of serialized text.
         */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(org.w3c.dom.Node node) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( node, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( node, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Overload for the deprecated XMLInputStream API, which may also raise that API's
          // XMLStreamException.
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        /** @deprecated {@link XMLInputStream} */
        public static org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType) XmlBeans.getContextTypeLoader().parse( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream whose events the loader checks against this type as they are
          // read; no instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, null );
        }
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.xmlsoap.schemas.ws.x2004.x09.policy.OptionalType.type, options );
        }
        
        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
