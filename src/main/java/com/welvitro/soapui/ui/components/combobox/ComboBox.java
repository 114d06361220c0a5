/*
 * A styled Swing combo box that paints its background to fit a rounded border, recolours its
 * border and background on hover, disable and popup state, and can turn into a type-to-filter
 * search box. Calling withSearch records the current model and its items as the search baseline,
 * listens for items added to or removed from that model, and installs an editable text editor.
 * Each keystroke in that editor filters the baseline items into a temporary model through
 * updateModel, which leaves the baseline untouched. Enter, Escape or focus loss put the baseline
 * model back while keeping the selection.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.eviware.soapui.support.ListDataListenerAdapter;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.eviware.soapui.support.swing.PopupMenuListenerAdapter;
import com.welvitro.ready.ui.style.ComboBoxStyle;
import com.welvitro.ready.util.RoundedCornerBorder;
import com.welvitro.soapui.ui.common.ControlTools;
import com.welvitro.soapui.ui.components.textfield.TextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.lang3.StringUtils;

public class ComboBox<T> extends JComboBox<T> {

    /**
     * Sentinel meaning no fixed preferred height has been set, so getPreferredSize leaves the
     * computed height alone.
     */
    public static final int INVALID_SIZE = -1;
    public static final String DELIMETER_TEMPLATE = "-";
    private static final ImageIcon ARROW_ICON_DOWN =
            SVGCollectionManager.getOrCreateImage("/combobox_arrow_down.svg", SVGIconState.DEFAULT);
    private static final ImageIcon ARROW_ICON_DOWN_DISABLED =
            SVGCollectionManager.getOrCreateImage("/combobox_arrow_down.svg", SVGIconState.DISABLED);
    private static final ImageIcon ARROW_ICON_UP =
            SVGCollectionManager.getOrCreateImage("/combobox_arrow_up.svg", SVGIconState.DEFAULT);
    private static final String ENABLED_PROPERTY_NAME = "enabled";
    /**
     * Baseline items and model captured by updateSearchData; filter searches initialItems, and
     * reset and resetModel go back to initialModel.
     */
    private List<T> initialItems;
    private List<String> ignoreSearchItems;
    private ComboBoxModel<T> initialModel;

    private final ComboBoxStyle comboBoxStyle;
    private boolean isSearchable;

    private SearchableComboBoxListDataListener searchableListener = null;
    private int preferredHeight = INVALID_SIZE;
    private boolean hover;
    private String searchableHintText;

    /**
     * An explicit setPreferredSize wins; otherwise a height given through setPreferredHeight
     * replaces only the computed height and keeps the computed width, e.g. computed 120x26 with
     * preferredHeight 30 gives 120x30.
     */
    @Override
    public Dimension getPreferredSize() {
        if (!isPreferredSizeSet() && preferredHeight != INVALID_SIZE) {
            Dimension result = super.getPreferredSize();
            result.height = preferredHeight;
            return result;
        }
        return super.getPreferredSize();
    }

    public ComboBox(ComboBoxStyle comboBoxStyle) {
        this.comboBoxStyle = comboBoxStyle;
        initialize();
    }

    public ComboBox(ComboBoxModel<T> model, ComboBoxStyle comboBoxStyle) {
        super(model);
        this.comboBoxStyle = comboBoxStyle;
        initialize();
    }

    public ComboBox(T[] items, ComboBoxStyle comboBoxStyle) {
        super(items);
        this.comboBoxStyle = comboBoxStyle;
        initialize();
    }

    /**
     * Read only by setEditable(true), so it must be set before withSearch or setEditable to reach
     * the search editor.
     */
    public void setHintText(String hintText) {
        this.searchableHintText = hintText;
    }

    public boolean isHover() {
        return hover;
    }

    public void setHover(boolean hover) {
        this.hover = hover;
    }

    public void setPreferredHeight(int preferredHeight) {
        this.preferredHeight = preferredHeight;
    }

    /**
     * Repeated calls do nothing once search is on, so no second listener or editor is added. The
     * data snapshot is taken before setEditable installs the editor that reads it.
     */
    public ComboBox<T> withSearch() {
        if (isSearchable) {
            return this;
        }
        isSearchable = true;
        initSearchData();
        setEditable(true);
        return this;
    }

    public void setIgnoreSearchItems(List<String> ignoreSearchItems) {
        this.ignoreSearchItems = ignoreSearchItems;
    }

    public ComboBox<T> withWidth(int width) {
        setPreferredSize(new Dimension(width, (int) getPreferredSize().getHeight()));
        return this;
    }

    public ComboBox<T> withMaximumWidth(int width) {
        setMaximumSize(new Dimension(width, (int) getPreferredSize().getHeight()));
        return this;
    }

    /**
     * Focus loss always resets a searchable editor to the baseline model. Only a temporary loss,
     * such as focus moving to a popup or another window, then commits the typed text by running
     * actionPerformed, and only when it differs from the selection; a null selection is compared
     * as "", so an empty editor with nothing selected fires nothing.
     */
    public void enableCommitOnTemporaryFocusLost() {
        ComboBoxEditor editor = getEditor();
        Component editorComponent = editor.getEditorComponent();
        editorComponent.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (isSearchable && editor instanceof ComboBox.SearchableComboBoxEditor) {
                    ((SearchableComboBoxEditor) editor).reset();
                }
                if (!e.isTemporary()) {
                    return;
                }

                Object item = editor.getItem();
                Object selectedItem = getSelectedItem();
                if (item != null && !item.equals(selectedItem == null ? "" : selectedItem)) {
                    actionPerformed(new ActionEvent(editor, 0, "", EventQueue.getMostRecentEventTime(), 0));
                }
            }
        });
    }

    /**
     * A model set from outside becomes the new search baseline and the data listener moves to it.
     * The filter uses updateModel so that its temporary models never become the baseline.
     */
    @Override
    public void setModel(ComboBoxModel<T> model) {
        updateModel(model);
        if (isSearchable) {
            initSearchData();
        }
    }

    /**
     * initialModel is assigned only by updateSearchData, so this restores the model recorded when
     * search was enabled or last refreshed.
     */
    public void resetModel() {
        super.setModel(initialModel);
    }

    public ComboBoxStyle getStyle() {
        return comboBoxStyle;
    }

    public void updateModel(ComboBoxModel<T> model) {
        super.setModel(model);
    }

    /**
     * The old listener is removed first so that an outdated model does not keep refreshing the
     * snapshot after a model swap.
     */
    private void initSearchData() {
        if (searchableListener != null) {
            dataModel.removeListDataListener(searchableListener);
        }
        searchableListener = new SearchableComboBoxListDataListener();
        dataModel.addListDataListener(searchableListener);
        updateSearchData();
    }

    private void updateSearchData() {
        initialItems = getItems();
        initialModel = getModel();
    }

    /**
     * Has an effect only when the editor component is a TextField, as the searchable editor
     * creates; call it after withSearch.
     */
    public ComboBox<T> withHintText(String hintText) {
        Component editor = getEditor().getEditorComponent();
        if (editor instanceof TextField) {
            ((TextField) editor).withHint(hintText);
        }
        return this;
    }

    /**
     * Keeps the current minimum and preferred widths and fixes both heights, so layouts cannot
     * shrink the box below the given height.
     */
    public ComboBox<T> setHeight(int height) {
        int minWidth = (int) getMinimumSize().getWidth();
        int prefWidth = (int) getPreferredSize().getWidth();
        setMinimumSize(new Dimension(minWidth, height));
        setPreferredSize(new Dimension(prefWidth, height));
        return this;
    }

    public ComboBox<T> withXXSSize() {
        return setHeight(20);
    }

    public ComboBox<T> withXSSize() {
        return setHeight(24);
    }

    public ComboBox<T> withSSize() {
        return setHeight(28);
    }

    /**
     * Installed by initialize, the UI is a StyledComboBoxUI. Passing the same UI to setUI runs
     * uninstallUI and then installUI, which builds a new arrow button and applies the stored
     * border.
     */
    public ComboBox<T> withArrowButtonBorder(Border border) {
        StyledComboBoxUI comboBoxUI = (StyledComboBoxUI) getUI();
        comboBoxUI.setArrowButtonBorder(border);
        setUI(comboBoxUI);
        return this;
    }

    public ComboBox<T> withBorder(Border border) {
        setBorder(border);
        return this;
    }

    /**
     * Colours are updated before the enabled property changes, so the border already shows the new
     * state when the enabled listeners repaint.
     */
    @Override
    public void setEnabled(boolean isEnable) {
        updateBorderColors(isEnable, false);
        super.setEnabled(isEnable);
    }

    /**
     * With hover requested but no hover colour in the style, the border is left as it is. A
     * RoundedCornerBorder, alone or inside a CompoundBorder, is recoloured in place. A compound
     * border whose outer part is a LineBorder is replaced by a new one with a recoloured line and
     * the same inner border. A border of any other kind is left unchanged.
     */
    private void updateBorderColors(boolean isEnable, boolean isHovered) {
        if (isHovered && comboBoxStyle.getBorderHoverColor() == null) {
            return;
        }

        Border border = getBorder();
        Color color;
        if (isEnable) {
            if (isHovered) {
                color = comboBoxStyle.getBorderHoverColor();
            } else {
                color = comboBoxStyle.getBorderColor();
            }
        } else {
            color = comboBoxStyle.getBorderDisableColor();
        }

        RoundedCornerBorder resultBorder = null;
        if (border instanceof RoundedCornerBorder) {
            resultBorder = (RoundedCornerBorder) border;
        } else if (border instanceof CompoundBorder compoundBorder) {
            Border insideBorder = compoundBorder.getInsideBorder();
            Border outsideBorder = compoundBorder.getOutsideBorder();
            if (outsideBorder instanceof LineBorder) {
                setBorder(
                        BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(color), insideBorder));
                return;
            } else {
                if (insideBorder instanceof RoundedCornerBorder) {
                    resultBorder = (RoundedCornerBorder) insideBorder;
                } else if (outsideBorder instanceof RoundedCornerBorder) {
                    resultBorder = (RoundedCornerBorder) outsideBorder;
                }
            }
        }

        if (resultBorder != null) {
            resultBorder.setColor(color);
        }
    }

    private int getAlignedTextBaseLineValue(String itemText, Dimension containerSize, Graphics graphics) {
        Dimension textDimension = ControlTools.getTextDimension(itemText, getFont());
        int freeHeight = containerSize.height - textDimension.height;
        if (freeHeight % 2 != 0) {
            freeHeight++;
        }

        int halfFreeHeight = freeHeight / 2;
        int textBottomPosition = containerSize.height - halfFreeHeight;
        return textBottomPosition - graphics.getFontMetrics().getDescent();
    }

    /**
     * The renderer layout gives 4 pixel side gaps and no vertical gaps, with one row that grows
     * and fills so the item is vertically centred. Renderer and UI are set after the border and
     * background they read from.
     */
    private void initialize() {
        setBorder(BorderFactory.createLineBorder(comboBoxStyle.getBorderColor()));
        setBackground(comboBoxStyle.getBackgroundColor());
        StyledComboBoxUIRenderer renderer = new StyledComboBoxUIRenderer(this, comboBoxStyle);
        renderer.setLayout(new MigLayout("", "4[]4", "0[center,grow,fill]0"));
        setRenderer(renderer);
        setUI(new StyledComboBoxUI());

        // On exit the hover border stays while the popup is open; the popup listener restores it
        // when the popup closes.
        MouseAdapter mouseMotion = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                if (isEnabled()) {
                    setBackground(comboBoxStyle.getBackgroundHoveredColor());
                    getEditor().getEditorComponent().setBackground(comboBoxStyle.getBackgroundHoveredColor());
                    updateBorderColors(isEnabled(), true);
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {
                if (isEnabled()) {
                    setBackground(comboBoxStyle.getBackgroundColor());
                    getEditor().getEditorComponent().setBackground(comboBoxStyle.getBackgroundColor());
                    if (!isPopupVisible()) {
                        updateBorderColors(isEnabled(), false);
                    }
                }
            }
        };
        addMouseListener(mouseMotion);
        // The arrow button gets its own mouse events, so the same hover handler is added to the
        // first JButton child, which the UI created during setUI.
        for (Component component : getComponents()) {
            if (component instanceof JButton) {
                component.addMouseListener(mouseMotion);
                break;
            }
        }
    }
    

    /**
     * Copies the model's items in index order into a new list, so later model changes do not alter
     * the returned list.
     */
    public List<T> getItems() {
        List<T> entries = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            entries.add(getItemAt(i));
        }
        return entries;
    }

    private boolean containsSubstring(String baseString, String substring) {
        return StringUtils.containsIgnoreCase(baseString, substring);
    }

    /**
     * Matching is a case-insensitive substring test on the item's String.valueOf text, e.g. "alp"
     * matches "Alphabet". Subclasses may override it to match on other text.
     */
    protected boolean containsFilter(T item, String enteredText) {
        String itemStr = String.valueOf(item);
        return containsSubstring(itemStr, enteredText);
    }

    /**
     * Tests the typed text against the ignore list, not against the item. If any ignore entry
     * contains the text, case-insensitively, no item matches; with ignore list ["None"], typing
     * "no" therefore hides the popup.
     */
    protected boolean isIgnoreSearchItem(String enteredText) {
        if (ignoreSearchItems == null) {
            return false;
        }

        for (String item : ignoreSearchItems) {
            if (containsSubstring(item, enteredText)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each call with true installs a new searchable editor carrying the current hint text; false
     * keeps whichever editor is installed.
     */
    @Override
    public void setEditable(boolean aFlag) {
        super.setEditable(aFlag);
        if (aFlag) {
            SearchableComboBoxEditor searchableComboBoxEditor = new SearchableComboBoxEditor();
            searchableComboBoxEditor.setHintText(searchableHintText);
            setEditor(searchableComboBoxEditor);
        }
    }
    

    /**
     * Being an inner class, its unqualified calls such as isEnabled, getEditor and the
     * add...Listener methods go to the enclosing ComboBox.
     */
    public class StyledComboBoxUI extends BasicComboBoxUI {
        private JButton button;
        private Border border;
        private ComboBoxMouseAdapter mouseAdapter;

        public void setArrowButtonBorder(Border border) {
            this.border = border;
        }

        public JButton getButton() {
            return button;
        }

        /**
         * Always passes false for focus so the current value is never painted with the focused
         * selection highlight.
         */
        @Override
        public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
            super.paintCurrentValue(g, bounds, false);
        }

        /**
         * The popup uses the style's border colour and keeps the style's font colour on selected
         * rows.
         */
        @Override
        protected ComboPopup createPopup() {
            return new BasicComboPopup(comboBox) {
                {
                    setBorder(BorderFactory.createLineBorder(comboBoxStyle.getBorderColor()));
                    getList().setSelectionForeground(comboBoxStyle.getFontColor());
                }
            };
        }

        /**
         * Runs on each installUI, including the reinstall done by withArrowButtonBorder, so the
         * stored border and icons apply to each new button.
         */
        @Override
        protected JButton createArrowButton() {
            button = new JButton();
            button.setOpaque(false);
            button.setBorderPainted(false);
            button.setIcon(ARROW_ICON_DOWN);
            button.setDisabledIcon(ARROW_ICON_DOWN_DISABLED);
            updateComboBoxBackground();
            if (border != null) {
                button.setBorder(border);
            }

            // The arrow button receives its own mouse events, so hover is tracked on it as well
            button.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent e) {
                    if (isEnabled()) {
                        comboBox.setBackground(comboBoxStyle.getBackgroundHoveredColor());
                    }
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    if (isEnabled()) {
                        comboBox.setBackground(comboBoxStyle.getBackgroundColor());
                    }
                }
            });

            // Background and editor colours follow the enabled state whenever it changes.
            addPropertyChangeListener(evt -> {
                if (ENABLED_PROPERTY_NAME.equals(evt.getPropertyName())) {
                    updateComboBoxBackground();
                }
            });

            // The up arrow and hover border mark the open popup; closing it restores the down
            // icons and the normal border.
            addPopupMenuListener(new PopupMenuListenerAdapter() {
                @Override
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    button.setIcon(ARROW_ICON_UP);
                    updateBorderColors(isEnabled(), true);
                }

                @Override
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                    button.setIcon(ARROW_ICON_DOWN);
                    button.setDisabledIcon(ARROW_ICON_DOWN_DISABLED);
                    updateBorderColors(isEnabled(), false);
                }
            });

            return button;
        }

        /**
         * Opacity is required because update only fills the background for opaque components.
         */
        @Override
        public void installUI(JComponent component) {
            super.installUI(component);
            if (component instanceof ComboBox) {
                component.setOpaque(true);
                ComboBox inputComboBox = (ComboBox) component;
                mouseAdapter = new ComboBoxMouseAdapter(inputComboBox);
                inputComboBox.addMouseListener(mouseAdapter);
            }
        }

        /**
         * The adapter is removed and released so a reinstall or UI swap does not leave a second
         * one attached.
         */
        @Override
        public void uninstallUI(JComponent component) {
            super.uninstallUI(component);
            if (component instanceof ComboBox && (mouseAdapter != null)) {
                ComboBox inputComboBox = (ComboBox) component;
                inputComboBox.removeMouseListener(mouseAdapter);
                mouseAdapter.release();
                mouseAdapter = null;
            }
        }

        /**
         * When disabled and editable, the editor component is cast to JTextField so that disabled
         * text takes the style's colour. The editor is recoloured too so it matches the box.
         */
        private void updateComboBoxBackground() {
            Color backgroundColor;
            if (comboBox.isEnabled()) {
                backgroundColor = comboBoxStyle.getBackgroundColor();
            } else {
                backgroundColor = comboBoxStyle.getBackgroundDisableColor();
                if (comboBox.isEditable()) {
                    JTextField textField = (JTextField) getEditor().getEditorComponent();
                    textField.setDisabledTextColor(comboBoxStyle.getFontDisableColor());
                }
            }
            comboBox.setBackground(backgroundColor);
            getEditor().getEditorComponent().setBackground(backgroundColor);
        }

        /**
         * Fills the background with the same rounded outline as the border, checking inner then
         * outer parts of a compound border, so no square corners show outside the arc. Without a
         * rounded border a plain rectangle is filled.
         */
        @Override
        public void update(Graphics g, JComponent c) {
            if (c.isOpaque()) {
                g.setColor(c.getBackground());
                RoundedCornerBorder roundedCornerBorder = null;
                Border border = c.getBorder();
                if (border instanceof RoundedCornerBorder) {
                    roundedCornerBorder = (RoundedCornerBorder) border;
                } else if (border instanceof CompoundBorder) {
                    Border insideBorder = ((CompoundBorder) border).getInsideBorder();
                    if (insideBorder instanceof RoundedCornerBorder) {
                        roundedCornerBorder = (RoundedCornerBorder) insideBorder;
                    } else {
                        Border outsideBorder = ((CompoundBorder) border).getOutsideBorder();
                        if (outsideBorder instanceof RoundedCornerBorder) {
                            roundedCornerBorder = (RoundedCornerBorder) outsideBorder;
                        }
                    }
                }
                if (roundedCornerBorder != null) {
                    int arc = roundedCornerBorder.getArc(c.getHeight());
                    g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), arc, arc);
                } else {
                    g.fillRect(0, 0, c.getWidth(), c.getHeight());
                }
            }
            paint(g, c);
        }
    }

    /**
     * BasicComboBoxEditor's constructor calls createEditorComponent, so the editor field is set
     * before setHintText can be called.
     */
    private class SearchableComboBoxEditor extends BasicComboBoxEditor {
        private TextField editor;

        public SearchableComboBoxEditor() {
            super();
        }

        public void setHintText(String hintText) {
            // An empty or null hint is ignored, leaving any existing hint in place.
            if (com.eviware.soapui.support.StringUtils.hasContent(hintText) && editor != null) {
                editor.setHintText(hintText);
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            super.focusLost(e);
        }

        @Override
        protected JTextField createEditorComponent() {
            editor = new TextField().withBorder(false);
            editor.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Ctrl shortcuts such as copy and paste, and all keys when search is off, do
                    // not filter.
                    int modifiers = e.getModifiersEx();
                    boolean isCtrlPressed = (modifiers & KeyEvent.CTRL_DOWN_MASK) != 0;
                    if (isCtrlPressed || !isSearchable) {
                        return;
                    }

                    // Deferred because keyPressed fires before the key changes the document; later
                    // the text already holds the typed character.
                    SwingUtilities.invokeLater(() -> {
                        char keyChar = e.getKeyChar();
                        // Keys with no character, such as arrows, report CHAR_UNDEFINED, which is
                        // not a defined character, so they neither filter nor reset.
                        if (!Character.isDefined(keyChar)) {
                            return;
                        }

                        int keyCode = e.getKeyCode();
                        switch (keyCode) {
                            case KeyEvent.VK_ENTER:
                            case KeyEvent.VK_ESCAPE: {
                                reset();
                                return;
                            }
                            default: {
                                filter(editor.getText());
                            }
                        }
                    });
                }
            });
            return editor;
        }

        /**
         * Empty text restores the baseline model. Otherwise matching baseline items go into a new
         * DefaultComboBoxModel; with items Alpha, Beta and Alphabet, typing "alp" leaves Alpha and
         * Alphabet. With no match the model stays as it is and the popup closes.
         */
        private void filter(String enteredText) {
            ComboBoxModel<T> model = null;

            if (!com.eviware.soapui.support.StringUtils.isNullOrEmpty(enteredText)) {
                List<T> filteredItems = new ArrayList<>();
                for (T item : initialItems) {
                    if (containsFilter(item, enteredText)) {
                        if (!isIgnoreSearchItem(enteredText)) {
                            filteredItems.add(item);
                        }
                    }
                }
                if (!filteredItems.isEmpty()) {
                    model = new DefaultComboBoxModel(filteredItems.toArray());
                }
            } else {
                model = initialModel;
            }

            if (model != null) {
                /*
                 * Saving the caret position, as setting the model or the selected item
                 * may move it.
                 */
                Component editor = getEditor().getEditorComponent();
                boolean isTextFieldEditor = editor instanceof TextField;
                int initialCaretPosition = isTextFieldEditor ? ((TextField) editor).getCaretPosition() : 0;

                // updateModel keeps the baseline and its listener in place. Selecting the typed
                // text keeps it in the editor even when it is not an item.
                updateModel(model);
                setSelectedItem(enteredText);
                
                if (isTextFieldEditor) {
                    ((TextField) editor).setCaretPosition(initialCaretPosition);
                }

                // Shows the filtered list at once so the matches are visible while typing.
                showPopup();
            } else {
                hidePopup();
            }
        }

        /**
         * The current selection is read before the model swap and set again after, so the typed or
         * chosen value survives the return to the baseline.
         */
        private void reset() {
            Object lastSelectedItem = ComboBox.this.getSelectedItem();
            updateModel(initialModel);
            ComboBox.this.setSelectedItem(lastSelectedItem);
        }

    }

    /**
     * Only additions and removals refresh the snapshot, so items added to the baseline model after
     * search is enabled also appear when filtering.
     */
    private class SearchableComboBoxListDataListener extends ListDataListenerAdapter {
        @Override
        public void intervalAdded(ListDataEvent e) {
            updateSearchData();
        }

        @Override
        public void intervalRemoved(ListDataEvent e) {
            updateSearchData();
        }

        private void updateSearchData() {
            // Skips the refresh while search is off, even if a listener is still registered.
            if (!isSearchable) {
                return;
            }
            ComboBox.this.updateSearchData();
        }
    }
}
