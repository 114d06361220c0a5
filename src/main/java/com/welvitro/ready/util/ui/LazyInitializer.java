package com.welvitro.ready.util.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The lazily built components of a panel, in the order they were added.
 */
public class LazyInitializer {

    private final List<LazyInitializationComponent> components = new ArrayList<>();

    public void add(LazyInitializationComponent component) {
        components.add(component);
    }
}
