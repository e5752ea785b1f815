/*
 * Request body that Gson serializes with a user id, token, integer pincode, appointment date and
 * age group. No constructor sets defaults, so each field stays null until it is set, and Gson's
 * default serialization omits null fields from the JSON.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifyUserVaccineAvailabilityByPinReq {
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("auth_token")
    @Expose
    private String auth_token;
    /**
     * pincode is a boxed Integer, so the setter accepts null and the value is written as a JSON
     * number rather than a string, which means a leading zero cannot be kept.
     */
    @SerializedName("pincode")
    @Expose
    private Integer pincode;
    @SerializedName("appointment_date")
    @Expose
    private String appointment_date;
    @SerializedName("age_group")
    @Expose
    private String age_group;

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

    public Integer getPincode() {
        return pincode;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getAge_group() {
        return age_group;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }
}
