/*
 * Builds the common frame for model-item editor panels: a header holding an editor-type label, the
 * item's name and a subclass toolbar, then a one-pixel strip, an optional second header, and a
 * subclass-supplied view container, stacked in a single-column MigLayout. buildDesktopPanelUI
 * creates these pieces in a fixed order, because buildHeaderPanel reads the top toolbar and
 * toolbar fields set just before it. The value of getEditorType chooses the label text, the
 * toolbar column layout and the header background. As a property change listener, the panel turns
 * name and icon changes of the model item into title and icon notifications and keeps the header
 * label text current.
 */
package com.eviware.soapui.ui.support;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.settings.WorkspaceUISettings;
import com.eviware.soapui.ui.desktop.DesktopPanel;
import com.eviware.soapui.ui.readydialog.support.EditorType;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.annotation.Nullable;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import net.miginfocom.swing.MigLayout;

public abstract class ModelItemHeaderDesktopPanel<T extends ModelItem> extends ModelItemDesktopPanel<T> implements PropertyChangeListener {

    /**
     * Text of the editor-type label for ApiRequest editors; TEST_STEP_MESSAGE below is the text
     * for TestStep editors.
     */
    private static final String API_REQUEST_MESSAGE = "API Request";
    private static final String TEST_STEP_MESSAGE = "Test Step";

    /**
     * Four rows (header, spacing strip, second header, view container) with 8px above the first
     * two, no gaps around the second header, and only the last row growing.
     */
    protected static final String DEFAULT_ROW_CONSTRAINT = "8[]8[]0[]0[grow, fill]8";
    /**
     * Same as the default rows plus a fifth row after an 8px gap.
     */
    protected static final String HELPLINK_ROW_CONSTRAINT = "8[]8[]0[]0[grow, fill]8[]8";
    protected static final String TEST_STEP_DESKTOP_PANEL_ROW_CONSTRAINT = "0[]0[]0[]0[grow, fill]0";
    protected static final String TEST_STEP_DESKTOP_PANEL_COLUMN_CONSTRAINT = "0[grow, fill]0";

    /**
     * MigLayout "w 1!" pins the width to exactly 1px, which is used for the separators between
     * tabs.
     */
    protected static final String VERTICAL_SPACING_STYLE = "w 1!";

    public static final Color TEST_STEP_TOOLBAR_BACKGROUND_COLOR = GlobalStyles.Dialog.DARK_BACKGROUND_COLOR;
    public static final Color LABEL_COLOR = GlobalStyles.Fonts.LIGHT_COLOR;

    protected JLabel editorTypeLabel;
    protected JLabel headerLabel;

    private JPanel headerPanel;
    private Component toolbar;
    private JPanel secondHeaderPanel;

    private Component viewContainer;
    private Component topToolbar;

    public ModelItemHeaderDesktopPanel(T modelItem) {
        this(modelItem, modelItem);
    }

    /**
     * desktopPanelLayout is overridable and is called here, so a subclass override runs before the
     * subclass's own fields are initialized and must not depend on them. The left border is added
     * only when the workspace type setting is "Single panel", which is also the value used when
     * the setting is absent.
     */
    public ModelItemHeaderDesktopPanel(T modelItem, ModelItem navigatorModelItem) {
        super(modelItem, navigatorModelItem);
        setLayout(desktopPanelLayout());

        String workspaceType = ApplicationEnvironment.getSettings().getString(WorkspaceUISettings.WORKSPACE_TYPE, "Single panel");
        if (workspaceType.equals("Single panel")) {
            setBorder(createLeftMatteBorder());
        }
    }

    /**
     * hidemode 1 gives invisible children zero size instead of reserving their space.
     */
    protected MigLayout desktopPanelLayout() {
        return new MigLayout("wrap, hidemode 1", "0[grow, fill]0", DEFAULT_ROW_CONSTRAINT);
    }

    /**
     * One column with 10px side padding; the second row grows and centers its content vertically.
     */
    protected MigLayout headerPanelLayout() {
        return new MigLayout("wrap", "10[grow, fill]10", "0[]8[grow,center]0");
    }

    protected Border createViewContainerBorder() {
        return BorderFactory.createEmptyBorder(0, 8, 0, 8);
    }

    protected Border createLeftMatteBorder() {
        return BorderFactory.createMatteBorder(0, 1, 0, 0, GlobalStyles.defaultBorderColor());
    }

    /**
     * Order matters: topToolbar and toolbar must be set before buildHeaderPanel reads them, and
     * viewContainer is built before the header so that header code can already reach it through
     * getViewContainer.
     */
    protected void buildDesktopPanelUI() {
        topToolbar = buildHeaderToolbar();
        viewContainer = buildViewContainer();
        viewContainer.setName("viewContainer");
        toolbar = buildToolbar();
        headerPanel = buildHeaderPanel();
        secondHeaderPanel = buildSecondHeaderPanel();

        add(headerPanel, "tag headerPanel");
        add(buildSpacingPanel());
        // A subclass that returns null from buildSecondHeaderPanel leaves that row out.
        if (secondHeaderPanel != null) {
            add(secondHeaderPanel);
        }
        // "w 100::, h 50::" gives the view container a minimum of 100px wide and 50px high with no
        // preferred or maximum size.
        add(viewContainer, "tag viewContainer, w 100::, h 50::");
    }

