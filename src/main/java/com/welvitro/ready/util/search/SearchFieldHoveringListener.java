/*
 * Recolours the search field's border: the active colour while the pointer is over it or its text
 * field has focus, and the normal colour otherwise. SearchField registers one instance for mouse
 * events on both the panel and the text field, and for focus on the text field.
 */
package com.welvitro.ready.util.search;

import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * It handles the Hovering Search Field
 */
public class SearchFieldHoveringListener extends MouseAdapter implements FocusListener {

    private final SearchField searchField;

    public SearchFieldHoveringListener(SearchField searchField) {
        this.searchField = searchField;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        searchField.setBorderColor(GlobalStyles.SearchField.ACTIVE_BORDER_COLOR);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        // Leaving while the field still has focus keeps the active border, so focus wins over
        // hover.
        if (!searchField.getTextField().isFocusOwner()) {
            searchField.setBorderColor(GlobalStyles.SearchField.BORDER_COLOR);
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
        searchField.setBorderColor(GlobalStyles.SearchField.ACTIVE_BORDER_COLOR);
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Resets even if the pointer is still over the field, until the pointer enters again.
        searchField.setBorderColor(GlobalStyles.SearchField.BORDER_COLOR);
    }
}
