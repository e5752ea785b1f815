package com.britevex.iseek.models;

/**
 * Request body reporting a payment.
 * No caller builds one yet, so it has no fields.
 */
public class PaySuccessPojo {
}
