package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A match day; only its date is read.
 */
public class IplPojoDataList {
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The date is the server's text, not parsed here; it is null when the key is absent.
     */
    public String getDate() {
        return date;
    }
}
