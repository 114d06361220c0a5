/*
 * Renders one pinnable entry of a combo box popup as a panel holding a text label, and keeps all
 * selection, hover and pin state on the wrapped item instead of in the panel. Mouse clicks,
 * entries and exits write that state to the item. The constructor registers the panel as the
 * item's select and hover listener, and those callbacks recompute the panel's colors from the
 * item's flags and the supplied style. While the item is hovered, the panel also compares the
 * label's preferred and actual width to decide whether to show the full text as a tooltip.
 */
package com.welvitro.soapui.ui.components.combobox;

import com.welvitro.ready.ui.style.ComboBoxStyle;
import com.welvitro.soapui.ui.components.HoverListener;
import com.welvitro.soapui.ui.components.Hoverable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.annotation.Nonnull;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class PinnableItemPanel extends JPanel implements Selectable, SelectListener, Pinnable, Hoverable, HoverListener {
    private final PinnableItem pinnableItem;
    private final JLabel pinnableItemLabel;
    private ComboBoxStyle comboBoxStyle;

    /**
     * A click clears the hover flag before setting selection, so the item is left selected and not
     * hovered; entering and leaving the panel only toggle the hover flag.
     */
    MouseListener mouseClickMoveListener = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            setHovered(false);
            setSelected(true);
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            setHovered(true);
        }

        @Override
        public void mouseExited(MouseEvent e) {
            setHovered(false);
        }
    };

    public PinnableItemPanel(@Nonnull PinnableItem pinnableItem, ComboBoxStyle comboBoxStyle) {
        // Leaves an 8 px gap on the left and none on the right, lets the single column grow to
        // fill the panel, and centers the label vertically in a row with no top or bottom gap.
        super(new MigLayout("", "8[fill, grow]0", "0[grow, center]0"));
        this.pinnableItem = pinnableItem;
        this.comboBoxStyle = comboBoxStyle;
        this.pinnableItem.addSelectListener(this);
        this.pinnableItem.addHoverListener(this);
        // The label color is set once here from the state at construction; redraw later changes
        // only the panel's own background and foreground.
        this.pinnableItemLabel = new JLabel(pinnableItem.getText());
        this.pinnableItemLabel.setForeground(getForegroundColor());
        // Capping the label at the panel width minus 16 px makes long text truncate, which is the
        // condition the hover handler tests when choosing a tooltip.
        this.add(this.pinnableItemLabel, "wmax 100% - 16px");
        addMouseListener(mouseClickMoveListener);
    }

    private Color getBackgroundColor() {
        Color backgroundColor;
        // Selection outranks hover, so a selected item keeps the selected background even while
        // the pointer is over it.
        if (isSelected()) {
            backgroundColor = getSelectedBackgroundColor();
        } else {
            if (isHovered()) {
                backgroundColor = getHoveredBackgroundColor();
            } else {
                backgroundColor = getNormalBackgroundColor();
            }
        }
        return backgroundColor;
    }

    private Color getForegroundColor() {
        // A pinned item always uses the style's hovered font color, whatever its selection or
        // hover state.
        if (isPinned()) {
            return comboBoxStyle.getFontHoveredColor();
        }

        // For unpinned items the selected, hovered and normal getters all return the style's plain
        // font color, so only pinning changes the text color.
        Color foregroundColor;
        if (isSelected()) {
            foregroundColor = getSelectedForegroundColor();
        } else {
            if (isHovered()) {
                foregroundColor = getHoveredForegroundColor();
            } else {
                foregroundColor = getNormalForegroundColor();
            }
        }
        return foregroundColor;
    }

    private Color getHoveredBackgroundColor() {
        return comboBoxStyle.getBackgroundHoveredColor();
    }

    private Color getHoveredForegroundColor() {
        return comboBoxStyle.getFontColor();
    }

    public PinnableItem getItem() {
        return pinnableItem;
    }

    private Color getNormalBackgroundColor() {
        return comboBoxStyle.getBackgroundColor();
    }

    private Color getNormalForegroundColor() {
        return comboBoxStyle.getFontColor();
    }

    private Color getSelectedBackgroundColor() {
        return comboBoxStyle.getBackgroundSelectedColor();
    }

    private Color getSelectedForegroundColor() {
        return comboBoxStyle.getFontColor();
    }

    /**
     * When hovered, shows the full label text as tooltip if the label is truncated, then redraws the panel.
     **/
    @Override
    public void hoverStatusChanged(Hoverable hoverable) {
        // Example: a label whose preferred width is 220 px but is laid out at 180 px gets a
        // tooltip, and one that fits has it cleared; when hover ends the tooltip is left as it was
        // and only the colors are refreshed.
        if (hoverable.isHovered()) {
            Dimension preferredSize = pinnableItemLabel.getPreferredSize();
            Dimension size = pinnableItemLabel.getSize();
            if (preferredSize.width > size.width) {
                setToolTipText(pinnableItemLabel.getText());
            } else {
                setToolTipText(null);
            }
        }
        redraw();
    }

    @Override
    public boolean isHovered() {
        return pinnableItem.isHovered();
    }

    @Override
    public void setHovered(boolean isHovered) {
        pinnableItem.setHovered(isHovered);
    }

    @Override
    public boolean isPinned() {
        return pinnableItem.isPinned();
    }

    @Override
    public void setPinned(boolean isPinned) {
        pinnableItem.setPinned(isPinned);
    }

    @Override
    public boolean isSelected() {
        return pinnableItem.isSelected();
    }

    @Override
    public void setSelected(boolean isSelected) {
        pinnableItem.setSelected(isSelected);
    }

    /**
     * Reads the item's current flags on each call, so it can run after any state change without
     * tracking what changed.
     */
    private void redraw() {
        setBackground(getBackgroundColor());
        setForeground(getForegroundColor());
    }

    @Override
    public void selectStatusChanged(PinnableItem pinnable) {
        redraw();
    }

}
