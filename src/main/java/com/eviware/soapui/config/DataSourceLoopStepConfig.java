/*
 * Gives typed access to a step configuration XML element with three string properties: name, data
 * source step and target step. Each property comes as a plain String getter and setter plus an
 * xget/xset pair that works on XmlString values. The nested Factory builds new instances or parses
 * XML from strings, files, URLs, streams, readers, StAX readers, DOM nodes or legacy
 * XMLInputStreams. Every Factory method passes the shared static type, so its result is bound to
 * this schema type, and then casts the result to this interface.
 */
package com.eviware.soapui.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface DataSourceLoopStepConfig extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised, through this interface's own class loader.
	 * Every Factory call uses this single handle, so a change to the type-system name or handle
	 * string affects every method that builds or parses this config.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			DataSourceLoopStepConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("datasourceloopstep8f5btype");

	public String getName();

	/**
	 * Returns the schema-typed XmlString node instead of its string value, so callers can inspect
	 * or validate the value as XML.
	 */
	public XmlString xgetName();

	public void setName(String name);

	/**
	 * Sets the value from an XmlString rather than a Java String, carrying over its XML typing.
	 */
	public void xsetName(XmlString name);

	/**
	 * Follows the same four-accessor pattern as name: get/set convert to plain strings, and
	 * xget/xset work on XmlString.
	 */
	public String getDataSourceStep();

	public XmlString xgetDataSourceStep();

	public void setDataSourceStep(String dataSourceStep);

	public void xsetDataSourceStep(XmlString dataSourceStep);

	/**
	 * Target step uses the same accessor pattern as name and data source step.
	 */
	public String getTargetStep();

	public XmlString xgetTargetStep();

	public void setTargetStep(String targetStep);

	public void xsetTargetStep(XmlString targetStep);

	/**
	 * Static entry point for creating or loading instances, because an interface cannot have
	 * constructors.
	 */
	public static final class Factory {
		/**
		 * Passing null options means the context type loader's default settings are used.
		 */
		public static DataSourceLoopStepConfig newInstance() {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().newInstance(
					DataSourceLoopStepConfig.type, null);
		}

		public static DataSourceLoopStepConfig newInstance(XmlOptions options) {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().newInstance(
					DataSourceLoopStepConfig.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static DataSourceLoopStepConfig parse(java.lang.String xmlAsString) throws XmlException {
			// Malformed XML surfaces as XmlException; the cast then gives callers the typed
			// interface instead of a bare XmlObject.
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DataSourceLoopStepConfig.type, null);
		}

		public static DataSourceLoopStepConfig parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DataSourceLoopStepConfig.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static DataSourceLoopStepConfig parse(java.io.File file) throws XmlException, java.io.IOException {
			// File, URL, InputStream and Reader overloads also declare IOException, because they
			// can fail while reading the source as well as while parsing it.
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(file, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(file, DataSourceLoopStepConfig.type,
					options);
		}

		public static DataSourceLoopStepConfig parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(u, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(u, DataSourceLoopStepConfig.type,
					options);
		}

		public static DataSourceLoopStepConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(is, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(is, DataSourceLoopStepConfig.type,
					options);
		}

		public static DataSourceLoopStepConfig parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(r, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(r, DataSourceLoopStepConfig.type,
					options);
		}

		/**
		 * The StAX reader and DOM node overloads declare only XmlException, because the input is
		 * already supplied in memory or as a stream of parse events.
		 */
		public static DataSourceLoopStepConfig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(sr, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(sr, DataSourceLoopStepConfig.type,
					options);
		}

		/**
		 * Parses from an existing DOM node, binding it to the same schema type as the other
		 * overloads.
		 */
		public static DataSourceLoopStepConfig parse(org.w3c.dom.Node node) throws XmlException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(node, DataSourceLoopStepConfig.type,
					null);
		}

		public static DataSourceLoopStepConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(node, DataSourceLoopStepConfig.type,
					options);
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static DataSourceLoopStepConfig parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
			// Uses the deprecated XMLInputStream API, so XMLStreamException from the stream can
			// propagate alongside XmlException.
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(xis, DataSourceLoopStepConfig.type,
					null);
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static DataSourceLoopStepConfig parse(final XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (DataSourceLoopStepConfig) XmlBeans.getContextTypeLoader().parse(xis, DataSourceLoopStepConfig.type,
					options);
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Instead of building an object, wraps the given stream so that its contents are
			// validated against this schema type as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DataSourceLoopStepConfig.type, null);
		}

		/** @deprecated {@link XMLInputStream} */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DataSourceLoopStepConfig.type,
					options);
		}

		/**
		 * Private constructor keeps Factory from being instantiated; callers use only its static
		 * methods.
		 */
		private Factory() {
		}

	}
}
