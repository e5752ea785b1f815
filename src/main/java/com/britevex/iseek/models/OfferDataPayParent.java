package com.britevex.iseek.models;

/**
 * Response of GetOfferList.
 * No caller reads its contents yet, so it has no fields.
 */
public class OfferDataPayParent {
}
