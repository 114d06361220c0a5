/*
 * Describes a canvas item's XML configuration as a typed view over a schema element with two
 * repeated child lists, components and connections, on top of what ModelItemConfig already
 * carries. The static type field resolves the schema type when the interface is initialized, and
 * every Factory method hands it to the context type loader so that created or parsed documents
 * come back bound to this interface. Callers get an instance from Factory, then read or edit the
 * children through the list and indexed accessors, whose indexes are zero-based positions among
 * sibling elements of one kind.
 */
package com.eviware.loadui.config;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface CanvasItemConfig extends ModelItemConfig {
	/**
	 * Resolved through this interface's own class loader by the type system name and handle shown;
	 * both strings must match the schema resources on the class path exactly, so they are left as
	 * they stand.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(CanvasItemConfig.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sFE49FA85AB348762BE6492E2C6C30F10")
			.resolveHandle("canvasitemc4aatype");

	/**
	 * Gives the component elements in document order; the indexed getter below reaches the same
	 * elements one at a time.
	 */
	java.util.List<ComponentItemConfig> getComponentList();

	@Deprecated
	ComponentItemConfig[] getComponentArray();

	/**
	 * i runs from 0 to sizeOfComponentArray() minus one; with 3 components, index 2 is the last.
	 */
	ComponentItemConfig getComponentArray(int i);

	int sizeOfComponentArray();

	/**
	 * Replaces the whole run of component elements with the array's contents, so any component not
	 * in the array is dropped.
	 */
	void setComponentArray(ComponentItemConfig[] componentItemArray);

	void setComponentArray(int i, ComponentItemConfig componentItem);

	/**
	 * Puts a new empty component before the one now at i and returns it; inserting at 0 into a
	 * list of 3 moves the old first item to index 1.
	 */
	ComponentItemConfig insertNewComponent(int i);

	/**
	 * Appends an empty component after the last one and returns it for the caller to fill in; with
	 * 2 components the new one lands at index 2.
	 */
	ComponentItemConfig addNewComponent();

	/**
	 * Later components shift down by one, so a loop removing several by index has to run from the
	 * highest index down.
	 */
	void removeComponent(int i);

	/**
	 * Connections follow the same index rules as components: zero-based, insert shifts later ones
	 * up, remove shifts them down.
	 */
	java.util.List<ConnectionConfig> getConnectionList();

	@Deprecated
	ConnectionConfig[] getConnectionArray();

	ConnectionConfig getConnectionArray(int i);

	int sizeOfConnectionArray();

	void setConnectionArray(ConnectionConfig[] connectionArray);

	void setConnectionArray(int i, ConnectionConfig connection);

	ConnectionConfig insertNewConnection(int i);

	ConnectionConfig addNewConnection();

	void removeConnection(int i);

	/**
	 * Static entry points that bind new or parsed XML to type, so callers never touch the type
	 * loader directly.
	 */
	public static final class Factory {
		/** @deprecated */
		@Deprecated
		public static CanvasItemConfig newInstance() {
			// Null options means the loader's defaults; the result is an empty instance of type,
			// cast back to this interface.
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader()
					.newInstance(CanvasItemConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static CanvasItemConfig newInstance(XmlOptions xmlOptions) {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader()
					.newInstance(CanvasItemConfig.type, xmlOptions);
		}

		/**
		 * Parses the text as a document of type; malformed XML raises XmlException instead of
		 * returning null.
		 */
		public static CanvasItemConfig parse(String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(String xmlAsString,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(file,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(File file, XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(file,
					CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(java.net.URL url)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(url,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(java.net.URL url,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(url,
					CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(is,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(java.io.InputStream is,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(is,
					CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(r,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(java.io.Reader r,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(r,
					CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(sr,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(sr,
					CanvasItemConfig.type, xmlOptions);
		}

		public static CanvasItemConfig parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(node,
					CanvasItemConfig.type, null);
		}

		public static CanvasItemConfig parse(org.w3c.dom.Node node,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(node,
					CanvasItemConfig.type, xmlOptions);
		}

		/** @deprecated */
		@Deprecated
		public static CanvasItemConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(xis,
					CanvasItemConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static CanvasItemConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (CanvasItemConfig) XmlBeans.getContextTypeLoader().parse(xis,
					CanvasItemConfig.type, xmlOptions);
		}

		/** @deprecated */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps the stream so that it is checked against type while it is read, instead of
			// parsing it into an instance.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, CanvasItemConfig.type, null);
		}

		/** @deprecated */
		@Deprecated
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions xmlOptions)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, CanvasItemConfig.type, xmlOptions);
		}

		/**
		 * Private so the class only serves as a holder for the static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
