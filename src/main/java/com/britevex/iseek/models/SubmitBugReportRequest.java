/*
 * Write-only request body for a support message: callers fill it through the setters, and Gson
 * sends each field under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a bug report or other support message.
 */
public class SubmitBugReportRequest {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("auth_token")
    private String authToken;
    /**
     * The message type is free text, sent as given; this class limits it to no fixed set of
     * values.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("bug_description")
    private String bugDescription;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBugDescription(String bugDescription) {
        this.bugDescription = bugDescription;
    }
}
