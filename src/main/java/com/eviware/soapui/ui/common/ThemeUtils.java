package com.eviware.soapui.ui.common;

import com.eviware.soapui.model.settings.SettingsListener;
import com.eviware.soapui.settings.UISettings;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.ui.TitleBarStyle;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.AccountNotificationStyle;
import com.welvitro.ready.ui.style.CoverageColors;
import com.welvitro.ready.ui.style.DefaultThemePalette;
import com.welvitro.ready.ui.style.DialogTabbedPaneUIStyle;
import com.welvitro.ready.ui.style.DiscoveryProxyViewStyle;
import com.welvitro.ready.ui.style.DiscoveryTransactionViewStyle;
import com.welvitro.ready.ui.style.FilledRoundLabelStyle;
import com.welvitro.ready.ui.style.GetDataWizardStyle;
import com.welvitro.ready.ui.style.GitDialogStyle;
import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.JLabelStyle;
import com.welvitro.ready.ui.style.MainToolbarStyle;
import com.welvitro.ready.ui.style.ModalDialogStyle;
import com.welvitro.ready.ui.style.ModalDialogTextFieldStyle;
import com.welvitro.ready.ui.style.ReleaseNotesStyle;
import com.welvitro.ready.ui.style.dashboard.AddTileDialogStyle;
import com.welvitro.ready.ui.style.functional.assertions.AssertionDialogStyle;
import com.welvitro.ready.ui.style.git.ViewableFileChangeStyle;
import com.welvitro.ready.ui.style.integrations.IntegrationPanelStyle;
import com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle;
import com.welvitro.ready.ui.style.preferences.fontchooser.FontChooserStyle;
import com.welvitro.ready.ui.style.servicev.HexViewerStyle;
import com.welvitro.ready.ui.style.servicev.VirtSetupViewStyles;
import com.welvitro.ready.ui.swing.style.TextPaneStyle;
import com.welvitro.ready.ui.swing.style.textarea.SimpleTextAreaStyle;
import com.welvitro.readyapi.integrations.vcs.git.ui.dialogs.merge.conflicts.MergeConflictsDialogProperties;
import com.welvitro.readyapi.integrations.vcs.git.ui.dialogs.merge.conflicts.trees.component.MergeConflictTreeProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedList;
import java.util.List;

public class ThemeUtils {

    public enum ThemeType {
        THEME_LIGHT("Light"),
        THEME_DARK("Dark"),
        THEME_AUTO("Auto");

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
    private static List<ThemeChangeNotification> subscribers = new LinkedList<ThemeChangeNotification>();

    static {
        ApplicationEnvironment.getSettings().addSettingsListener(new SettingsListener() {
            @Override
            public void settingChanged(String name, String newValue, String oldValue) {
                name.equals(UISettings.THEME);
            }

            @Override
            public void settingsReloaded() {
            }
        });
    }

    public static void registerThemeChangeNotifier(final ThemeChangeNotification themeChangeNotification) {
        subscribers.add(themeChangeNotification);
    }

    public static void unRegisterThemeChangeNotifier(final ThemeChangeNotification themeChangeNotification) {
        subscribers.remove(themeChangeNotification);
    }

    public static String encodeColor(Color color) {
        int rgb = color.getRGB();
        return String.format("#%06X", (0xFFFFFF & rgb));
    }

    public static void updatePrefs(final boolean forceUpdate) {

        if (forceUpdate || (isLastThemeLight != isLightTheme())) {
            initThemeColors();
        }
    }

    public static void applyBackground(Component component) {
        Container parent = component.getParent();
        if (parent == null) {
            return;
        }

        Color background = parent.getBackground();
        component.setBackground(background);

        if (component instanceof Container) {
            Container container = (Container) component;
            for (Component child : container.getComponents()) {
                applyBackground(child);
            }
        }
    }

    public static void updatePrefs() {
        updatePrefs(false);
    }

    public static void initLightColors() {
        GlobalStyles.setDefaultBorderColor(GlobalColors.GRAY_HARBOR);
        GlobalStyles.setDefaultPanelBackgroundColor(Color.WHITE);
        GlobalStyles.setDefaultDisabledBackgroundColor(new Color(245, 245, 245));
        GlobalStyles.setHeaderPanelBackgroundColor(GlobalStyles.getDefaultPanelBackgroundColor());
        GlobalStyles.setEmptyPanelBackgroundColor(Color.WHITE);
        GlobalStyles.setActiveBackgroundColor(new Color(255, 251, 221));
        GlobalStyles.setToolbarBackgroundColor(GlobalColors.SNOW_WHITE_COLOR);

        GlobalStyles.setDefaultFontColor(Color.BLACK);
        GlobalStyles.setDefaultSelectedColor(new Color(154, 230, 255));
        GlobalStyles.setDefaultUnselectedTopColor(new Color(240, 250, 254));
        GlobalStyles.setDefaultUnselectedBottomColor(new Color(224, 244, 252));

        GlobalStyles.setInfoPanelBackgroundColor(GlobalColors.POLAR);
        GlobalStyles.setWarningPanelBackgroundColor(GlobalColors.PEACH_CREAM);
        GlobalStyles.setErrorPanelBackgroundColor(GlobalColors.VANILLA_ICE);

        GlobalStyles.Common.BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR =   Color.WHITE;
        GlobalStyles.Common.ERROR_BACKGROUND_COLOR = GlobalColors.POMEGRANATE;
        GlobalStyles.Common.ERROR_TEXT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Common.PASSED_BACKGROUND_COLOR = GlobalColors.AGAVA;
        GlobalStyles.Common.PASSED_TEXT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Common.BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        GlobalStyles.Common.BACKGROUND_SELECTED_COLOR = Color.decode("#D9EEF1");
        GlobalStyles.Common.BACKGROUND_SELECTED_PANEL_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.Common.BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
        GlobalStyles.Common.ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR = new Color(240, 240, 240);
        GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND = new Color(255, 255, 255);
        GlobalStyles.Common.TEXT_FIELD_BACKGROUND = Color.WHITE;
        GlobalStyles.Common.EXTERNAL_LINK_FOREGROUND = new Color(0, 89, 168);
        GlobalStyles.Common.BORDER_COLOR_SELECTED = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.Common.LIGHT_BORDER_COLOR = GlobalColors.GAINSBORO;

        GlobalStyles.Text.HEADER_COLOR = Color.decode("#707070");

        GlobalStyles.Dialog.DARK_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;

        GlobalStyles.Button.ENABLED_COLOR_USUAL = Color.WHITE;
        GlobalStyles.Button.HOVERED_DESKTOP_BUTTON_BORDER = GlobalColors.SMOKE;

        GlobalStyles.TextField.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        ModalDialogTextFieldStyle.ENABLED_COLOR = Color.WHITE;
        ModalDialogTextFieldStyle.BORDER_COLOR = DefaultThemePalette.COLOR_GRAY_06;
        ModalDialogTextFieldStyle.BORDER_COLOR_ACTIVE = DefaultThemePalette.COLOR_GRAY_09;

        GlobalStyles.ComboBox.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.ComboBox.HOVERED_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;
        GlobalStyles.ComboBox.TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.ComboBox.BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.ComboBox.SELECTED_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_COLOR;
        GlobalStyles.ComboBox.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.ComboBox.BORDER_COLOR = GlobalStyles.TextField.BORDER_COLOR;
        GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR = GlobalColors.ASH;
        GlobalStyles.ComboBox.DISABLED_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.ComboBox.DISABLED_BORDER_COLOR = GlobalColors.ASH;
        GlobalStyles.ComboBox.TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;

        GlobalStyles.Fonts.REGULAR_COLOR = Color.BLACK;
        GlobalStyles.Fonts.REGULAR_LABEL_COLOR = Color.BLACK;
        GlobalStyles.Fonts.LIGHT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        GlobalStyles.Table.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Table.LOCKED_BACKGROUND_COLOR = GlobalStyles.Table.BACKGROUND_COLOR;
        GlobalStyles.Table.LIGHT_HEADER_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Table.LIGHT_HEADER_FOREGROUND_COLOR = new Color(86, 86, 86);
        GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR = GlobalColors.ASH;
        GlobalStyles.Table.HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.Table.HOVERED_BACKGROUND_COLOR = Color.decode("#EAF7F9");
        GlobalStyles.Table.LOCKED_HOVERED_BACKGROUND_COLOR = GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
        GlobalStyles.Table.SELECTED_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_COLOR;
        GlobalStyles.Table.LIGHT_SELECTED_BACKGROUND_COLOR = new Color(219, 239, 251);
        GlobalStyles.Table.EDITED_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Table.FOREGROUND_COLOR = Color.BLACK;
        GlobalStyles.Table.LOCKED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.LOCKED_HOVERED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.HEADER_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.HOVERED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
        GlobalStyles.Table.EDITED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
        GlobalStyles.Table.GRID_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.HEADER_GRID_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Table.FOCUSED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Table.LOCKED_HOVERED_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.SELECTED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;

        GlobalStyles.TreeStyle.OUTER_BORDER_COLOR = new Color(142, 184, 207);
        GlobalStyles.TreeStyle.BACKGROUND_COLOR = new Color(255, 255, 255);
        GlobalStyles.TreeStyle.BORDER_COLOR = new Color(182, 190, 203);
        GlobalStyles.TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);

        GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR = new Color(216, 221, 228);
        GlobalStyles.TreeNodeStyle.HOVER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR = Color.decode("#8EB8CF");
        GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR = new Color(62, 80, 104);
        GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR = GlobalColors.GAINSBORO;

        GlobalStyles.NavigatorStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.NavigatorStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.NavigatorStyle.SELECTED_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        GlobalStyles.NavigatorStyle.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.NavigatorStyle.HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.NavigatorStyle.ACTIVE_BORDER_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        GlobalStyles.NavigatorStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.WHITE;

        GlobalStyles.NavigatorWithSearchBar.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;

        GlobalStyles.SplitPane.DEFAULT_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.SplitPane.HOVER_BACKGROUND_COLOR = GlobalColors.GAINSBORO;
        GlobalStyles.SplitPane.RESIZE_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        GlobalStyles.SplitPane.HOVER_POINT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.MenuItems.MAINMENU_FOREGROUND = Color.BLACK;
        GlobalStyles.MenuItems.MAINMENU_BACKGROUND = GlobalColors.DRY_GROUND;
        GlobalStyles.MenuItems.MAINMENU_HOVER_BACKGROUND = GlobalColors.ASH;
        GlobalStyles.MenuItems.BACKGROUND = new Color(248, 248, 248);
        GlobalStyles.MenuItems.FOREGROUND = GlobalStyles.MenuItems.MAINMENU_FOREGROUND;
        GlobalStyles.MenuItems.SELECTION_BACKGROUND = new Color(85, 115, 170);
        GlobalStyles.MenuItems.SELECTION_FOREGROUND = Color.WHITE;
        GlobalStyles.MenuItems.DISABLED_FOREGROUND = new Color(170, 170, 170);
        GlobalStyles.MenuItems.SEPARATOR_BACKGROUND = GlobalColors.WHITE;
        GlobalStyles.MenuItems.SEPARATOR_FOREGROUND = GlobalColors.NATIVE_GRAY;

        GlobalStyles.ProjectInfoPanel.TITLE_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.ProjectInfoPanel.EMPTY_DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.SMOKE;
        GlobalStyles.ProjectInfoPanel.DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.ProjectInfoPanel.BUTTONS_FONT_COLOR = GlobalStyles.Button.ENABLED_TEXT_COLOR_USUAL;
        GlobalStyles.ProjectInfoPanel.MODULE_PANEL_LABEL_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        GlobalStyles.AutomationPanel.PANEL_BACKGROUND_COLOR = Color.decode("#FFFFFF");
        GlobalStyles.AutomationPanel.PANEL_BORDER_COLOR = GlobalColors.GAINSBORO;
        GlobalStyles.AutomationPanel.DESCRIPTION_LABEL_FONT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.AutomationPanel.AUTOMATION_LABEL_FONT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        GlobalStyles.Wizard.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BACKGROUND = new Color(244, 244, 244);
        GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BORDER_COLOR = new Color(244, 244, 244);
        GlobalStyles.Wizard.SELECTOR_PANEL_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECTOR_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECTOR_BORDER_COLOR = Color.decode("#1270AA");
        GlobalStyles.Wizard.BUTTON_FOREGROUND = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Wizard.BUTTON_HOVERED_FOREGROUND = GlobalColors.MOUNT_LAKE_MOSS;
        GlobalStyles.Wizard.HEADER_COLOR = GlobalStyles.headerColor();

        GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_FOREGROUND_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_BORDER_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BORDER_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;

        GlobalStyles.Wizard.HELP_LINK_PANEL_BORDER_COLOR = GlobalStyles.Common.HELP_LINK_PANEL_BORDER;
        GlobalStyles.Wizard.STEP_HEADER_COLOR = GlobalStyles.ReadyApiStyles.Colors.WIZARD_LABEL_BLUE;
        GlobalStyles.Wizard.STEP_HEADER_DELIMITER_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.BUTTONS_PANEL_DELIMITER_COLOR = GlobalStyles.defaultBorderColor();
        GlobalStyles.Wizard.SELECTED_TILE_BORDER_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

        GlobalStyles.StepLabel.DONE_COLOR = DefaultThemePalette.COLOR_GREEN_02;
        GlobalStyles.StepLabel.DONE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.DONE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.DONE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GREEN_02;

        GlobalStyles.StepLabel.ACTIVE_COLOR = DefaultThemePalette.COLOR_BLUE_02;
        GlobalStyles.StepLabel.ACTIVE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.ACTIVE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.ACTIVE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_BLUE_02;

