package com.welvitro.ready.util.search;

/**
 * A component that can leave and re-enter the set of components a ComponentMarker searches
 */
public interface RemovableFromSearchComponent {

    void addSearchableStateListener(SearchableStateListener listener);
}
