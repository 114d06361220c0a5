package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.DataAndMetadataElementConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML element type with child elements in the http://eviware.com/soapui/config namespace.
 *
 * This is a complex type.
 */
public class DataAndMetadataElementConfigImpl extends XmlComplexContentImpl implements DataAndMetadataElementConfig {
    private static final long serialVersionUID = 1L;

    /**
     * Each QName pairs the shared config namespace with a child's local name. Lookups match on
     * both parts, so a child with the same local name in another namespace, or in none, is neither
     * read nor reused by the accessors.
     */
    private static final QName PATH$0 = new QName("http://eviware.com/soapui/config", "path");
    private static final QName ELEMENT$2 = new QName("http://eviware.com/soapui/config", "element");
    private static final QName OPERATORID$4 = new QName("http://eviware.com/soapui/config", "operatorId");
    private static final QName ENABLED$6 = new QName("http://eviware.com/soapui/config", "enabled");
    private static final QName EXPECTEDVALUE$8 = new QName("http://eviware.com/soapui/config", "expectedValue");
    private static final QName CASESENSITIVE$10 = new QName("http://eviware.com/soapui/config", "caseSensitive");
    private static final QName VALUE$12 = new QName("http://eviware.com/soapui/config", "value");
    private static final QName NUMBERTYPE$14 = new QName("http://eviware.com/soapui/config", "numberType");
    private static final QName EXPECTEDDATATYPE$16 = new QName("http://eviware.com/soapui/config", "expectedDataType");

    /**
     * The schema type is passed straight to the XMLBeans base class. The casts in the accessors
     * below assume the store builds children as the string and boolean value types that this
     * schema type declares.
     */
    public DataAndMetadataElementConfigImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public String getPath() {
        // Locking on monitor() rather than on this instance means access is serialized with every
        // other object that shares the same store.
        synchronized (monitor()) {
            // This throws if the object has been detached from its document, so a stale reference
            // fails here instead of reading detached data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects only the first path child. If a document holds duplicates, the later
            // ones are never read or changed by any accessor here.
            target = (SimpleValue) get_store().find_element_user(PATH$0, 0);
            if (target == null) {
                // An absent child gives null, which callers can tell apart from a present but
                // empty child, which gives "".
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PATH$0, 0);
            // Returns the live child node, or null when it is absent. Changes made through the
            // returned object change the document directly.
            return target;
        }
    }

