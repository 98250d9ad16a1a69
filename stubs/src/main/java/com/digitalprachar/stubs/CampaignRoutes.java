// Stand-in for the app's backend server, which cannot be had: the signed-in user's campaign profile.
package com.digitalprachar.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code GET /campaign}: the user's campaign profile {title, subtitle, icon, image, secondaryImage, color, language,
 * version}; version 0 with empty texts until one is saved. {@code PUT /campaign} with those fields: stored with the
 * version + 1 when the body's version is the stored one (409 CONFLICT otherwise); 400 VALIDATION names a refused field.
 */
final class CampaignRoutes {
    private static final List<String> ICONS =
            List.of("circle", "diamond", "star", "flower", "sun", "book", "tree", "bell", "umbrella", "cup");
    private static final Pattern IMAGE = Pattern.compile("^data:image/(png|jpeg|webp);base64,([A-Za-z0-9+/]+={0,2})$");

    private CampaignRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("GET /campaign", r -> {
            Store.User u = store.authenticate(r.bearer());
            synchronized (store) {
                return StandInServer.Response.ok(u.campaign != null ? u.campaign.deepCopy() : empty(u));
            }
        });
        routes.put("PUT /campaign", r -> {
            Store.User u = store.authenticate(r.bearer());
            JsonObject body = r.json();
            JsonObject saved = new JsonObject();
            for (String field : List.of("title", "subtitle", "icon", "image", "secondaryImage", "color", "language")) {
                JsonElement e = body.get(field);
                String value = e != null && e.isJsonPrimitive() ? e.getAsString() : null;
                if (value == null || !valid(field, value)) throw ApiException.validation("Invalid campaign " + field);
                saved.addProperty(field, value);
            }
            JsonElement version = body.get("version");
            if (version == null || !version.isJsonPrimitive() || !version.getAsJsonPrimitive().isNumber()) {
                throw ApiException.validation("Invalid campaign version");
            }
            synchronized (store) {
                long stored = u.campaign != null ? u.campaign.get("version").getAsLong() : 0L;
                if (version.getAsLong() != stored) throw new ApiException(409, "campaign_conflict", "CONFLICT");
                saved.addProperty("version", stored + 1);
                u.campaign = saved;
                return StandInServer.Response.ok(saved.deepCopy());
            }
        });
    }

    /** What a user who has not set up a campaign gets. */
    private static JsonObject empty(Store.User u) {
        JsonObject o = new JsonObject();
        for (String field : List.of("title", "subtitle", "image", "secondaryImage")) o.addProperty(field, "");
        o.addProperty("icon", ICONS.get(0));
        o.addProperty("color", "#1e40af");
        o.addProperty("language", u.language);
        o.addProperty("version", 0L);
        return o;
    }

    private static boolean valid(String field, String value) {
        return switch (field) {
            case "title", "subtitle" -> !value.isBlank() && value.length() <= 100 && value.chars().noneMatch(c -> c < ' ' && c != '\t' && c != '\n' && c != '\r');
            case "icon" -> ICONS.contains(value);
            case "color" -> value.matches("^#[0-9a-fA-F]{6}$");
            case "language" -> List.of("mr", "hi", "en").contains(value);
            default -> value.isEmpty() || image(value);
        };
    }

    /** An image data URL of at most 180 000 characters whose bytes start as its declared format's do. */
    private static boolean image(String url) {
        Matcher m = IMAGE.matcher(url);
        if (url.length() > 180_000 || !m.matches()) return false;
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(m.group(2));
        } catch (IllegalArgumentException e) {
            return false;
        }
        String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
        return switch (m.group(1)) {
            case "png" -> head.startsWith("\u0089PNG\r\n\u001a\n");
            case "jpeg" -> head.startsWith("\u00ff\u00d8\u00ff");
            default -> head.length() == 12 && head.startsWith("RIFF") && head.endsWith("WEBP");
        };
    }
}
