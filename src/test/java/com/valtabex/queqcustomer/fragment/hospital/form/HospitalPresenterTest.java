/*
 * Runs HospitalPresenter against a JDK HttpServer on a free loopback port, whose base URL is
 * published through HttpClient.SERVER_PROPERTY for the length of each test. The handler parses
 * each request body into received under its path and answers from replies. RecordingView
 * implements HospitalView and records what the presenter shows. Most callbacks bump an event
 * counter, and await pumps the main looper until that counter moves and loading has ended. The
 * tests cover the appointment flow (station, date, time slot, submit), the walk-in queue submit
 * followed by its detail lookup, and a refused submit.
 */
package com.valtabex.queqcustomer.fragment.hospital.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.valtabex.api.service.hospital.HospitalServiceFactory;
import com.valtabex.datapackages.QueueHospitalPackage;
import com.valtabex.dataresponse.Response_QueueHospitalFromQr;
import com.valtabex.dataresponse.hospital.HospitalDao;
import com.valtabex.dataresponse.hospital.HospitalDateResponse;
import com.valtabex.dataresponse.hospital.HospitalTimeSlotResponse;
import com.valtabex.dataresponse.hospital.PatientDao;
import com.valtabex.dataresponse.hospital.StationDao;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.library.connection.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class HospitalPresenterTest {

    /**
     * Created and started in startServer and stopped in stopServer, so each test gets its own
     * server and port.
     */
    private HttpServer server;
    /**
     * Holds the last JSON body per path; a second request to the same path overwrites the first.
     */
    private final Map<String, JsonObject> received = new LinkedHashMap<>();
    /**
     * Read when each request arrives, so a test may override an entry before triggering the call,
     * as refusedSubmitShowsTheServersCode does.
     */
    private final Map<String, String> replies = new LinkedHashMap<>();
    /**
     * A single view shared by every presenter call in a test; await relies on its events and
     * loading fields.
     */
    private final RecordingView view = new RecordingView();

    @Before
    public void startServer() throws Exception {
        // Baseline replies, all with return_code 0000; the hospital list reply is added by
        // presenter(int) because it depends on areaStatus.
        replies.put("/HospitalPortal/Customer/ReqStationList", "{\"return_code\":\"0000\",\"stations\":[{\"uid\":\"st-1\",\"name\":\"Dental\"},{\"uid\":\"st-2\",\"name\":\"Eye\"}]}");
        replies.put("/HospitalPortal/Customer/ReqDateList", "{\"return_code\":\"0000\",\"dates\":[{\"date\":\"2030-05-01\"},{\"date\":\"2030-05-02\"}]}");
        replies.put("/HospitalPortal/Customer/ReqTimeSlotList", "{\"return_code\":\"0000\",\"timeSlots\":[\"09:00-10:00\",\"10:00-11:00\"]}");
        replies.put("/HospitalPortal/Customer/SubmitAppointment", "{\"return_code\":\"0000\"}");
        replies.put("/HospitalPortal/Customer/SubmitQueue", "{\"return_code\":\"0000\",\"queueCode\":\"Q-7\"}");
        replies.put("/HospitalCore/Core/ReqHospitalQueueDetail", "{\"return_code\":\"0000\",\"queueCode\":\"Q-7\",\"queueNo\":\"D012\"}");
        // Port 0 lets the OS choose a free port; backlog 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at the root catches every path.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is parsed with getAsJsonObject, so any request the presenter sends here
            // must carry a JSON object.
            received.put(path, JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            // An unknown path gets an empty object with status 404, while a known path gets its
            // canned body with 200; the length header is the UTF-8 byte count.
            byte[] body = replies.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(replies.containsKey(path) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Gives the property named by HttpClient.SERVER_PROPERTY this server's base URL, built
        // from the port actually bound.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test does not inherit the port of a stopped server.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    @Test
    public void appointmentTakesStationDateAndTimeSlot() {
        // Area status 0 makes the submit go to SubmitAppointment; the queue tests pass 1 and hit
        // SubmitQueue instead.
        HospitalPresenter presenter = presenter(0);

        presenter.clickShowStationList();
        // Each call that makes a request is followed by await so the dialog callback has filled
        // the view before it is read.
        await();
        assertEquals(2, view.stations.size());
        presenter.selectStation(view.stations.get(1));
        presenter.clickShowDate();
        await();
        presenter.selectDate(view.dates.getDates().get(1));
        // Choosing a date sends ReqTimeSlotList, and await waits for showDialogTimeSlot.
        await();
        // The time-slot request carries the station and date picked above, here the second of
        // each.
        assertEquals("st-2", received.get("/HospitalPortal/Customer/ReqTimeSlotList").get("station_uid").getAsString());
        assertEquals("2030-05-02", received.get("/HospitalPortal/Customer/ReqTimeSlotList").get("date").getAsString());
        presenter.selectTimeSlot(view.timeSlots.getTimeSlots().get(1));
        // No await is needed here, because onSetDateTime is recorded as date, a space, then time;
        // the second slot on the second date yields the expected string.
        assertEquals("2030-05-02 10:00-11:00", view.dateTime);

        presenter.clickSubmitQ();
        await();

        JsonObject sent = received.get("/HospitalPortal/Customer/SubmitAppointment");
        assertEquals("h-1", sent.get("hospital_uid").getAsString());
        assertEquals("st-2", sent.get("station_uid").getAsString());
        assertEquals("2030-05-02", sent.get("appointment_date").getAsString());
        assertEquals("10:00-11:00", sent.get("time_slot").getAsString());
        // The id card comes from RecordingView.getIdentityIdCard, not from the package.
        assertEquals("1234567890123", sent.get("id_card").getAsString());
        assertTrue(view.appointmentSubmitted);
    }

    @Test
    public void queueAtTheHospitalGivesTheTicket() {
        HospitalPresenter presenter = presenter(1);
        // Setting the station directly skips the station-list request.
        presenter.selectStation(new StationDao("st-1", "Dental"));

        presenter.clickSubmitQ();
        await();

        assertEquals("st-1", received.get("/HospitalPortal/Customer/SubmitQueue").get("station_uid").getAsString());
        // The detail lookup uses the queue code Q-7 returned by SubmitQueue, and the ticket's
        // number D012 comes from the detail reply.
        assertEquals("Q-7", received.get("/HospitalCore/Core/ReqHospitalQueueDetail").get("queue_code").getAsString());
        assertEquals("D012", view.ticket.getQueueNo());
    }

    @Test
    public void refusedSubmitShowsTheServersCode() {
        replies.put("/HospitalPortal/Customer/SubmitQueue", "{\"return_code\":\"1002\",\"return_message\":\"full\"}");
        HospitalPresenter presenter = presenter(1);
        presenter.selectStation(new StationDao("st-1", "Dental"));

        presenter.clickSubmitQ();
        await();

        // showDialogMessageError records the code before the message, so code 1002 and message
        // "full" become "1002 full".
        assertEquals("1002 full", view.error);
        // submitQueueSuccess never ran, so no ticket was recorded.
        assertEquals(null, view.ticket);
    }

    private HospitalPresenter presenter(int areaStatus) {
        // The hospital list reply carries area_status_for_show, which decides which submit path
        // the presenter uses.
        replies.put("/HospitalPortal/Customer/ReqHospitalList", "{\"return_code\":\"0000\",\"hospitals\":[{\"uid\":\"h-1\",\"area_status_for_show\":" + areaStatus + "}]}");
        HospitalDao hospital = new HospitalDao("h-1", "City Hospital", "", "Bangkok");
        QueueHospitalPackage pack = new QueueHospitalPackage(null, hospital, new PatientDao("p-1", "General", true, false, false, false), null);
        HospitalPresenter presenter = new HospitalPresenter("token-1", "en", pack, new HospitalServiceFactory(), 13.75, 100.5);
        // Attaching starts the presenter's initial load, so await runs before the presenter is
        // handed back.
        presenter.attachView(view);
        await();
        return presenter;
    }

    private void await() {
        int before = view.events;
        // Keeps looping while no new event has arrived or loading is still shown. It gives up
        // quietly after 300 rounds of 10 ms (about 3 s) rather than failing.
        for (int i = 0; i < 300 && (view.events == before || view.loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything posted after the last counted event.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The identity getters return fixed values. Only the callbacks that increment events can end
     * an await; onSetDateTime and the loading toggles do not.
     */
    private static class RecordingView implements HospitalView {
        int events;
        boolean loading;
        List<StationDao> stations = new ArrayList<>();
        HospitalDateResponse dates;
        HospitalTimeSlotResponse timeSlots;
        String dateTime;
        String error;
        boolean appointmentSubmitted;
        Response_QueueHospitalFromQr ticket;

        @Override public Context getMContext() { return RuntimeEnvironment.getApplication(); }
        @Override public String getComment() { return ""; }
        @Override public String getIdentityName() { return ""; }
        @Override public String getIdentityHn() { return ""; }
        @Override public String getIdentityPhone() { return ""; }
        @Override public String getIdentityIdCard() { return "1234567890123"; }
        @Override public String getLanguage() { return "en"; }
        @Override public void onSetHospitalDetail(String uriImageHospital, String name, String location, PatientDao patient) { }
        @Override public void defaultStation(StationDao station) { }
        @Override public void showDialogStationList(List<StationDao> stations, int lastPosition) { this.stations = stations; events++; }
        @Override public void showDialogDate(HospitalDateResponse dateList, int currentPosition) { dates = dateList; events++; }
        @Override public void showDialogTimeSlot(HospitalTimeSlotResponse timeSlotResponse, int currentPosition) { timeSlots = timeSlotResponse; events++; }
        @Override public void onSetDateTime(String date, String time) { dateTime = date + " " + time; }
        @Override public void showLoading() { loading = true; }
        @Override public void hideLoading() { loading = false; }
        @Override public void disableViewGroupDateTime(boolean isDisable, boolean allowQueue) { events++; }
        @Override public void disableViewGroupDetail(boolean isDisable) { }
        /**
         * Stores "code message", the form asserted by the refused-submit test.
         */
        @Override public void showDialogMessageError(String message, String code) { error = code + " " + message; events++; }
        @Override public void showDialogStationClose() { events++; }
        @Override public void submitQueueSuccess(Response_QueueHospitalFromQr queue) { ticket = queue; events++; }
        @Override public void submitAppointment(QueueHospitalPackage pack) { appointmentSubmitted = true; events++; }
        @Override public void showDialogOutArea() { events++; }
        @Override public void invalidUserToken(String message) { events++; }
        /**
         * Stores only the message, unlike showDialogMessageError.
         */
        @Override public void fetchDataError(String message) { error = message; events++; }
        @Override public void showDialogAppointmentError() { events++; }
    }
}
