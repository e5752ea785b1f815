/*
 * Holds one district id and name, either read by Gson under the annotated keys or built directly
 * through the constructor.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One district for the district picker.
 */
public class DistrictDatum {
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    @SerializedName("district_name")
    @Expose
    private String districtName;

    /**
     * There are no setters, so a datum keeps the values it was built with.
     */
    public DistrictDatum(Integer districtId, String districtName) {
        this.districtId = districtId;
        this.districtName = districtName;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }
}
