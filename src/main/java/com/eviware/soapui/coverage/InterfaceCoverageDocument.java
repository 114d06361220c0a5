package com.eviware.soapui.coverage;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * <p>
 * The wrapper-document for interface coverage data.
 * </p>
 */
public interface InterfaceCoverageDocument extends XmlObject
{
	/**
	 * Resolved once, when this interface is first initialized, through this interface's own class
	 * loader, so the named type system must be on that loader's path. Every factory method below
	 * passes this type, so all documents are created or parsed as this document type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			InterfaceCoverageDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("interfacecoverage85f7doctype");

	/**
	 * <p>
	 * Getter for the interfaceCoverage property.
	 * </p>
	 *
	 * @return an InterfaceCoverageType object
	 */
	InterfaceCoverageType getInterfaceCoverage();

	/**
	 * <p>
	 * Setter for the interfaceCoverage-property.
	 * </p>
	 *
	 * @param interfaceCoverage
	 *           an InterfaceCoverageType object
	 */
	void setInterfaceCoverage( InterfaceCoverageType interfaceCoverage );

	/**
	 * <p>
	 * Adds a new InterfaceCoverageType object.
	 * </p>
	 *
	 * @return an InterfaceCoverageType object
	 */
	InterfaceCoverageType addNewInterfaceCoverage();

	/**
	 * <p>
	 * Factory for InterfaceCoverageDocument-objects.
	 * </p>
	 */
	public static final class Factory
	{
		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument newInstance()
		{
			// Uses the context type loader rather than the loader used for the type field above;
			// the type argument still pins the result to this document type. Null options means
			// the library defaults.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader()
					.newInstance( InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param options
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument newInstance( final XmlOptions options )
		{
			// Same as the no-argument form, but the caller's options, such as document element or
			// namespace settings, apply to the new instance.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().newInstance(
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param xmlAsString
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.lang.String xmlAsString ) throws XmlException
		{
			// Passing the type makes the loader check the root element against it and throw
			// XmlException when the XML is a different document, which is what makes the cast
			// hold. Malformed XML also ends in XmlException.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param xmlAsString
		 * @param options
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.lang.String xmlAsString, final XmlOptions options )
				throws XmlException
		{
			// Options are passed through unchanged; null behaves like the single-argument form.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param file
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final File file ) throws XmlException, IOException
		{
			// Read failures on the file surface as IOException, separate from XmlException for bad
			// or mismatched content.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( file,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param file
		 * @param options
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final File file, final XmlOptions options )
				throws XmlException, IOException
		{
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( file,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param source
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.net.URL source ) throws XmlException, IOException
		{
			// The URL is opened and read during the call, so network or access failures appear as
			// IOException.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( source,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param source
		 * @param options
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.net.URL source, final XmlOptions options )
				throws XmlException, IOException
		{
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( source,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param inputStream
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.io.InputStream inputStream ) throws XmlException,
				IOException
		{
			// The whole stream is consumed to build the document.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( inputStream,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param inputStream
		 * @param options
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.io.InputStream inputStream, final XmlOptions options )
				throws XmlException, IOException
		{
			// Options can steer parsing, for example the character encoding, when the stream
			// carries no usable declaration.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( inputStream,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param reader
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.io.Reader reader ) throws XmlException, IOException
		{
			// Characters are already decoded here, so any encoding named in the XML declaration
			// does not change how the text is read.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( reader,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param reader
		 * @param options
		 * @throws XmlException
		 * @throws IOException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final java.io.Reader reader, final XmlOptions options )
				throws XmlException, IOException
		{
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( reader,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param xmlInputStream
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final javax.xml.stream.XMLStreamReader xmlInputStream )
				throws XmlException
		{
			// Parsing starts from the reader's current position, so the caller must position it at
			// or before the document content.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param xmlInputStream
		 * @param options
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final javax.xml.stream.XMLStreamReader xmlInputStream,
				final XmlOptions options ) throws XmlException
		{
			// Options are passed through as in the other two-argument forms.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param node
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final org.w3c.dom.Node node ) throws XmlException
		{
			// Builds the document from an existing DOM node; the root type check applies as for
			// the other sources.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( node,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * <p>
		 * Creates an instance of InterfaceCoverageDocument.
		 * </p>
		 *
		 * @param node
		 * @param options
		 * @throws XmlException
		 * @return an InterfaceCoverageDocument-object
		 */
		public static InterfaceCoverageDocument parse( final org.w3c.dom.Node node, final XmlOptions options )
				throws XmlException
		{
			// Options are passed through as in the other two-argument forms.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( node,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 * @param xmlInputStream
		 * @throws XmlException
		 * @throws XMLStreamException
		 * @return an InterfaceCoverageDocument-object
		 */
		@Deprecated
		public static InterfaceCoverageDocument parse( final XMLInputStream xmlInputStream ) throws XmlException,
				XMLStreamException
		{
			// Kept only for callers still on the deprecated XMLInputStream API; new code should
			// use the XMLStreamReader forms.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 * @param xmlInputStream
		 * @param options
		 * @throws XmlException
		 * @throws XMLStreamException
		 * @return an InterfaceCoverageDocument-object
		 */
		@Deprecated
		public static InterfaceCoverageDocument parse( final XMLInputStream xmlInputStream, final XmlOptions options )
				throws XmlException, XMLStreamException
		{
			// Deprecated counterpart of the XMLStreamReader form that takes options.
			return (InterfaceCoverageDocument) XmlBeans.getContextTypeLoader().parse( xmlInputStream,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 * @param xmlInputStream
		 * @throws XmlException
		 * @throws XMLStreamException
		 * @return an XMLInputStream-object
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream )
				throws XmlException, XMLStreamException
		{
			// Returns a wrapping stream that validates events against this document type as they
			// are read, instead of building a document.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream,
					InterfaceCoverageDocument.type, null );
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 * @param xmlInputStream
		 * @param options
		 * @throws XmlException
		 * @throws XMLStreamException
		 * @return an XMLInputStream-object
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream( final XMLInputStream xmlInputStream,
				final XmlOptions options ) throws XmlException, XMLStreamException
		{
			// As above, with options that can, for example, collect validation errors.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream,
					InterfaceCoverageDocument.type, options );
		}

		/**
		 * Only static factory methods are offered, so instances are never needed.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
