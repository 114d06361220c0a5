/*
 * Collects the colors, font, size and corner shape for one button and turns them into a Button or
 * ToolbarButton through build and buildLicenseDependentButton. The field initializers give a light
 * palette. Each static factory starts from that palette, or from another factory's result, and
 * overwrites only the states it sets, so anything it leaves alone keeps the light default. A
 * caller picks a factory, may adjust colors with the setters or attach an Action with withAction,
 * and then builds. Factories that use an anonymous subclass override getMinWidth to report 0.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.ui.TitleBarStyle;
import com.welvitro.ready.ui.style.GlobalColors;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.ImportApiDefinitionStyle;
import com.welvitro.ready.ui.style.MainToolbarStyle;
import com.welvitro.ready.ui.style.PreferenceStyle;
import com.welvitro.soapui.ui.components.toolbar.ToolbarButton;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.Icon;

public class ButtonBuilder {

    /**
     * Created per builder at construction. Factories that need another face replace it, and
     * modalDialogButton overwrites it even after modalDialogPrimaryButton has set it.
     */
    protected Font font = FontFactory.createRegular();

    /**
     * The light palette that light() returns unchanged. Factories that set only fills and borders,
     * such as dark(), keep these text colors.
     */
    protected Color enabledColor = GlobalStyles.Button.ENABLED_COLOR_LIGHT;
    protected Color enabledBorderColor = GlobalStyles.Button.ENABLED_BORDER_COLOR_LIGHT;
    protected Color enabledTextColor = GlobalStyles.Button.ENABLED_TEXT_COLOR_LIGHT;
    /**
     * The disabled defaults have no light or dark variant, so dark() and the factories that set
     * only enabled and hovered colors all share them.
     */
    protected Color disabledColor = GlobalStyles.Button.DISABLED_COLOR;
    protected Color disabledBorderColor = GlobalStyles.Button.DISABLED_BORDER_COLOR;
    protected Color disabledTextColor = GlobalStyles.Button.DISABLED_TEXT_COLOR;
    protected Color hoveredColor = GlobalStyles.Button.HOVERED_COLOR_LIGHT;
    protected Color hoveredBorderColor = GlobalStyles.Button.HOVERED_BORDER_COLOR_LIGHT;
    protected Color hoveredTextColor = GlobalStyles.Button.HOVERED_TEXT_COLOR_LIGHT;

    /**
     * Public and not final, so reassigning one changes every modalDialogPrimaryButton created
     * afterwards. A builder already made keeps the Color reference it received.
     */
    public static Color MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BACKGROUND_COLOR = new Color(0, 109, 132);
    public static Color MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BORDER_COLOR = new Color(0, 109, 132);
    public static Color MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_TEXT_COLOR = Color.WHITE;

    /**
     * Shared by modalDialogPrimaryButton and by both branches of modalDialogButton.
     */
    private static final Font MODAL_DIALOG_PRIMARY_BUTTON_FONT = FontFactory.createRegular(14);
    /**
     * Enabled and hovered border hold equal RGB values, so a flyoutMenusButton's border does not
     * change on hover.
     */
    private static final Color FLYOUT_MENU_BUTTON_ENABLE_BORDER_COLOR = new Color(142, 153, 171);
    private static final Color FLYOUT_MENU_BUTTON_HOVER_BORDER_COLOR = new Color(142, 153, 171);
    /**
     * Also used as the font of desktopRoundedButton and flatButton.
     */
    private static final Font FLYOUT_MENU_BUTTON_FONT = FontFactory.createRegular(12);

    /**
     * Private with no setters, so only factories in this class assign them. toolbarButton sets the
     * fill and border, and clickedTextColor stays null for every factory here, so readers of these
     * getters must handle null.
     */
    private Color clickedColor = null;
    private Color clickedBorderColor = null;
    private Color clickedTextColor = null;

    /**
     * Protected with no setter and left null by every factory here, so only a subclass can supply
     * a checked style. Otherwise the getters return null.
     */
    protected Color checkedColor = null;
    protected Color checkedBorderColor = null;
    protected Color checkedTextColor = null;
    protected Font checkedFont = null;

    /**
     * The anonymous subclasses in several factories override getMinWidth and report 0 whatever
     * this field holds.
     */
    private int minWidth = 100;
    /**
     * Defaults of 25 and 15 apply unless a factory changes them: popupMenuButton uses height 24
     * and modalDialogButton uses 28.
     */
    protected int height = 25;
    protected int marginWidth = 15;

    /**
     * withAction is the only method in this class that assigns one of these five fields; the
     * others keep the values set here.
     */
    private String text = null;
    private Action action = null;
    private boolean isEnabled = true;
    private boolean isRounded = true;
    private Icon icon = null;

    /**
     * Protected, so instances come from the static factories or subclasses. It re-applies the
     * shared disabled fill and text colors on top of the field defaults.
     */
    protected ButtonBuilder() {
        disabledColor = GlobalStyles.Button.DISABLED_COLOR;
        disabledTextColor = GlobalStyles.Button.DISABLED_TEXT_COLOR;
    }

    /**
     * Switches only the enabled and hovered fill and border to the dark variants. Text and
     * disabled colors stay at the light defaults.
     */
    public static ButtonBuilder dark() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.Button.ENABLED_COLOR_DARK;
        builder.enabledBorderColor = GlobalStyles.Button.ENABLED_BORDER_COLOR_DARK;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_COLOR_DARK;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_BORDER_COLOR_DARK;
        return builder;
    }

    /**
     * Builds on toolbarWhiteButton, so it inherits square corners, the toolbar border and disabled
     * colors, and the getMinWidth override. It then replaces the font, height and three colors
     * with AddFlyoutMenu values.
     */
    public static ButtonBuilder popupMenuButton() {
        ButtonBuilder popupMenuButtonBuilder = toolbarWhiteButton();
        popupMenuButtonBuilder.font = FontFactory.createCustomFont("Open Sans", GlobalStyles.AddFlyoutMenu.CONTENT_FONT_STYLE, 12);
        popupMenuButtonBuilder.minWidth = 168;
        popupMenuButtonBuilder.height = 24;
        popupMenuButtonBuilder.hoveredTextColor = GlobalStyles.AddFlyoutMenu.HOVERED_TEXT_COLOR;
        popupMenuButtonBuilder.hoveredColor = GlobalStyles.AddFlyoutMenu.HOVERED_BACKGROUND;
        popupMenuButtonBuilder.enabledColor = GlobalStyles.AddFlyoutMenu.BACKGROUND_COLOR;
        return popupMenuButtonBuilder;
    }

    /**
     * Returns the field defaults unchanged: light palette, regular font, height 25, minimum width
     * 100 and rounded corners.
     */
    public static ButtonBuilder light() {
        return new ButtonBuilder();
    }

    /**
     * Fill and border take the common background in both the enabled and disabled states, so the
     * button blends into it. Hover still uses the light hovered defaults.
     */
    public static ButtonBuilder absolutelyWhiteButton() {
        ButtonBuilder builder = new ButtonBuilder();
        Color commonColor = GlobalStyles.Common.BACKGROUND_COLOR;
        builder.enabledBorderColor = commonColor;
        builder.disabledBorderColor = commonColor;
        builder.enabledColor = commonColor;
        builder.disabledColor = commonColor;
        return builder;
    }

    /**
     * Square corners and a minimum width of 200 instead of 100. Disabled colors keep the defaults.
     */
    public static ButtonBuilder systemMenuButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.SystemMenuButton.ENABLED_COLOR;
        builder.enabledBorderColor = GlobalStyles.SystemMenuButton.ENABLED_BORDER_COLOR;
        builder.enabledTextColor = GlobalStyles.SystemMenuButton.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.SystemMenuButton.HOVERED_COLOR;
        builder.hoveredBorderColor = GlobalStyles.SystemMenuButton.HOVERED_BORDER_COLOR;
        builder.hoveredTextColor = GlobalStyles.SystemMenuButton.HOVERED_TEXT_COLOR;
        builder.isRounded = false;
        builder.minWidth = 200;
        return builder;
    }

    public static ButtonBuilder toolbarWhiteButton() {
        // The anonymous subclass makes getMinWidth report 0 regardless of minWidth. The same
        // pattern recurs in each factory below that builds one.
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = GlobalStyles.Toolbar.ENABLED_COLOR;
        builder.enabledBorderColor = GlobalStyles.Toolbar.ENABLED_BORDER_COLOR;
        builder.enabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.Toolbar.HOVERED_COLOR;
        builder.hoveredBorderColor = GlobalStyles.Toolbar.HOVERED_BORDER_COLOR;
        builder.hoveredTextColor = GlobalStyles.Toolbar.HOVERED_TEXT_COLOR;
        builder.disabledBorderColor = GlobalStyles.Toolbar.DISABLED_BORDER_COLOR;
        builder.disabledColor = GlobalStyles.Toolbar.DISABLED_COLOR;
        builder.isRounded = false;
        return builder;
    }

    /**
     * All nine enabled, hovered and disabled colors are read from MergeConflictsButtonStyle static
     * fields when the factory runs. Corners are square and the minimum width is 0.
     */
    public static ButtonBuilder mergeConflictsButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.enabledColor;
        builder.enabledBorderColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.enabledBorderColor;
        builder.enabledTextColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.enabledTextColor;
        builder.hoveredColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.hoveredColor;
        builder.hoveredBorderColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.hoveredBorderColor;
        builder.hoveredTextColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.hoveredTextColor;
        builder.disabledColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.disabledColor;
        builder.disabledBorderColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.disabledBorderColor;
        builder.disabledTextColor = com.welvitro.ready.ui.style.merge.conflicts.MergeConflictsButtonStyle.disabledTextColor;
        builder.isRounded = false;
        return builder;
    }

    /**
     * Fill and border in the enabled, hovered and disabled states all equal the toolbar
     * background, so only the text color signals state. It is the only factory that sets clicked
     * colors, and clickedTextColor still stays null.
     */
    public static ButtonBuilder toolbarButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        // getToolbarBackgroundColor is called while the factory runs, so the builder keeps
        // whatever background was in effect at that moment.
        builder.enabledBorderColor = GlobalStyles.getToolbarBackgroundColor();
        builder.enabledColor = GlobalStyles.getToolbarBackgroundColor();
        builder.enabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.getToolbarBackgroundColor();
        builder.hoveredBorderColor = GlobalStyles.getToolbarBackgroundColor();
        builder.hoveredTextColor = MainToolbarStyle.HOVERED_TEXT_COLOR;
        builder.disabledBorderColor = GlobalStyles.getToolbarBackgroundColor();
        builder.disabledColor = GlobalStyles.getToolbarBackgroundColor();
        builder.disabledTextColor = MainToolbarStyle.DISABLED_TEXT_COLOR;
        builder.clickedColor = GlobalStyles.Toolbar.HOVERED_COLOR;
        builder.clickedBorderColor = GlobalStyles.Toolbar.HOVERED_COLOR;
        builder.isRounded = false;
        return builder;
    }

    /**
     * Sets all nine state colors from the USUAL variants, so only the font, sizes and rounded
     * corners remain from the defaults.
     */
    public static ButtonBuilder usual() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.Button.ENABLED_COLOR_USUAL;
        builder.enabledBorderColor = GlobalStyles.Button.ENABLED_BORDER_COLOR_USUAL;
        builder.enabledTextColor = GlobalStyles.Button.ENABLED_TEXT_COLOR_USUAL;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_COLOR_USUAL;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_BORDER_COLOR_USUAL;
        builder.hoveredTextColor = GlobalStyles.Button.HOVERED_TEXT_COLOR_USUAL;
        builder.disabledColor = GlobalStyles.Button.DISABLED_COLOR_USUAL;
        builder.disabledBorderColor = GlobalStyles.Button.DISABLED_BORDER_COLOR_USUAL;
        builder.disabledTextColor = GlobalStyles.Button.DISABLED_TEXT_COLOR_USUAL;
        return builder;
    }

    /**
     * Only the enabled and hovered colors change; disabled keeps the defaults.
     * modalDialogButton(false) starts from here.
     */
    public static ButtonBuilder white() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.Button.ENABLED_COLOR_WHITE;
        builder.enabledBorderColor = GlobalStyles.Button.ENABLED_BORDER_COLOR_WHITE;
        builder.enabledTextColor = GlobalStyles.Button.ENABLED_TEXT_COLOR_WHITE;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_COLOR_WHITE;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_BORDER_COLOR_WHITE;
        builder.hoveredTextColor = GlobalStyles.Button.HOVERED_TEXT_COLOR_WHITE;
        return builder;
    }

    /**
     * Enabled and hovered colors come from PreferenceStyle; the disabled state and the sizes keep
     * the defaults.
     */
    public static ButtonBuilder preference() {
        ButtonBuilder preferenceBuilder = new ButtonBuilder();
        preferenceBuilder.enabledColor = PreferenceStyle.BUTTON_ENABLED_COLOR;
        preferenceBuilder.enabledBorderColor = PreferenceStyle.BUTTON_ENABLED_BORDER_COLOR;
        preferenceBuilder.enabledTextColor = PreferenceStyle.BUTTON_ENABLED_TEXT_COLOR;
        preferenceBuilder.hoveredColor = PreferenceStyle.BUTTON_HOVERED_COLOR;
        preferenceBuilder.hoveredBorderColor = PreferenceStyle.BUTTON_HOVERED_BORDER_COLOR;
        preferenceBuilder.hoveredTextColor = PreferenceStyle.BUTTON_HOVERED_TEXT_COLOR;
        return preferenceBuilder;
    }

    /**
     * Enabled and hovered colors come from the TabbedWindowButtons action values; disabled keeps
     * the defaults.
     */
    public static ButtonBuilder defaultActionButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_ENABLED_COLOR;
        builder.enabledBorderColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_ENABLED_BORDER_COLOR;
        builder.enabledTextColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_HOVERED_COLOR;
        builder.hoveredBorderColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_HOVERED_BORDER_COLOR;
        builder.hoveredTextColor = GlobalStyles.TabbedWindowButtons.ACTION_BUTTON_HOVERED_TEXT_COLOR;
        return builder;
    }

    /**
     * Enabled fill, border and text come from the public static fields above, read on each call.
     * Hover and disabled use the PRIMARY variants, and the font is
     * MODAL_DIALOG_PRIMARY_BUTTON_FONT.
     */
    public static ButtonBuilder modalDialogPrimaryButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BACKGROUND_COLOR;
        builder.enabledBorderColor = MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_BORDER_COLOR;
        builder.enabledTextColor = MODAL_DIALOG_PRIMARY_BUTTON_ENABLE_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_COLOR_PRIMARY;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_BORDER_COLOR_PRIMARY;
        builder.hoveredTextColor = GlobalStyles.Button.HOVERED_TEXT_COLOR_PRIMARY;
        builder.disabledColor = GlobalStyles.Button.DISABLED_COLOR_PRIMARY;
        builder.disabledBorderColor = GlobalStyles.Button.DISABLED_BORDER_COLOR_PRIMARY;
        builder.disabledTextColor = GlobalStyles.Button.DISABLED_TEXT_COLOR_PRIMARY;
        builder.font = MODAL_DIALOG_PRIMARY_BUTTON_FONT;
        return builder;
    }

    /**
     * Chooses the palette by flag, then sets the same font and a height of 28 on both branches.
     * Example: false yields the white() colors with rounded corners,
     * MODAL_DIALOG_PRIMARY_BUTTON_FONT and height 28 instead of 25. True yields the primary
     * palette with that same font and height.
     */
    public static ButtonBuilder modalDialogButton(boolean isPrimaryButton) {
        ButtonBuilder builder;
        if (isPrimaryButton) {
            builder = modalDialogPrimaryButton();
        } else {
            builder = white();
        }
        builder.font = MODAL_DIALOG_PRIMARY_BUTTON_FONT;
        builder.height = 28;
        return builder;
    }

    /**
     * Borders use the FLYOUT_MENU constants and the disabled state uses AddFlyoutMenu colors.
     * isRounded is set to true explicitly, which matches the default.
     */
    public static ButtonBuilder flyoutMenusButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = GlobalStyles.Toolbar.ENABLED_COLOR;
        builder.enabledBorderColor = FLYOUT_MENU_BUTTON_ENABLE_BORDER_COLOR;
        builder.enabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.Toolbar.HOVERED_COLOR;
        builder.hoveredBorderColor = FLYOUT_MENU_BUTTON_HOVER_BORDER_COLOR;
        builder.hoveredTextColor = GlobalStyles.Toolbar.HOVERED_TEXT_COLOR;
        builder.disabledColor = GlobalStyles.AddFlyoutMenu.DISABLED_BACKGROUND_COLOR;
        builder.disabledTextColor = GlobalStyles.AddFlyoutMenu.DISABLED_TEXT_COLOR;
        builder.disabledBorderColor = GlobalStyles.AddFlyoutMenu.DISABLED_BORDER_COLOR;
        builder.font = FLYOUT_MENU_BUTTON_FONT;
        builder.isRounded = true;
        return builder;
    }

    /**
     * Shares the enabled text and font with flyoutMenusButton, but its borders come from
     * GlobalStyles.Borders and the Button hovered values, and disabled colors keep the defaults.
     */
    public static ButtonBuilder desktopRoundedButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = GlobalStyles.Toolbar.ENABLED_COLOR;
        builder.enabledBorderColor = GlobalStyles.Borders.ENABLED_COLOR;
        builder.enabledTextColor = GlobalStyles.Toolbar.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_COLOR_WHITE;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_DESKTOP_BUTTON_BORDER;
        builder.hoveredTextColor = GlobalStyles.Toolbar.HOVERED_TEXT_COLOR;
        builder.font = FLYOUT_MENU_BUTTON_FONT;
        builder.isRounded = true;
        return builder;
    }

    /**
     * Starts from flyoutMenusButton and changes only the enabled fill. Hover, disabled, border
     * colors, font, rounding and the zero minimum width all carry over.
     */
    public static ButtonBuilder importApiDialogButton() {
        ButtonBuilder importApiDialogButtonBuilder = flyoutMenusButton();
        importApiDialogButtonBuilder.enabledColor = ImportApiDefinitionStyle.MAIN_PANEL_BACKGROUND;
        return importApiDialogButtonBuilder;
    }

    /**
     * Enabled and hovered fill, border and text are identical, so hovering shows no color change.
     * Disabled colors keep the defaults.
     */
    public static ButtonBuilder borderlessButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.Common.BACKGROUND_COLOR;
        builder.enabledBorderColor = GlobalStyles.Common.BACKGROUND_COLOR;
        builder.enabledTextColor = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.Common.BACKGROUND_COLOR;
        builder.hoveredBorderColor = GlobalStyles.Common.BACKGROUND_COLOR;
        builder.hoveredTextColor = GlobalStyles.Common.ENABLED_TEXT_COLOR;
        return builder;
    }

    /**
     * The enabled border and text already use the HOVERED_WHITE_BUTTON values, so hovering changes
     * only the fill.
     */
    public static ButtonBuilder desktopWhiteButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.Button.ENABLED_COLOR_WHITE;
        builder.enabledBorderColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_BORDER;
        builder.enabledTextColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_COLOR;
        builder.hoveredBorderColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_BORDER;
        builder.hoveredTextColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT;
        return builder;
    }

    /**
     * Enabled and hovered colors come from ScreeLevelButton; disabled keeps the defaults.
     */
    public static ButtonBuilder screenLevelActionButton() {
        ButtonBuilder builder = new ButtonBuilder();
        builder.enabledColor = GlobalStyles.ScreeLevelButton.ENABLED_COLOR;
        builder.enabledBorderColor = GlobalStyles.ScreeLevelButton.ENABLED_BORDER_COLOR;
        builder.enabledTextColor = GlobalStyles.ScreeLevelButton.ENABLED_TEXT_COLOR;
        builder.hoveredColor = GlobalStyles.ScreeLevelButton.HOVERED_COLOR;
        builder.hoveredBorderColor = GlobalStyles.ScreeLevelButton.HOVERED_BORDER_COLOR;
        builder.hoveredTextColor = GlobalStyles.ScreeLevelButton.HOVERED_TEXT_COLOR;
        return builder;
    }

    /**
     * Transparent fill in the enabled and hovered states. Text and disabled colors remain the
     * light defaults, and the minimum width reports 0.
     */
    public static ButtonBuilder dividerButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = GlobalColors.TRANSPARENT_COLOR;
        // The border is assigned from the fill just set, so both hold the same Color; the same
        // mirroring recurs in titleBarButton and flatButton.
        builder.enabledBorderColor = builder.enabledColor;
        builder.hoveredColor = GlobalColors.TRANSPARENT_COLOR;
        builder.hoveredBorderColor = builder.hoveredColor;
        builder.isRounded = false;
        return builder;
    }

    /**
     * In every state the border mirrors the fill, so no separate border shows. The flag only picks
     * the hovered fill: true reads closeButtonBackgroundHoveredColor, false reads
     * buttonBackgroundHoveredColor. TitleBarStyle fields are read when the factory is called.
     */
    public static ButtonBuilder titleBarButton(boolean isCloseButton) {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = TitleBarStyle.backgroundColor;
        builder.enabledBorderColor = builder.enabledColor;
        if (isCloseButton) {
            builder.hoveredColor = TitleBarStyle.closeButtonBackgroundHoveredColor;
        } else {
            builder.hoveredColor = TitleBarStyle.buttonBackgroundHoveredColor;
        }
        builder.hoveredBorderColor = builder.hoveredColor;
        builder.disabledColor = TitleBarStyle.inactiveBackgroundColor;
        builder.disabledBorderColor = builder.disabledColor;
        builder.isRounded = false;
        return builder;
    }

    /**
     * Transparent until hovered, and the text color is the same in both states, so hover shows
     * only a fill change. Corners keep the rounded default.
     */
    public static ButtonBuilder flatButton() {
        ButtonBuilder builder = new ButtonBuilder() {
            @Override
            public int getMinWidth() {
                return 0;
            }
        };
        builder.enabledColor = GlobalColors.TRANSPARENT_COLOR;
        builder.enabledBorderColor = builder.enabledColor;
        builder.enabledTextColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT;
        builder.hoveredColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_COLOR;
        builder.hoveredBorderColor = builder.hoveredColor;
        builder.hoveredTextColor = GlobalStyles.Button.HOVERED_WHITE_BUTTON_TEXT;
        builder.font = FLYOUT_MENU_BUTTON_FONT;
        return builder;
    }

    /**
     * The only mutator that returns this, so it can be chained before build(); the color setters
     * below return void.
     */
    public ButtonBuilder withAction(Action action) {
        this.action = action;
        return this;
    }

    /**
     * Passes this builder itself to the Button constructor. Each call creates a new Button, so one
     * builder can back several buttons with the same settings.
     */
    public Button build() {
        return new Button(this);
    }

    /**
     * Same as build but creates a ToolbarButton from this builder.
     */
    public ToolbarButton buildLicenseDependentButton() {
        return new ToolbarButton(this);
    }

    public Action getAction() {
        return action;
    }

    public Color getDisabledBorderColor() {
        return disabledBorderColor;
    }

    public Color getDisabledColor() {
        return disabledColor;
    }

    public Color getDisabledTextColor() {
        return disabledTextColor;
    }

    public Color getEnabledBorderColor() {
        return enabledBorderColor;
    }

    public Color getEnabledColor() {
        return enabledColor;
    }

    public Color getEnabledTextColor() {
        return enabledTextColor;
    }

    public Font getFont() {
        return font;
    }

    public int getHeight() {
        return height;
    }

    public Color getHoveredBorderColor() {
        return hoveredBorderColor;
    }

    public Color getHoveredColor() {
        return hoveredColor;
    }

    public Color getHoveredTextColor() {
        return hoveredTextColor;
    }

    /**
     * Null unless the builder came from toolbarButton.
     */
    public Color getClickedColor() {
        return clickedColor;
    }

    public Icon getIcon() {
        return icon;
    }

    public int getMarginWidth() {
        return marginWidth;
    }

    /**
     * Returns 100 by default and 200 for systemMenuButton. The anonymous subclasses created by
     * several factories return 0 instead.
     */
    public int getMinWidth() {
        return minWidth;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRounded() {
        return isRounded;
    }

    /**
     * Null for every builder the factories here create.
     */
    public Color getClickedTextColor() {
        return clickedTextColor;
    }

    public Color getClickedBorderColor() {
        return clickedBorderColor;
    }

    /**
     * This getter and the three checked getters below return null unless a subclass assigns the
     * checked fields.
     */
    public Color getCheckedColor() {
        return checkedColor;
    }

    public Color getCheckedTextColor() {
        return checkedTextColor;
    }

    public Color getCheckedBorderColor() {
        return checkedBorderColor;
    }

    public Font getCheckedFont() {
        return checkedFont;
    }

    /**
     * Plain setters returning void, so they cannot be chained like withAction. Calling them before
     * build() ensures the value is in place when the Button is constructed.
     */
    public void setEnabledColor(Color enabledColor) {
        this.enabledColor = enabledColor;
    }

    public void setEnabledBorderColor(Color enabledBorderColor) {
        this.enabledBorderColor = enabledBorderColor;
    }

    public void setEnabledTextColor(Color enabledTextColor) {
        this.enabledTextColor = enabledTextColor;
    }

    public void setDisabledColor(Color disabledColor) {
        this.disabledColor = disabledColor;
    }

    public void setDisabledBorderColor(Color disabledBorderColor) {
        this.disabledBorderColor = disabledBorderColor;
    }

    public void setDisabledTextColor(Color disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public void setHoveredColor(Color hoveredColor) {
        this.hoveredColor = hoveredColor;
    }

    public void setHoveredBorderColor(Color hoveredBorderColor) {
        this.hoveredBorderColor = hoveredBorderColor;
    }

    public void setHoveredTextColor(Color hoveredTextColor) {
        this.hoveredTextColor = hoveredTextColor;
    }
}
