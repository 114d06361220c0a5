package com.eviware.soapui.security.scan;

import com.eviware.soapui.config.SQLInjectionScanConfig;
import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;

import java.util.List;

/**
 * Sends SQL fragments in each parameter and body value of the request, one at a time.
 */
public class SQLInjectionScan extends AbstractSecurityScan {

    public static final String TYPE = "SQLInjection";
    public static final String NAME = "SQL Injection";
    private static final String[] DEFAULT_STRINGS = {"'", "' or '1'='1", "1' OR 1=1 --", "'; DROP TABLE users; --",
            "\" or \"\"=\""};

    private final SQLInjectionScanConfig settings;

    public SQLInjectionScan(SecurityTest securityTest, TestStep testStep, SecurityScanConfig config) {
        super(securityTest, testStep, config);
        settings = (SQLInjectionScanConfig) config.getConfig().changeType(SQLInjectionScanConfig.type);
        if (settings.sizeOfSqlInjectionStringsArray() == 0) {
            settings.setSqlInjectionStringsArray(DEFAULT_STRINGS);
        }
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public List<String> getSqlInjectionStrings() {
        return settings.getSqlInjectionStringsList();
    }

    public void setSqlInjectionStrings(List<String> strings) {
        settings.setSqlInjectionStringsArray(strings.toArray(new String[0]));
    }

    @Override
    protected List<Mutation> createMutations(AbstractHttpRequest<?> request) {
        return valueMutations(request, getSqlInjectionStrings(), "");
    }

    @Override
    public boolean configure() {
        List<String> strings = editLines("SQL Injection", "The SQL fragments to send, one per line",
                getSqlInjectionStrings());
        if (strings == null) {
            return false;
        }
        setSqlInjectionStrings(strings);
        return true;
    }
}
