package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the user's appointments.
 */
public class GetAppointmentOfiSeekUserRequest {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    /**
     * Sent under "user_mobile", the key the rest of the API uses for the user's mobile.
     */
    @SerializedName("user_mobile")
    private String user_mobile_number;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    /**
     * The setter follows the field name, not the JSON key. The annotation alone fixes the wire
     * key, so renaming the field changes nothing sent.
     */
    public void setUser_mobile_number(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }
}
