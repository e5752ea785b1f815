package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the auto-suggest search: the text typed so far and the selected city.
 */
public class AutoSuggestResultRequest {
    /**
     * The user id and token identify the session; a field that was never set is left out of the
     * body.
     */
    @SerializedName("user_id")
    private String userID;
    @SerializedName("auth_token")
    private String authToken;
    /**
     * The typed text goes out under "search_text", the key UserSearchRequestPojo uses for the
     * same thing.
     */
    @SerializedName("search_text")
    private String searchInput;
    /**
     * The city restricts the suggestions; it is sent as given, with no check.
     */
    @SerializedName("city")
    private String city;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
