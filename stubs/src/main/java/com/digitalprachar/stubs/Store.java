// Stand-in for the app's backend server, which cannot be had: the in-memory users, rolls, voters and tokens.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** State of the stand-in: seeded from a JSON file, kept in memory, lost on stop. */
final class Store {
    static final Duration REFRESH_TOKEN_LIFETIME = Duration.ofDays(30);
    static final Duration OTP_LIFETIME = Duration.ofMinutes(10);
    static final Duration OTP_RESEND_WAIT = Duration.ofSeconds(60);
    static final List<String> CHANNELS = List.of("email", "whatsapp", "sms");
    static final String MOBILE_VERIFICATION = "mobile_verification";
    static final String[] ADDRESS_FIELDS =
            {"state", "district", "taluka", "cityVillage", "pinCode", "addressLine1", "addressLine2"};
    private static final String[] ROLL_FIELDS = {"id", "name", "part", "status", "voterCount", "centerName",
            "centerAddress", "version", "canExport", "canShare", "exportOptions"};

    /** A user; the seed's plain-text password is kept only as a salted SHA-256 hash. */
    static final class User {
        String id, firstName, lastName, name, mobile, email, role, language;
        boolean verified, onboarded, google;
        JsonObject address = new JsonObject();
        List<String> assignedRolls = new ArrayList<>();
        /** The account's payment records, as seeded: {type, amount, currency, paymentMethod, status, date}. */
        JsonArray payments = new JsonArray();
        /** The campaign profile as last saved (CampaignRoutes), or null when none is set up. */
        JsonObject campaign;
        /** Mobile numbers this user proved by a mobile_verification code (needed for onboarding). */
        Set<String> verifiedMobiles = new LinkedHashSet<>();
        byte[] salt;
        byte[] passwordHash;

        void setPassword(SecureRandom random, String password) {
            salt = new byte[16];
            random.nextBytes(salt);
            passwordHash = hash(salt, password);
        }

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

    /**
     * A pending one-time code for (subject, purpose): subject is the lower-cased email, or the user id for
     * mobile_verification. {@code destination} is where it was sent (email or mobile), unmasked.
     */
    static final class Otp {
        final String subject, purpose, channel, destination, userId;
        final Instant expiresAt;
        String code;
        Instant lastSentAt;

        Otp(String subject, String purpose, String channel, String destination, String userId, Instant firstSentAt) {
            this.subject = subject;
            this.purpose = purpose;
            this.channel = channel;
            this.destination = destination;
            this.userId = userId;
            this.expiresAt = firstSentAt.plus(OTP_LIFETIME);
            this.lastSentAt = firstSentAt;
        }

        boolean expired(Instant now) { return !now.isBefore(expiresAt); }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Boolean> channels = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final Map<String, String> googleCodes = new ConcurrentHashMap<>();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, JsonObject> rollsById = new LinkedHashMap<>();
    private final List<JsonObject> voters = new ArrayList<>();
    private final JsonObject contact;
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private volatile Duration accessTokenLifetime = Duration.ofSeconds(900);
    private final JsonObject seed;

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.seed = seed;
        JsonObject ch = seed.has("channels") && seed.get("channels").isJsonObject()
                ? seed.getAsJsonObject("channels") : new JsonObject();
        for (String c : CHANNELS) {
            boolean dflt = c.equals("email");
            channels.put(c, ch.has(c) && !ch.get(c).isJsonNull() ? ch.get(c).getAsBoolean() : dflt);
        }
        for (JsonElement e : seed.getAsJsonArray("rolls")) {
            JsonObject src = e.getAsJsonObject();
            JsonObject roll = new JsonObject();
            for (String f : ROLL_FIELDS) {
                if (src.has(f)) roll.add(f, src.get(f).deepCopy());
            }
            if (!roll.has("exportOptions")) roll.add("exportOptions", new JsonArray());
            rollsById.put(roll.get("id").getAsString(), roll);
        }
        contact = seed.has("contact") ? seed.getAsJsonObject("contact") : new JsonObject();
        if (seed.has("voters")) {
            for (JsonElement e : seed.getAsJsonArray("voters")) voters.add(e.getAsJsonObject().deepCopy());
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
            u.google = src.has("google") && src.get("google").getAsBoolean();
            JsonObject addr = src.has("address") ? src.getAsJsonObject("address") : new JsonObject();
            for (String f : ADDRESS_FIELDS) {
                u.address.addProperty(f, addr.has(f) && !addr.get(f).isJsonNull() ? addr.get(f).getAsString() : "");
            }
            if (src.has("assignedRolls")) {
                for (JsonElement r : src.getAsJsonArray("assignedRolls")) u.assignedRolls.add(r.getAsString());
            }
            if (src.has("payments")) u.payments = src.getAsJsonArray("payments").deepCopy();
            if (src.has("campaign")) u.campaign = src.getAsJsonObject("campaign").deepCopy();
            u.setPassword(random, str(src, "password"));
            usersById.put(u.id, u);
        }
    }

