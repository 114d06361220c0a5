package com.eviware.soapui.config;

import java.io.IOException;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Has the same elements as XmlBombSecurityCheckConfig: repeatable "xmlBombs" strings, an optional
 * "attachXmlBomb" and an optional "xmlAttachmentPrefix". It is a separate schema type and a
 * separate interface, so an object of one can't be cast to the other. isSetXmlAttachmentPrefix and
 * isSetAttachXmlBomb report whether each optional element is present. Example: with three xmlBombs
 * entries, valid indexes are 0 to 2; addXmlBombs appends at index 3 and sizeOfXmlBombsArray()
 * becomes 4.
 */
public interface XmlBombSecurityScanConfig extends XmlObject {
   /**
    * Resolved once at interface initialisation from this interface's own class loader. It uses the
    * same schema set as XmlBombSecurityCheckConfig under a different handle. Every Factory method
    * below uses this value to decide what it creates and accepts.
    */
   public static final SchemaType type = (SchemaType)
   XmlBeans.typeSystemForClassLoader(XmlBombSecurityScanConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle
       ("xmlbombsecurityscanbfectype");

   /**
    * Gets a List of "xmlBombs" elements
    */
   List<String> getXmlBombsList();

   /**
    * Gets array of all "xmlBombs" elements
    * @deprecated
    */
   @Deprecated
   String[] getXmlBombsArray();

   /**
    * Gets ith "xmlBombs" element
    */
   String getXmlBombsArray(int i);

   /**
    * Gets (as xml) a List of "xmlBombs" elements
    */
   List<XmlString> xgetXmlBombsList();

   /**
    * Gets (as xml) array of all "xmlBombs" elements
    * @deprecated
    */
   @Deprecated
   XmlString[] xgetXmlBombsArray();

   /**
    * Gets (as xml) ith "xmlBombs" element
    */
   XmlString xgetXmlBombsArray(int i);

   /**
    * Returns number of "xmlBombs" element
    */
   int sizeOfXmlBombsArray();

   /**
    * Sets array of all "xmlBombs" element
    */
   void setXmlBombsArray(String[] xmlBombsArray);

   /**
    * Sets ith "xmlBombs" element
    */
   void setXmlBombsArray(int i, String xmlBombs);

   /**
    * Sets (as xml) array of all "xmlBombs" element
    */
   void xsetXmlBombsArray(XmlString[] xmlBombsArray);

   /**
    * Sets (as xml) ith "xmlBombs" element
    */
   void xsetXmlBombsArray(int i, XmlString xmlBombs);

   /**
    * Inserts the value as the ith "xmlBombs" element
    */
   void insertXmlBombs(int i, String xmlBombs);

   /**
    * Appends the value as the last "xmlBombs" element
    */
   void addXmlBombs(String xmlBombs);

   /**
    * Inserts and returns a new empty value (as xml) as the ith "xmlBombs" element
    */
   XmlString insertNewXmlBombs(int i);

   /**
    * Appends and returns a new empty value (as xml) as the last "xmlBombs" element
    */
   XmlString addNewXmlBombs();

   /**
    * Removes the ith "xmlBombs" element
    */
   void removeXmlBombs(int i);

   /**
    * Gets the "attachXmlBomb" element
    */
   boolean getAttachXmlBomb();

   /**
    * Gets (as xml) the "attachXmlBomb" element
    */
   XmlBoolean xgetAttachXmlBomb();

   /**
    * True if has "attachXmlBomb" element
    */
   boolean isSetAttachXmlBomb();

   /**
    * Sets the "attachXmlBomb" element
    */
   void setAttachXmlBomb(boolean attachXmlBomb);

   /**
    * Sets (as xml) the "attachXmlBomb" element
    */
   void xsetAttachXmlBomb(XmlBoolean attachXmlBomb);

   /**
    * Unsets the "attachXmlBomb" element
    */
   void unsetAttachXmlBomb();

   /**
    * Gets the "xmlAttachmentPrefix" element
    */
   String getXmlAttachmentPrefix();

   /**
    * Gets (as xml) the "xmlAttachmentPrefix" element
    */
   XmlString xgetXmlAttachmentPrefix();

   /**
    * True if has "xmlAttachmentPrefix" element
    */
   boolean isSetXmlAttachmentPrefix();

   /**
    * Sets the "xmlAttachmentPrefix" element
    */
   void setXmlAttachmentPrefix(String xmlAttachmentPrefix);

   /**
    * Sets (as xml) the "xmlAttachmentPrefix" element
    */
   void xsetXmlAttachmentPrefix(XmlString xmlAttachmentPrefix);

   /**
    * Unsets the "xmlAttachmentPrefix" element
    */
   void unsetXmlAttachmentPrefix();

   /**
    * A factory class with static methods for creating instances of this type.
    */

   public static final class Factory {
      /**
       * Returns a new, empty instance with no xmlBombs entries and neither optional element set.
       * The type loader comes from the current thread's context class loader, which may differ
       * from the loader used for type.
       */
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig newInstance() {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .newInstance(com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      /**
       * The no-argument form passes null here, meaning library default options.
       */
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig newInstance(XmlOptions options) {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .newInstance(com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      /** @param xmlAsString the string value to parse */
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.lang.String xmlAsString)
              throws XmlException {
         // Throws XmlException when the text is not well-formed XML.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(xmlAsString, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.lang.String xmlAsString,
                                                                               XmlOptions options) throws XmlException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(xmlAsString, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      /** @param file the file from which to load an xml document */
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.File file) throws XmlException, IOException {
         // Throws IOException on a read failure and XmlException on unparsable content.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(file, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.File file, XmlOptions options)
              throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(file, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.net.URL u)
              throws XmlException, IOException {
         // The URL's resource is fetched during this call, so the call can block on the network.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(u, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.net.URL u, XmlOptions options)
              throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(u, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.InputStream is)
              throws XmlException, IOException {
         // The parser decodes these bytes using the document's declared or detected encoding.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(is, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.InputStream is, XmlOptions options)
              throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(is, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.Reader r)
              throws XmlException, IOException {
         // The characters arrive already decoded, so the declared encoding is not used to read
         // them.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(r, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(java.io.Reader r, XmlOptions options)
              throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(r, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(XMLStreamReader sr) throws XmlException {
         // Consumes events from the given StAX reader, advancing it.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(sr, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(XMLStreamReader sr, XmlOptions options)
              throws XmlException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(sr, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(Node node) throws XmlException {
         // Loads from a DOM node instead of from text.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(node, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(Node node, XmlOptions options)
              throws XmlException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(node, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Gives the same outcome as the XMLStreamReader forms, via the older stream API.
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(xis, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static com.eviware.soapui.config.XmlBombSecurityScanConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (com.eviware.soapui.config.XmlBombSecurityScanConfig) XmlBeans.getContextTypeLoader()
             .parse(xis, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Wraps the stream so its events are validated against type while being read. No instance
         // is built.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, null);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.XmlBombSecurityScanConfig.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
   }
}
