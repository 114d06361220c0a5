package com.welvitro.ready.ui.style;

import com.welvitro.ready.util.RoundedCornerBorder;
import com.welvitro.soapui.ui.components.FontFactory;
import net.miginfocom.swing.MigLayout;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;

public class GlobalStyles {

    private static final int DEFAULT_BORDER_ARC = 8;

    public static Color EDIT_CARET_COLOR = new Color(51, 51, 51);
    public static Color readySelectorHeaderColor = Color.WHITE;

    private static Color defaultBorderColor = GlobalColors.GRAY_HARBOR;
    private static Color defaultPanelBackgroundColor = Color.WHITE;
    private static Color defaultDisabledBackgroundColor = new Color(245, 245, 245);
    private static Color headerPanelBackgroundColor = Color.WHITE;
    private static Color emptyPanelBackgroundColor = Color.WHITE;
    private static Color activeBackgroundColor = new Color(255, 251, 221);
    private static Color toolbarBackgroundColor = GlobalColors.SNOW_WHITE_COLOR;
    private static Color defaultFontColor = Color.BLACK;
    private static Color defaultSelectedColor = new Color(154, 230, 255);
    private static Color defaultUnselectedTopColor = new Color(240, 250, 254);
    private static Color defaultUnselectedBottomColor = new Color(224, 244, 252);
    private static Color infoPanelBackgroundColor = GlobalColors.POLAR;
    private static Color warningPanelBackgroundColor = GlobalColors.PEACH_CREAM;
    private static Color errorPanelBackgroundColor = GlobalColors.VANILLA_ICE;

    private static final ComboBoxStyle defaultComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle gitPanelComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle dataTypeComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle paginationComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle toolbarDropDownStyle = new ComboBoxStyle();
    private static final ComboBoxStyle authComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle tableComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle serviceVSetupViewComboBoxStyle = new ComboBoxStyle();
    private static final ComboBoxStyle comboBoxWithRoundBordersStyle = new ComboBoxStyle();

    public static Color getDefaultBorderColor() {
        return defaultBorderColor;
    }

    public static Color defaultBorderColor() {
        return defaultBorderColor;
    }

    public static void setDefaultBorderColor(Color color) {
        defaultBorderColor = color;
    }

    public static Color getDefaultPanelBackgroundColor() {
        return defaultPanelBackgroundColor;
    }

    public static Color defaultPanelBackgroundColor() {
        return defaultPanelBackgroundColor;
    }

    public static void setDefaultPanelBackgroundColor(Color color) {
        defaultPanelBackgroundColor = color;
    }

    public static void setDefaultDisabledBackgroundColor(Color color) {
        defaultDisabledBackgroundColor = color;
    }

    public static void setHeaderPanelBackgroundColor(Color color) {
        headerPanelBackgroundColor = color;
    }

    public static Color getEmptyPanelBackgroundColor() {
        return emptyPanelBackgroundColor;
    }

    public static void setEmptyPanelBackgroundColor(Color color) {
        emptyPanelBackgroundColor = color;
    }

    public static void setActiveBackgroundColor(Color color) {
        activeBackgroundColor = color;
    }

    public static Color getToolbarBackgroundColor() {
        return toolbarBackgroundColor;
    }

    public static void setToolbarBackgroundColor(Color color) {
        toolbarBackgroundColor = color;
    }

    public static Color getDefaultFontColor() {
        return defaultFontColor;
    }

    public static void setDefaultFontColor(Color color) {
        defaultFontColor = color;
    }

    public static Color getDefaultSelectedColor() {
        return defaultSelectedColor;
    }

    public static Color defaultSelectedColor() {
        return defaultSelectedColor;
    }

    public static void setDefaultSelectedColor(Color color) {
        defaultSelectedColor = color;
    }

    public static Color getDefaultUnselectedTopColor() {
        return defaultUnselectedTopColor;
    }

    public static void setDefaultUnselectedTopColor(Color color) {
        defaultUnselectedTopColor = color;
    }

    public static void setDefaultUnselectedBottomColor(Color color) {
        defaultUnselectedBottomColor = color;
    }

    public static Color infoPanelBackgroundColor() {
        return infoPanelBackgroundColor;
    }

    public static void setInfoPanelBackgroundColor(Color color) {
        infoPanelBackgroundColor = color;
    }

    public static Color warningPanelBackgroundColor() {
        return warningPanelBackgroundColor;
    }

    public static void setWarningPanelBackgroundColor(Color color) {
        warningPanelBackgroundColor = color;
    }

    public static Color errorPanelBackgroundColor() {
        return errorPanelBackgroundColor;
    }

    public static void setErrorPanelBackgroundColor(Color color) {
        errorPanelBackgroundColor = color;
    }

    public static ComboBoxStyle getDefaultComboBoxStyle() {
        return defaultComboBoxStyle;
    }

    public static ComboBoxStyle getGitPanelComboBoxStyle() {
        return gitPanelComboBoxStyle;
    }

    public static ComboBoxStyle getDataTypeComboBoxStyle() {
        return dataTypeComboBoxStyle;
    }

    public static ComboBoxStyle getPaginationComboBoxStyle() {
        return paginationComboBoxStyle;
    }

    public static ComboBoxStyle getToolbarDropDownStyle() {
        return toolbarDropDownStyle;
    }

    public static ComboBoxStyle getAuthComboBoxStyle() {
        return authComboBoxStyle;
    }

    public static ComboBoxStyle getTableComboBoxStyle() {
        return tableComboBoxStyle;
    }