    void setAccessTokenLifetime(Duration lifetime) { accessTokenLifetime = lifetime; }

    /** A copy of a section of the seed file (an area's own data, e.g. evmLinks), or null when it has none. */
    JsonElement seed(String key) { return seed.has(key) ? seed.get(key).deepCopy() : null; }

    synchronized User userByEmail(String email) {
        for (User u : usersById.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    synchronized User userById(String id) { return usersById.get(id); }

    /** The support contact, as seeded: {contactName, contactPhone, contactUpi}. */
    JsonObject contact() {
        return contact.deepCopy();
    }

    synchronized JsonArray payments(User u) {
        return u.payments.deepCopy();
    }

    /** An assigned roll; 404 NOT_FOUND for any other. */
    synchronized JsonObject roll(User u, String rollId) {
        if (!u.assignedRolls.contains(rollId) || !rollsById.containsKey(rollId)) throw ApiException.notFound();
        return rollsById.get(rollId).deepCopy();
    }

    /**
     * Records an assigned roll's polling station when the roll is still at expectedVersion (409 CONFLICT
     * otherwise); its version goes up by one.
     */
    synchronized JsonObject updateCenter(User u, String rollId, String name, String address, long expectedVersion) {
        JsonObject roll = roll(u, rollId);
        if (roll.get("version").getAsLong() != expectedVersion) throw new ApiException(409, "center_conflict", "CONFLICT");
        JsonObject stored = rollsById.get(rollId);
        stored.addProperty("centerName", name);
        stored.addProperty("centerAddress", address);
        stored.addProperty("version", expectedVersion + 1);
        return stored.deepCopy();
    }

    /** The seeded voters of an assigned roll (404 NOT_FOUND for any other), as copies. */
    synchronized List<JsonObject> voters(User u, String rollId) {
        roll(u, rollId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : voters) {
            if (rollId.equals(v.get("rollId").getAsString())) out.add(v.deepCopy());
        }
        return out;
    }

    synchronized JsonArray assignedRolls(User u) {
        JsonArray out = new JsonArray();
        for (String id : u.assignedRolls) {
            JsonObject roll = rollsById.get(id);
            if (roll != null) out.add(roll.deepCopy());
        }
        return out;
    }

    /**
     * An assigned roll's voters as an Excel workbook (one sheet: a header row, then name, voter id, serial,
     * age, gender, house and mobile per voter). 403 EXPORT_NOT_ALLOWED when the roll does not allow export.
     */
    synchronized byte[] exportRoll(User u, String rollId) throws java.io.IOException {
        JsonObject roll = roll(u, rollId);
        if (!roll.has("canExport") || !roll.get("canExport").getAsBoolean()) {
            throw new ApiException(403, "export_not_allowed", "EXPORT_NOT_ALLOWED");
        }
        StringBuilder rows = new StringBuilder();
        rows.append(row(1, "Name", "Voter ID", "Serial", "Age", "Gender", "House", "Mobile"));
        int n = 1;
        for (JsonObject v : voters) {
            if (!rollId.equals(v.get("rollId").getAsString())) continue;
            rows.append(row(++n, str(v, "name"), str(v, "voterId"), str(v, "serialNumber"), str(v, "age"), str(v, "gender"),
                    str(v, "houseNumber"), str(v, "mobile")));
        }
        String[][] parts = {
            {"[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
            {"_rels/.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
            {"xl/workbook.xml", "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\">"
                + "<sheets><sheet name=\"Voters\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
            {"xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
            {"xl/worksheets/sheet1.xml", "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>" + rows + "</sheetData></worksheet>"},
        };
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            for (String[] part : parts) {
                zip.putNextEntry(new java.util.zip.ZipEntry(part[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part[1]).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A sheet row of inline-string cells. */
    private static String row(int number, String... cells) {
        StringBuilder r = new StringBuilder("<row r=\"" + number + "\">");
        for (String cell : cells) {
            String text = cell.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            r.append("<c t=\"inlineStr\"><is><t>").append(text).append("</t></is></c>");
        }
        return r.append("</row>").toString();
    }

    /**
     * One page (from 1, 20 voters) of an assigned roll's voters whose name or voter id contains text,
     * of the gender area ("" = all) and slip state filter (all, shared, unshared):
     * {@code {"items", "page", "pages", "total"}}.
     */
    synchronized JsonObject searchVoters(User u, String rollId, String text, String area, String filter, int page) {
        if (rollId == null || !u.assignedRolls.contains(rollId)) throw ApiException.notFound();
        String needle = text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : voters) {
            if (!rollId.equals(v.get("rollId").getAsString())) continue;
            String name = v.get("name").getAsString().toLowerCase(java.util.Locale.ROOT);
            String voterId = v.get("voterId").getAsString().toLowerCase(java.util.Locale.ROOT);
            if (!needle.isEmpty() && !name.contains(needle) && !voterId.contains(needle)) continue;
            if (area != null && !area.isEmpty() && !area.equalsIgnoreCase(v.get("gender").getAsString())) continue;
            boolean shared = v.get("slipShared").getAsBoolean();
            if ("shared".equals(filter) && !shared || "unshared".equals(filter) && shared) continue;
            found.add(v);
        }
        int pages = Math.max(1, (found.size() + 19) / 20);
        int current = Math.min(Math.max(page, 1), pages);
        JsonArray items = new JsonArray();
        for (JsonObject v : found.subList((current - 1) * 20, Math.min(found.size(), current * 20))) items.add(v.deepCopy());
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("page", current);
        out.addProperty("pages", pages);
        out.addProperty("total", found.size());
        return out;
    }

    /** A voter of one of the user's rolls; 404 NOT_FOUND for any other. */
    synchronized JsonObject voter(User u, String voterId) {
        return storedVoter(u, voterId).deepCopy();
    }

    /** Marks a voter's slip shared or not (see SlipRoutes.share). */
    synchronized JsonObject setSlipShared(User u, String voterId, boolean shared) {
        return SlipRoutes.share(storedVoter(u, voterId), shared);
    }

    private JsonObject storedVoter(User u, String voterId) {
        for (JsonObject v : voters) {
            if (v.get("id").getAsString().equals(voterId) && u.assignedRolls.contains(v.get("rollId").getAsString())) return v;
        }
        throw ApiException.notFound();
    }

    /** The voters of the user's assigned rolls, as stored (callers change them under this store's lock). */
    synchronized List<JsonObject> assignedVoters(User u) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : voters) {
            if (u.assignedRolls.contains(v.get("rollId").getAsString())) found.add(v);
        }
        return found;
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

    // ---- sign-up, one-time codes, password, profile, Google stand-in ----

    synchronized boolean channelConfigured(String channel) { return Boolean.TRUE.equals(channels.get(channel)); }

    /**
     * Stores (or replaces) a pending, unverified account for {@code email}; 409 EMAIL_EXISTS when the email belongs
     * to a verified account.
     */
    synchronized User putPendingAccount(String firstName, String lastName, String email, String mobile,
                                        String password) {
        User existing = userByEmail(email);
        if (existing != null && existing.verified) throw ApiException.emailExists();
        User u = new User();
        u.id = existing != null ? existing.id : nextUserId();
        u.firstName = firstName;
        u.lastName = lastName;
        u.name = (firstName + " " + lastName).trim();
        u.mobile = mobile;
        u.email = email;
        u.role = "user";
        u.language = "mr";
        u.verified = false;
        u.onboarded = false;
        for (String f : ADDRESS_FIELDS) u.address.addProperty(f, "");
        u.setPassword(random, password);
        usersById.put(u.id, u);
        return u;
    }

    private String nextUserId() {
        int max = 1000;
        for (String id : usersById.keySet()) {
            try {
                max = Math.max(max, Integer.parseInt(id.replaceFirst("^u-", "")));
            } catch (NumberFormatException ignored) {
                // not a numbered id
            }
        }
        return "u-" + (max + 1);
    }

    synchronized void markVerified(User u) { u.verified = true; }

    synchronized void setPassword(User u, String password) { u.setPassword(random, password); }

    /** Removes every access and refresh token of the user. */
    void revokeTokens(User u) {
        accessTokens.values().removeIf(g -> g.userId().equals(u.id));
        refreshTokens.values().removeIf(g -> g.userId().equals(u.id));
    }

    private static String otpKey(String subject, String purpose) { return subject + "|" + purpose; }

    /** The lower-cased email, the subject of email-keyed codes. */
    static String subject(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    /**
     * Starts a pending code for (subject, purpose), replacing any earlier one, and "sends" it (see {@link #send}).
     * With {@code keepIfSameDestination}, a pending unexpired code for the same channel and destination is resent
     * instead (its expiry stays), under the 60 s rule.
     */
    synchronized Otp startOtp(String subject, String purpose, String channel, String destination, String userId,
                              boolean keepIfSameDestination) {
        Instant now = Instant.now();
        String key = otpKey(subject, purpose);
        Otp old = otps.get(key);
        if (keepIfSameDestination && old != null && !old.expired(now)) {
            if (now.isBefore(old.lastSentAt.plus(OTP_RESEND_WAIT))) throw ApiException.otpWait();
            if (old.channel.equals(channel) && old.destination.equals(destination)) return resend(old, now);
        }
        Otp otp = new Otp(subject, purpose, channel, destination, userId, now);
        otp.code = newCode();
        otps.put(key, otp);
        send(otp);
        return otp;
    }

    /** Sends a new code for the pending (subject, purpose) on its channel; its expiry stays. */
    synchronized Otp resendOtp(String subject, String purpose) {
        Instant now = Instant.now();
        Otp otp = otps.get(otpKey(subject, purpose));
        if (otp == null || otp.expired(now)) {
            otps.remove(otpKey(subject, purpose));
            throw ApiException.otpExpired();
        }
        if (now.isBefore(otp.lastSentAt.plus(OTP_RESEND_WAIT))) throw ApiException.otpWait();
        return resend(otp, now);
    }

    private Otp resend(Otp otp, Instant now) {
        otp.code = newCode();
        otp.lastSentAt = now;
        send(otp);
        return otp;
    }

    /** Checks and uses up the pending code: 400 OTP_EXPIRED (none, or expired) or OTP_INVALID (wrong code). */
    synchronized Otp consumeOtp(String subject, String purpose, String code) {
        String key = otpKey(subject, purpose);
        Otp otp = otps.get(key);
        if (otp == null) throw ApiException.otpExpired();
        if (otp.expired(Instant.now())) {
            otps.remove(key);
            throw ApiException.otpExpired();
        }
        String given = code == null ? "" : code.trim();
        if (!MessageDigest.isEqual(otp.code.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))) {
            throw ApiException.otpInvalid();
        }
        otps.remove(key);
        return otp;
    }

    /**
     * The current (unexpired) code for an email or mobile number and a purpose, or null. Matches the code's subject
     * (email), its destination, or the email or mobile of the user it belongs to.
     */
    synchronized String lastCode(String emailOrMobile, String purpose) {
        if (emailOrMobile == null) return null;
        String q = emailOrMobile.trim();
        Instant now = Instant.now();
        Otp found = null;
        for (Otp otp : otps.values()) {
            if (!otp.purpose.equals(purpose) || otp.expired(now)) continue;
            User owner = otp.userId == null ? null : usersById.get(otp.userId);
            boolean match = otp.subject.equalsIgnoreCase(q) || otp.destination.equalsIgnoreCase(q)
                    || (owner != null && (q.equalsIgnoreCase(owner.email) || q.equals(owner.mobile)));
            if (match && (found == null || otp.lastSentAt.isAfter(found.lastSentAt))) found = otp;
        }
        return found == null ? null : found.code;
    }

    /** The server cannot send mail, SMS or WhatsApp: the code goes to stdout instead. */
    private static void send(Otp otp) {
        StandInServer.log("OTP " + otp.channel + " to " + otp.destination + " [" + otp.purpose + "]: " + otp.code);
    }

    private String newCode() { return String.format("%06d", random.nextInt(1_000_000)); }

    synchronized void markMobileVerified(User u, String mobile) { u.verifiedMobiles.add(mobile); }

    synchronized boolean isMobileVerified(User u, String mobile) { return u.verifiedMobiles.contains(mobile); }

    synchronized JsonObject profile(User u) { return u.profile(); }

    /** The first seeded user with {@code "google": true}, or null. */
    synchronized User firstGoogleUser() {
        for (User u : usersById.values()) {
            if (u.google) return u;
        }
        return null;
    }

    /** A one-time code for the Google stand-in, redeemed by {@link #redeemGoogleCode}. */
    String newGoogleCode(User u) {
        String code = newToken();
        googleCodes.put(code, u.id);
        return code;
    }

    /** The user of a Google stand-in code (used up), or 400 GOOGLE_FAILED. */
    User redeemGoogleCode(String code) {
        String userId = code == null ? null : googleCodes.remove(code);
        User u = userId == null ? null : userById(userId);
        if (u == null) throw ApiException.googleFailed();
        return u;
    }

    /**
     * Stores the profile fields of an onboarding or profile update body: firstName, lastName, name, mobile, email,
     * language, address{...}. Absent or null fields are left as they are.
     */
    synchronized void updateProfile(User u, JsonObject body) {
        if (has(body, "email")) {
            String email = subject(body.get("email").getAsString());
            if (!email.isEmpty()) {
                User other = userByEmail(email);
                if (other != null && other != u) throw ApiException.emailExists();
                u.email = email;
            }
        }
        if (has(body, "firstName")) u.firstName = body.get("firstName").getAsString().trim();
        if (has(body, "lastName")) u.lastName = body.get("lastName").getAsString().trim();
        if (has(body, "firstName") || has(body, "lastName")) {
            u.name = (u.firstName + " " + u.lastName).trim();
        } else if (has(body, "name") && !body.get("name").getAsString().isBlank()) {
            u.name = body.get("name").getAsString().trim();
        }
        if (has(body, "mobile") && !body.get("mobile").getAsString().isBlank()) {
            u.mobile = body.get("mobile").getAsString().trim();
        }
        if (has(body, "language") && !body.get("language").getAsString().isBlank()) {
            u.language = body.get("language").getAsString().trim();
        }
        if (body.has("address") && body.get("address").isJsonObject()) {
            JsonObject addr = body.getAsJsonObject("address");
            for (String f : ADDRESS_FIELDS) {
                if (has(addr, f)) u.address.addProperty(f, addr.get(f).getAsString().trim());
            }
        }
    }

    synchronized void markOnboarded(User u) { u.onboarded = true; }

    private static boolean has(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive();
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
