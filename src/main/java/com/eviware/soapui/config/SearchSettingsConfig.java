/*
 * Describes a search-settings XML element carrying two string-valued properties, a search type and
 * a search string. Each property has a plain String accessor, an XmlString accessor, a presence
 * test, setters of both kinds and an unset. The nested Factory creates or parses instances the
 * same way the search-patterns types do: the static type constant is given to the XmlBeans context
 * type loader, and the result is cast back to this interface. The type comes from the same schema
 * type system as those types, under its own handle.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchSettingsConfig
   extends XmlObject
{
   /**
    * Initialized on first use of the interface; resolves this element type from the shared type
    * system through this interface's class loader. A failure here aborts interface initialization,
    * so no Factory call can proceed.
    */
   public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         SearchSettingsConfig.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
         .resolveHandle("searchsettings0ae5type");

   /**
    * The plain getter hands back a Java String, while xgetSearchType returns an XmlString, the
    * XmlBeans typed value object, for callers that need the XML-level value.
    */
   String getSearchType();

   XmlString xgetSearchType();

   /**
    * The isSet and unset pair lets callers tell whether a value is present and remove it, rather
    * than inferring presence from what the plain getter returns.
    */
   boolean isSetSearchType();

   void setSearchType(String searchtype);

   void xsetSearchType(XmlString searchtype);

   void unsetSearchType();

   /**
    * The search string follows the same six-accessor pattern as the search type: plain and
    * XmlString forms of get and set, a presence test and an unset.
    */
   String getSearchString();

   XmlString xgetSearchString();

   boolean isSetSearchString();

   void setSearchString(String searchstring);

   void xsetSearchString(XmlString searchstring);

   void unsetSearchString();

   /**
    * Static construction and parsing entry points for the settings element.
    */
   public static final class Factory
   {
      /**
       * Fresh instance of the settings type; null options mean XmlBeans defaults.
       */
      public static SearchSettingsConfig newInstance()
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig newInstance(XmlOptions options)
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchSettingsConfig.type, options);
      }

      /**
       * Parses XML text. Bad XML surfaces as XmlException, and a result that does not implement
       * this interface surfaces as ClassCastException from the cast.
       */
      public static SearchSettingsConfig parse(String s)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(String s, XmlOptions options)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchSettingsConfig.type, options);
      }

      /**
       * Reads from a file; I/O problems are declared separately as IOException.
       */
      public static SearchSettingsConfig parse(File f)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(File f, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchSettingsConfig.type, options);
      }

      /**
       * Fetches content from the URL and parses it as this type.
       */
      public static SearchSettingsConfig parse(URL u)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(URL u, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchSettingsConfig.type, options);
      }

      public static SearchSettingsConfig parse(InputStream is)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(InputStream is, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchSettingsConfig.type, options);
      }

      /**
       * The byte-stream and character-reader overloads differ in who decodes characters: the XML
       * parser does it for the InputStream, while the Reader's own source does it here.
       */
      public static SearchSettingsConfig parse(Reader r)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(Reader r, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchSettingsConfig.type, options);
      }

      /**
       * StAX source; only XmlException is declared.
       */
      public static SearchSettingsConfig parse(XMLStreamReader sr)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(XMLStreamReader sr, XmlOptions options)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchSettingsConfig.type, options);
      }

      /**
       * Uses an in-memory DOM node as the source instead of text.
       */
      public static SearchSettingsConfig parse(Node node)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchSettingsConfig.type, null);
      }

      public static SearchSettingsConfig parse(Node node, XmlOptions options)
         throws XmlException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchSettingsConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static SearchSettingsConfig parse(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Deprecated: it uses the older XmlBeans XMLInputStream API, which brings its own
         // XMLStreamException.
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchSettingsConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static SearchSettingsConfig parse(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return (SearchSettingsConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchSettingsConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Wraps the given stream so its events are checked against the settings type as they are
         // read; nothing is parsed into an instance.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchSettingsConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchSettingsConfig.type, options);
      }

      private Factory()
      {
      } // No instance
   }
}
