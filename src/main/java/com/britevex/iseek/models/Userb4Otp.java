package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent before an OTP is issued: sign up, login and forgot-PIN.
 * Unset fields stay null and Gson leaves them out.
 */
public class Userb4Otp {
    /**
     * Mobile number and country code go as separate fields, unchecked.
     */
    @SerializedName("user_mobile")
    private String user_mobile;
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("user_email")
    private String user_email;
    @SerializedName("user_name")
    private String user_name;
    /**
     * Optional. Left null at sign up, it is not sent.
     */
    @SerializedName("reference_code")
    private String reference_code;
    /**
     * Set only by the calls that check the PIN; otherwise it stays null and is not sent.
     */
    @SerializedName("pin")
    private String pin;

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
