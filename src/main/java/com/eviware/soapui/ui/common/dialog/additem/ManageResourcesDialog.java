/*
 * A dialog where the user builds a list of named entries, each with a set of chosen operations,
 * and confirms them with an Add button. The configuration setters fill fields that buildContent
 * reads, so they need to run before the content is built; buildContentUI then creates the first
 * empty entry. The add button and each entry's delete callback grow and shrink two parallel lists,
 * one of entry panels and one of the spacers above them. On OK, handleOk checks for duplicates
 * within the dialog and, when a ChannelCurator is set, against existing channels, then fills
 * resultItems and sets okClick for the caller to read.
 */
package com.eviware.soapui.ui.common.dialog.additem;

import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.common.GridBagConstraintsHelper;
import com.welvitro.soapui.ui.components.Button;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.LabelFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Dialog Allows to add/remove REST Resources, Graph QL objects etc.
 */
public class ManageResourcesDialog extends SimpleDialog implements ActionListener, DeleteResourceItemListener {
    /**
     * The value List.indexOf returns when the panel is not in itemsList.
     */
    private static final int INVALID_INDEX = -1;
    private static final int DAFAULT_DIALOG_WIDTH = 1000;
    private static final int DAFAULT_DIALOG_HEIGHT = 540;

    private static final int DIALOG_BORDER_OFFSET = 20;
    private static final int DIALOG_TITLE_VERTICAL_OFFSET = 18;
    private static final int VERTICAL_OFFSET_BETWEEN_RESOURCE_ITEMS = 10;
    private static final int ADD_ITEM_BUTTON_VERTICAL_OFFSET = 14;

    private static final Color CONTENT_BACKGROUND_COLOR = GlobalStyles.Dialog.DIALOG_BACKGROUND_COLOR;
    private static final String OK_BUTTON_TEXT = "Add";

    private static final String RESOURCE_ALREADY_EXIST_ERROR_MESSAGE = "The %s with value \"%s\" already exists.";
    private static final String METHOD_ALREADY_EXIST_ERROR_MESSAGE = "The \"%s\" with \"%s\" already exists.";
    private static final String ATTEMPT_TO_ADD_RESOURCE_TWICE_ERROR_MESSAGE = "The %s with value \"%s\" must be " +
            "unique.";
    private static final String INVALID_ITEM_NAME_ERROR_MESSAGE = "The %s name \"%s\" is invalid.";

    /**
     * Set to true only at the end of a handleOk that passed validation, and set nowhere else.
     */
    private boolean okClick = false;

    private String dialogDescription;
    private String itemName;
    private String itemHint;
    private String propertyTitle;
    private List<String> propertyItems;
    private Set<String> defaultSelectedItems;
    private String addItemButtonTitle;

    /**
     * Optional; when null, externalResultsValidation accepts every entry, as for the GraphQL
     * dialog built by the factory.
     */
    private ChannelCurator channelCurator;

    //Components
    private JPanel itemsContainerPanel;
    private JScrollPane rootScrollPane;
    /**
     * itemsList and itemSeparatorsList are parallel: entry i of the second is the strut placed
     * above panel i, or null for the first panel, and every add or delete changes both lists
     * together.
     */
    private List<ResourceObjectPanel> itemsList = new ArrayList<>();
    private List<Component> itemSeparatorsList = new ArrayList<>();

    /**
     * Null until the first successful handleOk; after that, one item per panel in display order.
     */
    private List<ResourceItem> resultItems;

    //UI
    private JPanel buildHeaderUI() {
        JPanel header = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        header.setBackground(CONTENT_BACKGROUND_COLOR);
        header.setBorder(BorderFactory.createEmptyBorder(
                DIALOG_BORDER_OFFSET, DIALOG_BORDER_OFFSET, DIALOG_TITLE_VERTICAL_OFFSET, 0));

        JLabel dialogDescriptionLabel = LabelFactory.createTitle(dialogDescription);

        header.add(dialogDescriptionLabel);
        return header;
    }

    private Component buildContentUI() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        contentPanel.setBackground(CONTENT_BACKGROUND_COLOR);
        contentPanel.setBorder(BorderFactory.createEmptyBorder(0, DIALOG_BORDER_OFFSET, DIALOG_BORDER_OFFSET, DIALOG_BORDER_OFFSET));

        itemsContainerPanel = new JPanel();
        BoxLayout panelLayout = new BoxLayout(itemsContainerPanel, BoxLayout.Y_AXIS);
        itemsContainerPanel.setLayout(panelLayout);
        itemsContainerPanel.setBackground(CONTENT_BACKGROUND_COLOR);


        // The dialog itself is the listener, so each press of this button runs actionPerformed.
        Button addItemButton = ButtonFactory.createDesktopRoundedButton().withText(addItemButtonTitle);
        addItemButton.addActionListener(this);

