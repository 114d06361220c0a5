/*
 * Builds display labels for a model item from its name and the names of its parent and
 * grandparent, as plain text or as HTML with the path in the hint text colour.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.text.MessageFormat;

public class LabelUtils {
    /**
     * The item must have a parent and a grandparent, since getName is called on both. Example:
     * item "Step1" under "CaseA" under "SuiteX" gives "(SuiteX -> CaseA)", and createLabel gives
     * "Step1 (SuiteX -> CaseA)".
     */
    public static String createPathLabel(ModelItem modelItem) {
        String pathTemplate = "({1} -> {0})";
        ModelItem testCase = modelItem.getParent();
        ModelItem testSuite = testCase.getParent();
        return MessageFormat.format(pathTemplate, testCase.getName(), testSuite.getName());
    }

    public static String createLabel(ModelItem modelItem) {
        String labelTemplate = "{0} {1}";
        return MessageFormat.format(labelTemplate, modelItem.getName(), createPathLabel(modelItem));
    }

    public static String createStyledLabelWithTestPath(ModelItem modelItem) {
        String labelTemplate =
                new StringBuilder("<html>{0} <font color=").append(ThemeUtils.encodeColor(GlobalStyles.TextField.HINT_TEXT_COLOR))
                        .append(">{1}</font></html>").toString();
        return MessageFormat.format(labelTemplate, modelItem.getName(), createPathLabel(modelItem));
    }
}
