// Stand-in for the app's backend server, which cannot be had: the anonymous sentiment survey of each account.
package com.digitalprachar.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The survey routes: an account turns its survey on, starts rounds, and its workers send scores from -10 to 10 that
 * are linked to no voter. A round's results (average, negative/neutral/positive split, count per score) are given only
 * once it has its minimum number of responses. A submission id counts once. Seeded from {@code "surveys"} in the seed
 * file, by user id.
 */
final class SurveyRoutes {
    private static final Pattern SUBMISSION_ID = Pattern.compile("^[A-Za-z0-9_-]{16,128}$");

    /** One round: its id (24 hex digits), number and the scores received. */
    static final class Round {
        final String id;
        final int number;
        final List<Integer> scores = new ArrayList<>();

        Round(String id, int number) {
            this.id = id;
            this.number = number;
        }
    }

    /** An account's survey. */
    static final class Survey {
        boolean enabled;
        int minimumResponses = 5;
        String currentRoundId;
        final List<Round> rounds = new ArrayList<>();
        final Set<String> submissionIds = new HashSet<>();
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Survey> surveys = new HashMap<>();
    /** Set by a test: submissions are answered 503 (the server cannot take them now). */
    volatile boolean refusing;

    SurveyRoutes(Store store, Path seedFile, Map<String, StandInServer.Handler> routes) {
        this.store = store;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seeded = seed.has("surveys") ? seed.getAsJsonObject("surveys") : new JsonObject();
        for (String userId : seeded.keySet()) {
            JsonObject src = seeded.getAsJsonObject(userId);
            Survey s = new Survey();
            s.enabled = src.has("enabled") && src.get("enabled").getAsBoolean();
            if (src.has("minimumResponses")) s.minimumResponses = src.get("minimumResponses").getAsInt();
            for (JsonElement e : src.has("rounds") ? src.getAsJsonArray("rounds") : new JsonArray()) {
                JsonObject r = e.getAsJsonObject();
                Round round = new Round(newId(), s.rounds.size() + 1);
                for (JsonElement score : r.getAsJsonArray("scores")) round.scores.add(score.getAsInt());
                s.rounds.add(round);
            }
            surveys.put(userId, s);
        }
        routes.put("GET /surveys", r -> StandInServer.Response.ok(state(survey(r))));
        routes.put("PUT /surveys/settings", this::settings);
        routes.put("POST /surveys/rounds", this::newRound);
        routes.put("POST /surveys/submissions", this::submit);
    }

    private synchronized Survey survey(StandInServer.Request r) {
        return surveys.computeIfAbsent(store.authenticate(r.bearer()).id, id -> new Survey());
    }

    /** {enabled}: turning the survey on starts a round when none is open. */
    private StandInServer.Response settings(StandInServer.Request r) {
        Survey s = survey(r);
        JsonElement enabled = r.json().get("enabled");
        if (enabled == null || !enabled.isJsonPrimitive() || !enabled.getAsJsonPrimitive().isBoolean()) {
            throw ApiException.validation("error_required");
        }
        synchronized (this) {
            s.enabled = enabled.getAsBoolean();
            if (s.enabled && s.currentRoundId == null) startRound(s);
            return StandInServer.Response.ok(state(s));
        }
    }

    /** A new round: the open one becomes history. 409 while the survey is off. */
    private StandInServer.Response newRound(StandInServer.Request r) {
        Survey s = survey(r);
        synchronized (this) {
            if (!s.enabled) throw new ApiException(409, "survey_disabled", "SURVEY_DISABLED");
            startRound(s);
            return StandInServer.Response.ok(state(s));
        }
    }

    /** {roundId, score, submissionId}: the score counts in the open round; a submission id already seen counts no more. */
    private StandInServer.Response submit(StandInServer.Request r) {
        Survey s = survey(r);
        JsonObject b = r.json();
        if (refusing) throw new ApiException(503, "survey_not_deployed", "SURVEY_UNAVAILABLE");
        JsonElement score = b.get("score");
        String roundId = b.has("roundId") && b.get("roundId").isJsonPrimitive() ? b.get("roundId").getAsString() : null;
        String submissionId = b.has("submissionId") && b.get("submissionId").isJsonPrimitive() ? b.get("submissionId").getAsString() : null;
        if (score == null || !score.isJsonPrimitive() || !score.getAsJsonPrimitive().isNumber()
                || score.getAsDouble() != Math.rint(score.getAsDouble()) || Math.abs(score.getAsDouble()) > 10) {
            throw ApiException.validation("Score must be a whole number from -10 to 10");
        }
        if (submissionId == null || !SUBMISSION_ID.matcher(submissionId).matches()) throw ApiException.validation("Invalid submission id");
        synchronized (this) {
            if (s.submissionIds.contains(submissionId)) return StandInServer.Response.ok(state(s));
            if (!s.enabled) throw new ApiException(409, "survey_disabled", "SURVEY_DISABLED");
            if (roundId == null || !roundId.equals(s.currentRoundId)) throw new ApiException(409, "This survey round is closed", "ROUND_CLOSED");
            round(s, roundId).scores.add(score.getAsInt());
            s.submissionIds.add(submissionId);
            return StandInServer.Response.ok(state(s));
        }
    }

    private void startRound(Survey s) {
        Round round = new Round(newId(), s.rounds.size() + 1);
        s.rounds.add(round);
        s.currentRoundId = round.id;
    }

    private static Round round(Survey s, String id) {
        for (Round round : s.rounds) {
            if (round.id.equals(id)) return round;
        }
        throw ApiException.notFound();
    }

    private String newId() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** {enabled, minimumResponses, currentRoundId, rounds:[{id, number, responses, results}]}; results null below the minimum. */
    private synchronized JsonObject state(Survey s) {
        JsonArray rounds = new JsonArray();
        for (Round round : s.rounds) {
            JsonObject o = new JsonObject();
            o.addProperty("id", round.id);
            o.addProperty("number", round.number);
            o.addProperty("responses", round.scores.size());
            o.add("results", round.scores.size() < s.minimumResponses || round.scores.isEmpty() ? JsonNull.INSTANCE : results(round.scores));
            rounds.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("enabled", s.enabled);
        o.addProperty("minimumResponses", s.minimumResponses);
        o.addProperty("currentRoundId", s.currentRoundId);
        o.add("rounds", rounds);
        return o;
    }

    /** The average (one decimal), how many scores are below, at and above 0, and the count of each score given. */
    private static JsonObject results(List<Integer> scores) {
        int negative = 0, neutral = 0, positive = 0, sum = 0;
        Map<Integer, Integer> counts = new TreeMap<>();
        for (int score : scores) {
            sum += score;
            if (score < 0) negative++;
            else if (score == 0) neutral++;
            else positive++;
            counts.merge(score, 1, Integer::sum);
        }
        JsonObject o = new JsonObject();
        o.addProperty("average", Math.round(sum * 10.0 / scores.size()) / 10.0);
        o.addProperty("negative", negative);
        o.addProperty("neutral", neutral);
        o.addProperty("positive", positive);
        JsonObject byScore = new JsonObject();
        counts.forEach((score, count) -> byScore.addProperty(String.valueOf(score), count));
        o.add("scores", byScore);
        return o;
    }
}
