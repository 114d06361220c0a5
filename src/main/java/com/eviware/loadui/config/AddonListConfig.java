package com.eviware.loadui.config;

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

public interface AddonListConfig extends XmlObject {
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AddonListConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("addonlistee09type");

	List<AddonItemConfig> getAddonList();

	@Deprecated
	AddonItemConfig[] getAddonArray();

	AddonItemConfig getAddonArray(int i);

	int sizeOfAddonArray();

	void setAddonArray(AddonItemConfig[] addonArray);

	void setAddonArray(int i, AddonItemConfig addon);

	AddonItemConfig insertNewAddon(int i);

	AddonItemConfig addNewAddon();

	void removeAddon(int i);

	public static final class Factory {
		public static AddonListConfig newInstance() {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().newInstance(AddonListConfig.type, null);
		}

		public static AddonListConfig newInstance(XmlOptions options) {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().newInstance(AddonListConfig.type, options);
		}

		public static AddonListConfig parse(String xmlAsString) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(File file) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(file, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(file, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(URL u) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(u, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(u, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(InputStream is) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(is, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(is, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(Reader r) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(r, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(r, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(XMLStreamReader sr) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(sr, AddonListConfig.type, options);
		}

		public static AddonListConfig parse(Node node) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(node, AddonListConfig.type, null);
		}

		public static AddonListConfig parse(Node node, XmlOptions options) throws XmlException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(node, AddonListConfig.type, options);
		}

		@Deprecated
		public static AddonListConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonListConfig.type, null);
		}

		@Deprecated
		public static AddonListConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (AddonListConfig) XmlBeans.getContextTypeLoader().parse(xis, AddonListConfig.type, options);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonListConfig.type, null);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AddonListConfig.type, options);
		}

		private Factory() {
		}
	}
}
