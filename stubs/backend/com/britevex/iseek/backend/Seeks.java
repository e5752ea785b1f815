package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in backend's endpoints for seeks, notifications and trending. The seeks are the ones
 * the home screen posted (kept by {@link Home}); the announcements come from data.json.
 */
class Seeks {

    static void register(Backend backend) {
        backend.on("GetReports", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray reports = new JsonArray();
            for (Home.Seek seek : Home.seeks) {
                if (seek.userId.equals(Backend.text(body, "user_id"))) {
                    JsonObject report = new JsonObject();
                    report.addProperty("searchtext", seek.text);
                    report.addProperty("searchlocation", seek.location);
                    report.addProperty("resulttime", seek.postedAt.replace(' ', 'T') + "Z");
                    report.addProperty("searchquery_id", seek.id);
                    report.addProperty("searchquery_status", seek.status);
                    reports.add(report);
                }
            }
            return Backend.listed("reports_data", reports);
        });

        backend.on("RetrieveNotification", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            List<Home.Seek> newestFirst = new ArrayList<>(Home.seeks);
            Collections.reverse(newestFirst);
            JsonArray notifications = new JsonArray();
            for (Home.Seek seek : newestFirst) {
                if (!seek.userId.equals(Backend.text(body, "user_id"))) {
                    JsonObject notification = new JsonObject();
                    notification.addProperty("notification_id", seek.id);
                    notification.addProperty("notification_title", seek.text);
                    notification.addProperty("notification_msg", seek.location);
                    notification.addProperty("notification_type", "feedback");
                    notification.addProperty("notification_date", seek.postedAt);
                    notification.addProperty("notification_status", "0");
                    notifications.add(notification);
                }
            }
            return Backend.listed("notification_data", notifications);
        });

        backend.on("ShowTrendingData", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String place = Backend.text(body, "entity_location").trim().toLowerCase(Locale.ROOT);
            Map<String, JsonObject> trends = new LinkedHashMap<>();
            for (Home.Seek seek : Home.seeks) {
                String location = seek.location;
                String lower = location.toLowerCase(Locale.ROOT);
                if (place.isEmpty() || lower.isEmpty() || !(lower.contains(place) || place.contains(lower))) {
                    continue;
                }
                String text = seek.text;
                JsonObject trend = trends.computeIfAbsent(text.toLowerCase(Locale.ROOT), key -> {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("rid", "");
                    entry.addProperty("rname", text);
                    entry.addProperty("sub_category1", text);
                    entry.addProperty("rlocation", location);
                    entry.addProperty("rreviewedby", 0);
                    return entry;
                });
                trend.addProperty("rreviewedby", trend.get("rreviewedby").getAsInt() + 1);
            }
            List<JsonObject> sorted = new ArrayList<>(trends.values());
            sorted.sort((a, b) -> b.get("rreviewedby").getAsInt() - a.get("rreviewedby").getAsInt());
            JsonArray trending = new JsonArray();
            sorted.forEach(trending::add);
            return Backend.listed("trending_data", trending);
        });

        backend.on("GetNotificationList", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String today = LocalDate.now().toString();
            JsonArray announcements = new JsonArray();
            for (JsonElement element : backend.data.getAsJsonArray("announcements")) {
                JsonObject announcement = element.getAsJsonObject();
                if (Backend.text(announcement, "expiry_date").compareTo(today) >= 0) {
                    announcements.add(announcement);
                }
            }
            if (announcements.size() == 0) {
                return Backend.answer("failure", "No data found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("announcement_data", announcements);
            return answer;
        });
    }
}
