package com.eviware.loadui.config;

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

public interface AddonHolderItemConfig extends XmlObject {
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AddonHolderItemConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("addonholderitem1128type");

	PropertyListConfig getProperties();

	void setProperties(PropertyListConfig properties);

	PropertyListConfig addNewProperties();

	PropertyListConfig getAttributes();

	void setAttributes(PropertyListConfig attributes);

	PropertyListConfig addNewAttributes();

	AddonListConfig getAddons();

	void setAddons(AddonListConfig addons);

	AddonListConfig addNewAddons();

	String getId();

	XmlString xgetId();

	boolean isSetId();

	void setId(String id);

	void xsetId(XmlString id);

	void unsetId();

	public static final class Factory {
		@Deprecated
		public static AddonHolderItemConfig newInstance() {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().newInstance(AddonHolderItemConfig.type, null);
		}

		@Deprecated
		public static AddonHolderItemConfig newInstance(XmlOptions options) {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().newInstance(AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(String xmlAsString) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonHolderItemConfig.type,
					null);
		}

		public static AddonHolderItemConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonHolderItemConfig.type,
					options);
		}

		public static AddonHolderItemConfig parse(File file) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(file, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(file, AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(URL u) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(u, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(u, AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(InputStream is) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(is, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(is, AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(Reader r) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(r, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(r, AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(XMLStreamReader sr) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonHolderItemConfig.type, options);
		}

		public static AddonHolderItemConfig parse(Node node) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(node, AddonHolderItemConfig.type, null);
		}

		public static AddonHolderItemConfig parse(Node node, XmlOptions options) throws XmlException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(node, AddonHolderItemConfig.type, options);
		}

		@Deprecated
		public static AddonHolderItemConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonHolderItemConfig.type, null);
		}

		@Deprecated
		public static AddonHolderItemConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (AddonHolderItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonHolderItemConfig.type, options);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonHolderItemConfig.type, null);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonHolderItemConfig.type, options);
		}

		private Factory() {
		}
	}
}
