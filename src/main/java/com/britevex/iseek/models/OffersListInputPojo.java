/*
 * Carries user, entity, promo, comment, category and discount values, each bound to a JSON key by
 * @SerializedName for Gson to serialise. Callers set the values they need through the setters
 * before conversion. Nothing is initialised, so every unset field stays null and, with Gson's
 * default settings, is left out of the output. toString renders every field, auth_token included,
 * in declaration order.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class OffersListInputPojo {

    /**
     * user_id and auth_token are passed along as given; no empty or null check is made here.
     */
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("entity_id")
    private String entity_id;
    @SerializedName("promo_id")
    private String promo_id;
    @SerializedName("notification_details_id")
    private String notification_details_id;
    @SerializedName("entity_comment")
    private String entity_comment;
    @SerializedName("main_category")
    private String main_category;

    /**
     * The three discount fields are independent strings. Nothing here keeps discount_in_rupees,
     * discount_in_percent and discount_value consistent with each other.
     */
    @SerializedName("discount_in_rupees")
    private String discount_in_rupees;
    @SerializedName("discount_in_percent")
    private String discount_in_percent;
    @SerializedName("discount_value")
    private String discount_value;

    public String getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getDiscount_in_rupees() {
        return discount_in_rupees;
    }

    public void setDiscount_in_rupees(String discount_in_rupees) {
        this.discount_in_rupees = discount_in_rupees;
    }

    public String getDiscount_in_percent() {
        return discount_in_percent;
    }

    public void setDiscount_in_percent(String discount_in_percent) {
        this.discount_in_percent = discount_in_percent;
    }

    public String getMain_category() {
        return main_category;
    }

    public void setMain_category(String main_category) {
        this.main_category = main_category;
    }

    public String getEntity_comment() {
        return entity_comment;
    }

    public void setEntity_comment(String entity_comment) {
        this.entity_comment = entity_comment;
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

    /**
     * Builds the text by plain concatenation in declaration order, so a null field prints as
     * 'null' inside the quotes. For example, with only user_id set to "7", the result begins
     * OffersListInputPojo{user_id='7', auth_token='null', entity_id='null'. The auth_token value
     * appears verbatim.
     */
    @Override
    public String toString() {
        return "OffersListInputPojo{" +
                "user_id='" + user_id + '\'' +
                ", auth_token='" + auth_token + '\'' +
                ", entity_id='" + entity_id + '\'' +
                ", promo_id='" + promo_id + '\'' +
                ", notification_details_id='" + notification_details_id + '\'' +
                ", entity_comment='" + entity_comment + '\'' +
                ", main_category='" + main_category + '\'' +
                ", discount_in_rupees='" + discount_in_rupees + '\'' +
                ", discount_in_percent='" + discount_in_percent + '\'' +
                ", discount_value='" + discount_value + '\'' +
                '}';
    }
}
