package com.eviware.soapui.config;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML assertiongroup(@).
 *
 * This is a complex type.
 */
public interface AssertionGroupConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the schema type system found
     * through this interface's own class loader. Every Factory method passes this value, so
     * results are created and parsed as this complex type rather than as a plain XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( AssertionGroupConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10" ).resolveHandle("assertiongroup3e53type");
    
    /**
     * Gets a List of "selected-assertions" elements
     */
    List<TestAssertionConfig> getSelectedAssertionsList();
    
    /**
     * Gets array of all "selected-assertions" elements
     * @deprecated
     */
    @Deprecated
    TestAssertionConfig [] getSelectedAssertionsArray();
    
    /**
     * Gets ith "selected-assertions" element
     */
    TestAssertionConfig getSelectedAssertionsArray(int i);
    
    /**
     * Returns number of "selected-assertions" element
     */
    int sizeOfSelectedAssertionsArray();
    
    /**
     * Sets array of all "selected-assertions" element
     */
    void setSelectedAssertionsArray(TestAssertionConfig[] selectedAssertionsArray);
    
    /**
     * Sets ith "selected-assertions" element
     */
    void setSelectedAssertionsArray(int i, TestAssertionConfig selectedAssertions);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "selected-assertions" element
     */
    TestAssertionConfig insertNewSelectedAssertions(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "selected-assertions" element
     */
    TestAssertionConfig addNewSelectedAssertions();
    
    /**
     * Removes the ith "selected-assertions" element
     */
    void removeSelectedAssertions(int i);
    
    /**
     * Gets the "group-logic" attribute
     */
    java.lang.String getGroupLogic();
    
    /**
     * Gets (as xml) the "group-logic" attribute
     */
    org.apache.xmlbeans.XmlString xgetGroupLogic();
    
    /**
     * Sets the "group-logic" attribute
     */
    void setGroupLogic(java.lang.String groupLogic);
    
    /**
     * Sets (as xml) the "group-logic" attribute
     */
    void xsetGroupLogic(org.apache.xmlbeans.XmlString groupLogic);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty assertion group, with no "selected-assertions" elements and no
         * "group-logic" attribute set.
         */
        public static com.eviware.soapui.config.AssertionGroupConfig newInstance() {
          // The loader comes from the current thread's context class loader, not the loader used
          // for the type above, so both must see the same schema classes for the cast to succeed.
          // Null options means the library defaults apply.
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller supplies XmlOptions for the new instance.
         */
        public static com.eviware.soapui.config.AssertionGroupConfig newInstance(XmlOptions options) {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.lang.String xmlAsString) throws XmlException {
          // Content that cannot be parsed raises XmlException rather than returning null.
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        /**
         * Each parse overload has a twin that takes XmlOptions. The single-argument form is the
         * same call with null options.
         */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.File file) throws XmlException, java.io.IOException {
          // File and URL sources also throw IOException when the bytes cannot be read. That is
          // kept separate from XmlException, which covers content that does not parse.
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX and DOM overloads declare only XmlException, since the caller has already
          // opened the source.
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.eviware.soapui.config.AssertionGroupConfig parse(org.w3c.dom.Node node) throws XmlException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        public static com.eviware.soapui.config.AssertionGroupConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.AssertionGroupConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload and its twin accept the older XMLInputStream API and can also throw that
          // API's XMLStreamException.
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.AssertionGroupConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.eviware.soapui.config.AssertionGroupConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks the events of xis against this type as they are
          // read. It does not build an assertion group object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.AssertionGroupConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.AssertionGroupConfig.type, options );
        }
        
        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
