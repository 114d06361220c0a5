package com.welvitro.ready.util.search;

public interface SearchableStateListener {

    void searchableStateChanged(boolean isSearchable);
}