        GridBagConstraintsHelper constraintsHelper = new GridBagConstraintsHelper();
        constraintsHelper.fillHorizontally().setAnchor(GridBagConstraints.LINE_START).setWeights(1, 0);
        contentPanel.add(itemsContainerPanel, constraintsHelper);

        constraintsHelper.insertEmptyRow(contentPanel, ADD_ITEM_BUTTON_VERTICAL_OFFSET);

        // Zero weights and no fill keep the button at its natural size instead of stretching
        // across the row like the items container above it.
        constraintsHelper.nextRow().setWeights(0, 0).fillNone();
        contentPanel.add(addItemButton, constraintsHelper);

        JPanel rootPanel = new JPanel(new BorderLayout());
        rootPanel.setBorder(BorderFactory.createEmptyBorder());
        rootPanel.setBackground(CONTENT_BACKGROUND_COLOR);
        // Placing the content at NORTH keeps the entries at the top of the scroll area at their
        // preferred height instead of stretching to fill the space.
        rootPanel.add(contentPanel, BorderLayout.NORTH);

        rootScrollPane = new JScrollPane(rootPanel);
        rootScrollPane.setBorder(BorderFactory.createEmptyBorder());

        // Comes last because addEmptyItem needs itemsContainerPanel and rootScrollPane to exist
        // already.
        addEmptyItem();

