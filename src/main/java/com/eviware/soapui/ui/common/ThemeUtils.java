/*
 * Applies a light or dark colour theme to the Swing UI by writing colour values into many shared
 * static style fields, then deriving combo-box styles and UIManager defaults from them. A settings
 * listener installed when the class loads calls updatePrefs whenever the theme setting changes.
 * updatePrefs reloads only when the resolved light-or-dark choice differs from the last one
 * applied, unless the reload is forced. initThemeColors resolves "Auto" through ThemeDetector,
 * records the result, fills the palette, derives dependent styles, reinitialises SVG icons, and
 * finally calls every registered ThemeChangeNotification. All state is static and shared by every
 * caller.
 */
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
import com.welvitro.ready.ui.style.DarkThemePalette;
import com.welvitro.ready.ui.style.GlobalStyles.AddFlyoutMenu;
import com.welvitro.ready.ui.style.GlobalStyles.Assertion;
import com.welvitro.ready.ui.style.GlobalStyles.AuthFormColors;
import com.welvitro.ready.ui.style.GlobalStyles.AutomationPanel;
import com.welvitro.ready.ui.style.GlobalStyles.Borders;
import com.welvitro.ready.ui.style.GlobalStyles.Button;
import com.welvitro.ready.ui.style.GlobalStyles.CheckBoxes;
import com.welvitro.ready.ui.style.GlobalStyles.ComboBox;
import com.welvitro.ready.ui.style.GlobalStyles.Common;
import com.welvitro.ready.ui.style.GlobalStyles.Dashboard;
import com.welvitro.ready.ui.style.GlobalStyles.DescriptionPanel;
import com.welvitro.ready.ui.style.GlobalStyles.DesktopPanelStyles;
import com.welvitro.ready.ui.style.GlobalStyles.Dialog;
import com.welvitro.ready.ui.style.GlobalStyles.EnvironmentList;
import com.welvitro.ready.ui.style.GlobalStyles.FeatureSlideStyle;
import com.welvitro.ready.ui.style.GlobalStyles.Fonts;
import com.welvitro.ready.ui.style.GlobalStyles.FormDialog;
import com.welvitro.ready.ui.style.GlobalStyles.Icons;
import com.welvitro.ready.ui.style.GlobalStyles.Icons.ThemeColorsTransformation;
import com.welvitro.ready.ui.style.GlobalStyles.JUndoableTextArea;
import com.welvitro.ready.ui.style.GlobalStyles.KafkaMessagePanel;
import com.welvitro.ready.ui.style.GlobalStyles.LoadTest;
import com.welvitro.ready.ui.style.GlobalStyles.LogArea;
import com.welvitro.ready.ui.style.GlobalStyles.MenuItems;
import com.welvitro.ready.ui.style.GlobalStyles.MultiConfigurationMessagePanel;
import com.welvitro.ready.ui.style.GlobalStyles.MultiConfigurationPanelHeader;
import com.welvitro.ready.ui.style.GlobalStyles.NavigatorStyle;
import com.welvitro.ready.ui.style.GlobalStyles.NavigatorWithSearchBar;
import com.welvitro.ready.ui.style.GlobalStyles.Onboarding;
import com.welvitro.ready.ui.style.GlobalStyles.ProgressBar;
import com.welvitro.ready.ui.style.GlobalStyles.ProjectInfoPanel;
import com.welvitro.ready.ui.style.GlobalStyles.RSyntaxTextArea;
import com.welvitro.ready.ui.style.GlobalStyles.ReadyApiStyles;
import com.welvitro.ready.ui.style.GlobalStyles.RefactoringDefinition;
import com.welvitro.ready.ui.style.GlobalStyles.SVPColors;
import com.welvitro.ready.ui.style.GlobalStyles.ScreeLevelButton;
import com.welvitro.ready.ui.style.GlobalStyles.SearchField;
import com.welvitro.ready.ui.style.GlobalStyles.SecureColors;
import com.welvitro.ready.ui.style.GlobalStyles.SplitPane;
import com.welvitro.ready.ui.style.GlobalStyles.StepLabel;
import com.welvitro.ready.ui.style.GlobalStyles.TabbedPaneControl;
import com.welvitro.ready.ui.style.GlobalStyles.Table;
import com.welvitro.ready.ui.style.GlobalStyles.Text;
import com.welvitro.ready.ui.style.GlobalStyles.TextField;
import com.welvitro.ready.ui.style.GlobalStyles.Toolbar;
import com.welvitro.ready.ui.style.GlobalStyles.TreeNodeStyle;
import com.welvitro.ready.ui.style.GlobalStyles.TreeStyle;
import com.welvitro.ready.ui.style.GlobalStyles.UserProfileColors;
import com.welvitro.ready.ui.style.GlobalStyles.Wizard;
import com.welvitro.ready.ui.style.ImportApiDefinitionStyle;
import com.welvitro.ready.ui.style.PaginationStyle;
import com.welvitro.ready.ui.style.PreferenceStyle;
import com.welvitro.ready.ui.style.SwaggerHubSearchFilterComponentStyle;
import com.welvitro.soapui.ui.components.ButtonBuilder;
import com.welvitro.soapui.ui.components.textfield.hinttextfield.HintTextFieldStyle;
import com.eviware.soapui.model.settings.Settings;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.ui.common.theme.detector.ThemeDetector;
import javax.annotation.Nonnull;
import javax.swing.UIManager;

/**
 * Every member is static, so callers use the class directly. Its static initializer runs on first
 * use and registers the settings listener at that moment. Theme changes made before the class is
 * first touched are not observed by that listener; they are picked up by the next updatePrefs
 * call.
 */
public class ThemeUtils {

    /**
     * The three choices the theme setting can hold. Each label is the exact text stored in
     * settings and matched by extractThemeType. THEME_AUTO carries no colours of its own:
     * isChosenThemeLight and initThemeColors turn it into light or dark by asking ThemeDetector at
     * the moment they run.
     */
    public enum ThemeType {
        THEME_LIGHT("Light"),
        THEME_DARK("Dark"),
        THEME_AUTO("Auto");

        /**
         * Set once in the constructor and returned by toString. extractThemeType compares stored
         * settings text against this label with case-sensitive String.equals. Renaming a label
         * therefore stops existing saved settings from matching, and those settings fall back to
         * DEFAULT_THEME.
         */
        private String strRepresentation;

        ThemeType(String representation) {
            strRepresentation = representation;
        }

        /**
         * This overloads equals with a String parameter; it does not override Object.equals. Java
         * picks the overload from the static type of the argument. THEME_DARK.equals("Dark") calls
         * this method and compares through StringUtils.sameString. THEME_DARK.equals((Object)
         * "Dark") calls the inherited enum equals, which compares identity and returns false.
         */
        public boolean equals(String value) {
            return StringUtils.sameString(value, strRepresentation);
        }

        /**
         * Returns the label rather than the constant name: THEME_DARK prints as "Dark".
         * extractThemeValue uses this text as the default it passes to Settings, and
         * extractThemeType compares against it, so both depend on this override.
         */
        @Override
        public String toString() {
            return strRepresentation;
        }
    }

    /**
     * Callback run by notifySubscribers at the very end of initThemeColors, after the palette,
     * derived styles and icons have all been refreshed. It runs synchronously on the thread that
     * called updatePrefs, or on the thread that delivered the settings change. An implementation
     * can therefore read any style field and isLightTheme and see the new theme.
     */
    public interface ThemeChangeNotification {
        void themeChanged();
    }

    /**
     * Used in two places: as the fallback text passed to Settings.getString, and as the result
     * extractThemeType returns when nothing matches. Changing it changes both the missing-setting
     * case and the unknown-setting case at once.
     */
    private static final ThemeType DEFAULT_THEME = ThemeType.THEME_LIGHT;
    /**
     * The light-or-dark result that initThemeColors last applied. Its default is false, so before
     * the first reload isLightTheme reports dark, even when the setting is "Light". updatePrefs
     * compares the freshly resolved choice against this field to decide whether a reload is
     * needed.
     */
    private static boolean isLastThemeLight;
    /**
     * Listeners are kept in registration order and notified in that order. Duplicates are allowed.
     * Only register and unregister change the list, so a registered listener stays reachable from
     * this static field until it is removed.
     */
    private static List<ThemeChangeNotification> subscribers = new LinkedList<ThemeChangeNotification>();

    static {
        // Runs once, when the class is initialized. ApplicationEnvironment.getSettings() must
        // already return a usable Settings object at that point, or class initialization fails.
        // After this runs, every change to the theme setting flows into updatePrefs without any
        // caller having to wire it up.
        ApplicationEnvironment.getSettings().addSettingsListener(new SettingsListener() {
            // The anonymous listener only reacts to individual setting changes. Reloads of the
            // whole settings store are deliberately handled as a no-op below.
            @Override
            public void settingChanged(String name, String newValue, String oldValue) {
                // Only the theme key matters; changes to every other setting are ignored. The name
                // is compared with String.equals against UISettings.THEME, so only an exact key
                // match triggers a reload check.
                if (name.equals(UISettings.THEME)) {
                    // Calls the non-forced path, so nothing is repainted unless the resolved
                    // light-or-dark choice actually flips. For example, changing "Light" to "Auto"
                    // while ThemeDetector reports a light system gives isChosenThemeLight() ==
                    // true, which equals isLastThemeLight == true, so no reload happens.
                    updatePrefs();
                }
            }

            // Empty on purpose: a bulk settings reload does not re-evaluate the theme here. A
            // reloaded theme value only takes effect on the next individual change or on an
            // explicit updatePrefs call.
            @Override
            public void settingsReloaded() {
            }
        });
    }

    /**
     * Appends to the end of the list. Registering the same object twice means it is notified twice
     * per theme change. A null entry would make notifySubscribers throw NullPointerException when
     * it reaches that entry, which also stops every later subscriber from being notified.
     */
    public static void registerThemeChangeNotifier(final ThemeChangeNotification themeChangeNotification) {
        // Must not be called from inside themeChanged. notifySubscribers is iterating this
        // LinkedList with a fail-fast iterator, so changing the list mid-loop can throw
        // ConcurrentModificationException.
        subscribers.add(themeChangeNotification);
    }

    /**
     * Removes only the first occurrence matched by equals, so an object registered twice stays
     * subscribed once. Removing an object that is not registered does nothing. The same rule as
     * for registering applies: do not call this from within themeChanged while notifySubscribers
     * is running.
     */
    public static void unRegisterThemeChangeNotifier(final ThemeChangeNotification themeChangeNotification) {
        subscribers.remove(themeChangeNotification);
    }

    /**
     * Builds a CSS-style "#RRGGBB" string with uppercase hex digits and no alpha. A null color
     * throws NullPointerException at getRGB.
     */
    public static String encodeColor(Color color) {
        // getRGB packs alpha into the top byte: Color(255, 0, 0) gives 0xFFFF0000.
        int rgb = color.getRGB();
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six uppercase digits. So
        // 0xFFFF0000 becomes "#FF0000", and Color(0, 10, 255) becomes "#000AFF", keeping the
        // leading zeros.
        return String.format("#%06X", (0xFFFFFF & rgb));
    }

    /**
     * Entry point for both the settings listener and explicit callers. With forceUpdate false it
     * reloads only when the light-or-dark result differs from the last one applied. With true it
     * always rebuilds all colours, icons and notifications, even if nothing changed.
     */
    public static void updatePrefs(final boolean forceUpdate) {

        // Compares resolved booleans, not ThemeType values, so "Dark" to "Auto" on a dark system
        // is not a change. Before the first reload isLastThemeLight is false, so a light setting
        // triggers a reload while a dark setting needs forceUpdate to load its colours the first
        // time.
        if (forceUpdate || (isLastThemeLight != isChosenThemeLight())) {
            // isChosenThemeLight has just resolved the setting, and initThemeColors resolves it
            // again. For "Auto" that means ThemeDetector is asked twice per reload.
            initThemeColors();
        }
    }

    /**
     * Copies a parent's background down a component subtree. A component with no parent is left
     * untouched, and so are its children. Otherwise the component takes its parent's background,
     * and each descendant then copies from its own parent, which was just set. The whole subtree
     * therefore ends up with the top component's parent colour.
     */
    public static void applyBackground(Component component) {
        Container parent = component.getParent();
        // A root or a component not yet added to a hierarchy has nothing to copy from, so the walk
        // stops here and its children are not visited either.
        if (parent == null) {
            return;
        }

        // Reads the parent's current background at call time. Call this after the parent has its
        // final colour, otherwise the subtree copies a stale value.
        Color background = parent.getBackground();
        component.setBackground(background);

        // Only Containers have children, so plain components end the recursion. Recursion depth
        // equals the depth of the component tree.
        if (component instanceof Container) {
            Container container = (Container) component;
            // Each child's parent is the container just recoloured. For a panel P inside container
            // C with a gray background, P becomes gray, then P's children copy gray from P, and so
            // on down.
            for (Component child : container.getComponents()) {
                applyBackground(child);
            }
        }
    }

    /**
     * Non-forced shorthand used by the settings listener. It reloads only when the resolved
     * light-or-dark choice has changed since the last reload.
     */
    public static void updatePrefs() {
        updatePrefs(false);
    }

    /**
     * Assigns the light palette straight into static style fields and does nothing else. It does
     * not derive the combo-box or UIManager values, reload icons or notify subscribers. A direct
     * caller has to follow it with initStylesWithColors to keep derived values in step. The braces
     * around groups below are plain blocks with no local variables, used only to group related
     * assignments.
     */
    public static void initLightColors() {
        // The GlobalStyles setters run first because later lines read their values back.
        // setHeaderPanelBackgroundColor takes getDefaultPanelBackgroundColor() right after the
        // panel setter, and Borders, Wizard, DesktopPanelStyles and LoadTest read the default
        // border and panel colours through getters further down.
        GlobalStyles.setDefaultBorderColor(GlobalColors.GRAY_HARBOR);
        GlobalStyles.setDefaultPanelBackgroundColor(Color.WHITE);
        GlobalStyles.setDefaultDisabledBackgroundColor(new Color(245, 245, 245));
        GlobalStyles.setHeaderPanelBackgroundColor(GlobalStyles.getDefaultPanelBackgroundColor());
        GlobalStyles.setEmptyPanelBackgroundColor(Color.WHITE);
        GlobalStyles.setActiveBackgroundColor(new Color(255, 251, 221));
        GlobalStyles.setToolbarBackgroundColor(GlobalColors.SNOW_WHITE_COLOR);

        // Default font and selection colours. The unselected top colour set here is read back
        // later through getDefaultUnselectedTopColor() for the desktop tab hover colour.
        GlobalStyles.setDefaultFontColor(Color.BLACK);
        GlobalStyles.setDefaultSelectedColor(new Color(154, 230, 255));
        GlobalStyles.setDefaultUnselectedTopColor(new Color(240, 250, 254));
        GlobalStyles.setDefaultUnselectedBottomColor(new Color(224, 244, 252));

        // The info, warning and error panel backgrounds. The warning constant PEACH_CREAM is used
        // again for AccountNotificationStyle.WARNING_BACKGROUND_COLOR, and VANILLA_ICE again for
        // deleted rows in ViewableFileChangeStyle.
        GlobalStyles.setInfoPanelBackgroundColor(GlobalColors.POLAR);
        GlobalStyles.setWarningPanelBackgroundColor(GlobalColors.PEACH_CREAM);
        GlobalStyles.setErrorPanelBackgroundColor(GlobalColors.VANILLA_ICE);

        // The Common fields are the base that later lines copy: TextField, ComboBox, Table,
        // Wizard, AddFlyoutMenu and the multi-configuration panels all read from them.
        // initStylesWithColors also maps BACKGROUND_COLOR and ENABLED_TEXT_COLOR onto most
        // UIManager keys, so this block has to stay ahead of those copies.
        GlobalStyles.Common.BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Common.ALTERNATIVE_BACKGROUND_COLOR =   Color.WHITE;
        GlobalStyles.Common.ERROR_BACKGROUND_COLOR = GlobalColors.POMEGRANATE;
        GlobalStyles.Common.ERROR_TEXT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Common.PASSED_BACKGROUND_COLOR = GlobalColors.AGAVA;
        GlobalStyles.Common.PASSED_TEXT_COLOR = GlobalColors.WHITE;
        // Color.decode parses a "#RRGGBB" string, so "#EAF7F9" gives red 234, green 247, blue 249.
        // The same text is decoded separately again for the ComboBox, Table and white Button hover
        // colours. Changing the hover tint means editing each of those literals.
        GlobalStyles.Common.BACKGROUND_HOVERED_COLOR = Color.decode("#EAF7F9");
        GlobalStyles.Common.BACKGROUND_SELECTED_COLOR = Color.decode("#D9EEF1");
        GlobalStyles.Common.BACKGROUND_SELECTED_PANEL_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.Common.BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
        GlobalStyles.Common.ENABLED_TEXT_COLOR = GlobalColors.BLACK_EARTH;
        // initStylesWithColors puts SOAPUI_THEME_BACKGROUND_COLOR under the Viewport, Menu and
        // PopupMenu background keys, so those areas follow this value rather than
        // BACKGROUND_COLOR.
        GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR = new Color(240, 240, 240);
        GlobalStyles.Common.INSPECTOR_HEADER_BACKGROUND = new Color(255, 255, 255);
        GlobalStyles.Common.TEXT_FIELD_BACKGROUND = Color.WHITE;
        GlobalStyles.Common.EXTERNAL_LINK_FOREGROUND = new Color(0, 89, 168);
        GlobalStyles.Common.BORDER_COLOR_SELECTED = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.Common.LIGHT_BORDER_COLOR = GlobalColors.GAINSBORO;

        // Header text colour. The dark theme assigns its own value to the same field, so both
        // palettes must keep setting it.
        GlobalStyles.Text.HEADER_COLOR = Color.decode("#707070");

        // This value is copied later into MultiConfigurationPanelHeader.BACKGROUND_COLOR, so it
        // must be assigned before that block runs.
        GlobalStyles.Dialog.DARK_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;

        GlobalStyles.Button.ENABLED_COLOR_USUAL = Color.WHITE;
        GlobalStyles.Button.HOVERED_DESKTOP_BUTTON_BORDER = GlobalColors.SMOKE;

        // A static field assignment copies the Color reference held at that moment. Reassigning
        // Common.BACKGROUND_COLOR later would not change TextField.ENABLED_COLOR; that is why
        // every copy has to come after its source in this method.
        GlobalStyles.TextField.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        // Text fields in modal dialogs take their colours from DefaultThemePalette rather than
        // from the Common values above, so they do not follow changes to Common.
        ModalDialogTextFieldStyle.ENABLED_COLOR = Color.WHITE;
        ModalDialogTextFieldStyle.BORDER_COLOR = DefaultThemePalette.COLOR_GRAY_06;
        ModalDialogTextFieldStyle.BORDER_COLOR_ACTIVE = DefaultThemePalette.COLOR_GRAY_09;

        // These ComboBox fields are the inputs that initStylesWithColors pushes into the default,
        // toolbar, table and rounded-border combo styles. Here they mostly copy Common values set
        // above, except that the hover foreground and disabled colours are fixed constants.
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

        // Regular and label text colours for the light theme. LIGHT_COLOR is copied below into the
        // Kafka message panel header.
        GlobalStyles.Fonts.REGULAR_COLOR = Color.BLACK;
        GlobalStyles.Fonts.REGULAR_LABEL_COLOR = Color.BLACK;
        GlobalStyles.Fonts.LIGHT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        // Several Table fields copy siblings assigned just before them: LOCKED_BACKGROUND from
        // BACKGROUND, LOCKED_HOVERED_BACKGROUND from HOVERED_BACKGROUND, and the HOVERED, EDITED
        // and SELECTED foregrounds from FOREGROUND. The order of lines inside this block therefore
        // matters.
        GlobalStyles.Table.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Table.LOCKED_BACKGROUND_COLOR = GlobalStyles.Table.BACKGROUND_COLOR;
        GlobalStyles.Table.LIGHT_HEADER_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Table.LIGHT_HEADER_FOREGROUND_COLOR = new Color(86, 86, 86);
        GlobalStyles.Table.HEADER_ALT_BACKGROUND_COLOR = GlobalColors.ASH;
        GlobalStyles.Table.HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.Table.HOVERED_BACKGROUND_COLOR = Color.decode("#EAF7F9");
        GlobalStyles.Table.LOCKED_HOVERED_BACKGROUND_COLOR = GlobalStyles.Table.HOVERED_BACKGROUND_COLOR;
        GlobalStyles.Table.SELECTED_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_SELECTED_COLOR;
        // Color(219, 239, 251) takes red, green and blue in the range 0 to 255. The same triple is
        // used again for SVPColors.HIGHLIGHTED_ROW_BACKGROUD.
        GlobalStyles.Table.LIGHT_SELECTED_BACKGROUND_COLOR = new Color(219, 239, 251);
        GlobalStyles.Table.EDITED_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.Table.FOREGROUND_COLOR = Color.BLACK;
        GlobalStyles.Table.LOCKED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.LOCKED_HOVERED_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.HEADER_FOREGROUND_COLOR = GlobalColors.NATIVE_GRAY;
        GlobalStyles.Table.HOVERED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
        GlobalStyles.Table.EDITED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;
        // Both grid colours, the locked hover border and the default border set at the top of the
        // method all use GRAY_HARBOR.
        GlobalStyles.Table.GRID_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.HEADER_GRID_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.HOVERED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Table.FOCUSED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Table.LOCKED_HOVERED_BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.Table.SELECTED_FOREGROUND_COLOR = GlobalStyles.Table.FOREGROUND_COLOR;

        // initStylesWithColors copies TreeStyle.BACKGROUND_COLOR and the TreeNodeStyle selected
        // and foreground colours into the Tree.* UIManager keys. That step is how standard JTree
        // rendering picks up these values.
        GlobalStyles.TreeStyle.OUTER_BORDER_COLOR = new Color(142, 184, 207);
        GlobalStyles.TreeStyle.BACKGROUND_COLOR = new Color(255, 255, 255);
        GlobalStyles.TreeStyle.BORDER_COLOR = new Color(182, 190, 203);
        GlobalStyles.TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);

