/*
 * Carries the profile details of a social-media sign-in for Gson to write as JSON under the
 * annotated keys; callers fill it through the setters only.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that checks a social-media sign-in against the server; the flag names the
 * provider.
 */
public class ValidateApiModel {
    /**
     * Unlike VPAModel, these fields start as null, so with Gson's default settings a field never
     * set is left out of the JSON.
     */
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("user_email")
    private String user_email;
    @SerializedName("user_mobile")
    private String user_mobile;
    @SerializedName("flag")
    private String flag;
    @SerializedName("img_url")
    private String img_url;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
