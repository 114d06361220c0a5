package com.eviware.soapui.ui.common;

import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.ui.common.theme.detector.ThemeDetector;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.swing.UIManager;

public class ThemeUtils {
    public enum ThemeType {

        THEME_LIGHT("Light"), THEME_DARK("Dark"), THEME_AUTO("Auto");

        private String strRepresentation;

        ThemeType(String representation) {
            strRepresentation = representation;
        }

        public boolean equals(String value) {
            return StringUtils.sameString(value, strRepresentation);
        }

        @Override
        public String toString() {
            return strRepresentation;
        }
    }

    public interface ThemeChangeNotification {
        void themeChanged();
    }

    private static final ThemeType DEFAULT_THEME = ThemeType.THEME_LIGHT;

    private static boolean isLastThemeLight;

    private static List<ThemeChangeNotification> subscribers = new LinkedList<>();

    private static void initThemeColors() {
        ThemeType themeType = extractThemeType(ApplicationEnvironment.getSettings());
        if (themeType == ThemeType.THEME_AUTO) {
            isLastThemeLight = !ThemeDetector.getInstance().isDark();
        } else {
            isLastThemeLight = themeType == ThemeType.THEME_LIGHT;
        }

        if (isLastThemeLight) {
            initLightColors();
        } else {
            initDarkColors();
        }

        initStylesWithColors();

        SVGCollectionManager.initIcons();

        notifySubscribers();
    }

