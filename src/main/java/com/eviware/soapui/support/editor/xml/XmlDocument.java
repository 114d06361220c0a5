package com.eviware.soapui.support.editor.xml;

import java.beans.PropertyChangeListener;

/**
 * The XML text that an editor shows and edits (e.g. the content of a request or of its response); listeners hear of
 * a change of the text under XML_PROPERTY.
 */
public interface XmlDocument {

    String XML_PROPERTY = XmlDocument.class.getName() + "@xml";

    String getXml();

    void setXml(String xml);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void release();
}
