package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for logging out; it carries the user id only.
 */
public class LogoutRequest {
    /**
     * Logout sends only the user id; no auth token goes with it.
     */
    @SerializedName("user_id")
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
