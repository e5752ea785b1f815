/*
 * Holder that Gson fills from the time-slots response: result, message and the list of slots.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GetAvailableTimeSlots.
 */
public class GetServiceTimeSlotResponsePojo {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    /**
     * Read from time_slots_data and null when that key is absent, so check it before iterating;
     * each element is one GetServiceTimeSlotResponseDatum.
     */
    @SerializedName("time_slots_data")
    private List<GetServiceTimeSlotResponseDatum> getServiceTimeSlotResponseDatumList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<GetServiceTimeSlotResponseDatum> getGetServiceTimeSlotResponseDatumList() {
        return getServiceTimeSlotResponseDatumList;
    }
}
