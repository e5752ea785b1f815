/*
 * Runs a local HTTP server on a free port and points the iseek.backend property at its /api/ path,
 * then checks what the clients from NetworkUtil return for its answers. Every path under /api/
 * gets status 200, but only the places autocomplete path gets a body; every other path gets none.
 * The previous property value is saved in setUp and put back in tearDown, so later tests see it
 * unchanged.
 */
package com.britevex.iseek.network;

import com.britevex.iseek.models.UserAuthentication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The clients that NetworkUtil builds, against a server whose answers the test picks. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    private static final String PLACES = "{\"predictions\":[{\"description\":\"Mysuru, Karnataka, India\"}],\"status\":\"OK\"}";
    private HttpServer server;
    private String backend;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("places/autocomplete/json")
                    ? PLACES.getBytes(StandardCharsets.UTF_8) : new byte[0];
            // A length of -1 sends no body at all, while 0 would start a chunked body of unknown
            // length.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        backend = System.getProperty("iseek.backend");
        System.setProperty("iseek.backend", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // System.setProperty rejects a null value, so an absent earlier value has to be cleared
        // instead.
        if (backend == null) {
            System.clearProperty("iseek.backend");
        } else {
            System.setProperty("iseek.backend", backend);
        }
    }

    @Test
    public void emptyAnswerIsNull() {
        // Both clients are expected to turn the body-less answer into a null item rather than an
        // error.
        assertNull(NetworkUtil.getRetrofit().getUserProfile(new UserAuthentication()).toBlocking().first());
        assertNull(NetworkUtil.getRetrofitNew().getUserProfile(new UserAuthentication()).toBlocking().first());
    }

    @Test
    public void placesAnswerIsReadAsText() {
        // The whole JSON body must come back as the same String, not parsed.
        assertEquals(PLACES, NetworkUtil.getRetrofit()
                .getPlacesApi("(cities)", "country:in", "en", "false", "key", "Mysu").toBlocking().first());
    }
}
