/*
 * Binds one XML parameter element in the soapUI config namespace to typed Java getters and
 * setters, backed by the XMLBeans store of the surrounding document. The element has three child
 * elements, name, value and type, and each one is read and written at index 0 only. Every accessor
 * takes the document's monitor and checks that this object is still attached before it touches the
 * store. Value is the one optional child with isSet and unset operations.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaMessageParameterConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class KafkaMessageParameterConfigImpl extends XmlComplexContentImpl implements KafkaMessageParameterConfig
{
    private static final long serialVersionUID = 1L;

    /**
     * Child element names. All three use the config namespace, so a child with the same local name
     * in another namespace is not found by these lookups.
     */
    private static final QName NAME = new QName("http://eviware.com/soapui/config", "name");
    private static final QName VALUE = new QName("http://eviware.com/soapui/config", "value");
    private static final QName TYPE = new QName("http://eviware.com/soapui/config", "type");

    public KafkaMessageParameterConfigImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public String getName()
    {
        // Holding the shared monitor keeps the lookup and the read atomic against other threads
        // that edit the same document; check_orphaned throws if this object has been removed from
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first name element is read, and when none exists the method returns null
            // rather than an empty string.
            target = (SimpleValue) get_store().find_element_user(NAME, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, 0);
            return target;
        }
    }

    /**
     * Reuses the first name element if present and creates it otherwise, so repeated calls never
     * add a second name; two calls leave one element holding the later string.
     */
    @Override
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, 0);

            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(NAME);
            }

            target.setStringValue(name);
        }
    }

    /**
     * Copies the content of the given XmlString into the stored element instead of inserting the
     * argument node itself.
     */
    @Override
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME, 0);

            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(NAME);
            }

            target.set(name);
        }
    }

    @Override
    public String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE, 0);
            return target;
        }
    }

    /**
     * True when at least one value element exists, whatever its text, so an empty value still
     * counts as set.
     */
    @Override
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALUE) != 0;
        }
    }

    @Override
    public void setValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE, 0);

            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(VALUE);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetValue(XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE, 0);

            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(VALUE);
            }

            target.set(value);
        }
    }

    /**
     * Removes only the first value element; if it was the only one, getValue and xgetValue then
     * return null.
     */
    @Override
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VALUE, 0);
        }
    }

    /**
     * Type follows the same rules as name: first element only, null when absent, and no unset
     * operation.
     */
    @Override
    public String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE, 0);

            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TYPE, 0);
            return target;
        }
    }

    /**
     * Creates the type element on first use, then overwrites its text on later calls.
     */
    @Override
    public void setType(String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE, 0);

            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(TYPE);
            }

            target.setStringValue(type);
        }
    }

    @Override
    public void xsetType(XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TYPE, 0);

            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(TYPE);
            }

            target.set(type);
        }
    }
}
