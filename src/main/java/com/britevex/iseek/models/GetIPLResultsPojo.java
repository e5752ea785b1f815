package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying only the user id and token; shared by the contest, transaction, refer and
 * notification-list calls.
 */
public class GetIPLResultsPojo {
    /**
     * Carries the same two keys as UserIDAuthTokenOnly, and a null field is left out.
     */
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
