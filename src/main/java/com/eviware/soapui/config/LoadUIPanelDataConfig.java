/*
 * Describes a typed XML view of a panel data element: one panel string plus an ordered sequence of
 * NameValueConfig entries, on top of what ModelItemConfig already provides. Each instance is bound
 * to the SchemaType held in type. The nested Factory passes that type to the context type loader
 * whenever it creates an empty object or parses XML from a string, file, URL, stream, reader or
 * DOM node, and then casts the loader's result to this interface.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface LoadUIPanelDataConfig extends ModelItemConfig {
   /**
    * Resolved once, when the interface is initialized, by looking up a named type system through
    * this interface's own class loader and resolving a handle in it; every Factory method passes
    * this value on, so if it cannot be resolved no instance can be created or parsed.
    */
   public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LoadUIPanelDataConfig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("loaduipaneldata750etype");

   /**
    * Plain-string view of the panel value; xgetPanel and xsetPanel reach the same value as an
    * XmlString, keeping its schema typing.
    */
   String getPanel();

   XmlString xgetPanel();

   void setPanel(String panel);

   void xsetPanel(XmlString panel);

   /**
    * Ordered data entries; prefer this list form over the array form below, which is marked
    * deprecated.
    */
   List<NameValueConfig> getDataList();

   @Deprecated
   NameValueConfig[] getDataArray();

   /**
    * Index-based access counts from 0 to sizeOfDataArray() minus 1, so with three entries the
    * valid indexes are 0, 1 and 2.
    */
   NameValueConfig getDataArray(int i);

   int sizeOfDataArray();

   /**
    * Replaces the whole sequence with the array's entries, while the two-argument form replaces
    * only the entry at position i.
    */
   void setDataArray(NameValueConfig[] dataArray);

   void setDataArray(int i, NameValueConfig data);

   /**
    * Creates an empty entry at position i and shifts later entries up by one, whereas addNewData
    * appends at the end; both return the new entry for the caller to fill in.
    */
   NameValueConfig insertNewData(int i);

   NameValueConfig addNewData();

   /**
    * Later entries move down one place, and sizeOfDataArray() drops by one.
    */
   void removeData(int i);

   /**
    * Static entry points for building instances; each overload without options forwards null in
    * its place, and each casts the loader's result back to LoadUIPanelDataConfig.
    */
   public static final class Factory {
      public static LoadUIPanelDataConfig newInstance() {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().newInstance(LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig newInstance(XmlOptions options) {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().newInstance(LoadUIPanelDataConfig.type, options);
      }

      /**
       * The string is the XML text itself, not a path; the File and URL overloads read from a
       * location instead.
       */
      public static LoadUIPanelDataConfig parse(String s) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(s, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(String s, XmlOptions options) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(s, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(File file) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(file, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(File file, XmlOptions options) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(file, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(URL url) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(url, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(URL url, XmlOptions options) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(url, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(InputStream stream) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(Reader reader) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(Reader reader, XmlOptions options) throws XmlException, IOException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(XMLStreamReader reader) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(reader, LoadUIPanelDataConfig.type, options);
      }

      public static LoadUIPanelDataConfig parse(Node node) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(node, LoadUIPanelDataConfig.type, null);
      }

      public static LoadUIPanelDataConfig parse(Node node, XmlOptions options) throws XmlException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(node, LoadUIPanelDataConfig.type, options);
      }

      /**
       * The XMLInputStream overloads are deprecated; the XMLStreamReader overloads above also
       * cover streaming input.
       */
      @Deprecated
      public static LoadUIPanelDataConfig parse(XMLInputStream stream) throws XmlException, XMLStreamException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIPanelDataConfig.type, null);
      }

      @Deprecated
      public static LoadUIPanelDataConfig parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
         return (LoadUIPanelDataConfig)XmlBeans.getContextTypeLoader().parse(stream, LoadUIPanelDataConfig.type, options);
      }

      /**
       * Wraps the given stream so that what is read through it is validated against type.
       */
      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, LoadUIPanelDataConfig.type, null);
      }

      @Deprecated
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, LoadUIPanelDataConfig.type, options);
      }

      /**
       * Private, so this holder of static methods cannot be instantiated.
       */
      private Factory() {
      }
   }
}