        GlobalStyles.StepLabel.FUTURE_STEP_COLOR = DefaultThemePalette.COLOR_WHITE_02;
        GlobalStyles.StepLabel.FUTURE_STEP_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GRAY_02;
        GlobalStyles.StepLabel.FUTURE_STEP_INDEX_BACKGROUND = DefaultThemePalette.COLOR_GRAY_01;
        GlobalStyles.StepLabel.FUTURE_STEP_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_02;

        GlobalStyles.ProgressBar.FOREGROUND = Color.decode("#5573AA");
        GlobalStyles.DescriptionPanel.BACKGROUND_COLOR = GlobalColors.RIVER_MOTHER_OF_PEARL;
        GlobalStyles.DescriptionPanel.BORDER_COLOR = GlobalColors.GAINSBORO;

        GlobalStyles.Dashboard.TILE_BACKGROUND = "#" + Integer.toHexString(Color.WHITE.getRGB());
        GlobalStyles.Dashboard.ICON_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.Dashboard.ICON_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;

        GlobalStyles.Common.HELP_LINK_PANEL_BORDER = GlobalStyles.defaultBorderColor();

        GlobalStyles.RefactoringDefinition.BACKGROUND = Color.WHITE;
        GlobalStyles.RefactoringDefinition.TITLE_FOREGROUND = Color.GRAY;

        GlobalStyles.RefactoringDefinition.COLOR_OK = Color.BLACK;
        GlobalStyles.RefactoringDefinition.RestRefactoringCss = "/css/rest-refactoring.css";

        GlobalStyles.SearchField.BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.SearchField.ACTIVE_BORDER_COLOR = GlobalColors.CURIOUS_BLUE;
        GlobalStyles.SearchField.BORDER_COLOR = new Color(215, 215, 215);
        GlobalStyles.SearchField.PLACEHOLDER_TEXT_COLOR = new Color(182, 190, 203);
        GlobalStyles.SearchField.MARKER_BACKGROUND_COLOR = GlobalColors.YELLOW;

        GlobalStyles.Borders.ENABLED_COLOR = GlobalColors.SMOKE;
        GlobalStyles.Borders.HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Borders.DEFAULT_COLOR = GlobalStyles.getDefaultBorderColor();
        GlobalStyles.Borders.SELECTED_COLOR = Color.decode("#8EB8CF");
        GlobalStyles.Borders.TITLED_BORDER_TEXT_COLOR = GlobalColors.DIRTY_SAPPHIRE;

        GlobalStyles.Button.WHITE_BACKGROUND_COLOR = GlobalStyles.defaultPanelBackgroundColor();
        GlobalStyles.Button.ENABLED_COLOR_WHITE = Color.WHITE;

        GlobalStyles.Button.ENABLED_BORDER_COLOR_WHITE = GlobalColors.SMOKE;
        GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Button.HOVERED_WHITE_BUTTON_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.Button.DISABLED_COLOR = GlobalColors.ASH;
        GlobalStyles.Button.DISABLED_BORDER_COLOR = GlobalStyles.Button.DISABLED_COLOR;
        GlobalStyles.Button.DISABLED_TEXT_COLOR = GlobalColors.SLATE_GRAY;

        GlobalStyles.Button.HOVERED_COLOR_WHITE = Color.decode("#EAF7F9");
        GlobalStyles.Button.HOVERED_BORDER_COLOR_WHITE = GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE;
        GlobalStyles.Button.HOVERED_TEXT_COLOR_WHITE = Color.decode("#008A9C");

        GlobalStyles.Button.DISABLED_COLOR_USUAL = Color.WHITE;
        GlobalStyles.Button.DISABLED_BORDER_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.Button.DISABLED_TEXT_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;

        GlobalStyles.Button.DISABLED_COLOR_PRIMARY = GlobalColors.GAINSBORO;
        GlobalStyles.Button.DISABLED_BORDER_COLOR_PRIMARY = GlobalStyles.Button.DISABLED_COLOR_PRIMARY;
        GlobalStyles.Button.DISABLED_TEXT_COLOR_PRIMARY = GlobalColors.SMOKE;

        GlobalStyles.ScreeLevelButton.ENABLED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.ScreeLevelButton.ENABLED_BORDER_COLOR = GlobalStyles.ScreeLevelButton.ENABLED_COLOR;
        GlobalStyles.ScreeLevelButton.ENABLED_TEXT_COLOR = Color.WHITE;
        GlobalStyles.ScreeLevelButton.HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        GlobalStyles.ScreeLevelButton.HOVERED_BORDER_COLOR = GlobalStyles.ScreeLevelButton.HOVERED_COLOR;
        GlobalStyles.ScreeLevelButton.HOVERED_TEXT_COLOR = Color.WHITE;

        GlobalStyles.Assertion.VALID_STATUS_COLOR = Color.decode("#EDF4E5");
        GlobalStyles.Assertion.FAILED_STATUS_COLOR = Color.decode("#F8E5E5");
        GlobalStyles.Assertion.UNKNOWN_STATUS_COLOR = GlobalColors.ASH;
        GlobalStyles.Assertion.FAILED_SMART_ASSERTION_VALUE_COLOR = GlobalColors.RED;

        GlobalStyles.TabbedPaneControl.HEADER_BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.TabbedPaneControl.FOREGROUND_COLOR = GlobalColors.BLACK;
        GlobalStyles.TabbedPaneControl.BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.TabbedPaneControl.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK;
        GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.TabbedPaneControl.DISABLED_FOREGROUND_COLOR = GlobalColors.CONCRETE;
        GlobalStyles.TabbedPaneControl.DISABLED_BACKGROUND_COLOR = GlobalColors.ASH;

        DialogTabbedPaneUIStyle.TAB_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BACKGROUND = GlobalColors.WHITE;
        DialogTabbedPaneUIStyle.TAB_BORDER_COLOR = GlobalStyles.TabbedPaneControl.BORDER_COLOR;
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BORDER_COLOR = GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR;

        GlobalStyles.KafkaMessagePanel.HEADER_TITLE_COLOR = GlobalStyles.Fonts.LIGHT_COLOR;