    protected Border createHeaderPanelBorder() {
        return BorderFactory.createEmptyBorder();
    }

    protected Color getHeaderPanelBackground() {
        return TEST_STEP_TOOLBAR_BACKGROUND_COLOR;
    }

    /**
     * The top toolbar spans the first row, and the subclass toolbar sits left-aligned in the
     * second row at exactly its preferred height. Only TestStep editors get the dark header
     * background.
     */
    protected JPanel buildHeaderPanel() {
        JPanel panel = new JPanel(headerPanelLayout());
        panel.setName("headerPanel");
        if (getEditorType() == EditorType.TestStep) {
            panel.setBackground(getHeaderPanelBackground());
        }
        if (topToolbar != null) {
            panel.add(topToolbar, "cell 0 0, spanx");
        }
        if (toolbar != null) {
            toolbar.setName("editorToolbar");
            panel.add(toolbar, "cell 0 1, left, h pref!");
        }
        panel.setBorder(createHeaderPanelBorder());
        return panel;
    }

    /**
     * The default is an empty panel, which is non-null and is therefore still added as its own
     * row.
     */
    protected JPanel buildSecondHeaderPanel() {
        return new JPanel();
    }

    /**
     * A panel fixed at 1px high and filled with the border color, used as a horizontal rule and
     * between tabs.
     */
    protected JPanel buildSpacingPanel() {
        JPanel panel = new JPanel(new MigLayout("h 1!"));
        panel.setBackground(GlobalStyles.DesktopPanelStyles.BORDER_COLOR);
        return panel;
    }

    protected abstract Component buildToolbar();

    /**
     * The editor-type label is always created, even as an empty label for other types, so it keeps
     * its column in the layout. For TestStep editors the whole desktop panel also takes the header
     * background. The name label shows the navigator model item's name, and "wmin 0" lets it
     * shrink below its preferred width.
     */
    protected JPanel buildHeaderToolbar() {
        JPanel panel = new JPanel(getHeaderToolbarStyle());
        switch (getEditorType()) {
            case ApiRequest:
                editorTypeLabel = new JLabel(API_REQUEST_MESSAGE);
                editorTypeLabel.setFont(GlobalStyles.titleFont());
                editorTypeLabel.setForeground(Color.decode("#006D84"));
                break;
            case TestStep:
                editorTypeLabel = new JLabel(TEST_STEP_MESSAGE);
                editorTypeLabel.setFont(GlobalStyles.titleFont());
                editorTypeLabel.setForeground(Color.decode("#6E7782"));
                panel.setBackground(getHeaderPanelBackground());
                setBackground(getHeaderPanelBackground());
                break;
            default:
                editorTypeLabel = new JLabel();
                break;
        }
        panel.add(editorTypeLabel);

        headerLabel = new JLabel(getNavigatorModelItem().getName());
        headerLabel.setFont(GlobalStyles.titleFont());

        panel.add(headerLabel, "wmin 0");
        return panel;
    }

    /**
     * Column gaps follow the type: for ApiRequest, the type label, an 8px gap, the name label, and
     * then a push before any extra component; for Unspecified, the two labels sit with no gap
     * between them.
     */
    protected MigLayout getHeaderToolbarStyle() {
        if (getEditorType() == EditorType.Unspecified) {
            return new MigLayout("", "0[]0[]push[]8[]0", "0[grow,fill]0");
        } else if (getEditorType() == EditorType.ApiRequest) {
            return new MigLayout("", "0[]8[]push[]0", "0[grow,fill]0");
        } else {
            return new MigLayout("", "0[]8[]push[]8[]0", "0[grow,fill]0");
        }
    }

    /**
     * Defaults to Unspecified; subclasses override this to pick the header styling.
     */
    protected EditorType getEditorType() {
        return EditorType.Unspecified;
    }

    protected abstract Component buildViewContainer();

    protected Component getViewContainer() {
        return viewContainer;
    }

    protected Component getToolbar() {
        return toolbar;
    }

    @Nullable
    public Action getRunAction() {
        return null;
    }

    @Nullable
    public Action getCancelAction() {
        return null;
    }

    /**
     * Relies on headerLabel having been built by buildHeaderToolbar before name changes arrive.
     * The title notification is sent with a null old value.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals(ModelItem.NAME_PROPERTY)) {
            notifyPropertyChange(DesktopPanel.TITLE_PROPERTY, null, getTitle());
            headerLabel.setText(getTitle());
        }

        if (evt.getPropertyName().equals(ModelItem.ICON_PROPERTY)) {
            notifyPropertyChange(DesktopPanel.ICON_PROPERTY, null, getIcon());
        }
    }
}
