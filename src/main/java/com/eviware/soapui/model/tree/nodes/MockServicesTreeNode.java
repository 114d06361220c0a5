package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.MockServicesModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The virtual services of a project; each one is a leaf that opens its editor.
 */
public class MockServicesTreeNode extends AbstractModelItemTreeNode<MockServicesModelItem> {

    private final ProjectTreeNode projectTreeNode;
    private final List<SoapUITreeNode> mockServiceNodes = new ArrayList<>();

    MockServicesTreeNode(ProjectTreeNode projectTreeNode) {
        super(projectTreeNode.getProject().getMockServicesModelItem(), projectTreeNode.getProject(),
                projectTreeNode.getTreeModel());
        this.projectTreeNode = projectTreeNode;
        for (AbstractMockService mockService : projectTreeNode.getProject().getMockServiceList()) {
            mockServiceNodes.add(new MockServiceTreeNode(mockService));
        }
        getTreeModel().mapModelItems(mockServiceNodes);
    }

    public void mockServiceAdded(AbstractMockService mockService) {
        SoapUITreeNode node = new MockServiceTreeNode(mockService);
        mockServiceNodes.add(node);
        getTreeModel().notifyNodeInserted(node);
    }

    public void mockServiceRemoved(AbstractMockService mockService) {
        SoapUITreeNode node = getTreeModel().getTreeNode(mockService);
        if (mockServiceNodes.contains(node)) {
            getTreeModel().notifyNodeRemoved(node);
            mockServiceNodes.remove(node);
        }
    }

    @Override
    public SoapUITreeNode getParentTreeNode() {
        return projectTreeNode;
    }

    @Override
    public int getChildCount() {
        return mockServiceNodes.size();
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return mockServiceNodes.get(index);
    }

    @Override
    public int getIndexOfChild(Object child) {
        return mockServiceNodes.indexOf(child);
    }

    @Override
    public void release() {
        for (SoapUITreeNode node : mockServiceNodes) {
            node.release();
        }
        mockServiceNodes.clear();
        super.release();
    }

    private class MockServiceTreeNode extends AbstractModelItemTreeNode<AbstractMockService> {

        MockServiceTreeNode(AbstractMockService mockService) {
            super(mockService, MockServicesTreeNode.this.getModelItem(), MockServicesTreeNode.this.getTreeModel());
        }

        @Override
        public int getChildCount() {
            return 0;
        }

        @Override
        public SoapUITreeNode getChildNode(int index) {
            return null;
        }

        @Override
        public int getIndexOfChild(Object child) {
            return -1;
        }
    }
}
