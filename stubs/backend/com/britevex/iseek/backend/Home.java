package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for the home screen: categories, posted seeks, device tokens. */
class Home {

    static void register(Backend backend) {
    }
}
