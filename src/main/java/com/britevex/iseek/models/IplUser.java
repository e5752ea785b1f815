/*
 * Holds a set of user and prediction values that Gson binds to the JSON keys in the SerializedName
 * annotations, with plain getters and setters and no validation. No field has an initializer, so
 * any key missing from the JSON leaves its field null, and callers must check before use.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class IplUser {

    /**
     * The goal count is kept as a string, so arithmetic needs parsing first, and parsing fails on
     * null or non-numeric text.
     */
    @SerializedName("number_of_goals")
    private String number_of_goals;
    @SerializedName("year")
    private String year;
    @SerializedName("tez_number")
    private String tez_number;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;

    public String getNumber_of_goals() {
        return number_of_goals;
    }

    public void setNumber_of_goals(String number_of_goals) {
        this.number_of_goals = number_of_goals;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTez_number() {
        return tez_number;
    }

    public void setTez_number(String tez_number) {
        this.tez_number = tez_number;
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

    public String getToss_winner() {
        return toss_winner;
    }

    public void setToss_winner(String toss_winner) {
        this.toss_winner = toss_winner;
    }

    public String getMatch_winner() {
        return match_winner;
    }

    public void setMatch_winner(String match_winner) {
        this.match_winner = match_winner;
    }

    /**
     * Fields are matched by key, not by position, so declaring them among the accessors changes
     * nothing in how Gson reads them.
     */
    @SerializedName("toss_winner")
    private String toss_winner;

    public String getPaytm_number() {
        return paytm_number;
    }

    public void setPaytm_number(String paytm_number) {
        this.paytm_number = paytm_number;
    }

    @SerializedName("paytm_number")
    private String paytm_number;

    @SerializedName("match_winner")
    private String match_winner;

    /**
     * This uses the same match_id key as the result record, so the same value can be copied
     * between the two types as a plain string.
     */
    @SerializedName("match_id")
    private String match_id;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }


}
