package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body reporting a payment: the merchant, the bill, the offer applied and the iSeek Money
 * used; the rest of the bill goes through UPI.
 */
public class PaySuccessPojo {
    /**
     * Every field starts as an empty string, so an unset field is sent as "" rather than left out.
     */
    @SerializedName("user_id")
    private String user_id = "";
    @SerializedName("auth_token")
    private String auth_token = "";
    @SerializedName("MID")
    private String MID = "";
    @SerializedName("offer_id")
    private String offer_id = "";
    /**
     * The amounts go as text that the caller formats. Nothing here checks that the total equals
     * the points plus the UPI money.
     */
    @SerializedName("total_money")
    private String total_money = "";
    @SerializedName("iseek_points")
    private String iseek_points = "";
    @SerializedName("upi_money")
    private String upi_money = "";

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setIseek_points(String iseek_points) {
        this.iseek_points = iseek_points;
    }

    public void setUpi_money(String upi_money) {
        this.upi_money = upi_money;
    }
}
