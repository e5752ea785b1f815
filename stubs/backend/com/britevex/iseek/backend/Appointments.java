package com.britevex.iseek.backend;

/** The stand-in backend's endpoints for appointments: services, slots, therapists, bookings. */
class Appointments {

    static void register(Backend backend) {
    }
}
