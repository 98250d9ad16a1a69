// Stand-in for the app's backend server, which cannot be had: the mobile and email recorded for voters.
package com.digitalprachar.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * A voter's contact, on the voters of the user's assigned rolls: {@code PUT /voters/{id}/contact} records a mobile
 * and an email (either may be blank, not both), {@code DELETE} removes them, {@code GET /contacts} lists the voters
 * that have one. Each answers the voter (the list of them) as the voter search does.
 */
final class ContactRoutes {
    private static final Pattern MOBILE = Pattern.compile("^[6-9][0-9]{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Store store;

    ContactRoutes(Store store, Map<String, StandInServer.Handler> routes) {
        this.store = store;
        routes.put("PUT /voters/{id}/contact", this::update);
        routes.put("DELETE /voters/{id}/contact", r -> StandInServer.Response.ok(setContact(r, "", "")));
        routes.put("GET /contacts", this::contacts);
    }

    /** {email, mobile}: 400 error_phone or error_email for a malformed one, error_required when both are blank. */
    private StandInServer.Response update(StandInServer.Request r) {
        JsonObject b = r.json();
        String email = text(b, "email");
        String mobile = text(b, "mobile");
        if (email.isEmpty() && mobile.isEmpty()) throw ApiException.validation("error_required");
        if (!mobile.isEmpty() && !MOBILE.matcher(mobile).matches()) throw ApiException.validation("error_phone");
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) throw ApiException.validation("error_email");
        return StandInServer.Response.ok(setContact(r, email, mobile));
    }

    private JsonObject setContact(StandInServer.Request r, String email, String mobile) {
        Store.User u = store.authenticate(r.bearer());
        String voterId = r.path().split("/")[2];
        synchronized (store) {
            for (JsonObject v : store.assignedVoters(u)) {
                if (v.get("id").getAsString().equals(voterId)) {
                    v.addProperty("email", email);
                    v.addProperty("mobile", mobile);
                    return v.deepCopy();
                }
            }
        }
        throw ApiException.notFound();
    }

    private StandInServer.Response contacts(StandInServer.Request r) {
        Store.User u = store.authenticate(r.bearer());
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject v : store.assignedVoters(u)) {
                if (!v.get("mobile").getAsString().isEmpty() || !v.get("email").getAsString().isEmpty()) out.add(v.deepCopy());
            }
        }
        return StandInServer.Response.ok(out);
    }

    private static String text(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }
}
