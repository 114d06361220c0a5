/*
 * Binds one XML element of the config namespace to typed accessors for a Kafka test step. It
 * covers six string children (operationId, operationName, channelName, serviceName, endpoint,
 * messageType) and three nested complex children (connectionProperties, schemaRegistry,
 * environmentSpec). Each accessor either takes the document's monitor and calls check_orphaned
 * itself, or hands the work to generatedSetterHelperImpl. Children are looked up by QName in the
 * backing store, always at index 0, so only the first matching child is read or written. Only
 * messageType and the three complex children can be tested with isSet or removed with unset.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaStepConfig;
import com.eviware.soapui.config.KafkaStepEnvironmentSpecConfig;
import com.eviware.soapui.config.PropertiesTypeConfig;
import com.eviware.soapui.config.SchemaRegistryConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML KafkaStepConfig(@http://eviware.com/soapui/config).
 *
 * This is a complex type.
 */
public class KafkaStepConfigImpl extends XmlComplexContentImpl implements KafkaStepConfig {

    private static final long serialVersionUID = 1L;
    /**
     * Each QName pairs the config namespace with a local element name, and store lookups match on
     * both parts. A child with the same local name in another namespace is therefore not found by
     * any accessor here.
     */
    private static final QName OPERATIONID = new QName( "http://eviware.com/soapui/config", "operationId" );
    private static final QName OPERATIONNAME = new QName( "http://eviware.com/soapui/config", "operationName" );
    private static final QName CHANNELNAME = new QName( "http://eviware.com/soapui/config", "channelName" );
    private static final QName SERVICENAME = new QName( "http://eviware.com/soapui/config", "serviceName" );
    private static final QName ENDPOINT = new QName( "http://eviware.com/soapui/config", "endpoint" );
    private static final QName CONNECTIONPROPERTIES = new QName( "http://eviware.com/soapui/config",
                                                                 "connectionProperties" );
    private static final QName SCHEMAREGISTRY = new QName( "http://eviware.com/soapui/config", "schemaRegistry" );
    private static final QName ENVIRONMENTSPEC = new QName( "http://eviware.com/soapui/config", "environmentSpec" );
    private static final QName MESSAGETYPE = new QName( "http://eviware.com/soapui/config", "messageType" );

    /**
     * The schema type goes straight to XmlComplexContentImpl. No values are kept in fields of this
     * class; every value lives in the backing store reached through get_store().
     */
    public KafkaStepConfigImpl( SchemaType sType ) {
        super( sType );
    }

