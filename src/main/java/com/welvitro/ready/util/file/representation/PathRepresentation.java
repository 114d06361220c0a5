/*
 * Path abstraction whose navigation methods return new representations and which can convert
 * itself to a file representation.
 */
package com.welvitro.ready.util.file.representation;

public interface PathRepresentation {

    PathRepresentation getParent();

    PathRepresentation toAbsolutePath();

    PathRepresentation resolve(String other);

    FileRepresentation toFile();

    FilePathRepresentationFactory factory();
}