        // In the light theme, foreground, hover foreground and selected foreground are all
        // BLACK_EARTH. Text colour in a tree node therefore does not change with state; only the
        // background does.
        GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR = new Color(216, 221, 228);
        GlobalStyles.TreeNodeStyle.HOVER_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // "#EBFAFC" is the same decoded literal as Common.BACKGROUND_SELECTED_PANEL_COLOR and the
        // white Button hover colour, parsed again here.
        GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR = Color.decode("#8EB8CF");
        GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR = new Color(62, 80, 104);
        GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR = GlobalColors.GAINSBORO;

        // Navigator panel colours. The search field background set here is separate from
        // GlobalStyles.SearchField below.
        GlobalStyles.NavigatorStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.NavigatorStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.NavigatorStyle.SELECTED_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        GlobalStyles.NavigatorStyle.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.NavigatorStyle.HEADER_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.NavigatorStyle.ACTIVE_BORDER_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        GlobalStyles.NavigatorStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.WHITE;

        // The navigator variant with a search bar uses the snow-white toolbar colour, not the
        // navigator's own white background.
        GlobalStyles.NavigatorWithSearchBar.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;

        // Split pane divider colours in three states: default, hover and resize.
        GlobalStyles.SplitPane.DEFAULT_BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.SplitPane.HOVER_BACKGROUND_COLOR = GlobalColors.GAINSBORO;
        GlobalStyles.SplitPane.RESIZE_BACKGROUND_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        GlobalStyles.SplitPane.HOVER_POINT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        // initStylesWithColors spreads these values across the Menu, PopupMenu and each
        // MenuItem-type key, and maps the separator pair onto Separator.* keys.
        GlobalStyles.MenuItems.MAINMENU_FOREGROUND = Color.BLACK;
        GlobalStyles.MenuItems.MAINMENU_BACKGROUND = GlobalColors.DRY_GROUND;
        GlobalStyles.MenuItems.MAINMENU_HOVER_BACKGROUND = GlobalColors.ASH;
        GlobalStyles.MenuItems.BACKGROUND = new Color(248, 248, 248);
        // Copies MAINMENU_FOREGROUND, set two lines above, so popup menu items use the same text
        // colour as the main menu.
        GlobalStyles.MenuItems.FOREGROUND = GlobalStyles.MenuItems.MAINMENU_FOREGROUND;
        GlobalStyles.MenuItems.SELECTION_BACKGROUND = new Color(85, 115, 170);
        GlobalStyles.MenuItems.SELECTION_FOREGROUND = Color.WHITE;
        GlobalStyles.MenuItems.DISABLED_FOREGROUND = new Color(170, 170, 170);
        GlobalStyles.MenuItems.SEPARATOR_BACKGROUND = GlobalColors.WHITE;
        GlobalStyles.MenuItems.SEPARATOR_FOREGROUND = GlobalColors.NATIVE_GRAY;

        // Project info panel text colours. The empty-description and filled-description labels get
        // different colours, which is how an empty description is shown.
        GlobalStyles.ProjectInfoPanel.TITLE_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.ProjectInfoPanel.EMPTY_DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.SMOKE;
        GlobalStyles.ProjectInfoPanel.DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.ProjectInfoPanel.BUTTONS_FONT_COLOR = GlobalStyles.Button.ENABLED_TEXT_COLOR_USUAL;
        GlobalStyles.ProjectInfoPanel.MODULE_PANEL_LABEL_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        // "#FFFFFF" decodes to red, green and blue all 255, the same RGB as Color.WHITE.
        GlobalStyles.AutomationPanel.PANEL_BACKGROUND_COLOR = Color.decode("#FFFFFF");
        GlobalStyles.AutomationPanel.PANEL_BORDER_COLOR = GlobalColors.GAINSBORO;
        GlobalStyles.AutomationPanel.DESCRIPTION_LABEL_FONT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.AutomationPanel.AUTOMATION_LABEL_FONT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        // Several Wizard fields copy Common.BACKGROUND_COLOR, so they must stay after the Common
        // block.
        GlobalStyles.Wizard.BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BACKGROUND = new Color(244, 244, 244);
        GlobalStyles.Wizard.COMMON_ASSERTION_ITEM_BORDER_COLOR = new Color(244, 244, 244);
        GlobalStyles.Wizard.SELECTOR_PANEL_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECTOR_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECTOR_BORDER_COLOR = Color.decode("#1270AA");
        GlobalStyles.Wizard.BUTTON_FOREGROUND = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Wizard.BUTTON_HOVERED_FOREGROUND = GlobalColors.MOUNT_LAKE_MOSS;
        // The header colour is computed by calling GlobalStyles.headerColor() at this point rather
        // than being set to a fixed constant.
        GlobalStyles.Wizard.HEADER_COLOR = GlobalStyles.headerColor();

        // The select button inverts on hover: the hovered background takes the normal foreground,
        // and the hovered foreground takes the normal background. Wizard.FOREGROUND_COLOR is not
        // assigned in this method, so these lines copy whatever that field already holds.
        GlobalStyles.Wizard.SELECT_BUTTON_BACKGROUND_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_FOREGROUND_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_BORDER_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;
        GlobalStyles.Wizard.SELECT_BUTTON_HOVERED_BORDER_COLOR = GlobalStyles.Wizard.FOREGROUND_COLOR;

        GlobalStyles.Wizard.HELP_LINK_PANEL_BORDER_COLOR = GlobalStyles.Common.HELP_LINK_PANEL_BORDER;
        // The step header uses the wizard label colour from ReadyApiStyles.Colors rather than a
        // palette constant.
        GlobalStyles.Wizard.STEP_HEADER_COLOR = GlobalStyles.ReadyApiStyles.Colors.WIZARD_LABEL_BLUE;
        GlobalStyles.Wizard.STEP_HEADER_DELIMITER_COLOR = GlobalStyles.Wizard.BACKGROUND_COLOR;
        GlobalStyles.Wizard.BUTTONS_PANEL_DELIMITER_COLOR = GlobalStyles.defaultBorderColor();
        GlobalStyles.Wizard.SELECTED_TILE_BORDER_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;

        // Each step state has four fields: fill, text, index background and index foreground. For
        // the done and active states the index pair is the fill and text swapped. For example,
        // done uses GREEN_02 on WHITE_03 and its index uses WHITE_03 on GREEN_02.
        GlobalStyles.StepLabel.DONE_COLOR = DefaultThemePalette.COLOR_GREEN_02;
        GlobalStyles.StepLabel.DONE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.DONE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.DONE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GREEN_02;

        GlobalStyles.StepLabel.ACTIVE_COLOR = DefaultThemePalette.COLOR_BLUE_02;
        GlobalStyles.StepLabel.ACTIVE_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.ACTIVE_INDEX_BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
        GlobalStyles.StepLabel.ACTIVE_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_BLUE_02;

        // The future-step state does not follow the swap pattern: its index background is GRAY_01,
        // while the fill is WHITE_02.
        GlobalStyles.StepLabel.FUTURE_STEP_COLOR = DefaultThemePalette.COLOR_WHITE_02;
        GlobalStyles.StepLabel.FUTURE_STEP_FOREGROUND_COLOR = DefaultThemePalette.COLOR_GRAY_02;
        GlobalStyles.StepLabel.FUTURE_STEP_INDEX_BACKGROUND = DefaultThemePalette.COLOR_GRAY_01;
        GlobalStyles.StepLabel.FUTURE_STEP_INDEX_FOREGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_02;

        // initStylesWithColors puts this value under "ProgressBar.foreground". "#5573AA" decodes
        // to red 85, green 115, blue 170, the same RGB as MenuItems.SELECTION_BACKGROUND below.
        GlobalStyles.ProgressBar.FOREGROUND = Color.decode("#5573AA");
        GlobalStyles.DescriptionPanel.BACKGROUND_COLOR = GlobalColors.RIVER_MOTHER_OF_PEARL;
        GlobalStyles.DescriptionPanel.BORDER_COLOR = GlobalColors.GAINSBORO;

        // Color.WHITE.getRGB() is 0xFFFFFFFF, and Integer.toHexString prints all eight digits in
        // lowercase, so the result is "#ffffffff" with the alpha byte first.
        // encodeColor(Color.WHITE) would give "#FFFFFF" instead.
        GlobalStyles.Dashboard.TILE_BACKGROUND = "#" + Integer.toHexString(Color.WHITE.getRGB());
        GlobalStyles.Dashboard.ICON_COLOR = GlobalColors.BLACK_EARTH;
        GlobalStyles.Dashboard.ICON_HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;

        // Reads the default border colour set by the first setter in this method.
        GlobalStyles.Common.HELP_LINK_PANEL_BORDER = GlobalStyles.defaultBorderColor();

        GlobalStyles.RefactoringDefinition.BACKGROUND = Color.WHITE;
        GlobalStyles.RefactoringDefinition.TITLE_FOREGROUND = Color.GRAY;

        GlobalStyles.RefactoringDefinition.COLOR_OK = Color.BLACK;
        // A resource path string. initDarkColors points the same field at a different stylesheet,
        // so this field is what switches the refactoring view's CSS between themes.
        GlobalStyles.RefactoringDefinition.RestRefactoringCss = "/css/rest-refactoring.css";

        // initStylesWithColors copies BACKGROUND_COLOR into the "SearchField.background" UIManager
        // key. Color(215, 215, 215) has equal channels and so is a neutral gray.
        GlobalStyles.SearchField.BACKGROUND_COLOR = Color.WHITE;
        GlobalStyles.SearchField.ACTIVE_BORDER_COLOR = GlobalColors.CURIOUS_BLUE;
        GlobalStyles.SearchField.BORDER_COLOR = new Color(215, 215, 215);
        GlobalStyles.SearchField.PLACEHOLDER_TEXT_COLOR = new Color(182, 190, 203);
        GlobalStyles.SearchField.MARKER_BACKGROUND_COLOR = GlobalColors.YELLOW;

        // Border colours by state. TITLED_BORDER_TEXT_COLOR is later mapped to the
        // "TitledBorder.titleColor" UIManager key.
        GlobalStyles.Borders.ENABLED_COLOR = GlobalColors.SMOKE;
        GlobalStyles.Borders.HOVERED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        // Reads the default border colour through getDefaultBorderColor(), after
        // setDefaultBorderColor ran at the top of the method.
        GlobalStyles.Borders.DEFAULT_COLOR = GlobalStyles.getDefaultBorderColor();
        GlobalStyles.Borders.SELECTED_COLOR = Color.decode("#8EB8CF");
        GlobalStyles.Borders.TITLED_BORDER_TEXT_COLOR = GlobalColors.DIRTY_SAPPHIRE;

        // Buttons come in three variants, white, usual and primary, each with its own fill, border
        // and text colour per state. WHITE_BACKGROUND_COLOR reads the default panel background set
        // at the top of the method.
        GlobalStyles.Button.WHITE_BACKGROUND_COLOR = GlobalStyles.defaultPanelBackgroundColor();
        GlobalStyles.Button.ENABLED_COLOR_WHITE = Color.WHITE;

        GlobalStyles.Button.ENABLED_BORDER_COLOR_WHITE = GlobalColors.SMOKE;
        GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.Button.HOVERED_WHITE_BUTTON_COLOR = Color.decode("#EBFAFC");
        GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        GlobalStyles.Button.DISABLED_COLOR = GlobalColors.ASH;
        // The disabled border copies the disabled fill, so the border blends into the button when
        // disabled.
        GlobalStyles.Button.DISABLED_BORDER_COLOR = GlobalStyles.Button.DISABLED_COLOR;
        GlobalStyles.Button.DISABLED_TEXT_COLOR = GlobalColors.SLATE_GRAY;

        GlobalStyles.Button.HOVERED_COLOR_WHITE = Color.decode("#EAF7F9");
        GlobalStyles.Button.HOVERED_BORDER_COLOR_WHITE = GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE;
        GlobalStyles.Button.HOVERED_TEXT_COLOR_WHITE = Color.decode("#008A9C");

        // Disabled usual buttons keep a white fill and mark the disabled state with gray border
        // and text.
        GlobalStyles.Button.DISABLED_COLOR_USUAL = Color.WHITE;
        GlobalStyles.Button.DISABLED_BORDER_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.Button.DISABLED_TEXT_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;

        // Disabled primary buttons use a matching fill and border, both GAINSBORO, with SMOKE
        // text.
        GlobalStyles.Button.DISABLED_COLOR_PRIMARY = GlobalColors.GAINSBORO;
        GlobalStyles.Button.DISABLED_BORDER_COLOR_PRIMARY = GlobalStyles.Button.DISABLED_COLOR_PRIMARY;
        GlobalStyles.Button.DISABLED_TEXT_COLOR_PRIMARY = GlobalColors.SMOKE;

        // Screen-level buttons have borders equal to their fills in both the enabled and hovered
        // states, so each border copies its fill assigned just before it.
        GlobalStyles.ScreeLevelButton.ENABLED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        GlobalStyles.ScreeLevelButton.ENABLED_BORDER_COLOR = GlobalStyles.ScreeLevelButton.ENABLED_COLOR;
        GlobalStyles.ScreeLevelButton.ENABLED_TEXT_COLOR = Color.WHITE;
        GlobalStyles.ScreeLevelButton.HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        GlobalStyles.ScreeLevelButton.HOVERED_BORDER_COLOR = GlobalStyles.ScreeLevelButton.HOVERED_COLOR;
        GlobalStyles.ScreeLevelButton.HOVERED_TEXT_COLOR = Color.WHITE;

        // "#EDF4E5" and "#F8E5E5" decode to red 237, green 244, blue 229 and red 248, green 229,
        // blue 229. Passed results get a slightly green-leaning tint and failed results a
        // red-leaning one.
        GlobalStyles.Assertion.VALID_STATUS_COLOR = Color.decode("#EDF4E5");
        GlobalStyles.Assertion.FAILED_STATUS_COLOR = Color.decode("#F8E5E5");
        GlobalStyles.Assertion.UNKNOWN_STATUS_COLOR = GlobalColors.ASH;
        GlobalStyles.Assertion.FAILED_SMART_ASSERTION_VALUE_COLOR = GlobalColors.RED;

        // These feed the "control" key and most TabbedPane.* keys in initStylesWithColors. The
        // DialogTabbedPaneUIStyle block below also copies BORDER_COLOR and SELECTED_BORDER_COLOR,
        // so this block must stay first.
        GlobalStyles.TabbedPaneControl.HEADER_BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
        GlobalStyles.TabbedPaneControl.FOREGROUND_COLOR = GlobalColors.BLACK;
        GlobalStyles.TabbedPaneControl.BORDER_COLOR = GlobalColors.GRAY_HARBOR;
        GlobalStyles.TabbedPaneControl.SELECTED_BACKGROUND_COLOR = GlobalColors.WHITE;
        GlobalStyles.TabbedPaneControl.SELECTED_FOREGROUND_COLOR = GlobalColors.BLACK;
        GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        GlobalStyles.TabbedPaneControl.DISABLED_FOREGROUND_COLOR = GlobalColors.CONCRETE;
        GlobalStyles.TabbedPaneControl.DISABLED_BACKGROUND_COLOR = GlobalColors.ASH;

        // Dialog tabs share their border colours with TabbedPaneControl but have their own tab
        // fills.
        DialogTabbedPaneUIStyle.TAB_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BACKGROUND = GlobalColors.WHITE;
        DialogTabbedPaneUIStyle.TAB_BORDER_COLOR = GlobalStyles.TabbedPaneControl.BORDER_COLOR;
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BORDER_COLOR = GlobalStyles.TabbedPaneControl.SELECTED_BORDER_COLOR;

