/*
 * Lets Escape clear the search text; the resulting document change ends the search through
 * SearchField's document listener.
 */
package com.welvitro.ready.util.search;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key Listener for Search field
 */
public class SearchFieldKeyListener extends KeyAdapter {
    private SearchField searchField;
    public SearchFieldKeyListener(SearchField searchField) {
        this.searchField = searchField;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            searchField.clearSearchText();
        }
    }
}
