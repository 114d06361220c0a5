package com.eviware.soapui.support.xml;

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
}
