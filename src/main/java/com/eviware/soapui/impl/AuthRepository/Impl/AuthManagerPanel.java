/*
 * Shows a project's model items that can hold an authorization profile as a two-column tree table:
 * the scope name and the assigned authorization method. The panel builds an AuthTreeModel over a
 * filtered view of the project and registers it as a repository listener, so removed or renamed
 * entries trigger repaints. It then wraps the model in an AuthTree. Editing the method column
 * opens a combo box of the profiles available to that item, writes the choice back to the holder
 * and can reset all descendants to inherit from their parent. Effective profiles are resolved by
 * walking up parents, or across to the service interface, and a double-click reports the result to
 * an optional listener. release() detaches the model from the repository and frees both tree
 * models.
 */
package com.eviware.soapui.impl.AuthRepository.Impl;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.config.AuthEntryTypeConfig;
import com.eviware.soapui.impl.AuthRepository.AuthEntries;
import com.eviware.soapui.impl.AuthRepository.AuthProfileHolder;
import com.eviware.soapui.impl.AuthRepository.AuthRepository;
import com.eviware.soapui.impl.AuthRepository.AuthRepositoryListener;
import com.eviware.soapui.impl.AuthRepository.BuiltInProfileHelper;
import com.eviware.soapui.impl.multiconfiguration.MultiConfigurationTestStep;
import com.eviware.soapui.impl.wsdl.teststeps.TestRequest;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.Releasable;
import com.eviware.soapui.model.iface.Operation;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.testsuite.SamplerTestStep;
import com.eviware.soapui.model.tree.SoapUITreeNode;
import com.eviware.soapui.model.tree.nodes.ProjectTreeNode;
import com.eviware.soapui.model.tree.nodes.ProjectTreeNodeFactoryRegistry;
import com.eviware.soapui.support.CommonJScrollPane;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.editor.inspectors.auth.AuthProfileComboBox;
import com.eviware.soapui.support.editor.inspectors.auth.AuthProfileComboBoxItem;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.ui.FilteredModelItemTreeModel;
import com.eviware.soapui.ui.NavigatorModelItemFilter;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

/**
 * The panel is also the NavigatorModelItemFilter handed to both filtered tree models, so accepts
 * decides which items appear: only AuthProfileHolder instances.
 */
public class AuthManagerPanel extends JPanel implements Releasable, NavigatorModelItemFilter {
    /**
     * Column indexes shared by the model, editor and renderer. Column 0 holds the item name;
     * column 1 holds the profile display name and is the only editable column.
     */
    public final int COLUMN_IDX_AuthScope = 0;
    public final int COLUMN_IDX_AuthMethod = 1;

    private final AuthRepository authRepository;
    private final Project project;

    /**
     * May be null, in which case double-click discovery does nothing.
     */
    private final AuthManagerPanelEventListener eventListener;

    private AuthTree mainTree;
    private AuthTreeModel treeModel;


    public AuthManagerPanel(AuthRepository authRepository, @Nullable AuthManagerPanelEventListener eventListener) {
        super(new BorderLayout());

        setName("AuthManagerPanel");

        this.authRepository = authRepository;
        this.eventListener = eventListener;
        // The repository must also implement AuthRepository.Internal or this cast throws
        // ClassCastException; the project it returns is the root of the tree.
        this.project = ((AuthRepository.Internal) authRepository).getProject();

        buildUI();
    }

    private void buildUI() {
        treeModel = new AuthTreeModel(this);
        // This registration is undone in release(), which also frees the models.
        authRepository.addListener(treeModel);

        mainTree = new AuthTree(treeModel);
        add(new CommonJScrollPane(mainTree));
    }

    @Nullable
    protected AuthProfileHolder getActualAuthProfile(ModelItem modelItem) {
        if (modelItem == null) return null;
        if (modelItem instanceof AuthProfileHolder) return (AuthProfileHolder) modelItem;
        return getActualAuthProfile(modelItem.getParent());
    }

    /**
     * Every tree node is assumed to be a SoapUITreeNode; any other object throws
     * ClassCastException here.
     */
    protected ModelItem getModelItemFromTreeNode(Object node) {
        SoapUITreeNode treeNode = (SoapUITreeNode) node;
        return treeNode.getModelItem();
    }

    @Nullable
    protected AuthProfileHolder getAuthProfileHolderFromNode(Object node) {
        ModelItem modelItem = getModelItemFromTreeNode(node);
        return getActualAuthProfile(modelItem);
    }

