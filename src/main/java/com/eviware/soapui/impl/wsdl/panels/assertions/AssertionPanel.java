/*
 * Shows one assertion type from an AssertionListEntry as a Swing panel. The panel holds a bold
 * name with an optional DEPRECATED or NEW marker, a read-only description and a "not applicable"
 * note. The constructor decides once whether the entry is disabled, using whether categories are
 * enabled and whether TestAssertionRegistry says the type can assert against the Assertable. That
 * flag later sets the grey colours and the note's visibility. Callers then switch selection
 * styling with setSelected, swap the description for the note with setDescriptionVisible, and
 * attach a mouse listener that release removes again.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.testsuite.Assertable;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.ui.style.functional.assertions.AssertionDialogStyle;
import com.welvitro.soapui.ui.components.FontFactory;
import com.welvitro.soapui.ui.components.LabelFactory;
import com.welvitro.soapui.ui.components.label.FilledRoundLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;

import javax.annotation.Nullable;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public class AssertionPanel extends JPanel implements Releasable {

    private static final String DEPRECATED_LABEL_TEXT = "DEPRECATED";
    private static final String NEW_LABEL_TEXT = "NEW";
    private static final String NOT_APPLICABLE_ASSERTION_LABEL_TEXT = "Not applicable with selected Source and Property";

    private static final int DESCRIPTION_LABEL_FONT_SIZE = 13;
    private static final int SELECTED_BORDER_THICKNESS = 2;
    private static final int COLORED_LABEL_INSETS = 1;
    private static final int BOTTOM_NAME_LABEL_PADDING = 3;
    private static final int BOTTOM_DESCRIPTION_MARGIN = 8;

    /**
     * Both outer borders reuse this padding, so selecting an entry changes only the line's colour
     * and thickness, not the inner spacing of the content.
     */
    private Border paddingBorder = BorderFactory.createEmptyBorder(GlobalStyles.Gap.BASE, GlobalStyles.Gap.DOUBLE,
            GlobalStyles.Gap.BASE, GlobalStyles.Gap.DOUBLE);
    private Border usualAssertionBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(),
            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(AssertionDialogStyle.ASSERTION_PANEL_BORDER_COLOR),
                    paddingBorder));
    private Border selectedAssertionBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(),
            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BORDER_COLOR,
                    SELECTED_BORDER_THICKNESS), paddingBorder));

    private AssertionListEntry entry;
    private Assertable assertable;
    /**
     * Kept so that release can remove the same listener from every component it was added to.
     */
    private MouseAdapter mouseListener;
    private JLabel name;
    private JTextPane descPane;
    private JLabel disabledInfo;
    // disabled by default
    private boolean disable = true;
    /**
     * When false, build marks the entry disabled whatever the registry answers.
     */
    private boolean categoriesEnabled;
    private JPanel nameWithMarkerPanel;
    private String selectedPropertyName;

    public AssertionPanel(String selectedPropertyName, AssertionListEntry entry, Assertable assertable,
                          boolean categoriesEnabled) {
        this.entry = entry;
        this.assertable = assertable;
        this.categoriesEnabled = categoriesEnabled;
        this.selectedPropertyName = selectedPropertyName;
        build();
    }

    private void build() {
        // "wrap" puts each added component on its own row, and "hidemode 3" makes invisible
        // components take no space, so hiding the description or the note collapses its row.
        setLayout(new MigLayout("wrap, hidemode 3", "0[grow,fill]0", "0[]0[grow,fill]0"));
        String assertionTypeName = entry.getName();
        String type = TestAssertionRegistry.getInstance().getAssertionTypeForName(assertionTypeName);
        // If the name has no registered type, or the assertable or its model item is null, disable
        // keeps its initial true. Example: categoriesEnabled true and canAssert true gives disable
        // false; categoriesEnabled false gives true whatever canAssert returns.
        if (type != null && assertable != null && assertable.getModelItem() != null) {
            // check if assertion is enabled
            boolean canAssert = TestAssertionRegistry.getInstance().canAssert(type, assertable);
            disable = !categoriesEnabled || !canAssert;
        }
        // The name label is created here but only added inside customizeComponent, which runs
        // before descPane is added, so the name row stays first.
        createNameLabel(assertionTypeName);
        createDescriptionLabel();
        setToolTipText(entry.getTooltipText());
        // Must exist before customizeComponent, which sets its foreground colour.
        disabledInfo = LabelFactory.createDefaultLabel(NOT_APPLICABLE_ASSERTION_LABEL_TEXT);
        customizeComponent();
        add(descPane);
        add(disabledInfo);
    }

    private void createNameLabel(String assertionTypeName) {
        name = new JLabel(assertionTypeName);
        name.setBorder(BorderFactory.createEmptyBorder(0, 0, BOTTOM_NAME_LABEL_PADDING, 0));
        name.setFont(FontFactory.createBold(14));
    }

    private void createDescriptionLabel() {
        descPane = new JTextPane();
        descPane.setFocusable(false);
        descPane.setEditable(false);
        descPane.setText(entry.getDescription());
        descPane.setBorder(BorderFactory.createEmptyBorder(0, 0, BOTTOM_DESCRIPTION_MARGIN, 0));
        descPane.setFont(FontFactory.createRegular(DESCRIPTION_LABEL_FONT_SIZE));
        descPane.setOpaque(false);
    }

    private void customizeComponent() {
        // Disabled entries draw the name, description and note in light grey; enabled ones use the
        // dialog style colours.
        if (disable) {
            name.setForeground(Color.LIGHT_GRAY);
            descPane.setForeground(Color.LIGHT_GRAY);
            disabledInfo.setForeground(Color.LIGHT_GRAY);
        } else {
            name.setForeground(AssertionDialogStyle.ASSERTION_PANEL_FOREGROUND_COLOR);
            descPane.setForeground(AssertionDialogStyle.ASSERTION_PANEL_DESCRIPTION_COLOR);
            disabledInfo.setForeground(AssertionDialogStyle.ASSERTION_PANEL_FOREGROUND_COLOR);
        }
        // Deprecated is checked first, so an entry flagged both deprecated and new shows only
        // DEPRECATED. Each of the three branches adds the name exactly once, either alone or
        // inside the marker panel.
        if (entry.isDeprecated()) {
            Font font = FontFactory.createRegular(DESCRIPTION_LABEL_FONT_SIZE);
            addNameWithMarker(name, DEPRECATED_LABEL_TEXT, AssertionDialogStyle.ASSERTION_PANEL_DEPRECATED_LABEL_BACKGROUND_COLOR, font,
                    AssertionDialogStyle.ASSERTION_PANEL_DEPRECATED_LABEL_FOREGROUND_COLOR);
        } else if (entry.isNew()) {
            Font font = FontFactory.createSemibold(DESCRIPTION_LABEL_FONT_SIZE);
            addNameWithMarker(name, NEW_LABEL_TEXT, GlobalStyles.Button.ENABLED_COLOR_LIGHT, font, GlobalStyles.Button.ENABLED_TEXT_COLOR_LIGHT);
        } else {
            add(name);

        }
    }

    public JLabel getNameLabel() {
        return name;
    }

    public JTextPane getDescription() {
        return descPane;
    }

    public AssertionListEntry getEntry() {
        return entry;
    }

    /**
     * Puts the name label and a filled rounded marker side by side on a transparent row and adds
     * that row to this panel in place of the bare name. A null textColor leaves the marker's own
     * default foreground.
     */
    private void addNameWithMarker(JLabel nameLabel, String markerText, Color markerColor, Font font, @Nullable Color textColor) {
        // Zero outer margins with an 8 pixel gap between name and marker.
        nameWithMarkerPanel = new JPanel(new MigLayout("", "0[]8[]0", "0[]0"));
        nameWithMarkerPanel.setOpaque(false);
        nameWithMarkerPanel.add(nameLabel);
        FilledRoundLabel markerLabel = new FilledRoundLabel();
        markerLabel.setVerticalInset(COLORED_LABEL_INSETS);
        markerLabel.setHorizontalInset(COLORED_LABEL_INSETS);
        markerLabel.setText(markerText);
        markerLabel.setBackgroundColor(markerColor);
        markerLabel.setOpaque(true);
        markerLabel.setFont(font);
        // The border uses the fill colour, so the rounded edge shows no separate outline.
        markerLabel.setBorderColor(markerColor);
        if (textColor != null) {
            markerLabel.setForegroundColor(textColor);
        }
        nameWithMarkerPanel.add(markerLabel);
        add(nameWithMarkerPanel);
    }

    /**
     * Both branches reset the description foreground to the normal description colour, replacing
     * the light grey that customizeComponent applies to disabled entries.
     */
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            descPane.setBackground(AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BACKGROUND_COLOR);
            descPane.setForeground(AssertionDialogStyle.ASSERTION_PANEL_DESCRIPTION_COLOR);

            setBackground(AssertionDialogStyle.ASSERTION_PANEL_SELECTED_BACKGROUND_COLOR);
            setBorder(selectedAssertionBorder);

        } else {
            descPane.setBackground(AssertionDialogStyle.ASSERTION_PANEL_BACKGROUND_COLOR);
            descPane.setForeground(AssertionDialogStyle.ASSERTION_PANEL_DESCRIPTION_COLOR);

            setBackground(AssertionDialogStyle.ASSERTION_PANEL_BACKGROUND_COLOR);
            setBorder(usualAssertionBorder);
        }
    }

    /**
     * Until this is first called, the description and the note are both visible, as Swing
     * components are by default. After it, at most one of them shows, and the note shows only when
     * the description is hidden and the entry is disabled.
     */
    public void setDescriptionVisible(boolean visible) {
        descPane.setVisible(visible);
        if (visible) {
            disabledInfo.setVisible(false);
        } else {
            disabledInfo.setVisible(disable);
        }
    }

    @Override
    public String getName() {
        return name.getText();
    }

    /**
     * The listener goes on the description pane too because the text pane receives its own mouse
     * events over its area. Only the latest listener is stored, so release removes that one alone.
     */
    public void addAssertionPanelMouseListener(MouseAdapter mouseListener) {
        this.mouseListener = mouseListener;
        addMouseListener(mouseListener);
        addMouseMotionListener(mouseListener);
        getDescription().addMouseListener(mouseListener);
        getDescription().addMouseMotionListener(mouseListener);
    }

    @Override
    public void release() {
        // The null check and the reset afterwards make repeated release calls do nothing.
        if (this.mouseListener != null) {
            removeMouseMotionListener(mouseListener);
            removeMouseListener(mouseListener);
            getDescription().removeMouseListener(mouseListener);
            getDescription().removeMouseMotionListener(mouseListener);
            mouseListener = null;
        }
    }
}
