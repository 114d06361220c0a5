/*
 * Represents a whole search-patterns XML document whose content is a single SearchPatternsConfig.
 * That content is read with getSearchPatterns, replaced with setSearchPatterns or created with
 * addNewSearchPatterns. The nested Factory turns strings, files, URLs, streams, readers, StAX
 * readers and DOM nodes into this document type. It does so by handing the static type constant to
 * the XmlBeans context type loader and casting the result. The document type and the element type
 * come from the same named schema type system and differ only in the handle each resolves.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchPatternsDocumentConfig
   extends XmlObject
{
   /**
    * Looked up under a different handle than SearchPatternsConfig's constant but from the same
    * type-system name, so both depend on that type system being loadable from this interface's
    * class loader. A failure here aborts initialization of the interface, and with it every
    * Factory call.
    */
   public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         SearchPatternsDocumentConfig.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
         .resolveHandle("searchpatternsf815doctype");

   /**
    * Accessors for the one nested SearchPatternsConfig: addNewSearchPatterns returns a
    * SearchPatternsConfig for the caller to fill, while the setter takes one the caller already
    * holds.
    */
   SearchPatternsConfig getSearchPatterns();

   void setSearchPatterns(SearchPatternsConfig searchpatterns);

   SearchPatternsConfig addNewSearchPatterns();

   /**
    * Mirrors SearchPatternsConfig.Factory but produces the document wrapper rather than the bare
    * element type, so callers get a SearchPatternsDocumentConfig and then descend through
    * getSearchPatterns.
    */
   public static final class Factory
   {
      /**
       * Produces a fresh document of this type. The null options select XmlBeans defaults, while
       * the overload below lets callers pass XmlOptions, such as an error listener.
       */
      public static SearchPatternsDocumentConfig newInstance()
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig newInstance(XmlOptions options)
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchPatternsDocumentConfig.type, options);
      }

      /**
       * Parses the string as XML into this document type. Parse errors arrive as XmlException, and
       * the cast fails with ClassCastException if the loader's result does not implement this
       * interface.
       */
      public static SearchPatternsDocumentConfig parse(String s)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(String s, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * File-based parse: IOException covers failures opening or reading the file, separately from
       * XmlException for problems in the XML itself.
       */
      public static SearchPatternsDocumentConfig parse(File f)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(File f, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * Same as the File form, but the content is fetched from the URL before parsing.
       */
      public static SearchPatternsDocumentConfig parse(URL u)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(URL u, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * Reads the document as bytes and leaves character decoding to the XML parser, whereas the
       * Reader overload below receives characters that are already decoded.
       */
      public static SearchPatternsDocumentConfig parse(InputStream is)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(InputStream is, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchPatternsDocumentConfig.type, options);
      }

      public static SearchPatternsDocumentConfig parse(Reader r)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(Reader r, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * Reads from a StAX XMLStreamReader; only XmlException is declared, so reader failures reach
       * the caller through it.
       */
      public static SearchPatternsDocumentConfig parse(XMLStreamReader sr)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(XMLStreamReader sr, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * Takes its content from a DOM node already in memory rather than from serialized text.
       */
      public static SearchPatternsDocumentConfig parse(Node node)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchPatternsDocumentConfig.type, null);
      }

      public static SearchPatternsDocumentConfig parse(Node node, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static SearchPatternsDocumentConfig parse(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Deprecated overload on the older XmlBeans stream type; it adds that API's
         // XMLStreamException to the declared exceptions.
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchPatternsDocumentConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static SearchPatternsDocumentConfig parse(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return (SearchPatternsDocumentConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchPatternsDocumentConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Returns a wrapping stream that validates passing events against the document type; no
         // document object is built, and the caller consumes the events.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchPatternsDocumentConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchPatternsDocumentConfig.type, options);
      }

      private Factory()
      {
      } // No instance
   }
}