        // RSyntaxTextArea styles, indexed by token type
        {
            GlobalStyles.EDIT_CARET_COLOR = new Color(51, 51, 51);

            GlobalStyles.RSyntaxTextArea.STYLES[0] = DefaultThemePalette.COLOR_BLACK;
            GlobalStyles.RSyntaxTextArea.STYLES[1] = DefaultThemePalette.COLOR_GREEN_05;
            GlobalStyles.RSyntaxTextArea.STYLES[2] = DefaultThemePalette.COLOR_GREEN_05;
            GlobalStyles.RSyntaxTextArea.STYLES[3] = DefaultThemePalette.COLOR_RED_04;
            GlobalStyles.RSyntaxTextArea.STYLES[4] = DefaultThemePalette.COLOR_ORANGE_02;
            GlobalStyles.RSyntaxTextArea.STYLES[5] = DefaultThemePalette.COLOR_GRAY_07;
            GlobalStyles.RSyntaxTextArea.STYLES[6] = DefaultThemePalette.COLOR_BLUE_03;
            GlobalStyles.RSyntaxTextArea.STYLES[7] = DefaultThemePalette.COLOR_BLUE_03;
            GlobalStyles.RSyntaxTextArea.STYLES[8] = DefaultThemePalette.COLOR_ORANGE_03;
            GlobalStyles.RSyntaxTextArea.STYLES[9] = DefaultThemePalette.COLOR_VIOLET_01;
            GlobalStyles.RSyntaxTextArea.STYLES[10] = DefaultThemePalette.COLOR_VIOLET_01;
            GlobalStyles.RSyntaxTextArea.STYLES[11] = DefaultThemePalette.COLOR_VIOLET_01;
            GlobalStyles.RSyntaxTextArea.STYLES[12] = DefaultThemePalette.COLOR_VIOLET_01;
            GlobalStyles.RSyntaxTextArea.STYLES[13] = DefaultThemePalette.COLOR_MAGENTA_01;
            GlobalStyles.RSyntaxTextArea.STYLES[14] = DefaultThemePalette.COLOR_MAGENTA_01;
            GlobalStyles.RSyntaxTextArea.STYLES[15] = DefaultThemePalette.COLOR_MAGENTA_01;
            GlobalStyles.RSyntaxTextArea.STYLES[16] = DefaultThemePalette.COLOR_CYAN_01;
            GlobalStyles.RSyntaxTextArea.STYLES[17] = DefaultThemePalette.COLOR_ORANGE_04;
            GlobalStyles.RSyntaxTextArea.STYLES[18] = DefaultThemePalette.COLOR_CYAN_02;
            GlobalStyles.RSyntaxTextArea.STYLES[19] = DefaultThemePalette.COLOR_GRAY_07;
            GlobalStyles.RSyntaxTextArea.STYLES[21] = DefaultThemePalette.COLOR_GRAY_07;
            GlobalStyles.RSyntaxTextArea.STYLES[22] = DefaultThemePalette.COLOR_RED_05;
            GlobalStyles.RSyntaxTextArea.STYLES[23] = DefaultThemePalette.COLOR_RED_06;
            GlobalStyles.RSyntaxTextArea.STYLES[24] = DefaultThemePalette.COLOR_GRAY_07;
            GlobalStyles.RSyntaxTextArea.STYLES[25] = DefaultThemePalette.COLOR_RED_05;
            GlobalStyles.RSyntaxTextArea.STYLES[26] = DefaultThemePalette.COLOR_BLUE_03;
            GlobalStyles.RSyntaxTextArea.STYLES[27] = DefaultThemePalette.COLOR_CYAN_03;
            GlobalStyles.RSyntaxTextArea.STYLES[28] = DefaultThemePalette.COLOR_MAGENTA_01;
            GlobalStyles.RSyntaxTextArea.STYLES[29] = DefaultThemePalette.COLOR_GREEN_06;
            GlobalStyles.RSyntaxTextArea.STYLES[30] = DefaultThemePalette.COLOR_ORANGE_03;
            GlobalStyles.RSyntaxTextArea.STYLES[31] = DefaultThemePalette.COLOR_GRAY_07;
            GlobalStyles.RSyntaxTextArea.STYLES[32] = DefaultThemePalette.COLOR_CYAN_01;
            GlobalStyles.RSyntaxTextArea.STYLES[33] = DefaultThemePalette.COLOR_ORANGE_05;

            GlobalStyles.RSyntaxTextArea.STYLES[34] = DefaultThemePalette.COLOR_CYAN_01;

            GlobalStyles.RSyntaxTextArea.STYLES[35] = DefaultThemePalette.COLOR_OLIVE_01;
            GlobalStyles.RSyntaxTextArea.STYLES[36] = DefaultThemePalette.COLOR_OLIVE_01;
            GlobalStyles.RSyntaxTextArea.STYLES[37] = DefaultThemePalette.COLOR_OLIVE_01;
            GlobalStyles.RSyntaxTextArea.STYLES[38] = DefaultThemePalette.COLOR_OLIVE_01;

            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[0] = new Color(0xFFF0CC);
            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[1] = new Color(0xDAFEDA);
            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[2] = new Color(0xFFE0F0);

            GlobalStyles.RSyntaxTextArea.BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.RSyntaxTextArea.FOREGROUND_COLOR = new Color(0x000000);
            GlobalStyles.RSyntaxTextArea.CARET_COLOR = GlobalStyles.EDIT_CARET_COLOR;
            GlobalStyles.RSyntaxTextArea.SELECTION_COLOR = new Color(0xC8C8FF);
            GlobalStyles.RSyntaxTextArea.MARK_OCCURRENCES_COLOR = new Color(0xE0E0E0);
            GlobalStyles.RSyntaxTextArea.TAB_LINE_COLOR = new Color(0x808080);
            GlobalStyles.RSyntaxTextArea.SELECTED_TEXT_COLOR = new Color(0x000000);
            GlobalStyles.RSyntaxTextArea.MARGIN_LINE_COLOR = new Color(0xFFE0E0);
            GlobalStyles.RSyntaxTextArea.MATCHED_BRACKET_BG_COLOR = new Color(0xEAEAFF);
            GlobalStyles.RSyntaxTextArea.MATCHED_BRACKET_BORDER_COLOR = new Color(0x000080);
            GlobalStyles.RSyntaxTextArea.CURRENT_LINE_COLOR = new Color(0xFFFFAA);
            GlobalStyles.RSyntaxTextArea.HYPERLINK_FG = new Color(0xFF);
            GlobalStyles.RSyntaxTextArea.DISABLED_TEXT_COLOR = new Color(0xAAAAAA);
        }

        // MULTI CONFIGURATION PANEL HEADER STYLE
        {
            GlobalStyles.MultiConfigurationPanelHeader.BACKGROUND_COLOR = GlobalStyles.Dialog.DARK_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.SPACING_PANEL_COLOR = GlobalStyles.Borders.DEFAULT_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_LABEL_FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_LABEL_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_DISABLED_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_CONTAINER_BORDER_COLOR = GlobalColors.SMOKE;
            GlobalStyles.MultiConfigurationPanelHeader.COMBOBOX_BORDER_COLOR = GlobalStyles.Borders.ENABLED_COLOR;
        }

