/*
 * Binds a container element holding any number of parameter children, each exposed as a
 * KafkaMessageParameterConfig, to the XMLBeans store. Children are addressed by position among the
 * elements named parameter, and indexed reads, inserts and removals all go through the store under
 * the document monitor. getParameterList wraps the indexed methods in a live java.util.List view,
 * while the array getter returns a snapshot.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaMessageParameterConfig;
import com.eviware.soapui.config.KafkaMessageParametersConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class KafkaMessageParametersConfigImpl extends XmlComplexContentImpl implements KafkaMessageParametersConfig
{
    private static final long serialVersionUID = 1L;

    private static final QName PARAMETER = new QName("http://eviware.com/soapui/config", "parameter");

    public KafkaMessageParametersConfigImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public List<KafkaMessageParameterConfig> getParameterList()
    {
        // A live view that stores nothing itself and forwards each call to the indexed methods, so
        // its size and contents reflect the document at the moment of the call.
        final class ParameterList extends AbstractList<KafkaMessageParameterConfig>
        {
            @Override
            public KafkaMessageParameterConfig get(int i)
            {
                return KafkaMessageParametersConfigImpl.this.getParameterArray(i);
            }

            @Override
            public KafkaMessageParameterConfig set(int i, KafkaMessageParameterConfig o)
            {
                // The old element is fetched before the overwrite so that the previous entry can
                // be returned, as the List contract requires; an index past the end fails here
                // with IndexOutOfBoundsException.
                KafkaMessageParameterConfig old = KafkaMessageParametersConfigImpl.this.getParameterArray(i);
                KafkaMessageParametersConfigImpl.this.setParameterArray(i, o);
                return old;
            }

            @Override
            public void add(int i, KafkaMessageParameterConfig o)
            {
                // Inserts a fresh empty parameter at position i, shifting later ones up, then
                // copies the content of o into it; o itself is not placed in the document.
                KafkaMessageParametersConfigImpl.this.insertNewParameter(i).set(o);
            }

            @Override
            public KafkaMessageParameterConfig remove(int i)
            {
                // Read before removal, because once removed the element can no longer be looked up
                // by its index.
                KafkaMessageParameterConfig old = KafkaMessageParametersConfigImpl.this.getParameterArray(i);
                KafkaMessageParametersConfigImpl.this.removeParameter(i);
                return old;
            }

            @Override
            public int size()
            {
                return KafkaMessageParametersConfigImpl.this.sizeOfParameterArray();
            }
        }

        // The lock covers only the orphan check and construction; each later list call takes the
        // monitor again through the indexed methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new ParameterList();
        }
    }

    @Override
    @Deprecated
    public KafkaMessageParameterConfig[] getParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every parameter child in document order; the array is a snapshot, so later
            // adds or removes do not change its length.
            List<KafkaMessageParameterConfig> targetList = new ArrayList<KafkaMessageParameterConfig>();
            get_store().find_all_element_users(PARAMETER, targetList);
            KafkaMessageParameterConfig[] result = new KafkaMessageParameterConfig[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    @Override
    public KafkaMessageParameterConfig getParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            KafkaMessageParameterConfig target = null;
            // A missing element becomes IndexOutOfBoundsException rather than null; with two
            // parameters, index 2 throws.
            target = (KafkaMessageParameterConfig) get_store().find_element_user(PARAMETER, i);

            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    @Override
    public int sizeOfParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only parameter children, so other child elements never shift these indices.
            return get_store().count_elements(PARAMETER);
        }
    }

    @Override
    public void setParameterArray(KafkaMessageParameterConfig[] parameterArray)
    {
        check_orphaned();
        // Replaces the whole parameter sequence with the given array, adding or removing elements
        // so the count matches its length.
        arraySetterHelper(parameterArray, PARAMETER);
    }

    @Override
    public void setParameterArray(int i, KafkaMessageParameterConfig parameter)
    {
        // Overwrites the parameter at position i through the XMLBeans setter helper; unlike add,
        // this does not change the count.
        generatedSetterHelperImpl(parameter, PARAMETER, i, (short) 2);
    }

    @Override
    public KafkaMessageParameterConfig insertNewParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            KafkaMessageParameterConfig target = null;
            // Returns the new empty element so the caller can fill it in.
            target = (KafkaMessageParameterConfig) get_store().insert_element_user(PARAMETER, i);
            return target;
        }
    }

    @Override
    public KafkaMessageParameterConfig addNewParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            KafkaMessageParameterConfig target = null;
            // Always appends at the end, after any existing parameters.
            target = (KafkaMessageParameterConfig) get_store().add_element_user(PARAMETER);
            return target;
        }
    }

    @Override
    public void removeParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later parameters shift down by one, so any index a caller holds for them becomes
            // stale.
            get_store().remove_element(PARAMETER, i);
        }
    }
}
