/*
 * Keeps every alert of a signed-in user in one process-wide list, and builds that user's
 * notification history by running each of their alerts through SlotService.sessions on its PIN
 * code or district and date. Only sessions whose minimum age equals the alert's age group are
 * kept, and none at all gives a failure answer.
 */
package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in backend's endpoints for vaccine slot alerts: a request by PIN code or district is
 * stored for the user, and the notification history lists the centres with sessions that match it.
 */
class Vaccines {

    /** The alert requests, each with the user_id and the pincode or district_id, date and age group. */
    static final List<JsonObject> alerts = new ArrayList<>();

    static void register(Backend backend) {
        backend.on("notifyUserVaccineAvailabilityByPin", (body, query) -> alert(body));
        backend.on("notifyUserVaccineAvailabilityByDistrict", (body, query) -> alert(body));
        backend.on("getNotificationDetails", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            SlotService slots = new SlotService(backend.data);
            JsonArray centers = new JsonArray();
            for (JsonObject alert : alerts) {
                if (!Backend.text(alert, "user_id").equals(Backend.text(body, "user_id"))) {
                    continue;
                }
                String key = alert.has("pincode") ? "pincode" : "district_id";
                for (JsonElement element : slots.sessions(Backend.text(alert, "appointment_date"),
                        centre -> centre.get(key).getAsString().equals(Backend.text(alert, key)))) {
                    JsonObject session = element.getAsJsonObject();
                    if (session.get("min_age_limit").getAsString().equals(Backend.text(alert, "age_group"))) {
                        JsonObject center = new JsonObject();
                        center.add("center_name", session.get("name"));
                        center.add("district_name", session.get("district_name"));
                        center.add("available_capacity", session.get("available_capacity"));
                        center.add("age_group", session.get("min_age_limit"));
                        center.add("vaccine_name", session.get("vaccine"));
                        center.add("date", session.get("date"));
                        center.add("slots", session.get("slots"));
                        centers.add(center);
                    }
                }
            }
            if (centers.size() == 0) {
                return Backend.answer("failure", "No data found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("centers", centers);
            return answer;
        });
    }

    private static JsonObject alert(JsonObject body) {
        if (Accounts.signedIn(body) == null) {
            return Backend.unauthorized();
        }
        alerts.add(body);
        return Backend.answer("success", "We will notify you when slots open");
    }
}
