/*
 * Write-only request body: callers fill it through the setters, and Gson sends each field under
 * its @SerializedName key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that registers the device's push token for the user.
 */
public class DeviceRegistration {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("auth_token")
    private String authToken;
    /**
     * Sent unchanged, as whatever token the caller passes to setGcmDeviceId.
     */
    @SerializedName("gcm_device_id")
    private String gcmDeviceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setGcmDeviceId(String gcmDeviceId) {
        this.gcmDeviceId = gcmDeviceId;
    }
}
