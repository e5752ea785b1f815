/*
 * Holds a user id, auth token and location, each defaulting to "", for Gson to serialise. With no
 * accessors, these values can only be set or read reflectively.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class ReportRequest {

    @SerializedName("user_id")
    private String user_id = "";

    @SerializedName("auth_token")
    private String auth_token = "";

    @SerializedName("location")
    private String location = "";
}
