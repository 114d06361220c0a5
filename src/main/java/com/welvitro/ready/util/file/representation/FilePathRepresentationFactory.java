/*
 * Contract for creating child file and path representations and for normalizing the separators in
 * a path string.
 */
package com.welvitro.ready.util.file.representation;

public interface FilePathRepresentationFactory {

    FileRepresentation createFileRepresentation(FileRepresentation parent, String child);

    PathRepresentation createPathRepresentation(String first, String... more);

    String normalizeSeparators(String path);
}
