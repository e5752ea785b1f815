/*
 * Holds one search result's entity details as read from JSON by Gson: location, name, image and
 * icon URLs, merchant id, and two contact numbers. Gson fills the fields directly and callers read
 * them through the getters; nothing is derived or validated.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchAppointmentResponseContent {

    /**
     * No field has an initializer, so any key missing from the response leaves null. Callers
     * reading these values must handle null for each of the seven fields.
     */
    @SerializedName("entity_location")
    @Expose
    private String entity_location;

    @SerializedName("entity_name")
    @Expose
    private String entity_name;

    @SerializedName("entity_image_url")
    @Expose
    private String entity_image_url;

    @SerializedName("entity_icon_url")
    @Expose
    private String entity_icon_url;

    @SerializedName("merchant_id")
    @Expose
    private String merchant_id;

    /**
     * entity_contact1 and entity_contact2 are independent. Either may be null or empty, and
     * nothing here ranks one above the other.
     */
    @SerializedName("entity_contact1")
    @Expose
    private String entity_contact1;

    @SerializedName("entity_contact2")
    @Expose
    private String entity_contact2;

    public String getEntity_location() {
        return entity_location;
    }

    public void setEntity_location(String entity_location) {
        this.entity_location = entity_location;
    }

    public String getEntity_name() {
        return entity_name;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public String getEntity_image_url() {
        return entity_image_url;
    }

    public void setEntity_image_url(String entity_image_url) {
        this.entity_image_url = entity_image_url;
    }

    public String getEntity_icon_url() {
        return entity_icon_url;
    }

    public void setEntity_icon_url(String entity_icon_url) {
        this.entity_icon_url = entity_icon_url;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getEntity_contact1() {
        return entity_contact1;
    }

    public void setEntity_contact1(String entity_contact1) {
        this.entity_contact1 = entity_contact1;
    }

    public String getEntity_contact2() {
        return entity_contact2;
    }

    public void setEntity_contact2(String entity_contact2) {
        this.entity_contact2 = entity_contact2;
    }
}
