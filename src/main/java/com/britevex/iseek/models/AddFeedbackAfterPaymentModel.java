package com.britevex.iseek.models;

/**
 * Request body for the feedback reward after a payment.
 * No caller builds one yet, so it has no fields.
 */
public class AddFeedbackAfterPaymentModel {
}