        // Copies Fonts.LIGHT_COLOR, assigned earlier as LIGHT_SLATE_GRAY.
        GlobalStyles.KafkaMessagePanel.HEADER_TITLE_COLOR = GlobalStyles.Fonts.LIGHT_COLOR;

        // RSyntaxTextArea styles, indexed by token type
        {
            // Assigned before the text-area fields because CARET_COLOR below copies it.
            // initStylesWithColors also puts it under the caret keys of every text component, so
            // this one value controls all caret colours.
            GlobalStyles.EDIT_CARET_COLOR = new Color(51, 51, 51);

            // Both theme methods fill indices 0 to 19 and 21 to 38, so a theme switch overwrites
            // each of those. Neither method assigns index 20, so that slot keeps whatever the
            // array already holds.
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
            // Index 21 follows 19 directly; index 20 is left untouched here and in initDarkColors.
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

            // The int constructor takes 0xRRGGBB, so 0xFFF0CC gives red 255, green 240, blue 204.
            // Both themes fill exactly slots 0, 1 and 2.
            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[0] = new Color(0xFFF0CC);
            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[1] = new Color(0xDAFEDA);
            GlobalStyles.RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[2] = new Color(0xFFE0F0);

            GlobalStyles.RSyntaxTextArea.BACKGROUND_COLOR = Color.WHITE;
            // new Color(0x000000) has the same RGB as Color.BLACK, and so does SELECTED_TEXT_COLOR
            // below.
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
            // With the 0xRRGGBB constructor, 0xFF is red 0, green 0, blue 255, so hyperlinks are
            // pure blue.
            GlobalStyles.RSyntaxTextArea.HYPERLINK_FG = new Color(0xFF);
            GlobalStyles.RSyntaxTextArea.DISABLED_TEXT_COLOR = new Color(0xAAAAAA);
        }

        // MULTI CONFIGURATION PANEL HEADER STYLE
        {
            // Copies values assigned earlier in this method: Dialog.DARK_BACKGROUND_COLOR,
            // Borders.DEFAULT_COLOR and ENABLED_COLOR, and Common.BACKGROUND_DISABLED_COLOR. The
            // block must stay below all of those.
            GlobalStyles.MultiConfigurationPanelHeader.BACKGROUND_COLOR = GlobalStyles.Dialog.DARK_BACKGROUND_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.SPACING_PANEL_COLOR = GlobalStyles.Borders.DEFAULT_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_LABEL_FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_LABEL_BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_DISABLED_COLOR;
            GlobalStyles.MultiConfigurationPanelHeader.DISABLED_CONTAINER_BORDER_COLOR = GlobalColors.SMOKE;
            GlobalStyles.MultiConfigurationPanelHeader.COMBOBOX_BORDER_COLOR = GlobalStyles.Borders.ENABLED_COLOR;
        }

        //MULTI CONFIGURATION MESSAGE PANEL STYLE
        {
            // Copies Borders, Table, Common and Fonts values. Fonts.CONTROL_TITLE_COLOR and
            // Button.HOVERED_TEXT_COLOR_USUAL are not assigned in this method, so those two copies
            // take whatever the fields already hold.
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
            // One text colour per log level, plus the background of the selected log line, all
            // from DefaultThemePalette.
            GlobalStyles.LogArea.SELECTED_ITEM_BACKGROUND = DefaultThemePalette.COLOR_WHITE_01;
            GlobalStyles.LogArea.ERROR_TEXT_COLOR = DefaultThemePalette.COLOR_RED_01;
            GlobalStyles.LogArea.INFO_TEXT_COLOR = DefaultThemePalette.COLOR_GREEN_01;
            GlobalStyles.LogArea.WARN_TEXT_COLOR = DefaultThemePalette.COLOR_ORANGE_01;
            GlobalStyles.LogArea.DEBUG_TEXT_COLOR = DefaultThemePalette.COLOR_BLUE_01;
        }

        {
            // HOVERED_BACKGROUND and HOVERED_TEXT_COLOR copy Button.HOVERED_COLOR_WHITE and
            // ENABLED_TEXT_COLOR_WHITE, so this block must follow the Button block. Disabled
            // entries use fixed constants.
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
            // Reads the default selected and unselected-top colours back through GlobalStyles
            // getters set at the top of the method. VirtSetupViewStyles later copies
            // DEFAULT_TAB_COLOR and the related tab fields, so this block has to run before that
            // one.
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
            // A single static field on GlobalStyles rather than a nested style class; the dark
            // theme sets it to a decoded hex colour.
            GlobalStyles.readySelectorHeaderColor = Color.WHITE;
        }
        {
            //Undoable text area
            GlobalStyles.JUndoableTextArea.BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_03;
            // The undoable text area uses DefaultThemePalette grays for its disabled text and
            // border, and BLACK_EARTH for normal text.
            GlobalStyles.JUndoableTextArea.DISABLED_TEXT_COLOR = DefaultThemePalette.COLOR_GRAY_03;
            GlobalStyles.JUndoableTextArea.BORDER_COLOR = DefaultThemePalette.COLOR_GRAY_04;
            GlobalStyles.JUndoableTextArea.TEXT_COLOR = GlobalColors.BLACK_EARTH;
        }
        {
            //Secure Colors styles
            GlobalStyles.SecureColors.GRAY_BACKGROUND = new Color(244, 244, 244);
            // Color(85, 85, 85) has equal channels and so is a neutral dark gray. It is paired
            // with the light gray background set above.
            GlobalStyles.SecureColors.GRAY_FOREGROUND = new Color(85, 85, 85);
        }

        {
            // Service Virtualization styles
            GlobalStyles.SVPColors.UNSELECTED_ROW_BACKGROUD = GlobalStyles.defaultPanelBackgroundColor();
            // Service virtualization rows: unselected rows read the default panel background
            // through a getter, and selected rows use white text.
            GlobalStyles.SVPColors.SELECTED_ROW_BACKGROUD = new Color(238, 238, 238);
            GlobalStyles.SVPColors.HIGHLIGHTED_ROW_BACKGROUD = new Color(219, 239, 251);
            GlobalStyles.SVPColors.UNSELECTED_ROW_FOREGROUD = Color.BLACK;
            GlobalStyles.SVPColors.SELECTED_ROW_FOREGROUD = Color.WHITE;
        }

        {
            // Auth Forms styles
            GlobalStyles.AuthFormColors.BORDER_COLOR = new Color(121, 121, 121);
            // Color(121, 121, 121) and Color(228, 228, 228) are neutral grays, because each has
            // equal red, green and blue.
            GlobalStyles.AuthFormColors.BACKGROUND_COLOR = new Color(228, 228, 228);
        }

        {
            //User Profile styles
            GlobalStyles.UserProfileColors.TITLE_FOREGROUND = GlobalColors.BLACK_EARTH;
            // The profile subtitle uses the same LIGHT_SLATE_GRAY used elsewhere for secondary
            // labels.
            GlobalStyles.UserProfileColors.SUBTITLE_FOREGROUND = GlobalColors.LIGHT_SLATE_GRAY;
        }

        {
            // Icon state colours. Pass and fail each have a COLOR_BLIND alternative, which swaps
            // the pass green for a blue. initThemeColors calls SVGCollectionManager.initIcons only
            // after this method, so these values are in place before icons are rebuilt.
            GlobalStyles.Icons.DEFAULT = GlobalColors.BLACK_EARTH;
            GlobalStyles.Icons.HOVER = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.Icons.DISABLE = GlobalColors.CONCRETE;
            GlobalStyles.Icons.PASS_STATE = DefaultThemePalette.COLOR_GREEN_03;
            GlobalStyles.Icons.PASS_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_BLUE_04;
            GlobalStyles.Icons.FAIL_STATE = DefaultThemePalette.COLOR_RED_07;
            GlobalStyles.Icons.FAIL_STATE_COLOR_BLIND = DefaultThemePalette.COLOR_RED_08;
            // Both theme methods assign all 27 transformation slots, so a switch replaces every
            // one of them.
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
            // Service virtualization icon colours.
            GlobalStyles.Icons.ServiceV.VIRT_ACTION_DEFAULT = GlobalColors.TOPAZ_LONDON_BLUE;
            GlobalStyles.Icons.ServiceV.VIRT_RESPONSE_DEFAULT = GlobalColors.ROCK_OIL;
            GlobalStyles.Icons.ServiceV.VIRT_RESPONSE_SELECTED_DEFAULT = GlobalColors.RIVER_MOTHER_OF_PEARL;
        }

        {
            // Test result and generic button colours. The pass and fail colours reuse the
            // constants assigned earlier to Common.PASSED_BACKGROUND_COLOR and
            // ERROR_BACKGROUND_COLOR.
            GlobalStyles.ReadyApiStyles.Colors.TEST_PASSED = GlobalColors.AGAVA;
            GlobalStyles.ReadyApiStyles.Colors.TEST_FAILED = GlobalColors.POMEGRANATE;

            GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON = GlobalColors.PARADISE_BEACH_WATER;
            GlobalStyles.ReadyApiStyles.Colors.ENABLED_BUTTON_TEXT = GlobalColors.WHITE;

            GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON = GlobalColors.GAINSBORO;
            GlobalStyles.ReadyApiStyles.Colors.DISABLED_BUTTON_TEXT = GlobalColors.SMOKE;

            // The run and stop editor buttons each have a normal, highlighted and disabled colour,
            // and both disabled states share COLOR_GRAY_06.
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_COLOR = DefaultThemePalette.COLOR_GREEN_03;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_GREEN_04;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;

            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_COLOR = DefaultThemePalette.COLOR_RED_02;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_HIGHLIGHTED_COLOR = DefaultThemePalette.COLOR_RED_03;
            GlobalStyles.ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_DISABLED_COLOR = DefaultThemePalette.COLOR_GRAY_06;
        }

        {
            // MID_BACKGROUND_COLOR reads the default panel background through a getter set at the
            // top of this method.
            GlobalStyles.LoadTest.MID_BACKGROUND_COLOR = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.LoadTest.UNSELECTED_TOP_COLOR = GlobalColors.FOAM;
            GlobalStyles.LoadTest.COMPONENT_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.LoadTest.TOP_PANEL_ACTIVE_COLOR = GlobalColors.SCOTCH_MIST;
            GlobalStyles.LoadTest.PICKER_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.LoadTest.SELECTED_MONITOR_BACKGROUND_COLOR = GlobalColors.ANAKIWA;
        }

        {
            // The one environment list colour that changes between themes: the hovered row
            // background.
            GlobalStyles.EnvironmentList.HOVERED_ROW_BACKGROUND_COLOR = GlobalColors.EUPHORBIA_MARGINATA;
        }

        // Copies Button.HOVERED_COLOR_DARK, a field neither theme method in this class assigns.
        // initDarkColors sets this field to a fixed constant instead.
        MainToolbarStyle.HOVERED_TEXT_COLOR = GlobalStyles.Button.HOVERED_COLOR_DARK;
        {
            // The tab item colours copy the DesktopPanelStyles tab values set earlier, and the
            // search border copies SearchField.BORDER_COLOR. Both sources must be assigned before
            // this block.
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
            // Onboarding colours. The popup border reads the default panel background through a
            // getter.
            GlobalStyles.Onboarding.PAINT_COLOR = Color.DARK_GRAY;
            GlobalStyles.Onboarding.POPUP_BORDER_COLOR = GlobalStyles.defaultPanelBackgroundColor();
            GlobalStyles.Onboarding.MESSAGE_BORDER_COLOR = Color.BLACK;
        }

        // ----------------------------------------------------------------------
        //       Coverage Colors
        // ----------------------------------------------------------------------
        {
            // Coverage highlighting: message and assertion coverage in two greens, uncovered items
            // in red.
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
            // Plain dialog window colours, separate from Dialog.DARK_BACKGROUND_COLOR set near the
            // top.
            GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
            GlobalStyles.Dialog.DIALOG_BORDER_COLOR = GlobalColors.BLACK;
            GlobalStyles.Dialog.DIALOG_INFO_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        }

        {
            // Pushes the ComboBox colours set above into the style object returned by
            // getServiceVSetupViewComboBoxStyle(). initDarkColors feeds that style from
            // VirtSetupViewStyles instead.
            GlobalStyles.getServiceVSetupViewComboBoxStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
            GlobalStyles.getServiceVSetupViewComboBoxStyle().setBorderColor(GlobalStyles.ComboBox.BORDER_COLOR);
        }

        {
            // Feature slide overlay colours from DefaultThemePalette.
            GlobalStyles.FeatureSlideStyle.SLIDE_OPAQUE_COLOR = DefaultThemePalette.COLOR_YELLOW_01;
            GlobalStyles.FeatureSlideStyle.SLIDE_BORDER = DefaultThemePalette.COLOR_GRAY_10;
        }

        {
            // SECONDARY_BACKGROUND copies Common.BACKGROUND_COLOR and HOVERED_BORDER_COLOR copies
            // Borders.HOVERED_COLOR, both set earlier. BORDER_COLOR copies Common.BORDER_COLOR,
            // which this method does not assign.
            GlobalStyles.FormDialog.SECONDARY_BACKGROUND = GlobalStyles.Common.BACKGROUND_COLOR;
            GlobalStyles.FormDialog.BUTTONS_OUTSIDE_BORDER_COLOR = Color.GRAY;
            GlobalStyles.FormDialog.BUTTONS_INSIDE_BORDER_COLOR = Color.WHITE;
            GlobalStyles.FormDialog.BACKGROUND = Color.WHITE;
            GlobalStyles.FormDialog.TAB_BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GlobalStyles.FormDialog.SELECTED_TAB_BACKGROUND_COLOR = Color.WHITE;
            GlobalStyles.FormDialog.BORDER_COLOR = GlobalStyles.Common.BORDER_COLOR;
            GlobalStyles.FormDialog.HOVERED_BORDER_COLOR = GlobalStyles.Borders.HOVERED_COLOR;
        }

        // Navigator tab icons have dark and light colours for the default and disabled states,
        // plus accent and non-accent colours for the animated icon. In this theme the default dark
        // variants and the animated accent all share DARK_GREY_PRIMING.
        GlobalStyles.Icons.NAVIGATOR_DEFAULT_DARK_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_DEFAULT_DARK_ONE_COLORED_ICON_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_DEFAULT_LIGHT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Icons.NAVIGATOR_DISABLED_DARK_COLOR = GlobalColors.CONCRETE;
        GlobalStyles.Icons.NAVIGATOR_DISABLED_LIGHT_COLOR = GlobalColors.WHITE;
        GlobalStyles.Icons.NAVIGATOR_ANIMATED_ICON_ACCENT_COLOR = GlobalColors.DARK_GREY_PRIMING;
        GlobalStyles.Icons.NAVIGATOR_ANIMATED_ICON_NON_ACCENT_COLOR = GlobalColors.CONCRETE;

        //Account Notification
        AccountNotificationStyle.WARNING_BACKGROUND_COLOR = GlobalColors.PEACH_CREAM;
        // The warning background reuses PEACH_CREAM, the same constant given to
        // setWarningPanelBackgroundColor at the top of the method.
        AccountNotificationStyle.SUCCESS_BACKGROUND_COLOR = GlobalColors.LOAFER;

        // ----------------------------------------------------------------------
        //       Simple text area
        // ----------------------------------------------------------------------
        {
            // Border colour is the same in the enabled and disabled states; only the background
            // and foreground change when disabled.
            SimpleTextAreaStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
            SimpleTextAreaStyle.BACKGROUND_DISABLED_COLOR = GlobalColors.ASH;
            SimpleTextAreaStyle.BORDER_COLOR = GlobalColors.CONCRETE;
            SimpleTextAreaStyle.BORDER_DISABLED_COLOR = GlobalColors.CONCRETE;
            SimpleTextAreaStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            SimpleTextAreaStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.INDEPENDENCE;
        }

        {
            // Simple text pane colours: white background, BLACK_EARTH text.
            TextPaneStyle.SIMPLE_BACKGROUND_COLOR = GlobalColors.WHITE;
            TextPaneStyle.SIMPLE_FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
        }

        // ----------------------------------------------------------------------
        //       JLabels
        // ----------------------------------------------------------------------
        {
            // In the light theme, disabled labels keep the enabled colour; initDarkColors gives
            // them a distinct one.
            JLabelStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            JLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.BLACK_EARTH;
        }

        // ----------------------------------------------------------------------
        //       FilledRoundLabel
        // ----------------------------------------------------------------------
        {
            // All four background and border fields share COLOR_WHITE_01, so the border merges
            // with the fill in both states.
            FilledRoundLabelStyle.BACKGROUND_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BACKGROUND_DISABLED_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BORDER_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.BORDER_DISABLED_COLOR = DefaultThemePalette.COLOR_WHITE_01;
            FilledRoundLabelStyle.FOREGROUND_COLOR = GlobalColors.BLACK_EARTH;
            FilledRoundLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.BLACK_EARTH;
        }

        // Toolbar
        {
            // initStylesWithColors copies ENABLED_BORDER_COLOR into Toolbar.HOVERED_BORDER_COLOR,
            // so a toolbar border looks the same hovered and not hovered.
            GlobalStyles.Toolbar.ENABLED_BORDER_COLOR = GlobalColors.GAINSBORO;
            GlobalStyles.Toolbar.LOWER_BORDER_COLOR = GlobalColors.SMOKE;
        }
        // ReleaseNotes styles
        {
            // Release notes border colour.
            ReleaseNotesStyle.BORDER_COLOR = GlobalColors.CONCRETE;
        }

        // Get Data Wizard Styles
        {
            // Data wizard colours. The unselected title and property foregrounds share HEMATITE,
            // and selected items use white text on PARADISE_BEACH_WATER.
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
            // Discovery proxy table background.
            DiscoveryProxyViewStyle.TABLE_BACKGROUND = GlobalColors.GOLDEN_FIZZ;
        }

        // Discovery Transaction Panels
        {
            // The header of the transaction header table uses the same snow-white colour as the
            // other headers in this theme.
            DiscoveryTransactionViewStyle.HEADER_TABLE_HEADER_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
        }


        // Modal Dialog
        {
            // Modal dialog background and border.
            ModalDialogStyle.BACKGROUND_COLOR = GlobalColors.WHITE;
            ModalDialogStyle.BORDER_COLOR = GlobalColors.GAINSBORO;
        }

