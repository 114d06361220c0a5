/*
 * Holds a path template and the model object parsed for it, generic so the same holder serves any
 * path item type.
 */
package com.eviware.soapui.impl.rest.automock;

/**
 * Pair of path template and path item
 *
 */
public class PathData<T> {
    private final T pathItem;
    private final String path;

    public PathData( String path, T pathItem ) {
        this.path = path;
        this.pathItem = pathItem;
    }

    public T getPathItem() {
        return pathItem;
    }

    public String getPath() {
        return path;
    }
}
