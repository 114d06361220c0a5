package com.eviware.soapui.model.propertyexpansion;

import com.eviware.soapui.impl.wsdl.MutableTestPropertyHolder;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.TestPropertyHolder;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestCaseRunContext;
import com.eviware.soapui.model.testsuite.TestProperty;
import com.eviware.soapui.model.testsuite.TestSuite;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands "${...}" property expansions in a text:
 * "${#Global#name}", "${#System#name}", "${#Env#name}", "${#Project#name}", "${#TestSuite#name}", "${#TestCase#name}"
 * read the property of that scope; a plain "${name}" reads the property of the context (or of the model item).
 * Values are expanded in turn; unknown properties expand to an empty string.
 */
public class PropertyExpander {

    private static final Pattern EXPANSION = Pattern.compile("\\$\\{([^{}]*)}");
    private static final int MAX_DEPTH = 8;

    private static final String GLOBAL_SCOPE = "Global";
    private static final String SYSTEM_SCOPE = "System";
    private static final String ENV_SCOPE = "Env";
    private static final String PROJECT_SCOPE = "Project";
    private static final String TESTSUITE_SCOPE = "TestSuite";
    private static final String TESTCASE_SCOPE = "TestCase";

    private PropertyExpander() {
    }

    public static String expandProperties(PropertyExpansionContext context, String content) {
        ModelItem modelItem = null;
        if (context instanceof TestCaseRunContext) {
            modelItem = ((TestCaseRunContext) context).getTestCase();
        } else if (context instanceof DefaultPropertyExpansionContext) {
            modelItem = ((DefaultPropertyExpansionContext) context).getModelItem();
        }
        return expand(context, modelItem, content, 0);
    }

    public static String expandProperties(PropertyExpansionContext context, ModelItem modelItem, String content) {
        return expand(context, modelItem, content, 0);
    }

    public static String expandProperties(ModelItem modelItem, String content) {
        return expand(null, modelItem, content, 0);
    }

    private static String expand(PropertyExpansionContext context, ModelItem modelItem, String content, int depth) {
        if (content == null || content.indexOf("${") == -1 || depth >= MAX_DEPTH) {
            return content;
        }
        Matcher matcher = EXPANSION.matcher(content);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String value = getValue(context, modelItem, matcher.group(1).trim());
            value = value == null ? "" : expand(context, modelItem, value, depth + 1);
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String getValue(PropertyExpansionContext context, ModelItem modelItem, String expansion) {
        if (expansion.startsWith("#")) {
            int separator = expansion.indexOf('#', 1);
            if (separator > 0) {
                String scope = expansion.substring(1, separator);
                String name = expansion.substring(separator + 1);
                return getScopedValue(modelItem, scope, name);
            }
            expansion = expansion.substring(1);
        }
        if (context != null && context.hasProperty(expansion)) {
            Object value = context.getProperty(expansion);
            return value == null ? null : String.valueOf(value);
        }
        return getPropertyValue(modelItem, expansion);
    }

    private static String getScopedValue(ModelItem modelItem, String scope, String name) {
        switch (scope) {
            case GLOBAL_SCOPE:
                return getPropertyValue(PropertyExpansionUtils.getGlobalProperties(), name);
            case SYSTEM_SCOPE:
                return System.getProperty(name);
            case ENV_SCOPE:
                return System.getenv(name);
            case PROJECT_SCOPE:
                return getPropertyValue(findAncestor(modelItem, Project.class), name);
            case TESTSUITE_SCOPE:
                return getPropertyValue(findAncestor(modelItem, TestSuite.class), name);
            case TESTCASE_SCOPE:
                return getPropertyValue(findAncestor(modelItem, TestCase.class), name);
            default:
                return null;
        }
    }

    private static <T> T findAncestor(ModelItem modelItem, Class<T> type) {
        ModelItem item = modelItem;
        while (item != null) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
            if (item instanceof TestSuite && type == Project.class) {
                return type.cast(((TestSuite) item).getProject());
            }
            if (item instanceof TestCase && (type == TestSuite.class || type == Project.class)) {
                item = ((TestCase) item).getTestSuite();
            } else {
                item = item.getParent();
            }
        }
        return null;
    }

    private static String getPropertyValue(Object holder, String name) {
        if (holder instanceof MutableTestPropertyHolder) {
            return ((MutableTestPropertyHolder) holder).getPropertyValue(name);
        }
        if (holder instanceof TestPropertyHolder) {
            for (TestProperty property : ((TestPropertyHolder) holder).getPropertyList()) {
                if (property.getName().equals(name)) {
                    return property.getValue();
                }
            }
        }
        return null;
    }
}