        // Git Dialog
        {
            // The Git dialog uses two backgrounds and two border colours; in this theme both
            // borders and the separator share GAINSBORO.
            GitDialogStyle.BACKGROUND_COLOR = GlobalColors.SNOW_WHITE_COLOR;
            GitDialogStyle.SECONDARY_BACKGROUND_COLOR = GlobalColors.WHITE;
            GitDialogStyle.BORDER_COLOR = GlobalColors.GAINSBORO;
            GitDialogStyle.SECONDARY_BORDER_COLOR = GlobalColors.GAINSBORO;
            GitDialogStyle.LIST_BACKGROUND_COLOR = GlobalColors.WHITE;
            GitDialogStyle.SEPARATOR_COLOR = GlobalColors.GAINSBORO;
        }

        // HexViewer styles
        {
            // BORDER copies Borders.DEFAULT_COLOR, assigned earlier. The content rows alternate
            // between white and ASH through ALTERNATIVE_CONTENT_BACKGROUND.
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
            // Title bar colours for a custom-drawn window frame. The close button has its own
            // hover background, distinct from the other title buttons.
            TitleBarStyle.closeButtonIconDefaultColor = GlobalColors.BLACK;
            TitleBarStyle.closeButtonIconHoveredColor = GlobalColors.WHITE;
            TitleBarStyle.closeButtonIconDisabledColor = GlobalColors.GAINSBORO;
            TitleBarStyle.backgroundColor = GlobalColors.WHITE;
            // Copies the active background assigned on the line above, so a focused and an
            // unfocused window share one title-bar fill and differ only in foreground and border.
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
            // Font chooser dialog background.
            FontChooserStyle.DIALOG_BACKGROUND_COLOR = GlobalColors.WHITE;
        }

        // CheckBoxes
        {
            // Checkboxes have three states, default, hovered and disabled, each with an unselected
            // colour and a selected colour plus a font colour for the checked mark area.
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
            // Assertion dialog colours: the category list and assertion panels each have normal
            // and selected background and border colours, plus scrollbar thumb and track.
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
            // Git file-change rows: deleted rows reuse VANILLA_ICE (the error panel colour) and
            // added rows use SNOW_MINT.
            ViewableFileChangeStyle.DELETED_ROW_HIGHLIGHT_COLOR = GlobalColors.VANILLA_ICE;
            ViewableFileChangeStyle.ADDED_ROW_HIGHLIGHT_COLOR = GlobalColors.SNOW_MINT;
        }

        // Add tile dialog
        {
            // Selected tile in the add-tile dialog.
            AddTileDialogStyle.SELECTED_TILE_BACKGROUND_COLOR = GlobalColors.AQUA_SPRING;
            AddTileDialogStyle.SELECTED_TILE_BORDER_COLOR = GlobalColors.SHINY_GREENISH_BLUE;
        }
        // Merge conflicts dialog
        {
            // Local and remote conflict rows get their own RGB tints, and the result tree marks
            // added rows with Color(44, 177, 74) and removed rows with Color(235, 33, 37).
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
            // TREE_ACTION_PANEL_BORER_COLOR copies Common.HORIZONTAL_LINE_COLOR, which this method
            // does not assign, so it takes that field's current value.
            MergeConflictsDialogProperties.TREE_ACTION_PANEL_BORER_COLOR = GlobalStyles.Common.HORIZONTAL_LINE_COLOR;
            MergeConflictsDialogProperties.DEFAULT_BORDER_COLOR = new Color(216, 221, 228);
            MergeConflictsDialogProperties.TREES_PANEL_BACKGROUND = Color.WHITE;
            MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_BACKGROUND = Color.WHITE;
            MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_LABEL_TEXT_COLOR = new Color(31, 40, 52);

        }

