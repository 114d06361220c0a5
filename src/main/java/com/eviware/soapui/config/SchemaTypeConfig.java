package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A string limited to the listed enumeration values, PROTOBUF and AVRO. Besides the inherited
 * string accessors, enumValue and set work with the shared Enum objects.
 */
public interface SchemaTypeConfig extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialized. The type system name is the same one
     * the other config types use, so it cannot change here alone. If this fails, the interface
     * cannot be initialized, and every Factory method relies on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SchemaTypeConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("schematype75b5type");
    
    /**
     * Returns one of the Enum singletons below, so the result can be compared with == or switched
     * on through intValue.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table rather than constructed, so these are the very instances that forString
     * and forInt return, and == comparison holds. Enum's static initializer builds the table
     * before these lookups run.
     */
    static final Enum PROTOBUF = Enum.forString("PROTOBUF");
    static final Enum AVRO = Enum.forString("AVRO");
    
    /**
     * Compile-time copies of the Enum ints, so they can be used as switch case labels without
     * naming the nested class.
     */
    static final int INT_PROTOBUF = Enum.INT_PROTOBUF;
    static final int INT_AVRO = Enum.INT_AVRO;
    
    /**
     * Enumeration value class for com.eviware.soapui.config.SchemaTypeConfig.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the ones placed in the table.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The ints start at 1, so forInt(0) finds no entry and returns null. A new value needs its
         * own int, a table entry, and matching constants in the interface.
         */
        static final int INT_PROTOBUF = 1;
        static final int INT_AVRO = 2;
        
        /**
         * Maps each string to its int and back. forString and forInt look only here, so a value
         * left out of this array cannot be found.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("PROTOBUF", INT_PROTOBUF),
                new Enum("AVRO", INT_AVRO),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's instance with the same int. This keeps each
         * value a singleton, so == still works after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this simple type straight from a Java object, without an enclosing
         * document, unlike newInstance and parse.
         */
        public static com.eviware.soapui.config.SchemaTypeConfig newValue(Object obj) {
          return (com.eviware.soapui.config.SchemaTypeConfig) type.newValue( obj ); }
        
        public static com.eviware.soapui.config.SchemaTypeConfig newInstance() {
          // Goes through the thread's context class loader. If that loader cannot see these types,
          // the result is not this interface and the cast throws ClassCastException.
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        public static com.eviware.soapui.config.SchemaTypeConfig newInstance( XmlOptions options ) {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a bare enum string such as AVRO. For that, use newValue
          // or Enum.forString. Malformed input raises XmlException.
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file, URL, stream or Reader can also fail with IOException, separately from
          // XmlException for bad XML.
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader and Node sources are already open or in memory, so only XmlException
          // is declared.
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.SchemaTypeConfig parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaTypeConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XMLInputStream. The XMLStreamReader overload covers the same
          // input.
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.SchemaTypeConfig parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.eviware.soapui.config.SchemaTypeConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading from it validates the content against this type. It
          // does not build an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaTypeConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.SchemaTypeConfig.type, options );
        }
        
        /**
         * Private, so the class only holds static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
