package com.britevex.iseek.models;

/**
 * Request body for the review title texts.
 * No caller builds one yet, so it has no fields.
 */
public class TitleReviewTextAPImodel {
}
