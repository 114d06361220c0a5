package com.eviware.soapui.support.xml;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtils {

    // the text of a node: for an element or document the joined text and CDATA children, otherwise its own value
    public static String getNodeValue(Node node) {
        if (node == null) {
            return null;
        }
        if (node.getNodeType() != Node.ELEMENT_NODE && node.getNodeType() != Node.DOCUMENT_NODE
                && node.getNodeType() != Node.DOCUMENT_FRAGMENT_NODE) {
            return node.getNodeValue();
        }
        StringBuilder value = new StringBuilder();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                value.append(child.getNodeValue());
            }
        }
        return value.toString();
    }

    public static XmlObject createXmlObject(String content) throws XmlException {
        return XmlObject.Factory.parse(content);
    }

    // whether the content is an XML document: it starts with a tag and parses
    public static boolean seemsToBeXml(String content) {
        if (content == null || !content.trim().startsWith("<")) {
            return false;
        }
        try {
            XmlObject.Factory.parse(content);
            return true;
        } catch (XmlException e) {
            return false;
        }
    }

    // the first element reached by the path of element names ("a/b/c", "a" being the document element); null if none
    public static Node findFirstNodeByPath(XmlObject xmlObject, String path) {
        Node node = xmlObject.getDomNode();
        if (node.getNodeType() == Node.DOCUMENT_NODE) {
            node = ((org.w3c.dom.Document) node).getDocumentElement();
            if (node == null) {
                return null;
            }
        }
        String[] names = path.split("/");
        if (!names[0].equals(node.getLocalName() == null ? node.getNodeName() : node.getLocalName())) {
            return null;
        }
        return findFirstNodeByPath(node, names, 1);
    }

    private static Node findFirstNodeByPath(Node node, String[] names, int index) {
        if (index == names.length) {
            return node;
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String name = child.getLocalName() == null ? child.getNodeName() : child.getLocalName();
                if (names[index].equals(name)) {
                    Node found = findFirstNodeByPath(child, names, index + 1);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
