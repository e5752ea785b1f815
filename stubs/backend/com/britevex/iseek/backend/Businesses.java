package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's endpoints for businesses: search, results, details, ratings, reviews,
 * photos and feedback. The businesses come from data.json's "businesses" (in the app's Restaurant
 * form, plus the merchant_id that owns each); the review titles per sub-category from
 * "business_review_titles". Ratings, reviews, rewards and photos are kept in memory, and a
 * business is always answered with the averages of the ratings it has received. The reward for
 * rating and reviewing a business goes into the user's iSeek Money (Payments.credit).
 */
class Businesses {

    static final Map<String, JsonObject> businesses = new LinkedHashMap<>();
    private static final Map<String, JsonObject> titles = new LinkedHashMap<>();
    /** Per business id, each user's last rating as {quality, variety, money}. */
    private static final Map<String, Map<String, int[]>> ratings = new HashMap<>();
    /** Per business id, its reviews in the app's CommentDetailsPojo form, newest first. */
    private static final Map<String, List<JsonObject>> reviews = new HashMap<>();
    /** "user_id/entity_id" pairs already rewarded. */
    private static final Set<String> rewarded = new HashSet<>();
    /** Uploaded photos by file name. */
    static final Map<String, byte[]> images = new HashMap<>();

    static void register(Backend backend) {
        businesses.clear();
        titles.clear();
        for (JsonElement business : backend.data.getAsJsonArray("businesses")) {
            businesses.put(Backend.text(business.getAsJsonObject(), "rid"), business.getAsJsonObject());
        }
        for (JsonElement title : backend.data.getAsJsonArray("business_review_titles")) {
            titles.put(Backend.text(title.getAsJsonObject(), "sub_cat").toLowerCase(Locale.ROOT), title.getAsJsonObject());
        }

        backend.on("AutoSuggestResultsV30", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            return Backend.listed("autosuggest_data", search(Backend.text(body, "search_text"), Backend.text(body, "city")));
        });

