/*
 * Gson fills this read-only model from the response JSON, taking each field from the key in its
 * @SerializedName; it has no setters. Every value stays a string, so dates and the view count
 * reach callers as text, unparsed.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement from the "announcement_data" list of MatchDetail.
 */
public class AnnouncementDatum {
    @SerializedName("announcement_id")
    @Expose
    private String announcementId;
    @SerializedName("announcement_type")
    @Expose
    private String announcementType;
    /**
     * Both dates are plain text; this class neither checks nor parses their format.
     */
    @SerializedName("announcement_date")
    @Expose
    private String announcementDate;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A count sent as text, for example "12"; callers have to parse it before doing arithmetic.
     */
    @SerializedName("view_count")
    @Expose
    private String viewCount;
    /**
     * Image path relative to the API base; empty or null when there is no image.
     */
    @SerializedName("imgurl")
    @Expose
    private String imgurl;

    public String getAnnouncementId() {
        return announcementId;
    }

    public String getAnnouncementType() {
        return announcementType;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getImgurl() {
        return imgurl;
    }
}
