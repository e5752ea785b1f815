package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for scan and pay, transactions, balances and rewards. */
class Payments {

    static void register(Backend backend) {
    }
}