    @Nullable
    protected String getInheritedProfileName(ModelItem modelItem) {
        if (modelItem == null) return null;
        AuthProfileHolder authProfileHolder = getActualAuthProfile(modelItem);
        if (authProfileHolder == null) return null;

        String result = authProfileHolder.getAuthProfile();

        if (StringUtils.isNullOrEmpty(result) || AuthEntryTypeConfig.NO_AUTHORIZATION.toString().equals(result))
            return null;

        if (AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString().equals(result))
            return getInheritedProfileName(modelItem.getParent());

        // Inherit-from-service jumps sideways to the service interface: a multi-configuration step
        // uses its own interface, and a sampler step uses the interface of its request's
        // operation.
        if (AuthEntryTypeConfig.INHERIT_FROM_SERVICE.toString().equals(result)) {
            if (modelItem instanceof MultiConfigurationTestStep)
                return getInheritedProfileName( ((MultiConfigurationTestStep) modelItem).getInterface() );
            if (modelItem instanceof SamplerTestStep) {
                TestRequest testRequest = ((SamplerTestStep)modelItem).getTestRequest();
                Operation operation = testRequest.getOperation();
                if (operation != null)
                    return getInheritedProfileName(operation.getInterface());
            }
        }
        // Reached for a concrete profile name. It is also reached for INHERIT_FROM_SERVICE when
        // the item is neither step type or the sampler has no operation; the marker string itself
        // is then returned.
        return result;
    }

    @Override
    public boolean accepts(ModelItem modelItem) {
        return modelItem instanceof AuthProfileHolder;
    }

    @Override
    public boolean canExclude(Class<? extends ModelItem> itemClass) {
        return false;
    }

    @Override
    public void release() {
        if (treeModel != null) {
            authRepository.removeListener(treeModel);
            treeModel.release();
            treeModel = null;
        }
    }

    public void selectHolder(String holderName, boolean collapseOther) {
        // Searches only the currently visible rows of the scope column, case-insensitively by name
        // via sameText, so a holder hidden under a collapsed node is not found and nothing
        // changes. With duplicate names the first row wins.
        int rowIdx = treeModel.getRow(0, holderName);
        if (rowIdx < 0) return;

        TreePath treePath = mainTree.getPathForRow(rowIdx);

        if (collapseOther)
            mainTree.collapseAll();

        // expand all the way to the root
        TreePath parentPath = treePath.getParentPath();
        // Expands every ancestor from the immediate parent up to the root so the target row is
        // shown.
        while (parentPath != null) {
            mainTree.expandPath(parentPath);
            parentPath = parentPath.getParentPath();
        }
        mainTree.expandPath(parentPath);

        mainTree.getSelectionModel().setSelectionInterval(rowIdx, rowIdx);
    }


    /**
     * The root passed to super is a project tree node built from one FilteredModelItemTreeModel.
     * Children, leaf and index queries delegate to a second instance held in innerModel. Both use
     * the same project and filter, and both are released in release().
     */
    protected class AuthTreeModel extends AbstractTreeTableModel implements AuthRepositoryListener, Releasable {
        private final String[] COLUMN_NAMES = new String[]{"Authorization Scope", "Authorization Method"};

        private final FilteredModelItemTreeModel innerModel;

        public AuthTreeModel(NavigatorModelItemFilter filter){
            super( ProjectTreeNodeFactoryRegistry.getFactory()
                    .createProjectTreeNode(
                        project,
                        new FilteredModelItemTreeModel(project, filter)
                    ));

            innerModel = new FilteredModelItemTreeModel(project, filter);
        }

        @Override
        public int getColumnCount() {
            return COLUMN_NAMES.length;
        }

        @Override
        public String getColumnName(int column) {
            return COLUMN_NAMES[column];
        }

        @Override
        public boolean isCellEditable(Object node, int column) {
            // Only the method column can be edited; setValueAt ignores any other column apart from
            // the repaint.
            return column == COLUMN_IDX_AuthMethod;
        }

        @Override
        public boolean isLeaf(Object node) {
            return innerModel.isLeaf(node);
        }

        /**
         * Both columns return null for nodes with no holder in their ancestry. The method column
         * translates the stored profile into its display name via BuiltInProfileHelper.
         */
        @Override
        public Object getValueAt(Object node, int column) {
            AuthProfileHolder authProfileHolder = getAuthProfileHolderFromNode(node);

            if (authProfileHolder == null) return null;

            if (column == COLUMN_IDX_AuthMethod) {
                String profile = authProfileHolder.getAuthProfile();
                return BuiltInProfileHelper.getBuiltInProfileDisplayName(profile);
            } else if (column == COLUMN_IDX_AuthScope) {
                ModelItem modelItem = getModelItemFromTreeNode(node);
                assert modelItem != null;
                return modelItem.getName();
            }
            return null;
        }

