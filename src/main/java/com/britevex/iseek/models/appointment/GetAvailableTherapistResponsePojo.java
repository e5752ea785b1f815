/*
 * Holder that Gson fills from the available-employees response: result, message and the list under
 * therapist_data.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GetAvailableTherapists.
 */
public class GetAvailableTherapistResponsePojo {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    /**
     * Null when therapist_data is absent; each element becomes one GetAvailableTherapistDatum.
     */
    @SerializedName("therapist_data")
    private List<GetAvailableTherapistDatum> getAvailableTherapistDatumList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<GetAvailableTherapistDatum> getGetAvailableTherapistDatumList() {
        return getAvailableTherapistDatumList;
    }
}
