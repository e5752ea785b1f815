/*
 * Gson fills this read-only response from the JSON, taking each field from the key in its
 * @SerializedName.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of GetOfferList: result, message and the merchant's offers.
 */
public class OfferDataPayParent {
    /**
     * When a key is missing, the initial value stays, so the getters return "" or an empty list
     * rather than null.
     */
    @SerializedName("result")
    private String result = "";
    @SerializedName("message")
    private String message = "";
    @SerializedName("offer_data")
    private List<OffersDataForPay> offer_data = new ArrayList<>();

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<OffersDataForPay> getOffer_data() {
        return offer_data;
    }
}
