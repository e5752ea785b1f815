/*
 * Request body for a cancellation: the user id and token identify the caller, and the merchant and
 * appointment ids name what to cancel, written by Gson under the annotated keys.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for cancelling one of the user's appointments.
 */
public class CancelAppointmentRequestPojo {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("merchant_id")
    private String merchant_id;
    /**
     * All four fields start as null and, with Gson's defaults, stay out of the JSON until set.
     */
    @SerializedName("appointment_id")
    private String appointment_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }
}
