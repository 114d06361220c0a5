/*
 * Extends the model-item configuration with three optional values stored in XML: an
 * environmentSpec child element, a schemaId string element and a schemaWasLoadedFromDefinition
 * boolean attribute. Each value has a getter, an isSet test and an unset, plus a setter and, for
 * the two simple values, typed xget and xset variants that work on the XMLBeans objects
 * themselves. Every store access runs under the store's monitor after checking that the object is
 * still attached to its document. The simple setters look for the existing node and create it only
 * if it is missing.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.AuthProfileHolderEnvironmentSpecConfig;
import com.eviware.soapui.config.BaseMessageDrivenOperationConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

public class BaseMessageDrivenOperationConfigImpl extends ModelItemConfigImpl implements BaseMessageDrivenOperationConfig {
    private static final long serialVersionUID = 1L;
    private static final QName ENVIRONMENTSPEC$0 = new QName("http://eviware.com/soapui/config", "environmentSpec");
    private static final QName SCHEMAID$2 = new QName("http://eviware.com/soapui/config", "schemaId");
    /**
     * Unlike the two element names this one has an empty namespace, because it names an attribute,
     * which the methods below reach through the attribute calls of the store.
     */
    private static final QName SCHEMAWASLOADEDFROMDEFINITION$4 = new QName("", "schemaWasLoadedFromDefinition");

    public BaseMessageDrivenOperationConfigImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public AuthProfileHolderEnvironmentSpecConfig getEnvironmentSpec() {
        synchronized (monitor()) {
            check_orphaned();
            AuthProfileHolderEnvironmentSpecConfig target = null;
            // Returns the first environmentSpec child as a live object, or null when none exists;
            // changes made through it write straight into this document.
            target = (AuthProfileHolderEnvironmentSpecConfig) get_store().find_element_user(ENVIRONMENTSPEC$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetEnvironmentSpec() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children, so this is true even when the element is present but
            // empty.
            return get_store().count_elements(ENVIRONMENTSPEC$0) != 0;
        }
    }

    @Override
    public void setEnvironmentSpec(AuthProfileHolderEnvironmentSpecConfig environmentSpec) {
        // Delegates to the base-class helper for the element at index 0; the short 1 is the
        // helper's kind code for a single element.
        generatedSetterHelperImpl(environmentSpec, ENVIRONMENTSPEC$0, 0, (short) 1);
    }

    @Override
    public AuthProfileHolderEnvironmentSpecConfig addNewEnvironmentSpec() {
        synchronized (monitor()) {
            check_orphaned();
            AuthProfileHolderEnvironmentSpecConfig target = null;
            // Appends a new empty environmentSpec and returns it for filling; it does not look for
            // an existing one first, while getEnvironmentSpec reads only index 0.
            target = (AuthProfileHolderEnvironmentSpecConfig) get_store().add_element_user(ENVIRONMENTSPEC$0);
            return target;
        }
    }

    @Override
    public void unsetEnvironmentSpec() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first environmentSpec child, after which isSetEnvironmentSpec turns
            // false if it was the only one.
            get_store().remove_element(ENVIRONMENTSPEC$0, 0);
        }
    }

    @Override
    public String getSchemaId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMAID$2, 0);
            // A missing element reads as null; isSetSchemaId tells this apart from a present
            // element.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetSchemaId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live typed node, or null when absent; nothing is created.
            target = (XmlString) get_store().find_element_user(SCHEMAID$2, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSchemaId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SCHEMAID$2) != 0;
        }
    }

    @Override
    public void setSchemaId(String schemaId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SCHEMAID$2, 0);
            // Created on first use; later calls overwrite the same element.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SCHEMAID$2);
            }
            target.setStringValue(schemaId);
        }
    }

    @Override
    public void xsetSchemaId(XmlString schemaId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SCHEMAID$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SCHEMAID$2);
            }
            // Copies the given value's content into the stored node; the argument itself is not
            // attached to this document.
            target.set(schemaId);
        }
    }

    @Override
    public void unsetSchemaId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SCHEMAID$2, 0);
        }
    }

    @Override
    public boolean getSchemaWasLoadedFromDefinition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            // An absent attribute reads as false, so a false result alone does not show whether
            // the attribute was ever written; isSetSchemaWasLoadedFromDefinition answers that.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetSchemaWasLoadedFromDefinition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            return target;
        }
    }

    @Override
    public boolean isSetSchemaWasLoadedFromDefinition() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence, not value: an attribute written as false still counts as set.
            return get_store().find_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4) != null;
        }
    }

    @Override
    public void setSchemaWasLoadedFromDefinition(boolean schemaWasLoadedFromDefinition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            // Adds the attribute only when missing, so the element never carries it twice through
            // this setter.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            }
            target.setBooleanValue(schemaWasLoadedFromDefinition);
        }
    }

    @Override
    public void xsetSchemaWasLoadedFromDefinition(XmlBoolean schemaWasLoadedFromDefinition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(SCHEMAWASLOADEDFROMDEFINITION$4);
            }
            // Copies the content of the given XmlBoolean into the stored attribute rather than
            // attaching the argument.
            target.set(schemaWasLoadedFromDefinition);
        }
    }

    @Override
    public void unsetSchemaWasLoadedFromDefinition() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute, after which the getter reports false again and the isSet test
            // reports false.
            get_store().remove_attribute(SCHEMAWASLOADEDFROMDEFINITION$4);
        }
    }
}
