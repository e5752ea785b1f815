package com.britevex.iseek.models.appointment;

/**
 * Request body for the employees free for a slot.
 * No caller builds one yet, so it has no fields.
 */
public class GetAvailableTherapistsRequestPojo {
}
