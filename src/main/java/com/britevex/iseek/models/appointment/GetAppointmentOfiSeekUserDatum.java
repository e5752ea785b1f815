/*
 * Represents one appointment entry as Gson maps it from JSON, with dates, times, status and names
 * all kept as Strings. The constructor sets each of the eleven fields to "", so keys missing from
 * an entry read back as empty strings instead of null. The getters and setters only pass values
 * through. Nothing here parses a date or time, checks that the start time comes before the end
 * time, or limits the status to known values.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

public class GetAppointmentOfiSeekUserDatum {
    @SerializedName("entity_name")
    private String entity_name;
    @SerializedName("service_name")
    private String service_name;
    /**
     * Employee first and last names arrive as two separate keys. A display name has to be joined
     * by the caller, and either part may be "" when its key is absent.
     */
    @SerializedName("employee_last_name")
    private String employee_last_name;

    @SerializedName("appointment_id")
    private String appointment_id;
    @SerializedName("merchant_id")
    private String merchant_id;
    @SerializedName("appointment_date")
    private String appointment_date;
    @SerializedName("appointment_start_time")
    private String appointment_start_time;
    @SerializedName("appointment_status")
    private String appointment_status;
    @SerializedName("appointment_end_time")
    private String appointment_end_time;
    @SerializedName("employee_first_name")
    private String employee_first_name;
    /**
     * appointment_by has no fixed set of values checked here, so whatever string the JSON holds is
     * stored as is.
     */
    @SerializedName("appointment_by")
    private String appointment_by;

    /**
     * A key present with a JSON null still sets its field to null over this "" default, so an
     * empty-string check alone does not cover every case.
     */
    public GetAppointmentOfiSeekUserDatum(){
        entity_name = "";
        service_name = "";
        employee_last_name = "";

        appointment_id = "";
        merchant_id = "";
        appointment_date = "";
        appointment_start_time = "";
        appointment_status = "";
        appointment_end_time = "";
        employee_first_name = "";
        appointment_by = "";
    }

    public String getAppointment_by() {
        return appointment_by;
    }

    public void setAppointment_by(String appointment_by) {
        this.appointment_by = appointment_by;
    }
    public String getEntity_name() {
        return entity_name;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getEmployee_last_name() {
        return employee_last_name;
    }

    public void setEmployee_last_name(String employee_last_name) {
        this.employee_last_name = employee_last_name;
    }
    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getAppointment_start_time() {
        return appointment_start_time;
    }

    public void setAppointment_start_time(String appointment_start_time) {
        this.appointment_start_time = appointment_start_time;
    }

    public String getAppointment_end_time() {
        return appointment_end_time;
    }

    public void setAppointment_end_time(String appointment_end_time) {
        this.appointment_end_time = appointment_end_time;
    }

    public String getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(String appointment_status) {
        this.appointment_status = appointment_status;
    }

    public String getEmployee_first_name() {
        return employee_first_name;
    }

    public void setEmployee_first_name(String employee_first_name) {
        this.employee_first_name = employee_first_name;
    }
}
