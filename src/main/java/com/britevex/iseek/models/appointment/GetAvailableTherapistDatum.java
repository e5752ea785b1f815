/*
 * One employee entry that Gson reads from therapist_data, with first name, last name and id under
 * the annotated keys.
 */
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
    @SerializedName("employee_id")
    private String employee_id;

    public String getEmployee_first_name() {
        return employee_first_name;
    }

    public String getEmployee_last_name() {
        return employee_last_name;
    }

    /**
     * This is the only setter, so the first name can be replaced after parsing while the last name
     * and id stay as received.
     */
    public void setEmployee_first_name(String employee_first_name) {
        this.employee_first_name = employee_first_name;
    }

    public String getEmployee_id() {
        return employee_id;
    }
}
