/*
 * Holds one notification record that Gson binds to its JSON keys, and toString gives a readable
 * dump of all six fields for logging or debugging. Every field starts as the empty string, so a
 * missing key shows up as '' rather than null.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @Override
    public String toString() {
        // The string is built by hand, so a newly added field does not appear unless it is added
        // here too. Values are printed inside single quotes without escaping.
        return "Notification{" +
                "notification_id='" + notification_id + '\'' +
                ", notification_title='" + notification_title + '\'' +
                ", notification_msg='" + notification_msg + '\'' +
                ", notification_type='" + notification_type + '\'' +
                ", notification_date='" + notification_date + '\'' +
                ", notification_status='" + notification_status + '\'' +
                '}';
    }
    /**
     * Each key equals the field name, yet the annotation is what Gson reads, so renaming the field
     * alone keeps the same key.
     */
    @SerializedName("notification_id")
    private String notification_id = "";
    @SerializedName("notification_title")
    private String notification_title = "";
    @SerializedName("notification_msg")
    private String notification_msg = "";
    @SerializedName("notification_type")
    private String notification_type = "";

    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    /**
     * Declaring fields between accessors has no effect on mapping, since Gson matches each field
     * by its annotated key.
     */
    @SerializedName("notification_status")
    private String notification_status="";

    public String getNotification_date() {
        return notification_date;
    }

    public void setNotification_date(String notification_date) {
        this.notification_date = notification_date;
    }

    @SerializedName("notification_date")
    private String notification_date="";

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_msg() {
        return notification_msg;
    }

    public void setNotification_msg(String notification_msg) {
        this.notification_msg = notification_msg;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }


}