    @Override
    public String getOperationId() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( OPERATIONID, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetOperationId() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( OPERATIONID, 0 );
            return target;
        }
    }

    @Override
    public void setOperationId( String operationId ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( OPERATIONID, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( OPERATIONID );
            }
            target.setStringValue( operationId );
        }
    }

    @Override
    public void xsetOperationId( XmlString operationId ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( OPERATIONID, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( OPERATIONID );
            }
            target.set( operationId );
        }
    }

    @Override
    public String getOperationName() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( OPERATIONNAME, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetOperationName() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( OPERATIONNAME, 0 );
            return target;
        }
    }

    @Override
    public void setOperationName( String operationName ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( OPERATIONNAME, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( OPERATIONNAME );
            }
            target.setStringValue( operationName );
        }
    }

    @Override
    public void xsetOperationName( XmlString operationName ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( OPERATIONNAME, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( OPERATIONNAME );
            }
            target.set( operationName );
        }
    }

    @Override
    public String getChannelName() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( CHANNELNAME, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetChannelName() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( CHANNELNAME, 0 );
            return target;
        }
    }

    @Override
    public void setChannelName( String channelName ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( CHANNELNAME, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( CHANNELNAME );
            }
            target.setStringValue( channelName );
        }
    }

    @Override
    public void xsetChannelName( XmlString channelName ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( CHANNELNAME, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( CHANNELNAME );
            }
            target.set( channelName );
        }
    }

    @Override
    public String getServiceName() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( SERVICENAME, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetServiceName() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( SERVICENAME, 0 );
            return target;
        }
    }

    @Override
    public void setServiceName( String serviceName ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( SERVICENAME, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( SERVICENAME );
            }
            target.setStringValue( serviceName );
        }
    }

    @Override
    public void xsetServiceName( XmlString serviceName ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( SERVICENAME, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( SERVICENAME );
            }
            target.set( serviceName );
        }
    }

    @Override
    public String getEndpoint() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( ENDPOINT, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetEndpoint() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( ENDPOINT, 0 );
            return target;
        }
    }

    @Override
    public void setEndpoint( String endpoint ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( ENDPOINT, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( ENDPOINT );
            }
            target.setStringValue( endpoint );
        }
    }

    @Override
    public void xsetEndpoint( XmlString endpoint ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( ENDPOINT, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( ENDPOINT );
            }
            target.set( endpoint );
        }
    }

    @Override
    public PropertiesTypeConfig getConnectionProperties() {
        synchronized( monitor() ) {
            check_orphaned();
            PropertiesTypeConfig target = null;
            target = (PropertiesTypeConfig)get_store().find_element_user( CONNECTIONPROPERTIES, 0 );
            if( target == null ) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetConnectionProperties() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( CONNECTIONPROPERTIES ) != 0;
        }
    }

    @Override
    public void setConnectionProperties( PropertiesTypeConfig connectionProperties ) {
        generatedSetterHelperImpl( connectionProperties, CONNECTIONPROPERTIES, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    @Override
    public PropertiesTypeConfig addNewConnectionProperties() {
        synchronized( monitor() ) {
            check_orphaned();
            PropertiesTypeConfig target = null;
            target = (PropertiesTypeConfig)get_store().add_element_user( CONNECTIONPROPERTIES );
            return target;
        }
    }

    @Override
    public void unsetConnectionProperties() {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( CONNECTIONPROPERTIES, 0 );
        }
    }

    @Override
    public SchemaRegistryConfig getSchemaRegistry() {
        synchronized( monitor() ) {
            check_orphaned();
            SchemaRegistryConfig target = null;
            target = (SchemaRegistryConfig)get_store().find_element_user( SCHEMAREGISTRY, 0 );
            if( target == null ) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetSchemaRegistry() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( SCHEMAREGISTRY ) != 0;
        }
    }

    @Override
    public void setSchemaRegistry( SchemaRegistryConfig schemaRegistry ) {
        generatedSetterHelperImpl( schemaRegistry, SCHEMAREGISTRY, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    @Override
    public SchemaRegistryConfig addNewSchemaRegistry() {
        synchronized( monitor() ) {
            check_orphaned();
            SchemaRegistryConfig target = null;
            target = (SchemaRegistryConfig)get_store().add_element_user( SCHEMAREGISTRY );
            return target;
        }
    }

    @Override
    public void unsetSchemaRegistry() {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( SCHEMAREGISTRY, 0 );
        }
    }

    @Override
    public KafkaStepEnvironmentSpecConfig getEnvironmentSpec() {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaStepEnvironmentSpecConfig target = null;
            target = (KafkaStepEnvironmentSpecConfig)get_store().find_element_user( ENVIRONMENTSPEC, 0 );
            if( target == null ) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetEnvironmentSpec() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( ENVIRONMENTSPEC ) != 0;
        }
    }

    @Override
    public void setEnvironmentSpec( KafkaStepEnvironmentSpecConfig environmentSpec ) {
        generatedSetterHelperImpl( environmentSpec, ENVIRONMENTSPEC, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON );
    }

    @Override
    public KafkaStepEnvironmentSpecConfig addNewEnvironmentSpec() {
        synchronized( monitor() ) {
            check_orphaned();
            KafkaStepEnvironmentSpecConfig target = null;
            target = (KafkaStepEnvironmentSpecConfig)get_store().add_element_user( ENVIRONMENTSPEC );
            return target;
        }
    }

    @Override
    public void unsetEnvironmentSpec() {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( ENVIRONMENTSPEC, 0 );
        }
    }

    @Override
    public String getMessageType() {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( MESSAGETYPE, 0 );
            if( target == null ) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetMessageType() {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( MESSAGETYPE, 0 );
            return target;
        }
    }

    @Override
    public boolean isSetMessageType() {
        synchronized( monitor() ) {
            check_orphaned();
            return get_store().count_elements( MESSAGETYPE ) != 0;
        }
    }

    @Override
    public void setMessageType( String messageType ) {
        synchronized( monitor() ) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user( MESSAGETYPE, 0 );
            if( target == null ) {
                target = (SimpleValue)get_store().add_element_user( MESSAGETYPE );
            }
            target.setStringValue( messageType );
        }
    }

    @Override
    public void xsetMessageType( XmlString messageType ) {
        synchronized( monitor() ) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user( MESSAGETYPE, 0 );
            if( target == null ) {
                target = (XmlString)get_store().add_element_user( MESSAGETYPE );
            }
            target.set( messageType );
        }
    }

    @Override
    public void unsetMessageType() {
        synchronized( monitor() ) {
            check_orphaned();
            get_store().remove_element( MESSAGETYPE, 0 );
        }
    }
}
