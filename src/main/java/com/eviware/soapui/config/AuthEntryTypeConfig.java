/*
 * Defines the schema-bound XML string type that holds an authentication entry type, restricted to
 * twelve fixed display strings such as "Basic" or "OAuth 2.0". The nested Enum class keeps a
 * single table that pairs each display string with an int code, and every outer constant is looked
 * up from that table. The Factory methods hand the shared SchemaType in type to the XmlBeans
 * context type loader, so each created or parsed value is bound to this restricted type. Callers
 * read a value through enumValue() and switch on its intValue() using the INT_ constants.
 */
package com.eviware.soapui.config;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML authEntryType.
 *
 * This is an atomic string type restricted to the values of {@link Enum}.
 */
public interface AuthEntryTypeConfig extends XmlString
{
    /**
     * Resolved once, when the interface is initialised, from the type system visible to this
     * interface's class loader. Every Factory method below passes this same SchemaType, so all
     * values built or parsed there are bound to it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(AuthEntryTypeConfig.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("authentrytypeda3etype");

    /**
     * Returns the stored value as an enumeration entry. Callers normally cast it to Enum and
     * switch on intValue() against the INT_ constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the given enumeration entry as this element's string content.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its display string rather than built anew, so it
     * is the same object held in the table and can be compared with ==. Enum.forString("Basic"),
     * for example, yields the table entry whose int code is 4. The strings must match the table
     * text exactly, because forString returns null for any string it does not hold.
     */
    static final Enum NO_AUTHORIZATION = Enum.forString("No Authorization");
    static final Enum INHERIT_FROM_PARENT = Enum.forString("Inherit From Parent");
    static final Enum INHERIT_FROM_SERVICE = Enum.forString("Inherit From Service");
    static final Enum BASIC = Enum.forString("Basic");
    static final Enum DIGEST = Enum.forString("Digest");
    static final Enum NTLM = Enum.forString("NTLM");
    static final Enum SPNEGO_KERBEROS = Enum.forString("SPNEGO/Kerberos");
    static final Enum O_AUTH_1_0 = Enum.forString("OAuth 1.0");
    static final Enum O_AUTH_2_0 = Enum.forString("OAuth 2.0");
    static final Enum O_AUTH_2_0_AZURE = Enum.forString("OAuth 2.0 (Azure)");
    static final Enum O_AUTH_2_0_JWT_BEARER = Enum.forString("OAuth 2.0 JWT Bearer");
    static final Enum AWS_SIGNATURE = Enum.forString("AWS Signature");

    /**
     * Int mirrors of the Enum codes, for use as case labels in switch statements on
     * enumValue().intValue().
     */
    static final int INT_NO_AUTHORIZATION = Enum.INT_NO_AUTHORIZATION;
    static final int INT_INHERIT_FROM_PARENT = Enum.INT_INHERIT_FROM_PARENT;
    static final int INT_INHERIT_FROM_SERVICE = Enum.INT_INHERIT_FROM_SERVICE;
    static final int INT_BASIC = Enum.INT_BASIC;
    static final int INT_DIGEST = Enum.INT_DIGEST;
    static final int INT_NTLM = Enum.INT_NTLM;
    static final int INT_SPNEGO_KERBEROS = Enum.INT_SPNEGO_KERBEROS;
    static final int INT_O_AUTH_1_0 = Enum.INT_O_AUTH_1_0;
    static final int INT_O_AUTH_2_0 = Enum.INT_O_AUTH_2_0;
    static final int INT_O_AUTH_2_0_AZURE = Enum.INT_O_AUTH_2_0_AZURE;
    static final int INT_O_AUTH_2_0_JWT_BEARER = Enum.INT_O_AUTH_2_0_JWT_BEARER;
    static final int INT_AWS_SIGNATURE = Enum.INT_AWS_SIGNATURE;

