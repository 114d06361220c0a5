package com.eviware.soapui.model.tree;

import com.welvitro.ready.core.event.ReadyApiMessage;

/**
 * Asks the navigator tree to show a change of one of its nodes (or of the whole tree).
 */
public class NavigatorTreeChangeMessage implements ReadyApiMessage {

    public enum Type {
        TREE_CHANGED, STRUCTURE_CHANGED, NODE_CHANGED, DRAG_DROP_PERFORMED, ICON_CHANGED
    }

    private final Type type;
    private final SoapUITreeNode affectedNode;

    public NavigatorTreeChangeMessage(Type type, SoapUITreeNode affectedNode) {
        this.type = type;
        this.affectedNode = affectedNode;
    }

    public Type getType() {
        return type;
    }

    public SoapUITreeNode getAffectedNode() {
        return affectedNode;
    }
}