    public static ComboBoxStyle getServiceVSetupViewComboBoxStyle() {
        return serviceVSetupViewComboBoxStyle;
    }

    public static ComboBoxStyle getComboBoxWithRoundBordersStyle() {
        return comboBoxWithRoundBordersStyle;
    }

    public static Color headerColor() {
        return Text.HEADER_COLOR;
    }

    public static Color subtleInformationColor() {
        return Fonts.LIGHT_COLOR;
    }

    public static Font titleFont() {
        return FontFactory.createSemibold(14);
    }

    public static Font subTitleFont() {
        return Fonts.createRegular(13);
    }

    public static Color getTransparent() {
        return GlobalColors.TRANSPARENT_COLOR;
    }

    public static int defaultBorderArc() {
        return DEFAULT_BORDER_ARC;
    }

    public static LayoutManager growFillLayout() {
        return new MigLayout("ins 0, fill, wrap 1", "[grow, fill]");
    }

    public static class Common {

        public static Color BACKGROUND_COLOR = Color.WHITE;
        public static Color ALTERNATIVE_BACKGROUND_COLOR = Color.WHITE;
        public static Color ERROR_BACKGROUND_COLOR = GlobalColors.POMEGRANATE;
        public static Color ERROR_TEXT_COLOR = GlobalColors.WHITE;
        public static Color PASSED_BACKGROUND_COLOR = GlobalColors.AGAVA;
        public static Color PASSED_TEXT_COLOR = GlobalColors.WHITE;
        public static Color BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color BACKGROUND_SELECTED_COLOR = Color.decode("#D9EEF1");
        public static Color BACKGROUND_SELECTED_PANEL_COLOR = Color.decode("#EBFAFC");
        public static Color BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
        public static Color ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SOAPUI_THEME_BACKGROUND_COLOR = new Color(240, 240, 240);
        public static Color INSPECTOR_HEADER_BACKGROUND = new Color(255, 255, 255);
        public static Color TEXT_FIELD_BACKGROUND = Color.WHITE;
        public static Color EXTERNAL_LINK_FOREGROUND = new Color(0, 89, 168);
        public static Color BORDER_COLOR_SELECTED = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color LIGHT_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color HELP_LINK_PANEL_BORDER = GlobalColors.GRAY_HARBOR;
        public static Color BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color HORIZONTAL_LINE_COLOR = GlobalColors.GAINSBORO;
    }

    public static class Text {

        public static Color HEADER_COLOR = Color.decode("#707070");
    }

    public static class Dialog {

        public static Color DARK_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color DIALOG_BORDER_COLOR = GlobalColors.BLACK;
        public static Color DIALOG_INFO_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static final int CONTENT_HORIZONTAL_PADDING = 20;
        public static final int CONTENT_VERTICAL_PADDING = 16;
    }

    public static class Button {

