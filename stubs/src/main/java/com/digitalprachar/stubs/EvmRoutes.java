// Stand-in for the app's backend server, which cannot be had: the user's EVM practice links and their public pages.
package com.digitalprachar.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /evm/links?page= (the user's links, four a page), PUT /evm/links/{id} {active, revision} (switches a link on or
 * off), and the public pages a link opens: /evm/{slug} and /api/evm/share/{slug}?v=. The links come from the seed's
 * evmLinks (the admin contact, GET /evm/contact, is the seed's contact).
 */
final class EvmRoutes {
    static final int PAGE_SIZE = 4;

    private final Store store;
    private final Map<String, JsonObject> links = new LinkedHashMap<>();

    private EvmRoutes(Store store) {
        this.store = store;
        JsonElement seeded = store.seed("evmLinks");
        if (seeded != null) {
            for (JsonElement e : seeded.getAsJsonArray()) links.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        EvmRoutes evm = new EvmRoutes(store);
        routes.put("GET /evm/links", evm::list);
        routes.put("PUT /evm/links/{id}", evm::update);
        routes.put("GET /evm/share/{id}", evm::sharePage);
        routes.put("GET /portal/evm/{id}", evm::practicePage);
    }

    /** {items, page, pages, updatedAt}: the page-th four of the user's links (from 1). */
    private synchronized StandInServer.Response list(StandInServer.Request r) {
        Store.User u = store.authenticate(r.bearer());
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.query("page") == null ? "1" : r.query("page")));
        } catch (NumberFormatException e) {
            throw ApiException.validation("error_required");
        }
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject link : links.values()) {
            if (link.get("userId").getAsString().equals(u.id)) own.add(link);
        }
        JsonArray items = new JsonArray();
        Instant now = Instant.now();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(own.size(), page * PAGE_SIZE); i++) items.add(view(own.get(i), now));
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("page", page);
        out.addProperty("pages", Math.max(1, (own.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("updatedAt", now.toEpochMilli());
        return StandInServer.Response.ok(out);
    }

    /**
     * Switches the link to active when the body's revision is the link's (409 EVM_CONFLICT otherwise); a draft is
     * refused with EVM_NOT_PUBLISHED, a link without an election date with EVM_DATE_REQUIRED, a closed one with
     * EVM_LINK_EXPIRED. The link comes back with the next revision.
     */
    private synchronized StandInServer.Response update(StandInServer.Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonObject link = links.get(r.path().substring(r.path().lastIndexOf('/') + 1));
        if (link == null || !link.get("userId").getAsString().equals(u.id)) throw ApiException.notFound();
        JsonObject b = r.json();
        if (!b.has("active") || !b.has("revision")) throw ApiException.validation("error_required");
        if (b.get("revision").getAsLong() != link.get("revision").getAsLong()) throw new ApiException(409, "evm_link_conflict", "EVM_CONFLICT");
        switch (status(link, Instant.now())) {
            case "draft" -> throw new ApiException(409, "evm_link_not_published", "EVM_NOT_PUBLISHED");
            case "date_required" -> throw new ApiException(422, "evm_link_date_required", "EVM_DATE_REQUIRED");
            case "expired" -> throw new ApiException(422, "evm_link_expired_error", "EVM_LINK_EXPIRED");
            default -> { }
        }
        link.addProperty("active", b.get("active").getAsBoolean());
        link.addProperty("revision", link.get("revision").getAsLong() + 1);
        return StandInServer.Response.ok(view(link, Instant.now()));
    }

    /** The link's public practice page (what "open" shows); each view counts a click. */
    private synchronized StandInServer.Response practicePage(StandInServer.Request r) {
        JsonObject link = bySlug(r.path().substring(r.path().lastIndexOf('/') + 1));
        if (link == null || !"active".equals(status(link, Instant.now()))) throw ApiException.notFound();
        link.addProperty("clickCount", link.get("clickCount").getAsLong() + 1);
        return StandInServer.Response.html("<!doctype html><title>EVM practice</title><h1>" + link.get("title").getAsString()
                + "</h1><p>" + link.get("candidate").getAsString() + " · " + link.get("candidateCount").getAsInt() + " candidates</p>");
    }

    /** The shared link's page: the practice page of the link at revision v, while it is active. */
    private synchronized StandInServer.Response sharePage(StandInServer.Request r) {
        JsonObject link = bySlug(r.path().substring(r.path().lastIndexOf('/') + 1));
        String v = r.query("v");
        if (link == null || !link.get("revision").getAsString().equals(v) || !"active".equals(status(link, Instant.now()))) {
            throw ApiException.notFound();
        }
        return StandInServer.Response.html("<!doctype html><title>EVM practice</title><h1>" + link.get("title").getAsString()
                + "</h1><p><a href=\"/evm/" + link.get("slug").getAsString() + "\">Practice voting</a></p>");
    }

    private JsonObject bySlug(String slug) {
        for (JsonObject link : links.values()) {
            if (link.get("slug").getAsString().equals(slug)) return link;
        }
        return null;
    }

    /** draft (as seeded), date_required (no election date), expired (closed), else active or inactive. */
    private static String status(JsonObject link, Instant now) {
        if (link.has("status") && "draft".equals(link.get("status").getAsString())) return "draft";
        if (!link.has("electionDate") || link.get("electionDate").isJsonNull()) return "date_required";
        if (link.has("closesAt") && !link.get("closesAt").isJsonNull() && !now.isBefore(Instant.parse(link.get("closesAt").getAsString()))) {
            return "expired";
        }
        return link.get("active").getAsBoolean() ? "active" : "inactive";
    }

    private static JsonObject view(JsonObject link, Instant now) {
        JsonObject out = link.deepCopy();
        out.remove("userId");
        out.addProperty("status", status(link, now));
        return out;
    }
}
