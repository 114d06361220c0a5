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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AddonItemConfig extends AddonHolderItemConfig {
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AddonItemConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("addonitem0634type");

	String getType();

	XmlString xgetType();

	void setType(String type);

	void xsetType(XmlString type);

	public static final class Factory {
		public static AddonItemConfig newInstance() {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().newInstance(AddonItemConfig.type, null);
		}

		public static AddonItemConfig newInstance(XmlOptions options) {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().newInstance(AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(String xmlAsString) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(File file) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(file, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(file, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(URL u) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(u, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(u, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(InputStream is) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(is, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(is, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(Reader r) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(r, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(r, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(XMLStreamReader sr) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonItemConfig.type, options);
		}

		public static AddonItemConfig parse(Node node) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(node, AddonItemConfig.type, null);
		}

		public static AddonItemConfig parse(Node node, XmlOptions options) throws XmlException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(node, AddonItemConfig.type, options);
		}

		@Deprecated
		public static AddonItemConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonItemConfig.type, null);
		}

		@Deprecated
		public static AddonItemConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (AddonItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonItemConfig.type, options);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonItemConfig.type, null);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonItemConfig.type, options);
		}

		private Factory() {
		}
	}
}
