/*
 * Bundles a user id and auth token with whichever extra values a call needs for Gson to serialise.
 * These include location, an offer or transaction id, a link, and bank account details. Every
 * field starts as "", so unused fields are still written as empty strings rather than dropped, and
 * a getter returns null only if null was set or deserialised.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class UserAuthentication {

    @SerializedName("user_id")
    private String user_id = "";

    @SerializedName("auth_token")
    private String auth_token = "";

    @SerializedName("location")
    private String location = "";

    /**
     * The keys "MID" and "IFSC" are upper case, and Gson matches keys case-sensitively. A key such
     * as "mid" or "ifsc" in the JSON would therefore not fill these fields.
     */
    @SerializedName("MID")
    private String MID = "";

    @SerializedName("offer_id")
    private String offer_id = "";

    @SerializedName("unique_ID")
    private String unique_ID = "";

    @SerializedName("link")
    private String link = "";

    /**
     * The account number, IFSC and account-holder name are kept as plain strings with no format
     * check.
     */
    @SerializedName("acc_number")
    private String acc_number = "";

    @SerializedName("IFSC")
    private String IFSC = "";

    @SerializedName("name_as_per_acc")
    private String name_as_per_acc = "";

    /**
     * rtxn_id, offer_id and unique_ID are independent; nothing here ties them together.
     */
    @SerializedName("rtxn_id")
    private String rtxn_id = "";

    public String getRtxn_id() {
        return rtxn_id;
    }

    public void setRtxn_id(String rtxn_id) {
        this.rtxn_id = rtxn_id;
    }

    public String getAcc_number() {
        return acc_number;
    }

    public void setAcc_number(String acc_number) {
        this.acc_number = acc_number;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getName_as_per_acc() {
        return name_as_per_acc;
    }

    public void setName_as_per_acc(String name_as_per_acc) {
        this.name_as_per_acc = name_as_per_acc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUnique_ID() {
        return unique_ID;
    }

    public void setUnique_ID(String unique_ID) {
        this.unique_ID = unique_ID;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public String getMID() {
        return MID;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
