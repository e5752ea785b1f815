/*
 * Holds the fields of the VPA request that Gson turns into JSON, each under the key in its
 * @SerializedName. Only setters exist, so callers write the object and never read it back.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding or reading the user's VPA.
 */
public class VPAModel {
    @SerializedName("user_id")
    private String user_id = "";
    @SerializedName("auth_token")
    private String auth_token = "";
    @SerializedName("VPA")
    private String VPA = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("mobile")
    private String mobile = "";

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setVPA(String VPA) {
        this.VPA = VPA;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
