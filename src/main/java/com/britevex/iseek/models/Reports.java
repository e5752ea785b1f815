package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * One past search of the user. The keys are the ones YourSeekFragmentNew also reads by hand.
 */
public class Reports {
    /**
     * Every field is text, and each is null when its key is absent.
     */
    @SerializedName("searchtext")
    private String searchtext;
    @SerializedName("searchlocation")
    private String searchlocation;
    /**
     * UTC time of the search, as text.
     */
    @SerializedName("resulttime")
    private String datetime;
    /**
     * Has a setter only, so nothing here reads this id back.
     */
    @SerializedName("searchquery_id")
    private String feedbackid;
    /**
     * "0" marks a search not yet seen.
     */
    @SerializedName("searchquery_status")
    private String status;

    public String getSearchtext() {
        return searchtext;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public String getSearchlocation() {
        return searchlocation;
    }

    public void setSearchlocation(String searchlocation) {
        this.searchlocation = searchlocation;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setFeedbackid(String feedbackid) {
        this.feedbackid = feedbackid;
    }

    /**
     * Compare this against the text "0". Null means the key was absent.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
