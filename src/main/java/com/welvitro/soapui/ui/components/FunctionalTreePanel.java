package com.welvitro.soapui.ui.components;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.actions.project.AddNewTestSuiteAction;
import com.eviware.soapui.impl.wsdl.actions.testsuite.AddNewTestCaseAction;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeSelectionModel;

public abstract class FunctionalTreePanel extends NavigatorWithSearchBar {

    public FunctionalTreePanel(final ModelItem current) {
        super(current);
        navigatorTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        searchField.setPlaceholderText(messages.get("FunctionalTree.Search.placeholder"));
    }

    @Override
    protected String getTitle() {
        return messages.get("FunctionalTree.Title");
    }

    @Override
    protected String getTitleSingleElement() {
        return messages.get("FunctionalTree.Single.element.Title");
    }

    @Override
    protected String getNoElementsLabel() {
        return messages.get("FunctionalTree.No.elements.Label");
    }

    @Override
    protected void onAddElement() {
        if (calledModelItem instanceof WsdlTestSuite) {
            new AddNewTestCaseAction().perform((WsdlTestSuite) calledModelItem, null);
        } else {
            WsdlTestSuite testSuite = AddNewTestSuiteAction.createTestSuite(
                    (WsdlProject) ModelSupport.getModelItemProject(calledModelItem));
            if (testSuite != null) {
                new AddNewTestCaseAction().perform(testSuite, null);
            }
        }
    }

    @Override
    protected boolean acceptsNode(ModelItem modelItem) {
        return !(!(modelItem instanceof TestSuite) && !(modelItem instanceof TestCase));
    }

    @Override
    protected boolean searchByParent(ModelItem modelItem) {
        return false;
    }

    @Override
    protected String getAddButtonLabel() {
        return messages.get("FunctionalTree.Add.button.Text");
    }

    @Override
    @Nullable
    protected JPopupMenu getPopupMenu(@Nullable final ModelItem modelItem) {
        JPopupMenu result = null;
        if (modelItem instanceof WsdlTestSuite) {
            result = new JPopupMenu();
            result.add(messages.get("FunctionalTree.Add.testSuite.Menu.item")).addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    new AddNewTestSuiteAction().perform((WsdlProject) ModelSupport.getModelItemProject(modelItem), null);
                }
            });
            result.add(messages.get("FunctionalTree.Add.testCase.Menu.item")).addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    trackCreateTestCasePopupMenuAnalytics();
                    new AddNewTestCaseAction().perform((WsdlTestSuite) modelItem, null);
                }
            });
        }
        return result;
    }

    protected abstract void trackCreateTestCasePopupMenuAnalytics();

    @Override
    @Nullable
    protected ModelItem getModelItemToSelect() {
        if (calledModelItem instanceof TestCase) {
            return calledModelItem;
        } else if (calledModelItem instanceof TestSuite) {
            TestSuite testSuite = (TestSuite) calledModelItem;
            final List<? extends TestCase> testCaseList = testSuite.getTestCaseList();
            return testCaseList.isEmpty() ? null : testCaseList.get(0);
        } else {
            List<? extends TestSuite> testSuiteList = project.getTestSuiteList();
            if (!testSuiteList.isEmpty()) {
                TestSuite testSuite = testSuiteList.get(0);
                final List<? extends TestCase> testCaseList = testSuite.getTestCaseList();
                return testCaseList.isEmpty() ? null : testCaseList.get(0);
            } else {
                return null;
            }
        }
    }
}
