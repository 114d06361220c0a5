/*
 * Adds an optional connectionSettings child, a KafkaConnectionSettingsConfig, to an environment
 * spec entry, on top of what AuthProfileHolderEnvironmentSpecEntryConfigImpl provides. The read,
 * check, add and remove accessors each take the document's monitor and call check_orphaned. Every
 * accessor works only on the first connectionSettings child in the backing store.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaConnectionSettingsConfig;
import com.eviware.soapui.config.KafkaStepEnvironmentSpecEntryConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML KafkaStepEnvironmentSpecEntryConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class KafkaStepEnvironmentSpecEntryConfigImpl
        extends
        AuthProfileHolderEnvironmentSpecEntryConfigImpl
        implements
        KafkaStepEnvironmentSpecEntryConfig {

    private static final long serialVersionUID = 1L;
    private static final QName CONNECTIONSETTINGS = new QName( "http://eviware.com/soapui/config",
                                                               "connectionSettings" );

    public KafkaStepEnvironmentSpecEntryConfigImpl( SchemaType sType ) {
        super( sType );
    }

    @Override
    public KafkaConnectionSettingsConfig getConnectionSettings() {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaConnectionSettingsConfig target = null;
            target = (KafkaConnectionSettingsConfig)get_store().find_element_user( CONNECTIONSETTINGS, 0 );
            if( target == null ) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetConnectionSettings() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( CONNECTIONSETTINGS ) != 0;
        }
    }

    @Override
    public void setConnectionSettings( KafkaConnectionSettingsConfig connectionSettings ) {
        generatedSetterHelperImpl( connectionSettings, CONNECTIONSETTINGS, 0,
                                   org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    @Override
    public KafkaConnectionSettingsConfig addNewConnectionSettings() {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaConnectionSettingsConfig target = null;
            target = (KafkaConnectionSettingsConfig)get_store().add_element_user( CONNECTIONSETTINGS );
            return target;
        }
    }

    @Override
    public void unsetConnectionSettings() {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( CONNECTIONSETTINGS, 0 );
        }
    }
}
