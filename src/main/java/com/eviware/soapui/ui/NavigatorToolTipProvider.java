package com.eviware.soapui.ui;

import com.eviware.soapui.model.tree.SoapUITreeNode;

public interface NavigatorToolTipProvider {

    String getToolTipText(SoapUITreeNode treeNode);
}
