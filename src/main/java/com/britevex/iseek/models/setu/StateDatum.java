/*
 * Holds one state id and name, read by Gson under the annotated keys or built through the
 * constructor.
 */
package com.britevex.iseek.models.setu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state for the state picker.
 */
public class StateDatum {
    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("state_name")
    @Expose
    private String stateName;

    /**
     * Without setters, a datum keeps these values for its whole life.
     */
    public StateDatum(Integer stateId, String stateName) {
        this.stateId = stateId;
        this.stateName = stateName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
