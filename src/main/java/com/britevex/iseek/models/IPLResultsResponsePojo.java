/*
 * Carries one match-result record that Gson maps to and from JSON, with each field bound to the
 * key in its SerializedName annotation rather than to the Java name, so renaming a field keeps the
 * wire format. Fields with an initializer start as the empty string. Gson builds the object
 * through the implicit no-argument constructor, so a key absent from the JSON leaves that empty
 * string in place. The getters and setters only read and write the fields, with no checks or
 * conversion.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class IPLResultsResponsePojo {
    /**
     * The two icon URL fields have no initializer, so unlike every other field here they are null
     * when the key is missing. Callers that load an image must check for null, not just for an
     * empty string.
     */
    @SerializedName("first_team_icon_url")
    private String first_team_icon_url;
    @SerializedName("second_team_icon_url")
    private String second_team_icon_url;
    /**
     * The key must match the JSON character for character; changing the annotation value, not the
     * field name, is what changes which key is read.
     */
    @SerializedName("wining_team_name")
    private String wining_team_name = "";
    @SerializedName("first_team")
    private String first_team = "";
    @SerializedName("match_id")
    private String match_id = "";
    @SerializedName("second_team")
    private String second_team = "";
    @SerializedName("match_time")
    private String match_time = "";
    @SerializedName("toss_won_by")
    private String toss_won_by = "";
    @SerializedName("match_date")
    private String match_date = "";
    @SerializedName("status")
    private String status = "";
    /**
     * Outcome flags such as this one arrive as strings, not booleans, so callers compare text, and
     * an absent key gives the empty string rather than false.
     */
    @SerializedName("is_user_won")
    private String is_user_won = "";
    @SerializedName("user_pred_toss_wining_team")
    private String user_pred_toss_wining_team = "";
    /**
     * Nothing in this class checks result before the match fields are read, so any status handling
     * is left to the caller.
     */
    @SerializedName("result")
    private String result = "";
    @SerializedName("message")
    private String message = "";
    @SerializedName("user_pred_wining_team")
    private String user_pred_wining_team = "";
    @SerializedName("match_won_by")
    private String match_won_by = "";
    @SerializedName("player_of_the_match")
    private String player_of_the_match = "";

    /**
     * Setters accept null, so a caller can replace an empty-string default with null, and later
     * readers then need a null check.
     */
    public String getFirst_team_icon_url() {
        return first_team_icon_url;
    }

    public void setFirst_team_icon_url(String first_team_icon_url) {
        this.first_team_icon_url = first_team_icon_url;
    }

    public String getSecond_team_icon_url() {
        return second_team_icon_url;
    }

    public void setSecond_team_icon_url(String second_team_icon_url) {
        this.second_team_icon_url = second_team_icon_url;
    }

    public String getMatch_won_by() {
        return match_won_by;
    }

    public void setMatch_won_by(String match_won_by) {
        this.match_won_by = match_won_by;
    }

    public String getPlayer_of_the_match() {
        return player_of_the_match;
    }

    public void setPlayer_of_the_match(String player_of_the_match) {
        this.player_of_the_match = player_of_the_match;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_pred_toss_wining_team() {
        return user_pred_toss_wining_team;
    }

    public void setUser_pred_toss_wining_team(String user_pred_toss_wining_team) {
        this.user_pred_toss_wining_team = user_pred_toss_wining_team;
    }

    public String getUser_pred_wining_team() {
        return user_pred_wining_team;
    }

    public void setUser_pred_wining_team(String user_pred_wining_team) {
        this.user_pred_wining_team = user_pred_wining_team;
    }

    public String getIs_user_won() {
        return is_user_won;
    }

    public void setIs_user_won(String is_user_won) {
        this.is_user_won = is_user_won;
    }

    public String getWining_team_name() {
        return wining_team_name;
    }

    public void setWining_team_name(String wining_team_name) {
        this.wining_team_name = wining_team_name;
    }

    public String getFirst_team() {
        return first_team;
    }

    public void setFirst_team(String first_team) {
        this.first_team = first_team;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getSecond_team() {
        return second_team;
    }

    public void setSecond_team(String second_team) {
        this.second_team = second_team;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getToss_won_by() {
        return toss_won_by;
    }

    public void setToss_won_by(String toss_won_by) {
        this.toss_won_by = toss_won_by;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
