package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The stand-in backend's endpoints for surveys and contests: matches, predictions, results, election poll.
 * Matches (with their results, when played), the earlier IPL/FIFA predictions and the poll votes come from
 * data.json's "contests"; the world cup predictions users make are kept here. A match's status: "0" open,
 * "1" in progress, "3" result known, "2" contest scored, "4" cancelled.
 */
class Contests {

    /** The world cup predictions by user_id, then by match_id. */
    static final Map<String, Map<String, JsonObject>> wcPredictions = new HashMap<>();

    private static final Map<String, String> participation = new HashMap<>();

    static {
        String[] names = {"all", "ipl", "fifa", "worldcup", "election", "fifa and ipl", "ipl and worldcup",
                "fifa and worldcup", "fifa and election", "worldcup and election", "ipl and election",
                "worldcup, fifa and election", "fifa, ipl and election", "worldcup, ipl and election",
                "fifa, ipl and worldcup"};
        for (String name : names) {
            Set<String> key = new TreeSet<>();
            for (String part : name.replace(" and ", ", ").split(", ")) {
                key.add(part);
            }
            participation.put(name.equals("all") ? "election,fifa,ipl,worldcup" : String.join(",", key),
                    "user predicted " + name);
        }
    }

    static void register(Backend backend) {
        JsonObject data = backend.data.getAsJsonObject("contests");

        backend.on("GetUsersParticipant", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String mobile = Backend.text(user, "user_mobile");
            Set<String> taken = new TreeSet<>();
            if (!wcPredictions.getOrDefault(Backend.text(user, "user_id"), new HashMap<>()).isEmpty()) {
                taken.add("worldcup");
            }
            if (!byMobile(data.getAsJsonArray("ipl_predictions"), mobile).isEmpty()) {
                taken.add("ipl");
            }
            if (!byMobile(data.getAsJsonArray("fifa_predictions"), mobile).isEmpty()) {
                taken.add("fifa");
            }
            if (!byMobile(data.getAsJsonArray("poll"), mobile).isEmpty()) {
                taken.add("election");
            }
            return Backend.answer("success", taken.isEmpty() ? "not predicted" : participation.get(String.join(",", taken)));
        });

        backend.on("GetWorldCupMatches", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonArray matches = new JsonArray();
            for (JsonElement match : data.getAsJsonArray("wc_matches")) {
                matches.add(match.deepCopy());
            }
            JsonObject answer = Backend.answer("success", matches.size() == 0 ? "Data not found" : "Data found");
            answer.add("wcmatch_data", matches);
            return answer;
        });

        backend.on("AddUserWCPrediction", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject match = find(data.getAsJsonArray("wc_matches"), "match_id", Backend.text(body, "match_id"));
            if (match == null) {
                return Backend.answer("failure", "Match not found");
            }
            if (!Backend.text(match, "status").equals("0")) {
                return Backend.answer("success", "World Cup prediction time is finished");
            }
            JsonObject prediction = new JsonObject();
            prediction.addProperty("match_id", Backend.text(match, "match_id"));
            prediction.addProperty("toss_winner", Backend.text(body, "toss_winner"));
            prediction.addProperty("match_winner", Backend.text(body, "match_winner"));
            JsonObject old = wcPredictions.computeIfAbsent(Backend.text(user, "user_id"), id -> new LinkedHashMap<>())
                    .put(Backend.text(match, "match_id"), prediction);
            return Backend.answer("success", old == null ? "successfully predicted" : "successfully updated prediction");
        });

        backend.on("GetUserWCPrediction", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject prediction : wcPredictions.getOrDefault(Backend.text(user, "user_id"), new HashMap<>()).values()) {
                JsonObject match = find(data.getAsJsonArray("wc_matches"), "match_id", Backend.text(prediction, "match_id"));
                rows.add(scored(match, Backend.text(prediction, "toss_winner"), Backend.text(prediction, "match_winner")));
            }
            return list(rows, "wc_data");
        });

        backend.on("GetUserIplPrediction", (body, query) -> iplRows(data, body, "2018"));
        backend.on("GetMatchDetails", (body, query) -> iplRows(data, body, "2019"));

        backend.on("GetUserFifaPrediction", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject prediction : byMobile(data.getAsJsonArray("fifa_predictions"), Backend.text(user, "user_mobile")).values()) {
                JsonObject row = find(data.getAsJsonArray("fifa_matches"), "fifa_match_id", Backend.text(prediction, "fifa_match_id")).deepCopy();
                String winner = Backend.text(prediction, "match_winner");
                String goals = Backend.text(prediction, "number_of_goals");
                row.addProperty("user_pred_wining_team", winner);
                row.addProperty("user_pred_total_number_of_goals", goals);
                row.addProperty("is_user_won", winner.equalsIgnoreCase(Backend.text(row, "wining_team_name"))
                        && goals.equals(Backend.text(row, "total_number_of_goals")) ? "yes" : "no");
                rows.add(row);
            }
            return list(rows, "fifaprediction_data");
        });

        backend.on("GetUserVotingDetails", (body, query) -> {
            Map<String, JsonObject> votes = byMobile(data.getAsJsonArray("poll"), query.getOrDefault("user_mobile", ""));
            if (votes.isEmpty()) {
                return Backend.answer("failure", "User not voted");
            }
            JsonObject vote = votes.values().iterator().next();
            JsonObject answer = Backend.answer("success", "Data found");
            for (String key : new String[]{"you_voted_for", "total_seats_for_BJP", "total_seats_for_CONGRESS",
                    "total_seats_for_JDS", "total_seats_for_OTHERS"}) {
                answer.addProperty(key, Backend.text(vote, key));
            }
            return answer;
        });
    }

    private static JsonObject iplRows(JsonObject data, JsonObject body, String year) {
        JsonObject user = Accounts.signedIn(body);
        if (user == null) {
            return Backend.unauthorized();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject prediction : byMobile(data.getAsJsonArray("ipl_predictions"), Backend.text(user, "user_mobile")).values()) {
            JsonObject match = find(data.getAsJsonArray("ipl_matches"), "match_id", Backend.text(prediction, "match_id"));
            if (Backend.text(match, "year").equals(year)) {
                rows.add(scored(match, Backend.text(prediction, "toss_winner"), Backend.text(prediction, "match_winner")));
            }
        }
        return list(rows, "ipl_data");
    }

    /** A result row: the match with the user's picks; won when both picks match a scored match's result. */
    private static JsonObject scored(JsonObject match, String toss, String winner) {
        JsonObject row = match.deepCopy();
        row.addProperty("user_pred_toss_wining_team", toss);
        row.addProperty("user_pred_wining_team", winner);
        row.addProperty("is_user_won", Backend.text(match, "status").equals("2")
                && toss.equalsIgnoreCase(Backend.text(match, "toss_won_by"))
                && winner.equalsIgnoreCase(Backend.text(match, "wining_team_name")) ? "yes" : "no");
        return row;
    }

    private static JsonObject list(JsonArray rows, String key) {
        JsonObject answer = Backend.answer("success", rows.size() == 0 ? "Data not found" : "Data found");
        answer.add(key, rows);
        return answer;
    }

    private static Map<String, JsonObject> byMobile(JsonArray list, String mobile) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (!mobile.isEmpty() && Backend.text(item, "user_mobile").equals(mobile)) {
                found.put(String.valueOf(found.size()), item);
            }
        }
        return found;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (Backend.text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
