package com.eviware.soapui.model.tree;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.support.action.swing.ActionList;
import com.eviware.soapui.support.action.swing.ActionListBuilder;

import javax.swing.JPopupMenu;

public interface SoapUITreeNode extends Releasable {

    ModelItem getModelItem();

    SoapUITreeNode getParentTreeNode();

    int getChildCount();

    SoapUITreeNode getChildNode(int index);

    int getIndexOfChild(Object child);

    ActionList getActions();

    JPopupMenu getPopup(ActionListBuilder actionListBuilder);

    void sendAnalytics();
}
