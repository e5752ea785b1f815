/*
 * Wraps a list of announcement entries together with result and message strings for Gson to map
 * from JSON.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDetail {
   /**
    * Every field carries Expose, so all three are included whether or not Gson is configured to
    * skip unannotated fields.
    */
   @Expose
    @SerializedName("announcement_data")
    private List<AnnouncementDatum> announcementData = null;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("message")
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns null when the key is absent, since the field starts as null, so check before
     * iterating.
     */
    public List<AnnouncementDatum> getAnnouncementData() {
        return announcementData;
    }

    public void setAnnouncementData(List<AnnouncementDatum> announcementData) {
        this.announcementData = announcementData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
