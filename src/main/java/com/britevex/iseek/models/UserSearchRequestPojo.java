/*
 * Builds a search request with user id, auth token, search text, location and result time for
 * Gson. Every field starts as "", so an unset value is written as an empty string instead of being
 * omitted.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class UserSearchRequestPojo {

    @SerializedName("user_id")
    private String user_id = "";

    @SerializedName("auth_token")
    private String auth_token = "";

    @SerializedName("search_text")
    private String search_text ="";

    @SerializedName("search_location")
    private String search_location = "";

    /**
     * The key "search_resultTime" mixes snake and camel case. Editing the annotation text changes
     * the key that is written.
     */
    @SerializedName("search_resultTime")
    private String search_resultTime = "";

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public String getSearch_location() {
        return search_location;
    }

    public void setSearch_location(String search_location) {
        this.search_location = search_location;
    }

    public String getSearch_resultTime() {
        return search_resultTime;
    }

    public void setSearch_resultTime(String search_resultTime) {
        this.search_resultTime = search_resultTime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    /**
     * Concatenates every field in declaration order, auth_token included. For example, with only
     * search_text set to "cafe", it yields UserSearchRequestPojo{user_id='', auth_token='',
     * search_text='cafe', search_location='', search_resultTime=''}.
     */
    @Override
    public String toString() {
        return "UserSearchRequestPojo{" +
                "user_id='" + user_id + '\'' +
                ", auth_token='" + auth_token + '\'' +
                ", search_text='" + search_text + '\'' +
                ", search_location='" + search_location + '\'' +
                ", search_resultTime='" + search_resultTime + '\'' +
                '}';
    }
}
