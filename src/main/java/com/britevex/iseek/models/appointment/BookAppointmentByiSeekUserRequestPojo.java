package com.britevex.iseek.models.appointment;

/**
 * Request body for booking an appointment.
 * No caller builds one yet, so it has no fields.
 */
public class BookAppointmentByiSeekUserRequestPojo {
}
