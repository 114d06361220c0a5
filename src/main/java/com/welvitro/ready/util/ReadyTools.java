package com.welvitro.ready.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public class ReadyTools {

    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);

    public static boolean isWindows() {
        return OS_NAME.startsWith("windows");
    }

    public static boolean isMac() {
        return OS_NAME.startsWith("mac");
    }

    public static boolean isLinux() {
        return OS_NAME.contains("linux");
    }

    public static boolean isGnome() {
        if (!isLinux()) {
            return false;
        }
        String desktop = System.getenv("XDG_CURRENT_DESKTOP");
        if (desktop != null && desktop.toLowerCase(Locale.ENGLISH).contains("gnome")) {
            return true;
        }
        String session = System.getenv("DESKTOP_SESSION");
        return session != null && session.toLowerCase(Locale.ENGLISH).contains("gnome");
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static long getUsedMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static byte[] unzipGzippedData(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        }
    }
}
