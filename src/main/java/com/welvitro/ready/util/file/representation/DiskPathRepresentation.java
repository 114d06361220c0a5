/*
 * Wraps a java.nio.file.Path so that path operations return new wrappers instead of raw paths.
 * Equality, hashing, ordering and text all defer to the wrapped path, and factory() returns the
 * shared disk factory.
 */
package com.welvitro.ready.util.file.representation;

import java.nio.file.Path;

public class DiskPathRepresentation implements PathRepresentation, Comparable<DiskPathRepresentation> {

    /**
     * Package-private, so classes in this package can read the wrapped path directly.
     */
    final Path delegate;

    public DiskPathRepresentation(Path delegate) {
        this.delegate = delegate;
    }

    @Override
    public PathRepresentation getParent() {
        // A root or single-element path has no parent, so the wrapper then holds null.
        return new DiskPathRepresentation(delegate.getParent());
    }

    @Override
    public PathRepresentation toAbsolutePath() {
        return new DiskPathRepresentation(delegate.toAbsolutePath());
    }

    @Override
    public PathRepresentation resolve(String other) {
        return new DiskPathRepresentation(delegate.resolve(other));
    }

    @Override
    public FileRepresentation toFile() {
        return new DiskFileRepresentation(delegate.toFile());
    }

    @Override
    public FilePathRepresentationFactory factory() {
        return DiskFilePathRepresentationFactory.instance();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiskPathRepresentation && this.delegate.equals(((DiskPathRepresentation) o).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public int compareTo(final DiskPathRepresentation o) {
        return this.delegate.compareTo(o.delegate);
    }
}
