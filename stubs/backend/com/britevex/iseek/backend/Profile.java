package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for profile, addresses, password change, support, refer and earn, log out. */
class Profile {

    static void register(Backend backend) {
    }
}
