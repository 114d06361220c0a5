package com.welvitro.ready.util.search;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps values under keys made of several parts, in the order they were cached
 */
public class MultiCache<T> {

    private final Map<List<Object>, T> values = new LinkedHashMap<>();

    public void cache(T value, Object... keys) {
        values.put(Arrays.asList(keys), value);
    }

    public T remove(Object... keys) {
        return values.remove(Arrays.asList(keys));
    }

    public int size() {
        return values.size();
    }

    public Collection<T> values() {
        return Collections.unmodifiableCollection(values.values());
    }
}
