/*
 * Holder that Gson fills from the appointments response and that callers read through getters
 * only: a result and a message, plus the list of appointments.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GetAppointmentOfiSeekUser.
 */
public class GetAppointmentOfiSeekUserResponse {
    /**
     * Result and message are also null when their keys are missing, so compare them from the
     * literal side or check for null first.
     */
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is absent.
     */
    @SerializedName("appointment_data")
    private List<GetAppointmentOfiSeekUserDatum> getAppointmentOfiSeekUserDatumList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<GetAppointmentOfiSeekUserDatum> getGetAppointmentOfiSeekUserDatumList() {
        return getAppointmentOfiSeekUserDatumList;
    }
}
