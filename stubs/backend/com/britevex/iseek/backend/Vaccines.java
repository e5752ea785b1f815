package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for vaccine slot alerts. */
class Vaccines {

    static void register(Backend backend) {
    }
}
