package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for seeks, notifications and trending. */
class Seeks {

    static void register(Backend backend) {
    }
}
