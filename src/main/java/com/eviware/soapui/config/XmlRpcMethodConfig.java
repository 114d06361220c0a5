package com.eviware.soapui.config;

import java.io.IOException;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Settings for an XML-RPC method. It extends ModelItemConfig, so it also carries whatever that
 * type declares. It holds an ordered list of "call" elements of type XmlRpcRequestConfig, a
 * repeatable "parameter" string list, and optional "resultParameter", "environmentSpec" and
 * "help". Calls and parameters are indexed and counted separately, so sizeOfCallArray() and
 * sizeOfParameterArray() are independent. "call" and "environmentSpec" are object-valued and have
 * no x-accessors; insertNewCall and addNewCall return the new empty element for filling in.
 * Example: with two calls, insertNewCall(0) returns an empty call at index 0, and the earlier
 * calls move to indexes 1 and 2.
 */
public interface XmlRpcMethodConfig extends ModelItemConfig {
   /**
    * Resolved once when the interface is initialised, through this interface's own class loader.
    * It uses the same schema set as the XmlBomb configs under another handle. All Factory methods
    * below pass this type, so it decides what they create and accept.
    */
   public static final SchemaType type = (SchemaType)
   XmlBeans.typeSystemForClassLoader(XmlRpcMethodConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle
       ("xmlrpcmethod0621type");

   /**
    * Gets a List of "call" elements
    */
   List<XmlRpcRequestConfig> getCallList();

   /**
    * Gets array of all "call" elements
    * @deprecated
    */
   @Deprecated
   XmlRpcRequestConfig[] getCallArray();

   /**
    * Gets ith "call" element
    */
   XmlRpcRequestConfig getCallArray(int i);

   /**
    * Returns number of "call" element
    */
   int sizeOfCallArray();

   /**
    * Sets array of all "call" element
    */
   void setCallArray(XmlRpcRequestConfig[] callArray);

   /**
    * Sets ith "call" element
    */
   void setCallArray(int i, XmlRpcRequestConfig call);

   /**
    * Inserts and returns a new empty value (as xml) as the ith "call" element
    */
   XmlRpcRequestConfig insertNewCall(int i);

   /**
    * Appends and returns a new empty value (as xml) as the last "call" element
    */
   XmlRpcRequestConfig addNewCall();

   /**
    * Removes the ith "call" element
    */
   void removeCall(int i);

   /**
    * Gets the "resultParameter" element
    */
   String getResultParameter();

   /**
    * Gets (as xml) the "resultParameter" element
    */
   XmlString xgetResultParameter();

   /**
    * True if has "resultParameter" element
    */
   boolean isSetResultParameter();

   /**
    * Sets the "resultParameter" element
    */
   void setResultParameter(String resultParameter);

   /**
    * Sets (as xml) the "resultParameter" element
    */
   void xsetResultParameter(XmlString resultParameter);

   /**
    * Unsets the "resultParameter" element
    */
   void unsetResultParameter();

   /**
    * Gets a List of "parameter" elements
    */
   List<String> getParameterList();

   /**
    * Gets array of all "parameter" elements
    * @deprecated
    */
   @Deprecated
   String[] getParameterArray();

   /**
    * Gets ith "parameter" element
    */
   String getParameterArray(int i);

   /**
    * Gets (as xml) a List of "parameter" elements
    */
   List<XmlString> xgetParameterList();

   /**
    * Gets (as xml) array of all "parameter" elements
    * @deprecated
    */
   @Deprecated
   XmlString[] xgetParameterArray();

   /**
    * Gets (as xml) ith "parameter" element
    */
   XmlString xgetParameterArray(int i);

   /**
    * Returns number of "parameter" element
    */
   int sizeOfParameterArray();

   /**
    * Sets array of all "parameter" element
    */
   void setParameterArray(String[] parameterArray);

   /**
    * Sets ith "parameter" element
    */
   void setParameterArray(int i, String parameter);

   /**
    * Sets (as xml) array of all "parameter" element
    */
   void xsetParameterArray(XmlString[] parameterArray);

   /**
    * Sets (as xml) ith "parameter" element
    */
   void xsetParameterArray(int i, XmlString parameter);

   /**
    * Inserts the value as the ith "parameter" element
    */
   void insertParameter(int i, String parameter);

   /**
    * Appends the value as the last "parameter" element
    */
   void addParameter(String parameter);

   /**
    * Inserts and returns a new empty value (as xml) as the ith "parameter" element
    */
   XmlString insertNewParameter(int i);

   /**
    * Appends and returns a new empty value (as xml) as the last "parameter" element
    */
   XmlString addNewParameter();

   /**
    * Removes the ith "parameter" element
    */
   void removeParameter(int i);

   /**
    * Gets the "environmentSpec" element
    */
   AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec();

   /**
    * True if has "environmentSpec" element
    */
   boolean isSetEnvironmentSpec();

   /**
    * Sets the "environmentSpec" element
    */
   void setEnvironmentSpec(AuthProfileHolderEnvironmentSpecConfig environmentSpec);

   /**
    * Appends and returns a new empty "environmentSpec" element
    */
   AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec();

   /**
    * Unsets the "environmentSpec" element
    */
   void unsetEnvironmentSpec();

   /**
    * Gets the "help" element
    */
   String getHelp();

   /**
    * Gets (as xml) the "help" element
    */
   XmlString xgetHelp();

   /**
    * True if has "help" element
    */
   boolean isSetHelp();

   /**
    * Sets the "help" element
    */
   void setHelp(String help);

   /**
    * Sets (as xml) the "help" element
    */
   void xsetHelp(XmlString help);

   /**
    * Unsets the "help" element
    */
   void unsetHelp();

   /**
    * A factory class with static methods for creating instances of this type.
    */

   public static final class Factory {
      /**
       * Returns a new, empty instance with no calls or parameters and no optional element set. The
       * loader is taken from the current thread's context class loader, not from the loader used
       * for type.
       */
      public static com.eviware.soapui.config.XmlRpcMethodConfig newInstance() {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      /**
       * The no-argument form passes null here, meaning library default options.
       */
      public static com.eviware.soapui.config.XmlRpcMethodConfig newInstance(XmlOptions options) {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().newInstance(com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      /** @param xmlAsString the string value to parse */
      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.lang.String xmlAsString) throws XmlException {
         // Throws XmlException when the text is not well-formed XML.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      /** @param file the file from which to load an xml document */
      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.File file) throws XmlException, IOException {
         // Throws IOException when the file can't be read and XmlException when its content can't
         // be parsed.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(file, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.net.URL u) throws XmlException, IOException {
         // Fetches the URL's resource within this call, so it can block on the network. Read
         // failures surface as IOException.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(u, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.InputStream is) throws XmlException, IOException {
         // The parser decodes these bytes using the encoding declared in the document or detected
         // from it.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(is, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.Reader r) throws XmlException, IOException {
         // The reader's characters are already decoded, so the XML declaration's encoding is not
         // applied to them.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(r, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(XMLStreamReader sr) throws XmlException {
         // Reads events from the given StAX reader, which this call advances.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(sr, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(Node node) throws XmlException {
         // Loads from a DOM node, such as a Document or Element, rather than from text.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(Node node, XmlOptions options) throws XmlException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(node, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Gives the same result as the XMLStreamReader forms, through the older XMLInputStream
         // API.
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static com.eviware.soapui.config.XmlRpcMethodConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (com.eviware.soapui.config.XmlRpcMethodConfig) XmlBeans.getContextTypeLoader().parse(xis, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         // Returns a wrapper that validates events against type as they are read, without building
         // an instance.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.XmlRpcMethodConfig.type, null);
      }

      /** @deprecated {@link XMLInputStream} */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.eviware.soapui.config.XmlRpcMethodConfig.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
   }
}