        // Merge conflicts dialog buttons
        {
            // Each of the nine fields copies a Toolbar field. Toolbar ENABLED_COLOR,
            // ENABLED_TEXT_COLOR, HOVERED_COLOR and HOVERED_BORDER_COLOR are assigned in
            // initStylesWithColors, which runs after this method, so those copies read the values
            // that field held when this line runs.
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
            // Integration panel colours: white tiles and left panel, snow-white right panel.
            IntegrationPanelStyle.TILE_BACKGROUND = GlobalColors.WHITE;
            IntegrationPanelStyle.RIGHT_PANEL_BACKGROUND = GlobalColors.SNOW_WHITE_COLOR;
            IntegrationPanelStyle.LEFT_PANEL_BACKGROUND = GlobalColors.WHITE;
            IntegrationPanelStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.WHITE;
            IntegrationPanelStyle.SECTION_TITLE_COLOR = GlobalColors.SMOKE;
            IntegrationPanelStyle.TEXT_COLOR = GlobalColors.TUNA;
            IntegrationPanelStyle.OFFLINE_PANEL_TEXT_COLOR = GlobalColors.ALUMINIUM;
        }
    }


    /**
     * The dark counterpart of initLightColors. It writes the same static fields through the short
     * nested names imported at the top, and also writes several styles initLightColors leaves
     * alone: TextField disabled and hint colours, SwaggerHubSearchFilterComponentStyle,
     * PaginationStyle, ImportApiDefinitionStyle, PreferenceStyle, HintTextFieldStyle and
     * ButtonBuilder. Like the light method, it neither derives styles nor notifies subscribers.
     */
    public static void initDarkColors() {

        //Global Colors

        GlobalStyles.setDefaultBorderColor(GlobalColors.DARK_GREY_PRIMING);
        // The setters run first for the same reason as in the light method:
        // BACKGROUND_SELECTED_COLOR and FormDialog read these values back through getters.
        // "#161C24" is decoded separately for the header, toolbar, empty panel, desktop tabs,
        // transaction log panel and selector header.
        GlobalStyles.setDefaultPanelBackgroundColor(GlobalColors.ROCK_OIL);
        GlobalStyles.setDefaultDisabledBackgroundColor(Color.decode("#263140"));
        GlobalStyles.setHeaderPanelBackgroundColor(Color.decode("#161C24"));
        GlobalStyles.setToolbarBackgroundColor(Color.decode("#161C24"));
        GlobalStyles.setActiveBackgroundColor(GlobalColors.BLACK_EARTH);
        GlobalStyles.setDefaultFontColor(GlobalColors.ASH);
        GlobalStyles.setEmptyPanelBackgroundColor(Color.decode("#161C24"));
        GlobalStyles.setDefaultSelectedColor(Color.decode("#3C4E66"));
        GlobalStyles.setDefaultUnselectedTopColor(GlobalColors.BLACK_EARTH);
        GlobalStyles.setDefaultUnselectedBottomColor(GlobalColors.BLACK_EARTH);
        GlobalStyles.setInfoPanelBackgroundColor(GlobalColors.BLUMINE);
        GlobalStyles.setWarningPanelBackgroundColor(GlobalColors.HAWAIIAN_TAN);
        GlobalStyles.setErrorPanelBackgroundColor(GlobalColors.CROWN_OF_THORNS);

        //Common
        Common.BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // Dark Common values. BACKGROUND_COLOR is copied by many later lines, including Dialog,
        // Table, TreeStyle, NavigatorWithSearchBar, RSyntaxTextArea and
        // MultiConfigurationMessagePanel.
        Common.ALTERNATIVE_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        Common.ERROR_BACKGROUND_COLOR = Color.decode("#532E35");
        Common.ERROR_TEXT_COLOR = GlobalColors.WHITE;
        Common.PASSED_BACKGROUND_COLOR = Color.decode("#375244");
        Common.PASSED_TEXT_COLOR = GlobalColors.WHITE;
        Common.BACKGROUND_HOVERED_COLOR = Color.decode("#536B8C");
        Common.BACKGROUND_SELECTED_COLOR = GlobalStyles.getDefaultSelectedColor();
        Common.BACKGROUND_SELECTED_PANEL_COLOR = Color.BLACK;
        Common.BACKGROUND_DISABLED_COLOR = GlobalColors.BLACK_EARTH;
        Common.ENABLED_TEXT_COLOR = GlobalColors.ASH;
        Common.SOAPUI_THEME_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // In this theme the inspector header matches the plain background assigned a few lines
        // above.
        Common.INSPECTOR_HEADER_BACKGROUND = Common.BACKGROUND_COLOR;
        Common.TEXT_FIELD_BACKGROUND = Color.decode("#1A212B");
        Common.EXTERNAL_LINK_FOREGROUND = DarkThemePalette.EXTERNAL_LINK;
        Common.BORDER_COLOR_SELECTED = GlobalColors.LIGHT_SLATE_GRAY;
        Common.LIGHT_BORDER_COLOR = DarkThemePalette.BORDER_COLOR;

        //Text
        Text.HEADER_COLOR = Color.WHITE;

        //Dialog
        Dialog.DARK_BACKGROUND_COLOR = Common.BACKGROUND_COLOR;

        //Button
        Button.ENABLED_COLOR_USUAL = GlobalColors.BLACK_EARTH;

        //TextField
        TextField.ENABLED_COLOR = GlobalColors.SMOOTH_DARK;
        // TextField.ENABLED_COLOR is copied later into ComboBox.ENABLED_COLOR and
        // DiscoveryProxyViewStyle.TABLE_BACKGROUND, and BORDER_COLOR into ComboBox.BORDER_COLOR.
        // This block must stay ahead of both.
        TextField.DISABLED_COLOR = GlobalColors.NIVEA_LIGHT;
        TextField.BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        TextField.BORDER_COLOR_ACTIVE = GlobalColors.ASH;

        // Placeholder text colour, used only in the dark theme; HintTextFieldStyle gets its own
        // hint colour near the end of the method.
        TextField.HINT_TEXT_COLOR = GlobalColors.SMOKE;

        // Modal dialog text fields share the SMOOTH_DARK fill with TextField.ENABLED_COLOR but
        // take their borders from DarkThemePalette.
        ModalDialogTextFieldStyle.ENABLED_COLOR = GlobalColors.SMOOTH_DARK;
        ModalDialogTextFieldStyle.BORDER_COLOR = DarkThemePalette.COLOR_20;
        ModalDialogTextFieldStyle.BORDER_COLOR_ACTIVE = DarkThemePalette.COLOR_WHITE_02;

        //ComboBox
        ComboBox.ENABLED_COLOR = TextField.ENABLED_COLOR;
        // Every value except the disabled ones copies Common or TextField fields set above, so the
        // combo box tracks the text field and common hover and selection colours.
        ComboBox.HOVERED_COLOR = Common.BACKGROUND_HOVERED_COLOR;
        ComboBox.TEXT_COLOR = Common.ENABLED_TEXT_COLOR;
        ComboBox.BACKGROUND_HOVERED_COLOR = Common.BACKGROUND_HOVERED_COLOR;
        ComboBox.FOREGROUND_HOVERED_COLOR = Color.WHITE;
        ComboBox.SELECTED_COLOR = Common.BACKGROUND_SELECTED_COLOR;
        ComboBox.FOREGROUND_COLOR = Common.ENABLED_TEXT_COLOR;
        ComboBox.BORDER_COLOR = TextField.BORDER_COLOR;
        ComboBox.DISABLED_BACKGROUND_COLOR = GlobalColors.DARK_GREY_PRIMING;
        ComboBox.DISABLED_TEXT_COLOR = GlobalColors.CONCRETE;
        ComboBox.DISABLED_BORDER_COLOR = GlobalColors.CHARCOAL;
        ComboBox.TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR = Common.BACKGROUND_HOVERED_COLOR;

        //Fonts
        Fonts.REGULAR_COLOR = DarkThemePalette.COLOR_WHITE_02;
        // EXTERNAL_LINK_COLOR is set only in this method. The same CLEAR_SKY constant is reused
        // for Button.EXTERNAL_LINK_COLOR and for the SwaggerHub filter name column.
        Fonts.REGULAR_LABEL_COLOR = GlobalColors.CONCRETE;
        Fonts.LIGHT_COLOR = GlobalColors.CONCRETE;
        Fonts.EXTERNAL_LINK_COLOR =GlobalColors.CLEAR_SKY ;

        //Table
        Table.BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // LOCKED_BACKGROUND, LOCKED_HOVERED_BACKGROUND and the hovered, edited and selected
        // foregrounds copy siblings assigned just before them, as in the light table block.
        Table.LOCKED_BACKGROUND_COLOR = Table.BACKGROUND_COLOR;
        Table.LIGHT_HEADER_BACKGROUND_COLOR = Color.decode("#263140");
        Table.LIGHT_HEADER_FOREGROUND_COLOR = GlobalColors.GAINSBORO;
        Table.HEADER_ALT_BACKGROUND_COLOR = GlobalColors.NIVEA;
        Table.HEADER_BACKGROUND_COLOR = GlobalColors.NIVEA;
        Table.HOVERED_BACKGROUND_COLOR = GlobalColors.HEALING_CLAY;
        Table.LOCKED_HOVERED_BACKGROUND_COLOR = Table.HOVERED_BACKGROUND_COLOR;
        Table.SELECTED_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        Table.LIGHT_SELECTED_BACKGROUND_COLOR = Color.decode("#3C4E66");
        Table.EDITED_BACKGROUND_COLOR = Common.BACKGROUND_COLOR;
        Table.FOREGROUND_COLOR = GlobalColors.ASH;
        Table.LOCKED_FOREGROUND_COLOR = GlobalColors.SMOKE;
        Table.LOCKED_HOVERED_FOREGROUND_COLOR = GlobalColors.SMOKE;
        Table.HEADER_FOREGROUND_COLOR = GlobalColors.SMOKE;
        Table.HOVERED_FOREGROUND_COLOR = Table.FOREGROUND_COLOR;
        Table.EDITED_FOREGROUND_COLOR = Table.FOREGROUND_COLOR;
        Table.GRID_COLOR = GlobalColors.DARK_GREY_PRIMING;
        Table.HEADER_GRID_COLOR = GlobalColors.DARK_GREY_PRIMING;
        Table.HOVERED_BORDER_COLOR = GlobalColors.ASH;
        Table.FOCUSED_BORDER_COLOR = GlobalColors.ASH;
        Table.LOCKED_HOVERED_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        Table.SELECTED_FOREGROUND_COLOR = Table.FOREGROUND_COLOR;

        //Tree
        TreeStyle.OUTER_BORDER_COLOR = GlobalStyles.getTransparent();
        // The outer and inner tree borders both come from GlobalStyles.getTransparent(), where the
        // light theme gives them fixed RGB values.
        TreeStyle.BACKGROUND_COLOR = Common.BACKGROUND_COLOR;
        TreeStyle.BORDER_COLOR = GlobalStyles.getTransparent();
        // Color(0, 160, 180) is the same in both themes, so the selected root keeps its foreground
        // across a switch.
        TreeStyle.SELECTED_ROOT_FOREGROUND_COLOR = new Color(0, 160, 180);
        TreeNodeStyle.FOREGROUND_COLOR = Common.ENABLED_TEXT_COLOR;
        TreeNodeStyle.SEPARATOR_COLOR = GlobalColors.ASH;
        // The hover, selected and inactive-selected foregrounds all chain back to
        // FOREGROUND_COLOR, which is Common.ENABLED_TEXT_COLOR, so text in a tree node never
        // changes colour with state in this theme.
        TreeNodeStyle.HOVER_FOREGROUND_COLOR = TreeNodeStyle.FOREGROUND_COLOR;
        TreeNodeStyle.HOVER_BACKGROUND_COLOR = Common.BACKGROUND_HOVERED_COLOR;
        TreeNodeStyle.SELECTED_FOREGROUND_COLOR = TreeNodeStyle.FOREGROUND_COLOR;
        TreeNodeStyle.SELECTED_BACKGROUND_COLOR = Common.BACKGROUND_SELECTED_COLOR;
        // The inactive selection copies the active selection, so a selected tree node looks the
        // same whether or not the tree has focus.
        TreeNodeStyle.INACTIVE_SELECTED_FOREGROUND_COLOR = TreeNodeStyle.SELECTED_FOREGROUND_COLOR;
        TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR = TreeNodeStyle.SELECTED_BACKGROUND_COLOR;

        //Navigator
        NavigatorStyle.BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        // The selected navigator row uses white text on EVENING_LAKE_WATER, the same background
        // used for selection in tables, log areas and preferences in this theme.
        NavigatorStyle.FOREGROUND_COLOR = GlobalColors.ASH;
        NavigatorStyle.SELECTED_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        NavigatorStyle.SELECTED_FOREGROUND_COLOR = Color.WHITE;
        NavigatorStyle.HEADER_BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        NavigatorStyle.ACTIVE_BORDER_COLOR = GlobalColors.MURENA;
        NavigatorStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.NIVEA;

        // Follows Common.BACKGROUND_COLOR, where the light theme uses a fixed snow-white constant.
        NavigatorWithSearchBar.BACKGROUND_COLOR = Common.BACKGROUND_COLOR;

        //SplitPane
        SplitPane.DEFAULT_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // Split pane divider colours for default, hover point, hover and resize.
        SplitPane.HOVER_POINT_COLOR = GlobalColors.BRIGHT_SKY;
        SplitPane.HOVER_BACKGROUND_COLOR = GlobalColors.DARK_GREY_PRIMING;
        SplitPane.RESIZE_BACKGROUND_COLOR = GlobalColors.SMOKE;

        //MenuItems
        MenuItems.MAINMENU_FOREGROUND = DarkThemePalette.Menu.COLOR_5;
        // Menu colours come from DarkThemePalette.Menu. initStylesWithColors maps them onto the
        // Menu, PopupMenu, MenuItem and Separator UIManager keys.
        MenuItems.MAINMENU_BACKGROUND = GlobalColors.EVENING_LAKE_WATER;
        MenuItems.MAINMENU_HOVER_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        MenuItems.BACKGROUND = DarkThemePalette.Menu.COLOR_16;
        MenuItems.FOREGROUND = DarkThemePalette.Menu.COLOR_5;
        MenuItems.SELECTION_BACKGROUND = DarkThemePalette.Menu.COLOR_17;
        MenuItems.SELECTION_FOREGROUND = DarkThemePalette.Menu.COLOR_21;
        MenuItems.DISABLED_FOREGROUND = Button.DISABLED_TEXT_COLOR;
        MenuItems.SEPARATOR_BACKGROUND = MenuItems.BACKGROUND;
        MenuItems.SEPARATOR_FOREGROUND = GlobalColors.DARK_GREY_PRIMING;

        //ProjectInfoPanel
        ProjectInfoPanel.TITLE_LABEL_FONT_COLOR = GlobalColors.ASH;
        // Every project info text colour is either ASH or CONCRETE in this theme.
        ProjectInfoPanel.EMPTY_DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.CONCRETE;
        ProjectInfoPanel.DESCRTPTION_LABEL_FONT_COLOR = GlobalColors.CONCRETE;
        ProjectInfoPanel.BUTTONS_FONT_COLOR = GlobalColors.ASH;
        ProjectInfoPanel.MODULE_PANEL_LABEL_TEXT_COLOR = GlobalColors.CONCRETE;

        //AutomationPanel
        AutomationPanel.PANEL_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // The automation panel border shares DarkThemePalette.BORDER_COLOR with
        // Common.LIGHT_BORDER_COLOR and the AddFlyoutMenu border.
        AutomationPanel.PANEL_BORDER_COLOR = DarkThemePalette.BORDER_COLOR;
        AutomationPanel.DESCRIPTION_LABEL_FONT_COLOR = GlobalColors.ASH;
        AutomationPanel.AUTOMATION_LABEL_FONT_COLOR = GlobalColors.CONCRETE;

        //Wizard
        Wizard.BACKGROUND_COLOR = DarkThemePalette.COLOR_27;
        // Unlike the light theme, the select button does not invert on hover: it uses two decoded
        // fills, "#006d84" and "#00849e", with the same text colour. Color.decode accepts the
        // lowercase hex digits.
        Wizard.COMMON_ASSERTION_ITEM_BACKGROUND = GlobalColors.BLACK_EARTH;
        Wizard.COMMON_ASSERTION_ITEM_BORDER_COLOR = DarkThemePalette.COLOR_8;
        Wizard.SELECTOR_PANEL_BACKGROUND = GlobalColors.BLACK_EARTH;
        Wizard.SELECTOR_BACKGROUND = DarkThemePalette.COLOR_27;
        Wizard.SELECTOR_BORDER_COLOR = DarkThemePalette.COLOR_27;
        Wizard.BUTTON_FOREGROUND = GlobalColors.AZOV_SEA;
        Wizard.BUTTON_HOVERED_FOREGROUND = GlobalColors.BRIGHT_SKY;
        Wizard.HEADER_COLOR = DarkThemePalette.COLOR_WHITE_02;
        Wizard.SELECT_BUTTON_BACKGROUND_COLOR = Color.decode("#006d84");
        Wizard.SELECT_BUTTON_FOREGROUND_COLOR = Common.ENABLED_TEXT_COLOR;
        Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR = Color.decode("#00849e");
        Wizard.SELECT_BUTTON_HOVERED_FOREGROUND_COLOR = Common.ENABLED_TEXT_COLOR;
        // Each select-button border copies its own fill, so the border is invisible against the
        // button in both states.
        Wizard.SELECT_BUTTON_BORDER_COLOR = Wizard.SELECT_BUTTON_BACKGROUND_COLOR;
        Wizard.SELECT_BUTTON_HOVERED_BORDER_COLOR = Wizard.SELECT_BUTTON_HOVERED_BACKGROUND_COLOR;
        Wizard.HELP_LINK_PANEL_BORDER_COLOR = DarkThemePalette.COLOR_27;
        Wizard.STEP_HEADER_COLOR = DarkThemePalette.COLOR_WHITE_02;
        Wizard.STEP_HEADER_DELIMITER_COLOR = DarkThemePalette.COLOR_8;
        Wizard.BUTTONS_PANEL_DELIMITER_COLOR = DarkThemePalette.COLOR_8;
        Wizard.SELECTED_TILE_BORDER_COLOR = DarkThemePalette.COLOR_WHITE_02;

        //StepLabel
        StepLabel.DONE_COLOR = DarkThemePalette.COLOR_4;
        // All three step states use COLOR_WHITE_01 for the text and index background. They differ
        // only in fill, and most of their index foregrounds use COLOR_4.
        StepLabel.DONE_FOREGROUND_COLOR = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.DONE_INDEX_BACKGROUND_COLOR = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.DONE_INDEX_FOREGROUND_COLOR = DarkThemePalette.COLOR_4;
        StepLabel.ACTIVE_COLOR = DarkThemePalette.COLOR_3;
        StepLabel.ACTIVE_FOREGROUND_COLOR = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.ACTIVE_INDEX_BACKGROUND_COLOR = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.ACTIVE_INDEX_FOREGROUND_COLOR = DarkThemePalette.COLOR_4;
        StepLabel.FUTURE_STEP_COLOR = DarkThemePalette.COLOR_7;
        StepLabel.FUTURE_STEP_FOREGROUND_COLOR = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.FUTURE_STEP_INDEX_BACKGROUND = DarkThemePalette.COLOR_WHITE_01;
        StepLabel.FUTURE_STEP_INDEX_FOREGROUND_COLOR = DarkThemePalette.COLOR_4;

        //ProgressBar
        ProgressBar.FOREGROUND = Color.decode("#00A0CC");

        //DescriptionPanel
        DescriptionPanel.BACKGROUND_COLOR = DarkThemePalette.COLOR_27;
        // The description panel uses COLOR_27, which is also used for the wizard background,
        // refactoring background and pagination.
        DescriptionPanel.BORDER_COLOR = GlobalColors.LONDON_RAIN;

        //Dashboard
        Dashboard.TILE_BACKGROUND = new StringBuilder("#").append(Integer.toHexString(Common.ENABLED_TEXT_COLOR.getRGB()))
                .toString();
        // The tile background string is built from ENABLED_TEXT_COLOR's packed RGB.
        // Integer.toHexString prints the alpha byte first in lowercase, giving eight digits after
        // "#", as in the light theme's white tile.
        Dashboard.ICON_COLOR = GlobalColors.ASH;
        Dashboard.ICON_HOVERED_COLOR = GlobalColors.AZOV_SEA;

        //HelpLink
        Common.HELP_LINK_PANEL_BORDER = Common.BACKGROUND_COLOR;

        //RefactoringDefinition
        RefactoringDefinition.BACKGROUND = DarkThemePalette.COLOR_27;
        // The refactoring view uses dark-theme text colours; the stylesheet path two lines below
        // is switched along with them.
        RefactoringDefinition.TITLE_FOREGROUND = Color.LIGHT_GRAY;
        RefactoringDefinition.COLOR_OK = Color.WHITE;
        // A different stylesheet path from the light theme; the file named here has to exist
        // alongside the light one for the refactoring view to style correctly.
        RefactoringDefinition.RestRefactoringCss = "/css/rest-refactoring-dark.css";

        //SearchField
        SearchField.BACKGROUND_COLOR = GlobalColors.NIVEA;
        // Search field colours; the marker background uses MURENA, the accent colour for selected
        // virt responses and data wizard items.
        SearchField.ACTIVE_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        SearchField.BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        SearchField.PLACEHOLDER_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        SearchField.MARKER_BACKGROUND_COLOR = GlobalColors.MURENA;

        //Border
        Borders.ENABLED_COLOR = GlobalColors.LONDON_RAIN;
        // HOVERED, DEFAULT and SELECTED all copy ENABLED_COLOR, so borders look the same in every
        // state in this theme. Borders.DEFAULT_COLOR is copied later by the MultiConfiguration
        // blocks and HexViewerStyle.
        Borders.HOVERED_COLOR = Borders.ENABLED_COLOR;
        Borders.DEFAULT_COLOR = Borders.ENABLED_COLOR;
        Borders.SELECTED_COLOR = Borders.ENABLED_COLOR;
        Borders.TITLED_BORDER_TEXT_COLOR = GlobalColors.ASH;

        //Button

        Button.WHITE_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // Dark button colours for the white, usual and primary variants. The white variant's hover
        // fill and text come from DarkThemePalette.
        Button.ENABLED_COLOR_WHITE = GlobalColors.NIVEA_LIGHT;
        Button.ENABLED_BORDER_COLOR_WHITE = GlobalColors.SMOKE;
        Button.ENABLED_TEXT_COLOR_WHITE = GlobalColors.AZOV_SEA;
        Button.HOVERED_WHITE_BUTTON_COLOR = Common.BACKGROUND_HOVERED_COLOR;
        Button.HOVERED_WHITE_BUTTON_TEXT= Common.ENABLED_TEXT_COLOR;
        Button.DISABLED_COLOR = new Color(75, 86, 98);
        Button.DISABLED_BORDER_COLOR = Button.DISABLED_COLOR;
        Button.DISABLED_TEXT_COLOR = new Color(177, 186, 198);
        Button.HOVERED_COLOR_WHITE = DarkThemePalette.COLOR_30;
        Button.HOVERED_BORDER_COLOR_WHITE = Button.ENABLED_BORDER_COLOR_WHITE;
        Button.HOVERED_TEXT_COLOR_WHITE = DarkThemePalette.COLOR_32;
        // The usual variant copies the generic disabled fill and border assigned above, so it
        // follows any change to those two lines.
        Button.DISABLED_COLOR_USUAL = Button.DISABLED_COLOR;
        Button.DISABLED_BORDER_COLOR_USUAL = Button.DISABLED_BORDER_COLOR;
        Button.DISABLED_TEXT_COLOR_USUAL = GlobalColors.LIGHT_SLATE_GRAY;
        Button.DISABLED_COLOR_PRIMARY = new Color(75, 86, 98);
        Button.DISABLED_BORDER_COLOR_PRIMARY = Button.DISABLED_COLOR_PRIMARY;
        Button.DISABLED_TEXT_COLOR_PRIMARY = new Color(177, 186, 198);

        //ScreeLevelButton
        ScreeLevelButton.ENABLED_COLOR = GlobalColors.MURENA;
        // As in the light theme, borders copy their fills in the enabled and hovered states.
        ScreeLevelButton.ENABLED_BORDER_COLOR = ScreeLevelButton.ENABLED_COLOR;
        ScreeLevelButton.ENABLED_TEXT_COLOR = Color.WHITE;
        ScreeLevelButton.HOVERED_COLOR = GlobalColors.OCEAN;
        ScreeLevelButton.HOVERED_BORDER_COLOR = ScreeLevelButton.HOVERED_COLOR;
        ScreeLevelButton.HOVERED_TEXT_COLOR = Color.WHITE;

        //Assertion
        Assertion.VALID_STATUS_COLOR = Color.decode("#375244");
        // "#375244" and "#532E35" are the same texts decoded for Common.PASSED_BACKGROUND_COLOR
        // and ERROR_BACKGROUND_COLOR and for the ReadyApiStyles test colours. Each is parsed
        // separately, so they must be kept in step by hand.
        Assertion.FAILED_STATUS_COLOR = Color.decode("#532E35");
        Assertion.UNKNOWN_STATUS_COLOR = DarkThemePalette.COLOR_27;
        Assertion.FAILED_SMART_ASSERTION_VALUE_COLOR = GlobalColors.OUTRAGEOUS_ORANGE;

        //TabbedPaneControl
        TabbedPaneControl.HEADER_BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        // The header and body of tabbed panes share ROCK_OIL, and the selected tab uses
        // BLACK_EARTH with white text.
        TabbedPaneControl.BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        TabbedPaneControl.FOREGROUND_COLOR = GlobalColors.CONCRETE;
        TabbedPaneControl.BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        TabbedPaneControl.SELECTED_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        TabbedPaneControl.SELECTED_FOREGROUND_COLOR = GlobalColors.WHITE;
        TabbedPaneControl.SELECTED_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        TabbedPaneControl.DISABLED_FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        // Color.darker multiplies each RGB channel by 0.7 and truncates, keeping alpha; a channel
        // of 150 becomes 105. It is computed from the disabled foreground assigned on the line
        // above, so that line must come first.
        TabbedPaneControl.DISABLED_BACKGROUND_COLOR = TabbedPaneControl.DISABLED_FOREGROUND_COLOR.darker();

        //KafkaMessagePanel
        KafkaMessagePanel.HEADER_TITLE_COLOR = GlobalColors.CONCRETE;

        //EDIT_CARET_COLOR
        GlobalStyles.EDIT_CARET_COLOR  = Color.WHITE ;

        //RSyntaxTextArea
        RSyntaxTextArea.STYLES[0] = DarkThemePalette.COLOR_WHITE_02;
        // Same index layout as the light theme, with DarkThemePalette colours. Indices 0 to 19 and
        // 21 to 38 are overwritten, and index 20 is left as it is.
        RSyntaxTextArea.STYLES[1] = DarkThemePalette.COLOR_GREEN_04;
        RSyntaxTextArea.STYLES[2] = DarkThemePalette.COLOR_GREEN_04;
        RSyntaxTextArea.STYLES[3] = DarkThemePalette.COLOR_RED_03;
        RSyntaxTextArea.STYLES[4] = DarkThemePalette.COLOR_ORANGE_01;
        RSyntaxTextArea.STYLES[5] = DarkThemePalette.COLOR_GRAY_01;
        RSyntaxTextArea.STYLES[6] = DarkThemePalette.COLOR_BLUE_01;
        RSyntaxTextArea.STYLES[7] = DarkThemePalette.COLOR_BLUE_01;
        RSyntaxTextArea.STYLES[8] = DarkThemePalette.COLOR_ORANGE_01;
        RSyntaxTextArea.STYLES[9] = DarkThemePalette.COLOR_29;
        RSyntaxTextArea.STYLES[10] = DarkThemePalette.COLOR_29;
        RSyntaxTextArea.STYLES[11] = DarkThemePalette.COLOR_29;
        RSyntaxTextArea.STYLES[12] = DarkThemePalette.COLOR_29;
        RSyntaxTextArea.STYLES[13] = DarkThemePalette.COLOR_MAGENTA_01;
        RSyntaxTextArea.STYLES[14] = DarkThemePalette.COLOR_MAGENTA_01;
        RSyntaxTextArea.STYLES[15] = DarkThemePalette.COLOR_MAGENTA_01;
        RSyntaxTextArea.STYLES[16] = DarkThemePalette.COLOR_CYAN_01;
        RSyntaxTextArea.STYLES[17] = DarkThemePalette.COLOR_ORANGE_01;
        RSyntaxTextArea.STYLES[18] = DarkThemePalette.COLOR_BLUE_02;
        RSyntaxTextArea.STYLES[19] = DarkThemePalette.COLOR_GRAY_01;
        // Index 20 is skipped here just as in initLightColors.
        RSyntaxTextArea.STYLES[21] = DarkThemePalette.COLOR_GRAY_01;
        RSyntaxTextArea.STYLES[22] = DarkThemePalette.COLOR_RED_04;
        RSyntaxTextArea.STYLES[23] = DarkThemePalette.COLOR_RED_05;
        RSyntaxTextArea.STYLES[24] = DarkThemePalette.COLOR_GRAY_01;
        RSyntaxTextArea.STYLES[25] = DarkThemePalette.COLOR_RED_04;
        RSyntaxTextArea.STYLES[26] = DarkThemePalette.COLOR_BLUE_01;
        RSyntaxTextArea.STYLES[27] = DarkThemePalette.COLOR_GREEN_01;
        RSyntaxTextArea.STYLES[28] = DarkThemePalette.COLOR_MAGENTA_01;
        RSyntaxTextArea.STYLES[29] = DarkThemePalette.COLOR_GREEN_01;
        RSyntaxTextArea.STYLES[30] = DarkThemePalette.COLOR_ORANGE_01;
        RSyntaxTextArea.STYLES[31] = DarkThemePalette.COLOR_GRAY_01;
        RSyntaxTextArea.STYLES[32] = DarkThemePalette.COLOR_CYAN_01;
        RSyntaxTextArea.STYLES[33] = DarkThemePalette.COLOR_ORANGE_02;
        RSyntaxTextArea.STYLES[34] = DarkThemePalette.COLOR_CYAN_01;
        RSyntaxTextArea.STYLES[35] = DarkThemePalette.COLOR_GREEN_03;
        RSyntaxTextArea.STYLES[36] = DarkThemePalette.COLOR_GREEN_03;
        RSyntaxTextArea.STYLES[37] = DarkThemePalette.COLOR_GREEN_03;
        RSyntaxTextArea.STYLES[38] = DarkThemePalette.COLOR_GREEN_03;
        // The three secondary-language backgrounds are palette colours here instead of the RGB
        // literals used in the light theme.
        RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[0] = DarkThemePalette.COLOR_BROWN_01;
        RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[1] = DarkThemePalette.COLOR_GREEN_05;
        RSyntaxTextArea.SECONDARY_LANGUAGE_BACKGROUNDS[2] = DarkThemePalette.COLOR_RED_06;
        // BACKGROUND_COLOR copies Common.BACKGROUND_COLOR, and CARET_COLOR below copies
        // EDIT_CARET_COLOR, set to white just above the style array.
        RSyntaxTextArea.BACKGROUND_COLOR = Common.BACKGROUND_COLOR;
        RSyntaxTextArea.FOREGROUND_COLOR = DarkThemePalette.COLOR_WHITE_02;
        RSyntaxTextArea.CARET_COLOR = GlobalStyles.EDIT_CARET_COLOR;
        RSyntaxTextArea.SELECTION_COLOR = DarkThemePalette.COLOR_31;
        RSyntaxTextArea.MARK_OCCURRENCES_COLOR = DarkThemePalette.COLOR_9;
        RSyntaxTextArea.TAB_LINE_COLOR = DarkThemePalette.COLOR_WHITE_02;
        RSyntaxTextArea.SELECTED_TEXT_COLOR = DarkThemePalette.COLOR_WHITE_01;
        RSyntaxTextArea.MARGIN_LINE_COLOR = DarkThemePalette.COLOR_RED_06;
        RSyntaxTextArea.MATCHED_BRACKET_BG_COLOR = DarkThemePalette.COLOR_30;
        RSyntaxTextArea.MATCHED_BRACKET_BORDER_COLOR = DarkThemePalette.COLOR_CYAN_02;
        RSyntaxTextArea.CURRENT_LINE_COLOR = GlobalColors.EVENING_LAKE_WATER;
        RSyntaxTextArea.HYPERLINK_FG = DarkThemePalette.COLOR_BLUE_03;
        RSyntaxTextArea.DISABLED_TEXT_COLOR = DarkThemePalette.COLOR_GRAY_02;

        //MultiConfigurationPanelHeader
        MultiConfigurationPanelHeader.BACKGROUND_COLOR = DarkThemePalette.COLOR_9;
        // Copies Borders.DEFAULT_COLOR, which the Borders block earlier made equal to
        // ENABLED_COLOR.
        MultiConfigurationPanelHeader.SPACING_PANEL_COLOR = Borders.DEFAULT_COLOR;
        MultiConfigurationPanelHeader.DISABLED_LABEL_FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        MultiConfigurationPanelHeader.DISABLED_LABEL_BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        MultiConfigurationPanelHeader.DISABLED_CONTAINER_BORDER_COLOR = DarkThemePalette.COLOR_20;
        MultiConfigurationPanelHeader.COMBOBOX_BORDER_COLOR = DarkThemePalette.COLOR_20;

        //MultiConfigurationMessagePanel
        MultiConfigurationMessagePanel.EXTERNAL_BORDER_DEFAULT_COLOR = Borders.DEFAULT_COLOR;
        // The selected border is a fixed constant in this theme, while the other fields copy
        // Table, Borders and Common values assigned earlier.
        MultiConfigurationMessagePanel.EXTERNAL_BORDER_SELECTED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_BACKGROUND_COLOR = Table.HEADER_BACKGROUND_COLOR;
        MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_SELECTED_BACKGROUND_COLOR = Table.SELECTED_BACKGROUND_COLOR;
        MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_TITLE_COLOR = GlobalColors.ASH;
        MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_HOVERED_TITLE_COLOR = Button.HOVERED_TEXT_COLOR_USUAL;
        MultiConfigurationMessagePanel.COLLAPSABLE_MESSAGE_PANEL_BORDER_COLOR = Borders.DEFAULT_COLOR;
        MultiConfigurationMessagePanel.DATA_HEADER_BACKGROUND_COLOR = Table.HEADER_BACKGROUND_COLOR;
        MultiConfigurationMessagePanel.DATA_HEADER_SELECTED_BACKGROUND_COLOR = Table.SELECTED_BACKGROUND_COLOR;
        MultiConfigurationMessagePanel.DATA_HEADER_BORDER_COLOR = Borders.DEFAULT_COLOR;
        MultiConfigurationMessagePanel.DATA_HEADER_FOREGROUND_COLOR = GlobalColors.ASH;
        MultiConfigurationMessagePanel.MESSAGE_AREA_BACKGROUND_COLOR = Common.BACKGROUND_COLOR;
        MultiConfigurationMessagePanel.MESSAGE_AREA_SELECTED_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;

        //LogArea
        LogArea.SELECTED_ITEM_BACKGROUND = GlobalColors.EVENING_LAKE_WATER;
        // Log level colours from DarkThemePalette; the selected line background matches other dark
        // selections.
        LogArea.ERROR_TEXT_COLOR = DarkThemePalette.COLOR_RED_03;
        LogArea.INFO_TEXT_COLOR = DarkThemePalette.COLOR_GREEN_01;
        LogArea.WARN_TEXT_COLOR = DarkThemePalette.COLOR_ORANGE_01;
        LogArea.DEBUG_TEXT_COLOR = DarkThemePalette.COLOR_BLUE_01;

        //DesktopPanelStyles
        DesktopPanelStyles.SELECTED_TAB_COLOR = Color.decode("#3C4E66");
        // Dark desktop tabs use flat colours: the top and bottom pairs are equal, so no vertical
        // gradient appears between them.
        DesktopPanelStyles.SELECTED_TAB_BOTTOM_COLOR = Color.decode("#3C4E66");
        DesktopPanelStyles.SELECTED_TAB_TEXT_COLOR = Color.WHITE;
        DesktopPanelStyles.SELECTABLE_HOVER_TOP_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.SELECTABLE_HOVER_BOTTOM_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.DEFAULT_DISPATCH_TOP_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.DEFAULT_DISPATCH_BOTTOM_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.DEFAULT_TAB_COLOR = Color.decode("#161C24");
        DesktopPanelStyles.DEFAULT_TAB_BOTTOM_COLOR = Color.decode("#161C24");
        DesktopPanelStyles.DEFAULT_TAB_HOVER_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.DEFAULT_TAB_TEXT_COLOR = Color.WHITE;
        DesktopPanelStyles.DEFAULT_TAB_HOVER_BOTTOM_COLOR = GlobalColors.BLACK_EARTH;
        DesktopPanelStyles.BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        DesktopPanelStyles.TRANSACTION_LOG_TOP_PANEL_COLOR = Color.decode("#161C24");
        DesktopPanelStyles.BACKGROUND_PROGRESS_BAR_COLOR = GlobalColors.BLACK_EARTH;

        //AddFlyoutMenu
        AddFlyoutMenu.EXPANDED_AREA_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // Flyout menu colours. The content button border and hover colours differ from the light
        // theme's copied Button values.
        AddFlyoutMenu.BACKGROUND_COLOR = DarkThemePalette.Menu.COLOR_16;
        AddFlyoutMenu.BORDER_COLOR = DarkThemePalette.BORDER_COLOR;
        AddFlyoutMenu.CONTENT_BUTTON_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        AddFlyoutMenu.HOVERED_BACKGROUND = GlobalColors.EVENING_LAKE_WATER;
        AddFlyoutMenu.HOVERED_TEXT_COLOR = DarkThemePalette.Menu.COLOR_21;
        AddFlyoutMenu.SEARCH_FIELD_BACKGROUND_COLOR = DarkThemePalette.Menu.COLOR_16;
        AddFlyoutMenu.SEARCH_FIELD_FOREGROUND_COLOR = DarkThemePalette.Menu.COLOR_6;
        AddFlyoutMenu.DISABLED_BACKGROUND_COLOR = Button.DISABLED_COLOR;
        AddFlyoutMenu.DISABLED_BORDER_COLOR = Button.DISABLED_BORDER_COLOR;
        AddFlyoutMenu.DISABLED_TEXT_COLOR = Button.DISABLED_TEXT_COLOR;

        //readySelectorHeaderColor
        GlobalStyles.readySelectorHeaderColor = Color.decode("#161C24");

        //JUndoableTextArea
        JUndoableTextArea.BACKGROUND_COLOR = DarkThemePalette.COLOR_28;
        // The disabled text colour and the border share COLOR_20.
        JUndoableTextArea.DISABLED_TEXT_COLOR = DarkThemePalette.COLOR_20;
        JUndoableTextArea.BORDER_COLOR = DarkThemePalette.COLOR_20;
        JUndoableTextArea.TEXT_COLOR = DarkThemePalette.COLOR_WHITE_02;

        //SecureColors
        SecureColors.GRAY_BACKGROUND = GlobalColors.DARK_GREY_PRIMING;
        SecureColors.GRAY_FOREGROUND = GlobalColors.ASH;

        //SVPColors
        SVPColors.UNSELECTED_ROW_BACKGROUD = Color.decode("#263140");
        // Unselected and selected service virtualization rows share "#263140"; only highlighted
        // rows use the lighter "#3C4E66".
        SVPColors.SELECTED_ROW_BACKGROUD = Color.decode("#263140");
        SVPColors.HIGHLIGHTED_ROW_BACKGROUD = Color.decode("#3C4E66");
        SVPColors.UNSELECTED_ROW_FOREGROUD = GlobalColors.ASH;
        SVPColors. SELECTED_ROW_FOREGROUD = GlobalColors.ASH;

        //AuthFormColors
        AuthFormColors.BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        AuthFormColors.BACKGROUND_COLOR = Color.decode("#263140");

        //UserProfileColors
        UserProfileColors.TITLE_FOREGROUND = GlobalColors.ASH;
        UserProfileColors.SUBTITLE_FOREGROUND = GlobalColors.ASH;

        //Icons
        Icons.DEFAULT = GlobalColors.ASH;
        // Dark icon state colours. The colour-blind pass variant stays COLOR_BLUE_04, as in the
        // light theme but from DarkThemePalette.
        Icons.HOVER = GlobalColors.AZOV_SEA;
        Icons.DISABLE = GlobalColors.LIGHT_SLATE_GRAY;
        Icons.PASS_STATE = DarkThemePalette.COLOR_GREEN_01;
        Icons.PASS_STATE_COLOR_BLIND = DarkThemePalette.COLOR_BLUE_04;
        Icons.FAIL_STATE = DarkThemePalette.COLOR_RED_07;
        Icons.FAIL_STATE_COLOR_BLIND = DarkThemePalette.COLOR_RED_08;

        //Icons.ThemeColorsTransformation
        ThemeColorsTransformation.COLOR_TRANSFORMATION_1 = GlobalColors.BLACK_EARTH;
        // All 27 transformation slots are replaced, matching the set assigned by initLightColors,
        // so no slot keeps a light value.
        ThemeColorsTransformation.COLOR_TRANSFORMATION_2 = GlobalColors.EVENING_LAKE_WATER;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_3 = GlobalColors.BLACK_EARTH;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_4 = GlobalColors.PARADISE_BEACH_WATER;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_5 = DarkThemePalette.COLOR_21;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_6 = GlobalColors.DARK_GREY_PRIMING;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_7 = GlobalColors.CONCRETE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_8 = GlobalColors.PICTON_BLUE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_9 = GlobalColors.SNAKESPEAR;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_10 = GlobalColors.CONCRETE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_11 = GlobalColors.LIGHT_SLATE_GRAY;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_12 = GlobalColors.AZOV_SEA;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_13 = GlobalColors.PICTON_BLUE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_14 = DarkThemePalette.COLOR_RED_07;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_15 = GlobalColors.ROCK_OIL;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_16 = GlobalColors.CONCRETE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_17 = GlobalColors.CONCRETE;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_18 = GlobalColors.DARK_GREY_PRIMING;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_19 = GlobalColors.TABASCO;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_20 = GlobalColors.GAINSBORO;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_21 = GlobalColors.AZOV_SEA;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_22 = GlobalColors.BRIGHT_SKY;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_23 = GlobalColors.NIVEA_LIGHT;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_24 = GlobalColors.ASH;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_25 = GlobalColors.FIORD;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_26 = GlobalColors.BRIGHT_SKY;
        ThemeColorsTransformation.COLOR_TRANSFORMATION_27 = GlobalColors.MURENA;


        //Icons.ServiceV
        Icons.ServiceV.VIRT_ACTION_DEFAULT = GlobalColors.AZOV_SEA;
        // Service virtualization icon colours.
        Icons.ServiceV.VIRT_RESPONSE_DEFAULT = GlobalColors.ASH;
        Icons.ServiceV.VIRT_RESPONSE_SELECTED_DEFAULT = GlobalColors.ASH;

        //SwaggerHubSearchFilterComponentStyle
        SwaggerHubSearchFilterComponentStyle.BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        // Colours for the SwaggerHub search filter component, which only this method assigns.
        SwaggerHubSearchFilterComponentStyle.CELL_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        SwaggerHubSearchFilterComponentStyle.CARET_ICONS_COLOR = GlobalColors.ASH;
        SwaggerHubSearchFilterComponentStyle.COMBOBOX_CARET_ICON_COLOR = GlobalColors.ASH;
        SwaggerHubSearchFilterComponentStyle.FILTER_ICON_COLOR = GlobalColors.GAINSBORO;
        SwaggerHubSearchFilterComponentStyle.HEADER_BACKGROUND_COLOR = GlobalColors.NIVEA;
        SwaggerHubSearchFilterComponentStyle.HEADER_TEXT_COLOR = GlobalColors.SMOKE;
        SwaggerHubSearchFilterComponentStyle.HOVERED_COMBOBOX_POPUP_TEXT_COLOR = DarkThemePalette.COLOR_21;
        SwaggerHubSearchFilterComponentStyle.HOVERED_ROW_BACKGROUND = GlobalColors.EVENING_LAKE_WATER;
        SwaggerHubSearchFilterComponentStyle.NAME_COLUMN_COLOR = GlobalColors.CLEAR_SKY;
        SwaggerHubSearchFilterComponentStyle.SELECTED_ROW_BACKGROUND = GlobalColors.EVENING_LAKE_WATER;
        SwaggerHubSearchFilterComponentStyle.SELECT_OPTIONS_COLOR = GlobalColors.CLEAR_SKY;
        SwaggerHubSearchFilterComponentStyle.TABLE_TEXT_COLOR = GlobalColors.ASH;
        SwaggerHubSearchFilterComponentStyle.WHITE_BACKGROUND = GlobalColors.BLACK_EARTH;
        SwaggerHubSearchFilterComponentStyle.COMBOBOX_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        SwaggerHubSearchFilterComponentStyle.COMBOBOX_BORDER_HOVERED_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        SwaggerHubSearchFilterComponentStyle.COMBOBOX_POPUP_COLOR = GlobalColors.DARK_GREY_PRIMING;

        //PaginationStyle
        PaginationStyle.PAGINATION_BACKGROUND_COLOR = DarkThemePalette.COLOR_27;
        // Pagination colours, assigned only by this method. The three combo-box values are pushed
        // into the shared pagination combo style right after they are set.
        PaginationStyle.PAGINATION_BORDER_COLOR = DarkThemePalette.COLOR_27;
        PaginationStyle.PAGE_LINK_ENABLE_TEXT_COLOR = DarkThemePalette.COLOR_WHITE_02;
        PaginationStyle.PAGE_NAVIGATION_LINK_HOVER_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        PaginationStyle.PAGE_NAVIGATION_LINK_HOVER_BORDER_COLOR = DarkThemePalette.COLOR_27;
        PaginationStyle.PAGE_LINK_HOVER_TEXT_COLOR = DarkThemePalette.COLOR_21;
        PaginationStyle.PAGE_LINK_CHECKED_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        PaginationStyle.PAGE_LINK_CHECKED_BORDER_COLOR = DarkThemePalette.COLOR_27;
        PaginationStyle.PAGE_LINK_CHECKED_TEXT_COLOR = DarkThemePalette.COLOR_WHITE_02;
        PaginationStyle.CARET_ICON_COLOR = DarkThemePalette.COLOR_WHITE_02;
        PaginationStyle.DISABLED_CARET_ICON_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        PaginationStyle.PAGE_NAVIGATION_LINK_DISABLE_TEXT_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        PaginationStyle.PAGE_NAVIGATION_LINK_ENABLE_TEXT_COLOR = Color.YELLOW;
        PaginationStyle.PAGE_NAVIGATION_LINK_HOVER_TEXT_COLOR = DarkThemePalette.COLOR_21;
        PaginationStyle.PAGINATION_COMBOBOX_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        PaginationStyle.PAGINATION_COMBOBOX_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        PaginationStyle.PAGINATION_TEXT_COLOR = GlobalColors.SMOKE;
        // Must follow the three PaginationStyle assignments just above; it copies their current
        // references into the style object returned by getPaginationComboBoxStyle().
        GlobalStyles.getPaginationComboBoxStyle().setBackgroundColor(PaginationStyle.PAGINATION_COMBOBOX_BACKGROUND_COLOR);
        GlobalStyles.getPaginationComboBoxStyle().setBorderColor(PaginationStyle.PAGINATION_COMBOBOX_BORDER_COLOR);
        GlobalStyles.getPaginationComboBoxStyle().setFontColor(PaginationStyle.PAGINATION_TEXT_COLOR);

        //ReadyApiStyles.Colors
        ReadyApiStyles.Colors.TEST_PASSED = Color.decode("#375244");
        // The test passed and failed colours use the same decoded literals as the Common and
        // Assertion fields above.
        ReadyApiStyles.Colors.TEST_FAILED = Color.decode("#532E35");
        ReadyApiStyles.Colors.ENABLED_BUTTON = GlobalColors.PARADISE_BEACH_WATER;
        ReadyApiStyles.Colors.ENABLED_BUTTON_TEXT = GlobalColors.WHITE;
        ReadyApiStyles.Colors.DISABLED_BUTTON = GlobalColors.DARK_GREY_PRIMING;
        ReadyApiStyles.Colors.DISABLED_BUTTON_TEXT = GlobalColors.CONCRETE;
        ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_COLOR = DarkThemePalette.COLOR_GREEN_01;
        ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_HIGHLIGHTED_COLOR = DarkThemePalette.COLOR_GREEN_02;
        ReadyApiStyles.Colors.EDITOR_RUN_BUTTON_DISABLED_COLOR = DarkThemePalette.COLOR_20;
        ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_COLOR = DarkThemePalette.COLOR_RED_01;
        ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_HIGHLIGHTED_COLOR = DarkThemePalette.COLOR_RED_02;
        ReadyApiStyles.Colors.EDITOR_STOP_BUTTON_DISABLED_COLOR = DarkThemePalette.COLOR_20;

        //LoadTest
        LoadTest.MID_BACKGROUND_COLOR = Common.BACKGROUND_DISABLED_COLOR;
        // MID_BACKGROUND_COLOR copies Common.BACKGROUND_DISABLED_COLOR, assigned near the top as
        // BLACK_EARTH.
        LoadTest.UNSELECTED_TOP_COLOR = GlobalColors.NIVEA;
        LoadTest.COMPONENT_BACKGROUND_COLOR = GlobalColors.ROCK_OIL;
        LoadTest.TOP_PANEL_ACTIVE_COLOR = GlobalColors.ROCK_OIL;
        LoadTest.PICKER_BACKGROUND_COLOR = GlobalColors.SMOOTH_DARK;
        LoadTest.SELECTED_MONITOR_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;

        //EnvironmentList
        EnvironmentList.HOVERED_ROW_BACKGROUND_COLOR = GlobalColors.HEALING_CLAY;

        //MainToolbarStyle
        MainToolbarStyle.HOVERED_TEXT_COLOR = GlobalColors.AZOV_SEA;

        //VirtSetupViewStyles
        VirtSetupViewStyles.CONFIGURATION_PANEL_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        // In this theme the tab item colours are fixed constants instead of copies of the
        // DesktopPanelStyles tab fields used by the light theme.
        VirtSetupViewStyles.TAB_ITEM_TOP_COLOR = GlobalColors.NIVEA;
        VirtSetupViewStyles.TAB_ITEM_BOTTOM_COLOR = GlobalColors.NIVEA;
        VirtSetupViewStyles.TAB_ITEM_HOVER_TOP_COLOR = GlobalColors.BLACK_EARTH;
        VirtSetupViewStyles.TAB_ITEM_HOVER_BOTTOM_COLOR = GlobalColors.BLACK_EARTH;
        VirtSetupViewStyles.ROUTE_TO_FIELD_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        VirtSetupViewStyles.ROUTE_TO_FIELD_BACKGROUND = GlobalColors.NIVEA;
        VirtSetupViewStyles.SEARCH_FIELD_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        VirtSetupViewStyles.VIRT_TABLE_HEADER_TEXT_COLOR = GlobalColors.SMOKE;
        VirtSetupViewStyles.VIRT_TABLE_HEADER_BACKGROUND = GlobalColors.SMOOTH_DARK;
        VirtSetupViewStyles.VIRT_ACTIONS_TEXT_COLOR = GlobalColors.AZOV_SEA;
        VirtSetupViewStyles.VIRT_RESPONSE_BACKGROUND = GlobalColors.NIVEA;
        VirtSetupViewStyles.VIRT_SELECTED_RESPONSE_BACKGROUND = GlobalColors.MURENA;
        VirtSetupViewStyles.VIRT_RESPONSE_TEXT_COLOR = GlobalColors.ASH;
        VirtSetupViewStyles.VIRT_SELECTED_RESPONSE_TEXT_COLOR = GlobalColors.ASH;

        //Onboarding
        Onboarding.PAINT_COLOR = Color.BLACK;
        // The popup and message borders both copy Common.BACKGROUND_DISABLED_COLOR.
        Onboarding.POPUP_BORDER_COLOR = Common.BACKGROUND_DISABLED_COLOR;
        Onboarding.MESSAGE_BORDER_COLOR = Common.BACKGROUND_DISABLED_COLOR;

        //ImportApiDefinitionStyle
        ImportApiDefinitionStyle.MAIN_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        // Colours for the API definition import view, set only by this method.
        ImportApiDefinitionStyle.BUTTONS_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        ImportApiDefinitionStyle.TABS_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        ImportApiDefinitionStyle.SEARCH_FIELD_BACKGROUND = GlobalColors.SMOOTH_DARK;
        ImportApiDefinitionStyle.SEARCH_FIELD_DEFAULT_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        ImportApiDefinitionStyle.SEARCH_FIELD_HOVER_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        ImportApiDefinitionStyle.MAIN_PANEL_FOREGROUND = GlobalColors.ASH;

        //DialogTabbedPaneUIStyle
        DialogTabbedPaneUIStyle.TAB_BACKGROUND = GlobalColors.BLACK_EARTH;
        // Dialog tab colours: the active tab uses NIVEA_LIGHT with a LIGHT_SLATE_GRAY border.
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        DialogTabbedPaneUIStyle.TAB_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        DialogTabbedPaneUIStyle.ACTIVE_TAB_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        //PreferenceStyle
        PreferenceStyle.BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        // Preference dialog colours, set only by this method, including its own button states.
        PreferenceStyle.SELECTED_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        PreferenceStyle.MAIN_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        PreferenceStyle.SEARCH_FIELD_BACKGROUND = GlobalColors.SMOOTH_DARK;
        PreferenceStyle.SEARCH_FIELD_DEFAULT_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        PreferenceStyle.LEFT_PANEL_BACKGROUND = GlobalColors.BLACK_EARTH;
        PreferenceStyle.SEPARATOR_COLOR = GlobalColors.LONDON_RAIN;
        PreferenceStyle.SELECTED_ITEM_COLOR = GlobalColors.EVENING_LAKE_WATER;
        PreferenceStyle.DESELECTED_ITEM_COLOR = GlobalColors.NIVEA_LIGHT;
        PreferenceStyle.TITLE_FOREGROUND = GlobalColors.CONCRETE;
        PreferenceStyle.USUAL_FOREGROUND = GlobalColors.ASH;
        PreferenceStyle.BUTTON_ENABLED_COLOR = GlobalColors.NIVEA_LIGHT;
        PreferenceStyle.BUTTON_ENABLED_BORDER_COLOR = GlobalColors.SMOKE;
        PreferenceStyle.BUTTON_ENABLED_TEXT_COLOR = GlobalColors.ASH;
        PreferenceStyle.BUTTON_HOVERED_COLOR = GlobalColors.EVENING_LAKE_WATER;
        PreferenceStyle.BUTTON_HOVERED_BORDER_COLOR = GlobalColors.ASH;
        PreferenceStyle.BUTTON_HOVERED_TEXT_COLOR = GlobalColors.ASH;

        //TextFieldStyle
        HintTextFieldStyle.TEXT_FIELD_HINT_COLOR = GlobalColors.CONCRETE;

        //ButtonStyle

        Button.HOVERED_COLOR_PRIMARY = GlobalColors.OCEAN ;
        // The primary button's hover fill and border both use OCEAN, with white text.
        Button.HOVERED_BORDER_COLOR_PRIMARY = GlobalColors.OCEAN ;
        Button.HOVERED_TEXT_COLOR_PRIMARY = GlobalColors.WHITE;
        Button.HOVERED_DESKTOP_BUTTON_BORDER = GlobalColors.EVENING_LAKE_WATER;

        //Modal Dialogs primary button
        ButtonBuilder.MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BACKGROUND_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        // The modal dialog primary button has fill and border both PARADISE_BEACH_WATER and white
        // text, set as static fields on ButtonBuilder.
        ButtonBuilder.MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        ButtonBuilder.MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_TEXT_COLOR = GlobalColors.WHITE;

        //CoverageView
        CoverageColors.MESSAGE_COVERAGE = DarkThemePalette.COLOR_GREEN_05;
        // Coverage colours from DarkThemePalette; a selected item uses COLOR_30, the same as
        // matched brackets in the text area.
        CoverageColors.ASSERTION_COVERAGE = DarkThemePalette.COLOR_GREEN_01;
        CoverageColors.NO_COVERAGE = DarkThemePalette.COLOR_RED_06;
        CoverageColors.SELECTED_BACKGROUND = DarkThemePalette.COLOR_30;
        CoverageColors.FONT_COLOR = DarkThemePalette.COLOR_WHITE_02;
        CoverageColors.NO_ELEMENTS_FG = DarkThemePalette.COLOR_20;

        //Dialog
        Dialog.DIALOG_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT ;
        // Dialog window colours; the background matches ModalDialogStyle and the FormDialog
        // background in this theme.
        Dialog.DIALOG_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        Dialog.DIALOG_INFO_ICON_COLOR = GlobalColors.CONCRETE;

        //getServiceVSetupViewComboBoxStyle
        GlobalStyles.getServiceVSetupViewComboBoxStyle().setBackgroundColor(VirtSetupViewStyles.VIRT_PANEL_BACKGROUND_COLOR);
        GlobalStyles.getServiceVSetupViewComboBoxStyle().setBorderColor(GlobalColors.LIGHT_SLATE_GRAY);

        //ExternalLinkButton
        Button.EXTERNAL_LINK_COLOR =GlobalColors.CLEAR_SKY;

        //FeatureSlideStyle

        FeatureSlideStyle.SLIDE_OPAQUE_COLOR = GlobalColors.BLACK_EARTH;
        // Feature slide overlay colours.
        FeatureSlideStyle.SLIDE_BORDER = GlobalColors.CONCRETE;

        //FormDialog
        FormDialog.BACKGROUND = GlobalColors.NIVEA_LIGHT;
        // BUTTONS_INSIDE_BORDER_COLOR and SELECTED_TAB_BACKGROUND_COLOR copy
        // FormDialog.BACKGROUND, assigned on the line above. BUTTONS_OUTSIDE_BORDER_COLOR reads
        // the default border colour set at the top of the method.
        FormDialog.SECONDARY_BACKGROUND = DarkThemePalette.COLOR_7;
        FormDialog.BUTTONS_OUTSIDE_BORDER_COLOR = GlobalStyles.getDefaultBorderColor();
        FormDialog.BUTTONS_INSIDE_BORDER_COLOR = FormDialog.BACKGROUND;
        FormDialog.TAB_BACKGROUND_COLOR = DarkThemePalette.COLOR_2;
        FormDialog.SELECTED_TAB_BACKGROUND_COLOR = FormDialog.BACKGROUND;
        FormDialog.BORDER_COLOR = DarkThemePalette.COLOR_20;
        FormDialog.HOVERED_BORDER_COLOR = DarkThemePalette.COLOR_WHITE_02;

        //NAVIGATOR TABS Icons
        Icons.NAVIGATOR_DEFAULT_DARK_COLOR = DarkThemePalette.COLOR_20;
        // Navigator tab icon colours in the dark theme; the disabled light variant becomes SMOKE
        // rather than white.
        Icons.NAVIGATOR_DEFAULT_DARK_ONE_COLORED_ICON_COLOR = GlobalColors.CONCRETE;
        Icons.NAVIGATOR_DEFAULT_LIGHT_COLOR = GlobalColors.WHITE;
        Icons.NAVIGATOR_DISABLED_DARK_COLOR = GlobalColors.DARK_GREY_PRIMING;
        Icons.NAVIGATOR_DISABLED_LIGHT_COLOR = GlobalColors.SMOKE;

        //FOLDED NAVIGATOR Icons
        Icons.NAVIGATOR_ANIMATED_ICON_ACCENT_COLOR = GlobalColors.CONCRETE;
        // The animated navigator icon swaps the two colours used by the light theme, with CONCRETE
        // as the accent and DARK_GREY_PRIMING as the non-accent.
        Icons.NAVIGATOR_ANIMATED_ICON_NON_ACCENT_COLOR = GlobalColors.DARK_GREY_PRIMING ;

        //AccountNotificationStyle
        AccountNotificationStyle.WARNING_BACKGROUND_COLOR = GlobalColors.HAWAIIAN_TAN;
        // The warning background reuses HAWAIIAN_TAN from setWarningPanelBackgroundColor, and the
        // success background uses KILLARNEY, also used for added rows in ViewableFileChangeStyle.
        AccountNotificationStyle.SUCCESS_BACKGROUND_COLOR = GlobalColors.KILLARNEY;

        //SimpleTextAreaStyle
        SimpleTextAreaStyle.BACKGROUND_COLOR = GlobalColors.SMOOTH_DARK;
        // The enabled and disabled foregrounds share LIGHT_SLATE_GRAY, so only the background and
        // border show the disabled state.
        SimpleTextAreaStyle.BACKGROUND_DISABLED_COLOR = GlobalColors.NIVEA_LIGHT ;
        SimpleTextAreaStyle.BORDER_COLOR = GlobalColors.ASH;
        SimpleTextAreaStyle.BORDER_DISABLED_COLOR = GlobalColors.DARK_GREY_PRIMING;
        SimpleTextAreaStyle.FOREGROUND_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        SimpleTextAreaStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        //TextPaneStyle
        TextPaneStyle.SIMPLE_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        TextPaneStyle.SIMPLE_FOREGROUND_COLOR = GlobalColors.ASH;

        //JLabelStyle
        JLabelStyle.FOREGROUND_COLOR = GlobalColors.CONCRETE;
        // Labels get CONCRETE text when enabled and LIGHT_SLATE_GRAY when disabled.
        JLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.LIGHT_SLATE_GRAY;


        //FilledRoundLabelStyle
        FilledRoundLabelStyle.BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        // The background pair and the border pair are each equal across the enabled and disabled
        // states.
        FilledRoundLabelStyle.BACKGROUND_DISABLED_COLOR = GlobalColors.NIVEA_LIGHT;
        FilledRoundLabelStyle.BORDER_COLOR = GlobalColors.INDEPENDENCE;
        FilledRoundLabelStyle.BORDER_DISABLED_COLOR = GlobalColors.INDEPENDENCE;
        FilledRoundLabelStyle.FOREGROUND_COLOR = GlobalColors.ASH;
        FilledRoundLabelStyle.FOREGROUND_DISABLED_COLOR = GlobalColors.ASH;


        //Toolbar
        Toolbar.ENABLED_BORDER_COLOR = GlobalColors.SLATE_GRAY;
        // Toolbar border colours. initStylesWithColors copies ENABLED_BORDER_COLOR into
        // Toolbar.HOVERED_BORDER_COLOR.
        Toolbar.LOWER_BORDER_COLOR = GlobalColors.INDEPENDENCE;

        //ReleaseNotesStyle
        ReleaseNotesStyle.BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        //GetDataWizardStyle
        GetDataWizardStyle.PROJECT_NAME_COLOR = GlobalColors.ASH;
        // Data wizard colours for the dark theme; selected items use MURENA with white text.
        GetDataWizardStyle.PANE_BORDER_COLOR = GlobalColors.LONDON_RAIN;
        GetDataWizardStyle.SPLIT_PANE_TITLE_COLOR =  GlobalColors.CONCRETE;
        GetDataWizardStyle.SELECTED_BACKGROUND_COLOR = GlobalColors.MURENA;
        GetDataWizardStyle.SELECTED_FOREGROUND_COLOR= GlobalColors.WHITE;
        GetDataWizardStyle.UNSELECTED_TITLE_FOREGROUND_COLOR = GlobalColors.CONCRETE;
        GetDataWizardStyle.UNSELECTED_PROPERTY_FOREGROUND_COLOR = GlobalColors.ASH;
        GetDataWizardStyle.SEARCH_COMPONENT_BACKGROUND_COLOR =GlobalColors.SMOOTH_DARK;
        GetDataWizardStyle.SEARCH_COMPONENT_BORDER_COLOR =GlobalColors.DARK_GREY_PRIMING;
        GetDataWizardStyle.PROPERTY_BORDER_COLOR =GlobalColors.LONDON_RAIN;

        //DiscoveryProxyViewStyle
        DiscoveryProxyViewStyle.TABLE_BACKGROUND = GlobalStyles.TextField.ENABLED_COLOR;

        //DiscoveryTransactionViewStyle
        DiscoveryTransactionViewStyle.HEADER_TABLE_HEADER_BACKGROUND = GlobalColors.SMOOTH_DARK ;

        //ModalDialogStyle
        ModalDialogStyle.BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        // Modal dialog background and border; LONDON_RAIN is also the border colour for Git
        // dialogs and data wizard panes here.
        ModalDialogStyle.BORDER_COLOR = GlobalColors.LONDON_RAIN;

        //GitDialogStyle
        GitDialogStyle.BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        // Git dialog secondary background and list background differ: BLACK_EARTH and SMOOTH_DARK.
        GitDialogStyle.SECONDARY_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        GitDialogStyle.BORDER_COLOR = GlobalColors.LONDON_RAIN;
        GitDialogStyle.SECONDARY_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        GitDialogStyle.LIST_BACKGROUND_COLOR = GlobalColors.SMOOTH_DARK ;
        GitDialogStyle.SEPARATOR_COLOR = GlobalColors.LONDON_RAIN ;

        //HexViewerStyle
        HexViewerStyle.HEADER_BACKGROUND = GlobalColors.NIVEA;
        HexViewerStyle.CHAR_POSITION_TEXT_COLOR = GlobalColors.ASH;
        HexViewerStyle.BORDER = GlobalStyles.Borders.DEFAULT_COLOR;
        HexViewerStyle.CONTENT_FOREGROUND = GlobalColors.ASH;
        HexViewerStyle.CONTENT_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        HexViewerStyle.ALTERNATIVE_CONTENT_BACKGROUND = GlobalColors.NIVEA;
        HexViewerStyle.SELECTION_CONTENT_BACKGROUND = GlobalColors.MURENA;

        //TitleBarStyle
        TitleBarStyle.closeButtonIconDefaultColor = GlobalColors.SNOW_WHITE_COLOR;
        TitleBarStyle.closeButtonIconHoveredColor = GlobalColors.WHITE;
        TitleBarStyle.closeButtonIconDisabledColor = GlobalColors.GAINSBORO;
        TitleBarStyle.backgroundColor = GlobalColors.NILE_BLUE;
        // As in the light theme, the inactive title background copies the active one.
        TitleBarStyle.inactiveBackgroundColor = TitleBarStyle.backgroundColor;
        TitleBarStyle.foregroundColor = GlobalColors.SNOW_WHITE_COLOR;
        TitleBarStyle.inactiveForegroundColor = GlobalColors.GAINSBORO;
        TitleBarStyle.closeButtonBackgroundHoveredColor = GlobalColors.RED;
        TitleBarStyle.buttonBackgroundHoveredColor = GlobalColors.PACIFIC_BLUE;
        TitleBarStyle.inactiveBorderColor = GlobalColors.DARK_GREY_PRIMING;
        TitleBarStyle.borderColor = GlobalColors.LIGHT_SLATE_GRAY;
        TitleBarStyle.buttonIconDefaultColor = GlobalColors.SNOW_WHITE_COLOR;
        TitleBarStyle.buttonIconHoveredColor = GlobalColors.WHITE;
        TitleBarStyle.buttonIconDisabledColor = GlobalColors.GAINSBORO;

        //FontChooserStyle
        FontChooserStyle.DIALOG_BACKGROUND_COLOR = GlobalColors.SMOOTH_DARK;

        //CheckBoxes
        CheckBoxes.DEFAULT_COLOR = GlobalColors.CONCRETE;
        // Checkbox colours. The hovered and selected colours match the light theme; the default
        // and disabled ones differ.
        CheckBoxes.HOVERED_COLOR = GlobalColors.MOUNT_LAKE_MOSS;
        CheckBoxes.DISABLED_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        CheckBoxes.DEFAULT_SELECTED_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        CheckBoxes.DEFAULT_SELECTED_FONT_COLOR = GlobalColors.WHITE;

        CheckBoxes.HOVERED_SELECTED_COLOR =  GlobalColors.MOUNT_LAKE_MOSS;
        CheckBoxes.HOVERED_SELECTED_FONT_COLOR = GlobalColors.WHITE;

        CheckBoxes.DISABLED_SELECTED_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        CheckBoxes.DISABLED_SELECTED_FONT_COLOR = GlobalColors.WHITE;

        //AssertionDialogStyle
        AssertionDialogStyle.HEADER_LABEL_COLOR = GlobalColors.CONCRETE;
        // Assertion dialog colours: selected panels use EVENING_LAKE_WATER with a
        // PARADISE_BEACH_WATER border.
        AssertionDialogStyle.CATEGORY_LIST_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        AssertionDialogStyle.CATEGORY_LIST_SELECTED_ITEM_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        AssertionDialogStyle.CATEGORY_LIST_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        AssertionDialogStyle.CATEGORY_LIST_SELECTED_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        AssertionDialogStyle.ASSERTION_PANEL_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BACKGROUND_COLOR = GlobalColors.EVENING_LAKE_WATER;
        AssertionDialogStyle.ASSERTION_PANEL_BORDER_COLOR = GlobalColors.EVENING_LAKE_WATER;
        AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BORDER_COLOR = GlobalColors.PARADISE_BEACH_WATER;
        AssertionDialogStyle.ASSERTION_PANEL_DESCRIPTION_COLOR=  GlobalColors.SMOKE;
        AssertionDialogStyle.RIGHT_PANEL_BACKGROUND_COLOR = GlobalColors.BLACK_EARTH;
        AssertionDialogStyle.HOVERED_BACKGROUND_COLOR = GlobalColors.HEALING_CLAY;
        AssertionDialogStyle.SCROLLBAR_THUMB_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        AssertionDialogStyle.SCROLLBAR_TRACK_COLOR = GlobalColors.DARK_GREY_PRIMING;

        //ViewableFileChangeStyle
        ViewableFileChangeStyle.DELETED_ROW_HIGHLIGHT_COLOR = GlobalColors.CROWN_OF_THORNS;
        // Deleted rows reuse CROWN_OF_THORNS, the dark error panel colour.
        ViewableFileChangeStyle.ADDED_ROW_HIGHLIGHT_COLOR = GlobalColors.KILLARNEY;

        //AddTileDialogStyle
        AddTileDialogStyle.SELECTED_TILE_BACKGROUND_COLOR = GlobalColors.HEALING_CLAY;
        AddTileDialogStyle.SELECTED_TILE_BORDER_COLOR = GlobalColors.MURENA;

        //MergeConflictTreeProperties
        MergeConflictTreeProperties.LOCAL_CONFLICT_ROW_BACKGROUND_COLOR = GlobalColors.METALLIC_BLUE;
        MergeConflictTreeProperties.BASE_CONFLICT_ROW_BACKGROUND_COLOR = GlobalColors.NIVEA_LIGHT;
        MergeConflictTreeProperties.REMOTE_CONFLICT_ROW_BACKGROUND_COLOR = GlobalColors.ENGLISH_VIOLET;
        MergeConflictTreeProperties.FOREGROUND_COLOR =  GlobalColors.ASH;
        // The hover, selected and inactive-selected foregrounds all copy FOREGROUND_COLOR,
        // assigned on the line above, so the order of these lines matters.
        MergeConflictTreeProperties.HOVER_FOREGROUND_COLOR = MergeConflictTreeProperties.FOREGROUND_COLOR;
        MergeConflictTreeProperties.SELECTED_ROW_FOREGROUND_COLOR = MergeConflictTreeProperties.FOREGROUND_COLOR;
        MergeConflictTreeProperties.INACTIVE_SELECTED_ROW_FOREGROUND_COLOR = MergeConflictTreeProperties.FOREGROUND_COLOR;
        MergeConflictTreeProperties.RESULT_ADDED_ROW_BACKGROUND_COLOR = GlobalColors.EUCALYPTUS;
        MergeConflictTreeProperties.RESULT_REMOVED_ROW_BACKGROUND_COLOR = GlobalColors.ALIZARIN_CRIMSON;
        MergeConflictTreeProperties.SELECTED_ROW_BORDER_COLOR = GlobalColors.GAINSBORO;
        MergeConflictTreeProperties.INACTIVE_SELECTED_ROW_BORDER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;

        //MergeConflictsDialogProperties
        MergeConflictsDialogProperties.TREE_ACTION_PANEL_BORER_COLOR = GlobalColors.LIGHT_SLATE_GRAY;
        // Merge conflict dialog colours for the dark theme.
        MergeConflictsDialogProperties.DEFAULT_BORDER_COLOR = GlobalColors.DARK_GREY_PRIMING;
        MergeConflictsDialogProperties.TREES_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        MergeConflictsDialogProperties.DIALOG_ACTION_PANEL_LABEL_TEXT_COLOR = GlobalColors.ASH;

        //MergeConflictsButtonStyle
        MergeConflictsButtonStyle.enabledColor = GlobalColors.NIVEA_LIGHT;
        // Unlike the light theme, these are fixed constants rather than copies of Toolbar fields.
        MergeConflictsButtonStyle.enabledBorderColor = GlobalColors.DARK_GREY_PRIMING;
        MergeConflictsButtonStyle.enabledTextColor = GlobalColors.ASH;
        MergeConflictsButtonStyle.hoveredColor = GlobalColors.HEALING_CLAY;
        MergeConflictsButtonStyle.hoveredBorderColor = GlobalColors.DARK_GREY_PRIMING;
        MergeConflictsButtonStyle.hoveredTextColor = GlobalColors.ASH;
        MergeConflictsButtonStyle.disabledColor = GlobalColors.BLACK_EARTH;
        MergeConflictsButtonStyle.disabledBorderColor = GlobalColors.DARK_GREY_PRIMING;
        MergeConflictsButtonStyle.disabledTextColor = GlobalColors.DARK_GREY_PRIMING;

        //IntegrationPanelStyle
        IntegrationPanelStyle.TILE_BACKGROUND = GlobalColors.NIVEA_LIGHT;
        // Integration panel colours for the dark theme.
        IntegrationPanelStyle.RIGHT_PANEL_BACKGROUND = GlobalColors.ROCK_OIL;
        IntegrationPanelStyle.LEFT_PANEL_BACKGROUND = GlobalColors.BLACK_EARTH;
        IntegrationPanelStyle.SEARCH_FIELD_BACKGROUND_COLOR = GlobalColors.NIVEA;
        IntegrationPanelStyle.SECTION_TITLE_COLOR = GlobalColors.CONCRETE;
        IntegrationPanelStyle.TEXT_COLOR =  GlobalColors.ASH;
        IntegrationPanelStyle.OFFLINE_PANEL_TEXT_COLOR =  GlobalColors.CONCRETE;

    }

    /**
     * Resolves the setting to a light-or-dark boolean without changing any state. updatePrefs uses
     * it to decide whether a reload is needed.
     */
    private static boolean isChosenThemeLight() {
        ThemeType themeType = extractThemeType(ApplicationEnvironment.getSettings());
        // For "Auto" the answer comes from ThemeDetector at call time, so it can differ between
        // two calls if the system theme changes in between.
        if (themeType == ThemeType.THEME_AUTO) {
            return !ThemeDetector.getInstance().isDark();
        }
        // Any stored value that is not "Dark" or "Auto" resolves through extractThemeType to
        // THEME_LIGHT, so unknown text counts as light.
        return themeType == ThemeType.THEME_LIGHT;
    }

    /**
     * The full reload, called only by updatePrefs. It records the choice, assigns the palette,
     * derives dependent styles, rebuilds icons and notifies subscribers, in that order.
     */
    private static void initThemeColors() {
        ThemeType themeType = extractThemeType(ApplicationEnvironment.getSettings());
        // Resolves the setting the same way as isChosenThemeLight, but stores the result, so that
        // isLightTheme already returns the new choice while colours, icons and subscribers are
        // being updated.
        if (themeType == ThemeType.THEME_AUTO) {
            isLastThemeLight = !ThemeDetector.getInstance().isDark();
        } else {
            isLastThemeLight = themeType == ThemeType.THEME_LIGHT;
        }

        // Exactly one palette method runs per reload. Whatever fields that method does not assign
        // keep the values they already hold.
        if (isLastThemeLight) {
            initLightColors();
        } else {
            initDarkColors();
        }

        // Must run after the palette method because it copies Common, ComboBox, MenuItems and
        // other fields just assigned into Toolbar, UIManager and the combo-box style objects.
        initStylesWithColors();

        // Called after every colour is in place, so the icon reload runs with the new theme
        // values.
        SVGCollectionManager.initIcons();

        // Last step, so subscribers see a complete theme: colours, derived styles, UIManager
        // defaults and icons are all updated before any themeChanged call.
        notifySubscribers();
    }

    /**
     * Derives values from whichever palette was just applied: Toolbar and Fonts fields, many
     * UIManager defaults, and several shared combo-box style objects. It only reads fields the
     * palette methods assign or already hold, so call it after initLightColors or initDarkColors.
     */
    public static void initStylesWithColors() {

        // Fonts
        GlobalStyles.Fonts.TITLE_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;

        // Toolbar
        GlobalStyles.Toolbar.ENABLED_TEXT_COLOR = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        // Toolbar colours follow the Common background, hover and text colours. They are
        // recomputed here on every reload rather than stored per theme.
        GlobalStyles.Toolbar.ENABLED_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;
        GlobalStyles.Toolbar.HOVERED_COLOR = GlobalStyles.Common.BACKGROUND_HOVERED_COLOR;
        // Copies the per-theme ENABLED_BORDER_COLOR, so a toolbar's border does not change on
        // hover.
        GlobalStyles.Toolbar.HOVERED_BORDER_COLOR = GlobalStyles.Toolbar.ENABLED_BORDER_COLOR;

        // UIManager defaults
        UIManager.put("Button.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // UIManager.put stores these as look-and-feel defaults. Swing components read defaults
        // when their UI delegates are installed, so components already on screen only pick up new
        // values once their UI is updated or they are recreated.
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
        // The progress bar takes its foreground from ProgressBar.FOREGROUND and its background
        // from ProgressBar.BACKGROUND, instead of the Common colours used for most keys.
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
        // Disabled combo boxes get the theme's disabled background rather than the common
        // background.
        UIManager.put("ComboBox.disabledBackground", GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR);
        UIManager.put("List.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToolBar.background", GlobalStyles.Common.BACKGROUND_COLOR);

        UIManager.put("Label.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("CheckBox.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Desktop.background", GlobalStyles.Common.BACKGROUND_COLOR);
        // ProgressBar.BACKGROUND is not assigned by either theme method, so this key takes
        // whatever that field holds.
        UIManager.put("ProgressBar.background", GlobalStyles.ProgressBar.BACKGROUND);
        UIManager.put("InternalFrame.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("SplitPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollBar.background", GlobalStyles.Common.BACKGROUND_COLOR);
        // This is the second put for "ScrollBar.foreground"; it replaces the ENABLED_TEXT_COLOR
        // value stored earlier, so the key ends up as Common.BORDER_COLOR.
        UIManager.put("ScrollBar.foreground", GlobalStyles.Common.BORDER_COLOR);
        UIManager.put("Spinner.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("OptionPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ToggleButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("Slider.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("RadioButton.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("ScrollPane.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("TextArea.background", GlobalStyles.Common.BACKGROUND_COLOR);
        // the look and feel takes these from the theme once, at start
        UIManager.put("Viewport.background", GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR);
        UIManager.put("Menu.foreground", GlobalStyles.MenuItems.FOREGROUND);
        UIManager.put("Menu.background", GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR);
        UIManager.put("Menu.disabledForeground", GlobalStyles.MenuItems.DISABLED_FOREGROUND);
        UIManager.put("Menu.selectionBackground", GlobalStyles.MenuItems.MAINMENU_BACKGROUND);
        UIManager.put("Menu.selectionForeground", GlobalStyles.MenuItems.MAINMENU_FOREGROUND);
        UIManager.put("PopupMenu.background", GlobalStyles.Common.SOAPUI_THEME_BACKGROUND_COLOR);
        UIManager.put("PopupMenu.foreground", GlobalStyles.MenuItems.FOREGROUND);
        // Each of the three names is joined to six suffixes, giving 18 keys such as
        // "MenuItem.background" and "RadioButtonMenuItem.acceleratorSelectionBackground".
        for (String item : new String[]{"MenuItem", "CheckBoxMenuItem", "RadioButtonMenuItem"}) {
            UIManager.put(item + ".background", GlobalStyles.MenuItems.BACKGROUND);
            UIManager.put(item + ".foreground", GlobalStyles.MenuItems.FOREGROUND);
            UIManager.put(item + ".acceleratorForeground", GlobalStyles.MenuItems.FOREGROUND);
            UIManager.put(item + ".selectionBackground", GlobalStyles.MenuItems.SELECTION_BACKGROUND);
            UIManager.put(item + ".acceleratorSelectionBackground", GlobalStyles.MenuItems.SELECTION_BACKGROUND);
            UIManager.put(item + ".disabledForeground", GlobalStyles.MenuItems.DISABLED_FOREGROUND);
        }
        // not read by a look and feel: the colours these components take from the styles, so a theme switch maps them too
        UIManager.put("SearchField.background", GlobalStyles.SearchField.BACKGROUND_COLOR);
        UIManager.put("PinnableComboBox.background", GlobalStyles.ComboBox.ENABLED_COLOR);

        // Maps the tree style colours onto the standard Tree keys, so plain JTree rendering
        // follows the theme.
        UIManager.put("Tree.background", GlobalStyles.TreeStyle.BACKGROUND_COLOR);
        UIManager.put("Tree.selectionBackground", GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR);
        UIManager.put("Tree.selectionBorderColor", GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR);
        UIManager.put("Tree.selectionForeground", GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR);
        UIManager.put("Tree.textBackground", GlobalStyles.TreeStyle.BACKGROUND_COLOR);
        UIManager.put("Tree.textForeground", GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR);

        // Text and password fields use the common background and text colours here, while the
        // caret colours come from EDIT_CARET_COLOR and ENABLED_TEXT_COLOR.
        UIManager.put("TextField.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("TextField.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // The text field caret follows EDIT_CARET_COLOR, which each palette assigns: gray in the
        // light theme, white in the dark theme.
        UIManager.put("TextField.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("PasswordField.background", GlobalStyles.Common.BACKGROUND_COLOR);
        UIManager.put("PasswordField.foreground", GlobalStyles.Common.ENABLED_TEXT_COLOR);
        // The "PasswordField.caretForeground" key is set again further down to EDIT_CARET_COLOR,
        // and that later put is the value that remains.
        UIManager.put("PasswordField.caretForeground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        // TabbedPane Variables
        UIManager.put("control", GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR);
        // The "control" key, assigned just above, and the TabbedPane background share the
        // tabbed-pane background colour.
        UIManager.put("TabbedPane.background", GlobalStyles.TabbedPaneControl.BACKGROUND_COLOR);
        // The content area and focus keys take GlobalColors.TRANSPARENT_COLOR, so they paint no
        // fill or focus colour of their own.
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
        // This replaces the earlier "PasswordField.caretForeground" value with EDIT_CARET_COLOR,
        // so every text component's caret ends up with the same colour.
        UIManager.put("PasswordField.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("TextPane.caretForeground", GlobalStyles.EDIT_CARET_COLOR);
        UIManager.put("EditorPane.caretForeground", GlobalStyles.EDIT_CARET_COLOR);

        // Borders
        UIManager.put("TitledBorder.titleColor", GlobalStyles.Borders.TITLED_BORDER_TEXT_COLOR);

        // ProgressBar selection colors
        UIManager.put("ProgressBar.selectionForeground", GlobalStyles.Common.PASSED_TEXT_COLOR);
        // The progress bar text uses the passed text colour over the bar and
        // Common.ENABLED_TEXT_COLOR over the empty track.
        UIManager.put("ProgressBar.selectionBackground", GlobalStyles.Common.ENABLED_TEXT_COLOR);

        // Separator Variables
        UIManager.put("Separator.background", GlobalStyles.MenuItems.SEPARATOR_BACKGROUND);
        // Separators use the menu separator pair, so they match the colours of separators in
        // menus.
        UIManager.put("Separator.foreground", GlobalStyles.MenuItems.SEPARATOR_FOREGROUND);

        // ComboBox Styles
        GlobalStyles.getDefaultComboBoxStyle().setBorderColor(GlobalStyles.ComboBox.BORDER_COLOR);
        // Pushes the ComboBox fields into the style object returned by getDefaultComboBoxStyle().
        // Every value is set again on each reload, including the font.
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontColor(GlobalStyles.ComboBox.TEXT_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR);
        // Fonts.createRegular(12) is called here and again for the toolbar drop-down, so each
        // style gets the font returned by its own call.
        GlobalStyles.getDefaultComboBoxStyle().setFont(GlobalStyles.Fonts.createRegular(12));
        GlobalStyles.getDefaultComboBoxStyle()
                .setBackgroundDisableColor(GlobalStyles.ComboBox.DISABLED_BACKGROUND_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setBorderDisableColor(GlobalStyles.ComboBox.DISABLED_BORDER_COLOR);
        GlobalStyles.getDefaultComboBoxStyle().setFontDisableColor(GlobalStyles.ComboBox.DISABLED_TEXT_COLOR);

        // The Git panel combo style only has its selected background refreshed; its other colours
        // are not changed by this method.
        GlobalStyles.getGitPanelComboBoxStyle()
                .setBackgroundSelectedColor(GlobalStyles.Common.BACKGROUND_SELECTED_COLOR);

        // Overrides ComboBox style in the toolbar
        GlobalStyles.getToolbarDropDownStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        // The toolbar drop-down shares the ComboBox colours but uses Common.LIGHT_BORDER_COLOR for
        // its border.
        GlobalStyles.getToolbarDropDownStyle().setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setFont(GlobalStyles.Fonts.createRegular(12));
        GlobalStyles.getToolbarDropDownStyle().setFontColor(GlobalStyles.ComboBox.TEXT_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_HOVERED_COLOR);
        GlobalStyles.getToolbarDropDownStyle().setBorderColor(GlobalStyles.Common.LIGHT_BORDER_COLOR);

        // Overrides the table combo box
        GlobalStyles.getTableComboBoxStyle().setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        // The table combo box takes its hover background from
        // TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR and its hover border from Borders.HOVERED_COLOR.
        GlobalStyles.getTableComboBoxStyle()
                .setBackgroundHoveredColor(GlobalStyles.ComboBox.TABLE_COMBOBOX_BACKGROUND_HOVERED_COLOR);
        GlobalStyles.getTableComboBoxStyle().setFontHoveredColor(GlobalStyles.ComboBox.FOREGROUND_COLOR);
        GlobalStyles.getTableComboBoxStyle().setBorderColor(GlobalStyles.Common.LIGHT_BORDER_COLOR);
        GlobalStyles.getTableComboBoxStyle().setBorderHoverColor(GlobalStyles.Borders.HOVERED_COLOR);

        // Overrides the colors of the ComboBox with Rounded borders
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBorderColor(GlobalStyles.Borders.ENABLED_COLOR);
        // The rounded combo box uses the Borders enabled colour for its normal border and
        // ComboBox.BORDER_COLOR_ACTIVE on hover.
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBorderHoverColor(GlobalStyles.ComboBox.BORDER_COLOR_ACTIVE);
        GlobalStyles.getComboBoxWithRoundBordersStyle().setBackgroundColor(GlobalStyles.ComboBox.ENABLED_COLOR);
        GlobalStyles.getComboBoxWithRoundBordersStyle()
                .setBackgroundSelectedColor(GlobalStyles.ComboBox.SELECTED_COLOR);
        GlobalStyles.getComboBoxWithRoundBordersStyle()
                .setBackgroundHoveredColor(GlobalStyles.ComboBox.HOVERED_COLOR);

        // Overrides the colors of the ComboBox with data types
        GlobalStyles.getDataTypeComboBoxStyle().setBorderColor(GlobalStyles.Borders.ENABLED_COLOR);
    }

    /**
     * Calls each subscriber in registration order on the current thread. An exception thrown by
     * one subscriber propagates out of this loop and skips every later subscriber.
     */
    private static void notifySubscribers() {
        // The list is walked with LinkedList's fail-fast iterator, so registering or unregistering
        // from inside themeChanged can throw ConcurrentModificationException.
        for (ThemeChangeNotification subscriber : subscribers) {
            subscriber.themeChanged();
        }
    }

    /**
     * Returns the cached result of the last reload, not a fresh read of the setting. It is false
     * until initThemeColors has run once.
     */
    public static boolean isLightTheme() {
        return isLastThemeLight;
    }

    /**
     * Returns the raw stored text, or "Light" (DEFAULT_THEME's label) as the default argument when
     * the setting is absent. The returned text is not checked here; extractThemeType does the
     * matching.
     */
    public static String extractThemeValue(@Nonnull Settings settings) {
        return settings.getString(UISettings.THEME, DEFAULT_THEME.toString());
    }

    /**
     * Reads the stored text and maps it to a ThemeType, so any unrecognised value becomes
     * DEFAULT_THEME.
     */
    public static ThemeType extractThemeType(@Nonnull Settings settings) {
        String themeName = extractThemeValue(settings);

        return extractThemeType(themeName);
    }

    /**
     * A linear scan over the three constants using case-sensitive String.equals. "Dark" gives
     * THEME_DARK; "dark", "" or null match nothing and return DEFAULT_THEME.
     */
    public static ThemeType extractThemeType(String themeName) {
        for (ThemeType theme : ThemeType.values()) {
            // Calling equals on the label means a null themeName simply yields false instead of
            // throwing.
            if (theme.toString().equals(themeName)) {
                return theme;
            }
        }

        // The fallback for unmatched text. An unknown setting is therefore treated as light rather
        // than raising an error.
        return DEFAULT_THEME;
    }
}
