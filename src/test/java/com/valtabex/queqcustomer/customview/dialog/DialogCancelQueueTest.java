/*
 * Runs the cancel-queue dialog against a local HTTP server that serves a two-entry reason list and
 * records the form fields posted to the cancel endpoint. setUp starts the server on a free port
 * and points the HTTP client at it through a system property. It then builds a Host activity that
 * counts listener callbacks, and stores an access token; tearDown stops the server and clears the
 * property. Each test sets cancelReply before showing the dialog, then clicks and calls settle, so
 * the background request and its main-thread callback both finish before the asserts run.
 */
package com.valtabex.queqcustomer.customview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.library.connection.HttpClient;

/**
 * Cancelling a queue from its ticket: the dialog sends the cancel with the chosen reason and tells
 * the host whether the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogCancelQueueTest {

    /**
     * Serves as both the dialog's context and its cancel listener; the two counters let a test
     * check which callback fired and how many times.
     */
    public static class Host extends AppCompatActivity implements DialogCancelQueue.onCancelQueueListener {
        int successes;
        int errors;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate so the AppCompat widgets in the dialog
            // have an AppCompat theme to resolve their attributes from.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onCancelSuccess() {
            successes++;
        }

        @Override
        public void onCancelError() {
            errors++;
        }
    }

    private HttpServer server;
    /**
     * Filled by the cancel handler with the decoded fields of each cancel request; when a key
     * repeats, the later value wins.
     */
    private final Map<String, String> cancelForm = new HashMap<>();
    /**
     * The JSON the cancel endpoint sends back; the handler reads it at request time, so a test
     * must set it before clicking confirm.
     */
    private String cancelReply;
    private Host host;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Reason ids 7 and 8 give the dialog two radio buttons, so picking the second should post
        // reason_id 8.
        server.createContext("/QueQ/Customer_v3/reqCancelReasonList.ashx", exchange -> reply(exchange,
                "{\"result\":1,\"reason_list\":[{\"reason_id\":7,\"reason_text\":\"Waiting too long\"},"
                        + "{\"reason_id\":8,\"reason_text\":\"Changed my plans\"}]}"));
        server.createContext("/QueQ/Customer_v3/cancelQueue.ashx", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Parses a form-encoded body by splitting on "&", then on the first "=" only, so a
            // value may itself contain "=". A pair with no "=" is stored with an empty value. For
            // example, "queue_id=42&reason_id=8" yields queue_id=42 and reason_id=8. Only values
            // are URL-decoded, not keys.
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                cancelForm.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
            }
            reply(exchange, cancelReply);
        });
        server.start();
        // Set before any dialog exists, so every request the dialog makes goes to this server.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        host = Robolectric.buildActivity(Host.class).setup().get();
        // The dialog sends this token as user_token in the cancel form.
        PreferencesManager.getInstance(host).setAccessToken("token-1");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property keeps later tests from aiming at a server that has already
        // stopped.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length passed is the byte count of the UTF-8 body, not the number of characters.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Alternates real sleeps with draining the paused main looper, 60 times 25 ms, about 1.5 s in
     * all. This gives a request on another thread time to finish, and lets the callback it posts
     * run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The unique id is built from the queue id, so "42" gives "shop42"; settle waits for the
     * reason list to load before the dialog is returned.
     */
    private DialogCancelQueue showFor(String queueId) throws InterruptedException {
        DialogCancelQueue dialog = new DialogCancelQueue(host, host);
        dialog.setQueue_id(queueId);
        dialog.setUniqueId("shop" + queueId);
        dialog.show();
        settle();
        return dialog;
    }

    @Test
    public void confirmSendsTheChosenReasonAndReportsSuccess() throws Exception {
        cancelReply = "{\"result\":1}";
        DialogCancelQueue dialog = showFor("42");
        RadioGroup reasons = dialog.findViewById(R.id.radioGroupReason);
        // Two children show that the server's reason list was turned into buttons.
        assertEquals(2, reasons.getChildCount());
        reasons.getChildAt(1).performClick();

        dialog.findViewById(R.id.buttonConfirm).performClick();
        settle();

        assertEquals("42", cancelForm.get("queue_id"));
        assertEquals("8", cancelForm.get("reason_id"));
        assertEquals("token-1", cancelForm.get("user_token"));
        assertEquals(1, host.successes);
        assertEquals(0, host.errors);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refusedCancelReportsAnError() throws Exception {
        // A negative result is the refused case; here confirm is clicked without picking a reason,
        // and the request is still expected to go out.
        cancelReply = "{\"result\":-25,\"result_desc\":\"closed\"}";
        DialogCancelQueue dialog = showFor("43");

        dialog.findViewById(R.id.buttonConfirm).performClick();
        settle();

        assertEquals("43", cancelForm.get("queue_id"));
        assertEquals(0, host.successes);
        assertEquals(1, host.errors);
    }
}
