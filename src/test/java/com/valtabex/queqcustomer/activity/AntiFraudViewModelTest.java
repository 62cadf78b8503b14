/*
 * Tests the anti-fraud view model against a local JDK HttpServer that records each request's
 * user-token header and body and answers every request with one fixed JSON reply under a status
 * the test can set. check() builds a Retrofit LoginApi aimed at that server's port, hands it to
 * the view model through its data source and factory, records every state the view model's
 * LiveData emits, and makes the call. It then pumps the main looper until a state other than
 * Loading arrives. Each test judges only the last recorded state, so the order of emissions before
 * it does not matter.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valtabex.api.service.LoginApi;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class AntiFraudViewModelTest {

    /**
     * Started anew before each test and stopped after it, so no recorded request or status
     * outlives its test.
     */
    private HttpServer server;
    /**
     * One entry per request: the x-queq-usertoken header value, a space, then the raw body, e.g.
     * "token-1 {\"device_id\":\"device-1\"}".
     */
    private final List<String> bodies = new ArrayList<>();
    /**
     * Status for every reply; a test changes it before check(), and the handler reads it on the
     * server's own thread when a request arrives.
     */
    private int status = 200;
    /**
     * Every state emitted by the view model, in emission order.
     */
    private final List<ResponseData> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; check() reads it back from getAddress() to
        // build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/QueQ_AddOn_API/Queue/Antifraud", exchange -> {
            bodies.add(exchange.getRequestHeaders().getFirst("x-queq-usertoken") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"return_code\":\"0000\",\"return_message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The length is sent before the body is written, and closing the stream in the try
            // block ends the exchange.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Test
    public void replyBecomesDetail() throws InterruptedException {
        check();

        assertTrue(states.get(states.size() - 1) instanceof ResponseData.Detail);
        assertEquals("0000", ((ResponseData.Detail) states.get(states.size() - 1)).getData().getReturnCode());
        assertEquals("token-1 {\"device_id\":\"device-1\"}", bodies.get(0));
    }

    @Test
    public void failedRequestBecomesFail() throws InterruptedException {
        // The reply body is still the "0000" JSON, so between the two tests only the HTTP status
        // differs.
        status = 500;

        check();

        assertTrue(states.get(states.size() - 1) instanceof ResponseData.Fail);
    }

    private void check() throws InterruptedException {
        // Gson decodes the reply and the RxJava2 adapter lets the API return Rx types, which the
        // data source can use.
        LoginApi api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LoginApi.class);
        AntiFraudViewModel viewModel = new AntiFraudViewModel.Factory(RuntimeEnvironment.getApplication(),
                new AntiFraudDataSourceImpl(api)).create(AntiFraudViewModel.class);
        // observeForever needs no lifecycle owner, so states are recorded as soon as they are set.
        viewModel.getAntiFraudState().observeForever(states::add);

        viewModel.callAntiFraud("token-1", "device-1");

        // Reads the last state, so it relies on callAntiFraud having emitted one. It stops at the
        // first state that is not Loading, or after 300 rounds of at least 10 ms each, about three
        // seconds; idle() runs the main-thread work that delivers the reply's state.
        for (int i = 0; i < 300 && states.get(states.size() - 1) instanceof ResponseData.Loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
