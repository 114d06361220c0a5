package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.KerberosAuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class KerberosAuthEntryImpl extends BasicAuthEntryImpl implements AuthEntries.KerberosAuthEntry {

    public KerberosAuthEntryImpl(KerberosAuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.SPNEGO_KERBEROS, config, parentModelItem);
    }
}