        /**
         * Sets the profile on the node's own item if it is a holder; non-holder nodes are left
         * alone, but their children are still visited. With toAllChildren, every descendant gets
         * INHERIT_FROM_PARENT, so the chosen profile reaches them through inheritance rather than
         * being copied into each one.
         */
        private void applySelectedProfile(String profileName, Object node, boolean toAllChildren) {
            AuthProfileHolder authProfileHolder = null;
            ModelItem modelItem = getModelItemFromTreeNode(node);
            if (modelItem instanceof AuthProfileHolder)
                authProfileHolder = (AuthProfileHolder) modelItem;

            if (authProfileHolder != null)
                authProfileHolder.setAuthProfile(profileName);

            if (toAllChildren) {
                SoapUITreeNode parentNode = (SoapUITreeNode) node;
                for (int i = 0; i < parentNode.getChildCount(); i++) {
                    SoapUITreeNode childNode = parentNode.getChildNode(i);
                    applySelectedProfile(AuthEntryTypeConfig.INHERIT_FROM_PARENT.toString(), childNode, true);
                }
            }
        }

        @Override
        public void setValueAt(Object value, Object node, int column) {
            if (column == COLUMN_IDX_AuthMethod) {
                if (value == null) return;
                String selectedValue = value.toString();

                // separator line in the profile combo box
                if ( "------------------".equals(selectedValue) ) return;

                Object oldValue = getValueAt(node, column);
                if (oldValue != null)
                    if (oldValue.toString().equals(selectedValue))
                        // User selected exactly the same profile that was current. Do nothing.
                        return;

                boolean applyToChildren = false;
                // Only non-leaf nodes prompt. A leaf never asks and is changed alone.
                if (!isLeaf(node)) {
                    applyToChildren = UISupport.getDialogs().confirm(
                            "Apply selected profile to all children items?",
                            "Profile Selection");
                }

                // Converts the display name back to the stored profile name before writing and
                // before the repository lookup.
                String profile = BuiltInProfileHelper.getBuiltInProfileName(selectedValue);
                applySelectedProfile(profile, node, applyToChildren);
                AuthEntries.BaseAuthEntry selectedAuthEntry = authRepository.getEntry(profile);

                // A repository entry reports its type to analytics. Built-ins and marker values
                // have no entry, so the profile string itself is sent as both Type and
                // AuthorizationType.
                if (selectedAuthEntry != null) {
                    AuthEntryTypeConfig.Enum type = selectedAuthEntry.getType();
                    Analytics.trackAction(ReadyApiActions.ASSIGN_AUTHORIZATION_FROM_AUTH_MANAGER, "Type",
                            type.toString(), "AuthorizationType", type.toString(), "ApplyToChildren",
                            Boolean.toString( applyToChildren ));
                } else {
                    Analytics.trackAction(ReadyApiActions.ASSIGN_AUTHORIZATION_FROM_AUTH_MANAGER, "Type",
                            profile, "AuthorizationType", profile, "ApplyToChildren",
                            Boolean.toString( applyToChildren ));
                }
            }
            // The repaint reruns the renderer, so lock icons reflect the new assignment and any
            // inheritance changes in descendants.
            mainTree.repaint();
        }

        @Override
        public int getChildCount(Object parent) {
            return innerModel.getChildCount(parent);
        }

        @Override
        public Object getChild(Object parent, int index) {
            return innerModel.getChild(parent, index);
        }

        @Override
        public int getIndexOfChild(Object parent, Object child) {
            return innerModel.getIndexOfChild(parent, child);
        }

        /**
         * Adding an entry changes no holder's assignment, so the tree shows nothing new.
         */
        @Override
        public void entryAdded(AuthEntries.BaseAuthEntry entry) {
            // no refresh is needed
        }

        @Override
        public void entryRemoved(String entryName) {
            // A removed entry can change an item's display name or lock icon, so the rows are
            // redrawn.
            mainTree.repaint();
        }

        @Override
        public void entryRenamed(String oldName, String newName) {
            mainTree.repaint();
        }

