/*
 * One slot that Gson reads from time_slots_data, with its start and end kept as the server's text.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * One free time slot, start and end as text.
 */
public class GetServiceTimeSlotResponseDatum {
    @SerializedName("appointment_start_time")
    private String appointment_start_time;
    @SerializedName("appointment_end_time")
    private String appointment_end_time;

    public String getAppointment_start_time() {
        return appointment_start_time;
    }

    public String getAppointment_end_time() {
        return appointment_end_time;
    }

    /**
     * Only the start has a setter, so it alone can change after parsing and the end stays as
     * received.
     */
    public void setAppointment_start_time(String appointment_start_time) {
        this.appointment_start_time = appointment_start_time;
    }
}
