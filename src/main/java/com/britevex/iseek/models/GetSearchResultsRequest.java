/*
 * Write-only request body for one search; MapResultFragment fills it from its intent extras and
 * stored credentials, and Gson sends each field under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a search; the keys match UserSearchRequestPojo.
 */
public class GetSearchResultsRequest {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    /**
     * The field is called searchtext but goes out under "search_text".
     */
    @SerializedName("search_text")
    private String searchtext;
    /**
     * A null location, for example from a missing intent extra, is sent as given.
     */
    @SerializedName("search_location")
    private String search_location;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setSearch_location(String search_location) {
        this.search_location = search_location;
    }
}