        @Nullable
        public SoapUITreeNode findNodeByName(SoapUITreeNode fromNode, String holderName) {
            SoapUITreeNode parentNode;
            if (fromNode == null)
                parentNode = (SoapUITreeNode) innerModel.getRoot();
            else
                parentNode = fromNode;

            for (int i = 0; i < parentNode.getChildCount(); i++) {
                SoapUITreeNode childNode = parentNode.getChildNode(i);
                String nodeName = getValueAt(childNode, COLUMN_IDX_AuthScope).toString();
                if (StringUtils.sameText(nodeName, holderName))
                    return childNode;

                SoapUITreeNode node = findNodeByName(childNode, holderName);
                if (node != null)
                    return node;
            }
            return null;
        }

        /**
         * Linear scan over the rows the tree currently shows. It returns the first row whose cell
         * string matches via sameText, skips null cells, and gives -1 when nothing matches.
         */
        public int getRow(int columnIdx, String value) {
            for (int i = 0; i < mainTree.getRowCount(); i++) {
                Object rawValue = mainTree.getValueAt(i, columnIdx);
                if (rawValue == null) continue;
                String columnValue = rawValue.toString();
                if (StringUtils.sameText(value, columnValue)) return i;
            }
            return -1;
        }

        @Override
        public void release() {
            innerModel.release();

            // The root was created in the constructor as a project tree node, so this cast holds
            // for this model.
            ProjectTreeNode projectTreeNode = (ProjectTreeNode)getRoot();
            projectTreeNode.release();
        }
    }

    /**
     * Shows the root, allows one selected row and expands everything on construction. Selecting a
     * path does not expand it automatically; selectHolder expands ancestors explicitly instead.
     */
    protected class AuthTree extends JXTreeTable {
        public AuthTree(AuthTreeModel authTreeModel) {
            super(authTreeModel);
            setRootVisible(true);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setTreeCellRenderer(new AuthTreeCellRenderer());
            getTableHeader().setDefaultRenderer(new SimpleHeaderCellRenderer());

            setSelectionBackground(GlobalStyles.NavigatorStyle.SELECTED_BACKGROUND_COLOR);
            setSelectionForeground(GlobalStyles.NavigatorStyle.SELECTED_FOREGROUND_COLOR);

            setExpandsSelectedPaths(false);

            addMouseListener( new AuthTreeMouseListener() );

            expandAll();
        }

        /**
         * On a double-click it resolves the clicked node's effective profile and passes it to
         * eventListener. It does nothing when no listener is set, the click misses every row, or
         * no profile resolves.
         */
        public class AuthTreeMouseListener extends MouseAdapter {
            @Override
            public void mouseClicked(MouseEvent e) {
                if ( e.getClickCount() == 2 ) {
                    if (eventListener == null) return;

                    TreePath path = mainTree.getPathForLocation((int) e.getPoint().getX(), (int) e.getPoint().getY());

                    if (path == null) return;

                    SoapUITreeNode node = (SoapUITreeNode) path.getLastPathComponent();
                    if (node == null) return;

                    ModelItem modelItem = getModelItemFromTreeNode(node);
                    if (modelItem == null) return;

                    String profileName = getInheritedProfileName( modelItem );

                    if (profileName == null) return;
                    if (AuthEntryTypeConfig.NO_AUTHORIZATION.toString().equals(profileName) ) return;

                    eventListener.onDiscoverProfile(profileName);
                }
            }
        }

        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            Object value = super.getValueAt(row, column);
            if (value != null) {
                if (column == COLUMN_IDX_AuthMethod) {
                    TreePath treePath = getPathForRow(row);
                    Object node = treePath.getLastPathComponent();
                    AuthProfileComboBoxItem[] items = createProfilesComboBoxContent(getModelItemFromTreeNode(node));
                    AuthorizationMethodComboBox comboBox = new AuthorizationMethodComboBox(items, authRepository);
                    return new DefaultCellEditor(comboBox);
                }
                return getDefaultEditor(value.getClass());
            } else
                return super.getCellEditor(row, column);
        }

