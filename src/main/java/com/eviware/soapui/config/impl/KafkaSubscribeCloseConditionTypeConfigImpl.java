/*
 * Holds a single value of a string enumeration type used as a Kafka subscribe close condition. All
 * value handling is inherited from JavaStringEnumerationHolderEx.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.KafkaSubscribeCloseConditionTypeConfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML KafkaSubscribeCloseConditionTypeConfig(@http://eviware.com/soapui/config).
 *
 * This is an atomic type.
 */
public class KafkaSubscribeCloseConditionTypeConfigImpl extends JavaStringEnumerationHolderEx
        implements KafkaSubscribeCloseConditionTypeConfig {

    private static final long serialVersionUID = 1L;

    public KafkaSubscribeCloseConditionTypeConfigImpl( SchemaType sType ) {
        super( sType, false );
    }

    /**
     * Lets subclasses pass the base constructor's second flag themselves; the public constructor
     * always passes false.
     */
    protected KafkaSubscribeCloseConditionTypeConfigImpl( SchemaType sType, boolean b ) {
        super( sType, b );
    }
}
