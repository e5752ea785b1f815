/*
 * Write-only request body for an appointment search: callers fill it through the setters, and Gson
 * sends each field under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for searching businesses that take appointments, by name and location.
 */
public class SearchAppointmentRequest {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("location")
    private String location;
    /**
     * The business name and the location go out as the caller's text, with no trimming or check.
     */
    @SerializedName("entity_name")
    private String entity_name;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }
}
