package com.eviware.soapui.security.scan;

import com.eviware.soapui.config.InvalidJsonSecurityScanConfig;
import com.eviware.soapui.config.SecurityScanConfig;
import com.eviware.soapui.impl.support.AbstractHttpRequest;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends malformed JSON: the body cut short, and the value at each target path (JSON pointers; all values when none
 * is set) replaced by text that is no JSON value.
 */
public class InvalidJsonScan extends AbstractSecurityScan {

    public static final String TYPE = "InvalidJson";
    public static final String NAME = "Invalid JSON";
    private static final String[] INVALID_VALUES = {"{", "\"unterminated", "NaN", "'single quoted'", "01"};
    private static final String PLACEHOLDER = "@@invalid-json@@";

    private final InvalidJsonSecurityScanConfig settings;

    public InvalidJsonScan(SecurityTest securityTest, TestStep testStep, SecurityScanConfig config) {
        super(securityTest, testStep, config);
        settings = (InvalidJsonSecurityScanConfig) config.getConfig().changeType(InvalidJsonSecurityScanConfig.type);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public List<String> getTargetJsonPaths() {
        return settings.getTargetJsonPathList();
    }

    public void setTargetJsonPaths(List<String> paths) {
        settings.setTargetJsonPathArray(paths.toArray(new String[0]));
    }

    @Override
    protected List<Mutation> createMutations(AbstractHttpRequest<?> request) {
        String content = request.getRequestContent();
        List<Mutation> mutations = new ArrayList<>();
        if (parseJson(content) == null) {
            return mutations;
        }
        mutations.add(new Mutation("body cut short", copy -> copy.setRequestContent(
                content.trim().substring(0, content.trim().length() - 1))));
        List<String> targets = getTargetJsonPaths().isEmpty() ? jsonLeaves(parseJson(content), "") : getTargetJsonPaths();
        for (String pointer : targets) {
            String marked = replaceJson(content, pointer, new TextNode(PLACEHOLDER));
            if (marked.equals(content)) {
                continue;
            }
            for (String value : INVALID_VALUES) {
                mutations.add(new Mutation("field [" + pointer + "] = " + value, copy -> copy.setRequestContent(
                        marked.replace("\"" + PLACEHOLDER + "\"", value))));
            }
        }
        return mutations;
    }

    @Override
    public boolean configure() {
        List<String> paths = editLines("Invalid JSON", "The JSON pointers of the values to break, one per line "
                + "(e.g. /order/id); none for all values", getTargetJsonPaths());
        if (paths == null) {
            return false;
        }
        setTargetJsonPaths(paths);
        return true;
    }
}
