package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in backend's endpoints for profile, addresses, password change, support, refer and earn, log out.
 * The profile is the user's entry in {@link Accounts#users}; the PIN change itself is Accounts'
 * forgot-password pair (ForgotPasswordV2, UpdateUserPassword), which the change-PIN screen calls.
 * The profile photo is uploaded through Businesses' UploadImage (one handler for both callers),
 * which keeps the image and names it in the user's img_url.
 */
class Profile {

    /** Each user's addresses by user_id; the location given at sign-up is the first. */
    static final Map<String, List<String>> addresses = new HashMap<>();
    /** The bug reports and feedback sent, each with user_id, type and bug_description. */
    static final List<JsonObject> reports = new ArrayList<>();

    static void register(Backend backend) {
        backend.on("GetUserProfileV27", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.addProperty("full_name", Backend.text(user, "full_name"));
            answer.addProperty("useremail", Backend.text(user, "user_email"));
            answer.addProperty("usermobile", Backend.text(user, "user_mobile"));
            answer.addProperty("userlocation", Backend.text(user, "user_location"));
            answer.addProperty("gender", Backend.text(user, "gender"));
            answer.addProperty("dob", Backend.text(user, "dob"));
            answer.addProperty("reference_code", Backend.text(user, "reference_code"));
            return answer;
        });

        backend.on("UpdateProfileDetailsV27", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String email = Backend.text(body, "user_email");
            JsonObject owner = Accounts.byEmail(email);
            if (owner != null && owner != user) {
                return Backend.answer("failure", "UserEmail exists");
            }
            for (String key : new String[]{"full_name", "user_email", "gender", "dob"}) {
                user.addProperty(key, Backend.text(body, key));
            }
            return Backend.answer("success", "Profile updated successfully");
        });

        backend.on("RetrieveImage", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String photo = Backend.text(user, "img_url");
            JsonObject answer = Backend.answer("success", photo.isEmpty() ? "Data not found" : "Data found");
            answer.addProperty("image_file_name", photo);
            return answer;
        });

        backend.on("GetUserLocation", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            List<String> list = addresses(user);
            if (list.isEmpty()) {
                return Backend.answer("success", "Data not found");
            }
            JsonArray data = new JsonArray();
            for (String location : list) {
                JsonObject item = new JsonObject();
                item.addProperty("location", location);
                data.add(item);
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("location_data", data);
            return answer;
        });

        backend.on("AddUserLocation", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String location = Backend.text(body, "location").trim();
            if (location.isEmpty()) {
                return Backend.answer("failure", "address is not correct");
            }
            List<String> list = addresses(user);
            if (indexOf(list, location) >= 0) {
                return Backend.answer("failure", "Duplicate address");
            }
            list.add(location);
            return Backend.answer("success", "Location added successfully");
        });

        backend.on("DeleteUserLocation", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            List<String> list = addresses(user);
            int index = indexOf(list, Backend.text(body, "location"));
            if (index < 0) {
                return Backend.answer("failure", "Data not found");
            }
            list.remove(index);
            return Backend.answer("success", "Location deleted successfully");
        });

        backend.on("SubmitBugReport", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            if (Backend.text(body, "bug_description").trim().isEmpty()) {
                return Backend.answer("failure", "bug_description is compulsory parameter");
            }
            JsonObject report = new JsonObject();
            for (String key : new String[]{"user_id", "type", "bug_description"}) {
                report.addProperty(key, Backend.text(body, key));
            }
            reports.add(report);
            return Backend.answer("success", "Report submitted successfully");
        });

        backend.on("GetReferCount", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String code = Backend.text(user, "reference_code");
            JsonArray data = new JsonArray();
            for (JsonObject other : Accounts.users.values()) {
                if (Backend.text(other, "referred_by").equalsIgnoreCase(code)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("user_name", Backend.text(other, "full_name"));
                    item.addProperty("user_mobile", Backend.text(other, "user_mobile"));
                    data.add(item);
                }
            }
            if (data.size() == 0) {
                return Backend.answer("failure", "Data not found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("refercount_data", data);
            return answer;
        });

        backend.on("Logout", (body, query) -> {
            JsonObject user = Accounts.users.get(Backend.text(body, "user_id"));
            if (user == null) {
                return Backend.answer("failure", "User does not exist");
            }
            user.addProperty("auth_token", UUID.randomUUID().toString());
            return Backend.answer("success", "You have been successfully logged out");
        });
    }

    private static List<String> addresses(JsonObject user) {
        return addresses.computeIfAbsent(Backend.text(user, "user_id"), id -> {
            List<String> list = new ArrayList<>();
            if (!Backend.text(user, "user_location").isEmpty()) {
                list.add(Backend.text(user, "user_location"));
            }
            return list;
        });
    }

    private static int indexOf(List<String> list, String location) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase(location.trim())) {
                return i;
            }
        }
        return -1;
    }
}