        backend.on("GetSearchResults", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            return Backend.listed("search_data", search(Backend.text(body, "search_text"), Backend.text(body, "search_location")));
        });

        backend.on("GetEntityDetails", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject business = businesses.get(Backend.text(body, "entity_id"));
            List<JsonObject> list = new ArrayList<>();
            if (business != null) {
                list.add(withRatings(business));
            }
            return Backend.listed("entity_data", list);
        });

        backend.on("GetEntityOffer", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            String id = Backend.text(body, "entity_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject offer : Offers.offers) {
                if (Backend.text(offer, "entity_id").equals(id) && !expired(offer)) {
                    list.add(offer);
                }
            }
            return Backend.listed("entityoffer_data", list);
        });

        backend.on("GetMerchantIdForTheEntity", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject business = businesses.get(Backend.text(body, "entity_id"));
            if (business == null || Backend.text(business, "merchant_id").isEmpty()) {
                return Backend.answer("failure", "Data not found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.addProperty("merchant_id", Backend.text(business, "merchant_id"));
            return answer;
        });

        backend.on("GetUserCommentsAndReply", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            return Backend.listed("comments_data", reviews.getOrDefault(Backend.text(body, "entity_id"), new ArrayList<>()));
        });

        backend.on("AddEntityComments", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String id = Backend.text(body, "entity_id");
            if (!businesses.containsKey(id)) {
                return Backend.answer("failure", "Data not found");
            }
            if (Backend.text(body, "entity_comment").isEmpty()) {
                return Backend.answer("failure", "Please add some review");
            }
            addReview(user, id, Backend.text(body, "entity_comment"));
            return withEligibility(Backend.answer("success", "Thanks for Review. Your Review is added"), user, id);
        });

        backend.on("AddRatings", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String id = Backend.text(body, "restaurant_id");
            if (!businesses.containsKey(id)) {
                return Backend.answer("failure", "Data not found");
            }
            int[] stars = stars(body);
            if (stars == null) {
                return Backend.answer("failure", "Please give all 3 ratings");
            }
            ratings.computeIfAbsent(id, k -> new HashMap<>()).put(Backend.text(user, "user_id"), stars);
            return withEligibility(Backend.answer("success", "Thanks for Rating. Your Rating is added"), user, id);
        });

        backend.on("AddUserFeedback", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String id = Backend.text(body, "entity_id");
            if ("true".equals(Backend.text(body, "rating_added")) && "true".equals(Backend.text(body, "review_added"))
                    && businesses.containsKey(id) && rewarded.add(Backend.text(user, "user_id") + "/" + id)) {
                Payments.credit(Backend.text(user, "user_id"), "Reward", Payments.reviewReward,
                        "For your rating and review of " + Backend.text(businesses.get(id), "rname"));
                return Backend.answer("success", "Reward added successfully");
            }
            return Backend.answer("failure", "Reward addition failed");
        });

        backend.on("UploadImage", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(Backend.text(body, "image_data"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return Backend.answer("failure", "Please select an image");
            }
            String name = "image/" + Backend.text(user, "user_id") + "_" + (images.size() + 1) + ".png";
            images.put(name, image);
            user.addProperty("img_url", name);
            JsonObject answer = Backend.answer("success", "image uploaded successfully");
            answer.addProperty("image_file_name", name);
            return answer;
        });
    }

    /** The businesses whose name, category or sub-category hold every word of the text, in the place given. */
    private static List<JsonObject> search(String text, String place) {
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        String where = place.split(",")[0].trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        if (text.trim().isEmpty() || where.isEmpty()) {
            return list;
        }
        for (JsonObject business : businesses.values()) {
            String about = (Backend.text(business, "rname") + " " + Backend.text(business, "category") + " "
                    + Backend.text(business, "sub_category1")).toLowerCase(Locale.ROOT);
            boolean all = Backend.text(business, "rlocation").toLowerCase(Locale.ROOT).contains(where);
            for (String word : words) {
                all &= about.contains(word);
            }
            if (all) {
                list.add(withRatings(business));
            }
        }
        return list;
    }

    /** The business with its review titles and the averages of its ratings. */
    private static JsonObject withRatings(JsonObject business) {
        JsonObject answer = business.deepCopy();
        JsonObject title = title(Backend.text(business, "sub_category1"));
        for (String key : new String[]{"qreview_text", "vreview_text", "mreview_text"}) {
            answer.addProperty(key, Backend.text(title, key));
        }
        Map<String, int[]> given = ratings.getOrDefault(Backend.text(business, "rid"), new HashMap<>());
        float[] sums = new float[3];
        for (int[] stars : given.values()) {
            for (int i = 0; i < 3; i++) {
                sums[i] += stars[i];
            }
        }
        int count = given.size();
        float q = count == 0 ? 0 : round(sums[0] / count);
        float v = count == 0 ? 0 : round(sums[1] / count);
        float m = count == 0 ? 0 : round(sums[2] / count);
        answer.addProperty("qreview", q);
        answer.addProperty("vreview", v);
        answer.addProperty("mreview", m);
        answer.addProperty("rreview", count == 0 ? 0 : round((sums[0] + sums[1] + sums[2]) / (3f * count)));
        answer.addProperty("rreviewedby", count);
        return answer;
    }

    private static JsonObject title(String subcategory) {
        JsonObject title = titles.get(subcategory.toLowerCase(Locale.ROOT));
        if (title == null) {
            title = new JsonObject();
            title.addProperty("sub_cat", subcategory);
            title.addProperty("sub_cat_id", "");
            title.addProperty("qreview_text", "Quality");
            title.addProperty("vreview_text", "Variety");
            title.addProperty("mreview_text", "Value for money");
        }
        return title;
    }

    private static float round(float value) {
        return Math.round(value * 10) / 10f;
    }

    /** The three star counts of the request, or null unless each is a whole number from 1 to 5. */
    private static int[] stars(JsonObject body) {
        int[] stars = new int[3];
        String[] keys = {"numberofstars_quality", "numberofstars_variety", "numberofstars_money"};
        for (int i = 0; i < 3; i++) {
            try {
                stars[i] = Integer.parseInt(Backend.text(body, keys[i]));
            } catch (NumberFormatException e) {
                return null;
            }
            if (stars[i] < 1 || stars[i] > 5) {
                return null;
            }
        }
        return stars;
    }

    private static void addReview(JsonObject user, String id, String text) {
        JsonObject review = new JsonObject();
        review.addProperty("user_id", Backend.text(user, "user_id"));
        review.addProperty("user_name", Backend.text(user, "full_name"));
        review.addProperty("entity_comment", text);
        review.addProperty("entity_name", Backend.text(businesses.get(id), "rname"));
        review.addProperty("comments_time", Instant.now().toString());
        review.addProperty("merchant_reply_id", "");
        review.addProperty("merchant_name", "");
        review.addProperty("merchant_reply", "");
        review.addProperty("merchant_reply_time", "");
        reviews.computeIfAbsent(id, k -> new ArrayList<>()).add(0, review);
    }

    /** Adds whether this user may still earn the reward for rating and reviewing this business. */
    private static JsonObject withEligibility(JsonObject answer, JsonObject user, String id) {
        answer.addProperty("eligible_for_coin", String.valueOf(!rewarded.contains(Backend.text(user, "user_id") + "/" + id)));
        return answer;
    }

    private static boolean expired(JsonObject offer) {
        try {
            return Instant.parse(Backend.text(offer, "expiry_date")).isBefore(Instant.now());
        } catch (RuntimeException e) {
            return false;
        }
    }
}
