/*
 * Describes one chart's XML configuration: a nested attributes property list and an optional
 * statistic holder string. The static type field binds this interface to its schema type, and the
 * Factory methods pass that type to the context type loader to build empty instances or parse XML
 * from strings, files, URLs, streams, readers, StAX readers and DOM nodes. Every parse and
 * newInstance overload without options passes null, so the loader's defaults apply.
 */
package com.eviware.loadui.config;

public interface ChartConfig extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved by the type system name and handle through this interface's class loader; both
	 * strings have to match the schema resources exactly.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(ChartConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("charta5a9type");

	/**
	 * The attributes child has no isSet or unset here, so the interface offers no way to test for
	 * it or remove it; addNewAttributes creates a fresh empty list in its place.
	 */
	PropertyListConfig getAttributes();

	void setAttributes(PropertyListConfig attributes);

	PropertyListConfig addNewAttributes();

	/**
	 * Plain string form of the statistic holder; xgetStatisticHolder gives the same value as a
	 * typed XmlString.
	 */
	java.lang.String getStatisticHolder();

	org.apache.xmlbeans.XmlString xgetStatisticHolder();

	/**
	 * Reports whether the statistic holder is present at all, since it is optional in the schema
	 * and may be left out.
	 */
	boolean isSetStatisticHolder();

	void setStatisticHolder(java.lang.String statisticHolder);

	/**
	 * Takes an XmlString instead of a String, so a typed value read with an xget call elsewhere
	 * can be set without converting it to text first.
	 */
	void xsetStatisticHolder(org.apache.xmlbeans.XmlString statisticHolder);

	/**
	 * Removes the statistic holder, after which isSetStatisticHolder reports false.
	 */
	void unsetStatisticHolder();

	/**
	 * Static helpers that tie new or parsed XML to type so callers never deal with the type
	 * loader.
	 */
	public static final class Factory {
		/**
		 * Unlike the canvas item factory, newInstance is not marked deprecated here; it returns an
		 * empty chart whose children are added with addNewAttributes.
		 */
		public static ChartConfig newInstance() {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(ChartConfig.type, null);
		}

		public static ChartConfig newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(ChartConfig.type, options);
		}

		/**
		 * Malformed input raises XmlException; the result is cast to this interface.
		 */
		public static ChartConfig parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ChartConfig.type, null);
		}

		public static ChartConfig parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ChartConfig.type, options);
		}

		/**
		 * Reading the file can also fail with IOException, which is passed on to the caller.
		 */
		public static ChartConfig parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					file, ChartConfig.type, null);
		}

		public static ChartConfig parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					file, ChartConfig.type, options);
		}

		public static ChartConfig parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					u, ChartConfig.type, null);
		}

		public static ChartConfig parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					u, ChartConfig.type, options);
		}

		public static ChartConfig parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, ChartConfig.type, null);
		}

		public static ChartConfig parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					is, ChartConfig.type, options);
		}

		public static ChartConfig parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					r, ChartConfig.type, null);
		}

		public static ChartConfig parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					r, ChartConfig.type, options);
		}

		/**
		 * Parses from the reader's current position using a StAX pull parser.
		 */
		public static ChartConfig parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					sr, ChartConfig.type, null);
		}

		public static ChartConfig parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					sr, ChartConfig.type, options);
		}

		/**
		 * Binds an existing DOM node to type.
		 */
		public static ChartConfig parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					node, ChartConfig.type, null);
		}

		public static ChartConfig parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					node, ChartConfig.type, options);
		}

		/** @deprecated */
		@Deprecated
		public static ChartConfig parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xis, ChartConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static ChartConfig parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ChartConfig) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
					xis, ChartConfig.type, options);
		}

		/** @deprecated */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream that is validated against type as it is read, without building an
			// instance.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, ChartConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, ChartConfig.type, options);
		}

		/**
		 * Private so the class only serves as a holder for static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
