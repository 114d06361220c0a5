/*
 * Base for assertions that check HTTP status codes, giving subclasses a helper that turns a
 * configured comma-separated code list into trimmed strings.
 */
package com.eviware.soapui.security.assertion;

import com.eviware.soapui.config.TestAssertionConfig;
import com.eviware.soapui.impl.wsdl.teststeps.WsdlMessageAssertion;
import com.eviware.soapui.model.iface.SubmitContext;
import com.eviware.soapui.model.testsuite.Assertable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHttpStatusCodesAssertion extends WsdlMessageAssertion {

    protected AbstractHttpStatusCodesAssertion(TestAssertionConfig config, Assertable assertable, boolean cloneable, boolean configurable, boolean multiple, boolean requiresResponseContent) {
        super(config, assertable, cloneable, configurable, multiple, requiresResponseContent);
    }

    /**
     * Property references are expanded before splitting, so codes can come from the context; for
     * example " 200, 404" gives "200" and "404", and "200,,404" gives three entries, the middle
     * one empty.
     */
    protected List<String> extractCodes(String text, SubmitContext context) {
        String expandedText = context.expand(text);
        List<String> codes = new ArrayList<>();
        for (String code : expandedText.split(",")) {
            codes.add(code.trim());
        }
        return codes;
    }
}
