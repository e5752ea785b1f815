/*
 * Records one user's poll entry: mobile number, name, location and chosen party_name, plus seat
 * totals for BJP, JDS, CONGRESS and OTHERS, each a string bound by Gson to a key of the same name.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * No field has a default, so each reads null until it is set or filled from JSON.
 */
public class ExitPoleUser {

    @SerializedName("user_mobile")
    private String user_mobile;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("location")
    private String location;

    /**
     * party_name is stored separately from the seat totals; nothing here ties it to one of the
     * four groups.
     */
    @SerializedName("party_name")
    private String party_name;

    /**
     * The seat totals are strings, so this class neither parses them nor checks that they are
     * non-negative or add up to any total; a caller summing them must convert each one, for
     * example "104" to 104, and handle null or non-numeric text.
     */
    @SerializedName("total_seats_for_BJP")
    private String total_seats_for_BJP;

    @SerializedName("total_seats_for_JDS")
    private String total_seats_for_JDS;

    @SerializedName("total_seats_for_CONGRESS")
    private String total_seats_for_CONGRESS;

    @SerializedName("total_seats_for_OTHERS")
    private String total_seats_for_OTHERS;


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getTotal_seats_for_BJP() {
        return total_seats_for_BJP;
    }

    public void setTotal_seats_for_BJP(String total_seats_for_BJP) {
        this.total_seats_for_BJP = total_seats_for_BJP;
    }

    public String getTotal_seats_for_JDS() {
        return total_seats_for_JDS;
    }

    public void setTotal_seats_for_JDS(String total_seats_for_JDS) {
        this.total_seats_for_JDS = total_seats_for_JDS;
    }

    public String getTotal_seats_for_CONGRESS() {
        return total_seats_for_CONGRESS;
    }

    public void setTotal_seats_for_CONGRESS(String total_seats_for_CONGRESS) {
        this.total_seats_for_CONGRESS = total_seats_for_CONGRESS;
    }

    public String getTotal_seats_for_OTHERS() {
        return total_seats_for_OTHERS;
    }

    public void setTotal_seats_for_OTHERS(String total_seats_for_OTHERS) {
        this.total_seats_for_OTHERS = total_seats_for_OTHERS;
    }
}
