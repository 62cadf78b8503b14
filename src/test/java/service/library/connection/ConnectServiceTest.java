/*
 * Runs ConnectService against a local JDK HttpServer on a free port. The /reply handler answers
 * every request with the current status field and the same JSON body, and it records each
 * request's Host header. call() starts the request and pumps the main looper until onSuccess or
 * onError adds its result or 10 seconds pass. The HttpClient.SERVER_PROPERTY system property is
 * saved and cleared before each test and restored after it, because one test points it at the
 * local server.
 */
package service.library.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.http.GET;
import service.library.R;
import service.library.connection.listener.CallBack;

@RunWith(RobolectricTestRunner.class)
public class ConnectServiceTest {

    /**
     * Matches the handler's body {"name":"queue"}; the success tests read name after parsing.
     */
    public static class Reply {
        String name;
    }

    interface Api {
        @GET("reply")
        Call<Reply> reply();
    }

    private HttpServer server;
    /**
     * Host headers in the order requests arrived.
     */
    private final List<String> hosts = new ArrayList<>();
    /**
     * Status the handler sends; a test changes it before calling, and the body stays the same JSON
     * even for 500 or 503.
     */
    private int status = 200;
    private Activity activity;
    /**
     * Holds either the parsed Reply or the Throwable; the tests cast get(0) to whichever path they
     * expect.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Value of the property before the test, or null if it was unset.
     */
    private String serverSetting;

    @Before
    public void startServer() throws Exception {
        serverSetting = System.getProperty(HttpClient.SERVER_PROPERTY);
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        // Port 0 lets the OS pick a free port, which local() reads back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/reply", exchange -> {
            hosts.add(exchange.getRequestHeaders().getFirst("Host"));
            byte[] body = "{\"name\":\"queue\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing when nothing was set before, and restoring otherwise, keeps the property from
        // leaking into other tests.
        if (serverSetting == null) {
            System.clearProperty(HttpClient.SERVER_PROPERTY);
        } else {
            System.setProperty(HttpClient.SERVER_PROPERTY, serverSetting);
        }
    }

    private String local() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void call(ConnectService<Api> service) throws InterruptedException {
        service.callService(service.service().reply(), new CallBack<Reply>() {
            @Override
            public void onSuccess(Call<Reply> call, Reply response) {
                results.add(response);
            }

            @Override
            public void onError(Call<Reply> call, Throwable throwable) {
                results.add(throwable);
            }
        });
        // The callbacks only run once the paused main looper is idled, so the loop sleeps and
        // idles in turn. If nothing arrives in 10 seconds, results stays empty and get(0) in the
        // test fails.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (results.isEmpty() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void okReplyReachesOnSuccessParsed() throws Exception {
        call(new ConnectService<>(activity, local(), Api.class, false));
        assertEquals("queue", ((Reply) results.get(0)).name);
    }

    @Test
    public void serviceUnavailableTakesTheErrorPathWithItsAlert() throws Exception {
        status = 503;
        ConnectService<Api> service = new ConnectService<>(activity, local(), Api.class, false);
        // With no progress dialog shown, the latest dialog can only be the error alert checked
        // below.
        service.setShowProgressDialog(false);
        call(service);
        // The error message starts with the HTTP status code, for example "503".
        assertTrue(((Throwable) results.get(0)).getMessage().startsWith("503"));
        android.widget.TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.textDescription);
        assertEquals(activity.getString(R.string.text_eror_503), text.getText().toString());
    }

    @Test
    public void errorReplyWithTheProgressDialogStillReachesOnError() throws Exception {
        // Here the progress dialog stays on; the test shows the error still reaches onError while
        // it is shown.
        status = 500;
        call(new ConnectService<>(activity, local(), Api.class, false));
        assertTrue(((Throwable) results.get(0)).getMessage().startsWith("500"));
    }

    @Test
    public void serverSettingSendsEveryHostHereWithItsHostHeader() throws Exception {
        // The base URL below names another host, yet the request lands on the local server; the
        // recorded Host header still names that original host.
        System.setProperty(HttpClient.SERVER_PROPERTY, local());
        call(new ConnectService<>(activity, "https://api.queue.example/", Api.class, false));
        assertEquals("queue", ((Reply) results.get(0)).name);
        assertEquals("api.queue.example", hosts.get(0));
    }
}
