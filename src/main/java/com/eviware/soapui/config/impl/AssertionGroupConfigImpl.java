/*
 * Backs an assertion-group configuration with an XMLBeans store, exposing a repeated
 * selectedAssertions element and a single groupLogic string element in the soapui config
 * namespace. Every accessor locks the store's monitor and checks that the object is still attached
 * to its document before touching the store, so calls on the same document from several threads
 * run one at a time. The List view forwards each operation to the indexed array methods, so it
 * reflects the current XML rather than a copy. groupLogic is created on its first set and reads as
 * null while it is absent.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.AssertionGroupConfig;
import com.eviware.soapui.config.TestAssertionConfig;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AssertionGroupConfigImpl extends XmlComplexContentImpl implements AssertionGroupConfig {

    private static final long serialVersionUID = 1;

    /**
     * Element names each accessor passes to the store; all selectedAssertions children share this
     * key and are told apart only by position.
     */
    private static final QName SELECTEDASSERTIONS$0 = new QName(
            "http://eviware.com/soapui/config", "selectedAssertions");

    private static final QName GROUPLOGIC$2 = new QName("http://eviware.com/soapui/config", "groupLogic");

    public AssertionGroupConfigImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public List<TestAssertionConfig> getSelectedAssertionsList() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns a live view with no storage of its own: every get, set, add, remove and size
            // call goes back to the store, so size changes as soon as elements are added
            // elsewhere. Only the creation of the view runs under this lock; later calls rely on
            // the methods they delegate to.
            return new AbstractList<TestAssertionConfig>() {

                @Override
                public TestAssertionConfig get(int i) {
                    return getSelectedAssertionsArray(i);
                }

                @Override
                public TestAssertionConfig set(int i, TestAssertionConfig o) {

                    // An out-of-range index throws from this lookup before anything is written.
                    TestAssertionConfig old = getSelectedAssertionsArray(i);
                    setSelectedAssertionsArray(i, o);
                    return (TestAssertionConfig) old;

                }

                @Override
                public void add(int i, TestAssertionConfig o) {
                    // Inserts an empty element at position i, moving later ones up by one, then
                    // copies o's content into it; o itself is not placed in the document.
                    insertNewSelectedAssertions(i).set(o);
                }

                @Override
                public TestAssertionConfig remove(int i) {

                    // The lookup throws for a bad index before the removal runs.
                    TestAssertionConfig old = getSelectedAssertionsArray(i);
                    removeSelectedAssertions(i);
                    return (TestAssertionConfig) old;

                }

                @Override
                public int size() {
                    return sizeOfSelectedAssertionsArray();
                }

            };

        }
    }

    @Override
    @Deprecated
    public TestAssertionConfig[] getSelectedAssertionsArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Copies the current elements into a new array, which does not follow later inserts or
            // removals, though its entries are the live element objects.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SELECTEDASSERTIONS$0, targetList);
            TestAssertionConfig[] result = new TestAssertionConfig[targetList.size()];
            targetList.toArray(result);
            return result;

        }
    }

    @Override
    public TestAssertionConfig getSelectedAssertionsArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TestAssertionConfig target = null;
            target = (TestAssertionConfig) get_store().find_element_user(SELECTEDASSERTIONS$0, i);
            // The store returns null for a missing position, which is turned into an exception:
            // with two elements, index 2 throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;

        }
    }

    @Override
    public int sizeOfSelectedAssertionsArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SELECTEDASSERTIONS$0);

        }
    }

    @Override
    public void setSelectedAssertionsArray(TestAssertionConfig[] selectedAssertionsArray) {
        check_orphaned();
        arraySetterHelper(selectedAssertionsArray, SELECTEDASSERTIONS$0);

    }

    @Override
    public void setSelectedAssertionsArray(int i, TestAssertionConfig selectedAssertions) {
        // Delegates to the base-class helper for the element at position i; the short 2 is the
        // helper's kind code for an array item.
        generatedSetterHelperImpl(selectedAssertions, SELECTEDASSERTIONS$0, i, (short) 2);

    }

    @Override
    public TestAssertionConfig insertNewSelectedAssertions(int i) {
        synchronized (monitor()) {
            check_orphaned();
            TestAssertionConfig target = null;
            // Creates an empty element at position i and returns it for filling; elements at i and
            // beyond move one place later.
            target = (TestAssertionConfig) get_store().insert_element_user(SELECTEDASSERTIONS$0, i);
            return target;

        }
    }

    @Override
    public TestAssertionConfig addNewSelectedAssertions() {
        synchronized (monitor()) {
            check_orphaned();
            TestAssertionConfig target = null;
            // Appends an empty element after the last one and returns it.
            target = (TestAssertionConfig) get_store().add_element_user(SELECTEDASSERTIONS$0);
            return target;

        }
    }

    @Override
    public void removeSelectedAssertions(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SELECTEDASSERTIONS$0, i);

        }
    }

    @Override
    public String getGroupLogic() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(GROUPLOGIC$2, 0);
            // An absent element reads as null, not as an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();

        }
    }

    @Override
    public XmlString xgetGroupLogic() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live typed value, or null when absent; nothing is created.
            target = (XmlString) get_store().find_element_user(GROUPLOGIC$2, 0);
            return target;

        }
    }

    @Override
    public void setGroupLogic(String groupLogic) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(GROUPLOGIC$2, 0);
            // Creates the element only when missing, so repeated calls update the one element
            // instead of appending more.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(GROUPLOGIC$2);
            }
            target.setStringValue(groupLogic);

        }
    }

    @Override
    public void xsetGroupLogic(XmlString groupLogic) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GROUPLOGIC$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(GROUPLOGIC$2);
            }
            target.set(groupLogic);

        }
    }

}
