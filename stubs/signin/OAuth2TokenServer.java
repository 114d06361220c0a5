package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an OAuth 2 sign-in server (no real one is rebuilt): a token endpoint on the JDK's HTTP server of this
 * machine, at http://localhost:PORT/token. It answers the client credentials, resource owner password and refresh
 * token grants with a bearer token made from the request (grant, client id, user name and scope), and the other
 * grants and incomplete requests with the error of RFC 6749. No client or user is checked against anything.
 * <p>
 * Start it with {@code java stubs/signin/OAuth2TokenServer.java [port]} (port 0 or none: a free one); it prints the URL.
 */
public class OAuth2TokenServer {

    private final HttpServer server;

    public OAuth2TokenServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", this::answer);
        server.start();
    }

    public String getTokenUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/token";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String grant = form.getOrDefault("grant_type", "");
        String error = null;
        if (!"POST".equals(exchange.getRequestMethod())) {
            error = "invalid_request";
        } else if (grant.equals("refresh_token")) {
            error = form.containsKey("refresh_token") ? null : "invalid_request";
        } else if (!grant.equals("client_credentials") && !grant.equals("password")) {
            error = "unsupported_grant_type";
        } else if (!form.containsKey("client_id") || grant.equals("password") && !form.containsKey("username")) {
            error = "invalid_request";
        }

        String body;
        int status;
        if (error != null) {
            status = 400;
            body = "{\"error\":\"" + error + "\"}";
        } else {
            String subject = grant.equals("refresh_token") ? form.get("refresh_token")
                    : grant + ":" + form.get("client_id") + ":" + form.getOrDefault("username", "") + ":"
                    + form.getOrDefault("scope", "");
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(subject.getBytes(StandardCharsets.UTF_8));
            status = 200;
            body = "{\"access_token\":\"at-" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
                    + "\"refresh_token\":\"" + (grant.equals("refresh_token") ? form.get("refresh_token") : "rt-" + token) + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> result = new HashMap<>();
        for (String pair : body.split("&")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                result.put(URLDecoder.decode(pair.substring(0, separator), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(separator + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    public static void main(String[] args) throws IOException {
        OAuth2TokenServer server = new OAuth2TokenServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("OAuth 2 token endpoint: " + server.getTokenUrl());
    }
}
