package com.eviware.soapui.impl.support.panels;

import com.eviware.soapui.impl.rest.panels.service.BaseInspectItem;
import com.eviware.soapui.impl.support.AbstractInterface;
import com.eviware.soapui.impl.support.definition.DefinitionCache;
import com.eviware.soapui.impl.support.definition.support.AbstractDefinitionContext;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A view of an interface's definition: the text of each part of the definition in a tab, and an inspection tree
 * whose nodes jump to where their items start in the text.
 */
public abstract class AbstractDefinitionContentPanel<T extends AbstractInterface<?, ?>> extends JPanel {
    private static final Logger logger = LogManager.getLogger(AbstractDefinitionContentPanel.class);
    private static final Color LINE_HIGHLIGHT_COLOR = new Color(255, 240, 170);
    private static final int DIVIDER_LOCATION = 250;

    protected final T iface;
    protected JTabbedPane partTabs;
    protected DefaultMutableTreeNode rootNode;

    private final String definitionUrl;
    private DefaultTreeModel treeModel;
    private JTree inspectionTree;
    private boolean silentMode;

    // definitionUrl: the document to show; null shows the interface's own definition
    public AbstractDefinitionContentPanel(T iface, String definitionUrl) {
        super(new BorderLayout());
        this.iface = iface;
        this.definitionUrl = definitionUrl;
        buildUI();
        recreate();
    }

    public abstract String getViewName();

    protected abstract JLabel getHelpLinkLabel();

    protected abstract void initInspectionTree(String definitionUrl, String definitionText);

    protected void initTreeModel() {
        rootNode = new DefaultMutableTreeNode(iface.getName());
        treeModel = new DefaultTreeModel(rootNode);
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    // reloads the definition text and rebuilds the inspection tree
    public void recreate() {
        initTreeModel();
        partTabs.removeAll();
        try {
            if (!hasDefinition()) {
                return;
            }
            String url = definitionUrl;
            String text;
            AbstractDefinitionContext<?, ?, ?> context = getDefinitionContext();
            if (url == null && context != null) {
                context.loadIfNecessary();
                DefinitionCache cache = context.getDefinitionCache();
                url = cache.getRootPart();
                text = cache.getPart(url);
                if (text == null) {
                    url = context.getUrl();
                    text = context.getDefinitionCache().getPart(url);
                }
            } else {
                text = context == null ? null : context.getDefinitionCache().getPart(url);
            }
            if (text == null) {
                text = getUncachedDefinitionText();
            }
            if (text != null) {
                addPart(url, text);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            if (!silentMode) {
                UISupport.showErrorMessage(e);
            }
        } finally {
            silentMode = false;
            inspectionTree.setModel(treeModel);
            expandAll();
        }
    }

    // false when the interface has no definition to show (then the view stays empty, without an error)
    protected boolean hasDefinition() {
        return true;
    }

    // the definition text of an interface whose definition is not kept in the definition cache
    protected String getUncachedDefinitionText() {
        return null;
    }

    private AbstractDefinitionContext<?, ?, ?> getDefinitionContext() {
        Object context = iface.getDefinitionContext();
        return context instanceof AbstractDefinitionContext ? (AbstractDefinitionContext<?, ?, ?>) context : null;
    }

    private void addPart(String url, String text) {
        JTextArea textArea = new JTextArea(text);
        textArea.setEditable(false);
        textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, textArea.getFont().getSize()));
        textArea.setCaretPosition(0);
        String title = StringUtils.hasContent(url) ? url.replaceAll("[?#].*$", "").replaceAll("^.*[/\\\\]", "") : getViewName();
        partTabs.addTab(StringUtils.hasContent(title) ? title : getViewName(), new JScrollPane(textArea));
        partTabs.setToolTipTextAt(partTabs.getTabCount() - 1, url);
        initInspectionTree(url, text);
    }

    private void buildUI() {
        partTabs = new JTabbedPane();
        initTreeModel();
        inspectionTree = new JTree(treeModel);
        inspectionTree.setRootVisible(false);
        inspectionTree.setShowsRootHandles(true);
        inspectionTree.addTreeSelectionListener(e -> {
            TreePath path = e.getNewLeadSelectionPath();
            if (path != null) {
                Object userObject = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (userObject instanceof BaseInspectItem) {
                    showItem((BaseInspectItem) userObject);
                }
            }
        });

        JSplitPane splitPane = UISupport.createHorizontalSplit(new JScrollPane(inspectionTree), partTabs);
        splitPane.setResizeWeight(0);
        splitPane.setDividerLocation(DIVIDER_LOCATION);
        add(splitPane, BorderLayout.CENTER);

        JLabel helpLink = getHelpLinkLabel();
        if (helpLink != null) {
            JPanel helpPanel = new JPanel(new BorderLayout());
            helpPanel.setBorder(BorderFactory.createEmptyBorder(8, 0, 0, 0));
            helpPanel.add(helpLink, BorderLayout.WEST);
            add(helpPanel, BorderLayout.SOUTH);
        }
    }

    // selects the item's part and scrolls its text to the item's (0-based) line, highlighting it
    private void showItem(BaseInspectItem item) {
        if (item.getTabIndex() < 0 || item.getTabIndex() >= partTabs.getTabCount()) {
            return;
        }
        partTabs.setSelectedIndex(item.getTabIndex());
        JScrollPane scrollPane = (JScrollPane) partTabs.getComponentAt(item.getTabIndex());
        JTextArea textArea = (JTextArea) scrollPane.getViewport().getView();
        int line = Math.max(0, Math.min(item.getLineIndex(), textArea.getLineCount() - 1));
        try {
            int start = textArea.getLineStartOffset(line);
            int end = textArea.getLineEndOffset(line);
            textArea.getHighlighter().removeAllHighlights();
            textArea.getHighlighter().addHighlight(start, end, new DefaultHighlighter.DefaultHighlightPainter(LINE_HIGHLIGHT_COLOR));
            textArea.setCaretPosition(start);
            java.awt.Rectangle rect = textArea.modelToView(start);
            if (rect != null) {
                rect.height = scrollPane.getViewport().getHeight();
                textArea.scrollRectToVisible(rect);
            }
        } catch (BadLocationException e) {
            logger.debug(e.getMessage(), e);
        }
    }

    private void expandAll() {
        Enumeration<?> nodes = rootNode.breadthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.getLevel() <= 1 && !node.isLeaf()) {
                inspectionTree.expandPath(new TreePath(node.getPath()));
            }
        }
    }
}
