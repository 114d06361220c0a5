package com.welvitro.ready.core;

/**
 * How the application runs: with its desktop, or from the command line.
 */
public class RuntimeEnvironment {

    private static volatile boolean commandLine;

    public static void setCommandLine(boolean isCommandLine) {
        commandLine = isCommandLine;
    }

    public static boolean isCommandLine() {
        return commandLine;
    }
}
