/*
 * Bundles a review of one entity, a free-text comment and three star counts for quality, variety
 * and money, with the reviewing user's id and auth token, each field bound by Gson to its
 * snake_case JSON key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddReviewAfterPaymentModel {

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("entity_id")
    @Expose
    private String entityID;

    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("entity_comment")
    @Expose
    private String entityComment;
    /**
     * Star counts are strings with no default, so an unset one is null and no numeric range is
     * checked here; a value such as "4" passes through unchanged.
     */
    @SerializedName("numberofstars_quality")
    @Expose
    private String numberofstarsQuality;
    @SerializedName("numberofstars_variety")
    @Expose
    private String numberofstarsVariety;
    @SerializedName("numberofstars_money")
    @Expose
    private String numberofstarsMoney;

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNumberofstarsQuality() {
        return numberofstarsQuality;
    }

    public void setNumberofstarsQuality(String numberofstarsQuality) {
        this.numberofstarsQuality = numberofstarsQuality;
    }

    public String getNumberofstarsVariety() {
        return numberofstarsVariety;
    }

    public void setNumberofstarsVariety(String numberofstarsVariety) {
        this.numberofstarsVariety = numberofstarsVariety;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getEntityComment() {
        return entityComment;
    }

    public void setEntityComment(String entityComment) {
        this.entityComment = entityComment;
    }

    public String getNumberofstarsMoney() {
        return numberofstarsMoney;
    }

    public void setNumberofstarsMoney(String numberofstarsMoney) {
        this.numberofstarsMoney = numberofstarsMoney;
    }
}
