package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in backend's endpoints for appointments: the places that take bookings (with their
 * services, therapists and time slots from data.json's "appointment_places"), and the bookings.
 * A slot is free on a date while one of the place's therapists has no live booking at it.
 */
class Appointments {

    /** Every booking made, live (status "0") or cancelled (status "4"). */
    static final List<JsonObject> bookings = new ArrayList<>();

    static void register(Backend backend) {
        JsonArray places = backend.data.getAsJsonArray("appointment_places");

        backend.on("SearchEntitiesToBookAppointment", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            String city = Backend.text(body, "location").split(",")[0].trim().toLowerCase();
            String name = Backend.text(body, "entity_name").trim().toLowerCase();
            JsonArray found = new JsonArray();
            boolean placeKnown = false;
            for (JsonElement element : places) {
                JsonObject place = element.getAsJsonObject();
                if (city.isEmpty() || !Backend.text(place, "entity_location").toLowerCase().contains(city)) {
                    continue;
                }
                placeKnown = true;
                if (Backend.text(place, "entity_name").toLowerCase().contains(name)) {
                    JsonObject entity = new JsonObject();
                    for (String key : new String[]{"merchant_id", "entity_name", "entity_location", "entity_contact1",
                            "entity_contact2", "entity_icon_url", "entity_image_url"}) {
                        entity.add(key, place.get(key));
                    }
                    found.add(entity);
                }
            }
            if (!placeKnown) {
                return Backend.answer("failure", "Search location is not found");
            }
            if (found.size() == 0) {
                return Backend.answer("failure", "Entities data not found");
            }
            JsonObject answer = Backend.answer("success", "Entities data found");
            answer.add("entity_data", found);
            return answer;
        });

