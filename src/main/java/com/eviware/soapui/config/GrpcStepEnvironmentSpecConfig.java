/*
 * Declares the XmlBeans binding for a gRPC step's environment specification. It extends
 * BaseEnvironmentSpecConfig with one repeated "entry" element of
 * GrpcStepEnvironmentSpecEntryConfig, which can be read as a list, as an array or by index, and
 * changed by set, insert, add and remove. The type constant ties the interface to its compiled
 * schema type. The nested Factory hands that constant to the context type loader to create empty
 * instances or to parse XML from strings, files, URLs, streams, readers, StAX readers and DOM
 * nodes, with or without XmlOptions.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML grpcstepenvironmentspec(@).
 * <p>
 * This is a complex type.
 */
public interface GrpcStepEnvironmentSpecConfig extends BaseEnvironmentSpecConfig {
	/**
	 * The constant is resolved once, on the first use of the interface, by loading the named type
	 * system through this interface's class loader and looking up the handle. Every Factory method
	 * below depends on it, so a failure here makes the whole Factory unusable.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GrpcStepEnvironmentSpecConfig.class
			.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("grpcstepenvironmentspecfdfetype");

	/**
	 * Gets a List of all "entry" elements
	 */
	List<GrpcStepEnvironmentSpecEntryConfig> getEntryList();

	/**
	 * Gets array of all "entry" elements
	 *
	 * @deprecated
	 */
	@Deprecated
	GrpcStepEnvironmentSpecEntryConfig[] getEntryArray();

	/**
	 * Gets ith "entry" element
	 */
	GrpcStepEnvironmentSpecEntryConfig getEntryArray(int i);

	/**
	 * Returns number of "entry" element
	 */
	int sizeOfEntryArray();

	/**
	 * Sets array of all "entry" element
	 */
	void setEntryArray(GrpcStepEnvironmentSpecEntryConfig[] entryArray);

	/**
	 * Sets ith "entry" element
	 */
	void setEntryArray(int i, GrpcStepEnvironmentSpecEntryConfig entry);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "entry" element
	 */
	GrpcStepEnvironmentSpecEntryConfig insertNewEntry(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "entry" element
	 */
	GrpcStepEnvironmentSpecEntryConfig addNewEntry();

	/**
	 * Removes the ith "entry" element
	 */
	void removeEntry(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates a detached, empty specification using default options.
		 */
		public static GrpcStepEnvironmentSpecConfig newInstance() {
			// The cast is valid because the instance is built from
			// GrpcStepEnvironmentSpecConfig.type.
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader()
					.newInstance(GrpcStepEnvironmentSpecConfig.type, null);
		}

		/**
		 * Passing null options here produces the same call as the no-argument form.
		 */
		public static GrpcStepEnvironmentSpecConfig newInstance(XmlOptions options) {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader()
					.newInstance(GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static GrpcStepEnvironmentSpecConfig parse(String xmlAsString)
				throws XmlException {
			// Parses XML text held in memory, and a malformed document raises XmlException.
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GrpcStepEnvironmentSpecConfig.type, null);
		}

		/**
		 * In each parse pair in this Factory, the one-argument form passes null options and the
		 * two-argument form forwards the caller's options.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static GrpcStepEnvironmentSpecConfig parse(File file) throws XmlException,
				IOException {
			// Reading the file can fail with IOException, which is separate from the XmlException
			// raised for content that does not parse.
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(file,
					GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(file,
					GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Opens the URL to fetch the document, so connection failures surface as IOException.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(URL u) throws XmlException,
				IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(u,
					GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(u,
					GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Takes bytes, so decoding them into characters is left to the parser.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(InputStream is)
				throws XmlException, IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(is,
					GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(is,
					GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Takes decoded characters, so the declared encoding of the document does not affect how
		 * it is read.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(Reader r) throws XmlException,
				IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(r,
					GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(r,
					GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Builds the specification from a caller-supplied StAX reader, and declares only
		 * XmlException.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(XMLStreamReader sr)
				throws XmlException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(sr,
					GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(sr,
					GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Builds the specification from an existing DOM node rather than from serialised text.
		 */
		public static GrpcStepEnvironmentSpecConfig parse(Node node) throws XmlException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					node, GrpcStepEnvironmentSpecConfig.type, null);
		}

		public static GrpcStepEnvironmentSpecConfig parse(Node node, XmlOptions options)
				throws XmlException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					node, GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 */
		@Deprecated
		public static GrpcStepEnvironmentSpecConfig parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Deprecated path that reads the XmlBeans XMLInputStream type, and that can also raise
			// XMLStreamException.
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					xis, GrpcStepEnvironmentSpecConfig.type, null);
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 */
		@Deprecated
		public static GrpcStepEnvironmentSpecConfig parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (GrpcStepEnvironmentSpecConfig) XmlBeans.getContextTypeLoader().parse(
					xis, GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * @deprecated
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// Returns a wrapping stream that checks the events it reads against this type, instead
			// of building an instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, GrpcStepEnvironmentSpecConfig.type, null);
		}

		/**
		 * @deprecated
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, GrpcStepEnvironmentSpecConfig.type, options);
		}

		/**
		 * Keeps Factory a static-only holder, since no instance can be made outside it.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
