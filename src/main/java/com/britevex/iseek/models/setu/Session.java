/*
 * Mutable record for one session, holding the center's place, timing, fee, capacity, age limit,
 * vaccine and slots. Most fields have only setters: they are written when filled, and only name,
 * district, date, capacity, age limit, vaccine and slots can be read back. Every numeric field is
 * a boxed Integer.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vaccination session of a center; AvailableSlotList fills it from the "sessions" array by
 * hand, under the same keys.
 */
public class Session {
    @SerializedName("center_id")
    @Expose
    private Integer centerId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    @SerializedName("district_name")
    @Expose
    private String districtName;
    @SerializedName("block_name")
    @Expose
    private String blockName;
    @SerializedName("pincode")
    @Expose
    private Integer pincode;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("lat")
    @Expose
    private Integer lat;
    /**
     * The JSON key is "long", a reserved word in Java, so the field is named lng while its setter
     * keeps the key's name as setLong.
     */
    @SerializedName("long")
    @Expose
    private Integer lng;
    @SerializedName("fee_type")
    @Expose
    private String feeType;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * First-dose capacity has a setter but no getter, so it is written and never read through this
     * class; available_capacity is the one read back.
     */
    @SerializedName("available_capacity_dose1")
    @Expose
    private Integer availableCapacityDose1;
    /**
     * Boxed, so a session filled without calling setAvailableCapacity returns null here; check for
     * null before unboxing, or the call throws.
     */
    @SerializedName("available_capacity")
    @Expose
    private Integer availableCapacity;
    /**
     * The fee is text and separate from fee_type; this class parses neither of them.
     */
    @SerializedName("fee")
    @Expose
    private String fee;
    /**
     * A null age limit that is unboxed into an int comparison throws a NullPointerException.
     */
    @SerializedName("min_age_limit")
    @Expose
    private Integer minAgeLimit;
    @SerializedName("vaccine")
    @Expose
    private String vaccine;
    @SerializedName("slots")
    @Expose
    private List<String> slots;

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setLat(Integer lat) {
        this.lat = lat;
    }

    public void setLong(Integer lng) {
        this.lng = lng;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAvailableCapacityDose1(Integer availableCapacityDose1) {
        this.availableCapacityDose1 = availableCapacityDose1;
    }

    public Integer getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Integer availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Integer getMinAgeLimit() {
        return minAgeLimit;
    }

    public void setMinAgeLimit(Integer minAgeLimit) {
        this.minAgeLimit = minAgeLimit;
    }

    public String getVaccine() {
        return vaccine;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

    public List<String> getSlots() {
        return slots;
    }

    /**
     * Stores the reference it is given without copying, so later changes to that list show through
     * getSlots.
     */
    public void setSlots(List<String> slots) {
        this.slots = slots;
    }
}
