package com.britevex.iseek.models.appointment;

/**
 * Response of GetServicesForiSeekUser.
 * No caller reads its contents yet, so it has no fields.
 */
public class FetchAllServicesResponse {
}
