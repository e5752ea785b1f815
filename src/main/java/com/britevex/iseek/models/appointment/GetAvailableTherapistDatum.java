package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * One employee free for the chosen slot.
 */
public class GetAvailableTherapistDatum {
    @SerializedName("employee_first_name")
    private String employee_first_name;
    @SerializedName("employee_last_name")
    private String employee_last_name;

    public String getEmployee_first_name() {
        return employee_first_name;
    }

    public String getEmployee_last_name() {
        return employee_last_name;
    }
}
