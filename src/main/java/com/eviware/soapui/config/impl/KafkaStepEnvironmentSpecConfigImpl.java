/*
 * Exposes the repeated entry children of an environment spec element, each one a
 * KafkaStepEnvironmentSpecEntryConfig, as an indexed sequence. Reads and structural edits go
 * straight to the backing XML store under the document's monitor, after check_orphaned, and
 * nothing is cached in this class. getEntryList wraps the indexed methods in a java.util.List
 * view, while the deprecated getEntryArray returns a one-off array.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaStepEnvironmentSpecConfig;
import com.eviware.soapui.config.KafkaStepEnvironmentSpecEntryConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML KafkaStepEnvironmentSpecConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class KafkaStepEnvironmentSpecConfigImpl extends BaseEnvironmentSpecConfigImpl
        implements KafkaStepEnvironmentSpecConfig {

    private static final long serialVersionUID = 1L;
    private static final QName ENTRY = new QName( "http://eviware.com/soapui/config", "entry" );

    public KafkaStepEnvironmentSpecConfigImpl( SchemaType sType ) {
        super( sType );
    }

    @Override
    public List<KafkaStepEnvironmentSpecEntryConfig> getEntryList() {
        final class EntryList extends AbstractList<KafkaStepEnvironmentSpecEntryConfig> {
            @Override
            public KafkaStepEnvironmentSpecEntryConfig get( int i ) {
                return getEntryArray( i );
            }

            @Override
            public KafkaStepEnvironmentSpecEntryConfig set( int i, KafkaStepEnvironmentSpecEntryConfig o ) {
                KafkaStepEnvironmentSpecEntryConfig old = getEntryArray( i );
                setEntryArray( i, o );
                return old;
            }

            @Override
            public void add( int i, KafkaStepEnvironmentSpecEntryConfig o ) {
                insertNewEntry( i ).set( o );
            }

            @Override
            public KafkaStepEnvironmentSpecEntryConfig remove( int i ) {
                KafkaStepEnvironmentSpecEntryConfig old = getEntryArray( i );
                removeEntry( i );
                return old;
            }

            @Override
            public int size() {
                return sizeOfEntryArray();
            }

        }
        // The lock here covers only the orphan check. Each later list call takes the lock again
        // inside the indexed method it uses.
        synchronized( monitor() ) {
            check_orphaned();
            return new EntryList();
        }
    }

    @Override
    @Deprecated
    public KafkaStepEnvironmentSpecEntryConfig[] getEntryArray() {
        synchronized( monitor() ) {
            check_orphaned();
            List<KafkaStepEnvironmentSpecEntryConfig> targetList = new ArrayList<KafkaStepEnvironmentSpecEntryConfig>();
            get_store().find_all_element_users( ENTRY, targetList );
            KafkaStepEnvironmentSpecEntryConfig[] result = new KafkaStepEnvironmentSpecEntryConfig[targetList.size()];
            targetList.toArray( result );
            return result;
        }
    }

    @Override
    public KafkaStepEnvironmentSpecEntryConfig getEntryArray( int i ) {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaStepEnvironmentSpecEntryConfig target = null;
            target = (KafkaStepEnvironmentSpecEntryConfig)get_store().find_element_user( ENTRY, i );
            if( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfEntryArray() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( ENTRY );
        }
    }

    @Override
    public void setEntryArray( KafkaStepEnvironmentSpecEntryConfig[] entryArray ) {
        check_orphaned();
        arraySetterHelper( entryArray, ENTRY );
    }

    @Override
    public void setEntryArray( int i, KafkaStepEnvironmentSpecEntryConfig entry ) {
        generatedSetterHelperImpl( entry, ENTRY, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM );
    }

    @Override
    public KafkaStepEnvironmentSpecEntryConfig insertNewEntry( int i ) {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaStepEnvironmentSpecEntryConfig target = null;
            target = (KafkaStepEnvironmentSpecEntryConfig)get_store().insert_element_user( ENTRY, i );
            return target;
        }
    }

    @Override
    public KafkaStepEnvironmentSpecEntryConfig addNewEntry() {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaStepEnvironmentSpecEntryConfig target = null;
            target = (KafkaStepEnvironmentSpecEntryConfig)get_store().add_element_user( ENTRY );
            return target;
        }
    }

    @Override
    public void removeEntry( int i ) {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( ENTRY, i );
        }
    }
}
