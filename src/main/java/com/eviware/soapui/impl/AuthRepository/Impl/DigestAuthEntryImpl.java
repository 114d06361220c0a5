package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.DigestAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class DigestAuthEntryImpl extends BasicAuthEntryImpl implements AuthEntries.DigestAuthEntry {

    public DigestAuthEntryImpl(DigestAuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.DIGEST, config, parentModelItem);
    }
}