        //MULTI CONFIGURATION MESSAGE PANEL STYLE
        {
            GlobalStyles.MultiConfigurationMessagePanel.EXTERNAL_BORDER_DEFAULT_COLOR = GlobalStyles.Borders.DEFAULT_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.EXTERNAL_BORDER_SELECTED_COLOR = GlobalStyles.Borders.SELECTED_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_BACKGROUND_COLOR = GlobalStyles.Table.HEADER_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_SELECTED_BACKGROUND_COLOR = GlobalStyles.Table.SELECTED_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_COLOR = GlobalStyles.Fonts.CONTROL_TITLE_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_HOVERED_TITLE_COLOR = GlobalStyles.Button.HOVERED_TEXT_COLOR_USUAL;
            GlobalStyles.MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_BORDER_COLOR = GlobalStyles.Borders.DEFAULT_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.DATA_HEADER_BACKGROUND_COLOR = GlobalStyles.Table.HEADER_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.DATA_HEADER_SELECTED_BACKGROUND_COLOR = GlobalStyles.Table.SELECTED_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.DATA_HEADER_BORDER_COLOR = GlobalStyles.Borders.DEFAULT_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.DATA_HEADER_FOREGROUND_COLOR = GlobalStyles.Fonts.CONTROL_TITLE_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.MESSAGE_AREA_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationMessagePanel.MESSAGE_AREA_SELECTED_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_PANEL_COLOR;
        }

        {
            GlobalStyles.LogArea.SELECTED_ITEM_BACKGROUND = DefaultThemePalette.COLOR_WHITE_01;
            GlobalStyles.LogArea.ERROR_TEXT_COLOR = DefaultThemePalette.COLOR_RED_01;
            GlobalStyles.LogArea.INFO_TEXT_COLOR = DefaultThemePalette.COLOR_GREEN_01;
            GlobalStyles.LogArea.WARN_TEXT_COLOR = DefaultThemePalette.COLOR_ORANGE_01;
            GlobalStyles.LogArea.DEBUG_TEXT_COLOR = DefaultThemePalette.COLOR_BLUE_01;
        }

        {
            GlobalStyles.AddFlyoutMenu.EXPANDED_AREA_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
            GlobalStyles.AddFlyoutMenu.BORDER_COLOR = GlobalColors.GAINSBORO;
            GlobalStyles.AddFlyoutMenu.HOVERED_BACKGROUND = GlobalStyles.Button.HOVERED_COLOR_WHITE;
            GlobalStyles.AddFlyoutMenu.CONTENT_BUTTON_BORDER_COLOR = GlobalColors.SMOKE;
            GlobalStyles.AddFlyoutMenu.HOVERED_TEXT_COLOR = GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE;
            GlobalStyles.AddFlyoutMenu.SEARCH_FIELD_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.AddFlyoutMenu.SEARCH_FIELD_FOREGROUND_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.AddFlyoutMenu.DISABLED_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GlobalStyles.AddFlyoutMenu.DISABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
            GlobalStyles.AddFlyoutMenu.DISABLED_TEXT_COLOR = GlobalColors.CONCRETE;
        }

        {
            GlobalStyles.DesktopPanelStyles.SELECTED_TAB_COLOR = GlobalStyles.defaultSelectedColor();
            GlobalStyles.DesktopPanelStyles.SELECTED_TAB_BOTTOM_COLOR = GlobalStyles.defaultSelectedColor();
            GlobalStyles.DesktopPanelStyles.SELECTED_TAB_TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.DesktopPanelStyles.SELECTABLE_HOVER_TOP_COLOR = GlobalStyles.getDefaultUnselectedTopColor();
            GlobalStyles.DesktopPanelStyles.SELECTABLE_HOVER_BOTTOM_COLOR = new Color(216, 234, 242);
            GlobalStyles.DesktopPanelStyles.DEFAULT_DISPATCH_TOP_COLOR = new Color(255, 255, 255);
            GlobalStyles.DesktopPanelStyles.DEFAULT_DISPATCH_BOTTOM_COLOR = new Color(242, 242, 242);
            GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
            GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_COLOR = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_BOTTOM_COLOR = new Color(242, 242, 242);
            GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_COLOR = new Color(255, 255, 255);
            GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_BOTTOM_COLOR = new Color(233, 233, 233);
            GlobalStyles.DesktopPanelStyles.BORDER_COLOR = GlobalStyles.defaultBorderColor();
            GlobalStyles.DesktopPanelStyles.TRANSACTION_LOG_TOP_PANEL_COLOR = new Color(244, 246, 247);
            GlobalStyles.DesktopPanelStyles.BACKGROUND_PROGRESS_BAR_COLOR = new Color(241, 241, 241);
        }

        {
            GlobalStyles.readySelectorHeaderColor = Color.WHITE;
        }
        {
            //Undoable text area
            GlobalStyles.JUndoableTextArea.BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
            GlobalStyles.JUndoableTextArea.DISABLED_TEXT_COLOR = DefaultThemePalette.COLOR_GRAY_03;
            GlobalStyles.JUndoableTextArea.BORDER_COLOR = DefaultThemePalette.COLOR_GRAY_04;
            GlobalStyles.JUndoableTextArea.TEXT_COLOR = GlobalColors.BLACK_EARTH;
        }
        {
            //Secure Colors styles
            GlobalStyles.SecureColors.GRAY_BACKGROUND = new Color(244, 244, 244);
            GlobalStyles.SecureColors.GRAY_FOREGROUND = new Color(85, 85, 85);
        }

        {
            // Service Virtualization styles
            GlobalStyles.SVPColors.UNSELECTED_ROW_BACKGROUD = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.SVPColors.SELECTED_ROW_BACKGROUD = new Color(238, 238, 238);
            GlobalStyles.SVPColors.HIGHLIGHTED_ROW_BACKGROUD = new Color(219, 239, 251);
            GlobalStyles.SVPColors.UNSELECTED_ROW_FOREGROUD = Color.BLACK;
            GlobalStyles.SVPColors.SELECTED_ROW_FOREGROUD = Color.WHITE;
        }

        {
            // Auth Forms styles
            GlobalStyles.AuthFormColors.BORDER_COLOR = new Color(121, 121, 121);
            GlobalStyles.AuthFormColors.BACKGROUND_COLOR = new Color(228, 228, 228);
        }

        {
            //User Profile styles
            GlobalStyles.UserProfileColors.TITLE_FOREGROUND = GlobalColors.BLACK_EARTH;
            GlobalStyles.UserProfileColors.SUBTITLE_FOREGROUND = GlobalColors.LIGHT_SLATE_GRAY;
        }

