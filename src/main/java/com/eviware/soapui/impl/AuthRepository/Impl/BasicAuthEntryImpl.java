package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.BasicAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class BasicAuthEntryImpl extends AbstractAuthEntryImpl<BasicAuthEntryConfig> implements AuthEntries.BasicAuthEntry {

    public BasicAuthEntryImpl(BasicAuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.BASIC, config, parentModelItem);
    }
}
