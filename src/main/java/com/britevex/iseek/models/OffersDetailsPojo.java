/*
 * Holds one offer's details as read from or written to JSON by Gson, with each field bound to a
 * fixed key through @SerializedName. Gson fills the private fields reflectively without calling
 * the setters, and callers then read them through the getters, or set values and pass the object
 * back to Gson. No field depends on another, and no call order is needed. All values, including
 * the discount amounts and dates, are kept as raw strings with no parsing or checking.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds it through the implicit no-argument constructor, so the field initializers run first
 * and any key missing from the JSON leaves its field at that initial value.
 */
public class OffersDetailsPojo {

    /**
     * Most fields start as an empty string, so a getter returns "" rather than null when the
     * response omitted the key. A key present with a JSON null still overwrites the default with
     * null.
     */
    @SerializedName("result")
    private String result = "";

    /**
     * message has no initializer, so unlike most of its neighbours it is null when the key is
     * absent. With Gson's default settings, a null field is also left out when the object is
     * serialised.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("usages_string")
    private String usages_string = "";

    /**
     * The annotation string is what matches the JSON. Renaming the Java field or its accessors
     * leaves the wire key unchanged, while editing the annotation text changes which key is read
     * and written.
     */
    @SerializedName("discription")
    private String discription = "";

    @SerializedName("limit_on_bill")
    private String limit_on_bill = "";

    @SerializedName("merchant_address")
    private String merchant_address = "";

    @SerializedName("entry_date")
    private String entry_date = "";

    @SerializedName("applies_on_string")
    private String applies_on_string = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("entity_name")
    private String entity_name = "";

    @SerializedName("expiry_date")
    private String expiry_date = "";

    /**
     * Both discount fields are plain strings, so any numeric handling, such as parsing "10" or
     * "10.5", falls to the caller. Either field holds "" when its key is absent.
     */
    @SerializedName("discount_rupees")
    private String discount_rupees = "";

    @SerializedName("discount_percent")
    private String discount_percent = "";

    @SerializedName("promo_image")
    private String promo_image = "";

    @SerializedName("promo_image_url")
    private String promo_image_url = "";

    @SerializedName("promo_id")
    private String promo_id = "";

    @SerializedName("promo_code")
    private String promo_code = "";

    @SerializedName("notification_details_id")
    private String notification_details_id = "";

    @SerializedName("offer_notification_id")
    private String offer_notification_id = "";

    @SerializedName("entity_id")
    private String entity_id = "";

    @SerializedName("color_code")
    private String color_code = "";

    @SerializedName("color_name")
    private String color_name = "";

    /**
     * main_category, like message, starts as null rather than "", so callers comparing it should
     * expect null when the key is missing.
     */
    @SerializedName("main_category")
    private String main_category;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMain_category() {
        return main_category;
    }

    public void setMain_category(String main_category) {
        this.main_category = main_category;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getOffer_notification_id() {
        return offer_notification_id;
    }

    public void setOffer_notification_id(String offer_notification_id) {
        this.offer_notification_id = offer_notification_id;
    }

    public String getNotification_details_id() {
        return notification_details_id;
    }

    public void setNotification_details_id(String notification_details_id) {
        this.notification_details_id = notification_details_id;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
    }

    public String getPromo_image() {
        return promo_image;
    }

    public void setPromo_image(String promo_image) {
        this.promo_image = promo_image;
    }

    public String getPromo_image_url() {
        return promo_image_url;
    }

    public void setPromo_image_url(String promo_image_url) {
        this.promo_image_url = promo_image_url;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUsages_string() {
        return usages_string;
    }

    public void setUsages_string(String usages_string) {
        this.usages_string = usages_string;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getLimit_on_bill() {
        return limit_on_bill;
    }

    public void setLimit_on_bill(String limit_on_bill) {
        this.limit_on_bill = limit_on_bill;
    }

    public String getMerchant_address() {
        return merchant_address;
    }

    public void setMerchant_address(String merchant_address) {
        this.merchant_address = merchant_address;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getApplies_on_string() {
        return applies_on_string;
    }

    public void setApplies_on_string(String applies_on_string) {
        this.applies_on_string = applies_on_string;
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
