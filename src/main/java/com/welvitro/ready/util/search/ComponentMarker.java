/*
 * Highlights search matches in Swing components. Each registered component is wrapped in a
 * MarkTextWrapper and cached under its keys. mark() clears earlier highlights, stores the key, and
 * marks every cached wrapper whose caption contains it, running that wrapper's callback. Marked
 * wrappers are remembered in markedPreviously so unmarkAllMarked can restore their captions. As a
 * search-state listener, it turns filter text changes into mark calls and clearing into unmarking.
 */
package com.welvitro.ready.util.search;

import com.eviware.soapui.support.StringUtils;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class ComponentMarker implements SearchStateListener {

    private final MultiCache<MarkTextWrapper> componentsToSearch = new MultiCache<>();
    protected final List<MarkTextWrapper> markedPreviously = new ArrayList<>();
    private String key = null;
    private String lowerCaseKey = null;
    private boolean isKeySet = false;
    private Color fgColorToMark = null;

    public void addComponent(Component component, Runnable matchCallback, Object... keys) {
        MarkTextWrapper markTextWrapper = new MarkTextWrapper(component, matchCallback);

        // Components that can leave the search re-add or drop their cache entry under the same
        // keys whenever their searchable state changes.
        if (component instanceof RemovableFromSearchComponent) {
            ((RemovableFromSearchComponent) component).addSearchableStateListener(isSearchable -> {
                if (isSearchable) {
                    componentsToSearch.cache(markTextWrapper, keys);
                } else {
                    componentsToSearch.remove(keys);
                }
            });
        }

        // mark a newly added component right away if it matches the current key
        if (check(markTextWrapper)) {
            markComponent(markTextWrapper);
        }

        componentsToSearch.cache(markTextWrapper, keys);
    }

    public void addComponent(Component component, Runnable matchCallback) {
        // Uses the current cache size as the single key, so components added this way get keys 0,
        // 1, 2 and so on while nothing is removed.
        addComponent(component, matchCallback, componentsToSearch.size());
    }

    public void removeComponent(Object... keys) {
        componentsToSearch.remove(keys);
    }

    public void unmarkAllMarked() {
        setKey(null);
        for (MarkTextWrapper markTextWrapper : markedPreviously) {
            markTextWrapper.unmark();
        }
        markedPreviously.clear();
    }

    protected void markComponent(MarkTextWrapper toMark) {
        toMark.mark(key, fgColorToMark);
        toMark.performCallback();
        markedPreviously.add(toMark);
    }

    public void mark(String s) {
        unmarkAllMarked();

        if (StringUtils.isNullOrEmpty(s)) {
            return;
        }

        // Trimming stops a key that is only whitespace; setKey still receives the untrimmed string
        // in its original case.
        String key = s.toLowerCase().trim();
        if (key.isEmpty()) {
            return;
        }

        setKey(s);

        componentsToSearch.values().stream()
                .filter(this::check)
                .forEach(this::markComponent);
    }

    private boolean check(MarkTextWrapper wrapper) {
        // With no key set nothing matches, so components added before any search stay unmarked.
        if (isKeySet) {
            return wrapper.check(lowerCaseKey);
        }
        return false;
    }

    protected void setKey(String key) {
        this.key = key;
        if (key == null) {
            this.lowerCaseKey = null;
        } else {
            this.lowerCaseKey = key.toLowerCase();
        }

        isKeySet = StringUtils.hasContent(key);
    }

    @Override
    public void setFilterText(String text) {
        mark(text);
    }

    @Override
    public void clearFilterText() {
        unmarkAllMarked();
    }

    public void setFgColorToMark(Color fgColorToMark) {
        this.fgColorToMark = fgColorToMark;
    }
}
