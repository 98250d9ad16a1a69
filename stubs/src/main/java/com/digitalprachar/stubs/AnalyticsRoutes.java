// Stand-in for the app's backend server, which cannot be had: the analytics of the user's voter lists.
package com.digitalprachar.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** GET /rolls (the lists to analyse) and GET /rolls/stats (their voters counted from the seed). */
final class AnalyticsRoutes {
    private AnalyticsRoutes() {
    }

    static void register(Map<String, StandInServer.Handler> routes, Store store) {
        routes.put("GET /rolls", r -> StandInServer.Response.ok(store.assignedRolls(store.authenticate(r.bearer()))));
        routes.put("GET /rolls/stats", r -> StandInServer.Response.ok(stats(store, store.authenticate(r.bearer()), r.query("rollIds"))));
    }

    /**
     * {totalVoters, male, female, other, lists:[{id, name, voters}]} of the rolls in rollIds (comma separated; absent or
     * empty = all assigned rolls), counted from their seeded voters. 404 NOT_FOUND for a roll not assigned.
     */
    static JsonObject stats(Store store, Store.User u, String rollIds) {
        List<String> ids = new ArrayList<>();
        if (rollIds == null || rollIds.isBlank()) {
            for (JsonElement roll : store.assignedRolls(u)) ids.add(roll.getAsJsonObject().get("id").getAsString());
        } else {
            for (String id : rollIds.split(",")) {
                if (!id.isBlank() && !ids.contains(id.trim())) ids.add(id.trim());
            }
        }
        int male = 0, female = 0, other = 0;
        JsonArray lists = new JsonArray();
        for (String id : ids) {
            List<JsonObject> voters = store.voters(u, id);
            for (JsonObject v : voters) {
                String gender = v.has("gender") ? v.get("gender").getAsString() : "";
                if (gender.equals("Male")) male++;
                else if (gender.equals("Female")) female++;
                else other++;
            }
            JsonObject list = new JsonObject();
            list.addProperty("id", id);
            list.addProperty("name", store.roll(u, id).get("name").getAsString());
            list.addProperty("voters", voters.size());
            lists.add(list);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalVoters", male + female + other);
        out.addProperty("male", male);
        out.addProperty("female", female);
        out.addProperty("other", other);
        out.add("lists", lists);
        return out;
    }
}
