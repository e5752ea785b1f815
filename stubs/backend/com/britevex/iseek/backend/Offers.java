package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in backend's endpoints for offers and promotions. Both come from data.json's "offers":
 * each names its business (entity_id), the city it runs in and its main_category; a promotion is
 * one whose promo_code is "onlypromo", as the app tells them apart. An offer past its expiry_date
 * is no more available.
 */
class Offers {

    /** The offers and promotions of data.json's "offers", in its order. */
    static final List<JsonObject> offers = new ArrayList<>();

    static void register(Backend backend) {
        offers.clear();
        for (JsonElement offer : backend.data.getAsJsonArray("offers")) {
            offers.add(offer.getAsJsonObject());
        }
        backend.on("GetOffers", (body, query) -> list(body, false, "offers_data"));
        backend.on("GetOnlypromos", (body, query) -> list(body, true, "data"));
        backend.on("GetOfferDetails", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject offer = byNotification(Backend.text(body, "notification_details_id"));
            if (offer == null) {
                return Backend.answer("failure", "offer is not available");
            }
            if (!live(offer)) {
                return Backend.answer("failure", "offer is no more available");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            for (String key : offer.keySet()) {
                answer.add(key, offer.get(key));
            }
            return answer;
        });
    }

    static boolean isPromo(JsonObject offer) {
        return Backend.text(offer, "promo_code").equalsIgnoreCase("onlypromo");
    }

    /** Whether the offer has not expired yet. */
    static boolean live(JsonObject offer) {
        return Instant.parse(Backend.text(offer, "expiry_date")).isAfter(Instant.now());
    }

    private static JsonObject byNotification(String id) {
        for (JsonObject offer : offers) {
            if (Backend.text(offer, "notification_details_id").equals(id)) {
                return offer;
            }
        }
        return null;
    }

    /**
     * The signed-in user's live offers (or promotions) in the user's place, narrowed to the
     * main_category and the business (entity_id) when the request names them.
     */
    private static JsonObject list(JsonObject body, boolean promos, String key) {
        JsonObject user = Accounts.signedIn(body);
        if (user == null) {
            return Backend.unauthorized();
        }
        String place = Backend.text(user, "user_location").toLowerCase();
        String category = Backend.text(body, "main_category");
        String entity = Backend.text(body, "entity_id");
        JsonArray found = new JsonArray();
        for (JsonObject offer : offers) {
            if (isPromo(offer) == promos && live(offer)
                    && (place.isEmpty() || place.contains(Backend.text(offer, "city").toLowerCase()))
                    && (category.isEmpty() || Backend.text(offer, "main_category").equalsIgnoreCase(category))
                    && (entity.isEmpty() || Backend.text(offer, "entity_id").equals(entity))) {
                found.add(offer);
            }
        }
        return Backend.listed(key, found);
    }
}
