package com.eviware.soapui.support.resolver;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;

import java.util.ArrayList;
import java.util.List;

// collects the files that the items of a project refer to and that cannot be found, so that the user can point to them
public class ResolveContext<T extends AbstractWsdlModelItem<?>> {

    private final T modelItem;
    private final List<PathToResolve> pathsToResolve = new ArrayList<>();

    public ResolveContext(T modelItem) {
        this.modelItem = modelItem;
    }

    public T getModelItem() {
        return modelItem;
    }

    public PathToResolve addPathToResolve(AbstractWsdlModelItem<?> owner, String description, String path,
                                          String fileChooserTitle, String fileFilter, String extension) {
        PathToResolve pathToResolve = new PathToResolve(owner, description, path, fileChooserTitle, fileFilter, extension);
        pathsToResolve.add(pathToResolve);
        return pathToResolve;
    }

    public List<PathToResolve> getPathsToResolve() {
        return new ArrayList<>(pathsToResolve);
    }

    public int getUnresolvedCount() {
        int count = 0;
        for (PathToResolve pathToResolve : pathsToResolve) {
            if (!pathToResolve.isResolved()) {
                count++;
            }
        }
        return count;
    }

    public boolean isEmpty() {
        return pathsToResolve.isEmpty();
    }

    public static class PathToResolve {

        private final AbstractWsdlModelItem<?> owner;
        private final String description;
        private final String path;
        private final String fileChooserTitle;
        private final String fileFilter;
        private final String extension;
        private String resolvedPath;

        public PathToResolve(AbstractWsdlModelItem<?> owner, String description, String path, String fileChooserTitle,
                             String fileFilter, String extension) {
            this.owner = owner;
            this.description = description;
            this.path = path;
            this.fileChooserTitle = fileChooserTitle;
            this.fileFilter = fileFilter;
            this.extension = extension;
        }

        public AbstractWsdlModelItem<?> getOwner() {
            return owner;
        }

        public String getDescription() {
            return description;
        }

        public String getPath() {
            return path;
        }

        public String getFileChooserTitle() {
            return fileChooserTitle;
        }

        public String getFileFilter() {
            return fileFilter;
        }

        public String getExtension() {
            return extension;
        }

        public boolean isResolved() {
            return resolvedPath != null;
        }

        public String getResolvedPath() {
            return resolvedPath;
        }

        public void setResolvedPath(String resolvedPath) {
            this.resolvedPath = resolvedPath;
        }
    }
}