        {
            GlobalStyles.Icons.DEFAULT = GlobalColors.BLACK_EARTH;
            GlobalStyles.Icons.HOVER = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.DISABLE = GlobalColors.CONCRETE;
            GlobalStyles.Icons.PASS_STATE = DefaultThemePalette.COLOR_GREEN_03;
            GlobalStyles.Icons.PASS_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_BLUE_04;
            GlobalStyles.Icons.FAIL_STATE = DefaultThemePalette.COLOR_RED_07;
            GlobalStyles.Icons.FAIL_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_RED_08;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_1 = DefaultThemePalette.COLOR_WHITE_03;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_2 = GlobalColors.EUPHORBIA_MARGINATA;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_3 = GlobalColors.SNOW_WHITE_COLOR;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_4 = GlobalColors.MURENA;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_5 = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_6 = GlobalColors.CONCRETE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_7 = GlobalColors.LIGHT_SLATE_GRAY;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_8 = GlobalColors.TORY_BLUE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_9 = GlobalColors.CHATAMS_BLUE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_10 = GlobalColors.SMOKE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_11 = GlobalColors.CONCRETE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_12 = GlobalColors.MOUNT_LAKE_MOSS;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_13 = GlobalColors.VENICE_BLUE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_14 = DefaultThemePalette.COLOR_RED_07;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_15 = GlobalColors.CONCRETE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_16 = GlobalColors.BLACK_EARTH;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_17 = GlobalColors.DARK_GREY_PRIMING;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_18 = GlobalColors.LIGHT_SLATE_GRAY;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_19 = GlobalColors.ALIZARIN_CRIMSON;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_20 = GlobalColors.BLACK_EARTH;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_21 = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_22 = GlobalColors.MOUNT_LAKE_MOSS;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_23 = GlobalColors.WHITE;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_24 = GlobalColors.BLACK_EARTH;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_25 = GlobalColors.EUPHORBIA_MARGINATA;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_26 = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.ThemeColorsTransformation.COLOR_TRANSFORMATION_27 = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.ServiceV.VIRT_ACTION_DEFAULT = GlobalColors.TOPAZ_LONDON_BLUE;
            GlobalStyles.Icons.ServiceV.VIRT_RESPONSE_DEFAULT = GlobalColors.ROCK_OIL;
            GlobalStyles.Icons.ServiceV.VIRT_RESPONSE_SELECTED_DEFAULT = GlobalColors.RIVER_MOTHER_OF_PEARL;
        }

        {
            GlobalStyles.ReadyApiStyles.Colors.TEST_PASSED = GlobalColors.AGAVA;
            GlobalStyles.ReadyApiStyles.Colors.TEST_FAILED = GlobalColors.POMEGRANATE;

            GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON_TEXT = GlobalColors.WHITE;

            GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON = GlobalColors.GAINSBORO;
            GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON_TEXT = GlobalColors.SMOKE;

            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_COLOR = DefaultThemePalette.COLOR_GREEN_03;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_GREEN_04;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;

            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_COLOR = DefaultThemePalette.COLOR_RED_02;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_RED_03;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;
        }

        {
            GlobalStyles.LoadTest.MID_BACKGROUND_COLOR = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.LoadTest.UNSELECTED_TOP_COLOR = GlobalColors.FOAM;
            GlobalStyles.LoadTest.COMPONENT_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.LoadTest.TOP_PANEL_ACTIVE_COLOR = GlobalColors.SCOTCH_MIST;
            GlobalStyles.LoadTest.PICKER_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.LoadTest.SELECTED_MONITOR_BACKGROUND_COLOR = GlobalColors.ANAKIWA;
        }

        {
            GlobalStyles.EnvironmentList.HOVERED_ROW_BACKGROUND_COLOR = GlobalColors.EUPHORBIA_MARGINATA;
        }

        MainToolbarStyle.HOVERED_TEXT_COLOR = GlobalStyles.Button.HOVERED_COLOR_DARK;
        {
            VirtSetupViewStyles.CONFIGURATION_PANEL_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            VirtSetupViewStyles.TAB_ITEM_TOP_COLOR = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_COLOR;
            VirtSetupViewStyles.TAB_ITEM_BOTTOM_COLOR = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_BOTTOM_COLOR;
            VirtSetupViewStyles.TAB_ITEM_HOVER_TOP_COLOR = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_COLOR;
            VirtSetupViewStyles.TAB_ITEM_HOVER_BOTTOM_COLOR = GlobalStyles.DesktopPanelStyles.DEFAULT_TAB_HOVER_BOTTOM_COLOR;

            VirtSetupViewStyles.ROUTE_TO_FIELD_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
            VirtSetupViewStyles.ROUTE_TO_FIELD_BACKGROUND = GlobalColors.WHITE;
            VirtSetupViewStyles.SEARCH_FIELD_BORDER_COLOR = GlobalStyles.SearchField.BORDER_COLOR;

            VirtSetupViewStyles.VIRT_TABLE_HEADER_TEXT_COLOR = GlobalColors.HEMATITE;
            VirtSetupViewStyles.VIRT_TABLE_HEADER_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
            VirtSetupViewStyles.VIRT_ACTIONS_TEXT_COLOR = GlobalColors.TOPAZ_LONDON_BLUE;
            VirtSetupViewStyles.VIRT_RESPONSE_BACKGROUND = GlobalColors.WHITE;
            VirtSetupViewStyles.VIRT_SELECTED_RESPONSE_BACKGROUND = GlobalColors.TOPAZ_LONDON_BLUE;
            VirtSetupViewStyles.VIRT_RESPONSE_TEXT_COLOR = GlobalColors.BLACK;
            VirtSetupViewStyles.VIRT_SELECTED_RESPONSE_TEXT_COLOR = GlobalColors.WHITE;
        }

        {
            GlobalStyles.Onboarding.PAINT_COLOR = Color.DARK_GRAY;
            GlobalStyles.Onboarding.POPUP_BORDER_COLOR = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.Onboarding.MESSAGE_BORDER_COLOR = Color.BLACK;
        }

        // ----------------------------------------------------------------------
        //       Coverage Colors
        // ----------------------------------------------------------------------
        {
            CoverageColors.MESSAGE_COVERAGE = DefaultThemePalette.COLOR_GREEN_07;
            CoverageColors.ASSERTION_COVERAGE = DefaultThemePalette.COLOR_GREEN_08;
            CoverageColors.NO_COVERAGE = DefaultThemePalette.COLOR_RED_09;

            CoverageColors.SELECTED_BACKGROUND = DefaultThemePalette.COLOR_BLUE_07;
            CoverageColors.FONT_COLOR = DefaultThemePalette.COLOR_BLACK;
            CoverageColors.NO_ELEMENTS_FG = Color.GRAY;
        }

        // ----------------------------------------------------------------------
        //       Dialog
        // ----------------------------------------------------------------------
        {
            GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.Dialog.DIALOG_BORDER_COLOR = GlobalColors.BLACK;
            GlobalStyles.Dialog.DIALOG_INFO_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        }

        {
            GlobalStyles.getServiceVSetupViewComboBoxStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
            GlobalStyles.getServiceVSetupViewComboBoxStyle().setBorderColor(GlobalStyles.ComboBox.BORDER_COLOR);
        }

        {
            GlobalStyles.FeatureSlideStyle.SLIDE_OPAQUE_COLOR = DefaultThemePalette.COLOR_YELLOW_01;
            GlobalStyles.FeatureSlideStyle.SLIDE_BORDER = DefaultThemePalette.COLOR_GRAY_10;
        }

