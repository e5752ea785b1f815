/*
 * Holds a match-prediction result as Gson-mapped strings: a result and message pair, the user's
 * mobile and name, the match id, date, day and time, the two teams with their icon URLs, the
 * actual winning team and goal total, the user's predicted winner and goal total, an is_user_won
 * flag and a status. Actual and predicted values sit side by side, but nothing here compares them;
 * is_user_won holds whatever the JSON supplied.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class FifaResultResponsePojo {
    /**
     * Only result, message, user_mobile and user_name default to ""; every other field starts
     * null, so a caller reading match fields from an object whose JSON lacked them must expect
     * null, not "".
     */
    @SerializedName("result")
    private String result="";

    @SerializedName("message")
    private String message="";

    public String getWining_team_name() {
        return wining_team_name;
    }

    public void setWining_team_name(String wining_team_name) {
        this.wining_team_name = wining_team_name;
    }

    /**
     * The key and field both use the spelling "wining", so a JSON key spelled "winning" would not
     * bind and the field would stay null.
     */
    @SerializedName("wining_team_name")
    private String wining_team_name;

    @SerializedName("user_mobile")
    private String user_mobile="";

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

    @SerializedName("user_name")
    private String user_name="";

    public String getIs_user_won() {
        return is_user_won;
    }

    public void setIs_user_won(String is_user_won) {
        this.is_user_won = is_user_won;
    }

    /**
     * is_user_won is text, not a boolean, so callers compare it as a string against whatever
     * values the response uses.
     */
    @SerializedName("is_user_won")
    private String is_user_won;

    public String getUser_pred_wining_team() {
        return user_pred_wining_team;
    }

    public void setUser_pred_wining_team(String user_pred_wining_team) {
        this.user_pred_wining_team = user_pred_wining_team;
    }

    @SerializedName("user_pred_wining_team")
    private String user_pred_wining_team;
    @SerializedName("fifa_match_id")
    private String fifa_match_id;

    @SerializedName("match_time")
    private String match_time;

    /**
     * Goal totals are strings; comparing total_number_of_goals with
     * user_pred_total_number_of_goals needs both converted first, since "3" and "03" differ as
     * strings but not as numbers.
     */
    @SerializedName("total_number_of_goals")
    private String total_number_of_goals;

    /**
     * match_date, match_day and match_time are separate raw strings with no parsing, so any
     * ordering of matches has to parse them first.
     */
    @SerializedName("match_date")
    private String match_date;

    @SerializedName("fifa_2nd_team")
    private String fifa_2nd_team;

    public String getMatch_day() {
        return match_day;
    }

    public void setMatch_day(String match_day) {
        this.match_day = match_day;
    }

    @SerializedName("match_day")
    private String match_day;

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

    public String getFifa_match_id() {
        return fifa_match_id;
    }

    public void setFifa_match_id(String fifa_match_id) {
        this.fifa_match_id = fifa_match_id;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getTotal_number_of_goals() {
        return total_number_of_goals;
    }

    public void setTotal_number_of_goals(String total_number_of_goals) {
        this.total_number_of_goals = total_number_of_goals;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getFifa_2nd_team() {
        return fifa_2nd_team;
    }

    public void setFifa_2nd_team(String fifa_2nd_team) {
        this.fifa_2nd_team = fifa_2nd_team;
    }

    public String getFirst_team_icon_url() {
        return first_team_icon_url;
    }

    public void setFirst_team_icon_url(String first_team_icon_url) {
        this.first_team_icon_url = first_team_icon_url;
    }

    public String getFifa_1st_team() {
        return fifa_1st_team;
    }

    public void setFifa_1st_team(String fifa_1st_team) {
        this.fifa_1st_team = fifa_1st_team;
    }

    public String getSecond_team_icon_url() {
        return second_team_icon_url;
    }

    public void setSecond_team_icon_url(String second_team_icon_url) {
        this.second_team_icon_url = second_team_icon_url;
    }

    /**
     * Nothing links each icon URL to its team except the naming: first_team_icon_url goes with
     * fifa_1st_team and second_team_icon_url with fifa_2nd_team.
     */
    @SerializedName("first_team_icon_url")
    private String first_team_icon_url;

    @SerializedName("fifa_1st_team")
    private String fifa_1st_team;

    @SerializedName("second_team_icon_url")
    private String second_team_icon_url;

    public String getUser_pred_total_number_of_goals() {
        return user_pred_total_number_of_goals;
    }

    public void setUser_pred_total_number_of_goals(String user_pred_total_number_of_goals) {
        this.user_pred_total_number_of_goals = user_pred_total_number_of_goals;
    }

    @SerializedName("user_pred_total_number_of_goals")
    private String user_pred_total_number_of_goals;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("status")
    private String status;

}
