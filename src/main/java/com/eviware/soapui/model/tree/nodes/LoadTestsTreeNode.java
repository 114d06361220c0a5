package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.load.LoadTestModelItem;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.LoadTestsModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The load tests of a project. The project tells of an added load test by a "childLoadUITest" property change, which
 * its tree node hands on here.
 */
public class LoadTestsTreeNode extends ModelItemChildrenTreeNode<LoadTestsModelItem> {

    LoadTestsTreeNode(ProjectTreeNode projectTreeNode) {
        super(projectTreeNode.getProject().getLoadTestsModelItem(), projectTreeNode.getProject(), projectTreeNode,
                projectTreeNode.getTreeModel());
    }

    @Override
    protected List<? extends ModelItem> getChildItems() {
        List<LoadTestModelItem> loadTests = new ArrayList<>();
        for (int i = 0; i < getModelItem().getProject().getLoadUITestCount(); i++) {
            loadTests.add(getModelItem().getProject().getLoadUITestAt(i));
        }
        return loadTests;
    }

    @Override
    protected SoapUITreeNode createChildNode(ModelItem childItem) {
        return new LoadTestTreeNode((LoadTestModelItem) childItem, getModelItem(), getTreeModel());
    }

    void loadTestAdded(LoadTestModelItem loadTest) {
        childAdded(loadTest);
    }

    private static class LoadTestTreeNode extends AbstractModelItemTreeNode<LoadTestModelItem> {

        LoadTestTreeNode(LoadTestModelItem loadTest, ModelItem parentItem, SoapUITreeModel treeModel) {
            super(loadTest, parentItem, treeModel);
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
