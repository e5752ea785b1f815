package com.britevex.iseek.models.appointment;

/**
 * Response of GetAvailableTherapists.
 * No caller reads its contents yet, so it has no fields.
 */
public class GetAvailableTherapistResponsePojo {
}
