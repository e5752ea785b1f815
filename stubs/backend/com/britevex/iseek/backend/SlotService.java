/*
 * Answers the slot service's GET paths from data.json's centres: states and a state's districts
 * are the distinct id and name pairs of the matching centres in first-seen order, and both session
 * searches flatten each matching centre's sessions on the given date into entries that carry the
 * centre's own fields too. A path it does not know gets an empty object with status 404.
 */
package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the public vaccine slot service that the vaccine form asks, an outside server that
 * can't be had: states, their districts, and the sessions of the centres in data.json's
 * "vaccine_centres" found by PIN code or district for a date.
 */
class SlotService implements HttpHandler {

    private final JsonArray centres;

    SlotService(JsonObject data) {
        centres = data.getAsJsonArray("vaccine_centres");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/slots/".length());
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
        JsonObject answer = new JsonObject();
        if (path.equals("states")) {
            answer.add("states", distinct("state_id", "state_name", centre -> true));
        } else if (path.startsWith("districts/")) {
            String stateId = path.substring("districts/".length());
            answer.add("districts", distinct("district_id", "district_name",
                    centre -> centre.get("state_id").getAsString().equals(stateId)));
        } else if (path.equals("sessions/findByPin")) {
            answer.add("sessions", sessions(query.get("date"),
                    centre -> centre.get("pincode").getAsString().equals(query.get("pincode"))));
        } else if (path.equals("sessions/findByDistrict")) {
            answer.add("sessions", sessions(query.get("date"),
                    centre -> centre.get("district_id").getAsString().equals(query.get("district_id"))));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.size() == 0 ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonArray distinct(String id, String name, Predicate<JsonObject> filter) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement element : centres) {
            JsonObject centre = element.getAsJsonObject();
            if (filter.test(centre)) {
                JsonObject entry = new JsonObject();
                entry.add(id, centre.get(id));
                entry.add(name, centre.get(name));
                found.put(centre.get(id).getAsString(), entry);
            }
        }
        JsonArray list = new JsonArray();
        found.values().forEach(list::add);
        return list;
    }

    /** Each session of the matching centres on the date, with its centre's details. */
    JsonArray sessions(String date, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement element : centres) {
            JsonObject centre = element.getAsJsonObject();
            if (!filter.test(centre)) {
                continue;
            }
            for (JsonElement sessionElement : centre.getAsJsonArray("sessions")) {
                JsonObject session = sessionElement.getAsJsonObject();
                if (!session.get("date").getAsString().equals(date)) {
                    continue;
                }
                JsonObject entry = new JsonObject();
                for (Map.Entry<String, JsonElement> field : centre.entrySet()) {
                    if (!field.getKey().equals("sessions")) {
                        entry.add(field.getKey(), field.getValue());
                    }
                }
                for (Map.Entry<String, JsonElement> field : session.entrySet()) {
                    entry.add(field.getKey(), field.getValue());
                }
                list.add(entry);
            }
        }
        return list;
    }
}