    /**
     * Enumeration value class for com.eviware.soapui.config.AuthEntryTypeConfig.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NO_AUTHORIZATION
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
        public static Enum forString(String s)
        {
            // Looks up the display string among the keys of table. A string not listed there, such
            // as "Bearer", returns null instead of throwing.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // Maps an int code back to its entry in table. With the codes 1 to 12 defined below,
            // forInt(9) gives the "OAuth 2.0" entry, while a code outside that range, such as 0 or
            // 13, gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so that the entries created inside table are the only instances, which keeps ==
         * comparison valid.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes run from 1 to 12, one per display string. Each must be unique, because forInt maps
         * a code back to exactly one entry.
         */
        static final int INT_NO_AUTHORIZATION = 1;
        static final int INT_INHERIT_FROM_PARENT = 2;
        static final int INT_INHERIT_FROM_SERVICE = 3;
        static final int INT_BASIC = 4;
        static final int INT_DIGEST = 5;
        static final int INT_NTLM = 6;
        static final int INT_SPNEGO_KERBEROS = 7;
        static final int INT_O_AUTH_1_0 = 8;
        static final int INT_O_AUTH_2_0 = 9;
        static final int INT_O_AUTH_2_0_AZURE = 10;
        static final int INT_O_AUTH_2_0_JWT_BEARER = 11;
        static final int INT_AWS_SIGNATURE = 12;

        /**
         * Pairs every display string with its int code, and is the single source that forString,
         * forInt and all outer constants read from. Adding a value means adding an entry here
         * together with a matching INT_ code in this class and the outer Enum and int constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[]{
                                new Enum("No Authorization", INT_NO_AUTHORIZATION),
                                new Enum("Inherit From Parent", INT_INHERIT_FROM_PARENT),
                                new Enum("Inherit From Service", INT_INHERIT_FROM_SERVICE),
                                new Enum("Basic", INT_BASIC),
                                new Enum("Digest", INT_DIGEST),
                                new Enum("NTLM", INT_NTLM),
                                new Enum("SPNEGO/Kerberos", INT_SPNEGO_KERBEROS),
                                new Enum("OAuth 1.0", INT_O_AUTH_1_0),
                                new Enum("OAuth 2.0", INT_O_AUTH_2_0),
                                new Enum("OAuth 2.0 (Azure)", INT_O_AUTH_2_0_AZURE),
                                new Enum("OAuth 2.0 JWT Bearer", INT_O_AUTH_2_0_JWT_BEARER),
                                new Enum("AWS Signature", INT_AWS_SIGNATURE),
                        });
        /**
         * Fixed version number for Java serialization of the enumeration entries.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a fresh object that breaks == comparison.
         * Resolving by code swaps it for the table entry, so a deserialized "Digest" with code 5
         * becomes the same object as DIGEST.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Has the schema type build a value of this type from an arbitrary object, then casts it
         * to this interface.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig newValue(Object obj)
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader, passing null options so
         * defaults apply.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig newInstance()
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance() but passes the caller's XmlOptions through to the loader.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig newInstance(XmlOptions options)
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the XML text against type. An XmlException is thrown when the text cannot be
            // parsed into this type.
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * The options overloads differ only in passing the caller's XmlOptions through instead of
         * null.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the XML document from a file. Read failures surface as IOException and parse
            // failures as XmlException.
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Loads the document from the given URL, so network or resource read errors appear as
         * IOException.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses from a byte stream, leaving character decoding to the loader.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses from a character stream that has already been decoded.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX reader, starting from the reader's current position.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Binds the type to an existing DOM node instead of reading raw text.
         */
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} is deprecated
         */
        @Deprecated
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the XmlBeans XMLInputStream, which the annotation marks as deprecated.
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} is deprecated
         */
        @Deprecated
        public static com.eviware.soapui.config.AuthEntryTypeConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.eviware.soapui.config.AuthEntryTypeConfig)
                    XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} is deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the given stream so that the events passing through it are checked against
            // type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} is deprecated
         */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory serves only as a holder for its static methods.
         */
        private Factory()
        {
        } // No instance
    }

}
