/*
 * Abstracts a file or directory with java.io.File-like operations: listing, existence and type
 * checks, streams and readers, creation, deletion, filtered listing, naming, and conversion to a
 * path or absolute form. It also exposes the factory that builds compatible representations.
 */
package com.welvitro.ready.util.file.representation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

public interface FileRepresentation {

    String[] list();

    boolean exists();

    boolean isFile();

    boolean isDirectory();

    InputStream inputStream() throws FileNotFoundException;

    OutputStream outputStream() throws FileNotFoundException;

    Reader reader() throws FileNotFoundException;

    boolean mkdir();

    boolean createNewFile() throws IOException;

    boolean delete();

    FileRepresentation[] listFiles(FileRepresentationFilter filter);

    String getName();

    PathRepresentation toPath();

    String getAbsolutePath();

    FileRepresentation getAbsoluteFile();

    FilePathRepresentationFactory factory();
}
