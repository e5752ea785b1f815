/*
 * Carries a user's feedback on an entity, keyed by user_id, entity_id and auth_token, together
 * with the feedback item, its location and the rating and review added, all as Gson-mapped
 * strings.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class AddFeedBackPojo {
    /**
     * Every field starts as the empty string, so getters return "" rather than null until a setter
     * stores null, and Gson writes an untouched field as an empty value instead of omitting it.
     */
    @SerializedName("user_id")
    private String user_id = "";

    @SerializedName("feedback_item")
    private String feedback_item = "";

    @SerializedName("feedback_location")
    private String feedback_location = "";

    @SerializedName("auth_token")
    private String auth_token = "";

    @SerializedName("entity_id")
    private String entity_id = "";

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getRating_added() {
        return rating_added;
    }

    public void setRating_added(String rating_added) {
        this.rating_added = rating_added;
    }

    public String getReview_added() {
        return review_added;
    }

    public void setReview_added(String review_added) {
        this.review_added = review_added;
    }

    /**
     * These two fields sit below their accessors; the JSON key each one maps to comes from its
     * annotation, not from where it is declared.
     */
    @SerializedName("rating_added")
    private String rating_added = "";

    @SerializedName("review_added")
    private String review_added = "";

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFeedback_item() {
        return feedback_item;
    }

    public void setFeedback_item(String feedback_item) {
        this.feedback_item = feedback_item;
    }

    public String getFeedback_location() {
        return feedback_location;
    }

    public void setFeedback_location(String feedback_location) {
        this.feedback_location = feedback_location;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