        backend.on("GetServicesForiSeekUser", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject place = place(places, Backend.text(body, "merchant_id"));
            String category = Backend.text(body, "sub_category").trim().toLowerCase();
            JsonArray services = new JsonArray();
            if (place != null) {
                for (JsonElement service : place.getAsJsonArray("services")) {
                    JsonObject s = service.getAsJsonObject();
                    if (category.isEmpty() || category.equals("all")
                            || Backend.text(s, "sub_category").toLowerCase().contains(category)
                            || Backend.text(s, "service_name").toLowerCase().contains(category)) {
                        services.add(s);
                    }
                }
            }
            if (services.size() == 0) {
                return Backend.answer("failure", "Data not found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("services_data", services);
            return answer;
        });

        backend.on("GetAvailableTimeSlots", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject place = place(places, Backend.text(body, "merchant_id"));
            String date = Backend.text(body, "appointment_date");
            String employee = Backend.text(body, "serving_employee_id");
            JsonArray free = new JsonArray();
            if (place != null && service(place, Backend.text(body, "service_code")) != null && !date.isEmpty()) {
                for (JsonElement slot : place.getAsJsonArray("slots")) {
                    String start = Backend.text(slot.getAsJsonObject(), "appointment_start_time");
                    for (JsonElement therapist : place.getAsJsonArray("therapists")) {
                        String id = Backend.text(therapist.getAsJsonObject(), "employee_id");
                        if ((employee.isEmpty() || employee.equals(id)) && booking(place, date, start, id) == null) {
                            free.add(slot);
                            break;
                        }
                    }
                }
            }
            if (free.size() == 0) {
                return Backend.answer("failure", "Data not found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("time_slots_data", free);
            return answer;
        });

        backend.on("GetAvailableTherapists", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject place = place(places, Backend.text(body, "merchant_id"));
            String date = Backend.text(body, "appointment_date");
            String start = Backend.text(body, "appointment_start_time");
            JsonArray free = new JsonArray();
            if (place != null && slot(place, start) != null) {
                for (JsonElement therapist : place.getAsJsonArray("therapists")) {
                    if (booking(place, date, start, Backend.text(therapist.getAsJsonObject(), "employee_id")) == null) {
                        free.add(therapist);
                    }
                }
            }
            if (free.size() == 0) {
                return Backend.answer("failure", "Data not found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("therapist_data", free);
            return answer;
        });

        backend.on("BookAppointmentByiSeekUser", (body, query) -> {
            String user = Backend.text(body, "user_id");
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject place = place(places, Backend.text(body, "merchant_id"));
            String date = Backend.text(body, "appointment_date");
            String start = Backend.text(body, "appointment_start_time");
            String employee = Backend.text(body, "serving_employee_id");
            JsonObject service = place == null ? null : service(place, Backend.text(body, "service_code"));
            JsonObject slot = place == null ? null : slot(place, start);
            JsonObject therapist = place == null ? null : therapist(place, employee);
            if (service == null || slot == null || therapist == null || date.isEmpty()) {
                return Backend.answer("failure", "Appointment booking failed");
            }
            if (booking(place, date, start, employee) != null) {
                return Backend.answer("failure", "Time slot already booked");
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("appointment_id", String.valueOf(bookings.size() + 1));
            booking.addProperty("user_id", user);
            booking.addProperty("merchant_id", Backend.text(place, "merchant_id"));
            booking.addProperty("entity_name", Backend.text(place, "entity_name"));
            booking.addProperty("service_name", Backend.text(service, "service_name"));
            booking.addProperty("appointment_date", date);
            booking.addProperty("appointment_start_time", start);
            booking.addProperty("appointment_end_time", Backend.text(slot, "appointment_end_time"));
            booking.addProperty("employee_id", employee);
            booking.addProperty("employee_first_name", Backend.text(therapist, "employee_first_name"));
            booking.addProperty("employee_last_name", Backend.text(therapist, "employee_last_name"));
            booking.addProperty("appointment_status", "0");
            booking.addProperty("appointment_by", "User");
            bookings.add(booking);
            return Backend.answer("success", "Appointment booked successfully");
        });

        backend.on("GetAppointmentOfiSeekUser", (body, query) -> {
            String user = Backend.text(body, "user_id");
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonArray mine = new JsonArray();
            for (JsonObject booking : bookings) {
                if (Backend.text(booking, "user_id").equals(user)) {
                    mine.add(booking);
                }
            }
            if (mine.size() == 0) {
                return Backend.answer("failure", "No data found");
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.add("appointment_data", mine);
            return answer;
        });

        backend.on("CancelAppointmentByiSeekUser", (body, query) -> {
            String user = Backend.text(body, "user_id");
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            for (JsonObject booking : bookings) {
                if (Backend.text(booking, "user_id").equals(user)
                        && Backend.text(booking, "appointment_id").equals(Backend.text(body, "appointment_id"))
                        && Backend.text(booking, "merchant_id").equals(Backend.text(body, "merchant_id"))) {
                    if (!Backend.text(booking, "appointment_status").equals("0")) {
                        return Backend.answer("failure", "Appointment cancellation failed");
                    }
                    booking.addProperty("appointment_status", "4");
                    return Backend.answer("success", "Appointment cancelled successfully");
                }
            }
            return Backend.answer("failure", "Appointment not found");
        });
    }

    private static JsonObject place(JsonArray places, String merchantId) {
        return find(places, "merchant_id", merchantId);
    }

    private static JsonObject service(JsonObject place, String code) {
        return find(place.getAsJsonArray("services"), "service_code", code);
    }

    private static JsonObject slot(JsonObject place, String start) {
        return find(place.getAsJsonArray("slots"), "appointment_start_time", start);
    }

    private static JsonObject therapist(JsonObject place, String employeeId) {
        return find(place.getAsJsonArray("therapists"), "employee_id", employeeId);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (Backend.text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The live booking of this therapist at this place, date and start time, if any. */
    private static JsonObject booking(JsonObject place, String date, String start, String employeeId) {
        for (JsonObject booking : bookings) {
            if (Backend.text(booking, "merchant_id").equals(Backend.text(place, "merchant_id"))
                    && Backend.text(booking, "appointment_date").equals(date)
                    && Backend.text(booking, "appointment_start_time").equals(start)
                    && Backend.text(booking, "employee_id").equals(employeeId)
                    && Backend.text(booking, "appointment_status").equals("0")) {
                return booking;
            }
        }
        return null;
    }
}
