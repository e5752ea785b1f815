/*
 * Read-only holder that Gson fills from the services response: a result, a message and the list of
 * services.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GetServicesForiSeekUser.
 */
public class FetchAllServicesResponse {
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    /**
     * Read from the services_data key; it stays null when that key is missing.
     */
    @SerializedName("services_data")
    private List<ServicesDatum> servicesDatumList;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<ServicesDatum> getServicesDatumList() {
        return servicesDatumList;
    }
}
