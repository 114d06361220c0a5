/*
 * Describes a typed XML view of a statistic element: repeatable description strings, an id2 and a
 * title string, a singleAxis flag and an ordered sequence of NameValueConfig entries, on top of
 * what ModelItemConfig provides. The singular description accessors are redeclared as overrides of
 * the inherited contract, while indexed accessors reach each entry of the description sequence.
 * Each instance is bound to the SchemaType in type. The nested Factory hands that type to the
 * context type loader to create or parse instances and casts each result to this interface.
 */
package com.eviware.soapui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface LoadUIStatisticConfig extends ModelItemConfig {
   /**
    * Resolved when the interface is initialized, through this interface's class loader and a named
    * handle; all Factory methods depend on it resolving.
    */
   public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LoadUIStatisticConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("loaduistatisticffcctype");

   /**
    * These singular overrides satisfy the inherited single-value contract; isSetDescription and
    * unsetDescription treat the description as optional.
    */
   @Override
   String getDescription();

   @Override
   XmlString xgetDescription();

   @Override
   boolean isSetDescription();

   /**
    * Description as a sequence; prefer this list over the deprecated array form.
    */
   List<String> getDescriptionList();

   @Deprecated
   String[] getDescriptionArray();

   /**
    * Indexes run from 0 to sizeOfDescriptionArray() minus 1; for two descriptions, i is 0 or 1.
    */
   String getDescriptionArray(int i);

   /**
    * The xget variants return XmlString wrappers for the same entries that the String accessors
    * return as plain text.
    */
   List<XmlString> xgetDescriptionList();

   @Deprecated
   XmlString[] xgetDescriptionArray();

   XmlString xgetDescriptionArray(int i);

   int sizeOfDescriptionArray();

   @Override
   void setDescription(String description);

   @Override
   void xsetDescription(XmlString description);

   @Override
   void unsetDescription();

   /**
    * Replaces every description at once, while the indexed form replaces only position i; the xset
    * forms do the same with XmlString values.
    */
   void setDescriptionArray(String[] descriptionArray);

   void setDescriptionArray(int i, String description);

   void xsetDescriptionArray(XmlString[] descriptionArray);

   void xsetDescriptionArray(int i, XmlString description);

   /**
    * Places the text at position i and moves later entries up by one, whereas addDescription
    * appends it at the end.
    */
   void insertDescription(int i, String description);

   void addDescription(String description);

   /**
    * Creates an empty XmlString entry, at i or at the end, and returns it so the caller can set
    * its value.
    */
   XmlString insertNewDescription(int i);

   XmlString addNewDescription();

   /**
    * Later descriptions move down one place, and sizeOfDescriptionArray() drops by one.
    */
   void removeDescription(int i);

   /**
    * Single-valued id2, kept apart from any identifier inherited from ModelItemConfig; the xget
    * and xset forms carry it as an XmlString.
    */
   String getId2();

   XmlString xgetId2();

   void setId2(String id2);

   void xsetId2(XmlString id2);

   /**
    * Title text, with XmlString access through xgetTitle and xsetTitle.
    */
   String getTitle();

   XmlString xgetTitle();

   void setTitle(String title);

   void xsetTitle(XmlString title);

   /**
    * Primitive boolean view of singleAxis; xgetSingleAxis and xsetSingleAxis carry the same value
    * as an XmlBoolean.
    */
   boolean getSingleAxis();

   XmlBoolean xgetSingleAxis();

   void setSingleAxis(boolean singleAxis);

   void xsetSingleAxis(XmlBoolean singleAxis);

   /**
    * Ordered data entries; prefer this list over the deprecated array form.
    */
   List<NameValueConfig> getDataList();

   @Deprecated
   NameValueConfig[] getDataArray();

   /**
    * Indexes count from 0 to sizeOfDataArray() minus 1.
    */
   NameValueConfig getDataArray(int i);

   int sizeOfDataArray();

   void setDataArray(NameValueConfig[] dataArray);

   void setDataArray(int i, NameValueConfig data);

   /**
    * Creates an empty entry, at i with later entries shifted up or at the end, and returns it to
    * be filled in.
    */
   NameValueConfig insertNewData(int i);

   NameValueConfig addNewData();

   /**
    * Later entries move down one place after the removal.
    */
   void removeData(int i);

   /**
    * Static creation and parsing helpers; overloads without options forward null in their place,
    * and every result is cast to LoadUIStatisticConfig.
    */
   public static final class Factory {
      public static LoadUIStatisticConfig newInstance() {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().newInstance(LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig newInstance(XmlOptions options) {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().newInstance(LoadUIStatisticConfig.type, options);
      }

      /**
       * Treats the string as XML text, not as a file path.
       */
      public static LoadUIStatisticConfig parse(String s) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(s, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(String s, XmlOptions options) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(s, LoadUIStatisticConfig.type, options);
      }

      public static LoadUIStatisticConfig parse(File file) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(file, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(File file, XmlOptions options) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(file, LoadUIStatisticConfig.type, options);
      }

      public static LoadUIStatisticConfig parse(URL url) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(url, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(url, LoadUIStatisticConfig.type, options);
      }

      public static LoadUIStatisticConfig parse(InputStream stream) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIStatisticConfig.type, options);
      }

      public static LoadUIStatisticConfig parse(Reader reader) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIStatisticConfig.type, options);
      }

      public static LoadUIStatisticConfig parse(XMLStreamReader reader) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIStatisticConfig.type, options);
      }

      /**
       * Reads from an existing DOM node rather than from serialized text.
       */
      public static LoadUIStatisticConfig parse(Node node) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(node, LoadUIStatisticConfig.type, null);
      }

      public static LoadUIStatisticConfig parse(Node node, XmlOptions options) throws XmlException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(node, LoadUIStatisticConfig.type, options);
      }

      /**
       * Deprecated XMLInputStream input; the XMLStreamReader overloads cover streaming instead.
       */
      @Deprecated
      public static LoadUIStatisticConfig parse(XMLInputStream stream) throws XmlException, XMLStreamException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIStatisticConfig.type, null);
      }

      @Deprecated
      public static LoadUIStatisticConfig parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
         return (LoadUIStatisticConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIStatisticConfig.type, options);
      }

      /**
       * Wraps the stream so that what is read through it is validated against type.
       */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, LoadUIStatisticConfig.type, null);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, LoadUIStatisticConfig.type, options);
      }

      /**
       * Private, so this holder of static methods cannot be instantiated.
       */
      private Factory() {
      }
   }
}
