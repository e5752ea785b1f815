/*
 * Holds the nested "offer_details" JSON object of an OffersDataForPay entry. It has five String
 * fields, each bound to its key by @SerializedName and defaulting to "", so an absent key reads
 * back as "" rather than null. The accessors only read and write the fields.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class OfferDetailsDataForPay {

    /**
     * Each *_string field keeps the text exactly as sent; nothing here formats or parses it.
     */
    @SerializedName("usages_string")
    private String usages_string = "";

    @SerializedName("expiry_date_string")
    private String expiry_date_string = "";


    @SerializedName("limit_on_bill_string")
    private String limit_on_bill_string = "";

    @SerializedName("offer_code")
    private String offer_code = "";

    @SerializedName("applies_on_string")
    private String applies_on_string = "";



    /**
     * Returns "" when the key is absent; any date handling happens in the caller.
     */
    public String getExpiry_date_string() {
        return expiry_date_string;
    }

    public void setExpiry_date_string(String expiry_date_string) {
        this.expiry_date_string = expiry_date_string;
    }

    public String getUsages_string() {
        return usages_string;
    }

    public void setUsages_string(String usages_string) {
        this.usages_string = usages_string;
    }

    public String getLimit_on_bill_string() {
        return limit_on_bill_string;
    }

    public void setLimit_on_bill_string(String limit_on_bill_string) {
        this.limit_on_bill_string = limit_on_bill_string;
    }

    /**
     * Reads "offer_code"; separate from OffersDataForPay's "promo_code" and not synced with it.
     */
    public String getOffer_code() {
        return offer_code;
    }

    public void setOffer_code(String offer_code) {
        this.offer_code = offer_code;
    }

    public String getApplies_on_string() {
        return applies_on_string;
    }

    public void setApplies_on_string(String applies_on_string) {
        this.applies_on_string = applies_on_string;
    }
}
