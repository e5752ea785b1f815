package com.britevex.iseek.models.setu;

/**
 * Request to notify a user about vaccine availability in a district.
 * No caller builds one yet, so it has no fields.
 */
public class NotifyUserVaccineAvailabilityByDistrict {
}
