/*
 * Holds one recent-transaction entry from JSON, with Gson mapping snake_case or lowercase keys
 * onto camelCase fields. Every field starts as null, so a missing key yields null from its getter.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentTxnDatum {

    @SerializedName("credit_user_name")
    @Expose
    private String creditUserName;

    @SerializedName("credit_vpa")
    @Expose
    private String creditVpa;

    @SerializedName("mid")
    @Expose
    private String mid;

    @SerializedName("utxn_id")
    @Expose
    private String utxnId;

    @SerializedName("imageurl")
    @Expose
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCreditVpa() {
        return creditVpa;
    }

    public void setCreditVpa(String creditVpa) {
        this.creditVpa = creditVpa;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUtxnId() {
        return utxnId;
    }

    public void setUtxnId(String utxnId) {
        this.utxnId = utxnId;
    }

    public String getCreditUserName() {
        return creditUserName;
    }

    public void setCreditUserName(String creditUserName) {
        this.creditUserName = creditUserName;
    }
}
