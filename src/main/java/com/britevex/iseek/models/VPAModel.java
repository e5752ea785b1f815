package com.britevex.iseek.models;

/**
 * Request body for adding or reading the user's VPA.
 * No caller builds one yet, so it has no fields.
 */
public class VPAModel {
}
