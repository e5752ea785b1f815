/*
 * Maps one entry of an offers list from JSON through Gson, with each field bound by
 * @SerializedName to the key it reads. Gson fills the fields directly and callers read them
 * through the getters, with dates and discounts kept as unparsed strings.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class OffersListPojo {


    @SerializedName("entity_name")
    private String entity_name;

    @SerializedName("status")
    private String status;

    /**
     * The annotation string must match the JSON key exactly. The field name merely follows it, so
     * renaming the field alone does not change the key that is read.
     */
    @SerializedName("offer_recieved_date")
    private String offer_recieved_date;

    @SerializedName("merchant_address")
    private String merchant_address;

    /**
     * Only promo_image and promo_image_url start as "", so their getters give an empty string when
     * the key is absent. Every other field in this class is null in that case.
     */
    @SerializedName("promo_image")
    private String promo_image = "";

    @SerializedName("promo_image_url")
    private String promo_image_url = "";

    /**
     * Discount values arrive as text. An entry may carry one, both or neither, and callers must
     * handle null for a missing key.
     */
    @SerializedName("discount_percent")
    private String discount_percent;

    @SerializedName("discount_rupees")
    private String discount_rupees;

    @SerializedName("expiry_date")
    private String expiry_date;

    @SerializedName("promo_id")
    private String promo_id;

    public String getPromo_image_url() {
        return promo_image_url;
    }

    public void setPromo_image_url(String promo_image_url) {
        this.promo_image_url = promo_image_url;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getPromo_image() {
        return promo_image;
    }

    public void setPromo_image(String promo_image) {
        this.promo_image = promo_image;
    }

    public String getOffer_recieved_date() {
        return offer_recieved_date;
    }

    public void setOffer_recieved_date(String offer_recieved_date) {
        this.offer_recieved_date = offer_recieved_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEntity_name() {
        return entity_name;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getDiscount_rupees() {
        return discount_rupees;
    }

    public void setDiscount_rupees(String discount_rupees) {
        this.discount_rupees = discount_rupees;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }
}
