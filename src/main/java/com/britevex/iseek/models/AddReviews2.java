/*
 * Holds a star rating for one restaurant_id across quality, variety and money, plus the user_id
 * and auth_token, as Gson-mapped strings whose Java names match their JSON keys exactly.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class AddReviews2 {

    /**
     * No field has a default, so each is null until set.
     */
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("auth_token")
    private String auth_token;

    @SerializedName("restaurant_id")
    private String restaurant_id;

    /**
     * The three star fields take any string; this class does not check that they parse as numbers.
     */
    @SerializedName("numberofstars_quality")
    private String numberofstars_quality;

    @SerializedName("numberofstars_variety")
    private String numberofstars_variety;

    @SerializedName("numberofstars_money")
    private String numberofstars_money;

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public String getNumberofstars_quality() {
        return numberofstars_quality;
    }

    public void setNumberofstars_quality(String numberofstars_quality) {
        this.numberofstars_quality = numberofstars_quality;
    }

    public String getNumberofstars_variety() {
        return numberofstars_variety;
    }

    public void setNumberofstars_variety(String numberofstars_variety) {
        this.numberofstars_variety = numberofstars_variety;
    }

    public String getNumberofstars_money() {
        return numberofstars_money;
    }

    public void setNumberofstars_money(String numberofstars_money) {
        this.numberofstars_money = numberofstars_money;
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
     * Builds a one-line dump of all six fields in declaration order, each value wrapped in single
     * quotes; with only user_id set to "7" it yields AddReviews2{user_id='7', auth_token='null',
     * ... and every unset field shows as 'null'. The auth_token value appears in the text as well.
     */
    @Override
    public String toString() {
        return "AddReviews2{" +
                "user_id='" + user_id + '\'' +
                ", auth_token='" + auth_token + '\'' +
                ", restaurant_id='" + restaurant_id + '\'' +
                ", numberofstars_quality='" + numberofstars_quality + '\'' +
                ", numberofstars_variety='" + numberofstars_variety + '\'' +
                ", numberofstars_money='" + numberofstars_money + '\'' +
                '}';
    }
}
