/*
 * Write-only request body shared by several calls, each of which fills only the fields it needs
 * through the setters. Gson sends each set field under its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent with the OTP (or the PIN): register, verify and login calls.
 * Unset fields stay null and Gson leaves them out.
 */
public class UserAfterOtp {
    @SerializedName("user_mobile")
    private String user_mobile;
    @SerializedName("country_code")
    private String country_code;
    /**
     * The code the user received; the login flow can send pin instead.
     */
    @SerializedName("verification_code")
    private String verification_code;
    /**
     * The PIN is sent as plain text in the request body.
     */
    @SerializedName("pin")
    private String pin;
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("user_email")
    private String user_email;
    @SerializedName("user_location")
    private String user_location;
    @SerializedName("reference_code")
    private String reference_code;
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;
    /**
     * Sent as the caller's text, exactly as given; this class gives it no meaning or check.
     */
    @SerializedName("flag")
    private String flag;
    /**
     * An image location as a string; this class does not upload or check it.
     */
    @SerializedName("img_url")
    private String img_url;

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
