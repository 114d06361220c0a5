package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.NTLMAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class NTLMAuthEntryImpl extends BasicAuthEntryImpl implements AuthEntries.NTLMAuthEntry {

    public NTLMAuthEntryImpl(NTLMAuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.NTLM, config, parentModelItem);
    }
}
