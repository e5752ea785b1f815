package com.britevex.iseek.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had. A small HTTP server on localhost that
 * answers the endpoints the app calls, in the JSON its models read and write. It keeps its state in
 * memory and loads the lists that exist before any user acts from stubs/backend/data.json. The
 * photos that users upload are served at the names that UploadImage hands out.
 * start() points the app's setting "iseek.backend" at it, and "iseek.slots" at SlotService.
 */
public class Backend {

    /** One endpoint: the request's JSON body (empty for a GET) and its query give the answer. */
    public interface Endpoint {
        Object answer(JsonObject body, Map<String, String> query);
    }

    private static Backend shared;

    public final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/data.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        Accounts.register(this);
        Home.register(this);
        Businesses.register(this);
        Offers.register(this);
        Payments.register(this);
        Seeks.register(this);
        Appointments.register(this);
        Profile.register(this);
        Contests.register(this);
        Vaccines.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/slots/", new SlotService(data));
        server.start();
    }

    /**
     * Starts the server once for this class loader (Robolectric loads one a sandbox) and points the
     * app's settings at it.
     */
    public static synchronized Backend start(int port) throws IOException {
        if (shared == null) {
            shared = new Backend(port);
        }
        System.setProperty("iseek.backend",
                "http://127.0.0.1:" + shared.server.getAddress().getPort() + "/api/");
        System.setProperty("iseek.slots",
                "http://127.0.0.1:" + shared.server.getAddress().getPort() + "/slots/");
        return shared;
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = endpoints.get(path.substring(path.lastIndexOf('/') + 1));
        JsonElement body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = new JsonParser().parse(reader);
        }
        byte[] answer;
        int status = 200;
        String type = "application/json";
        byte[] image = Businesses.images.get(path.substring("/api/".length()));
        if (image != null) {
            answer = image;
            type = "image/png";
        } else if (endpoint == null) {
            status = 404;
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (this) {
                Object result = endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                        query(exchange.getRequestURI().getRawQuery()));
                answer = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** The answer the app's OTP model reads: result and message, then the given fields. */
    public static JsonObject answer(String result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }

    /** The answer to a request whose user_id and auth_token name no signed-in user. */
    public static JsonObject unauthorized() {
        return answer("failure", "Unauthorized Request");
    }

    /** The items under the key with "Data found", or the failure "Data not found" when there are none. */
    public static JsonObject listed(String key, Iterable<? extends JsonElement> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        if (list.size() == 0) {
            return answer("failure", "Data not found");
        }
        JsonObject answer = answer("success", "Data found");
        answer.add(key, list);
        return answer;
    }

    public static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
