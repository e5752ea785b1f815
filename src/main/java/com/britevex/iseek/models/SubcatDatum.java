package com.britevex.iseek.models;

/**
 * One element of EntityDatum's "subcat_data" list.
 * No caller reads its contents yet, so it has no fields.
 */
public class SubcatDatum {
}
