package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for offers and promotions. */
class Offers {

    static void register(Backend backend) {
    }
}
