package com.welvitro.ready.util.file.representation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DiskFileRepresentation implements FileRepresentation, Comparable<DiskFileRepresentation> {

    final File delegate;

    public DiskFileRepresentation(File delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] list() {
        return delegate.list();
    }

    @Override
    public boolean exists() {
        return delegate.exists();
    }

    @Override
    public boolean isFile() {
        return delegate.isFile();
    }

    @Override
    public boolean isDirectory() {
        return delegate.isDirectory();
    }

    @Override
    public InputStream inputStream() throws FileNotFoundException {
        return new FileInputStream(delegate);
    }

    @Override
    public OutputStream outputStream() throws FileNotFoundException {
        return new FileOutputStream(delegate);
    }

    @Override
    public Reader reader() throws FileNotFoundException {
        return new FileReader(delegate);
    }

    @Override
    public boolean mkdir() {
        return delegate.mkdir();
    }

    @Override
    public boolean createNewFile() throws IOException {
        return delegate.createNewFile();
    }

    @Override
    public boolean delete() {
        return delegate.delete();
    }

    @Override
    public FileRepresentation[] listFiles(FileRepresentationFilter filter) {
        File[] files = delegate.listFiles();
        if (files == null) {
            return null;
        }
        List<FileRepresentation> result = new ArrayList<>();
        for (File file : files) {
            FileRepresentation candidate = new DiskFileRepresentation(file);
            if (filter == null || filter.accept(candidate)) {
                result.add(candidate);
            }
        }
        return result.toArray(new FileRepresentation[0]);
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public PathRepresentation toPath() {
        return new DiskPathRepresentation(delegate.toPath());
    }

    @Override
    public String getAbsolutePath() {
        return delegate.getAbsolutePath();
    }

    @Override
    public FileRepresentation getAbsoluteFile() {
        return new DiskFileRepresentation(delegate.getAbsoluteFile());
    }

    @Override
    public FilePathRepresentationFactory factory() {
        return DiskFilePathRepresentationFactory.instance();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiskFileRepresentation && delegate.equals(((DiskFileRepresentation) o).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public int compareTo(DiskFileRepresentation o) {
        return delegate.compareTo(o.delegate);
    }
}
