package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.GrpcStepConfig;
import com.eviware.soapui.config.KafkaPublishStepConfig;
import com.eviware.soapui.config.KafkaSubscribeStepConfig;
import com.eviware.soapui.config.MultiConfigurationStepConfig;
import com.eviware.soapui.config.RestRequestStepConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class MultiConfigurationStepConfigImpl extends XmlComplexContentImpl implements MultiConfigurationStepConfig {
    /**
     * Serialization version of the generated type; bump it only if the serialized form stops being
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type passed in fixes which elements and attributes the store accepts for this
     * instance.
     */
    public MultiConfigurationStepConfigImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Step elements are qualified with the config namespace, so renaming the namespace URI here
     * stops existing documents from matching.
     */
    private static final QName KAFKASUBSCRIBESTEP = new QName("http://eviware.com/soapui/config", "kafkaSubscribeStep");
    private static final QName KAFKAPUBLISHSTEP = new QName("http://eviware.com/soapui/config", "kafkaPublishStep");
    private static final QName RESTREQUESTSTEP = new QName("http://eviware.com/soapui/config", "restRequestStep");
    private static final QName GRPCSTEP = new QName("http://eviware.com/soapui/config", "grpcStep");
    /**
     * Unlike the step elements, "activeStep" is an attribute in no namespace, so it must keep the
     * empty namespace URI to be found.
     */
    private static final QName ACTIVESTEP = new QName("", "activeStep");

    /**
     * Gets the "kafkaSubscribeStep" element
     */
    @Override
    public KafkaSubscribeStepConfig getKafkaSubscribeStep() {
        // Every store access runs under the document monitor, and check_orphaned comes first so a
        // detached object fails before touching the store.
        synchronized (monitor()) {
            check_orphaned();
            KafkaSubscribeStepConfig target = null;
            // Index 0 reads only the first "kafkaSubscribeStep"; when there is none the result is
            // null, not an empty config.
            target = (KafkaSubscribeStepConfig) get_store().find_element_user(KAFKASUBSCRIBESTEP, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "kafkaSubscribeStep" element
     */
    @Override
    public boolean isSetKafkaSubscribeStep() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so this is true whether there is one element or
            // duplicates.
            return get_store().count_elements(KAFKASUBSCRIBESTEP) != 0;
        }
    }

    /**
     * Sets the "kafkaSubscribeStep" element
     */
    @Override
    public void setKafkaSubscribeStep(KafkaSubscribeStepConfig kafkaSubscribeStep) {
        // Singleton kind writes to index 0, the same element getKafkaSubscribeStep reads.
        generatedSetterHelperImpl(kafkaSubscribeStep, KAFKASUBSCRIBESTEP, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "kafkaSubscribeStep" element
     */
    @Override
    public KafkaSubscribeStepConfig addNewKafkaSubscribeStep() {
        synchronized (monitor()) {
            check_orphaned();
            KafkaSubscribeStepConfig target = null;
            // This always appends, so calling it when a step already exists leaves two elements
            // and the getter keeps returning the first.
            target = (KafkaSubscribeStepConfig) get_store().add_element_user(KAFKASUBSCRIBESTEP);
            return target;
        }
    }

    /**
     * Unsets the "kafkaSubscribeStep" element
     */
    @Override
    public void unsetKafkaSubscribeStep() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first "kafkaSubscribeStep" is removed; any duplicates stay.
            get_store().remove_element(KAFKASUBSCRIBESTEP, 0);
        }
    }

    /**
     * Gets the "kafkaPublishStep" element
     */
    @Override
    public KafkaPublishStepConfig getKafkaPublishStep() {
        synchronized (monitor()) {
            check_orphaned();
            KafkaPublishStepConfig target = null;
            target = (KafkaPublishStepConfig) get_store().find_element_user(KAFKAPUBLISHSTEP, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "kafkaPublishStep" element
     */
    @Override
    public boolean isSetKafkaPublishStep() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(KAFKAPUBLISHSTEP) != 0;
        }
    }

    /**
     * Sets the "kafkaPublishStep" element
     */
    @Override
    public void setKafkaPublishStep(KafkaPublishStepConfig kafkaPublishStep) {
        generatedSetterHelperImpl(kafkaPublishStep, KAFKAPUBLISHSTEP, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "kafkaPublishStep" element
     */
    @Override
    public KafkaPublishStepConfig addNewKafkaPublishStep() {
        synchronized (monitor()) {
            check_orphaned();
            KafkaPublishStepConfig target = null;
            // Same append rule as the other step kinds: a second call adds a second
            // "kafkaPublishStep".
            target = (KafkaPublishStepConfig) get_store().add_element_user(KAFKAPUBLISHSTEP);
            return target;
        }
    }

    /**
     * Unsets the "kafkaPublishStep" element
     */
    @Override
    public void unsetKafkaPublishStep() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(KAFKAPUBLISHSTEP, 0);
        }
    }

    /**
     * Gets the "restRequestStep" element
     */
    @Override
    public RestRequestStepConfig getRestRequestStep() {
        synchronized (monitor()) {
            check_orphaned();
            RestRequestStepConfig target = null;
            target = (RestRequestStepConfig) get_store().find_element_user(RESTREQUESTSTEP, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "restRequestStep" element
     */
    @Override
    public boolean isSetRestRequestStep() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESTREQUESTSTEP) != 0;
        }
    }

    /**
     * Sets the "restRequestStep" element
     */
    @Override
    public void setRestRequestStep(RestRequestStepConfig restRequestStep) {
        generatedSetterHelperImpl(restRequestStep, RESTREQUESTSTEP, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "restRequestStep" element
     */
    @Override
    public RestRequestStepConfig addNewRestRequestStep() {
        synchronized (monitor()) {
            check_orphaned();
            RestRequestStepConfig target = null;
            target = (RestRequestStepConfig) get_store().add_element_user(RESTREQUESTSTEP);
            return target;
        }
    }

    /**
     * Unsets the "restRequestStep" element
     */
    @Override
    public void unsetRestRequestStep() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESTREQUESTSTEP, 0);
        }
    }

    /**
     * Gets the "grpcStep" element
     */
    @Override
    public GrpcStepConfig getGrpcStep() {
        synchronized (monitor()) {
            check_orphaned();
            GrpcStepConfig target = null;
            target = (GrpcStepConfig) get_store().find_element_user(GRPCSTEP, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "grpcStep" element
     */
    @Override
    public boolean isSetGrpcStep() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GRPCSTEP) != 0;
        }
    }

    /**
     * Sets the "grpcStep" element
     */
    @Override
    public void setGrpcStep(GrpcStepConfig grpcStep) {
        generatedSetterHelperImpl(grpcStep, GRPCSTEP, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "grpcStep" element
     */
    @Override
    public GrpcStepConfig addNewGrpcStep() {
        synchronized (monitor()) {
            check_orphaned();
            GrpcStepConfig target = null;
            // Same append rule: a second call adds a second "grpcStep".
            target = (GrpcStepConfig) get_store().add_element_user(GRPCSTEP);
            return target;
        }
    }

    /**
     * Unsets the "grpcStep" element
     */
    @Override
    public void unsetGrpcStep() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GRPCSTEP, 0);
        }
    }

    /**
     * Gets the "activeStep" attribute
     */
    @Override
    public java.lang.String getActiveStep() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute gives null here, never an empty string.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ACTIVESTEP);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "activeStep" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetActiveStep() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored attribute object itself, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(ACTIVESTEP);
            return target;
        }
    }

    /**
     * Sets the "activeStep" attribute
     */
    @Override
    public void setActiveStep(java.lang.String activeStep) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ACTIVESTEP);
            // Find-or-add, so repeated sets update the one attribute in place instead of adding
            // another.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ACTIVESTEP);
            }
            target.setStringValue(activeStep);
        }
    }

    /**
     * Sets (as xml) the "activeStep" attribute
     */
    @Override
    public void xsetActiveStep(org.apache.xmlbeans.XmlString activeStep) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(ACTIVESTEP);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(ACTIVESTEP);
            }
            // set copies the given value's content into the stored attribute; the argument is not
            // attached to this document.
            target.set(activeStep);
        }
    }
}
