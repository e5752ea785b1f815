package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for sign up, log in, OTP, forgot password and the version check. */
class Accounts {

    static void register(Backend backend) {
    }
}
