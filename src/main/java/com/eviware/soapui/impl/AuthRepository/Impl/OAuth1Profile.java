package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.config.OAuth10AuthEntryConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.model.ModelItem;

public class OAuth1Profile extends AbstractAuthEntryImpl<OAuth10AuthEntryConfig> implements AuthEntries.OAuth10AuthEntry {

    public OAuth1Profile(OAuth10AuthEntryConfig config, ModelItem parentModelItem) {
        super(AuthEntryTypeConfig.O_AUTH_1_0, config, parentModelItem);
    }
}