        /**
         * Repository profiles for the item come first, each with identical value and label. The
         * three built-ins are appended only when the item itself is a holder that supports them;
         * they use the enum string as value and a "(Built-in)" label.
         */
        private AuthProfileComboBoxItem[] createProfilesComboBoxContent(ModelItem modelItem) {
            List<AuthProfileComboBoxItem> comboBoxItems = new ArrayList<>();

            List<String> modelItemProfileNames = authRepository.getProfileNamesForModelItem(modelItem, true);
            for (String profile : modelItemProfileNames)
                comboBoxItems.add( new AuthProfileComboBoxItem(profile, profile) );

            if (modelItem instanceof AuthProfileHolder) {
                if (((AuthProfileHolder) modelItem).areBuiltInProfilesSupported()) {
                    comboBoxItems.add(
                            new AuthProfileComboBoxItem(
                                    AuthEntryTypeConfig.BASIC.toString(),
                                    "Basic (Built-in)"));
                    comboBoxItems.add(
                            new AuthProfileComboBoxItem(
                                    AuthEntryTypeConfig.NTLM.toString(),
                                    "NTLM (Built-in)"));
                    comboBoxItems.add(
                            new AuthProfileComboBoxItem(
                                    AuthEntryTypeConfig.SPNEGO_KERBEROS.toString(),
                                    "SPNEGO/Kerberos (Built-in)"));
                }
            }
            return comboBoxItems.toArray(new AuthProfileComboBoxItem[0]);
        }

        /**
         * One panel and one pair of labels are shared by every row and reconfigured on each call,
         * with the name and item icon at the start and the lock icon at the end.
         */
        protected class AuthTreeCellRenderer implements TreeCellRenderer {
            private final JPanel basePanel = new JPanel(new BorderLayout());
            private final JLabel textLabel = new JLabel();
            private final JLabel lockIconLabel = new JLabel();
            /**
             * Icons are loaded once per renderer instance rather than per painted cell.
             */
            private final ImageIcon lockIcon = SVGCollectionManager.getOrCreateImage(
                    "/encrypted.svg", SVGIconState.DEFAULT);
            private final ImageIcon emptyIcon = UISupport.createImageIcon("/transparent.png");
            private final ImageIcon unsupportedIcon = UISupport.createImageIcon("/auth_unsupported.png");

            AuthTreeCellRenderer() {
                basePanel.add(textLabel, BorderLayout.LINE_START);
                basePanel.add(lockIconLabel, BorderLayout.LINE_END);

                basePanel.setOpaque(false);
            }

            private Component buildComponent(JTree tree, Object value ) {
                ModelItem modelItem = null;
                if (value instanceof SoapUITreeNode) {
                    modelItem = getModelItemFromTreeNode(value);
                }

                if (modelItem != null) {
                    String text = modelItem.getName();
                    ImageIcon icon = modelItem.getIcon();

                    textLabel.setIcon(icon);
                    // The trailing spaces keep a gap between the name and the lock icon.
                    textLabel.setText(String.format("%s    ", text));

                    // Reset on every call because the shared label would otherwise keep the
                    // previous row's icon; the transparent image is used for rows without a lock.
                    lockIconLabel.setIcon(emptyIcon);
                    String profileName = getInheritedProfileName(modelItem);
                    // Only holders get a marker: a lock when their effective profile, possibly
                    // inherited, is supported by this holder, and the unsupported icon when it is
                    // not.
                    if (profileName != null && !AuthEntryTypeConfig.NO_AUTHORIZATION.toString().equals(profileName)) {
                        if (modelItem instanceof AuthProfileHolder) {
                            AuthProfileHolder authProfileHolder = (AuthProfileHolder) modelItem;
                            if (authProfileHolder.isAuthProfileSupported(profileName))
                                lockIconLabel.setIcon(lockIcon);
                            else
                                lockIconLabel.setIcon(unsupportedIcon);
                        }
                    }
                    tree.repaint();
                    return basePanel;
                }
                // Values that are not SoapUITreeNode, or nodes without a model item, yield no
                // component.
                return null;
            }

            @Override
            public Component getTreeCellRendererComponent(
                    JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {

                return buildComponent(tree, value);
            }
        }

        /**
         * Looks items up by display name, compared case-insensitively, which is the form
         * getValueAt returns for the method column, instead of by stored profile value.
         */
        private class AuthorizationMethodComboBox extends AuthProfileComboBox {
            public AuthorizationMethodComboBox(AuthProfileComboBoxItem[] items, AuthRepository authRepository) {
                super(items, authRepository);
            }

            @Override
            @Nullable
            protected AuthProfileComboBoxItem getComboBoxItemForProfile(String profile) {
                int count = getItemCount();
                for (int i = 0; i < count; i++) {
                    AuthProfileComboBoxItem itemAtIndex = getItemAt(i);
                    String displayName = itemAtIndex.getDisplayName();
                    if (StringUtils.sameText(profile, displayName))
                        return itemAtIndex;
                }
                return null;
            }
        }
    }

    /**
     * Receives the resolved effective profile of a double-clicked row; the panel never calls it
     * with null or NO_AUTHORIZATION.
     */
    public interface AuthManagerPanelEventListener {
        void onDiscoverProfile(String profileName);
    }
}
