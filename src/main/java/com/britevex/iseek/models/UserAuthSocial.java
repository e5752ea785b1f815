/*
 * Carries a flag, a reference code, a mobile number with its country code, an attempt flag and an
 * email for Gson. No field is initialised, so unset or absent values stay null and, with Gson's
 * default settings, are omitted when serialised.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class UserAuthSocial {

    /**
     * flag and attempt_flag are free-form strings; no set of allowed values is enforced here.
     */
    @SerializedName("flag")
    private String flag;
    @SerializedName("reference_code")
    private String reference_code;
    /**
     * The mobile number and country code are stored separately, so callers must join them when a
     * full number is needed.
     */
    @SerializedName("user_mobile")
    private String user_mobile;
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("attempt_flag")
    private String attempt_flag;

    @SerializedName("user_email")
    private String user_email;

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getAttempt_flag() {
        return attempt_flag;
    }

    public void setAttempt_flag(String attempt_flag) {
        this.attempt_flag = attempt_flag;
    }
}
