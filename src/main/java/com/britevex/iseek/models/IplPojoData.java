/*
 * Gson fills this read-only model from the response JSON, taking each field from the key in its
 * @SerializedName; it has no setters. Every value stays a string, including the match date, time
 * and status, so callers have to compare or parse them as text.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One match from OTP's "iplmatch_data" or "wcmatch_data" list.
 */
public class IplPojoData {
    /**
     * Match identifier as text, exactly as the server sent it.
     */
    @SerializedName("match_id")
    @Expose
    private String matchId;
    @SerializedName("first_team")
    @Expose
    private String firstTeam;
    @SerializedName("second_team")
    @Expose
    private String secondTeam;
    /**
     * Icon locations for the two teams, exactly as received; this class does not load or check
     * them.
     */
    @SerializedName("first_team_icon_url")
    @Expose
    private String firstTeamIconUrl;
    @SerializedName("second_team_icon_url")
    @Expose
    private String secondTeamIconUrl;
    /**
     * Date and time arrive as two separate strings; anything that needs a moment in time has to
     * combine and parse them.
     */
    @SerializedName("match_date")
    @Expose
    private String matchDate;
    @SerializedName("match_time")
    @Expose
    private String matchTime;
    @SerializedName("stadium")
    @Expose
    private String stadium;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * "1" to "3": prediction closed, "4": match cancelled; kept as text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getMatchId() {
        return matchId;
    }

    public String getFirstTeam() {
        return firstTeam;
    }

    public String getSecondTeam() {
        return secondTeam;
    }

    public String getFirstTeamIconUrl() {
        return firstTeamIconUrl;
    }

    public String getSecondTeamIconUrl() {
        return secondTeamIconUrl;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getStadium() {
        return stadium;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the raw status text, so a check compares strings: "4" equals "4", but the number 4
     * is never compared.
     */
    public String getStatus() {
        return status;
    }
}
