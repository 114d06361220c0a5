/*
 * Extends GridBagConstraints with chainable setters that move a cell cursor and adjust fill, span,
 * anchor, weights and insets, so one instance can be reused across successive add calls on a
 * GridBagLayout container. Each setter changes this object and returns it. GridBagLayout copies
 * the constraints at add time, so later changes don't affect components already added.
 */
package com.welvitro.soapui.ui.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;

public class GridBagConstraintsHelper extends GridBagConstraints {

    /**
     * Starts at cell (0,0) with no fill and centered anchor.
     */
    public GridBagConstraintsHelper() {
        super();
        gridx = 0;
        gridy = 0;
        fillNone();
        setAnchor(CENTER);
    }

    public GridBagConstraintsHelper nextCell() {
        ++gridx;
        return this;
    }

    /**
     * Only the position resets; gridwidth, fill, weights and insets carry over to the next row.
     */
    public GridBagConstraintsHelper nextRow() {
        gridx = 0;
        ++gridy;
        return this;
    }

    /**
     * REMAINDER makes the component occupy the rest of its row.
     */
    public GridBagConstraintsHelper span() {
        gridwidth = GridBagConstraints.REMAINDER;
        return this;
    }

    public GridBagConstraintsHelper span(int n) {
        gridwidth = n;
        return this;
    }

    public GridBagConstraintsHelper fillHorizontally() {
        fill = GridBagConstraints.HORIZONTAL;
        return this;
    }

    public GridBagConstraintsHelper fillNone() {
        fill = GridBagConstraints.NONE;
        return this;
    }

    /**
     * These write into the current insets object; after setInsets, that is the caller's Insets,
     * which they then modify too.
     */
    public GridBagConstraintsHelper setRightOffset(int size) {
        insets.right = size;
        return this;
    }

    public GridBagConstraintsHelper setTopOffset(int size) {
        insets.top = size;
        return this;
    }

    public GridBagConstraintsHelper setLeftOffset(int size) {
        insets.left = size;
        return this;
    }

    public GridBagConstraintsHelper setBottomOffset(int size) {
        insets.bottom = size;
        return this;
    }

    /**
     * The nextCell call has no effect on position because nextRow resets gridx to 0. The strut
     * goes on the row below, and the cursor ends one row further down. Horizontal fill and
     * REMAINDER span stay set for later components.
     */
    public void insertEmptyRow(Container pnlContent, int emptySize) {
        Component emptyRow = Box.createVerticalStrut(emptySize);
        nextCell().nextRow().fillHorizontally().span();
        pnlContent.add(emptyRow, this);
        nextRow();
    }

    /**
     * The floats are widened into GridBagConstraints' double weight fields.
     */
    public GridBagConstraintsHelper setWeights(float weightX, float weightY) {
        this.weightx = weightX;
        this.weighty = weightY;
        return this;
    }

    public GridBagConstraintsHelper setAnchor(int anchor) {
        this.anchor = anchor;
        return this;
    }

    public GridBagConstraintsHelper setInsets(Insets insets) {
        this.insets = insets;
        return this;
    }

}
