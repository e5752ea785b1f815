/*
 * Holds one business entry as Gson-bound string fields. It pairs the caller's user_id and
 * auth_token with the business's name, address, contact, coordinates and category, a comment,
 * three review values and a special_case value. Callers fill it through the setters, and Gson uses
 * the @SerializedName keys when converting it to or from JSON.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Java field names differ from the JSON keys, so renaming a field leaves the JSON unchanged, but
 * changing an annotation string changes it; for example businessName travels as restaurants_name.
 */
public class AddBusinessRequest {
    /**
     * Latitude is kept as text, so nothing here parses it or checks its range; the caller decides
     * its format.
     */
    public String getBusinessLat() {
        return businessLat;
    }

    public void setBusinessLat(String businessLat) {
        this.businessLat = businessLat;
    }

    public String getBusinessLong() {
        return businessLong;
    }

    public void setBusinessLong(String businessLong) {
        this.businessLong = businessLong;
    }

    /**
     * Fields have no initializer and stay null until set; with Gson's default settings null fields
     * are left out of the serialized JSON, so an unset field produces no key at all.
     */
    @SerializedName("entity_category")
    String businessCategory;
    @SerializedName("user_id")
    String userId;
    @SerializedName("auth_token")
    String authToken;
    @SerializedName("restaurants_name")
    String businessName;
    @SerializedName("restaurants_address")
    String businessAddress;
    @SerializedName("entity_contact")
    String businessContact;
    @SerializedName("restaurants_lat")
    String businessLat;
    @SerializedName("restaurants_lng")
    String businessLong;
    @SerializedName("entity_comment")
    String entityComment;
    /**
     * The three review values are plain strings with no bound check, so any rating scale must be
     * enforced by the code that fills them.
     */
    @SerializedName("quality_review")
    String qualityReview;
    @SerializedName("variety_review")
    String varietyReview;
    @SerializedName("money_review")
    String moneyReview;
    @SerializedName("special_case")
    String specialCase;

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessContact() {
        return businessContact;
    }

    public void setBusinessContact(String businessContact) {
        this.businessContact = businessContact;
    }

    public String getEntityComment() {
        return entityComment;
    }

    public void setEntityComment(String entityComment) {
        this.entityComment = entityComment;
    }

    public String getQualityReview() {
        return qualityReview;
    }

    public void setQualityReview(String qualityReview) {
        this.qualityReview = qualityReview;
    }

    public String getVarietyReview() {
        return varietyReview;
    }

    public void setVarietyReview(String varietyReview) {
        this.varietyReview = varietyReview;
    }

    public String getMoneyReview() {
        return moneyReview;
    }

    public void setMoneyReview(String moneyReview) {
        this.moneyReview = moneyReview;
    }

    public String getSpecialCase() {
        return specialCase;
    }

    public void setSpecialCase(String specialCase) {
        this.specialCase = specialCase;
    }
}
