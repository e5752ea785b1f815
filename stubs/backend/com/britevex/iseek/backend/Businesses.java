package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for businesses: search, results, details, reviews, comments, feedback. */
class Businesses {

    static void register(Backend backend) {
    }
}
