/*
 * Extends the shared Kafka step configuration with two optional single children used for
 * publishing: a compressed message body and a parameters container. Getters return the first
 * matching element or null, add methods append a new empty element, and setters copy a supplied
 * object into the slot at index 0.
 */
package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.CompressedStringConfig;
import com.eviware.soapui.config.KafkaMessageParametersConfig;
import com.eviware.soapui.config.KafkaPublishStepConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class KafkaPublishStepConfigImpl extends KafkaStepConfigImpl implements KafkaPublishStepConfig
{
    private static final long serialVersionUID = 1L;

    private static final QName MESSAGE = new QName("http://eviware.com/soapui/config", "message");
    private static final QName PARAMETERS = new QName("http://eviware.com/soapui/config", "parameters");

    public KafkaPublishStepConfigImpl(SchemaType sType)
    {
        super(sType);
    }

    @Override
    public CompressedStringConfig getMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompressedStringConfig target = null;
            // Returns null when no message element exists, so callers must add one before writing
            // to it.
            target = (CompressedStringConfig) get_store().find_element_user(MESSAGE, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    @Override
    public void setMessage(CompressedStringConfig message)
    {
        // Delegates to the XMLBeans setter helper, which copies the given config into the first
        // message element.
        generatedSetterHelperImpl(message, MESSAGE, 0, (short) 1);
    }

    @Override
    public CompressedStringConfig addNewMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompressedStringConfig target = null;
            // Appends even when a message already exists; a second call adds a second element,
            // while getMessage keeps returning the first.
            target = (CompressedStringConfig) get_store().add_element_user(MESSAGE);
            return target;
        }
    }

    @Override
    public KafkaMessageParametersConfig getParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            KafkaMessageParametersConfig target = null;
            // Null here means the step has no parameters container yet; addNewParameters creates
            // one.
            target = (KafkaMessageParametersConfig) get_store().find_element_user(PARAMETERS, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }

    @Override
    public void setParameters(KafkaMessageParametersConfig parameters)
    {
        generatedSetterHelperImpl(parameters, PARAMETERS, 0, (short) 1);
    }

    @Override
    public KafkaMessageParametersConfig addNewParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            KafkaMessageParametersConfig target = null;
            target = (KafkaMessageParametersConfig) get_store().add_element_user(PARAMETERS);
            return target;
        }
    }
}
