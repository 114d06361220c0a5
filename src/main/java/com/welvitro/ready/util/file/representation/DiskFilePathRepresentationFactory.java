/*
 * Builds disk-backed file and path representations from java.io.File and java.nio.file.Paths, and
 * converts separators to the current system's with commons-io. One shared instance is created on
 * the first call to instance() and returned on later calls.
 */
package com.welvitro.ready.util.file.representation;

import java.io.File;
import java.nio.file.Paths;

import org.apache.commons.io.FilenameUtils;

public class DiskFilePathRepresentationFactory implements FilePathRepresentationFactory {

    private static DiskFilePathRepresentationFactory instance;

    public static DiskFilePathRepresentationFactory instance() {
        if (instance == null) instance = new DiskFilePathRepresentationFactory();
        return instance;
    }

    public FileRepresentation createFileRepresentation(final File file) {
        return new DiskFileRepresentation(file);
    }

    public FileRepresentation createRootDirectoryFileRepresentation(final File file) {
        return createFileRepresentation(file);
    }

    @Override
    public FileRepresentation createFileRepresentation(final FileRepresentation parent, final String child) {
        // The parent must be a DiskFileRepresentation, because its wrapped File is read directly;
        // any other implementation fails the cast with a ClassCastException.
        return new DiskFileRepresentation(new File(((DiskFileRepresentation) parent).delegate, child));
    }

    @Override
    public PathRepresentation createPathRepresentation(String first, String... more) {
        return new DiskPathRepresentation(Paths.get(first, more));
    }

    @Override
    public String normalizeSeparators(String path) {
        return FilenameUtils.separatorsToSystem(path);
    }

}