        return rootScrollPane;
    }

    /**
     * Stacks the title header above the scrollable entry area, under a one-pixel top line.
     */
    @Override
    protected Component buildContent() {
        JPanel result = new JPanel(new BorderLayout());

        result.setBackground(CONTENT_BACKGROUND_COLOR);
        Border border = BorderFactory.createMatteBorder(1, 0, 0, 0, GlobalStyles.Borders.DEFAULT_COLOR);
        result.setBorder(border);

        result.add(buildHeaderUI(), BorderLayout.NORTH);
        result.add(buildContentUI());
        return result;
    }

    public ManageResourcesDialog(String title) {
        super(title, null, null);
        setMinimumSize(new Dimension(DAFAULT_DIALOG_WIDTH, DAFAULT_DIALOG_HEIGHT));
        setSize(DAFAULT_DIALOG_WIDTH, DAFAULT_DIALOG_HEIGHT);
        UISupport.centerDialog(this);
        setOkButtonLabel(OK_BUTTON_TEXT);
    }

    public boolean isOkClick() {
        return okClick;
    }

    public List<ResourceItem> getResultItems() {
        return resultItems;
    }

    //Validation
    private boolean internalResultsValidation() {
        // Names are compared after PathUtils normalization, so two entries whose texts normalize
        // to the same path count as duplicates; the first repeat shows an error with its raw text
        // and stops the check.
        Set<String> namesSet = new HashSet<>();

        for (ResourceObjectPanel resourceObjectPanel : itemsList) {
            String path = StringUtils.emptyIfNull(resourceObjectPanel.getResourceName());
            String normalizePath = PathUtils.normalizePathExtended(path);

            if (namesSet.contains(normalizePath)) {
                String message = String.format(ATTEMPT_TO_ADD_RESOURCE_TWICE_ERROR_MESSAGE, itemName, path);
                UISupport.showErrorMessage(message);
                return false;
            } else {
                namesSet.add(normalizePath);
            }
        }
        return true;
    }

    private boolean externalResultsValidation() {
        if (channelCurator == null) {
            return true;
        }

        for (ResourceObjectPanel resourceObjectPanel : itemsList) {
            String path = StringUtils.emptyIfNull(resourceObjectPanel.getResourceName());

            // Each entry is checked in order: name validity, then whether the channel exists, then
            // its selected operations; the first failure shows one message and ends validation.
            if (!channelCurator.isValidChannelName(path)) {
                String message = String.format(INVALID_ITEM_NAME_ERROR_MESSAGE, itemName, path);
                UISupport.showErrorMessage(message);
                return false;
            }

            boolean resourceExist = channelCurator.containsChannel(path);

            // Example: if channel /users already has GET, selecting only POST passes, selecting
            // GET fails with the method message, and selecting nothing fails with the
            // already-exists message.
            if (resourceExist) {
                Set<String> selectedOperationsSet = resourceObjectPanel.getSelectedOperations();
                if (selectedOperationsSet.isEmpty()) {
                    String message = String.format(RESOURCE_ALREADY_EXIST_ERROR_MESSAGE, itemName, path);
                    UISupport.showErrorMessage(message);
                    return false;
                } else {
                    for (String propertyItem : selectedOperationsSet) {
                        if (channelCurator.containsChannelItem(path, propertyItem)) {
                            String message = String.format(METHOD_ALREADY_EXIST_ERROR_MESSAGE, path, propertyItem);
                            UISupport.showErrorMessage(message);
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private boolean validateResults() {
        // The internal duplicate check runs first, so the curator is queried only when every name
        // in the dialog is unique.
        if (!internalResultsValidation()) {
            return false;
        }

        if (!externalResultsValidation()) {
            return false;
        }

        return true;
    }

    @Override
    protected boolean handleOk() {
        // On failure nothing is changed: okClick and resultItems keep their previous values.
        if (!validateResults()) {
            return false;
        }

        // A new list on each successful OK; its order matches the panels on screen, because
        // entries are only ever appended or removed.
        resultItems = new ArrayList<>();

        for (ResourceObjectPanel resourceObjectPanel : itemsList) {
            String path = StringUtils.emptyIfNull(resourceObjectPanel.getResourceName());
            Set<String> selectedItems = resourceObjectPanel.getSelectedOperations();
            ResourceItem resourceItem = new ResourceItem(path, selectedItems);
            resultItems.add(resourceItem);
        }

        okClick = true;

        return true;
    }

    //OPERATIONS

    public void setDialogDescription(String dialogDescription) {
        this.dialogDescription = dialogDescription;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemHint(String itemHint) {
        this.itemHint = itemHint;
    }

    public void setPropertyTitle(String propertyTitle) {
        this.propertyTitle = propertyTitle;
    }

    public void setPropertyItems(List<String> propertyItems) {
        this.propertyItems = propertyItems;
    }

    public void setDefaultSelectedItems(Set<String> defaultSelectedItems) {
        this.defaultSelectedItems = defaultSelectedItems;
    }

    public void setAddItemButtonTitle(String addItemButtonTitle) {
        this.addItemButtonTitle = addItemButtonTitle;
    }

    //Scrolling
    private void scrollDown() {
        // Returns early when called before buildContentUI has created the scroll pane.
        if (rootScrollPane == null) {
            return;
        }

        // The scroll bar is changed directly on the Swing event thread; from any other thread the
        // same step is queued with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            JScrollBar verticalScrollBar = rootScrollPane.getVerticalScrollBar();
            verticalScrollBar.setValue(verticalScrollBar.getMaximum());

        } else {
            SwingUtilities.invokeLater(() -> {
                JScrollBar verticalScrollBar = rootScrollPane.getVerticalScrollBar();
                verticalScrollBar.setValue(verticalScrollBar.getMaximum());
            });
        }
    }

    //ADD/REMOVE ITEM OPERATIONS
    private void addEmptyItem() {
        // Setting the preferred size to the current size before pack makes pack keep the dialog at
        // its current size instead of resizing it to fit the new entry.
        Dimension currentSize = getSize();
        setPreferredSize(currentSize);


        Component separatorComponent = null;
        // The first panel gets no strut above it; null is still recorded so the separator list
        // stays index-aligned with itemsList.
        if (!itemsList.isEmpty()) {
            separatorComponent = Box.createVerticalStrut(VERTICAL_OFFSET_BETWEEN_RESOURCE_ITEMS);
            itemsContainerPanel.add(separatorComponent);
        }

        // Built from the configured fields, so the setters must have been called before the first
        // entry is created.
        ResourceObjectPanel itemsPanel = new ResourceObjectPanel(itemName,
                itemHint, propertyTitle, propertyItems, defaultSelectedItems);
        itemsPanel.setDeleteResourceItemListener(this);

        itemsContainerPanel.add(itemsPanel);
        itemsList.add(itemsPanel);
        itemSeparatorsList.add(separatorComponent);

        pack();
        scrollDown();
        itemsPanel.setFocus();
    }

    private void deleteResourceItem(ResourceObjectPanel resourceObjectPanel) {
        int panelIndex = itemsList.indexOf(resourceObjectPanel);
        Component separatorComponent = null;

        if (INVALID_INDEX != panelIndex) {
            itemsList.remove(panelIndex);

            if (panelIndex < itemSeparatorsList.size()) {
                // The first panel's separator is null, so when it is removed while others remain,
                // the strut above the next panel goes instead. Example: panels A, B, C with
                // separators [null, s1, s2]; deleting A removes s1, leaving B, C with [null, s2].
                if (panelIndex == 0 && itemSeparatorsList.size() > 1) {
                    panelIndex++;
                }

                separatorComponent = itemSeparatorsList.get(panelIndex);
                itemSeparatorsList.remove(panelIndex);
            }
        }

        // The panel is removed from the container even if it was not found in itemsList.
        itemsContainerPanel.remove(resourceObjectPanel);

        if (separatorComponent != null) {
            itemsContainerPanel.remove(separatorComponent);
        }

        pack();
    }

    //ACTION LISTENER
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        addEmptyItem();
        // OK is disabled when the last entry is deleted, so adding an entry enables it again.
        if (!isOkButtonEnable()) {
            setOkButtonEnabled(true);
        }
    }

    //INTERFACE DeleteResourceItemListener
    @Override
    public void onDeleteResourceItem(ResourceObjectPanel resourceObjectPanel) {
        deleteResourceItem(resourceObjectPanel);
        if (itemsList.size() == 0) {
            setOkButtonEnabled(false);
        }
    }

    public void setChannelCurator(ChannelCurator channelCurator) {
        this.channelCurator = channelCurator;
    }
}
