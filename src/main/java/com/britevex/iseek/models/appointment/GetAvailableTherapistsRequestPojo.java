/*
 * Request body Gson writes to ask which employees are free: the caller's id and token, the
 * merchant and service, and the date with the slot's start and end.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the employees free for a slot.
 */
public class GetAvailableTherapistsRequestPojo {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("merchant_id")
    private String merchant_id;
    @SerializedName("service_code")
    private String service_code;
    @SerializedName("appointment_date")
    private String appointment_date;
    /**
     * Start and end use the same keys as GetServiceTimeSlotResponseDatum and
     * BookAppointmentByiSeekUserRequestPojo, so a slot's text can be copied between them
     * unchanged.
     */
    @SerializedName("appointment_start_time")
    private String appointment_start_time;
    @SerializedName("appointment_end_time")
    private String appointment_end_time;

    /**
     * There is no user_mobile here; the booking request carries every field of this one plus the
     * mobile and the employee.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public void setAppointment_start_time(String appointment_start_time) {
        this.appointment_start_time = appointment_start_time;
    }

    public void setAppointment_end_time(String appointment_end_time) {
        this.appointment_end_time = appointment_end_time;
    }
}
