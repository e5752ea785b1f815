package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GetEntityDetails: the entity comes as a Restaurant in the "entity_data" list.
 */
public class GetEntityDetailsResponse {
    /**
     * Null when the key is absent, like the list below.
     */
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
    private List<Restaurant> entityDataList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list itself, or null, so check it before reading the entity from it.
     */
    public List<Restaurant> getEntityDataList() {
        return entityDataList;
    }
}
