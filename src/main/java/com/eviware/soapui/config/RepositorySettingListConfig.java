/*
 * Describes an XML element that holds an ordered, repeatable sequence of "entry" children, each
 * typed as RepositorySettingConfig, and offers list, array and index-based ways to read, replace,
 * insert, append and remove them. The static type field binds the interface to one schema type.
 * Every Factory method passes that type to the context type loader, so created instances, parsed
 * documents and validating streams are all tied to it. Callers get an instance from Factory first
 * and then edit its entries through the interface methods, which all act on the same underlying
 * XML.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Entry positions are zero-based and follow document order. For example, on an instance holding
 * three entries, addNewEntry appends a fourth at index 3 and sizeOfEntryArray then returns 4,
 * while insertNewEntry(0) would instead shift the existing three to indexes 1 to 3.
 */
public interface RepositorySettingListConfig extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the named schema type
     * system through the class loader that loaded this interface and then resolving the type
     * handle inside it. The schema type system resources must therefore be reachable from that
     * class loader, because every Factory method below depends on this value.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(RepositorySettingListConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("repositorysettinglist49detype");
    
    /**
     * Gets a List of "entry" elements
     */
    java.util.List<RepositorySettingConfig> getEntryList();
    
    /**
     * Gets array of all "entry" elements
     * @deprecated
     */
    @Deprecated
    RepositorySettingConfig[] getEntryArray();
    
    /**
     * Gets ith "entry" element
     */
    RepositorySettingConfig getEntryArray(int i);
    
    /**
     * Returns number of "entry" element
     */
    int sizeOfEntryArray();
    
    /**
     * Sets array of all "entry" element
     */
    void setEntryArray(RepositorySettingConfig[] entryArray);
    
    /**
     * Sets ith "entry" element
     */
    void setEntryArray(int i, RepositorySettingConfig entry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    RepositorySettingConfig insertNewEntry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    RepositorySettingConfig addNewEntry();
    
    /**
     * Removes the ith "entry" element
     */
    void removeEntry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance with no entry children, so sizeOfEntryArray returns 0
         * until addNewEntry or insertNewEntry(0) is called.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig newInstance() {
          // The context type loader resolves types through the current thread's context class
          // loader, and null options means the loader's defaults apply.
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.RepositorySettingListConfig.type, null ); 
        }
        
        /**
         * Same as the no-argument form, except that the given options are handed to the loader to
         * shape how the new instance is created.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig newInstance(XmlOptions options) {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().newInstance( com.eviware.soapui.config.RepositorySettingListConfig.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and casts the loader's result to this interface;
          // malformed XML is reported as an XmlException.
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        /**
         * Options are passed straight through to the loader; otherwise this matches the
         * one-argument string parse.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file; read failures surface as IOException and malformed
          // content as XmlException.
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( file, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so a connection or read failure ends
         * in an IOException.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( u, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /**
         * Parses raw bytes, so the XML parser works out the character encoding from the content
         * itself rather than taking it from the caller.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( is, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /**
         * A Reader already supplies decoded characters, so the caller picks the character set when
         * creating the Reader.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( r, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /**
         * Loads the document from a StAX stream reader; unlike the java.io sources above, this
         * form declares no IOException.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( sr, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node instead of from serialized text.
         */
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( node, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLInputStream API, and additionally declares
          // XMLStreamException for failures of that stream.
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static com.eviware.soapui.config.RepositorySettingListConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.eviware.soapui.config.RepositorySettingListConfig) XmlBeans.getContextTypeLoader().parse( xis, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps the given one and checks its events against this schema
          // type as they are read, instead of producing an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.RepositorySettingListConfig.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.eviware.soapui.config.RepositorySettingListConfig.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
