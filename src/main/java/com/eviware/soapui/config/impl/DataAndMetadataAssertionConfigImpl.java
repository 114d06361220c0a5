/*
 * Maps a data-and-metadata assertion configuration onto an XMLBeans store with three parts: a
 * single mode string element, a repeated elements list and an optional originalMessage holding a
 * compressed string. Each accessor locks the store's monitor and checks that the object is still
 * attached before reading or writing. The List view returned for elements forwards every operation
 * to the indexed methods, so it mirrors the XML as it is at each call. Single values are read at
 * index 0; the mode setters create the element when missing, while getters report absence as null.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.CompressedStringConfig;
import com.eviware.soapui.config.DataAndMetadataAssertionConfig;
import com.eviware.soapui.config.DataAndMetadataElementConfig;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataAndMetadataAssertionConfigImpl extends XmlComplexContentImpl implements DataAndMetadataAssertionConfig {

    private static final long serialVersionUID = 1;

    /**
     * Names of the three child elements in the soapui config namespace; every store lookup below
     * is keyed on one of them.
     */
    private static final QName MODE$0 = new QName("http://eviware.com/soapui/config", "mode");

    private static final QName ELEMENTS$2 = new QName("http://eviware.com/soapui/config", "elements");

    private static final QName ORIGINALMESSAGE$4 = new QName("http://eviware.com/soapui/config", "originalMessage");

    public DataAndMetadataAssertionConfigImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public String getMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$0, 0);
            // An absent mode reads as null rather than as an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();

        }
    }

    @Override
    public XmlString xgetMode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live typed node, or null when absent; nothing is created.
            target = (XmlString) get_store().find_element_user(MODE$0, 0);
            return target;

        }
    }

    @Override
    public void setMode(String mode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$0, 0);
            // Creates the element only when missing, so repeated calls overwrite the one mode
            // element.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MODE$0);
            }
            target.setStringValue(mode);

        }
    }

    @Override
    public void xsetMode(XmlString mode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MODE$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MODE$0);
            }
            // Copies the given value's content into the stored node; the argument itself is not
            // attached.
            target.set(mode);

        }
    }

    @Override
    public List<DataAndMetadataElementConfig> getElementsList() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns a live view with no storage of its own: each call re-reads the store, so a
            // size taken earlier can be stale after any insert or remove. Only the creation of the
            // view runs under this lock; later calls rely on the methods they delegate to.
            return new AbstractList<DataAndMetadataElementConfig>() {

                @Override
                public DataAndMetadataElementConfig get(int i) {
                    return getElementsArray(i);
                }

                @Override
                public DataAndMetadataElementConfig set(int i, DataAndMetadataElementConfig o) {

                    // An out-of-range index throws from this lookup before anything is written.
                    DataAndMetadataElementConfig old = getElementsArray(i);
                    setElementsArray(i, o);
                    return (DataAndMetadataElementConfig) old;

                }

                @Override
                public void add(int i, DataAndMetadataElementConfig o) {
                    // Inserts an empty element at position i, moving later ones up by one, then
                    // copies o's content into it; o itself is not placed in the document.
                    insertNewElements(i).set(o);
                }

                @Override
                public DataAndMetadataElementConfig remove(int i) {

                    // The lookup throws for a bad index before the removal runs.
                    DataAndMetadataElementConfig old = getElementsArray(i);
                    removeElements(i);
                    return (DataAndMetadataElementConfig) old;

                }

                @Override
                public int size() {
                    return sizeOfElementsArray();
                }

            };

        }
    }

    @Override
    @Deprecated
    public DataAndMetadataElementConfig[] getElementsArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Copies the current elements into a new array, which does not follow later changes,
            // though its entries are the live element objects.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ELEMENTS$2, targetList);
            DataAndMetadataElementConfig[] result = new DataAndMetadataElementConfig[targetList.size()];
            targetList.toArray(result);
            return result;

        }
    }

    @Override
    public DataAndMetadataElementConfig getElementsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataAndMetadataElementConfig target = null;
            target = (DataAndMetadataElementConfig) get_store().find_element_user(ELEMENTS$2, i);
            // The store returns null for a missing position, which is turned into an exception:
            // with three elements, index 3 throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;

        }
    }

    @Override
    public int sizeOfElementsArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only elements children; mode and originalMessage do not affect the result.
            return get_store().count_elements(ELEMENTS$2);

        }
    }

    @Override
    public void setElementsArray(DataAndMetadataElementConfig[] elementsArray) {
        check_orphaned();
        // Replaces the whole sequence of elements children with the array's contents through the
        // base-class helper.
        arraySetterHelper(elementsArray, ELEMENTS$2);

    }

    @Override
    public void setElementsArray(int i, DataAndMetadataElementConfig elements) {
        // Delegates to the base-class helper for the element at position i; the short 2 is the
        // helper's kind code for an array item.
        generatedSetterHelperImpl(elements, ELEMENTS$2, i, (short) 2);

    }

    @Override
    public DataAndMetadataElementConfig insertNewElements(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataAndMetadataElementConfig target = null;
            // Creates an empty element at position i and returns it; elements at i and beyond move
            // one place later.
            target = (DataAndMetadataElementConfig) get_store().insert_element_user(ELEMENTS$2, i);
            return target;

        }
    }

    @Override
    public DataAndMetadataElementConfig addNewElements() {
        synchronized (monitor()) {
            check_orphaned();
            DataAndMetadataElementConfig target = null;
            // Appends an empty element after the last one and returns it for filling.
            target = (DataAndMetadataElementConfig) get_store().add_element_user(ELEMENTS$2);
            return target;

        }
    }

    @Override
    public void removeElements(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down by one: removing index 0 of three leaves the former index 1
            // at 0 and size 2.
            get_store().remove_element(ELEMENTS$2, i);

        }
    }

    @Override
    public CompressedStringConfig getOriginalMessage() {
        synchronized (monitor()) {
            check_orphaned();
            CompressedStringConfig target = null;
            // Returns the first originalMessage child as a live object, or null when none exists.
            target = (CompressedStringConfig) get_store().find_element_user(ORIGINALMESSAGE$4, 0);
            if (target == null) {
                return null;
            }
            return target;

        }
    }

    @Override
    public void setOriginalMessage(CompressedStringConfig originalMessage) {
        // Delegates to the base-class helper for the element at index 0; the short 1 is the
        // helper's kind code for a single element.
        generatedSetterHelperImpl(originalMessage, ORIGINALMESSAGE$4, 0, (short) 1);

    }

    @Override
    public CompressedStringConfig addNewOriginalMessage() {
        synchronized (monitor()) {
            check_orphaned();
            CompressedStringConfig target = null;
            // Appends a new empty originalMessage and returns it for filling; it does not look for
            // an existing one first, while getOriginalMessage reads only index 0.
            target = (CompressedStringConfig) get_store().add_element_user(ORIGINALMESSAGE$4);
            return target;

        }
    }

}
