// Stand-in for the app's backend server, which cannot be had: a small local HTTP server answering the app's /api routes.
package com.digitalprachar.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local stand-in for the Digital Prachar backend, bound to 127.0.0.1 only. Routes live under {@code /api} and are
 * registered in a map of {@code "METHOD /path"} to handler (see {@link #registerRoutes()}).
 */
public final class StandInServer {
    static final String PREFIX = "/api";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One request, as a route handler sees it. */
    record Request(String method, String path, HttpExchange exchange, byte[] body) {
        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The body as a JSON object; 400 BAD_REQUEST when it is not one. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw ApiException.badRequest("Body must be a JSON object");
                return e.getAsJsonObject();
            } catch (JsonParseException | IllegalStateException ex) {
                throw ApiException.badRequest("Body must be a JSON object");
            }
        }

        /** The Bearer token of the Authorization header, or null. */
        String bearer() {
            String h = header("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String t = h.substring(7).trim();
            return t.isEmpty() ? null : t;
        }
    }

    /** A reply: HTTP status and a JSON body. */
    record Response(int status, JsonElement body) {
        static Response ok(JsonElement body) { return new Response(200, body); }
    }

    @FunctionalInterface
    interface Handler {
        Response handle(Request request);
    }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private StandInServer(int port, Path seedFile) throws IOException {
        this.store = new Store(seedFile);
        registerRoutes();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
    }

    /** Starts the server on 127.0.0.1:{@code port} (0 = any free port) with state from {@code seedFile}. */
    public static StandInServer start(int port, Path seedFile) {
        try {
            StandInServer s = new StandInServer(port, seedFile);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Lifetime of access tokens issued from now on (default 900 s). */
    public void setAccessTokenSeconds(long seconds) { store.setAccessTokenLifetime(Duration.ofSeconds(seconds)); }

    /** A fresh session {@code {"accessToken", "refreshToken"}} for a seeded user, without signing in. */
    public String issueSession(String email) {
        Store.User u = store.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no seeded user with email " + email);
        return GSON.toJson(store.issueTokens(u));
    }

    // ---- routes ----

    private void registerRoutes() {
        routes.put("POST /auth/refresh-token", this::refreshToken);
        routes.put("GET /users/me", this::me);
        routes.put("GET /rolls/assigned", this::assignedRolls);
    }

    private Response refreshToken(Request r) {
        JsonElement t = r.json().get("refreshToken");
        String token = t != null && t.isJsonPrimitive() ? t.getAsString() : null;
        return Response.ok(store.rotate(token));
    }

    private Response me(Request r) {
        return Response.ok(store.authenticate(r.bearer()).profile());
    }

    private Response assignedRolls(Request r) {
        return Response.ok(store.assignedRolls(store.authenticate(r.bearer())));
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String fullPath = ex.getRequestURI().getPath();
        Response resp;
        String allow = null;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String path = routePath(fullPath);
            Handler h = path == null ? null : routes.get(method + " " + path);
            if (h != null) {
                resp = h.handle(new Request(method, path, ex, body));
            } else if (path != null && (allow = allowedMethods(path)) != null) {
                resp = error(new ApiException(405, "Method not allowed", "METHOD_NOT_ALLOWED"));
            } else {
                resp = error(ApiException.notFound());
            }
        } catch (ApiException e) {
            resp = error(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = error(new ApiException(500, "Internal error", "INTERNAL_ERROR"));
        }
        byte[] out = GSON.toJson(resp.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (allow != null) ex.getResponseHeaders().set("Allow", allow);
        ex.sendResponseHeaders(resp.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        log(method + " " + fullPath + " " + resp.status());
    }

    /** The path below /api without a trailing slash, or null when outside /api. */
    private static String routePath(String fullPath) {
        if (fullPath == null || !fullPath.startsWith(PREFIX + "/")) return null;
        String p = fullPath.substring(PREFIX.length());
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private String allowedMethods(String path) {
        StringBuilder sb = new StringBuilder();
        for (String key : routes.keySet()) {
            int sp = key.indexOf(' ');
            if (key.substring(sp + 1).equals(path)) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(key, 0, sp);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static Response error(ApiException e) {
        JsonObject o = new JsonObject();
        o.addProperty("message", e.getMessage());
        o.addProperty("code", e.code());
        return new Response(e.status(), o);
    }

    private static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- command line ----

    public static void main(String[] args) throws InterruptedException {
        int port = 8080;
        Path seed = null;
        Long accessTtl = null;
        String printSession = null;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            switch (a) {
                case "--port" -> port = Integer.parseInt(value(args, ++i, a));
                case "--seed" -> seed = Path.of(value(args, ++i, a));
                case "--access-ttl" -> accessTtl = Long.parseLong(value(args, ++i, a));
                case "--print-session" -> printSession = value(args, ++i, a);
                case "-h", "--help" -> {
                    System.out.println("options: --port N (8080)  --seed PATH (stubs/seed.json)  "
                            + "--access-ttl SECONDS (900)  --print-session EMAIL");
                    return;
                }
                default -> throw new IllegalArgumentException("unknown option " + a);
            }
        }
        if (seed == null) {
            seed = Path.of("stubs", "seed.json");
            if (!Files.exists(seed) && Files.exists(Path.of("seed.json"))) seed = Path.of("seed.json");
        }
        StandInServer s = start(port, seed);
        if (accessTtl != null) s.setAccessTokenSeconds(accessTtl);
        System.out.println("stand-in listening on http://127.0.0.1:" + s.port() + "/api/");
        if (printSession != null) System.out.println("session " + s.issueSession(printSession));
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    private static String value(String[] args, int i, String option) {
        if (i >= args.length) throw new IllegalArgumentException(option + " needs a value");
        return args[i];
    }
}
