/*
 * Builds one bordered card: a header with a close button, a titled name text field and, when items
 * are given, a titled row of checkboxes. The constructor stores its texts and lists and then
 * builds everything at once, so every field the builders read must be set before buildUI runs. The
 * panel listens to its own close button and checkboxes. A close click is passed to the registered
 * DeleteResourceItemListener, and each checkbox toggle keeps selectedOperations in step. Callers
 * read the name and chosen operations through package-private getters, and release detaches every
 * listener the panel added.
 */
package com.eviware.soapui.ui.common.dialog.additem;

import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.support.StringUtils;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.textfield.TextField;
import com.welvitro.soapui.ui.components.textfield.TextFieldFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

class ResourceObjectPanel extends JPanel implements ActionListener, Releasable, ItemListener {
    /**
     * Shared by the panel, header and content so the card paints as one continuous background.
     */
    public static final Color BACKGROUND_COLOR = GlobalStyles.Common.BACKGROUND_COLOR;;
    private static final int DIALOG_BOREDR_OFFSET = 15;
    private static final int DIALOG_BORDER_BOTTOM_OFFSET = 10;
    private static final int CLOSE_BUTTON_BORDER_OFFSET = 4;
    private static final int CHECKBOX_ICON_INVISIBLE_OFFSET = 2;
    private static final int CHECKBOX_ICON_TEXT_GAP = 2;
    private static final int VERTICAL_OFFSET_BETWEEN_RESOURCE_TITLE_AND_FIELD = 5;
    private static final int VERTICAL_OFFSET_BETWEEN_RESOURCE_AND_METHOD_ITEMS = 10;
    private static final int VERTICAL_OFFSET_BETWEEN_METHOD_TITLE_AND_FIELD = 5;
    private static final int DISTANCE_BETWEEN_METHOD_CHECKBOXES = 12;

    private String resourceTitle;
    private String resourceFieldHint;
    private String methodsTitle;
    private List<String> items;
    private Set<String> defaultSelectedItems;

    /**
     * Names of the checked items, seeded from the defaults in buildContent and then kept current
     * by itemStateChanged; the getter hands out this same set, so callers see later toggles too.
     */
    private Set<String> selectedOperations = new HashSet<>();

    private ClosePanelButton closeButton;
    private TextField nameTextField;
    private DeleteResourceItemListener deleteResourceItemListener;
    /**
     * Stays null when items is null or empty; kept so release can detach the listener from each
     * checkbox.
     */
    private List<JCheckBox> methodList;

    private JPanel buildHeader() {
        JPanel result = new JPanel(new BorderLayout());
        result.setBackground(BACKGROUND_COLOR);
        Border headerBorder = BorderFactory.createEmptyBorder(CLOSE_BUTTON_BORDER_OFFSET, 0, 0,
                CLOSE_BUTTON_BORDER_OFFSET);
        result.setBorder(headerBorder);

        // The panel registers itself as the button's action listener, so a click lands in
        // actionPerformed.
        closeButton = new ClosePanelButton();

        result.add(closeButton, BorderLayout.EAST);
        closeButton.addActionListener(this);

        return result;
    }

