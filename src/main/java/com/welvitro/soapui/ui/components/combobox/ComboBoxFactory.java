/*
 * Builds styled ComboBox instances for different parts of the UI. Each public method takes a
 * ComboBoxStyle from GlobalStyles, and most of them go through the private createComboBox. That
 * helper creates the box, sets its name and gives it a rounded border in the style's border color.
 * Some callers then chain size or border changes onto the result. The table variant skips the
 * helper and uses a square line border. The environments variant returns a PinnableComboBox with a
 * fixed name and does not set a border here.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.impl.support.TestStepAuthProfilesComboBoxModel;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.ComboBoxStyle;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.RoundedCornerBorder;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class ComboBoxFactory {
    private static final MessageSupport messages = MessageSupport.getMessages(ComboBoxFactory.class);

    public final static String ENVIRONMENTS_TOOLBAR_COMBOBOX_NAME = "EnvironmentsComboBox";
    /**
     * The text comes from a localized message. EnvironmentsComboBoxItemListener matches a selected
     * item's toString() against this exact value to detect the configure entry.
     */
    public static final String CONFIGURE_ENVIRONMENTS_ITEM = messages.get("ComboBoxFactory.Item.ConfigureEnvironments");
    private static final String AUTH_COMBO_BOX_NAME = "AuthorizationComboBox";

    /**
     * Delegates with an empty name, so the box gets the default style and an empty component name.
     */
    public static <T> ComboBox<T> createComboBox(ComboBoxModel<T> model) {
        return createComboBox("", model);
    }

    public static <T> ComboBox<T> createComboBox(String comboBoxName, ComboBoxModel<T> model) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getDefaultComboBoxStyle();
        return createComboBox(model, comboBoxStyle, comboBoxName);
    }

    public static <T> ComboBox<T> createGitPanelCombobox(String comboBoxName, ComboBoxModel<T> model) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getGitPanelComboBoxStyle();
        return createComboBox(model, comboBoxStyle, comboBoxName)
                .withXSSize()
                .withArrowButtonBorder(BorderFactory.createEmptyBorder(1, 0, 0, 0));
    }

    public static <T> ComboBox<T> createDataTypeCombobox(String comboBoxName, ComboBoxModel<T> model) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getDataTypeComboBoxStyle();
        // The border chained onto the result replaces the plain rounded border set by the private
        // helper with one that has an 8-pixel left margin.
        return createComboBox(model, comboBoxStyle, comboBoxName)
                .withXSSize()
                .withBorder(ComboboxBorder.createComboboxBorder(comboBoxStyle.getBorderColor(), 8));
    }

    public static <T> ComboBox<T> createPaginationComboBox(String comboBoxName, ComboBoxModel<T> model) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getPaginationComboBoxStyle();
        return createComboBox(model, comboBoxStyle, comboBoxName);
    }

    /**
     * Every styled variant except the table one passes through here. Callers that chain or set
     * another border afterwards override the border set on the last line.
     */
    private static <T> ComboBox<T> createComboBox(ComboBoxModel<T> model, ComboBoxStyle comboBoxStyle, String comboBoxName) {
        ComboBox<T> comboBox = new ComboBox<>(model, comboBoxStyle);
        comboBox.setName(comboBoxName);
        comboBox.setBorder(ComboboxBorder.createComboboxBorder(comboBoxStyle.getBorderColor()));
        return comboBox;
    }

    public static PinnableComboBox createEnvironmentsComboBox() {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getToolbarDropDownStyle();
        PinnableComboBox comboBox = new PinnableComboBox(comboBoxStyle);
        comboBox.setName(ENVIRONMENTS_TOOLBAR_COMBOBOX_NAME);
        return comboBox;
    }

    /**
     * Wraps the test step in a TestStepAuthProfilesComboBoxModel and uses the fixed
     * AUTH_COMBO_BOX_NAME.
     */
    public static ComboBox<?> createAuthComboBox(MultiConfigurationTestStep testStep) {
        return createAuthComboBox(new TestStepAuthProfilesComboBoxModel(testStep), AUTH_COMBO_BOX_NAME);
    }

    public static ComboBox<?> createAuthComboBox(ComboBoxModel<?> comboBoxModel, String authComboBoxName) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getAuthComboBoxStyle();
        ComboBox<?> authComboBox = createComboBox(comboBoxModel, comboBoxStyle, authComboBoxName);
        authComboBox.setEditable(false);
        authComboBox.setName(authComboBoxName);
        authComboBox.setOpaque(true);
        // Replaces the helper's plain rounded border with one that indents the content 8 pixels
        // from the left.
        authComboBox.setBorder(ComboboxBorder.createComboboxBorder(comboBoxStyle.getBorderColor(), 8));

        UISupport.addTooltipListener(authComboBox, null);

        return authComboBox;
    }

    /**
     * Builds the box directly instead of using the helper. It gets a square line border in the
     * style's color, with an 8-pixel empty inset on the left inside it.
     */
    public static ComboBox<?> createTableComboBox(String comboBoxName, ComboBoxModel<?> comboBoxModel) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getTableComboBoxStyle();
        Border innerBorder = BorderFactory.createEmptyBorder(0, 8, 0, 0);

        ComboBox<?> comboBox = new ComboBox<>(comboBoxModel, comboBoxStyle);
        comboBox.setName(comboBoxName);
        comboBox.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(comboBoxStyle.getBorderColor()), innerBorder));
        return comboBox;
    }

    public static ComboBox<?> createServiceVSetupViewCombobox(ComboBoxModel<?> model) {
        ComboBoxStyle comboBoxStyle = GlobalStyles.getServiceVSetupViewComboBoxStyle();
        // Passes an empty name, so this box has no distinguishing component name.
        return createComboBox(model, comboBoxStyle,"");
    }
    /**
     * Both overloads use the default arc from GlobalStyles for the rounded border. The second
     * wraps it in a CompoundBorder with an empty inner border, so leftMargin 8 gives insets of 0,
     * 8, 0, 0 inside the rounded outline.
     */
    public static class ComboboxBorder {
        public static Border createComboboxBorder(Color borderColor) {
            return new RoundedCornerBorder(borderColor, GlobalStyles.defaultBorderArc());
        }
        public static Border createComboboxBorder(Color borderColor, int leftMargin) {
            return new CompoundBorder(createComboboxBorder(borderColor), BorderFactory.createEmptyBorder(0,leftMargin, 0,0 ));
        }
    }

    public static class BranchComboboxRenderer extends StyledComboBoxUIRenderer {
        public BranchComboboxRenderer(JComboBox<?> comboBox, ComboBoxStyle uiStyle) {
            super(comboBox, uiStyle);
            // Assigned after super() has run, so this value replaces whatever item constraints the
            // StyledComboBoxUIRenderer constructor set.
            this.itemConstraints = "wmax 97%";
        }
    }
}
