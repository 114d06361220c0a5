/*
 * A navigator tree component that shows workspace model items through a tree model built by a
 * replaceable factory and paints its own row backgrounds, outlines, separators and per-row action
 * icons around the cell renderer's output. When the component is built, saved expansion state is
 * restored from the workspace. Callers outside this class set the hover state (hoverRow,
 * mouseOverActionIcon), which drives both painting and handleHoverAction. The instance registers
 * itself on the event bus so that removing the last project selects the root. In paintComponent,
 * backgrounds are filled before the superclass paints the cells so the cells show on top, and
 * outlines, lines and icons are drawn after it.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.ProjectRemovedMessage;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.support.ModelSupport;
import com.eviware.soapui.model.tree.SoapUITreeModel;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.SoapUITreeNodeRenderer;
import com.eviware.soapui.model.tree.nodes.support.ProjectTopModelItem;
import com.eviware.soapui.model.workspace.Workspace;
import com.eviware.soapui.support.action.NavigatorActionProvider;
import com.eviware.soapui.support.onboarding.EntryRegistry;
import com.eviware.soapui.ui.navigator.NodeActionsStorage;
import com.welvitro.ready.core.EventBus;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.tree.BaseTree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Set;

import javax.annotation.Nullable;
import javax.swing.Icon;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import net.engio.mbassy.listener.Handler;

//@formatter:off
public class NavigatorTree extends BaseTree implements Autoscroll {
    /**
     * Marks that no row is hovered; hoverRow starts at this value and handleHoverAction checks for
     * -1 directly.
     */
    private static final int INVALID_ROW_INDEX = -1;
    /**
     * Pixel margin added to every autoscroll inset, and the distance from the visible top edge
     * within which autoscroll moves up instead of down.
     */
    private static final int AUTOSCROLL_MARGIN = 12;
    /**
     * Subtracted from the tree's screen Y for test-case nodes in place of the usual row offset
     * when the hover action positions its menu.
     */
    public static final int TEST_CASE_MENU_Y_CORRECTION = 69;
    /**
     * Style colors stored here; the setters at the end also forward them to the renderer once it
     * exists.
     */
    private Color backgroundColor = GlobalStyles.TreeStyle.BACKGROUND_COLOR;
    private Color foregroundColor = GlobalStyles.TreeNodeStyle.FOREGROUND_COLOR;
    private Color selectedBackgroundColor = GlobalStyles.TreeNodeStyle.SELECTED_BACKGROUND_COLOR;
    private Color selectedForegroundColor = GlobalStyles.TreeNodeStyle.SELECTED_FOREGROUND_COLOR;
    private static final TreeModelFactory TREE_MODEL_FACTORY = new TreeModelFactory();
    protected final NavigatorModelItemFilter modelItemFilter;
    private SoapUITreeNodeRenderer nodeRenderer;
    private Workspace workspace;
    /**
     * Path of the right-clicked node, drawn with an outline in paintNodeWithOpenedPopupMenu; null
     * means no outline.
     */
    private TreePath clickedNodePath;
    private boolean hasHoverButtons;
    /**
     * Reused by both action-button painters, each of which clears and reloads it, so after a paint
     * it holds the hovered row's actions or nothing.
     */
    private NodeActionsStorage nodeActionsStorage = new NodeActionsStorage();
    private boolean mouseOverActionIcon = false;
    private int hoverRow = INVALID_ROW_INDEX;

    public NavigatorTree(Workspace workspace, NavigatorModelItemFilter modelItemFilter) {
        this(workspace, modelItemFilter, TREE_MODEL_FACTORY);
    }

    public NavigatorTree(Workspace workspace, NavigatorModelItemFilter modelItemFilter, TreeModelFactory treeModelFactory) {
        this(workspace, modelItemFilter, treeModelFactory, true, false);
    }


    public NavigatorTree(Workspace workspace, NavigatorModelItemFilter modelItemFilter, boolean restoreNodeExpansion, boolean hasHoverButtons) {
        this(workspace, modelItemFilter, TREE_MODEL_FACTORY, restoreNodeExpansion, hasHoverButtons);
    }

    public NavigatorTree(Workspace workspace, NavigatorModelItemFilter modelItemFilter, TreeModelFactory treeModelFactory, boolean restoreNodeExpansion, boolean hasHoverButtons) {
        super(treeModelFactory.createTreeModel(workspace, modelItemFilter));
        if (getModel() instanceof FilteredModelItemTreeModel) {
            ((FilteredModelItemTreeModel) getModel()).withNavigatorTree(this);
        }
        this.workspace = workspace;
        this.modelItemFilter = modelItemFilter;
        this.hasHoverButtons = hasHoverButtons;
        if (restoreNodeExpansion) {
            restoreNodeExpansion();
        }
        setCellRenderer(nodeRenderer = createTreeCellRenderer());
        registerForOnboarding();

        EventBus.getEventBus().register(this);
        // One-shot listener: on the first resize it removes itself and queues a single updateUI on
        // the event thread, so later resizes do not trigger it.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                NavigatorTree.this.removeComponentListener(this);
                //refresh the UI once after the first resize
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        NavigatorTree.this.updateUI();
                    }
                });
            }
        });
    }

    /**
     * Only when the workspace has no projects left and the removal is not part of a reload does
     * the selection move to the root path.
     */
    @Handler
    public void handleProjectRemovedMessage(ProjectRemovedMessage projectRemovedMessage) {
        if (workspace.getProjectCount() == 0 && !projectRemovedMessage.isForReload()) {
            setSelectionPath(new TreePath(getModel().getRoot()));
        }
    }

    private void registerForOnboarding() {
        EntryRegistry.registerNavigator(this, modelItemFilter);
    }

    /**
     * Only AbstractWsdlModelItem or ProjectTopModelItem nodes in a WorkspaceImpl use the stored
     * expand state; every other node reports true, so the recursion expands it and keeps going
     * down.
     */
    private boolean getExpandState(SoapUITreeNode currentTreeNode) {
        ModelItem modelItem = currentTreeNode.getModelItem();
        if (ModelSupport.isOneOf(modelItem, AbstractWsdlModelItem.class, ProjectTopModelItem.class) &&
                workspace instanceof WorkspaceImpl) {
            return ((WorkspaceImpl) workspace).getItemExpandState(modelItem);
        }

        return true;
    }

    @Nullable
    private JScrollPane getScrollPane() {
        Component parent = this;
        while ((parent = parent.getParent()) != null && !(parent instanceof JScrollPane)) {

        }
        return (JScrollPane) parent;
    }

    /**
     * Does nothing unless the model is a FilteredModelItemTreeModel whose root is a
     * SoapUITreeNode. It starts from the root's children, so the root is not expanded here.
     */
    public void restoreNodeExpansion() {
        if (getModel() == null || !(getModel() instanceof FilteredModelItemTreeModel) ||
                getModel().getRoot() == null || !(getModel().getRoot() instanceof SoapUITreeNode)) {
            return;
        }

        for (int i = 0; i < ((SoapUITreeNode) getModel().getRoot()).getChildCount(); i++) {
            expandLowerTreeNode(((SoapUITreeNode) getModel().getRoot()).getChildNode(i));
        }
    }

    /**
     * Depth-first: expands a node and then recurses into its children. When a node's state is
     * false the recursion stops there, so its whole subtree stays collapsed and the descendants'
     * saved states are never read.
     */
    public void expandLowerTreeNode(SoapUITreeNode currentNode) {
        boolean expand = getExpandState(currentNode);
        if (expand && getModel() instanceof FilteredModelItemTreeModel) {
            FilteredModelItemTreeModel currentModel = (FilteredModelItemTreeModel) getModel();
            expandPath(currentModel.getPath(currentNode));
            int childCount = currentNode.getChildCount();
            for (int i = 0; i < childCount; i++) {
                expandLowerTreeNode(currentNode.getChildNode(i));
            }
        } else {
            return;
        }
    }

    /**
     * Only rows present when the loop starts are visited. For example, with rows 0 to 2, expanding
     * row 2 adds rows 3 and 4, which are skipped because i only goes down, so new children are
     * opened just one level.
     */
    public void expandCurrentlyVisibleNodes() {
        //iterate backwards so the rows below stay on the same position
        for (int i = getRowCount() - 1; i >= 0; i--) {
            expandRow(i);
        }
    }

    /**
     * Ignored unless the model is the filtered model that can turn a node into a path.
     */
    public void selectNode(SoapUITreeNode currentNode) {
        if (getModel() == null || !(getModel() instanceof FilteredModelItemTreeModel)) {
            return;
        }
        FilteredModelItemTreeModel curModel = (FilteredModelItemTreeModel) getModel();
        setSelectionPath(curModel.getPath(currentNode));
    }

    /**
     * Returns 0 when there is no enclosing scroll pane or its vertical bar is hidden;
     * handleHoverAction adds the result to its menu X.
     */
    public int getVerticalScrollbarWidth() {
        JScrollPane scrollPane = getScrollPane();
        if (scrollPane != null) {
            JScrollBar verticalScrollBar = scrollPane.getVerticalScrollBar();
            if (verticalScrollBar != null && verticalScrollBar.isVisible()) {
                return verticalScrollBar.getWidth();
            }
        }
        return 0;
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        TreePath currentPath = getPathForLocation(e.getX(), e.getY());
        if (currentPath == null) {
            return null;
        }

        SoapUITreeNode node = (SoapUITreeNode) currentPath.getLastPathComponent();

        if (modelItemFilter instanceof NavigatorToolTipProvider) {
            return ((NavigatorToolTipProvider) modelItemFilter).getToolTipText(node);

        } else {
            return super.getToolTipText();
        }
    }

    /**
     * Updates only when the path is null or differs from the current selection, so right-clicking
     * the selected node keeps the previous clickedNodePath. Null repaints the whole tree;
     * otherwise only the row strip is repainted, one pixel taller because drawRect also paints the
     * pixel at y + height.
     */
    public void updateRightClickSelection(TreePath treeNodePath) {
        if (treeNodePath == null || !treeNodePath.equals(getSelectionPath())) {
            this.clickedNodePath = treeNodePath;
            if (clickedNodePath == null) {
                repaint();
            } else {
                Rectangle rowBounds = getRowBounds(getRowForPath(clickedNodePath));
                repaint(new Rectangle(0, rowBounds.y, getWidth(), rowBounds.height + 1));
            }
        }
    }

    @Override
    public Insets getAutoscrollInsets() {
        // Each inset is the gap between the tree's bounds and its parent's bounds plus the margin.
        // For example, a tree at y=-100 in a parent at y=0 gets a top inset of 0 + 100 + 12 = 112.
        Rectangle raOuter = getBounds();
        Rectangle raInner = getParent().getBounds();
        return new Insets(raInner.y - raOuter.y + AUTOSCROLL_MARGIN, raInner.x - raOuter.x + AUTOSCROLL_MARGIN,
                raOuter.height - raInner.height - raInner.y + raOuter.y + AUTOSCROLL_MARGIN,
                raOuter.width - raInner.width - raInner.x + raOuter.x + AUTOSCROLL_MARGIN);
    }

    @Override
    public void autoscroll(Point pt) {
        // Does nothing unless the point is on a row. If pt.y + bounds.y is at most the margin, it
        // scrolls one row up, stopping at row 0; otherwise it scrolls one row down, stopping at
        // the last row. For example, with a tree at y=-200 and pt.y=205, the sum is 5, which is at
        // most 12, so the previous row is shown.
        int nRow = getRowForLocation(pt.x, pt.y);
        if (nRow < 0) {
            return;
        }
        Rectangle raOuter = getBounds();
        nRow = (pt.y + raOuter.y <= AUTOSCROLL_MARGIN) ?
                (nRow <= 0 ? 0 : nRow - 1)
                : ((nRow < getRowCount() - 1) ? nRow + 1 : nRow);
        scrollRowToVisible(nRow);
    }

    public boolean isMouseOverActionIcon() {
        return mouseOverActionIcon;
    }

    public void setMouseOverActionIcon(boolean mouseOverActionIcon) {
        this.mouseOverActionIcon = mouseOverActionIcon;
    }

    public int getHoverRow() {
        return hoverRow;
    }

    public void setHoverRow(int hoverRow) {
        // An unchanged value returns early to avoid needless repaints. The repaint is direct on
        // the event thread and queued with invokeLater from any other thread.
        if (this.hoverRow == hoverRow) {
            return;
        }

        this.hoverRow = hoverRow;
        if (SwingUtilities.isEventDispatchThread()) {
            repaint();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    NavigatorTree.this.repaint();
                }
            });
        }
    }

    private Color getSelectedNodeBackground() {
        // The selection fill changes with focus; the popup outline and the selected row's icon
        // backing use the same color.
        return (hasFocus()) ? selectedBackgroundColor : GlobalStyles.TreeNodeStyle.INACTIVE_SELECTED_BACKGROUND_COLOR;
    }

    private void paintMainBackground(Graphics graphics) {
        graphics.setColor(backgroundColor);
        graphics.fillRect(0, 0, getWidth(), getHeight());
    }

    private void paintSelectedRows(Graphics graphics) {
        Color selectedColor = getSelectedNodeBackground();
        TreePath[] selectionPaths = getSelectionPaths();
        if (selectionPaths != null) {
            for (TreePath selectionPath : selectionPaths) {
                int selectedRowIdx = getRowForPath(selectionPath);
                fillRowBackground(graphics, selectedRowIdx, selectedColor);
            }
        }
    }

    private void paintHoverRow(Graphics graphics) {
        int hoverRowIdx = getHoverRow();
        fillRowBackground(graphics, hoverRowIdx, GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR);
    }

    /**
     * Two nested one-pixel rectangles give a two-pixel outline around the row whose popup is open.
     */
    private void paintNodeWithOpenedPopupMenu(Graphics graphics) {
        if (clickedNodePath != null) {
            Color background = getSelectedNodeBackground();
            Rectangle rowBounds = getRowBounds(getRowForPath(clickedNodePath));
            graphics.setColor(background);
            graphics.drawRect(0, rowBounds.y, getWidth() - 1, rowBounds.height);
            graphics.drawRect(1, rowBounds.y + 1, getWidth() - 3, rowBounds.height - 2);
        }
    }

    /**
     * Returns false only when a workspace exists and has at most one project; a null workspace
     * counts as having several.
     */
    private boolean isMultipleProjects() {
        if (workspace != null && workspace.getProjectCount() <= 1) {
            return false;
        }
        return true;
    }

    /**
     * Paints a separator line above each project row and one more line under the last row.
     */

    private void paintLinesBetweenProjects(Graphics graphics) {
        // Nothing is drawn for zero or one project. Project row indexes come from the renderer,
        // and a row with no bounds is skipped.
        if (!isMultipleProjects()) {
            return;
        }

        Set<Integer> projectRows = nodeRenderer.getProjectRows();
        graphics.setColor(GlobalStyles.Common.LIGHT_BORDER_COLOR);

        for (int row : projectRows) {
            Rectangle rowBounds = getRowBounds(row);
            if (rowBounds != null) {
                graphics.drawLine(0, rowBounds.y, getWidth() - 1, rowBounds.y);
            }
        }

        if (projectRows.size() != 0) {
            //draw line that is exactly under last row
            int visibleRowsHeight = getRowCount() * rowHeight;
            graphics.drawLine(0, visibleRowsHeight, getWidth() - 1, visibleRowsHeight);
        }
    }

    /**
     * The storage is cleared first so no actions from the previous paint remain. Nothing is drawn
     * unless exactly one node is selected and it has an action.
     */
    private void paintSelectedRowActionButton(Graphics graphics, TreePath[] selectionPaths) {
        nodeActionsStorage.clear();
        if (selectionPaths == null || selectionPaths.length != 1) {
            return;
        }

        TreePath selectedNodeTreePath = selectionPaths[0];
        nodeActionsStorage.loadActions(selectedNodeTreePath);
        if (!nodeActionsStorage.containsAction()) {
            return;
        }

        int rowIndex = getRowForPath(selectedNodeTreePath);

        Rectangle rowBounds = getRowBounds(rowIndex);
        if (rowBounds == null) {
            return;
        }

        // Taken from the row's own content bounds before rowBounds is widened to the visible
        // rectangle below, so the separator starts 4 pixels after the node's text.
        int leftLinePosition = rowBounds.x + rowBounds.width + 4;

        Rectangle visibleRect = getVisibleRect();
        rowBounds.x = visibleRect.x;
        rowBounds.width = visibleRect.width;

        // The 24-pixel icon box ends exactly at the visible right edge. For example, with visible
        // x=0 and width 300, the icon sits at 276 and the separator ends at 272; if the row
        // content ends at 150, the line runs from 154 to 272 and is skipped when there is no room.
        int leftIconPosition = rowBounds.x + rowBounds.width - 4 - 20;
        int rightLinePosition = leftIconPosition - 4;

        Icon icon = nodeActionsStorage.getActionIcon();
        if (icon != null) {
            graphics.setColor(getSelectedNodeBackground());
            int rowHeight = getRowHeight();
            graphics.fillRect(leftIconPosition, rowBounds.y, 24, rowHeight);
            icon.paintIcon(this, graphics, leftIconPosition, rowBounds.y + (rowHeight - icon.getIconHeight()) / 2);
        }

        if (leftLinePosition < rightLinePosition) {
            graphics.setColor(GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR);
            int verticalCenter = rowBounds.y + rowHeight / 2;
            graphics.drawLine(leftLinePosition, verticalCenter, rightLinePosition, verticalCenter);
        }
    }


    /**
     * Same geometry as the selected-row button, but it uses the hover background and shows the
     * hover icon while the mouse is over the action icon. It runs after the selected-row painter,
     * so it draws on top and leaves the storage holding the hovered row's actions.
     */
    private void paintHoverRowActionButton(Graphics graphics) {
        nodeActionsStorage.clear();
        if (hoverRow == INVALID_ROW_INDEX) {
            return;
        }

        nodeActionsStorage.loadActions(this, hoverRow);
        if (!nodeActionsStorage.containsAction()) {
            return;
        }

        Rectangle rowBounds = getRowBounds(hoverRow);
        if (rowBounds == null) {
            return;
        }

        int leftLinePosition = rowBounds.x + rowBounds.width + 4;

        Rectangle visibleRect = getVisibleRect();
        rowBounds.x = visibleRect.x;
        rowBounds.width = visibleRect.width;

        int leftIconPosition = rowBounds.x + rowBounds.width - 4 - 20;
        int rightLinePosition = leftIconPosition - 4;

        Icon icon = isMouseOverActionIcon() ? nodeActionsStorage.getActionHoverIcon() : nodeActionsStorage.getActionIcon();
        if (icon != null) {
            graphics.setColor(GlobalStyles.TreeNodeStyle.HOVER_BACKGROUND_COLOR);
            int rowHeight = getRowHeight();
            graphics.fillRect(leftIconPosition, rowBounds.y, 24, rowHeight);
            icon.paintIcon(this, graphics, leftIconPosition, rowBounds.y + (rowHeight - icon.getIconHeight()) / 2);
        }

        if (leftLinePosition < rightLinePosition) {
            graphics.setColor(GlobalStyles.TreeNodeStyle.SEPARATOR_COLOR);
            int verticalCenter = rowBounds.y + rowHeight / 2;
            graphics.drawLine(leftLinePosition, verticalCenter, rightLinePosition, verticalCenter);
        }
    }

    /**
     * No action buttons are drawn when several nodes are selected; otherwise the selected row is
     * painted first and the hovered row second.
     */
    private void paintNodeActionButton(Graphics graphics) {
        TreePath[] selectionPaths = getSelectionPaths();
        if (selectionPaths != null && selectionPaths.length > 1) {
            return;
        }
        paintSelectedRowActionButton(graphics, selectionPaths);
        paintHoverRowActionButton(graphics);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        paintMainBackground(graphics);
        if (isEnabled()) {
            paintSelectedRows(graphics);
            paintHoverRow(graphics);
        }

        super.paintComponent(graphics);

        paintNodeWithOpenedPopupMenu(graphics);
        paintLinesBetweenProjects(graphics);

        if (hasHoverButtons()) {
            paintNodeActionButton(graphics);
        }
    }

    @Override
    public void scrollPathToVisible(TreePath treePath) {
        if (treePath != null) {
            makeVisible(treePath);
            Rectangle bounds = getPathBounds(treePath);
            if (bounds != null) {
                bounds.x = 0;
                scrollRectToVisible(bounds);
            }
        }
    }

    public boolean hasHoverButtons() {
        return hasHoverButtons;
    }

    /**
     * Returns false unless a row is hovered, the mouse is over its action icon, and its node is a
     * SoapUITreeNode that implements NavigatorActionProvider. The menu X is just right of the
     * parent plus any scrollbar width. The Y is the tree's screen top plus rowHeight times the
     * row; for example, a top of 300 with row 4 at 20 pixels gives 380. Test cases use the top
     * minus the fixed correction instead.
     */
    boolean handleHoverAction() {
        int rowId = getHoverRow();

        if (rowId == -1) {
            return false;
        }

        if (!isMouseOverActionIcon()) {
            return false;
        }

        TreePath pathForRow = getPathForRow(rowId);
        if (pathForRow == null) {
            return false;
        }
        Object treeNode = pathForRow.getLastPathComponent();
        SoapUITreeNode soapUITreeNode;
        if (treeNode instanceof SoapUITreeNode) {
            soapUITreeNode = (SoapUITreeNode) treeNode;
        } else {
            return false;
        }

        if (!(soapUITreeNode instanceof NavigatorActionProvider)) {
            return false;
        }

        ModelItem modelItem = ((SoapUITreeNode) treeNode).getModelItem();

        int newX = (int) getParent().getLocationOnScreen().getX() + getParent().getWidth() + getVerticalScrollbarWidth();
        int newY = (int) getLocationOnScreen().getY();

        if (modelItem instanceof WsdlTestCase) {
            newY -= TEST_CASE_MENU_Y_CORRECTION;
        } else {
            newY += rowHeight * rowId;
        }
        NavigatorActionProvider actionProvider = (NavigatorActionProvider) soapUITreeNode;
        return actionProvider.performHoverAction(0, newX, newY);
    }

    @Nullable
    public ModelItem getHoveredModelItem() {
        if (nodeRenderer == null) {
            return null;
        }
        TreePath treePath = getPathForRow(getHoverRow());
        if (treePath == null) {
            return null;
        }
        return ((SoapUITreeNode) treePath.getLastPathComponent()).getModelItem();
    }

    /**
     * Counts every descendant of the root through the model, collapsed ones included, but not the
     * root itself. For example, a root with two children that each have one child gives 4.
     */
    public int getNodeCount() {
        return getNodeCount(getModel().getRoot());
    }

    private int getNodeCount(Object root) {
        TreeModel model = getModel();
        int childCount = model.getChildCount(root);
        int count = childCount;
        for (int i = 0; i < childCount; i++) {
            Object child = model.getChild(root, i);
            count += getNodeCount(child);
        }
        return count;
    }

    /**
     * Overridable hook called from the constructor after hasHoverButtons is set, so the renderer
     * knows whether to allow for action buttons.
     */
    protected SoapUITreeNodeRenderer createTreeCellRenderer() {
        return new SoapUITreeNodeRenderer(this, hasHoverButtons);
    }

    /**
     * Assumes the model is a SoapUITreeModel that can map a model item to its path; the node is
     * selected and then scrolled into view.
     */
    public void select(ModelItem modelItem) {
        TreePath path = ((SoapUITreeModel) treeModel).getPath(modelItem);
        setSelectionPath(path);
        scrollPathToVisible(path);
    }

    @Nullable
    public ModelItem getSelectedModelItem() {
        TreePath path = getSelectionPath();
        if (path == null) {
            return null;
        }
        return ((SoapUITreeNode) path.getLastPathComponent()).getModelItem();
    }

    /**
     * Lets callers supply a different tree model; the default builds a FilteredModelItemTreeModel,
     * which is the type that expansion restore and selectNode need.
     */
    public static class TreeModelFactory {

        public TreeModel createTreeModel(Workspace workspace, NavigatorModelItemFilter modelItemFilter) {
            return new FilteredModelItemTreeModel(workspace, modelItemFilter);
        }
    }

    /**
     * Stores the color that paintMainBackground fills with and forwards it to the renderer once it
     * exists.
     */
    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (nodeRenderer != null) {
            nodeRenderer.setBackgroundColor(backgroundColor);
        }
    }

    public void setForegroundColor(Color foregroundColor) {
        this.foregroundColor = foregroundColor;
        if (nodeRenderer != null) {
            nodeRenderer.setForegroundColor(foregroundColor);
        }
    }

    /**
     * Stores the focused selection color used by getSelectedNodeBackground and forwards it to the
     * renderer.
     */
    public void setSelectedBackgroundColor(Color selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        if (nodeRenderer != null) {
            nodeRenderer.setSelectedBackgroundColor(selectedBackgroundColor);
        }
    }

    public void setSelectedForegroundColor(Color selectedForegroundColor) {
        this.selectedForegroundColor = selectedForegroundColor;
        if (nodeRenderer != null) {
            nodeRenderer.setSelectedForegroundColor(selectedForegroundColor);
        }
    }
}
//@formatter:on
