/*
 * Read-only record that Gson fills for one center: names, capacity, age group, vaccine, date and
 * slot list. Every getter returns its field as received, including null for a missing key.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vaccination center the user was notified about, from OTP's "centers" list.
 */
public class Center {
    @SerializedName("center_name")
    @Expose
    private String centerName;
    @SerializedName("district_name")
    @Expose
    private String districtName;
    /**
     * This is a boxed Integer, so it is null when the key is missing, and unboxing it to int then
     * throws a NullPointerException.
     */
    @SerializedName("available_capacity")
    @Expose
    private Integer availableCapacity;
    @SerializedName("age_group")
    @Expose
    private String ageGroup;
    @SerializedName("vaccine_name")
    @Expose
    private String vaccineName;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The slots are plain strings in the server's order; the list is null if the key is absent.
     */
    @SerializedName("slots")
    @Expose
    private List<String> slots;

    public String getCenterName() {
        return centerName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Integer getAvailableCapacity() {
        return availableCapacity;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public String getDate() {
        return date;
    }

    public List<String> getSlots() {
        return slots;
    }
}
