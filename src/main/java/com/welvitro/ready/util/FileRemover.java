package com.welvitro.ready.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Deletes the registered files and folders (with their content) when the application exits.
 */
public class FileRemover {

    private static final List<File> filesToDelete = new ArrayList<>();

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(FileRemover::deleteFiles, "FileRemover"));
    }

    public static synchronized void addFileToDelete(File file) {
        filesToDelete.add(file);
    }

    private static synchronized void deleteFiles() {
        for (File file : filesToDelete) {
            try {
                if (file.isDirectory()) {
                    FileUtils.deleteDirectory(file);
                } else {
                    Files.deleteIfExists(file.toPath());
                }
            } catch (IOException e) {
                // the application is exiting; nothing more to do
            }
        }
        filesToDelete.clear();
    }
}
