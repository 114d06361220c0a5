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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML grpcstep(@).
 * <p>
 * This is a complex type.
 */
public interface GrpcStepConfig extends XmlObject {
	/**
	 * The schema type is resolved once, when this interface is first initialized, from the same
	 * type system as the service and environment spec configs. Every factory method below passes
	 * this constant, so the handle has to exist there. This type extends XmlObject directly, so it
	 * inherits no config elements.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GrpcStepConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("grpcstep25c6type");

	/**
	 * Gets the "operationId" element
	 */
	String getOperationId();

	/**
	 * Gets (as xml) the "operationId" element
	 */
	XmlString xgetOperationId();

	/**
	 * Sets the "operationId" element
	 */
	void setOperationId(String operationId);

	/**
	 * Sets (as xml) the "operationId" element
	 */
	void xsetOperationId(XmlString operationId);

	/**
	 * Gets the "endpoint" element
	 */
	String getEndpoint();

	/**
	 * Gets (as xml) the "endpoint" element
	 */
	XmlString xgetEndpoint();

	/**
	 * Sets the "endpoint" element
	 */
	void setEndpoint(String endpoint);

	/**
	 * Sets (as xml) the "endpoint" element
	 */
	void xsetEndpoint(XmlString endpoint);

	/**
	 * Gets the "addDefaultValuesToResponse" element
	 */
	boolean getAddDefaultValuesToResponse();

	/**
	 * Gets (as xml) the "addDefaultValuesToResponse" element
	 */
	XmlBoolean xgetAddDefaultValuesToResponse();

	/**
	 * Sets the "addDefaultValuesToResponse" element
	 */
	void setAddDefaultValuesToResponse(boolean addDefaultValuesToResponse);

	/**
	 * Sets (as xml) the "addDefaultValuesToResponse" element
	 */
	void xsetAddDefaultValuesToResponse(XmlBoolean addDefaultValuesToResponse);

	/**
	 * Gets the "environmentSpec" element
	 */
	GrpcStepEnvironmentSpecConfig getEnvironmentSpec();

	/**
	 * True if has "environmentSpec" element
	 */
	boolean isSetEnvironmentSpec();

	/**
	 * Sets the "environmentSpec" element
	 */
	void setEnvironmentSpec(GrpcStepEnvironmentSpecConfig environmentSpec);

	/**
	 * Appends and returns a new empty "environmentSpec" element
	 */
	GrpcStepEnvironmentSpecConfig addNewEnvironmentSpec();

	/**
	 * Unsets the "environmentSpec" element
	 */
	void unsetEnvironmentSpec();

	/**
	 * Gets the "messages" element
	 */
	MessageListConfig getMessages();

	/**
	 * Sets the "messages" element
	 */
	void setMessages(MessageListConfig messages);

	/**
	 * Appends and returns a new empty "messages" element
	 */
	MessageListConfig addNewMessages();

	/**
	 * Gets a List of all "assertion" elements
	 */
	List<TestAssertionConfig> getAssertionList();

	/**
	 * Gets array of all "assertion" elements
	 *
	 * @deprecated
	 */
	@Deprecated
	TestAssertionConfig[] getAssertionArray();

	/**
	 * Gets ith "assertion" element
	 */
	TestAssertionConfig getAssertionArray(int i);

	/**
	 * Returns number of "assertion" element
	 */
	int sizeOfAssertionArray();

	/**
	 * Sets array of all "assertion" element
	 */
	void setAssertionArray(TestAssertionConfig[] assertionArray);

	/**
	 * Sets ith "assertion" element
	 */
	void setAssertionArray(int i, TestAssertionConfig assertion);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "assertion" element
	 */
	TestAssertionConfig insertNewAssertion(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "assertion" element
	 */
	TestAssertionConfig addNewAssertion();

	/**
	 * Removes the ith "assertion" element
	 */
	void removeAssertion(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		public static GrpcStepConfig newInstance() {
			// Creates an empty step through the thread's context type loader. Elements such as
			// operationId and endpoint stay unfilled until they are set.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader()
					.newInstance(GrpcStepConfig.type, null);
		}

		/**
		 * Options are passed through unchanged. Null gives the same result as the no-argument
		 * form.
		 */
		public static GrpcStepConfig newInstance(XmlOptions options) {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader()
					.newInstance(GrpcStepConfig.type, options);
		}

		/**
		 * @param xmlAsString the string value to parse
		 */
		public static GrpcStepConfig parse(String xmlAsString)
				throws XmlException {
			// Malformed XML raises XmlException. The cast relies on the loader returning an object
			// of this schema type.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, GrpcStepConfig.type, options);
		}

		/**
		 * @param file the file from which to load an xml document
		 */
		public static GrpcStepConfig parse(File file) throws XmlException,
				IOException {
			// File access can fail with IOException as well as XmlException.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(file,
					GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(file,
					GrpcStepConfig.type, options);
		}

		public static GrpcStepConfig parse(URL u) throws XmlException,
				IOException {
			// The URL content is fetched during this call, so the call may block and may report
			// connection errors as IOException.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(u,
					GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(u,
					GrpcStepConfig.type, options);
		}

		public static GrpcStepConfig parse(InputStream is)
				throws XmlException, IOException {
			// Bytes are decoded by the parser using the encoding the document declares.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(is,
					GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(is,
					GrpcStepConfig.type, options);
		}

		public static GrpcStepConfig parse(Reader r) throws XmlException,
				IOException {
			// Characters arrive already decoded, so an encoding declared in the document does not
			// change how it is read.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(r,
					GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(r,
					GrpcStepConfig.type, options);
		}

		public static GrpcStepConfig parse(XMLStreamReader sr)
				throws XmlException {
			// Only XmlException is declared, because the caller supplies an open StAX reader.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(sr,
					GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(sr,
					GrpcStepConfig.type, options);
		}

		public static GrpcStepConfig parse(Node node) throws XmlException {
			// The node is already in memory, so no IOException is declared.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					node, GrpcStepConfig.type, null);
		}

		public static GrpcStepConfig parse(Node node, XmlOptions options)
				throws XmlException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					node, GrpcStepConfig.type, options);
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 */
		@Deprecated
		public static GrpcStepConfig parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// This is the legacy XMLInputStream path, and it can also throw XMLStreamException.
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					xis, GrpcStepConfig.type, null);
		}

		/**
		 * @deprecated {@link XMLInputStream}
		 */
		@Deprecated
		public static GrpcStepConfig parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (GrpcStepConfig) XmlBeans.getContextTypeLoader().parse(
					xis, GrpcStepConfig.type, options);
		}

		/**
		 * @deprecated
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// Returns a stream that validates events against this schema type as they are read,
			// instead of returning a parsed step.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, GrpcStepConfig.type, null);
		}

		/**
		 * @deprecated
		 */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, GrpcStepConfig.type, options);
		}

		/**
		 * The private constructor means the class holds static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
