/*
 * Write-only request body naming one main category for the logged-in user; Gson sends each field
 * under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the sub-categories of one main category.
 */
public class FirstSubCategoryRequest {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    /**
     * The category id is sent as text, exactly as given to the setter.
     */
    @SerializedName("main_category_id")
    private String main_category_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMain_category_id(String main_category_id) {
        this.main_category_id = main_category_id;
    }
}
