package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.BasicAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class BasicAuthEntryImpl extends AbstractAuthEntryImpl<BasicAuthEntryConfig> implements AuthEntries.BasicAuthEntry {

    public BasicAuthEntryImpl(BasicAuthEntryConfig config, ModelItem parentModelItem) {
        this(AuthEntryTypeConfig.BASIC, config, parentModelItem);
    }

    protected BasicAuthEntryImpl(AuthEntryTypeConfig.Enum type, BasicAuthEntryConfig config, ModelItem parentModelItem) {
        super(type, config, parentModelItem);
    }

    @Override
    public String getUsername() {
        return getSelfConfig().getUsername();
    }

    @Override
    public void setUsername(String username) {
        setValue("username", getUsername(), username, getSelfConfig()::setUsername);
    }

    @Override
    public String getPassword() {
        return getSelfConfig().getPassword();
    }

    @Override
    public void setPassword(String password) {
        setValue("password", getPassword(), password, getSelfConfig()::setPassword);
    }

    @Override
    public String getDomain() {
        return getSelfConfig().getDomain();
    }

    @Override
    public void setDomain(String domain) {
        setValue("domain", getDomain(), domain, getSelfConfig()::setDomain);
    }

    @Override
    protected String[] getExpandableProperties() {
        return new String[]{"username", "password", "domain"};
    }
}
