package com.eviware.loadui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AgentItemConfig extends ModelItemConfig {
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AgentItemConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10").resolveHandle("agentitem2c8ftype");

	String getUrl();

	XmlString xgetUrl();

	boolean isSetUrl();

	void setUrl(String url);

	void xsetUrl(XmlString url);

	void unsetUrl();

	boolean getEnabled();

	XmlBoolean xgetEnabled();

	boolean isSetEnabled();

	void setEnabled(boolean enabled);

	void xsetEnabled(XmlBoolean enabled);

	void unsetEnabled();

	public static final class Factory {
		public static AgentItemConfig newInstance() {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().newInstance(AgentItemConfig.type, null);
		}

		public static AgentItemConfig newInstance(XmlOptions options) {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().newInstance(AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(String xmlAsString) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(File file) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(file, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(file, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(URL u) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(u, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(u, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(InputStream is) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(is, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(is, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(Reader r) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(r, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(r, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(XMLStreamReader sr) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(sr, AgentItemConfig.type, options);
		}

		public static AgentItemConfig parse(Node node) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(node, AgentItemConfig.type, null);
		}

		public static AgentItemConfig parse(Node node, XmlOptions options) throws XmlException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(node, AgentItemConfig.type, options);
		}

		@Deprecated
		public static AgentItemConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AgentItemConfig.type, null);
		}

		@Deprecated
		public static AgentItemConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (AgentItemConfig) XmlBeans.getContextTypeLoader().parse(xis, AgentItemConfig.type, options);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AgentItemConfig.type, null);
		}

		@Deprecated
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AgentItemConfig.type, options);
		}

		private Factory() {
		}
	}
}
