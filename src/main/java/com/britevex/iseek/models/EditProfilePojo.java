/*
 * Write-only request body that a caller fills through the setters; Gson sends each field under its
 * @SerializedName key. The id and token identify the user, and the remaining fields carry the
 * edited profile values.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for updating the user's profile; the keys are the ones OTP returns the profile
 * under.
 */
public class EditProfilePojo {
    /**
     * The user id and token pair sent with each request in this package.
     */
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("user_email")
    private String user_email;
    @SerializedName("user_mobile")
    private String user_mobile;
    /**
     * Gender and date of birth go out as the caller's text; this class applies no format or range
     * check.
     */
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
