package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;
import com.eviware.soapui.support.action.swing.ActionSupport;
import com.welvitro.ready.core.ApplicationEnvironment;
import com.welvitro.soapui.ui.components.popupmenu.PopupMenu;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.event.TreeModelEvent;

/**
 * Base of the navigator's tree nodes: wraps one model item, listens to its property changes and tells the tree model
 * when the item changes.
 */
public abstract class AbstractModelItemTreeNode<T extends ModelItem> implements SoapUITreeNode, NavigatorTreeNodeType,
        PropertyChangeListener {

    public static final int ADD_NODE_AT_THE_END = -1;

    private final T modelItem;
    private final ModelItem parentItem;
    private final SoapUITreeModel treeModel;
    private List<? extends SoapUITreeNode> orderedNodes;
    private String orderSetting;
    private PopupMenu popupMenu;

    protected AbstractModelItemTreeNode(T modelItem, ModelItem parentItem, SoapUITreeModel treeModel) {
        this.modelItem = modelItem;
        this.parentItem = parentItem;
        this.treeModel = treeModel;
        modelItem.addPropertyChangeListener(this);
    }

    @Override
    public T getModelItem() {
        return modelItem;
    }

    public SoapUITreeModel getTreeModel() {
        return treeModel;
    }

    @Override
    public SoapUITreeNode getParentTreeNode() {
        return treeModel.getTreeNode(parentItem);
    }

    @Override
    public ActionList getActions() {
        return ActionListBuilder.buildActions(modelItem);
    }

    @Override
    public JPopupMenu getPopup(ActionListBuilder actionListBuilder) {
        // the node's own actions: nodes with an action group of their own (APIs, Security Tests) show that group
        ActionList actions = getActions();
        if (actions == null || actions.getActionCount() == 0) {
            return null;
        }
        JPopupMenu popup = new JPopupMenu(modelItem.getName());
        ActionSupport.addActions(actions, popup);
        return popup;
    }

    @Override
    public void sendAnalytics() {
    }

    @Override
    public NavigatorNodeType getType() {
        return NavigatorNodeType.NONE;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        if (ModelItem.NAME_PROPERTY.equals(propertyName) || ModelItem.ICON_PROPERTY.equals(propertyName)
                || ModelItem.DESCRIPTION_PROPERTY.equals(propertyName)) {
            treeModel.notifyNodeChanged(this);
        }
    }

    @Override
    public void release() {
        modelItem.removePropertyChangeListener(this);
        treeModel.unmapModelItem(modelItem);
    }

    /**
     * Keeps the given child nodes sorted by name while the boolean setting is on.
     */
    protected void initOrdering(List<? extends SoapUITreeNode> nodes, String settingName) {
        this.orderedNodes = nodes;
        this.orderSetting = settingName;
        reorder(false);
    }

    protected void reorder(boolean notify) {
        if (orderedNodes == null || !ApplicationEnvironment.getSettings().getBoolean(orderSetting)) {
            return;
        }
        List<SoapUITreeNode> before = new ArrayList<>(orderedNodes);
        Comparator<SoapUITreeNode> byName = Comparator.comparing(
                node -> String.valueOf(node.getModelItem().getName()), String.CASE_INSENSITIVE_ORDER);
        orderedNodes.sort(byName);
        if (notify && !before.equals(orderedNodes)) {
            treeModel.notifyStructureChanged(new TreeModelEvent(this, treeModel.getPath(this)));
        }
    }

    protected boolean isPopupMenuOpened() {
        return popupMenu != null && popupMenu.isVisible();
    }

    protected void showPopupMenu(PopupMenu menu) {
        popupMenu = menu;
        menu.setVisible(true);
    }

    @Override
    public String toString() {
        return modelItem.getName();
    }

    /**
     * Re-sorts the children when the name of one of them changes.
     */
    public class ReorderPropertyChangeListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            reorder(true);
        }
    }
}