        {
            GlobalStyles.FormDialog.SECONDARY_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.FormDialog.BUTTONS_OUTSIDE_BORDER_COLOR = Color.GRAY;
            GlobalStyles.FormDialog.BUTTONS_INSIDE_BORDER_COLOR = Color.WHITE;
            GlobalStyles.FormDialog.BACKGROUND = Color.WHITE;
            GlobalStyles.FormDialog.TAB_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GlobalStyles.FormDialog.SELECTED_TAB_BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.FormDialog.BORDER_COLOR = GlobalStyles.Common.BORDER_COLOR;
            GlobalStyles.FormDialog.HOVERED_BORDER_COLOR = GlobalStyles.Borders.HOVERED_COLOR;
        }

        GlobalStyles.Icons.NAVIGATOR_DEFAULT_DARK_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_DEFAULT_DARK_ONE_COLORED_ICON_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_DEFAULT_LIGHT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Icons.NAVIGATOR_DISABLED_DARK_COLOR = GlobalColors.CONCRETE;
        GlobalStyles.Icons.NAVIGATOR_DISABLED_LIGHT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Icons.NAVIGATOR_ANIMATED_ICON_ACCENT_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_ANIMATED_ICON_NON_ACCENT_COLOR = GlobalColors.CONCRETE;

        //Account Notification
        AccountNotificationStyle.WARNING_BACKGROUND_COLOR = GlobalColors.PEACH_CREAM;
        AccountNotificationStyle.SUCCESS_BACKGROUND_COLOR = GlobalColors.LOAFER;

        // ----------------------------------------------------------------------
        //       Simple text area
        // ----------------------------------------------------------------------
        {
            SimpleTextAreaStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
            SimpleTextAreaStyle.BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
            SimpleTextAreaStyle.BORDER_COLOR = GlobalColors.CONCRETE;
            SimpleTextAreaStyle.BORDER_DISABLED_COLOR = GlobalColors.CONCRETE;
            SimpleTextAreaStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            SimpleTextAreaStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.INDEPENDENCE;
        }

        {
            TextPaneStyle.SIMPLE_BACKGROUND_COLOR = GlobalColors.WHITE;
            TextPaneStyle.SIMPLE_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        }

        // ----------------------------------------------------------------------
        //       JLabels
        // ----------------------------------------------------------------------
        {
            JLabelStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            JLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.BLACK_EARTH;
        }

        // ----------------------------------------------------------------------
        //       FilledRoundLabel
        // ----------------------------------------------------------------------
        {
            FilledRoundLabelStyle.BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BACKGROUND_DISABLED_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BORDER_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BORDER_DISABLED_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            FilledRoundLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.BLACK_EARTH;
        }

        // Toolbar
        {
            GlobalStyles.Toolbar.ENABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
            GlobalStyles.Toolbar.LOWER_BORDER_COLOR = GlobalColors.SMOKE;
        }
        // ReleaseNotes styles
        {
            ReleaseNotesStyle.BORDER_COLOR = GlobalColors.CONCRETE;
        }

        // Get Data Wizard Styles
        {
            GetDataWizardStyle.PROJECT_NAME_COLOR = GlobalColors.TOPAZ_LONDON_BLUE;
            GetDataWizardStyle.PANE_BORDER_COLOR = GlobalColors.SMOKE;
            GetDataWizardStyle.SPLIT_PANE_TITLE_COLOR = GlobalColors.HEMATITE;
            GetDataWizardStyle.SELECTED_BACKGROUND_COLOR = GlobalColors.PARADISE_BEACH_WATER;
            GetDataWizardStyle.SELECTED_FOREGROUND_COLOR = GlobalColors.WHITE;
            GetDataWizardStyle.UNSELECTED_TITLE_FOREGROUND_COLOR = GlobalColors.HEMATITE;
            GetDataWizardStyle.UNSELECTED_PROPERTY_FOREGROUND_COLOR = GlobalColors.HEMATITE;
            GetDataWizardStyle.SEARCH_COMPONENT_BACKGROUND_COLOR = GlobalColors.WHITE;
            GetDataWizardStyle.SEARCH_COMPONENT_BORDER_COLOR = GlobalColors.SILVER;
            GetDataWizardStyle.PROPERTY_BORDER_COLOR = GlobalColors.SILVER;
        }

        // Discovery Tool Proxy View
        {
            DiscoveryProxyViewStyle.TABLE_BACKGROUND = GlobalColors.GOLDEN_FIZZ;
        }

        // Discovery Transaction Panels
        {
            DiscoveryTransactionViewStyle.HEADER_TABLE_HEADER_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
        }


        // Modal Dialog
        {
            ModalDialogStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
            ModalDialogStyle.BORDER_COLOR = GlobalColors.GAINSBORO;
        }

        // Git Dialog
        {
            GitDialogStyle.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GitDialogStyle.SECONDARY_BACKGROUND_COLOR = GlobalColors.WHITE;
            GitDialogStyle.BORDER_COLOR = GlobalColors.GAINSBORO;
            GitDialogStyle.SECONDARY_BORDER_COLOR = GlobalColors.GAINSBORO;
            GitDialogStyle.LIST_BACKGROUND_COLOR = GlobalColors.WHITE;
            GitDialogStyle.SEPARATOR_COLOR = GlobalColors.GAINSBORO;
        }

        // HexViewer styles
        {
            HexViewerStyle.HEADER_BACKGROUND = GlobalColors.ASH;
            HexViewerStyle.CHAR_POSITION_TEXT_COLOR = GlobalColors.DARK_GREY_PRIMING;
            HexViewerStyle.BORDER = GlobalStyles.Borders.DEFAULT_COLOR;
            HexViewerStyle.CONTENT_FOREGROUND = GlobalColors.DARK_GREY_PRIMING;
            HexViewerStyle.CONTENT_BACKGROUND = GlobalColors.WHITE;
            HexViewerStyle.ALTERNATIVE_CONTENT_BACKGROUND = GlobalColors.ASH;
            HexViewerStyle.SELECTION_CONTENT_BACKGROUND = GlobalColors.ANAKIWA;
        }

        //DecoratedTitle bar
        {
            TitleBarStyle.closeButtonIconDefaultColor = GlobalColors.BLACK;
            TitleBarStyle.closeButtonIconHoveredColor = GlobalColors.WHITE;
            TitleBarStyle.closeButtonIconDisabledColor = GlobalColors.GAINSBORO;
            TitleBarStyle.backgroundColor = GlobalColors.WHITE;
            TitleBarStyle.inactiveBackgroundColor = TitleBarStyle.backgroundColor;
            TitleBarStyle.foregroundColor = GlobalColors.BLACK;
            TitleBarStyle.inactiveForegroundColor = GlobalColors.GAINSBORO;
            TitleBarStyle.closeButtonBackgroundHoveredColor = GlobalColors.RED;
            TitleBarStyle.buttonBackgroundHoveredColor = GlobalColors.GAINSBORO;
            TitleBarStyle.inactiveBorderColor = GlobalColors.GAINSBORO;
            TitleBarStyle.borderColor = GlobalColors.LIGHT_SLATE_GRAY;

            TitleBarStyle.buttonIconDefaultColor = GlobalColors.BLACK;
            TitleBarStyle.buttonIconHoveredColor = GlobalColors.BLACK;
            TitleBarStyle.buttonIconDisabledColor = GlobalColors.GAINSBORO;
        }

