/*
 * Creates the pieces of a project-creation menu: a separator, a title label, and popup-menu
 * buttons that each run a registered action against a given workspace. Each button is built with
 * the same chain: createPopupMenuButton is configured with an action, an optional icon and text,
 * then passed through preparePopupMenuButton. The action is looked up in the action registry by
 * its string id only when the button fires. It is performed with the workspace and either null or,
 * for sample projects, a project path. The source icons are loaded once, when the class
 * initialises, and are rescaled again for every button created.
 */
package com.welvitro.soapui.ui.components;

import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.Registries;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class WorkspaceButtonFactory {
    private static final String CREATE_EMPTY_PROJECT_BUTTON_TEXT = "Create Empty Project";
    private static final String CREATE_PROJECT_VIA_INTEGRATION_TEXT = "Create Project via Integration";
    private static final String IMPORT_PROJECT_BUTTON_TEXT = "Import Project";
    private static final String ADD_SAMPLE_PROJECT_LABEL_TEXT = "Add Sample Project";
    /**
     * Loaded once and shared by all buttons. Each button gets its own scaled copy through
     * getResizedIcon.
     */
    private static final ImageIcon NEW_PROJECT_BUTTON_ICON = SVGCollectionManager.getOrCreateImage("/add_sienna.svg", SVGIconState.DEFAULT);
    private static final ImageIcon EMPTY_PROJECT_BUTTON_ICON = UISupport.createImageIcon("/project.png");
    /**
     * Square target sizes in pixels: the add icon becomes 16x16 and the project icon 14x14.
     */
    private static final int NEW_PROJECT_BUTTON_ICON_SIZE = 16;
    private static final int EMPTY_PROJECT_BUTTON_ICON_SIZE = 14;
    private static final Color separatorColor = GlobalStyles.Common.LIGHT_BORDER_COLOR;
    /**
     * A one-pixel line on the top edge only, so an otherwise empty panel with this border draws as
     * a horizontal rule.
     */
    private static final Border separatorBorder = BorderFactory.createMatteBorder(1, 0, 0, 0, separatorColor);

    public static JPanel createSeparator() {
        JPanel separator = new JPanel();
        // Every separator shares this single border instance.
        separator.setBorder(separatorBorder);
        return separator;
    }

    public static JLabel createTitleLabel() {
        JLabel titleLabel = new JLabel(ADD_SAMPLE_PROJECT_LABEL_TEXT);
        // Semibold, size 14. The label always shows the sample-project caption.
        titleLabel.setFont(FontFactory.createSemibold(14));
        titleLabel.setForeground(GlobalStyles.AddFlyoutMenu.HEADER_TEXT_COLOR);
        return titleLabel;
    }

    private static Icon getResizedIcon(ImageIcon icon, int resizedWidth, int resizedHeight) {
        Image img = icon.getImage();
        // SCALE_SMOOTH favours quality over speed. Passing 16 for both sizes gives a 16x16 image
        // whatever the source's proportions. The result is wrapped in a new ImageIcon, and the
        // shared source icon is left unchanged.
        Image resizedImage = img.getScaledInstance(resizedWidth, resizedHeight, Image.SCALE_SMOOTH);
        return new ImageIcon(resizedImage);
    }

    public static Button createEmptyProjectButton(Workspace workspace) {
        return ButtonFactory.preparePopupMenuButton(
                ButtonFactory.createPopupMenuButton()
                        .withAction(new AbstractAction() {
                            public void actionPerformed(ActionEvent e) {
                                // The registry lookup runs on each click, not when the button is
                                // built. The action gets only the workspace, so the second
                                // argument is null.
                                Registries.getActionRegistry().getAction("CreateEmptyProject").perform(workspace, null);
                            }
                        })
                        .withIcon(getResizedIcon(NEW_PROJECT_BUTTON_ICON, NEW_PROJECT_BUTTON_ICON_SIZE, NEW_PROJECT_BUTTON_ICON_SIZE))
                        .withText(WorkspaceButtonFactory.CREATE_EMPTY_PROJECT_BUTTON_TEXT));
    }

    public static Button createProjectViaIntegrationButton(Workspace workspace) {
        return ButtonFactory.preparePopupMenuButton(
                ButtonFactory.createPopupMenuButton()
                        .withAction(new AbstractAction() {
                            public void actionPerformed(ActionEvent e) {
                                // Same pattern as the empty-project button, differing only in the
                                // action id and the label.
                                Registries.getActionRegistry().getAction("OpenIntegrationDialogAction").perform(workspace, null);
                            }
                        })
                        .withIcon(getResizedIcon(NEW_PROJECT_BUTTON_ICON, NEW_PROJECT_BUTTON_ICON_SIZE, NEW_PROJECT_BUTTON_ICON_SIZE))
                        .withText(WorkspaceButtonFactory.CREATE_PROJECT_VIA_INTEGRATION_TEXT));
    }

    public static Button createImportProjectButton(Workspace workspace) {
        return ButtonFactory.preparePopupMenuButton(
                ButtonFactory.createPopupMenuButton()
                        .withAction(new AbstractAction() {
                            public void actionPerformed(ActionEvent e) {
                                // Uses the smaller project icon at 14x14 instead of the add icon.
                                Registries.getActionRegistry().getAction("ImportWsdlProjectAction").perform(workspace, null);
                            }
                        })
                        .withIcon(getResizedIcon(EMPTY_PROJECT_BUTTON_ICON, EMPTY_PROJECT_BUTTON_ICON_SIZE, EMPTY_PROJECT_BUTTON_ICON_SIZE))
                        .withText(WorkspaceButtonFactory.IMPORT_PROJECT_BUTTON_TEXT));
    }


    public static Button createImportSampleProjectButton(Workspace workspace, String buttonName, String projectPath) {
        // No icon is set here. Left text alignment is applied to the button after
        // preparePopupMenuButton returns.
        return ButtonFactory.preparePopupMenuButton(
                ButtonFactory.createPopupMenuButton()
                        .withAction(new AbstractAction() {
                            public void actionPerformed(ActionEvent e) {
                                // The projectPath captured from the factory call is passed as the
                                // action's argument, so each sample button imports its own
                                // project.
                                Registries.getActionRegistry().getAction("SampleProjectImportAction").perform(workspace, projectPath);
                            }
                        })
                        .withText(buttonName))
                .withHorizontalTextAlign(SwingConstants.LEFT);
    }


}
