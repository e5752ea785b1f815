/*
 * Write-only request body for the trending businesses: callers fill it through the setters, and
 * Gson sends each field under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the trending businesses around a location.
 */
public class TrendingRequest {
    @SerializedName("user_id")
    private String userID;
    @SerializedName("auth_token")
    private String authToken;
    /**
     * The location is sent under "entity_location".
     */
    @SerializedName("entity_location")
    private String entityLocation;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEntityLocation(String entityLocation) {
        this.entityLocation = entityLocation;
    }
}