    public static void initStylesWithColors() {

        // Fonts
        GlobalStyles.Fonts.TITLE_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;

        // Toolbar
        GlobalStyles.Toolbar.ENABLED_TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.Toolbar.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Toolbar.HOVERED_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;
        GlobalStyles.Toolbar.HOVERED_BORDER_COLOR = GlobalStyles.Toolbar.ENABLED_BORDER_COLOR;

        // UIManager defaults
        UIManager.put("Button.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Panel.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("MenuBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ComboBox.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("List.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Table.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Table.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Table.dropCellBackground", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Table.dropCellForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("TableHeader.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("TableHeader.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ToolBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Label.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("CheckBox.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Desktop.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ProgressBar.foreground", GlobalStyles.ProgressBar.FOREGROUND);
        UIManager.put("InternalFrame.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("SplitPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ScrollBar.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Spinner.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("OptionPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("OptionPane.messageForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ToggleButton.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("Slider.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("RadioButton.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("ScrollPane.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("TextArea.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        UIManager.put("Button.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Panel.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("MenuBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ComboBox.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ComboBox.disabledBackground", GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR);
        UIManager.put("List.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToolBar.background", GlobalStyles.Common.BACKGROUND_COLOR);

        UIManager.put("Label.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("CheckBox.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Desktop.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ProgressBar.background", GlobalStyles.ProgressBar.BACKGROUND);
        UIManager.put("InternalFrame.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("SplitPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollBar.foreground", GlobalStyles.Common.BORDER_COLOR);
        UIManager.put("Spinner.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("OptionPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToggleButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Slider.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("RadioButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollPane.background", GlobalStyles.Common.BACKGROUND_COLOR);

        UIManager.put("Tree.background", GlobalStyles.TreeStyle.BACKGROUND_COLOR);
        UIManager.put("Tree.selectionBackground", GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR);
        UIManager.put("Tree.selectionBorderColor", GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR);
        UIManager.put("Tree.selectionForeground", GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR);
        UIManager.put("Tree.textBackground", GlobalStyles.TreeStyle.BACKGROUND_COLOR);
        UIManager.put("Tree.textForeground", GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR);

        UIManager.put("TextField.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("TextField.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("TextField.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("PasswordField.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("PasswordField.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        UIManager.put("PasswordField.caretForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        // TabbedPane Variables
        UIManager.put("control", GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR);
        UIManager.put("TabbedPane.background", GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR);
        UIManager.put("TabbedPane.contentAreaColor", GlobalColors.TRANSPARENT_COLOR);
        UIManager.put("TabbedPane.shadow", GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR);
        UIManager.put("TabbedPane.darkShadow", GlobalStyles.TabbedPaneControl.BORDER_COLOR);
        UIManager.put("TabbedPane.focus", GlobalColors.TRANSPARENT_COLOR);
        UIManager.put("TabbedPane.foreground", GlobalStyles.TabbedPaneControl.FOREGROUND_COLOR);
        UIManager.put("TabbedPane.highlight", GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR);
        UIManager.put("TabbedPane.light", GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR);
        UIManager.put("TabbedPane.selected", GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR);
        UIManager.put("TabbedPane.selectedForeground", GlobalStyles.TabbedPaneControl.SELECTED_FOREGROUND_COLOR);

        // Caret variables
        UIManager.put("FormattedTextField.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("TextArea.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("PasswordField.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("TextPane.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("EditorPane.caretForeground", GlobalStyles.EDIT_CARET_COLOR);

        // Borders
        UIManager.put("TitledBorder.titleColor", GlobalStyles.Borders.TITLED_BORDER_TEXT_COLOR);

        // ProgressBar selection colors
        UIManager.put("ProgressBar.selectionForeground", GlobalStyles.Common.PASSED_TEXT_COLOR);
        UIManager.put("ProgressBar.selectionBackground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        // Separator Variables
        UIManager.put("Separator.background", GlobalStyles.MenuItems.SEPARATOR_BACKGROUND);
        UIManager.put("Separator.foreground", GlobalStyles.MenuItems.SEPARATOR_FOREGROUND);

        // ComboBox Styles
        GlobalStyles.getDefaultComboBoxStyle().setBorderColor(GlobalStyles.ComboBox.BORDER_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontColor(GlobalStyles.ComboBox.TEXT_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFont(GlobalStyles.Fonts.createRegular(12));
        GlobalStyles.getDefaultComboBoxStyle()
                .setBackgroundDisableColor(GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBorderDisableColor(GlobalStyles.ComboBox.DISABLED_BORDER_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontDisableColor(GlobalStyles.ComboBox.DISABLED_TEXT_COLOR);

        GlobalStyles.getGitPanelComboBoxStyle()
                .setBackgroundSelectedColor(GlobalStyles.Common.BACKGROUND_SELECTED_COLOR);

        // Overrides ComboBox style in the toolbar
        GlobalStyles.getToolbarDropDownStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setFont(GlobalStyles.Fonts.createRegular(12));
        GlobalStyles.getToolbarDropDownStyle().setFontColor(GlobalStyles.ComboBox.TEXT_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setBorderColor(GlobalStyles.Common.LIGHT_BORDER_COLOR);

        // Overrides the table combo box
        GlobalStyles.getTableComboBoxStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getTableComboBoxStyle()
                .setBackgroundHoveredColor(GlobalStyles.ComboBox.TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR);
        GlobalStyles.getTableComboBoxStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_COLOR);
        GlobalStyles.getTableComboBoxStyle().setBorderColor(GlobalStyles.Common.LIGHT_BORDER_COLOR);
        GlobalStyles.getTableComboBoxStyle().setBorderHoverColor(GlobalStyles.Borders.HOVERED_COLOR);

        // Overrides the colors of the ComboBox with Rounded borders
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBorderColor(GlobalStyles.Borders.ENABLED_COLOR);
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBorderHoverColor(GlobalStyles.ComboBox.BORDER_COLOR_ACTIVE);
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        GlobalStyles.getComboBoxWithRoundBordersStyle()
                .setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getComboBoxWithRoundBordersStyle()
                .setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);

        // Overrides the colors of the ComboBox with data types
        GlobalStyles.getDataTypeComboBoxStyle().setBorderColor(GlobalStyles.Borders.ENABLED_COLOR);
    }

    private static void notifySubscribers() {
        for (ThemeChangeNotification subscriber : subscribers) {
            subscriber.themeChanged();
        }
    }

    public static boolean isLightTheme() {
        return isLastThemeLight;
    }

    public static String extractThemeValue(@Nonnull Settings settings) {
        return settings.getString(UISettings.THEME, DEFAULT_THEME.toString());
    }

    public static ThemeType extractThemeType(@Nonnull Settings settings) {
        String themeName = extractThemeValue(settings);

        return extractThemeType(themeName);
    }

    public static ThemeType extractThemeType(String themeName) {
        for (ThemeType theme : ThemeType.values()) {
            if (theme.toString().equals(themeName)) {
                return theme;
            }
        }

        return DEFAULT_THEME;
    }
}
