package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for surveys and contests: matches, predictions, results, election poll. */
class Contests {

    static void register(Backend backend) {
    }
}