        public static Color ENABLED_COLOR_USUAL = Color.WHITE;
        public static Color HOVERED_DESKTOP_BUTTON_BORDER = GlobalColors.SMOKE;
        public static Color WHITE_BACKGROUND_COLOR = Color.WHITE;
        public static Color ENABLED_COLOR_WHITE = Color.WHITE;
        public static Color ENABLED_BORDER_COLOR_WHITE = GlobalColors.SMOKE;
        public static Color ENABLED_TEXT_COLOR_WHITE = GlobalColors.PARADISE_BEACH_WATER;
        public static Color HOVERED_WHITE_BUTTON_COLOR = Color.decode("#EBFAFC");
        public static Color HOVERED_WHITE_BUTTON_TEXT = GlobalColors.BLACK_EARTH;
        public static Color DISABLED_COLOR = GlobalColors.ASH;
        public static Color DISABLED_BORDER_COLOR = GlobalColors.ASH;
        public static Color DISABLED_TEXT_COLOR = GlobalColors.SLATE_GRAY;
        public static Color HOVERED_COLOR_WHITE = Color.decode("#EAF7F9");
        public static Color HOVERED_BORDER_COLOR_WHITE = GlobalColors.PARADISE_BEACH_WATER;
        public static Color HOVERED_TEXT_COLOR_WHITE = Color.decode("#008A9C");
        public static Color DISABLED_COLOR_USUAL = Color.WHITE;
        public static Color DISABLED_BORDER_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color DISABLED_TEXT_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color DISABLED_COLOR_PRIMARY = GlobalColors.GAINSBORO;
        public static Color DISABLED_BORDER_COLOR_PRIMARY = GlobalColors.GAINSBORO;
        public static Color DISABLED_TEXT_COLOR_PRIMARY = GlobalColors.SMOKE;
        public static Color ENABLED_BORDER_COLOR_DARK = GlobalColors.BLACK_EARTH;
        public static Color ENABLED_BORDER_COLOR_LIGHT = GlobalColors.GAINSBORO;
        public static Color ENABLED_BORDER_COLOR_USUAL = GlobalColors.GAINSBORO;
        public static Color ENABLED_COLOR_DARK = GlobalColors.BLACK_EARTH;
        public static Color ENABLED_COLOR_LIGHT = GlobalColors.WHITE;
        public static Color ENABLED_TEXT_COLOR_LIGHT = GlobalColors.BLACK_EARTH;
        public static Color ENABLED_TEXT_COLOR_USUAL = GlobalColors.BLACK_EARTH;
        public static Color EXTERNAL_LINK_COLOR = new Color(0, 89, 168);
        public static Color EXTERNAL_LINK_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color HOVERED_BORDER_COLOR_DARK = GlobalColors.DARK_GREY_PRIMING;
        public static Color HOVERED_BORDER_COLOR_LIGHT = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color HOVERED_BORDER_COLOR_PRIMARY = GlobalColors.OCEAN;
        public static Color HOVERED_BORDER_COLOR_USUAL = GlobalColors.PARADISE_BEACH_WATER;
        public static Color HOVERED_COLOR_DARK = GlobalColors.DARK_GREY_PRIMING;
        public static Color HOVERED_COLOR_LIGHT = GlobalColors.SNOW_WHITE_COLOR;
        public static Color HOVERED_COLOR_PRIMARY = GlobalColors.OCEAN;
        public static Color HOVERED_COLOR_USUAL = Color.decode("#EAF7F9");
        public static Color HOVERED_TEXT_COLOR_LIGHT = GlobalColors.BLACK_EARTH;
        public static Color HOVERED_TEXT_COLOR_PRIMARY = GlobalColors.WHITE;
        public static Color HOVERED_TEXT_COLOR_USUAL = GlobalColors.BLACK_EARTH;
        public static Color HOVERED_WHITE_BUTTON_BORDER = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class TextField {

        public static Color ENABLED_COLOR = Color.WHITE;
        public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color BORDER_COLOR_ACTIVE = GlobalColors.PARADISE_BEACH_WATER;
        public static Color DISABLED_COLOR = GlobalColors.ASH;
        public static Color HINT_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class ComboBox {

        public static Color ENABLED_COLOR = Color.WHITE;
        public static Color HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color FOREGROUND_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color SELECTED_COLOR = Color.decode("#D9EEF1");
        public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color DISABLED_BACKGROUND_COLOR = GlobalColors.ASH;
        public static Color DISABLED_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color DISABLED_BORDER_COLOR = GlobalColors.ASH;
        public static Color TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color BORDER_COLOR_ACTIVE = GlobalColors.PARADISE_BEACH_WATER;
    }

    public static class Fonts {

        public static Color REGULAR_COLOR = Color.BLACK;
        public static Color REGULAR_LABEL_COLOR = Color.BLACK;
        public static Color LIGHT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color TITLE_COLOR = GlobalColors.BLACK_EARTH;
        public static Color CONTROL_TITLE_COLOR = GlobalColors.BLACK_EARTH;
        public static Color DISABLE_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color EXTERNAL_LINK_COLOR = new Color(0, 89, 168);
        public static Color SUB_TITLE_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        public static Font createRegular(int size) {
            return FontFactory.createRegular(size);
        }

        public static Font createSemiboldRegular() {
            return FontFactory.createSemibold();
        }
    }

    public static class Table {

        public static Color BACKGROUND_COLOR = Color.WHITE;
        public static Color LOCKED_BACKGROUND_COLOR = Color.WHITE;
        public static Color LIGHT_HEADER_BACKGROUND_COLOR = Color.WHITE;
        public static Color LIGHT_HEADER_FOREGROUND_COLOR = new Color(86, 86, 86);
        public static Color HEADER_ALT_BACKGROUND_COLOR = GlobalColors.ASH;
        public static Color HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color HOVERED_BACKGROUND_COLOR = Color.decode("#EAF7F9");
        public static Color LOCKED_HOVERED_BACKGROUND_COLOR = Color.decode("#EAF7F9");
        public static Color SELECTED_BACKGROUND_COLOR = Color.decode("#D9EEF1");
        public static Color LIGHT_SELECTED_BACKGROUND_COLOR = new Color(219, 239, 251);
        public static Color EDITED_BACKGROUND_COLOR = Color.WHITE;
        public static Color FOREGROUND_COLOR = Color.BLACK;
        public static Color LOCKED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        public static Color LOCKED_HOVERED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        public static Color HEADER_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        public static Color HOVERED_FOREGROUND_COLOR = Color.BLACK;
        public static Color EDITED_FOREGROUND_COLOR = Color.BLACK;
        public static Color GRID_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color HEADER_GRID_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color FOCUSED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color LOCKED_HOVERED_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color SELECTED_FOREGROUND_COLOR = Color.BLACK;
    }

    public static class TreeStyle {

        public static Color OUTER_BORDER_COLOR = new Color(142, 184, 207);
        public static Color BACKGROUND_COLOR = new Color(255, 255, 255);
        public static Color BORDER_COLOR = new Color(182, 190, 203);
        public static Color SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);
    }

    public static class TreeNodeStyle {

        public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SEPARATOR_COLOR = new Color(216, 221, 228);
        public static Color HOVER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color HOVER_BACKGROUND_COLOR = Color.decode("#EBFAFC");
        public static Color SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECTED_BACKGROUND_COLOR = Color.decode("#8EB8CF");
        public static Color INACTIVE_SELECTED_FOREGROUND_COLOR = new Color(62, 80, 104);
        public static Color INACTIVE_SELECTED_BACKGROUND_COLOR = GlobalColors.GAINSBORO;
    }

    public static class NavigatorStyle {

        public static Color BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECTED_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        public static Color SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color ACTIVE_BORDER_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.WHITE;
    }

    public static class NavigatorWithSearchBar {

        public static Color BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
    }

    public static class SplitPane {

