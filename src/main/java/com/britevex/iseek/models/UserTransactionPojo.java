/*
 * Holds one transaction record as Gson maps it from JSON. Every value, including amounts, times
 * and status, is kept as a raw String. Gson reads and writes the fields directly through their
 * @SerializedName keys, so the getters and setters serve only the app's own code. The no-argument
 * constructor fills each field with an empty string, so a record built by hand, or parsed from
 * JSON that lacks some keys, returns "" rather than null from those getters.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class UserTransactionPojo {
    /**
     * Keys are matched case-sensitively, so "UPItxn_id" here and "iSeek_txn_id" below must keep
     * their exact mixed case to bind.
     */
    @SerializedName("UPItxn_id")
    private String UPItxn_id;
    @SerializedName("iSeek_txn_id")
    private String iSeek_txn_id;
    @SerializedName("txn_heading")
    private String txn_heading;
    @SerializedName("paidTo")
    private String paidTo;
    @SerializedName("txn_remark")
    private String txn_remark;
    @SerializedName("txn_type")
    private String txn_type;
    @SerializedName("txn_time")
    private String txn_time;
    /**
     * Amounts are Strings, so no number parsing or rounding happens here. Any arithmetic on
     * txn_amount, upi_money, discount_value, iseek_points or total_money needs the caller to parse
     * them and to handle "" from a missing key.
     */
    @SerializedName("txn_amount")
    private String txn_amount;
    @SerializedName("utxn_id")
    private String utxn_id;
    @SerializedName("payment_method")
    private String payment_method;
    @SerializedName("status")
    private String status;
    @SerializedName("upi_money")
    private String upi_money;
    @SerializedName("discount_value")
    private String discount_value;
    @SerializedName("iseek_points")
    private String iseek_points;
    @SerializedName("total_money")
    private String total_money;
    @SerializedName("merchant_txnID")
    private String merchant_txnID;
    @SerializedName("rtxn_id")
    private String rtxn_id;
    @SerializedName("paid_from")
    private String paid_from;

    /**
     * "paidTovpa" and "paid_from_vpa" use different key styles, and each annotation must match the
     * JSON exactly because Gson does not loosen camel or snake case here.
     */
    @SerializedName("paidTovpa")
    private String paidTovpa;
    @SerializedName("paid_from_vpa")
    private String paid_from_vpa;

    /**
     * Gson uses this constructor when it builds an instance, then overwrites only the keys present
     * in the JSON. A key sent with an explicit null still replaces the "" with null, so callers
     * cannot assume a non-null value.
     */
    public UserTransactionPojo(){
        UPItxn_id = "";
        iSeek_txn_id = "";
        txn_heading = "";
        paidTo = "";
        txn_remark = "";
        txn_type = "";
        txn_time = "";
        txn_amount = "";
        utxn_id = "";
        payment_method = "";
        status = "";
        upi_money = "";
        discount_value = "";
        iseek_points = "";
        total_money = "";
        merchant_txnID = "";
        rtxn_id = "";
        paid_from = "";
        paidTovpa = "";
        paid_from_vpa = "";
    }

    public String getPaidTovpa() {
        return paidTovpa;
    }

    public void setPaidTovpa(String paidTovpa) {
        this.paidTovpa = paidTovpa;
    }

    public String getPaid_from_vpa() {
        return paid_from_vpa;
    }

    public void setPaid_from_vpa(String paid_from_vpa) {
        this.paid_from_vpa = paid_from_vpa;
    }

    /**
     * The lowercase "i" after "get" mirrors the field name. Gson binds by field, so renaming this
     * accessor would not change the JSON.
     */
    public String getiSeek_txn_id() {
        return iSeek_txn_id;
    }

    public void setiSeek_txn_id(String iSeek_txn_id) {
        this.iSeek_txn_id = iSeek_txn_id;
    }

    public String getUPItxn_id() {
        return UPItxn_id;
    }

    public void setUPItxn_id(String UPItxn_id) {
        this.UPItxn_id = UPItxn_id;
    }

    public String getTxn_heading() {
        return txn_heading;
    }

    public void setTxn_heading(String txn_heading) {
        this.txn_heading = txn_heading;
    }

    public String getPaidTo() {
        return paidTo;
    }

    public void setPaidTo(String paidTo) {
        this.paidTo = paidTo;
    }

    public String getTxn_remark() {
        return txn_remark;
    }

    public void setTxn_remark(String txn_remark) {
        this.txn_remark = txn_remark;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public void setTxn_type(String txn_type) {
        this.txn_type = txn_type;
    }

    public String getTxn_time() {
        return txn_time;
    }

    public void setTxn_time(String txn_time) {
        this.txn_time = txn_time;
    }

    public String getTxn_amount() {
        return txn_amount;
    }

    public void setTxn_amount(String txn_amount) {
        this.txn_amount = txn_amount;
    }

    public String getUtxn_id() {
        return utxn_id;
    }

    public void setUtxn_id(String utxn_id) {
        this.utxn_id = utxn_id;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    /**
     * Status is free text taken from the JSON, and no set of allowed values is checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpi_money() {
        return upi_money;
    }

    public void setUpi_money(String upi_money) {
        this.upi_money = upi_money;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getIseek_points() {
        return iseek_points;
    }

    public void setIseek_points(String iseek_points) {
        this.iseek_points = iseek_points;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getMerchant_txnID() {
        return merchant_txnID;
    }

    public void setMerchant_txnID(String merchant_txnID) {
        this.merchant_txnID = merchant_txnID;
    }

    public String getRtxn_id() {
        return rtxn_id;
    }

    public void setRtxn_id(String rtxn_id) {
        this.rtxn_id = rtxn_id;
    }

    public String getPaid_from() {
        return paid_from;
    }

    public void setPaid_from(String paid_from) {
        this.paid_from = paid_from;
    }
}
