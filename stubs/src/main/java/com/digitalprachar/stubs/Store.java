// Stand-in for the app's backend server, which cannot be had: the in-memory users, rolls and tokens.
package com.digitalprachar.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** State of the stand-in: seeded from a JSON file, kept in memory, lost on stop. */
final class Store {
    static final Duration REFRESH_TOKEN_LIFETIME = Duration.ofDays(30);
    private static final String[] ADDRESS_FIELDS =
            {"state", "district", "taluka", "cityVillage", "pinCode", "addressLine1", "addressLine2"};
    private static final String[] ROLL_FIELDS = {"id", "name", "part", "status", "voterCount", "centerName",
            "centerAddress", "version", "canExport", "canShare", "exportOptions"};

    /** A user; the seed's plain-text password is kept only as a salted SHA-256 hash. */
    static final class User {
        String id, firstName, lastName, name, mobile, email, role, language;
        boolean verified, onboarded;
        JsonObject address = new JsonObject();
        List<String> assignedRolls = new ArrayList<>();
        byte[] salt;
        byte[] passwordHash;

        boolean checkPassword(String password) {
            return MessageDigest.isEqual(passwordHash, hash(salt, password));
        }

        JsonObject profile() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("firstName", firstName);
            o.addProperty("lastName", lastName);
            o.addProperty("name", name);
            o.addProperty("mobile", mobile);
            o.addProperty("email", email);
            o.add("address", address.deepCopy());
            o.addProperty("role", role);
            o.addProperty("verified", verified);
            o.addProperty("onboarded", onboarded);
            o.addProperty("language", language);
            return o;
        }
    }

    /** A token's owner and end of life. */
    record Grant(String userId, Instant expiresAt) {
        boolean expired(Instant now) { return !now.isBefore(expiresAt); }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, JsonObject> rollsById = new LinkedHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private volatile Duration accessTokenLifetime = Duration.ofSeconds(900);

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("rolls")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject roll = new JsonObject();
            for (String f : ROLL_FIELDS) {
                if (src.has(f)) roll.add(f, src.get(f).deepCopy());
            }
            if (!roll.has("exportOptions")) roll.add("exportOptions", new JsonArray());
            rollsById.put(roll.get("id").getAsString(), roll);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject src = e.getAsJsonObject();
            User u = new User();
            u.id = str(src, "id");
            u.firstName = str(src, "firstName");
            u.lastName = str(src, "lastName");
            u.name = src.has("name") ? str(src, "name") : (u.firstName + " " + u.lastName).trim();
            u.mobile = str(src, "mobile");
            u.email = str(src, "email");
            u.role = src.has("role") ? str(src, "role") : "user";
            u.language = src.has("language") ? str(src, "language") : "en";
            u.verified = src.has("verified") && src.get("verified").getAsBoolean();
            u.onboarded = src.has("onboarded") && src.get("onboarded").getAsBoolean();
            JsonObject addr = src.has("address") ? src.getAsJsonObject("address") : new JsonObject();
            for (String f : ADDRESS_FIELDS) {
                u.address.addProperty(f, addr.has(f) && !addr.get(f).isJsonNull() ? addr.get(f).getAsString() : "");
            }
            if (src.has("assignedRolls")) {
                for (JsonElement r : src.getAsJsonArray("assignedRolls")) u.assignedRolls.add(r.getAsString());
            }
            u.salt = new byte[16];
            random.nextBytes(u.salt);
            u.passwordHash = hash(u.salt, str(src, "password"));
            usersById.put(u.id, u);
        }
    }

    void setAccessTokenLifetime(Duration lifetime) { accessTokenLifetime = lifetime; }

    synchronized User userByEmail(String email) {
        for (User u : usersById.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    synchronized User userById(String id) { return usersById.get(id); }

    synchronized JsonArray assignedRolls(User u) {
        JsonArray out = new JsonArray();
        for (String id : u.assignedRolls) {
            JsonObject roll = rollsById.get(id);
            if (roll != null) out.add(roll.deepCopy());
        }
        return out;
    }

    /** Issues a new access/refresh pair for the user: {@code {"accessToken", "refreshToken"}}. */
    JsonObject issueTokens(User u) {
        Instant now = Instant.now();
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Grant(u.id, now.plus(accessTokenLifetime)));
        refreshTokens.put(refresh, new Grant(u.id, now.plus(REFRESH_TOKEN_LIFETIME)));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        return o;
    }

    /** Uses up a refresh token (single use) and returns a new pair. */
    JsonObject rotate(String refreshToken) {
        Grant g = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (g == null || g.expired(Instant.now())) throw ApiException.invalidRefreshToken();
        User u = userById(g.userId());
        if (u == null) throw ApiException.invalidRefreshToken();
        accessTokens.values().removeIf(a -> a.expired(Instant.now().minus(Duration.ofDays(1))));
        return issueTokens(u);
    }

    /** The user behind an access token, or 401 UNAUTHORIZED / TOKEN_EXPIRED. */
    User authenticate(String accessToken) {
        Grant g = accessToken == null ? null : accessTokens.get(accessToken);
        if (g == null) throw ApiException.unauthorized();
        if (g.expired(Instant.now())) throw ApiException.tokenExpired();
        User u = userById(g.userId());
        if (u == null) throw ApiException.unauthorized();
        return u;
    }

    private String newToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            md.update(password.getBytes(StandardCharsets.UTF_8));
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
