/*
 * Defines the XML-bound view of a search-patterns element: a repeatable sequence of RegexConfig
 * children reached through list, array and index-based accessors, plus a nested Factory that
 * creates or parses instances. Every Factory method passes the static type constant to the
 * XmlBeans context type loader and casts the result back to this interface. Creation and parsing
 * therefore both depend on that constant resolving when the interface is initialized. Overloads
 * come in pairs: one passes null options so XmlBeans applies its defaults, and the other takes
 * caller-supplied XmlOptions.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SearchPatternsConfig
   extends XmlObject
{
   /**
    * Resolved once, when the interface is first initialized: the named schema type system is
    * loaded through this interface's own class loader, and the handle is looked up in it. If that
    * lookup throws, the interface fails to initialize with ExceptionInInitializerError, and every
    * Factory method, since each reads this field, becomes unusable.
    */
   public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         SearchPatternsConfig.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
         .resolveHandle("searchpatternsd005type");

   /**
    * Reads the whole sequence as a typed List; the no-argument array getter below is marked
    * deprecated.
    */
   List<RegexConfig> getRegexList();

   /**
    * @deprecated
    */
   RegexConfig[] getRegexArray();

   RegexConfig getRegexArray(int index);

   int sizeOfRegexArray();

   void setRegexArray(RegexConfig[] regexArray);

   void setRegexArray(int index, RegexConfig regex);

   /**
    * insertNewRegex takes a position and addNewRegex takes none; both hand back a RegexConfig for
    * the caller to populate.
    */
   RegexConfig insertNewRegex(int index);

   RegexConfig addNewRegex();

   void removeRegex(int index);

   /**
    * Static entry points for obtaining instances; every member is static, so callers never hold a
    * Factory object.
    */
   public static final class Factory
   {
      /**
       * getContextTypeLoader works from the current thread's context class loader, whereas the
       * type constant was resolved through this interface's class loader. The cast back to this
       * interface fails with ClassCastException if the produced object does not implement it.
       */
      public static SearchPatternsConfig newInstance()
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig newInstance(XmlOptions options)
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().newInstance(
               SearchPatternsConfig.type, options);
      }

      /**
       * Parses XML text held in the string, and problems with the XML are reported as
       * XmlException. The null options here, as in each one-argument overload, let XmlBeans apply
       * its defaults.
       */
      public static SearchPatternsConfig parse(String s)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(String s, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               s, SearchPatternsConfig.type, options);
      }

      /**
       * File, URL, InputStream and Reader sources can also fail while being read, which is why
       * these overloads declare IOException alongside XmlException.
       */
      public static SearchPatternsConfig parse(File f)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(File f, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               f, SearchPatternsConfig.type, options);
      }

      public static SearchPatternsConfig parse(URL u)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(URL u, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               u, SearchPatternsConfig.type, options);
      }

      public static SearchPatternsConfig parse(InputStream is)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(InputStream is, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               is, SearchPatternsConfig.type, options);
      }

      public static SearchPatternsConfig parse(Reader r)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(Reader r, XmlOptions options)
         throws XmlException, IOException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               r, SearchPatternsConfig.type, options);
      }

      /**
       * StAX reader source from javax.xml.stream; only XmlException is declared, so failures reach
       * the caller through it.
       */
      public static SearchPatternsConfig parse(XMLStreamReader sr)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(XMLStreamReader sr, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               sr, SearchPatternsConfig.type, options);
      }

      /**
       * Builds the instance from an existing DOM node instead of serialized text.
       */
      public static SearchPatternsConfig parse(Node node)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchPatternsConfig.type, null);
      }

      public static SearchPatternsConfig parse(Node node, XmlOptions options)
         throws XmlException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               node, SearchPatternsConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static SearchPatternsConfig parse(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Marked deprecated: it takes the older XmlBeans XMLInputStream, so callers must also
         // handle that API's XMLStreamException.
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchPatternsConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static SearchPatternsConfig parse(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return (SearchPatternsConfig)
            XmlBeans.getContextTypeLoader().parse(
               xis, SearchPatternsConfig.type, options);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
         throws XmlException, XMLStreamException
      {
         // Parses nothing; it returns another XMLInputStream that wraps the given one and checks
         // its events against this type as they are read.
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchPatternsConfig.type, null);
      }

      /**
       * @deprecated
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
         throws XmlException, XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
            xis, SearchPatternsConfig.type, options);
      }

      private Factory()
      {
      } // No instance
   }
}