        // FontChooser styles
        {
            FontChooserStyle.DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
        }

        // CheckBoxes
        {
            GlobalStyles.CheckBoxes.DEFAULT_COLOR = GlobalColors.SMOKE;
            GlobalStyles.CheckBoxes.HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
            GlobalStyles.CheckBoxes.DISABLED_COLOR = GlobalColors.CONCRETE;

            GlobalStyles.CheckBoxes.DEFAULT_SELECTED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.CheckBoxes.DEFAULT_SELECTED_FONT_COLOR = GlobalColors.WHITE;

            GlobalStyles.CheckBoxes.HOVERED_SELECTED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
            GlobalStyles.CheckBoxes.HOVERED_SELECTED_FONT_COLOR = GlobalColors.WHITE;

            GlobalStyles.CheckBoxes.DISABLED_SELECTED_COLOR = GlobalColors.CONCRETE;
            GlobalStyles.CheckBoxes.DISABLED_SELECTED_FONT_COLOR = GlobalColors.WHITE;
        }

        {
            AssertionDialogStyle.HEADER_LABEL_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
            AssertionDialogStyle.CATEGORY_LIST_BORDER_COLOR = GlobalColors.GAINSBORO;
            AssertionDialogStyle.CATEGORY_LIST_SELECTED_ITEM_BORDER_COLOR = GlobalColors.GAINSBORO;
            AssertionDialogStyle.CATEGORY_LIST_BACKGROUND_COLOR = GlobalColors.WHITE;
            AssertionDialogStyle.CATEGORY_LIST_SELECTED_BACKGROUND_COLOR = GlobalColors.ICEBERG;
            AssertionDialogStyle.ASSERTION_PANEL_BACKGROUND_COLOR = GlobalColors.WHITE;
            AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BACKGROUND_COLOR = GlobalColors.AQUA_SPRING;
            AssertionDialogStyle.ASSERTION_PANEL_BORDER_COLOR = GlobalColors.GAINSBORO;
            AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BORDER_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
            AssertionDialogStyle.ASSERTION_PANEL_DESCRIPTION_COLOR = GlobalColors.DOVE_GRAY;
            AssertionDialogStyle.RIGHT_PANEL_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            AssertionDialogStyle.HOVERED_BACKGROUND_COLOR = GlobalColors.AQUA_SPRING;
            AssertionDialogStyle.SCROLLBAR_THUMB_COLOR = GlobalColors.CONCRETE;
            AssertionDialogStyle.SCROLLBAR_TRACK_COLOR = GlobalColors.WHITE;
        }
        {
            ViewableFileChangeStyle.DELETED_ROW_HIGHLIGHT_COLOR = GlobalColors.VANILLA_ICE;
            ViewableFileChangeStyle.ADDED_ROW_HIGHLIGHT_COLOR = GlobalColors.SNOW_MINT;
        }

        // Add tile dialog
        {
            AddTileDialogStyle.SELECTED_TILE_BACKGROUND_COLOR = GlobalColors.AQUA_SPRING;
            AddTileDialogStyle.SELECTED_TILE_BORDER_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        }
        // Merge conflicts dialog
        {
            MergeConflictTreeProperties.LOCAL_CONFLICT_ROW_BACKGROUND_COLOR = new Color(209, 222, 243);
            MergeConflictTreeProperties.BASE_CONFLICT_ROW_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            MergeConflictTreeProperties.REMOTE_CONFLICT_ROW_BACKGROUND_COLOR = new Color(248, 235, 251);
            MergeConflictTreeProperties.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            MergeConflictTreeProperties.HOVER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            MergeConflictTreeProperties.SELECTED_ROW_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            MergeConflictTreeProperties.INACTIVE_SELECTED_ROW_FOREGROUND_COLOR = new Color(62, 80, 104);
            MergeConflictTreeProperties.RESULT_ADDED_ROW_BACKGROUND_COLOR = new Color(44, 177, 74);
            MergeConflictTreeProperties.RESULT_REMOVED_ROW_BACKGROUND_COLOR = new Color(235, 33, 37);
            MergeConflictTreeProperties.SELECTED_ROW_BORDER_COLOR = GlobalColors.BLACK_EARTH;
            MergeConflictTreeProperties.INACTIVE_SELECTED_ROW_BORDER_COLOR = new Color(182, 190, 203);
        }

        {
            MergeConflictsDialogProperties.TREE_ACTION_PANEL_BORER_COLOR = GlobalStyles.Common.HORIZONTAL_LINE_COLOR;
            MergeConflictsDialogProperties.DEFAULT_BORDER_COLOR = new Color(216, 221, 228);
            MergeConflictsDialogProperties.TREES_PANEL_BACKGROUND = Color.WHITE;
            MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_BACKGROUND = Color.WHITE;
            MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_LABEL_TEXT_COLOR = new Color(31, 40, 52);

        }

        // Merge conflicts dialog buttons
        {
            MergeConflictsButtonStyle.enabledColor = GlobalStyles.Toolbar.ENABLED_COLOR;
            MergeConflictsButtonStyle.enabledBorderColor = GlobalStyles.Toolbar.ENABLED_BORDER_COLOR;
            MergeConflictsButtonStyle.enabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;

            MergeConflictsButtonStyle.hoveredColor = GlobalStyles.Toolbar.HOVERED_COLOR;
            MergeConflictsButtonStyle.hoveredBorderColor = GlobalStyles.Toolbar.HOVERED_BORDER_COLOR;
            MergeConflictsButtonStyle.hoveredTextColor = GlobalStyles.Toolbar.HOVERED_TEXT_COLOR;

            MergeConflictsButtonStyle.disabledColor = GlobalStyles.Toolbar.DISABLED_COLOR;
            MergeConflictsButtonStyle.disabledBorderColor = GlobalStyles.Toolbar.DISABLED_BORDER_COLOR;
            MergeConflictsButtonStyle.disabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;
        }

        // Integration Panel
        {
            IntegrationPanelStyle.TILE_BACKGROUND = GlobalColors.WHITE;
            IntegrationPanelStyle.RIGHT_PANEL_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
            IntegrationPanelStyle.LEFT_PANEL_BACKGROUND = GlobalColors.WHITE;
            IntegrationPanelStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.WHITE;
            IntegrationPanelStyle.SECTION_TITLE_COLOR = GlobalColors.SMOKE;
            IntegrationPanelStyle.TEXT_COLOR = GlobalColors.TUNA;
            IntegrationPanelStyle.OFFLINE_PANEL_TEXT_COLOR = GlobalColors.ALUMINIUM;
        }
    }

}