    @Override
    public void setPath(final String path) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The find-then-add order keeps at most one path child created by this class. Repeated
            // set calls overwrite the same node instead of appending new ones.
            target = (SimpleValue) get_store().find_element_user(PATH$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PATH$0);
            }
            target.setStringValue(path);
        }
    }

    @Override
    public void xsetPath(final XmlString path) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // This follows the same find-or-create rule as setPath, so mixing set and xset on one
            // property still targets a single child.
            target = (XmlString) get_store().find_element_user(PATH$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PATH$0);
            }
            target.set(path);
        }
    }

    @Override
    public String getElement() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Like path, only the first element child counts, and absence maps to null.
            target = (SimpleValue) get_store().find_element_user(ELEMENT$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetElement() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ELEMENT$2, 0);
            return target;
        }
    }

    @Override
    public void setElement(final String element) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // If no element child exists yet, the first call creates one and every later call
            // reuses it.
            target = (SimpleValue) get_store().find_element_user(ELEMENT$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ELEMENT$2);
            }
            target.setStringValue(element);
        }
    }

    @Override
    public void xsetElement(final XmlString element) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ELEMENT$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ELEMENT$2);
            }
            target.set(element);
        }
    }

    @Override
    public String getOperatorId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The operator id is read as raw text. Nothing here checks it against a list of known
            // ids.
            target = (SimpleValue) get_store().find_element_user(OPERATORID$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetOperatorId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OPERATORID$4, 0);
            return target;
        }
    }

    @Override
    public void setOperatorId(final String operatorId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OPERATORID$4, 0);
            if (target == null) {
                // Creating the child on demand means a config that never had an operatorId gains
                // one on its first write.
                target = (SimpleValue) get_store().add_element_user(OPERATORID$4);
            }
            target.setStringValue(operatorId);
        }
    }

    @Override
    public void xsetOperatorId(final XmlString operatorId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(OPERATORID$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(OPERATORID$4);
            }
            target.set(operatorId);
        }
    }

    @Override
    public boolean getEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Booleans follow the same first-child lookup as the string properties.
            target = (SimpleValue) get_store().find_element_user(ENABLED$6, 0);
            if (target == null) {
                // A missing enabled child reads as false, exactly like an explicit false. Use
                // xgetEnabled and check it for null to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when enabled is absent, which gives the only way to detect an unset
            // flag.
            target = (XmlBoolean) get_store().find_element_user(ENABLED$6, 0);
            return target;
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENABLED$6, 0);
            if (target == null) {
                // After this call the child always exists, so a later getEnabled reflects the
                // stored value instead of the absent-means-false default.
                target = (SimpleValue) get_store().add_element_user(ENABLED$6);
            }
            target.setBooleanValue(enabled);
        }
    }

    @Override
    public void xsetEnabled(final XmlBoolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ENABLED$6, 0);
            if (target == null) {
                // The child is created as an XmlBoolean, which is the type the cast here and in
                // xgetEnabled relies on.
                target = (XmlBoolean) get_store().add_element_user(ENABLED$6);
            }
            target.set(enabled);
        }
    }

    @Override
    public String getExpectedValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The expected value is stored as text. Any numeric meaning comes only from how
            // callers combine it with numberType and expectedDataType.
            target = (SimpleValue) get_store().find_element_user(EXPECTEDVALUE$8, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetExpectedValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXPECTEDVALUE$8, 0);
            return target;
        }
    }

    @Override
    public void setExpectedValue(final String expectedValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXPECTEDVALUE$8, 0);
            if (target == null) {
                // Writing an expectedValue never touches the value child. The two properties live
                // in separate elements.
                target = (SimpleValue) get_store().add_element_user(EXPECTEDVALUE$8);
            }
            target.setStringValue(expectedValue);
        }
    }

    @Override
    public void xsetExpectedValue(final XmlString expectedValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXPECTEDVALUE$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(EXPECTEDVALUE$8);
            }
            target.set(expectedValue);
        }
    }

    @Override
    public boolean getCaseSensitive() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CASESENSITIVE$10, 0);
            // Absent caseSensitive reads as false, so an unset flag behaves the same as an
            // explicit false in getCaseSensitive.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetCaseSensitive() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CASESENSITIVE$10, 0);
            return target;
        }
    }

    @Override
    public void setCaseSensitive(final boolean caseSensitive) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CASESENSITIVE$10, 0);
            if (target == null) {
                // The first write creates the caseSensitive child; for example,
                // setCaseSensitive(true) on a fresh element adds one child, and a following
                // setCaseSensitive(false) updates that same child rather than adding another.
                target = (SimpleValue) get_store().add_element_user(CASESENSITIVE$10);
            }
            target.setBooleanValue(caseSensitive);
        }
    }

    @Override
    public void xsetCaseSensitive(final XmlBoolean caseSensitive) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CASESENSITIVE$10, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CASESENSITIVE$10);
            }
            target.set(caseSensitive);
        }
    }

    @Override
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first value child is read, and a missing one yields null.
            target = (SimpleValue) get_store().find_element_user(VALUE$12, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE$12, 0);
            return target;
        }
    }

    @Override
    public void setValue(final String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE$12, 0);
            if (target == null) {
                // Creates the value child on first write and reuses it on every later write.
                target = (SimpleValue) get_store().add_element_user(VALUE$12);
            }
            target.setStringValue(value);
        }
    }

    @Override
    public void xsetValue(final XmlString value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE$12, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VALUE$12);
            }
            target.set(value);
        }
    }

    @Override
    public boolean getNumberType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NUMBERTYPE$14, 0);
            if (target == null) {
                // Although numberType is named like a type, it is a boolean flag here, and a
                // missing child reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetNumberType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // The XmlBoolean view returns null for an absent numberType, whereas getNumberType
            // returns false.
            target = (XmlBoolean) get_store().find_element_user(NUMBERTYPE$14, 0);
            return target;
        }
    }

    @Override
    public void setNumberType(final boolean numberType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NUMBERTYPE$14, 0);
            if (target == null) {
                // Adds the numberType child only when none exists, keeping a single child in
                // place.
                target = (SimpleValue) get_store().add_element_user(NUMBERTYPE$14);
            }
            target.setBooleanValue(numberType);
        }
    }

    @Override
    public void xsetNumberType(final XmlBoolean numberType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(NUMBERTYPE$14, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(NUMBERTYPE$14);
            }
            target.set(numberType);
        }
    }

    @Override
    public String getExpectedDataType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The expected data type is free text with no fixed set of allowed strings in this
            // class, and absence maps to null.
            target = (SimpleValue) get_store().find_element_user(EXPECTEDDATATYPE$16, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetExpectedDataType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXPECTEDDATATYPE$16, 0);
            // Returns the live XmlString child, or null when no expectedDataType element exists
            // yet.
            return target;
        }
    }

    @Override
    public void setExpectedDataType(final String expectedDataType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXPECTEDDATATYPE$16, 0);
            // This is the same find-or-create step as the other setters, so this last property
            // also never gains a second child through this class.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXPECTEDDATATYPE$16);
            }
            target.setStringValue(expectedDataType);
        }
    }

    @Override
    public void xsetExpectedDataType(final XmlString expectedDataType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXPECTEDDATATYPE$16, 0);
            // Creating the child before the assignment ensures xsetExpectedDataType always has a
            // target node, even on a freshly created element.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(EXPECTEDDATATYPE$16);
            }
            target.set(expectedDataType);
        }
    }
}
