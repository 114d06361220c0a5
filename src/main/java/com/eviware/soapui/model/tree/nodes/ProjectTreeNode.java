package com.eviware.soapui.model.tree.nodes;

import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.load.LoadTestModelItem;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.tree.AbstractModelItemTreeNode;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.security.SecurityTest;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * A project: when open, its APIs, functional tests and security tests; a closed project has no children.
 * The project tells of an added or removed test suite by a "childTestSuite" property change, and of a security test
 * by "childSecurityTest" (the item as new value when added, as old value when removed).
 */
public class ProjectTreeNode extends AbstractModelItemTreeNode<WsdlProject> {

    public static final String CHILD_TEST_SUITE_PROPERTY = "childTestSuite";
    public static final String CHILD_SECURITY_TEST_PROPERTY = "childSecurityTest";

    private final List<SoapUITreeNode> topNodes = new ArrayList<>();
    private FunctionalTreeNode functionalTreeNode;
    private SecurityTestsTreeNode securityTestsTreeNode;
    private LoadTestsTreeNode loadTestsTreeNode;
    private MockServicesTreeNode mockServicesTreeNode;

    public ProjectTreeNode(WsdlProject project, SoapUITreeModel treeModel) {
        super(project, project.getWorkspace(), treeModel);
        if (project.isOpen()) {
            topNodes.add(new InterfacesTreeNode(this));
            functionalTreeNode = new FunctionalTreeNode(this);
            topNodes.add(functionalTreeNode);
            securityTestsTreeNode = new SecurityTestsTreeNode(this);
            topNodes.add(securityTestsTreeNode);
            loadTestsTreeNode = new LoadTestsTreeNode(this);
            topNodes.add(loadTestsTreeNode);
            mockServicesTreeNode = new MockServicesTreeNode(this);
            topNodes.add(mockServicesTreeNode);
            treeModel.mapModelItems(topNodes);
        }
    }

    public WsdlProject getProject() {
        return getModelItem();
    }

    @Override
    public int getChildCount() {
        return topNodes.size();
    }

    @Override
    public SoapUITreeNode getChildNode(int index) {
        return topNodes.get(index);
    }

    @Override
    public int getIndexOfChild(Object child) {
        return topNodes.indexOf(child);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        if (CHILD_TEST_SUITE_PROPERTY.equals(evt.getPropertyName()) && functionalTreeNode != null) {
            if (evt.getNewValue() != null) {
                functionalTreeNode.testSuiteAdded((TestSuite) evt.getNewValue());
            } else {
                functionalTreeNode.testSuiteRemoved((TestSuite) evt.getOldValue());
            }
        } else if (WsdlProject.LOAD_UI_TESTS_PROPERTY.equals(evt.getPropertyName()) && loadTestsTreeNode != null
                && evt.getNewValue() instanceof LoadTestModelItem) {
            loadTestsTreeNode.loadTestAdded((LoadTestModelItem) evt.getNewValue());
        } else if (CHILD_SECURITY_TEST_PROPERTY.equals(evt.getPropertyName()) && securityTestsTreeNode != null) {
            if (evt.getNewValue() != null) {
                securityTestsTreeNode.securityTestInserted((SecurityTest) evt.getNewValue());
            } else {
                securityTestsTreeNode.securityTestRemoved((SecurityTest) evt.getOldValue());
            }
        } else if (WsdlProject.MOCK_SERVICES_PROPERTY.equals(evt.getPropertyName()) && mockServicesTreeNode != null) {
            if (evt.getNewValue() != null) {
                mockServicesTreeNode.mockServiceAdded((AbstractMockService) evt.getNewValue());
            } else {
                mockServicesTreeNode.mockServiceRemoved((AbstractMockService) evt.getOldValue());
            }
        }
    }

    @Override
    public void release() {
        for (SoapUITreeNode topNode : topNodes) {
            topNode.release();
        }
        topNodes.clear();
        super.release();
    }
}
