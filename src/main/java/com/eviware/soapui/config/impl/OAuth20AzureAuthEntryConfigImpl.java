package com.eviware.soapui.config.impl;

import com.eviware.soapui.config.OAuth20AzureAuthEntryConfig;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class OAuth20AzureAuthEntryConfigImpl extends OAuth20AuthEntryConfigImpl implements OAuth20AzureAuthEntryConfig {
    private static final long serialVersionUID = 1L;

    /**
     * Extends the base OAuth 2.0 entry, so the base elements remain available alongside the five
     * elements added here.
     */
    public OAuth20AzureAuthEntryConfigImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * All five additions are optional string elements in the config namespace, not attributes;
     * each getter returns null when its element is missing.
     */
    private static final QName RESPONSEMODE = new QName("http://eviware.com/soapui/config", "responseMode");
    private static final QName RESOURCE = new QName("http://eviware.com/soapui/config", "resource");
    private static final QName PROMPT = new QName("http://eviware.com/soapui/config", "prompt");
    private static final QName LOGINHINT = new QName("http://eviware.com/soapui/config", "loginHint");
    private static final QName DOMAINHINT = new QName("http://eviware.com/soapui/config", "domainHint");

    /**
     * Gets the "responseMode" element
     */
    @Override
    public java.lang.String getResponseMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first "responseMode" element; an absent element gives null rather
            // than an empty string.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESPONSEMODE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "responseMode" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetResponseMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored element itself, so changes made through it write straight into
            // the document; null when absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSEMODE, 0);
            return target;
        }
    }

    /**
     * Sets the "responseMode" element
     */
    @Override
    public void setResponseMode(java.lang.String responseMode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps at most the one element this code writes, so calling the setter
            // again overwrites instead of appending a duplicate.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESPONSEMODE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RESPONSEMODE);
            }
            target.setStringValue(responseMode);
        }
    }

    /**
     * Sets (as xml) the "responseMode" element
     */
    @Override
    public void xsetResponseMode(org.apache.xmlbeans.XmlString responseMode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESPONSEMODE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RESPONSEMODE);
            }
            // set copies the given value's content into the stored element; the caller's XmlString
            // is not attached.
            target.set(responseMode);
        }
    }

    /**
     * Gets the "resource" element
     */
    @Override
    public java.lang.String getResource() {
        // Same pattern as responseMode: first element only, null when absent.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESOURCE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "resource" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetResource() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESOURCE, 0);
            return target;
        }
    }

    /**
     * Sets the "resource" element
     */
    @Override
    public void setResource(java.lang.String resource) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add rule as setResponseMode, so "resource" is never duplicated by
            // repeated sets.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(RESOURCE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(RESOURCE);
            }
            target.setStringValue(resource);
        }
    }

    /**
     * Sets (as xml) the "resource" element
     */
    @Override
    public void xsetResource(org.apache.xmlbeans.XmlString resource) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(RESOURCE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(RESOURCE);
            }
            target.set(resource);
        }
    }

    /**
     * Gets the "prompt" element
     */
    @Override
    public java.lang.String getPrompt() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROMPT, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "prompt" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetPrompt() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PROMPT, 0);
            return target;
        }
    }

    /**
     * Sets the "prompt" element
     */
    @Override
    public void setPrompt(java.lang.String prompt) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add rule: repeated sets rewrite the one "prompt" element.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROMPT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PROMPT);
            }
            target.setStringValue(prompt);
        }
    }

    /**
     * Sets (as xml) the "prompt" element
     */
    @Override
    public void xsetPrompt(org.apache.xmlbeans.XmlString prompt) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PROMPT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PROMPT);
            }
            target.set(prompt);
        }
    }

    /**
     * Gets the "loginHint" element
     */
    @Override
    public java.lang.String getLoginHint() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LOGINHINT, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "loginHint" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetLoginHint() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(LOGINHINT, 0);
            return target;
        }
    }

    /**
     * Sets the "loginHint" element
     */
    @Override
    public void setLoginHint(java.lang.String loginHint) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add rule: repeated sets rewrite the one "loginHint" element.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LOGINHINT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LOGINHINT);
            }
            target.setStringValue(loginHint);
        }
    }

    /**
     * Sets (as xml) the "loginHint" element
     */
    @Override
    public void xsetLoginHint(org.apache.xmlbeans.XmlString loginHint) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(LOGINHINT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(LOGINHINT);
            }
            target.set(loginHint);
        }
    }

    /**
     * Gets the "domainHint" element
     */
    @Override
    public java.lang.String getDomainHint() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DOMAINHINT, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "domainHint" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDomainHint() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DOMAINHINT, 0);
            return target;
        }
    }

    /**
     * Sets the "domainHint" element
     */
    @Override
    public void setDomainHint(java.lang.String domainHint) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add rule: repeated sets rewrite the one "domainHint" element.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DOMAINHINT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DOMAINHINT);
            }
            target.setStringValue(domainHint);
        }
    }

    /**
     * Sets (as xml) the "domainHint" element
     */
    @Override
    public void xsetDomainHint(org.apache.xmlbeans.XmlString domainHint) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DOMAINHINT, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(DOMAINHINT);
            }
            target.set(domainHint);
        }
    }
}
