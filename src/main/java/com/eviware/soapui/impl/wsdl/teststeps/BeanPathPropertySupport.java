package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.config.ModelItemConfig;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;

/**
 * A path (file or url) kept as an attribute of a model item's config, e.g. the "definitionUrl" of an interface.
 */
public class BeanPathPropertySupport {

    private final QName attributeName;
    private ModelItemConfig config;

    public BeanPathPropertySupport(AbstractWsdlModelItem<?> modelItem, String propertyName) {
        this.attributeName = new QName("", propertyName);
        this.config = modelItem.getConfig();
    }

    // the config was replaced (the model item moved): read the attribute from the new one
    public void setConfig(ModelItemConfig config) {
        this.config = config;
    }

    public String get() {
        XmlCursor cursor = config.newCursor();
        try {
            return cursor.getAttributeText(attributeName);
        } finally {
            cursor.dispose();
        }
    }
}
