package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.OverridenPropertyValuesConfig;
import com.eviware.soapui.config.ProjectPropertyValuesConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class OverridenPropertyValuesConfigImpl extends XmlComplexContentImpl implements OverridenPropertyValuesConfig {
    private static final long serialVersionUID = 1L;

    public OverridenPropertyValuesConfigImpl(final SchemaType sType) {
        super(sType);
    }

    private static final QName PROJECTPROPERTYVALUES = new QName("http://eviware.com/soapui/config", "projectPropertyValues");

    @Override
    public List<ProjectPropertyValuesConfig> getProjectPropertyValuesList() {
        // A live view: every call goes back to the store, so size and contents follow later
        // inserts and removals made through any accessor.
        final class ProjectPropertyValuesList extends AbstractList<ProjectPropertyValuesConfig> {
            @Override
            public ProjectPropertyValuesConfig get(final int i) {
                return getProjectPropertyValuesArray(i);
            }

            @Override
            public ProjectPropertyValuesConfig set(final int i, final ProjectPropertyValuesConfig o) {
                final ProjectPropertyValuesConfig old = getProjectPropertyValuesArray(i);
                setProjectPropertyValuesArray(i, o);
                return old;
            }

            @Override
            public void add(final int i, final ProjectPropertyValuesConfig o) {
                // Inserts a new empty element at i, then copies o's content into it; o itself does
                // not become part of the document.
                insertNewProjectPropertyValues(i).set(o);
            }

            @Override
            public ProjectPropertyValuesConfig remove(final int i) {
                // The element is fetched before removal because afterwards index i refers to the
                // next element.
                final ProjectPropertyValuesConfig old = getProjectPropertyValuesArray(i);
                removeProjectPropertyValues(i);
                return old;
            }

            @Override
            public int size() {
                return sizeOfProjectPropertyValuesArray();
            }
        }

        // Only the view's creation is locked; each later list call takes the monitor separately,
        // so a sequence of list calls is not atomic.
        synchronized (monitor()) {
            check_orphaned();
            return new ProjectPropertyValuesList();
        }
    }

    /**
     * Gets array of all "projectPropertyValues" elements
     *
     * @deprecated
     */
    @Override
    @Deprecated
    public ProjectPropertyValuesConfig[] getProjectPropertyValuesArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Builds a snapshot array; later changes to the document are not reflected in it.
            final List<ProjectPropertyValuesConfig> targetList = new ArrayList<>();
            get_store().find_all_element_users(PROJECTPROPERTYVALUES, targetList);
            final ProjectPropertyValuesConfig[] result = new ProjectPropertyValuesConfig[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "projectPropertyValues" element
     */
    @Override
    public ProjectPropertyValuesConfig getProjectPropertyValuesArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            ProjectPropertyValuesConfig target;
            target = (ProjectPropertyValuesConfig) get_store().find_element_user(PROJECTPROPERTYVALUES, i);
            if (target == null) {
                // A missing index throws instead of returning null, which is what the List view's
                // get needs to honour the List contract.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "projectPropertyValues" element
     */
    @Override
    public int sizeOfProjectPropertyValuesArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROJECTPROPERTYVALUES);
        }
    }

    /**
     * Sets array of all "projectPropertyValues" element
     */
    @Override
    public void setProjectPropertyValuesArray(final ProjectPropertyValuesConfig[] projectPropertyValuesArray) {
        // Replaces the whole sequence of "projectPropertyValues" elements with the array's
        // contents.
        check_orphaned();
        arraySetterHelper(projectPropertyValuesArray, PROJECTPROPERTYVALUES);
    }

    /**
     * Sets ith "projectPropertyValues" element
     */
    @Override
    public void setProjectPropertyValuesArray(final int i, final ProjectPropertyValuesConfig projectPropertyValues) {
        generatedSetterHelperImpl(projectPropertyValues, PROJECTPROPERTYVALUES, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "projectPropertyValues" element
     */
    @Override
    public ProjectPropertyValuesConfig insertNewProjectPropertyValues(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            ProjectPropertyValuesConfig target;
            // Inserting at i shifts the element previously at i, and all after it, up by one
            // index.
            target = (ProjectPropertyValuesConfig) get_store().insert_element_user(PROJECTPROPERTYVALUES, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "projectPropertyValues" element
     */
    @Override
    public ProjectPropertyValuesConfig addNewProjectPropertyValues() {
        synchronized (monitor()) {
            check_orphaned();
            ProjectPropertyValuesConfig target;
            target = (ProjectPropertyValuesConfig) get_store().add_element_user(PROJECTPROPERTYVALUES);
            return target;
        }
    }

    /**
     * Removes the ith "projectPropertyValues" element
     */
    @Override
    public void removeProjectPropertyValues(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROJECTPROPERTYVALUES, i);
        }
    }
}
