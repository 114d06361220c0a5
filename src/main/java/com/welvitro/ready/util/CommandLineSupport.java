package com.welvitro.ready.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommandLineSupport {

    private static final Logger logger = LoggerFactory.getLogger(CommandLineSupport.class);

    public static String query(String command) {
        try {
            Process process = new ProcessBuilder(command.split("\\s+")).redirectErrorStream(true).start();
            try (InputStream in = process.getInputStream()) {
                String output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                process.waitFor();
                return output.trim();
            }
        } catch (IOException e) {
            logger.debug("Failed to run command: " + command, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "";
    }
}
