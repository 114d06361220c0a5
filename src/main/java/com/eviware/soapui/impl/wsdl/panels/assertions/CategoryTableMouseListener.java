/*
 * Handles the mouse over the categories table. Moving the pointer works out the row under it and
 * hands that row to the renderer for hover colouring, and leaving the table clears it. A click
 * ends and clears any pending search text in an optional search field, which is set after
 * construction. Release drops all held references.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.model.Releasable;
import com.welvitro.ready.util.search.SearchField;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CategoryTableMouseListener extends MouseAdapter implements Releasable {

    private static final int INVALID_ROW_INDEX = -1;
    private CategoryListRenderer categoryListRenderer;
    private CategoriesListTable categoriesListTable;
    private SearchField searchField;

    public CategoryTableMouseListener(CategoryListRenderer categoryListRenderer, CategoriesListTable categoriesListTable) {
        this.categoryListRenderer = categoryListRenderer;
        this.categoriesListTable = categoriesListTable;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The field stays null until setSearchField is called, and an empty search text leaves it
        // untouched.
        if (searchField != null && !searchField.getSearchText().equals("")) {
            searchField.searchFinished();
            searchField.clearSearchText();
        }
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        int rowHeight = categoriesListTable.getRowHeight();
        // The cast applies to getY before the integer division. Example: y 75 with row height 30
        // gives row 2. This assumes every row has the same height.
        int hoveredRow = (int) e.getPoint().getY() / rowHeight;
        categoryListRenderer.setHoveredRowIndex(hoveredRow);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        categoryListRenderer.setHoveredRowIndex(INVALID_ROW_INDEX);
    }

    @Override
    public void release() {
        categoriesListTable = null;
        categoryListRenderer = null;
        if (searchField != null) {
            searchField = null;
        }
    }

    public void setSearchField(SearchField searchField) {
        this.searchField = searchField;
    }
}
