/*
 * Gson fills each service from services_data by key; the camel-case field names differ from the
 * JSON keys, and the annotations map one to the other.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * One service a merchant offers.
 */
public class ServicesDatum {
    @SerializedName("service_name")
    private String serviceName;
    /**
     * Price in rupees, as text.
     */
    @SerializedName("service_price")
    private String servicePrice;
    @SerializedName("service_code")
    private String serviceCode;
    /**
     * The duration is also kept as text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("service_duration")
    private String serviceDuration;

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }
}
