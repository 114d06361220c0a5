/*
 * Modal picker that shows one project's APIs as a filtered, searchable tree and records the model
 * item the user chooses to add as a test request. The constructor builds the tree from the
 * project's workspace with the given filter. buildContent, called later by the dialog base, puts a
 * search bar above the tree and wires listeners that keep the selection field and the OK button in
 * step with the tree. Subclasses choose the starting row through getLevelOfAppropriateModelItem.
 * After the dialog closes, getSelection holds the picked item after OK and null after cancel or
 * window close.
 */
package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.graphql.GraphQLOperationGroup;
import com.eviware.soapui.impl.grpc.GrpcMethod;
import com.eviware.soapui.impl.grpc.GrpcOperation;
import com.eviware.soapui.impl.grpc.GrpcOperationType;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.actions.project.SimpleDialog;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.support.PackageModelItem;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.ui.ApisNavigatorTree;
import com.eviware.soapui.ui.ApisNavigatorTree.ProjectModelFilter;
import com.eviware.soapui.ui.SearchModelItemTreeModel;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.ready.util.search.ComponentMarker;
import com.welvitro.ready.util.search.SearchField;
import com.welvitro.ready.util.search.SearchStateListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public abstract class AddTestRequestDialog extends SimpleDialog {
    static final int DIALOG_WIDTH = 390;
    static final int DIALOG_HEIGHT = 560;
    static final int DEFAULT_MODEL_ITEM_LEVEL = 2;

    private final WsdlProject project;
    private final ProjectModelFilter modelItemFilter;
    /**
     * The same marker instance is passed to both the tree and the search field, so both work on
     * one shared marker.
     */
    private final ComponentMarker componentMarker = new ComponentMarker();

    private final ApisNavigatorTree apisNavigatorTree;
    private CommonJScrollPane contentScrollPane;
    private JPanel searchPanel;

    /**
     * Last item picked in the tree, or a value given to setSelection; handleCancel clears it to
     * null. It is typed Object because setSelection accepts any value, though only ModelItem
     * values can be shown in the tree.
     */
    private Object selection;

    public AddTestRequestDialog(String title, String description, String helpUrl, WsdlProject project, ProjectModelFilter modelItemFilter) {
        super(title, description, helpUrl, true);

        this.project = project;
        this.modelItemFilter = modelItemFilter;
        this.apisNavigatorTree = new ApisNavigatorTree(project.getWorkspace(), modelItemFilter, componentMarker);
        // Closing the window goes through handleCancel instead of hiding the dialog directly, so a
        // title-bar close clears the selection just as Cancel does; the dialog hides only when
        // handleCancel returns true, which this class always does.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (handleCancel()) {
                    setVisible(false);
                }
            }
        });

        setBackground(GlobalStyles.Common.BACKGROUND_COLOR);
    }

    @Override
    public void setBackground(Color background) {
        super.setBackground(background);

        // searchPanel and contentScrollPane exist only after buildContent has run, and the tree
        // field is still null if an override of this method runs before the constructor body
        // assigns it, so each target is checked for null.
        if (apisNavigatorTree != null) {
            apisNavigatorTree.setBackgroundColor(background);
        }

        if (searchPanel != null) {
            searchPanel.setBackground(background);
        }

        if (contentScrollPane != null) {
            contentScrollPane.setBackground(background);
        }
    }

    @Override
    protected Component buildContent() {
        JPanel panel = new JPanel(new BorderLayout());

        panel.add(getSearchBar(), BorderLayout.NORTH);

        // A selection given through setSelection before the content was built is restored here;
        // otherwise the subclass's starting row is selected.
        if (selection != null) {
            selectVisibleItem(selection);
        } else {
            setInitialSelection();
        }

        // Clicking a row that is already selected fires no tree selection event, so the click
        // handler also reads the selected path into the selection field.
        apisNavigatorTree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                TreePath selectedPath = apisNavigatorTree.getSelectionPath();
                if (selectedPath != null) {
                    selection = ((SoapUITreeNode) selectedPath.getLastPathComponent()).getModelItem();
                }
            }
        });
        apisNavigatorTree.setShowsRootHandles(true);
        apisNavigatorTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        apisNavigatorTree.addTreeSelectionListener(e -> {
            TreePath treePath = e.getNewLeadSelectionPath();
            if (treePath != null) {
                SoapUITreeNode treeNode = (SoapUITreeNode) treePath.getLastPathComponent();
                if (treeNode != null) {
                    ModelItem modelItem = treeNode.getModelItem();
                    // The field is updated even for items that cannot be picked; only the OK
                    // button shows whether the item is acceptable. For example, choosing a
                    // RestResource stores it but disables OK, while choosing a GrpcOperation of
                    // type UNARY enables OK.
                    selection = modelItem;
                    // Containers and streaming gRPC calls cannot be picked as a test request
                    if (modelItem instanceof Interface ||
                            modelItem instanceof RestResource ||
                            modelItem instanceof GraphQLOperationGroup ||
                            (modelItem instanceof GrpcMethod && !((GrpcMethod) modelItem).isUnidirectional()) ||
                            (modelItem instanceof GrpcOperation && !((GrpcOperation) modelItem).getType().equals(GrpcOperationType.UNARY)) ||
                            modelItem instanceof PackageModelItem) {
                        setOkButtonEnabled(false);
                    } else {
                        setOkButtonEnabled(true);
                    }
                }

            }
        });
        contentScrollPane = new CommonJScrollPane(apisNavigatorTree);
        contentScrollPane.setBorder(new EmptyBorder(0, 8, 0, 0));
        contentScrollPane.setViewportBorder(null);
        // Copies the dialog background because setBackground may have run before this pane
        // existed.
        contentScrollPane.setBackground(getBackground());
        panel.add(contentScrollPane, BorderLayout.CENTER);
        return panel;
    }

    private Component getSearchBar() {
        searchPanel = new JPanel(new BorderLayout());
        searchPanel.setBorder(new EmptyBorder(8, 10, 8, 10));
        searchPanel.setBackground(getBackground());
        SearchField searchField = new SearchField(apisNavigatorTree, new SearchStateListener() {
            @Override
            public void setFilterText(String text) {
                // getRowCount is read again on every pass, so rows revealed by expanding earlier
                // rows get expanded too. With two top rows, where expanding row 0 shows three
                // children, the count goes from 2 to 5 and the loop walks all five.
                for (int i = 0; i < apisNavigatorTree.getRowCount(); i++) {
                    apisNavigatorTree.expandRow(i);
                }
            }

            @Override
            public void clearFilterText() {
                // The selected path is captured before the saved expansion state is restored, then
                // expanded and re-selected so the chosen node stays visible. With nothing
                // selected, the subclass's starting row is chosen again.
                TreePath selectionPath = apisNavigatorTree.getSelectionPath();
                apisNavigatorTree.restoreNodeExpansion();
                if (selectionPath != null) {
                    apisNavigatorTree.expandPath(selectionPath);
                    apisNavigatorTree.setSelectionPath(selectionPath);
                } else {
                    setInitialSelection();
                }
            }
        }, componentMarker);
        searchPanel.add(searchField);
        return searchPanel;
    }

    private void setInitialSelection() {
        // The subclass value is used as a tree row index, both for selecting in the current
        // project and for reading the item stored as the selection.
        int initialRow = getLevelOfAppropriateModelItem();
        apisNavigatorTree.selectRowInCurrentProject(initialRow);
        selection = getModelItemAtRow(initialRow);
    }

    protected abstract int getLevelOfAppropriateModelItem();

    /**
     * Returns null when the row has no path, which JTree reports for any row outside 0 to
     * getRowCount() minus 1.
     */
    private ModelItem getModelItemAtRow(int row) {
        TreePath pathForRow = apisNavigatorTree.getPathForRow(row);
        return pathForRow == null ? null : ((SoapUITreeNode) pathForRow.getLastPathComponent()).getModelItem();
    }

    @Override
    protected boolean handleOk() {
        // OK keeps the current selection, so getSelection returns the picked item after the dialog
        // closes.
        return true;
    }

    @Override
    protected boolean handleCancel() {
        // Clearing the selection lets callers tell a cancel from a pick: getSelection returns null
        // after Cancel or a window close.
        selection = null;
        return true;
    }

    /**
     * The value is stored even when it cannot be shown; the tree selection changes only when the
     * value is a ModelItem that has a path in the tree model.
     */
    public void setSelection(Object selection) {
        this.selection = selection;
        selectVisibleItem(selection);
    }

    private void selectVisibleItem(Object item) {
        // Values that are not model items cannot be looked up in the tree model, so the tree is
        // left unchanged.
        if (!(item instanceof ModelItem)) {
            return;
        }
        if (apisNavigatorTree != null) {
            SearchModelItemTreeModel treeModel = apisNavigatorTree.getModel();
            TreePath modelPath = treeModel.getPath((ModelItem) item);
            // A null path means the model has no path for the item, so the current tree selection
            // stays as it was.
            if (modelPath != null) {
                apisNavigatorTree.expandPath(modelPath);
                apisNavigatorTree.setSelectionPath(modelPath);
            }
        }
    }

    public Object getSelection() {
        return selection;
    }

    public ProjectModelFilter getModelItemFilter() {
        return modelItemFilter;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Puts keyboard focus on the tree rather than the search field when the dialog is about to
        // be shown.
        apisNavigatorTree.requestFocusInWindow();
    }
}
