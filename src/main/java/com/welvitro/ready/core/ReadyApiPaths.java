package com.welvitro.ready.core;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Where the application keeps its files: the home folder <code>~/.readyapi</code> for its own files, and its
 * <code>data</code> sub-folder for what the user's runs produce (such as load test results).
 */
public class ReadyApiPaths {

    private static final Path READY_API_HOME_DIR = Paths.get(System.getProperty("user.home"), ".readyapi");
    private static final Path READY_API_DATA_DIR = READY_API_HOME_DIR.resolve("data");

    public static Path relativeToReadyApiHomeDir(String first, String... more) {
        return READY_API_HOME_DIR.resolve(Paths.get(first, more));
    }

    public static Path relativeToReadyApiDataDir(String first, String... more) {
        return READY_API_DATA_DIR.resolve(Paths.get(first, more));
    }

    /**
     * The absolute path with '/' as the separator, so that it can follow "file://" in a URL.
     */
    public static String absolutePath(Path path) {
        return path.toAbsolutePath().normalize().toString().replace(File.separatorChar, '/');
    }
}
