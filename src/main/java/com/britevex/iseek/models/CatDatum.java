package com.britevex.iseek.models;

/**
 * One element of OTP's "cat_data" list.
 * No caller reads its contents yet, so it has no fields.
 */
public class CatDatum {
}
