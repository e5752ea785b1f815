/*
 * Request body Gson writes to ask for vaccine-availability notices: the user and token, a
 * district, a date and an age group, all set through setters only.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request to notify a user about vaccine availability in a district.
 */
public class NotifyUserVaccineAvailabilityByDistrict {

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("auth_token")
    @Expose
    private String auth_token;

    /**
     * An Integer like DistrictDatum's id, so a picked district's id can be passed straight in;
     * left null, it is omitted under Gson's defaults.
     */
    @SerializedName("district_id")
    @Expose
    private Integer district_id;

    @SerializedName("appointment_date")
    @Expose
    private String appointment_date;

    @SerializedName("age_group")
    @Expose
    private String age_group;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setDistrict_id(Integer district_id) {
        this.district_id = district_id;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }
}
