// Stand-in for the app's backend server, which cannot be had: a small local HTTP server answering the app's /api routes.
package com.digitalprachar.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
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
    private static final Pattern MOBILE = Pattern.compile("^[6-9][0-9]{9}$");
    private static final int MIN_PASSWORD = 8;
    private static final List<String> EMAIL_PURPOSES = List.of("signup", "login", "reset");
    private static final List<String> CHANNEL_PURPOSES =
            List.of("signup", "login", "reset", "onboarding_mobile_verification");
    static final String GOOGLE_REDIRECT = "digitalprachar://auth/google?code=";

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

        /** The body as a JSON object, {@code {}} when the body is empty; 400 BAD_REQUEST when it is something else. */
        JsonObject jsonOrEmpty() {
            return new String(body, StandardCharsets.UTF_8).isBlank() ? new JsonObject() : json();
        }

        /** A query parameter (URL-decoded), or null. */
        String query(String name) {
            String q = exchange.getRequestURI().getRawQuery();
            if (q == null) return null;
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (k.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
            return null;
        }

        /** The Bearer token of the Authorization header, or null. */
        String bearer() {
            String h = header("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String t = h.substring(7).trim();
            return t.isEmpty() ? null : t;
        }
    }

    /** A reply: HTTP status and a JSON body, or (when {@code raw} is set) a body of another content type. */
    record Response(int status, JsonElement body, String contentType, byte[] raw) {
        Response(int status, JsonElement body) { this(status, body, null, null); }

        static Response ok(JsonElement body) { return new Response(200, body); }

        static Response html(String page) {
            return new Response(200, null, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    @FunctionalInterface
    interface Handler {
        Response handle(Request request);
    }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final SurveyRoutes surveys;

    private StandInServer(int port, Path seedFile) throws IOException {
        this.store = new Store(seedFile);
        registerRoutes();
        this.surveys = new SurveyRoutes(store, seedFile, routes);
        new ContactRoutes(store, routes);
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

    /** While set, survey submissions are answered 503 {@code survey_not_deployed} (a server that cannot take them now). */
    public void refuseSurveySubmissions(boolean refuse) { surveys.refusing = refuse; }

    /** A fresh session {@code {"accessToken", "refreshToken"}} for a seeded user, without signing in. */
    public String issueSession(String email) {
        Store.User u = store.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no seeded user with email " + email);
        return GSON.toJson(store.issueTokens(u));
    }

    /**
     * The current one-time code sent to an email or mobile number for a purpose (signup, login, reset,
     * mobile_verification), or null when there is none or it expired. The server cannot send mail, SMS or WhatsApp,
     * so tests read the code here (it is also printed as {@code OTP <channel> to <destination> [<purpose>]: <code>}).
     */
    public String lastCode(String emailOrMobile, String purpose) { return store.lastCode(emailOrMobile, purpose); }

    // ---- routes ----

    private void registerRoutes() {
        routes.put("POST /auth/refresh-token", this::refreshToken);
        routes.put("GET /users/me", this::me);
        routes.put("GET /rolls/assigned", this::assignedRolls);
        routes.put("GET /voters/search", this::searchVoters);
        routes.put("GET /evm/contact", r -> { store.authenticate(r.bearer()); return Response.ok(store.contact()); });
        routes.put("GET /payments", r -> Response.ok(store.payments(store.authenticate(r.bearer()))));
        routes.put("GET /rolls/{id}", r -> Response.ok(store.roll(store.authenticate(r.bearer()), r.path().split("/")[2])));
        routes.put("PUT /rolls/{id}/center", this::updateCenter);
        routes.put("GET /rolls/{id}/export", this::exportRoll);
        routes.put("POST /auth/signup", this::signup);
        routes.put("POST /auth/verify-signup-otp", this::verifySignupOtp);
        routes.put("GET /auth/otp-channels", this::otpChannels);
        routes.put("POST /auth/login", this::login);
        routes.put("POST /auth/verify-login-otp", this::verifyLoginOtp);
        routes.put("POST /auth/resend-otp", this::resendOtp);
        routes.put("POST /auth/forgot-password", this::forgotPassword);
        routes.put("POST /auth/reset-password", this::resetPassword);
        routes.put("GET /auth/google/start", this::googleStart);
        routes.put("POST /auth/google/complete", this::googleComplete);
        routes.put("PUT /users/me", this::updateMe);
        routes.put("POST /users/me/mobile-otp", this::mobileOtp);
        routes.put("POST /users/me/verify-mobile", this::verifyMobile);
        routes.put("POST /users/me/onboarding", this::onboarding);
        routes.put("POST /users/me/password", this::changePassword);
        AnalyticsRoutes.register(routes, store);
        EvmRoutes.register(routes, store);
        SlipRoutes.register(routes, store);
        CampaignRoutes.register(routes, store);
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

    private Response searchVoters(Request r) {
        int page;
        try {
            page = Integer.parseInt(r.query("page") == null ? "1" : r.query("page"));
        } catch (NumberFormatException e) {
            throw ApiException.validation("error_required");
        }
        return Response.ok(store.searchVoters(store.authenticate(r.bearer()), r.query("rollId"), r.query("q"), r.query("area"),
                r.query("filter"), page));
    }

    // ---- sign-up and sign-in by one-time code ----

    private Response signup(Request r) {
        JsonObject b = r.json();
        String firstName = required(b, "firstName");
        String lastName = required(b, "lastName");
        String email = Store.subject(required(b, "email"));
        String mobile = required(b, "mobile");
        String password = requiredRaw(b, "password");
        checkPassword(password);
        if (!MOBILE.matcher(mobile).matches()) throw ApiException.validation("error_phone");
        if (store.userByEmail(email) != null && store.userByEmail(email).verified) throw ApiException.emailExists();
        if (!store.channelConfigured("email")) throw ApiException.channelNotConfigured();
        Store.User u = store.putPendingAccount(firstName, lastName, email, mobile, password);
        Store.Otp otp = store.startOtp(email, "signup", "email", email, u.id, false);
        return new Response(201, sent(otp));
    }

    private Response verifySignupOtp(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        String code = required(b, "code");
        Store.Otp otp = store.consumeOtp(email, "signup", code);
        Store.User u = store.userById(otp.userId);
        if (u == null) throw ApiException.otpExpired();
        store.markVerified(u);
        JsonObject o = new JsonObject();
        o.addProperty("verified", true);
        return Response.ok(o);
    }

    private Response otpChannels(Request r) {
        String purpose = r.query("purpose");
        if (purpose == null || !CHANNEL_PURPOSES.contains(purpose)) {
            throw ApiException.validation("Unknown purpose");
        }
        JsonArray options = new JsonArray();
        for (String channel : Store.CHANNELS) {
            if (purpose.equals("onboarding_mobile_verification") && channel.equals("email")) continue;
            boolean configured = store.channelConfigured(channel);
            String reason = null;
            if (purpose.equals("signup") && !channel.equals("email")) {
                reason = "SIGNUP_EMAIL_REQUIRED";
            } else if (!configured) {
                reason = "CHANNEL_NOT_CONFIGURED";
            }
            JsonObject opt = new JsonObject();
            opt.addProperty("channel", channel);
            opt.addProperty("available", reason == null);
            opt.addProperty("reason", reason);
            options.add(opt);
        }
        JsonObject o = new JsonObject();
        o.addProperty("purpose", purpose);
        o.add("options", options);
        return Response.ok(o);
    }

    private Response login(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        String password = requiredRaw(b, "password");
        Store.User u = store.userByEmail(email);
        if (u == null || !u.checkPassword(password)) throw ApiException.invalidCredentials();
        if (!u.verified) throw ApiException.emailNotVerified();
        String channel = channel(b, "email");
        Store.Otp otp = store.startOtp(email, "login", channel, destination(u, channel), u.id, false);
        return Response.ok(sent(otp));
    }

    private Response verifyLoginOtp(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        String code = required(b, "code");
        Store.Otp otp = store.consumeOtp(email, "login", code);
        Store.User u = store.userById(otp.userId);
        if (u == null) throw ApiException.otpExpired();
        return Response.ok(store.issueTokens(u));
    }

    private Response resendOtp(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        String purpose = required(b, "purpose");
        if (!EMAIL_PURPOSES.contains(purpose)) throw ApiException.validation("Unknown purpose");
        return Response.ok(sent(store.resendOtp(email, purpose)));
    }

    private Response forgotPassword(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        Store.User u = store.userByEmail(email);
        if (u == null) throw ApiException.userNotFound();
        if (!u.verified) throw ApiException.emailNotVerified();
        String channel = channel(b, "email");
        Store.Otp otp = store.startOtp(email, "reset", channel, destination(u, channel), u.id, false);
        return Response.ok(sent(otp));
    }

    private Response resetPassword(Request r) {
        JsonObject b = r.json();
        String email = Store.subject(required(b, "email"));
        String code = required(b, "code");
        String password = requiredRaw(b, "password");
        checkPassword(password);
        Store.Otp otp = store.consumeOtp(email, "reset", code);
        Store.User u = store.userById(otp.userId);
        if (u == null) throw ApiException.otpExpired();
        store.setPassword(u, password);
        store.revokeTokens(u);
        JsonObject o = new JsonObject();
        o.addProperty("reset", true);
        return Response.ok(o);
    }

    // ---- Google sign-in stand-in ----

    private Response googleStart(Request r) {
        String email = r.query("email");
        Store.User u = email == null || email.isBlank() ? store.firstGoogleUser() : store.userByEmail(email.trim());
        if (u == null) throw ApiException.userNotFound();
        String link = GOOGLE_REDIRECT + store.newGoogleCode(u);
        String page = "<!doctype html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta http-equiv=\"refresh\" content=\"0;url=" + link + "\">"
                + "<title>Google sign-in (stand-in)</title></head>\n<body>"
                + "<p>Stand-in Google sign-in as " + escapeHtml(u.email) + ".</p>\n"
                + "<p><a href=\"" + link + "\">Continue to Digital Prachar</a></p>\n</body></html>\n";
        return Response.html(page);
    }

    private Response googleComplete(Request r) {
        JsonElement c = r.json().get("code");
        String code = c != null && c.isJsonPrimitive() ? c.getAsString() : null;
        return Response.ok(store.issueTokens(store.redeemGoogleCode(code)));
    }

    // ---- the signed-in user's mobile, onboarding, profile, password ----

    private Response mobileOtp(Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject b = r.jsonOrEmpty();
        String mobile = optional(b, "mobile");
        if (mobile == null || mobile.isEmpty()) mobile = u.mobile == null ? "" : u.mobile.trim();
        if (mobile.isEmpty()) throw ApiException.mobileMissing();
        if (!MOBILE.matcher(mobile).matches()) throw ApiException.validation("error_phone");
        String channel = channel(b, store.channelConfigured("whatsapp") ? "whatsapp" : "sms");
        if (channel.equals("email")) throw ApiException.validation("A mobile number is verified by WhatsApp or SMS");
        Store.Otp otp = store.startOtp(u.id, Store.MOBILE_VERIFICATION, channel, mobile, u.id, true);
        return Response.ok(sent(otp));
    }

    private Response verifyMobile(Request r) {
        Store.User u = store.authenticate(r.bearer());
        String code = required(r.json(), "code");
        Store.Otp otp = store.consumeOtp(u.id, Store.MOBILE_VERIFICATION, code);
        store.markMobileVerified(u, otp.destination);
        JsonObject o = new JsonObject();
        o.addProperty("verified", true);
        o.addProperty("channel", otp.channel);
        o.addProperty("mobile", otp.destination);
        o.addProperty("userId", u.id);
        return Response.ok(o);
    }

    private Response onboarding(Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject b = r.json();
        String mobile = optional(b, "mobile");
        if (mobile == null || mobile.isEmpty()) mobile = u.mobile == null ? "" : u.mobile.trim();
        if (mobile.isEmpty() || !store.isMobileVerified(u, mobile)) throw ApiException.mobileNotVerified();
        store.updateProfile(u, b);
        store.markOnboarded(u);
        return Response.ok(store.profile(u));
    }

    private Response exportRoll(Request r) {
        Store.User u = store.authenticate(r.bearer());
        try {
            return new Response(200, null, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", store.exportRoll(u, r.path().split("/")[2]));
        } catch (java.io.IOException e) {
            throw new ApiException(500, "Internal error", "INTERNAL_ERROR");
        }
    }

    private Response updateCenter(Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject b = r.json();
        String name = optional(b, "name");
        String address = optional(b, "address");
        if (name == null || name.isBlank() || address == null || address.isBlank() || !b.has("expectedVersion")) {
            throw ApiException.validation("center_invalid");
        }
        return Response.ok(store.updateCenter(u, r.path().split("/")[2], name.trim(), address.trim(), b.get("expectedVersion").getAsLong()));
    }

    private Response updateMe(Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject b = r.json();
        String mobile = optional(b, "mobile");
        if (mobile != null && !mobile.isEmpty() && !MOBILE.matcher(mobile).matches()) {
            throw ApiException.validation("error_phone");
        }
        store.updateProfile(u, b);
        return Response.ok(store.profile(u));
    }

    private Response changePassword(Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject b = r.json();
        String current = requiredRaw(b, "currentPassword");
        String next = requiredRaw(b, "newPassword");
        if (!u.checkPassword(current)) throw ApiException.wrongPassword();
        checkPassword(next);
        store.setPassword(u, next);
        JsonObject o = new JsonObject();
        o.addProperty("changed", true);
        return Response.ok(o);
    }

    // ---- helpers for the routes ----

    /** A trimmed string field, or null when absent, null or not a string/number. */
    private static String optional(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : null;
    }

    /** A trimmed, non-blank string field; 400 error_required otherwise. */
    private static String required(JsonObject b, String key) {
        String v = optional(b, key);
        if (v == null || v.isEmpty()) throw ApiException.validation("error_required");
        return v;
    }

    /** A non-blank string field as given (not trimmed: passwords); 400 error_required otherwise. */
    private static String requiredRaw(JsonObject b, String key) {
        JsonElement e = b.get(key);
        String v = e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        if (v == null || v.isBlank()) throw ApiException.validation("error_required");
        return v;
    }

    private static void checkPassword(String password) {
        if (password.length() < MIN_PASSWORD) throw ApiException.validation("error_password");
    }

    /** The body's "channel" (default when absent): 400 for an unknown one, 503 when it is not configured. */
    private String channel(JsonObject b, String dflt) {
        String channel = optional(b, "channel");
        channel = channel == null || channel.isEmpty() ? dflt : channel.toLowerCase(java.util.Locale.ROOT);
        if (!Store.CHANNELS.contains(channel)) throw ApiException.validation("Unknown channel");
        if (!store.channelConfigured(channel)) throw ApiException.channelNotConfigured();
        return channel;
    }

    /** Where a code for the user goes on a channel: the email, or the mobile (400 MOBILE_MISSING when none). */
    private static String destination(Store.User u, String channel) {
        if (channel.equals("email")) return u.email;
        if (u.mobile == null || u.mobile.isBlank()) throw ApiException.mobileMissing();
        return u.mobile.trim();
    }

    /** {@code {"channel", "destination"}} with the destination masked. */
    private static JsonObject sent(Store.Otp otp) {
        JsonObject o = new JsonObject();
        o.addProperty("channel", otp.channel);
        o.addProperty("destination", mask(otp.destination));
        return o;
    }

    /** "asha@example.org" → "a***@example.org"; "9876543210" → "******3210". */
    static String mask(String destination) {
        if (destination == null) return "";
        int at = destination.indexOf('@');
        if (at >= 0) {
            return (at > 0 ? destination.substring(0, 1) : "") + "***" + destination.substring(at);
        }
        int keep = Math.min(4, destination.length());
        return "*".repeat(destination.length() - keep) + destination.substring(destination.length() - keep);
    }

    private static String escapeHtml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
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
            // The public EVM practice pages are outside /api: /evm/{slug} is the route /portal/evm/{id}.
            if (path == null && fullPath.startsWith("/evm/")) path = "/portal" + fullPath;
            Handler h = path == null ? null : routes.get(method + " " + path);
            // A roll's and a voter's own routes carry its id: /rolls/{id}..., /voters/{id}...
            if (h == null && path != null) h = routes.get(method + " " + path.replaceFirst("^/(rolls|voters)/[^/]+", "/$1/{id}"));
            // ...and other routes end in it: /evm/links/{id}
            if (h == null && path != null) h = routes.get(method + " " + path.replaceFirst("/[^/]+$", "/{id}"));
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
        byte[] out = resp.raw() != null ? resp.raw() : GSON.toJson(resp.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                resp.contentType() != null ? resp.contentType() : "application/json; charset=utf-8");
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

    static synchronized void log(String line) {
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
