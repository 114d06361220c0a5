package com.welvitro.ready.util.search;

public interface SearchStateListener {

    void setFilterText(String text);

    void clearFilterText();
}
