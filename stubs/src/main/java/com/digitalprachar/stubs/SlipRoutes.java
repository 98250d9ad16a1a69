// Stand-in for the app's backend server, which cannot be had: a voter of an assigned roll and its slip's share state.
package com.digitalprachar.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * {@code GET /voters/{id}}: a voter of one of the user's rolls. {@code PUT /voters/{id}/slip {shared}}: marks its
 * slip shared (now) or not; 409 CONFLICT when the slip is blocked, or already is as asked (changed meanwhile).
 */
final class SlipRoutes {
    private SlipRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("GET /voters/{id}", r -> StandInServer.Response.ok(store.voter(store.authenticate(r.bearer()), id(r))));
        routes.put("PUT /voters/{id}/slip", r -> {
            Store.User u = store.authenticate(r.bearer());
            JsonElement shared = r.json().get("shared");
            if (shared == null || !shared.isJsonPrimitive() || !shared.getAsJsonPrimitive().isBoolean()) {
                throw ApiException.validation("error_required");
            }
            return StandInServer.Response.ok(store.setSlipShared(u, id(r), shared.getAsBoolean()));
        });
    }

    private static String id(StandInServer.Request r) {
        return r.path().split("/")[2];
    }

    /** Sets a voter's slip state: shared now, or not shared (time 0). The voter is changed in place. */
    static JsonObject share(JsonObject voter, boolean shared) {
        if (voter.get("slipBlocked").getAsBoolean() || voter.get("slipShared").getAsBoolean() == shared) {
            throw new ApiException(409, "slip_conflict", "CONFLICT");
        }
        voter.addProperty("slipShared", shared);
        voter.addProperty("slipSharedAt", shared ? System.currentTimeMillis() : 0L);
        return voter.deepCopy();
    }
}