    private JPanel buildContent() {
        JLabel titleLabel = new JLabel(resourceTitle);
        nameTextField = TextFieldFactory.createTextField();
        nameTextField.setHintText(resourceFieldHint);

        JLabel itemsTitleLabel = new JLabel(methodsTitle);
        // Stays null without items, which later skips both the methods title and the checkbox row.
        JPanel itemsPanel = null;
        if (items != null && items.size() > 0) {
            methodList = new ArrayList<>();
            itemsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            for (String item : items) {
                JCheckBox itemCheckbox = ButtonFactory.createCheckBox(item);
                itemCheckbox.setFocusPainted(false);
                itemCheckbox.setIconTextGap(CHECKBOX_ICON_TEXT_GAP);
                // Only defaults that also appear in items take effect: with items [GET, POST] and
                // defaults {POST, PUT}, only POST is checked and recorded.
                if (defaultSelectedItems != null && defaultSelectedItems.contains(item)) {
                    itemCheckbox.setSelected(true);
                    // Recorded directly because the listener is added only at the next step, so
                    // preselection never reaches itemStateChanged.
                    selectedOperations.add(item);
                }
                // Puts the 12 px strut only between checkboxes: three items lay out as box, gap,
                // box, gap, box, with no leading gap.
                if (!methodList.isEmpty()) {
                    itemsPanel.add(Box.createHorizontalStrut(DISTANCE_BETWEEN_METHOD_CHECKBOXES));
                }

                itemsPanel.add(itemCheckbox);
                itemCheckbox.addItemListener(this);
                methodList.add(itemCheckbox);
            }
        }

        JPanel content = new JPanel(new GridBagLayout());
        content.setBackground(BACKGROUND_COLOR);
        // The left border is 15 - 2 = 13 px; the 2 px left inset below brings the text rows to 15
        // px, while the checkbox row, whose insets are set to zero, starts at 13 px.
        Border contentBorder = BorderFactory.createEmptyBorder(0, DIALOG_BOREDR_OFFSET - CHECKBOX_ICON_INVISIBLE_OFFSET,
                DIALOG_BORDER_BOTTOM_OFFSET, DIALOG_BOREDR_OFFSET);
        content.setBorder(contentBorder);
        GridBagConstraintsHelper constraintsHelper = new GridBagConstraintsHelper();

        constraintsHelper.fillNone().setAnchor(GridBagConstraints.LINE_START).setInsets(new Insets(0, CHECKBOX_ICON_INVISIBLE_OFFSET, 0, 0));
        content.add(titleLabel, constraintsHelper);

        constraintsHelper.insertEmptyRow(content, VERTICAL_OFFSET_BETWEEN_RESOURCE_TITLE_AND_FIELD);

        // Weight 1 lets the name field take all extra horizontal width.
        constraintsHelper.nextRow().fillHorizontally().setWeights(1, 0);
        content.add(nameTextField, constraintsHelper);

        if (itemsPanel != null) {
            constraintsHelper.insertEmptyRow(content, VERTICAL_OFFSET_BETWEEN_RESOURCE_AND_METHOD_ITEMS);
            // No fill and zero weights keep the methods title at its preferred size.
            constraintsHelper.nextRow().fillNone().setWeights(0, 0);
            content.add(itemsTitleLabel, constraintsHelper);

            constraintsHelper.insertEmptyRow(content, VERTICAL_OFFSET_BETWEEN_METHOD_TITLE_AND_FIELD);
            constraintsHelper.nextRow().fillHorizontally().setInsets(new Insets(0, 0, 0, 0));
            content.add(itemsPanel, constraintsHelper);
        }

        return content;
    }

    private void buildUI() {
        setBackground(BACKGROUND_COLOR);
        setLayout(new BorderLayout());

        Border border = BorderFactory.createLineBorder(GlobalStyles.Borders.DEFAULT_COLOR, 1);
        setBorder(border);

        add(buildHeader(), BorderLayout.NORTH);
        // With BorderLayout, add without a constraint places the content in the center, below the
        // header.
        add(buildContent());
    }

    ResourceObjectPanel(String resourceTitle, String resourceFieldHint, String methodsTitle, List<String> items,
            Set<String> defaultSelectedItems) {
        this.resourceTitle = resourceTitle;
        this.resourceFieldHint = resourceFieldHint;
        this.methodsTitle = methodsTitle;
        this.items = items;
        this.defaultSelectedItems = defaultSelectedItems;
        buildUI();
    }

    /**
     * Tests the text as typed, without the strip that getResourceName applies.
     */
    boolean isEmptyResourceName() {
        String name = nameTextField.getText();
        return StringUtils.isNullOrEmpty(name);
    }

    String getResourceName() {
        // Leading and trailing whitespace is removed, so " pets " is returned as "pets".
        return nameTextField.getText().strip();
    }

    Set<String> getSelectedOperations() {
        return selectedOperations;
    }

    void setDeleteResourceItemListener(DeleteResourceItemListener deleteResourceItemListener) {
        this.deleteResourceItemListener = deleteResourceItemListener;
    }

    void setFocus() {
        if (nameTextField != null) {
            nameTextField.requestFocus();
        }
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (deleteResourceItemListener != null) {
            deleteResourceItemListener.onDeleteResourceItem(this);
        }
    }

    @Override
    public void release() {
        if (closeButton != null) {
            closeButton.removeActionListener(this);
            closeButton = null;
        }
        if (deleteResourceItemListener != null) {
            deleteResourceItemListener = null;
        }
        if (methodList != null) {
            for (JCheckBox item : methodList) {
                item.removeItemListener(this);
            }
            methodList.clear();
            methodList = null;
        }
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        Object sourceObject = itemEvent.getSource();
        if (sourceObject == null) {
            return;
        }
        // Entries are keyed by checkbox text, so two items with the same label share one entry in
        // the set.
        if (!(sourceObject instanceof JCheckBox checkBox)) {
            return;
        }
        boolean isSelected = checkBox.isSelected();
        String text = checkBox.getText();
        if (isSelected) {
            selectedOperations.add(text);
        } else {
            selectedOperations.remove(text);
        }
    }
}
