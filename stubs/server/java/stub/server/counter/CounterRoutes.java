package stub.server.counter;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.hospital.Replies;

/**
 * The counter services (CounterServiceApi: CS_Customer and CS_Customer_API, token in
 * X-QueQCounterService-UserToken), the True shops' queues (QMSApi: MobileTrueService,
 * X-QueQ-UserToken), the gate bookings (GateBookingApi: GateBooking, x-queqgatebooking-usertoken)
 * and the meeting-room bookings (BookingRoom/Personals/Bookings, x-queqbookingroom-usertoken),
 * answered from {@link CounterServices}, {@link TrueQms}, {@link Gates} and {@link MeetingRooms}.
 * JSON bodies; return_code "0000", or "9001" for an unknown token. Paths as the app names them, on
 * any host. The board's lists of these (boards, my queues, branches) are the board area's routes,
 * which read the same state.
 */
public final class CounterRoutes implements Routes {

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        counter("/CS_Customer/Master/ReqServiceList", (user, body) -> counters().services(user, body));
        counter("/CS_Customer_API/Master/ReqDateList", (user, body) -> counters().dateList(user, body));
        counter("/CS_Customer_API/Master/ReqTimeList", (user, body) -> counters().timeList(user, body));
        counter("/CS_Customer_API/Queue/ReqLevel", (user, body) -> counters().levels(user, body));
        counter("/CS_Customer/Master/ReqReason", (user, body) -> counters().reasons(user, body));
        counter("/CS_Customer_API/Queue/SubmitQueue", (user, body) -> counters().submit(user, body));
        counter("/CS_Customer/Queue/ConfirmQueue", (user, body) -> counters().confirm(user, body));
        counter("/CS_Customer/Queue/CancelQueue", (user, body) -> counters().cancel(user, body));
        counter("/CS_Customer_API/Queue/ReqQueueDetail", (user, body) -> counters().detail(user, body));
        counter("/CS_Customer/Queue/ImportQueue", (user, body) -> counters().importQueue(user, body));

        qms("GetServeList", (user, body) -> qms().serves(user, body));
        qms("GetDateList", (user, body) -> qms().dateList(user, body));
        qms("GetTimeSlotList", (user, body) -> qms().timeSlots(user, body));
        qms("QueqIdentity", (user, body) -> qms().identity(user, body));
        qms("BookingQueue", (user, body) -> qms().book(user, body));
        qms("SubmitQueue", (user, body) -> qms().submitQueue(user, body));
        qms("SubmitBookingQueue", (user, body) -> qms().confirm(user, body));
        qms("CancelBookingQueue", (user, body) -> qms().cancel(user, body));
        qms("GetQueueDetail", (user, body) -> qms().detail(user, body));
        qms("GetHistoryBookingQueueList", (user, body) -> qms().history(user, body));

        gate("Master/ReqChannelList", (user, body) -> gates().channels(user, body));
        gate("Master/ReqVehicleList", (user, body) -> gates().vehicles(user, body));
        gate("Master/ReqDateList", (user, body) -> gates().dateList(user, body));
        gate("Master/ReqTimeList", (user, body) -> gates().timeList(user, body));
        gate("User/VerifyUser", (user, body) -> gates().verify(user, body));
        gate("Queue/ReserveQueue", (user, body) -> gates().reserve(user, body));
        gate("Queue/ReqQueueDetail", (user, body) -> gates().detail(user, body));
        gate("Queue/ImportQueue", (user, body) -> gates().importQueue(user, body));
        gate("Queue/CancelQueue", (user, body) -> gates().cancel(user, body));

        room("GetBooking", (user, body) -> rooms().myBookings(user, body));
        room("GetMasterReasons", (user, body) -> rooms().reasons(user, body));
        room("Confirm", (user, body) -> rooms().confirm(user, body));
        room("Cancel", (user, body) -> rooms().cancel(user, body));
    }

    private CounterServices counters() {
        return CounterServices.of(server);
    }

    private TrueQms qms() {
        return TrueQms.of(server);
    }

    private Gates gates() {
        return Gates.of(server);
    }

    private MeetingRooms rooms() {
        return MeetingRooms.of(server);
    }

    private void counter(String path, BiFunction<JsonObject, JsonObject, Object> action) {
        on(path, "X-QueQCounterService-UserToken", action);
    }

    private void qms(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        on("/MobileTrueService/" + name, "X-QueQ-UserToken", action);
    }

    private void gate(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        on("/GateBooking/" + name, "x-queqgatebooking-usertoken", action);
    }

    private void room(String name, BiFunction<JsonObject, JsonObject, Object> action) {
        on("/BookingRoom/Personals/Bookings/" + name, "x-queqbookingroom-usertoken", action);
    }

    /** An unknown or missing token answers "9001" before the action runs. */
    private void on(String path, String header, BiFunction<JsonObject, JsonObject, Object> action) {
        server.route("", path, request -> {
            JsonObject user = Replies.user(server, request, header);
            return user == null ? Replies.tokenInvalid() : action.apply(user, request.json());
        });
    }
}
