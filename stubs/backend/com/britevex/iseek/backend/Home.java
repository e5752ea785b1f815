package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in backend's endpoints for the home screen: categories, posted seeks, device tokens. */
public class Home {

    /** A seek posted from the home screen; the Seeks area lists them. */
    public static class Seek {
        public String id, userId, text, location, resultTime, postedAt, status = "0";
    }

    public static final List<Seek> seeks = new CopyOnWriteArrayList<>();
    static final Map<String, String> deviceTokens = new HashMap<>();

    static void register(Backend backend) {
        JsonArray categories = backend.data.getAsJsonArray("home_categories");

        backend.on("GetMainCategory", (body, query) -> {
            if (Backend.text(body, "user_id").isEmpty()) {
                return Backend.answer("failure", "Please login to use further");
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : categories) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.remove("subcategories");
                list.add(category);
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("maincategory_data", list);
            return answer;
        });

        backend.on("GetFirstSubCategory", (body, query) -> {
            if (Backend.text(body, "user_id").isEmpty()) {
                return Backend.answer("failure", "Please login to use further");
            }
            for (JsonElement element : categories) {
                JsonObject category = element.getAsJsonObject();
                if (Backend.text(category, "category_id").equals(Backend.text(body, "main_category_id"))) {
                    JsonObject answer = Backend.answer("success", "Data found");
                    answer.add("subcategory_data", category.getAsJsonArray("subcategories"));
                    return answer;
                }
            }
            return Backend.answer("failure", "Data not found");
        });

        backend.on("UserSearchRequest", (body, query) -> {
            String user = Backend.text(body, "user_id");
            String text = Backend.text(body, "search_text").trim();
            if (user.isEmpty()) {
                return Backend.answer("failure", "Please login to use further");
            }
            if (!isCategory(categories, text) || Backend.text(body, "search_location").trim().isEmpty()) {
                return Backend.answer("failure", "Invalid searchtext");
            }
            Seek seek = new Seek();
            seek.id = String.valueOf(seeks.size() + 1);
            seek.userId = user;
            seek.text = text;
            seek.location = Backend.text(body, "search_location").trim();
            seek.resultTime = Backend.text(body, "search_resultTime");
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            seek.postedAt = utc.format(new Date());
            seeks.add(seek);
            return Backend.answer("success", "valid searchtext");
        });

        backend.on("AddUserGCMDeviceidV29", (body, query) -> {
            String user = Backend.text(body, "user_id");
            String token = Backend.text(body, "gcm_device_id");
            if (user.isEmpty()) {
                return Backend.answer("failure", "Please login to use further");
            }
            if (token.isEmpty()) {
                return Backend.answer("failure", "Invalid device id");
            }
            deviceTokens.put(user, token);
            return Backend.answer("success", "Device id updated");
        });
    }

    /** A seek must name one of the categories or subcategories, whatever the case. */
    private static boolean isCategory(JsonArray categories, String text) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (Backend.text(category, "category_name").equalsIgnoreCase(text)) {
                return true;
            }
            for (JsonElement sub : category.getAsJsonArray("subcategories")) {
                if (Backend.text(sub.getAsJsonObject(), "category_name").equalsIgnoreCase(text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