        public static Color DEFAULT_BACKGROUND_COLOR = Color.WHITE;
        public static Color HOVER_BACKGROUND_COLOR = GlobalColors.GAINSBORO;
        public static Color RESIZE_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        public static Color HOVER_POINT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class MenuItems {

        public static Color MAINMENU_FOREGROUND = Color.BLACK;
        public static Color MAINMENU_BACKGROUND = GlobalColors.DRY_GROUND;
        public static Color MAINMENU_HOVER_BACKGROUND = GlobalColors.ASH;
        public static Color BACKGROUND = new Color(248, 248, 248);
        public static Color FOREGROUND = Color.BLACK;
        public static Color SELECTION_BACKGROUND = new Color(85, 115, 170);
        public static Color SELECTION_FOREGROUND = Color.WHITE;
        public static Color DISABLED_FOREGROUND = new Color(170, 170, 170);
        public static Color SEPARATOR_BACKGROUND = GlobalColors.WHITE;
        public static Color SEPARATOR_FOREGROUND = GlobalColors.NATIVE_GRAY;
    }

    public static class ProjectInfoPanel {

        public static Color TITLE_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color EMPTY_DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.SMOKE;
        public static Color DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color BUTTONS_FONT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color MODULE_PANEL_LABEL_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class AutomationPanel {

        public static Color PANEL_BACKGROUND_COLOR = Color.decode("#FFFFFF");
        public static Color PANEL_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color DESCRIPTION_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color AUTOMATION_LABEL_FONT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class Wizard {

        public static Color BACKGROUND_COLOR = Color.WHITE;
        public static Color COMMON_ASSERTION_ITEM_BACKGROUND = new Color(244, 244, 244);
        public static Color COMMON_ASSERTION_ITEM_BORDER_COLOR = new Color(244, 244, 244);
        public static Color SELECTOR_PANEL_BACKGROUND = Color.WHITE;
        public static Color SELECTOR_BACKGROUND = Color.WHITE;
        public static Color SELECTOR_BORDER_COLOR = Color.decode("#1270AA");
        public static Color BUTTON_FOREGROUND = GlobalColors.PARADISE_BEACH_WATER;
        public static Color BUTTON_HOVERED_FOREGROUND = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color HEADER_COLOR = Color.decode("#707070");
        public static Color SELECT_BUTTON_BACKGROUND_COLOR = Color.WHITE;
        public static Color SELECT_BUTTON_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = Color.WHITE;
        public static Color SELECT_BUTTON_BORDER_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECT_BUTTON_HOVERED_BORDER_COLOR = GlobalColors.BLACK_EARTH;
        public static Color HELP_LINK_PANEL_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color STEP_HEADER_COLOR = new Color(0, 120, 170);
        public static Color STEP_HEADER_DELIMITER_COLOR = Color.WHITE;
        public static Color BUTTONS_PANEL_DELIMITER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color SELECTED_TILE_BORDER_COLOR = Color.WHITE;
        public static Color FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
    }

    public static class StepLabel {

        public static Color DONE_COLOR = DefaultThemePalette.COLOR_GREEN_02;
        public static Color DONE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color DONE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color DONE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GREEN_02;
        public static Color ACTIVE_COLOR = DefaultThemePalette.COLOR_BLUE_02;
        public static Color ACTIVE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color ACTIVE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color ACTIVE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_BLUE_02;
        public static Color FUTURE_STEP_COLOR = DefaultThemePalette.COLOR_WHITE_02;
        public static Color FUTURE_STEP_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GRAY_02;
        public static Color FUTURE_STEP_INDEX_BACKGROUND = DefaultThemePalette.COLOR_GRAY_01;
        public static Color FUTURE_STEP_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_02;
    }

    public static class ProgressBar {

        public static Color FOREGROUND = Color.decode("#5573AA");
        public static Color BACKGROUND = GlobalColors.ASH;
    }

    public static class DescriptionPanel {

        public static Color BACKGROUND_COLOR = GlobalColors.RIVER_MOTHER_OF_PEARL;
        public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
    }

    public static class Dashboard {

        public static String TILE_BACKGROUND = "#" + Integer.toHexString(Color.WHITE.getRGB());
        public static Color ICON_COLOR = GlobalColors.BLACK_EARTH;
        public static Color ICON_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    }

    public static class RefactoringDefinition {

        public static Color BACKGROUND = Color.WHITE;
        public static Color TITLE_FOREGROUND = Color.GRAY;
        public static Color COLOR_OK = Color.BLACK;
        public static String RestRefactoringCss = "/css/rest-refactoring.css";
    }

    public static class SearchField {

        public static Color BACKGROUND_COLOR = Color.WHITE;
        public static Color ACTIVE_BORDER_COLOR = GlobalColors.CURIOUS_BLUE;
        public static Color BORDER_COLOR = new Color(215, 215, 215);
        public static Color PLACEHOLDER_TEXT_COLOR = new Color(182, 190, 203);
        public static Color MARKER_BACKGROUND_COLOR = GlobalColors.YELLOW;
    }

    public static class Borders {

        public static Color ENABLED_COLOR = GlobalColors.SMOKE;
        public static Color HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color DEFAULT_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color SELECTED_COLOR = Color.decode("#8EB8CF");
        public static Color TITLED_BORDER_TEXT_COLOR = GlobalColors.DIRTY_SAPPHIRE;
    }

    public static class ScreeLevelButton {

        public static Color ENABLED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color ENABLED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color ENABLED_TEXT_COLOR = Color.WHITE;
        public static Color HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color HOVERED_BORDER_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color HOVERED_TEXT_COLOR = Color.WHITE;
    }

    public static class Assertion {

        public static Color VALID_STATUS_COLOR = Color.decode("#EDF4E5");
        public static Color FAILED_STATUS_COLOR = Color.decode("#F8E5E5");
        public static Color UNKNOWN_STATUS_COLOR = GlobalColors.ASH;
        public static Color FAILED_SMART_ASSERTION_VALUE_COLOR = GlobalColors.RED;
        public static Color DARK_BLIND_TEXT_COLOR = GlobalColors.WHITE;
        public static Color FAILED_STATUS_COLOR_BLIND = DefaultThemePalette.COLOR_RED_08;
        public static Color VALID_STATUS_COLOR_BLIND = DefaultThemePalette.COLOR_BLUE_04;
        public static Color VALID_STATUS_COLOR_DARK_BLIND = DarkThemePalette.COLOR_BLUE_04;
    }

    public static class TabbedPaneControl {

        public static Color HEADER_BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color FOREGROUND_COLOR = GlobalColors.BLACK;
        public static Color BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color SELECTED_BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK;
        public static Color SELECTED_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color DISABLED_FOREGROUND_COLOR = GlobalColors.CONCRETE;
        public static Color DISABLED_BACKGROUND_COLOR = GlobalColors.ASH;
    }

    public static class KafkaMessagePanel {

        public static Color HEADER_TITLE_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class RSyntaxTextArea {

        public static Color BACKGROUND_COLOR = Color.WHITE;
        public static Color FOREGROUND_COLOR = new Color(0x000000);
        public static Color CARET_COLOR = new Color(51, 51, 51);
        public static Color SELECTION_COLOR = new Color(0xC8C8FF);
        public static Color MARK_OCCURRENCES_COLOR = new Color(0xE0E0E0);
        public static Color TAB_LINE_COLOR = new Color(0x808080);
        public static Color SELECTED_TEXT_COLOR = new Color(0x000000);
        public static Color MARGIN_LINE_COLOR = new Color(0xFFE0E0);
        public static Color MATCHED_BRACKET_BG_COLOR = new Color(0xEAEAFF);
        public static Color MATCHED_BRACKET_BORDER_COLOR = new Color(0x000080);
        public static Color CURRENT_LINE_COLOR = new Color(0xFFFFAA);
        public static Color HYPERLINK_FG = new Color(0xFF);
        public static Color DISABLED_TEXT_COLOR = new Color(0xAAAAAA);
        public static Color[] SECONDARY_LANGUAGE_BACKGROUNDS = new Color[3];
        public static Color[] STYLES = new Color[39];

        static {
            SECONDARY_LANGUAGE_BACKGROUNDS[0] = new Color(0xFFF0CC);
            SECONDARY_LANGUAGE_BACKGROUNDS[1] = new Color(0xDAFEDA);
            SECONDARY_LANGUAGE_BACKGROUNDS[2] = new Color(0xFFE0F0);
            STYLES[0] = DefaultThemePalette.COLOR_BLACK;
            STYLES[1] = DefaultThemePalette.COLOR_GREEN_05;
            STYLES[2] = DefaultThemePalette.COLOR_GREEN_05;
            STYLES[3] = DefaultThemePalette.COLOR_RED_04;
            STYLES[4] = DefaultThemePalette.COLOR_ORANGE_02;
            STYLES[5] = DefaultThemePalette.COLOR_GRAY_07;
            STYLES[6] = DefaultThemePalette.COLOR_BLUE_03;
            STYLES[7] = DefaultThemePalette.COLOR_BLUE_03;
            STYLES[8] = DefaultThemePalette.COLOR_ORANGE_03;
            STYLES[9] = DefaultThemePalette.COLOR_VIOLET_01;
            STYLES[10] = DefaultThemePalette.COLOR_VIOLET_01;
            STYLES[11] = DefaultThemePalette.COLOR_VIOLET_01;
            STYLES[12] = DefaultThemePalette.COLOR_VIOLET_01;
            STYLES[13] = DefaultThemePalette.COLOR_MAGENTA_01;
            STYLES[14] = DefaultThemePalette.COLOR_MAGENTA_01;
            STYLES[15] = DefaultThemePalette.COLOR_MAGENTA_01;
            STYLES[16] = DefaultThemePalette.COLOR_CYAN_01;
            STYLES[17] = DefaultThemePalette.COLOR_ORANGE_04;
            STYLES[18] = DefaultThemePalette.COLOR_CYAN_02;
            STYLES[19] = DefaultThemePalette.COLOR_GRAY_07;
            STYLES[21] = DefaultThemePalette.COLOR_GRAY_07;
            STYLES[22] = DefaultThemePalette.COLOR_RED_05;
            STYLES[23] = DefaultThemePalette.COLOR_RED_06;
            STYLES[24] = DefaultThemePalette.COLOR_GRAY_07;
            STYLES[25] = DefaultThemePalette.COLOR_RED_05;
            STYLES[26] = DefaultThemePalette.COLOR_BLUE_03;
            STYLES[27] = DefaultThemePalette.COLOR_CYAN_03;
            STYLES[28] = DefaultThemePalette.COLOR_MAGENTA_01;
            STYLES[29] = DefaultThemePalette.COLOR_GREEN_06;
            STYLES[30] = DefaultThemePalette.COLOR_ORANGE_03;
            STYLES[31] = DefaultThemePalette.COLOR_GRAY_07;
            STYLES[32] = DefaultThemePalette.COLOR_CYAN_01;
            STYLES[33] = DefaultThemePalette.COLOR_ORANGE_05;
            STYLES[34] = DefaultThemePalette.COLOR_CYAN_01;
            STYLES[35] = DefaultThemePalette.COLOR_OLIVE_01;
            STYLES[36] = DefaultThemePalette.COLOR_OLIVE_01;
            STYLES[37] = DefaultThemePalette.COLOR_OLIVE_01;
            STYLES[38] = DefaultThemePalette.COLOR_OLIVE_01;
        }
    }

    public static class MultiConfigurationPanelHeader {

        public static Color BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color SPACING_PANEL_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color DISABLED_LABEL_FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        public static Color DISABLED_LABEL_BACKGROUND_COLOR = GlobalColors.ASH;
        public static Color DISABLED_CONTAINER_BORDER_COLOR = GlobalColors.SMOKE;
        public static Color COMBOBOX_BORDER_COLOR = GlobalColors.SMOKE;
    }

    public static class MultiConfigurationMessagePanel {

        public static Color EXTERNAL_BORDER_DEFAULT_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color EXTERNAL_BORDER_SELECTED_COLOR = Color.decode("#8EB8CF");
        public static Color COLLAPSABLE_MESSAGE_PANEL_TITLE_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color COLLAPSABLE_MESSAGE_PANEL_TITLE_SELECTED_BACKGROUND_COLOR = Color.decode("#D9EEF1");
        public static Color COLLAPSABLE_MESSAGE_PANEL_TITLE_COLOR = GlobalColors.BLACK_EARTH;
        public static Color COLLAPSABLE_MESSAGE_PANEL_HOVERED_TITLE_COLOR = GlobalColors.BLACK_EARTH;
        public static Color COLLAPSABLE_MESSAGE_PANEL_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color DATA_HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color DATA_HEADER_SELECTED_BACKGROUND_COLOR = Color.decode("#D9EEF1");
        public static Color DATA_HEADER_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color DATA_HEADER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color MESSAGE_AREA_BACKGROUND_COLOR = Color.WHITE;
        public static Color MESSAGE_AREA_SELECTED_BACKGROUND_COLOR = Color.decode("#EBFAFC");
    }

    public static class LogArea {

        public static Color SELECTED_ITEM_BACKGROUND = DefaultThemePalette.COLOR_WHITE_01;
        public static Color ERROR_TEXT_COLOR = DefaultThemePalette.COLOR_RED_01;
        public static Color INFO_TEXT_COLOR = DefaultThemePalette.COLOR_GREEN_01;
        public static Color WARN_TEXT_COLOR = DefaultThemePalette.COLOR_ORANGE_01;
        public static Color DEBUG_TEXT_COLOR = DefaultThemePalette.COLOR_BLUE_01;
    }

    public static class AddFlyoutMenu {

        public static Color EXPANDED_AREA_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color HOVERED_BACKGROUND = Color.decode("#EAF7F9");
        public static Color CONTENT_BUTTON_BORDER_COLOR = GlobalColors.SMOKE;
        public static Color HOVERED_TEXT_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color SEARCH_FIELD_BACKGROUND_COLOR = Color.WHITE;
        public static Color SEARCH_FIELD_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        public static Color DISABLED_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color DISABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color DISABLED_TEXT_COLOR = GlobalColors.CONCRETE;
        public static final int CONTENT_FONT_STYLE = Font.PLAIN;
        public static Color HEADER_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class DesktopPanelStyles {

        public static Color SELECTED_TAB_COLOR = new Color(154, 230, 255);
        public static Color SELECTED_TAB_BOTTOM_COLOR = new Color(154, 230, 255);
        public static Color SELECTED_TAB_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color SELECTABLE_HOVER_TOP_COLOR = new Color(240, 250, 254);
        public static Color SELECTABLE_HOVER_BOTTOM_COLOR = new Color(216, 234, 242);
        public static Color DEFAULT_DISPATCH_TOP_COLOR = new Color(255, 255, 255);
        public static Color DEFAULT_DISPATCH_BOTTOM_COLOR = new Color(242, 242, 242);
        public static Color DEFAULT_TAB_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color DEFAULT_TAB_COLOR = Color.WHITE;
        public static Color DEFAULT_TAB_BOTTOM_COLOR = new Color(242, 242, 242);
        public static Color DEFAULT_TAB_HOVER_COLOR = new Color(255, 255, 255);
        public static Color DEFAULT_TAB_HOVER_BOTTOM_COLOR = new Color(233, 233, 233);
        public static Color BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color TRANSACTION_LOG_TOP_PANEL_COLOR = new Color(244, 246, 247);
        public static Color BACKGROUND_PROGRESS_BAR_COLOR = new Color(241, 241, 241);

        public static Border roundedBorder() {
            return new RoundedCornerBorder(getDefaultBorderColor(), DEFAULT_BORDER_ARC);
        }
    }

    public static class JUndoableTextArea {

        public static Color BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        public static Color DISABLED_TEXT_COLOR = DefaultThemePalette.COLOR_GRAY_03;
        public static Color BORDER_COLOR = DefaultThemePalette.COLOR_GRAY_04;
        public static Color TEXT_COLOR = GlobalColors.BLACK_EARTH;
    }

    public static class SecureColors {

        public static Color GRAY_BACKGROUND = new Color(244, 244, 244);
        public static Color GRAY_FOREGROUND = new Color(85, 85, 85);
    }

    public static class SVPColors {

        public static Color UNSELECTED_ROW_BACKGROUD = Color.WHITE;
        public static Color SELECTED_ROW_BACKGROUD = new Color(238, 238, 238);
        public static Color HIGHLIGHTED_ROW_BACKGROUD = new Color(219, 239, 251);
        public static Color UNSELECTED_ROW_FOREGROUD = Color.BLACK;
        public static Color SELECTED_ROW_FOREGROUD = Color.WHITE;
    }

    public static class AuthFormColors {

        public static Color BORDER_COLOR = new Color(121, 121, 121);
        public static Color BACKGROUND_COLOR = new Color(228, 228, 228);
    }

    public static class UserProfileColors {

        public static Color TITLE_FOREGROUND = GlobalColors.BLACK_EARTH;
        public static Color SUBTITLE_FOREGROUND = GlobalColors.LIGHT_SLATE_GRAY;
    }

    public static class Icons {

        public static Color DEFAULT = GlobalColors.BLACK_EARTH;
        public static Color HOVER = GlobalColors.PARADISE_BEACH_WATER;
        public static Color DISABLE = GlobalColors.CONCRETE;
        public static Color PASS_STATE = DefaultThemePalette.COLOR_GREEN_03;
        public static Color PASS_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_BLUE_04;
        public static Color FAIL_STATE = DefaultThemePalette.COLOR_RED_07;
        public static Color FAIL_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_RED_08;
        public static Color NAVIGATOR_DEFAULT_DARK_COLOR = GlobalColors.DARK_GREY_PRIMING;
        public static Color NAVIGATOR_DEFAULT_DARK_ONE_COLORED_ICON_COLOR = GlobalColors.DARK_GREY_PRIMING;
        public static Color NAVIGATOR_DEFAULT_LIGHT_COLOR = GlobalColors.WHITE;
        public static Color NAVIGATOR_DISABLED_DARK_COLOR = GlobalColors.CONCRETE;
        public static Color NAVIGATOR_DISABLED_LIGHT_COLOR = GlobalColors.WHITE;
        public static Color NAVIGATOR_ANIMATED_ICON_ACCENT_COLOR = GlobalColors.DARK_GREY_PRIMING;
        public static Color NAVIGATOR_ANIMATED_ICON_NON_ACCENT_COLOR = GlobalColors.CONCRETE;

        public static class ThemeColorsTransformation {

            public static Color COLOR_TRANSFORMATION_1 = DefaultThemePalette.COLOR_WHITE_03;
            public static Color COLOR_TRANSFORMATION_2 = GlobalColors.EUPHORBIA_MARGINATA;
            public static Color COLOR_TRANSFORMATION_3 = GlobalColors.SNOW_WHITE_COLOR;
            public static Color COLOR_TRANSFORMATION_4 = GlobalColors.MURENA;
            public static Color COLOR_TRANSFORMATION_5 = GlobalColors.PARADISE_BEACH_WATER;
            public static Color COLOR_TRANSFORMATION_6 = GlobalColors.CONCRETE;
            public static Color COLOR_TRANSFORMATION_7 = GlobalColors.LIGHT_SLATE_GRAY;
            public static Color COLOR_TRANSFORMATION_8 = GlobalColors.TORY_BLUE;
            public static Color COLOR_TRANSFORMATION_9 = GlobalColors.CHATAMS_BLUE;
            public static Color COLOR_TRANSFORMATION_10 = GlobalColors.SMOKE;
            public static Color COLOR_TRANSFORMATION_11 = GlobalColors.CONCRETE;
            public static Color COLOR_TRANSFORMATION_12 = GlobalColors.MOUNT_LAKE_MOSS;
            public static Color COLOR_TRANSFORMATION_13 = GlobalColors.VENICE_BLUE;
            public static Color COLOR_TRANSFORMATION_14 = DefaultThemePalette.COLOR_RED_07;
            public static Color COLOR_TRANSFORMATION_15 = GlobalColors.CONCRETE;
            public static Color COLOR_TRANSFORMATION_16 = GlobalColors.BLACK_EARTH;
            public static Color COLOR_TRANSFORMATION_17 = GlobalColors.DARK_GREY_PRIMING;
            public static Color COLOR_TRANSFORMATION_18 = GlobalColors.LIGHT_SLATE_GRAY;
            public static Color COLOR_TRANSFORMATION_19 = GlobalColors.ALIZARIN_CRIMSON;
            public static Color COLOR_TRANSFORMATION_20 = GlobalColors.BLACK_EARTH;
            public static Color COLOR_TRANSFORMATION_21 = GlobalColors.PARADISE_BEACH_WATER;
            public static Color COLOR_TRANSFORMATION_22 = GlobalColors.MOUNT_LAKE_MOSS;
            public static Color COLOR_TRANSFORMATION_23 = GlobalColors.WHITE;
            public static Color COLOR_TRANSFORMATION_24 = GlobalColors.BLACK_EARTH;
            public static Color COLOR_TRANSFORMATION_25 = GlobalColors.EUPHORBIA_MARGINATA;
            public static Color COLOR_TRANSFORMATION_26 = GlobalColors.PARADISE_BEACH_WATER;
            public static Color COLOR_TRANSFORMATION_27 = GlobalColors.PARADISE_BEACH_WATER;
        }

        public static class ServiceV {

            public static Color VIRT_ACTION_DEFAULT = GlobalColors.TOPAZ_LONDON_BLUE;
            public static Color VIRT_RESPONSE_DEFAULT = GlobalColors.ROCK_OIL;
            public static Color VIRT_RESPONSE_SELECTED_DEFAULT = GlobalColors.RIVER_MOTHER_OF_PEARL;
        }
    }

    public static class LoadTest {

        public static Color MID_BACKGROUND_COLOR = Color.WHITE;
        public static Color UNSELECTED_TOP_COLOR = GlobalColors.FOAM;
        public static Color COMPONENT_BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color TOP_PANEL_ACTIVE_COLOR = GlobalColors.SCOTCH_MIST;
        public static Color PICKER_BACKGROUND_COLOR = GlobalColors.WHITE;
        public static Color SELECTED_MONITOR_BACKGROUND_COLOR = GlobalColors.ANAKIWA;
    }

    public static class EnvironmentList {

        public static Color HOVERED_ROW_BACKGROUND_COLOR = GlobalColors.EUPHORBIA_MARGINATA;
    }

    public static class Onboarding {

        public static Color PAINT_COLOR = Color.DARK_GRAY;
        public static Color POPUP_BORDER_COLOR = Color.WHITE;
        public static Color MESSAGE_BORDER_COLOR = Color.BLACK;
        public static Color HIGHLIGHT_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    }

    public static class FeatureSlideStyle {

        public static Color SLIDE_OPAQUE_COLOR = DefaultThemePalette.COLOR_YELLOW_01;
        public static Color SLIDE_BORDER = DefaultThemePalette.COLOR_GRAY_10;
    }

    public static class FormDialog {

        public static Color SECONDARY_BACKGROUND = Color.WHITE;
        public static Color BUTTONS_OUTSIDE_BORDER_COLOR = Color.GRAY;
        public static Color BUTTONS_INSIDE_BORDER_COLOR = Color.WHITE;
        public static Color BACKGROUND = Color.WHITE;
        public static Color TAB_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color SELECTED_TAB_BACKGROUND_COLOR = Color.WHITE;
        public static Color BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        public static Color HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
    }

    public static class Toolbar {

        public static Color ENABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color LOWER_BORDER_COLOR = GlobalColors.SMOKE;
        public static Color ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color ENABLED_COLOR = Color.WHITE;
        public static Color HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color HOVERED_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color DISABLED_BORDER_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color DISABLED_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color HOVERED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    }

    public static class CheckBoxes {

        public static Color DEFAULT_COLOR = GlobalColors.SMOKE;
        public static Color HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color DISABLED_COLOR = GlobalColors.CONCRETE;
        public static Color DEFAULT_SELECTED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color DEFAULT_SELECTED_FONT_COLOR = GlobalColors.WHITE;
        public static Color HOVERED_SELECTED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        public static Color HOVERED_SELECTED_FONT_COLOR = GlobalColors.WHITE;
        public static Color DISABLED_SELECTED_COLOR = GlobalColors.CONCRETE;
        public static Color DISABLED_SELECTED_FONT_COLOR = GlobalColors.WHITE;
    }

    public static class BaseDialog {

        public static final Dimension BASE_BUTTON_DIMENSION = new Dimension(90, 30);
        public static Color SEPARATOR_COLOR = GlobalColors.GAINSBORO;
    }

    public static class Gap {

        public static final int BASE = 8;
        public static final int BASE_AND_HALF = 12;
        public static final int DOUBLE = 16;
        public static final int DOUBLE_AND_HALF = 20;
        public static final int HALF = 4;
        public static final int NONE = 0;
    }

    public static class SystemMenuButton {

        public static Color ENABLED_BORDER_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color ENABLED_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        public static Color ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color HOVERED_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color HOVERED_COLOR = GlobalColors.GAINSBORO;
        public static Color HOVERED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    }

    public static class TabbedWindowButtons {

        public static Color ACTION_BUTTON_ENABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
        public static Color ACTION_BUTTON_ENABLED_COLOR = GlobalColors.WHITE;
        public static Color ACTION_BUTTON_ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        public static Color ACTION_BUTTON_HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        public static Color ACTION_BUTTON_HOVERED_COLOR = Color.decode("#EAF7F9");
        public static Color ACTION_BUTTON_HOVERED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
    }

    public static class ReadyApiStyles {


        public static class Colors {

            public static Color TEST_PASSED = GlobalColors.AGAVA;
            public static Color TEST_FAILED = GlobalColors.POMEGRANATE;
            public static Color ENABLED_BUTTON = GlobalColors.PARADISE_BEACH_WATER;
            public static Color ENABLED_BUTTON_TEXT = GlobalColors.WHITE;
            public static Color DISABLED_BUTTON = GlobalColors.GAINSBORO;
            public static Color DISABLED_BUTTON_TEXT = GlobalColors.SMOKE;
            public static Color EDITOR_RUN_BUTTON_COLOR = DefaultThemePalette.COLOR_GREEN_03;
            public static Color EDITOR_RUN_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_GREEN_04;
            public static Color EDITOR_RUN_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;
            public static Color EDITOR_STOP_BUTTON_COLOR = DefaultThemePalette.COLOR_RED_02;
            public static Color EDITOR_STOP_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_RED_03;
            public static Color EDITOR_STOP_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;
            public static Color TEST_FAILED_COLOR_BLIND = DefaultThemePalette.COLOR_RED_08;
            public static Color TEST_PASSED_COLOR_BLIND = DefaultThemePalette.COLOR_BLUE_04;
            public static Color WIZARD_LABEL_BLUE = new Color(0, 120, 170);
        }

        public static class Fonts {

            public static final Font DEFAULT = new Font("Open Sans", Font.PLAIN, 12);
        }
    }
}
