/*
 * Request body for fetching time slots. It holds the user, token, merchant, date, service code,
 * duration and employee keys as Strings for Gson. Every field starts as "", and Gson by default
 * leaves out only null fields, so any value never set is still sent as an empty string rather than
 * dropped.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

public class GetServiceTimeSlotReuestPojo {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("merchant_id")
    private String merchant_id;

    @SerializedName("appointment_date")
    private String appointment_date;
    @SerializedName("service_code")
    private String service_code;
    /**
     * The duration is a String, so its unit and format are whatever the caller puts in; nothing
     * here converts or checks it.
     */
    @SerializedName("service_duration")
    private  String service_duration;

    @SerializedName("serving_employee_id")
    private String serving_employee_id;

    public GetServiceTimeSlotReuestPojo(){
        user_id = "";
        auth_token = "";
        merchant_id = "";

        appointment_date = "";
        service_code = "";
        service_duration = "";

        // An unset serving_employee_id is sent as "" rather than omitted, and this class does not
        // decide how an empty employee id is treated.
        serving_employee_id = "";
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getService_code() {
        return service_code;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public String getService_duration() {
        return service_duration;
    }

    public void setService_duration(String service_duration) {
        this.service_duration = service_duration;
    }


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

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getServing_employee_id() {
        return serving_employee_id;
    }

    public void setServing_employee_id(String serving_employee_id) {
        this.serving_employee_id = serving_employee_id;
    }
}
