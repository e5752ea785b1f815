package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * One saved location of the user, from OTP's "location_data" list.
 */
public class GetLocationPojo {
    @SerializedName("location")
    private String location;

    /**
     * Null when the entry has no "location" key.
     */
    public String getLocation() {
        return location;
    }
}
