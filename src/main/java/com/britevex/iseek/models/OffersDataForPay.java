/*
 * Holds one offer entry from a Gson-decoded response, with six String fields and a nested
 * OfferDetailsDataForPay. Strings default to "", and offer_details starts as a fresh instance, so
 * a chain like getOffer_details().getOffer_code() returns "" instead of throwing when
 * "offer_details" is absent.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class OffersDataForPay {


    /**
     * The field and key are spelled "discription"; the annotation value must keep that spelling to
     * match the JSON.
     */
    @SerializedName("discription")
    private String discription = "";

    /**
     * discount_in and discount_value are both text; callers parse discount_value themselves, and
     * "" (absent) needs a guard first.
     */
    @SerializedName("discount_in")
    private String discount_in = "";

    @SerializedName("limit_on_bill")
    private String limit_on_bill = "";

    @SerializedName("discount_value")
    private String discount_value = "";

    @SerializedName("promo_code")
    private String promo_code = "";

    @SerializedName("offer_id")
    private String offer_id = "";

    /**
     * The non-null default covers only a missing key; a JSON null for "offer_details" sets this
     * field to null.
     */
    @SerializedName("offer_details")
    private OfferDetailsDataForPay offer_details = new OfferDetailsDataForPay();

    public OfferDetailsDataForPay getOffer_details() {
        return offer_details;
    }

    /**
     * Stores the given reference; passing null brings back the null risk the default was avoiding.
     */
    public void setOffer_details(OfferDetailsDataForPay offer_details) {
        this.offer_details = offer_details;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDiscount_in() {
        return discount_in;
    }

    public void setDiscount_in(String discount_in) {
        this.discount_in = discount_in;
    }

    public String getLimit_on_bill() {
        return limit_on_bill;
    }

    public void setLimit_on_bill(String limit_on_bill) {
        this.limit_on_bill = limit_on_bill;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }
}
