/*
 * Gson fills this read-only response from the JSON, taking each field from the key in its
 * @SerializedName; it has no setters.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of SearchEntitiesToBookAppointment.
 */
public class SearchAppointmentResponse {
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent.
     */
    @SerializedName("entity_data")
    @Expose
    private List<SearchAppointmentResponseContent> entity_data;

    /**
     * Result and message are plain strings that callers compare as text.
     */
    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<SearchAppointmentResponseContent> getEntity_data() {
        return entity_data;
    }
}
