/*
 * Describes a chart group's XML configuration: a template script, a repeated list of chart
 * entries, an attributes property list and three optional strings for title, type and group type.
 * The static type field resolves the group's schema type once, and the Factory methods pass it to
 * the context type loader to build or parse instances bound to this interface. Each chart in the
 * list is a ChartConfig, so a parsed group holds typed views of its charts, reached by zero-based
 * index or as a list.
 */
package com.eviware.loadui.config;

import java.io.File;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ChartGroupConfig extends XmlObject {
	/**
	 * Resolved by the type system name and handle through this interface's class loader; both
	 * strings have to match the schema resources exactly.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(ChartGroupConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("chartgroupc2b4type");

	/**
	 * The template script has no isSet or unset, so the interface offers no way to test for it or
	 * remove it; only its value can be read or replaced.
	 */
	String getTemplateScript();

	XmlString xgetTemplateScript();

	void setTemplateScript(String templateScript);

	/**
	 * Takes an XmlString so a typed value read elsewhere can be set without converting it to text
	 * first.
	 */
	void xsetTemplateScript(XmlString templateScript);

	/**
	 * Gives the chart entries in document order; the indexed methods below use the same zero-based
	 * positions.
	 */
	java.util.List<ChartConfig> getChartList();

	@Deprecated
	ChartConfig[] getChartArray();

	ChartConfig getChartArray(int i);

	int sizeOfChartArray();

	/**
	 * Replaces the whole run of chart elements with the array's contents, dropping any chart not
	 * in it.
	 */
	void setChartArray(ChartConfig[] chartArray);

	void setChartArray(int i, ChartConfig chart);

	/**
	 * Puts a new empty chart before the one now at i; inserting at 1 into a list of 3 moves the
	 * old second chart to index 2.
	 */
	ChartConfig insertNewChart(int i);

	ChartConfig addNewChart();

	/**
	 * Later charts shift down by one, so removing several by index has to run from the highest
	 * index down.
	 */
	void removeChart(int i);

	PropertyListConfig getAttributes();

	void setAttributes(PropertyListConfig attributes);

	/**
	 * Creates a fresh empty attributes list and returns it for the caller to fill.
	 */
	PropertyListConfig addNewAttributes();

	String getTitle();

	XmlString xgetTitle();

	/**
	 * Reports whether the optional title is present; unsetTitle removes it instead of setting it
	 * to an empty value.
	 */
	boolean isSetTitle();

	void setTitle(String title);

	void xsetTitle(XmlString title);

	void unsetTitle();

	/**
	 * This is the group's type value from the XML, separate from the static type field that holds
	 * the schema type.
	 */
	String getType();

	XmlString xgetType();

	boolean isSetType();

	void setType(String type);

	void xsetType(XmlString type);

	void unsetType();

	/**
	 * Group type is optional like title and type, with the same isSet and unset pair for testing
	 * and removing it.
	 */
	String getGroupType();

	XmlString xgetGroupType();

	boolean isSetGroupType();

	void setGroupType(String groupType);

	void xsetGroupType(XmlString groupType);

	void unsetGroupType();

	/**
	 * Static helpers binding new or parsed XML to type; overloads without options pass null, so
	 * the loader's defaults apply.
	 */
	public static final class Factory {
		public static ChartGroupConfig newInstance() {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().newInstance(
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig newInstance(XmlOptions xmlOptions) {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().newInstance(
					ChartGroupConfig.type, xmlOptions);
		}

		/**
		 * Malformed XML raises XmlException; the result is cast to this interface.
		 */
		public static ChartGroupConfig parse(String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(String xmlAsString,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ChartGroupConfig.type, xmlOptions);
		}

		/**
		 * Reading the file can also fail with IOException, which is passed on to the caller.
		 */
		public static ChartGroupConfig parse(File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(file,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(File file, XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(file,
					ChartGroupConfig.type, xmlOptions);
		}

		public static ChartGroupConfig parse(java.net.URL url)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(url,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(java.net.URL url,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(url,
					ChartGroupConfig.type, xmlOptions);
		}

		public static ChartGroupConfig parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(is,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(java.io.InputStream is,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(is,
					ChartGroupConfig.type, xmlOptions);
		}

		public static ChartGroupConfig parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(r,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(java.io.Reader r,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(r,
					ChartGroupConfig.type, xmlOptions);
		}

		/**
		 * Parses from the StAX reader's current position.
		 */
		public static ChartGroupConfig parse(XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(sr,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(XMLStreamReader sr,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(sr,
					ChartGroupConfig.type, xmlOptions);
		}

		/**
		 * Binds an existing DOM node to type.
		 */
		public static ChartGroupConfig parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(node,
					ChartGroupConfig.type, null);
		}

		public static ChartGroupConfig parse(org.w3c.dom.Node node,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(node,
					ChartGroupConfig.type, xmlOptions);
		}

		/** @deprecated */
		@Deprecated
		public static ChartGroupConfig parse(XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, XMLStreamException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(xis,
					ChartGroupConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static ChartGroupConfig parse(XMLInputStream xis, XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException, XMLStreamException {
			return (ChartGroupConfig) XmlBeans.getContextTypeLoader().parse(xis,
					ChartGroupConfig.type, xmlOptions);
		}

		/** @deprecated */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, XMLStreamException {
			// Returns a stream that is validated against type as it is read, without building an
			// instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ChartGroupConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					ChartGroupConfig.type, xmlOptions);
		}

		/**
		 * Private so the class only serves as a holder for static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
