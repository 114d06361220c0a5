/*
 * Stores the Azure-specific OAuth 2.0 settings (response mode, resource, prompt, login hint,
 * domain hint) on top of the generic OAuth 2.0 auth entry, reading and writing them through the
 * config object the superclass holds. The constructor tags the entry with the Azure entry type,
 * and every getter and setter reaches the data through getSelfConfig. Each setter writes only when
 * the value actually changes and then fires a property-change event with the old and new values,
 * so repeated identical sets produce no events.
 */
package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth20AuthEntryConfig;
import com.eviware.soapui.config.OAuth20AzureAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.StringUtils;

public class OAuth20AzureAuthEntryImpl extends OAuth20AuthEntryImpl implements AuthEntries.OAuth20AzureAuthEntry {

    public OAuth20AzureAuthEntryImpl(OAuth20AuthEntryConfig oAuth20AuthItemConfig,
                                     ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.O_AUTH_2_0_AZURE, oAuth20AuthItemConfig, parentModelItem);
    }

    @Override
    protected OAuth20AzureAuthEntryConfig getSelfConfig() {
        // Narrows the superclass config to the Azure config type; this cast throws
        // ClassCastException if the superclass holds a config of any other type, so every accessor
        // below depends on it succeeding.
        return (OAuth20AzureAuthEntryConfig) super.getSelfConfig();
    }

    @Override
    public String getResponseMode() {
        String responseMode = getSelfConfig().getResponseMode();
        // A null or empty stored value is reported as the text "Not defined", so this getter never
        // returns null; the setter still compares against the raw stored value, not this display
        // text.
        if (StringUtils.isNullOrEmpty(responseMode)) {
            return "Not defined";
        } else {
            return responseMode;
        }
    }

    @Override
    public void setResponseMode(String responseMode) {
        String oldValue = getSelfConfig().getResponseMode();
        // Commons Lang equals treats two nulls as equal, so setting null over null, or "x" over
        // "x", stores nothing and fires no event.
        if (!org.apache.commons.lang.StringUtils.equals(oldValue, responseMode)) {
            getSelfConfig().setResponseMode(responseMode);
            notifyPropertyChanged("responseMode", oldValue, responseMode);
        }
    }

    @Override
    public String getResource() {
        // Unlike response mode and prompt, the resource is returned as stored and may be null or
        // empty.
        return getSelfConfig().getResource();
    }

    @Override
    public void setResource(String resource) {
        String oldValue = getSelfConfig().getResource();
        if (!org.apache.commons.lang.StringUtils.equals(oldValue, resource)) {
            getSelfConfig().setResource(resource);
            notifyPropertyChanged("resource", oldValue, resource);
        }
    }

    @Override
    public String getPrompt() {
        String prompt = getSelfConfig().getPrompt();
        // Same mapping as response mode: null or "" comes back as "Not defined".
        if (StringUtils.isNullOrEmpty(prompt)) {
            return "Not defined";
        } else {
            return prompt;
        }
    }

    @Override
    public void setPrompt(String prompt) {
        String oldValue = getSelfConfig().getPrompt();
        if (!org.apache.commons.lang.StringUtils.equals(oldValue, prompt)) {
            getSelfConfig().setPrompt(prompt);
            notifyPropertyChanged("prompt", oldValue, prompt);
        }
    }

    @Override
    public String getLoginHint() {
        // Returned as stored, with no "Not defined" substitution.
        return getSelfConfig().getLoginHint();
    }

    @Override
    public void setLoginHint(String loginHint) {
        String oldValue = getSelfConfig().getLoginHint();
        if (!org.apache.commons.lang.StringUtils.equals(oldValue, loginHint)) {
            getSelfConfig().setLoginHint(loginHint);
            notifyPropertyChanged("loginHint", oldValue, loginHint);
        }
    }

    @Override
    public String getDomainHint() {
        return getSelfConfig().getDomainHint();
    }

    @Override
    public void setDomainHint(String domainHint) {
        String oldValue = getSelfConfig().getDomainHint();
        if (!org.apache.commons.lang.StringUtils.equals(oldValue, domainHint)) {
            getSelfConfig().setDomainHint(domainHint);
            notifyPropertyChanged("domainHint", oldValue, domainHint);
        }
    }
}
