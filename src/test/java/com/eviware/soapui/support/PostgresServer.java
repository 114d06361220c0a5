package com.eviware.soapui.support;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * A PostgreSQL server of its own for a test: a new cluster in a folder, on a free port, with trust authentication for
 * the user "postgres". Run as root it runs as the system user "postgres" (PostgreSQL refuses root).
 */
public class PostgresServer implements AutoCloseable {

    private final Path bin;
    private final Path data;
    private final boolean asPostgresUser = "root".equals(System.getProperty("user.name"));
    private int port;

    private PostgresServer(Path bin, Path dir) {
        this.bin = bin;
        this.data = dir.resolve("data");
    }

    public static PostgresServer start(Path dir) throws Exception {
        Path bin = findBin();
        assumeTrue(bin != null, "PostgreSQL is not installed (.ci/run installs it)");
        Files.setPosixFilePermissions(dir, PosixFilePermissions.fromString("rwxrwxrwx"));
        PostgresServer server = new PostgresServer(bin, dir);
        try (ServerSocket socket = new ServerSocket(0)) {
            server.port = socket.getLocalPort();
        }
        server.run("initdb", "-D", server.data.toString(), "-A", "trust", "-U", "postgres", "--no-sync");
        server.run("pg_ctl", "-D", server.data.toString(), "-w", "-l", dir.resolve("log").toString(), "-o",
                "-p " + server.port + " -k " + dir + " -c listen_addresses=127.0.0.1 -c fsync=off", "start");
        return server;
    }

    public String getUrl() {
        return "jdbc:postgresql://127.0.0.1:" + port + "/postgres?user=postgres";
    }

    @Override
    public void close() throws Exception {
        run("pg_ctl", "-D", data.toString(), "-m", "immediate", "stop");
    }

    private void run(String program, String... arguments) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        if (asPostgresUser) {
            command.addAll(List.of("runuser", "-u", "postgres", "--"));
        }
        command.add(bin.resolve(program).toString());
        command.addAll(Arrays.asList(arguments));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + " failed: " + output);
        }
    }

    private static Path findBin() {
        File[] versions = new File("/usr/lib/postgresql").listFiles();
        if (versions != null) {
            for (File version : versions) {
                if (new File(version, "bin/initdb").canExecute()) {
                    return version.toPath().resolve("bin");
                }
            }
        }
        return null;
    }
}
