package stub.server.board;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BiFunction;

import stub.server.Routes;
import stub.server.StubServer;

/**
 * The lists the main board merges (see Boards): the legacy queue boards, my queues and beacons
 * (QueQ/Customer_v3 form posts with user_token, answering result 1 or -4 for an unknown token);
 * the event, counter-service, park and gate-booking boards (Response_Board, result 1 or -4 too);
 * and the JSON lists of my bookings, tickets, counter-service queues, park and gate bookings, the
 * True QMS branches and bookings and the SHA categories (return_code "0000", or "9001" for an
 * unknown token). Paths as the app's interfaces name them, on any host.
 */
public final class BoardRoutes implements Routes {

    private static final String V3 = "/QueQ/Customer_v3/";

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("", V3 + "reqBoardList.ashx", request -> legacy(request.form(), (user, form) ->
                boards(boards().queueBoards(number(form.get("latitude")), number(form.get("longitude"))), "board_list")));
        server.route("", V3 + "reqMyQueueList.ashx", request -> legacy(request.form(), (user, form) ->
                list(result(1, ""), "queue_list", boards().myQueues(Boards.text(user, "user_token"), Boards.language(user)))));
        server.route("", V3 + "reqBeaconBoardList.ashx", request -> legacy(request.form(), (user, form) ->
                list(result(1, ""), "board_data", boards().beacons())));

        boardList("/QueQEvent/Master/reqBoardList", "X-QueQEvent-UserToken", body -> boards().eventBoards(lat(body), lng(body)));
        boardList("/CS_Customer/Master/ReqBoardList", "X-QueQCounterService-UserToken", body -> boards().counterBoards(lat(body), lng(body)));
        boardList("/QueQParkBooking/Master/ReqBoardList", "x-queqparkbooking-usertoken", body -> boards().bookingBoards(15, lat(body), lng(body)));
        boardList("/GateBooking/Master/ReqBoardList", "x-queqgatebooking-usertoken", body -> boards().bookingBoards(18, lat(body), lng(body)));

        json("/QueQReservation/Reserve/ReqMyReserveList", "X-QueQxReservation-UserToken", (user, body) ->
                list(returned("0000", ""), "lstReserve", boards().myReservations(token(user))));
        json("/QueQEvent/Event/ReqTicketList", "X-QueQEvent-UserToken", (user, body) ->
                list(returned("0000", ""), "lstTicket", boards().myTickets(token(user))));
        json("/CS_Customer/Queue/ReqMyQueueList", "X-QueQCounterService-UserToken", (user, body) ->
                list(returned("0000", ""), "lstQueue", boards().myCounterQueues(token(user))));
        json("/QueQParkBooking/Queue/ReqMyQueueList", "x-queqparkbooking-usertoken", (user, body) ->
                list(returned("0000", ""), "lstQueue", boards().myParkQueues(token(user))));
        json("/GateBooking/Queue/ReqMyQueueList", "x-queqgatebooking-usertoken", (user, body) ->
                list(returned("0000", ""), "lstQueue", boards().myGateQueues(token(user))));
        json("/MobileTrueService/GetBranchList", "X-QueQ-UserToken", (user, body) ->
                list(returned("0000", ""), "branch_list", boards().qmsBranches(lat(body), lng(body))));
        json("/MobileTrueService/GetBookingQueueList", "X-QueQ-UserToken", (user, body) ->
                list(returned("0000", ""), "booking_queue_list", boards().myQmsQueues(token(user))));
        json("/QueqPortal/SHA/ReqCategory", "X-QueqPortal-UserToken", (user, body) ->
                list(returned("0000", ""), "category", boards().shaCategories(Boards.language(user))));
    }

    private interface Lister {
        JsonArray list(JsonObject body);
    }

    private Boards boards() {
        return Boards.of(server);
    }

    private static String token(JsonObject user) {
        return Boards.text(user, "user_token");
    }

    private static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double lat(JsonObject body) {
        return Boards.number(body, "latitude");
    }

    private static double lng(JsonObject body) {
        return Boards.number(body, "longitude");
    }

    /** A legacy form post: the caller by its user_token, -4 when no user holds it. */
    private Object legacy(Map<String, String> form, BiFunction<JsonObject, Map<String, String>, JsonObject> action) {
        JsonObject user = boards().user(form.get("user_token"));
        return user == null ? result(-4, "The user token has expired.") : action.apply(user, form);
    }

    /** A Response_Board list of boards, the caller by the token header. */
    private void boardList(String path, String header, Lister boards) {
        server.route("", path, request -> boards().user(request.header(header)) == null
                ? result(-4, "The user token has expired.")
                : boards(boards.list(request.json()), "lstBoard"));
    }

    /** A JSON list, the caller by the token header; "9001" when no user holds it. */
    private void json(String path, String header, BiFunction<JsonObject, JsonObject, JsonObject> action) {
        server.route("", path, request -> {
            JsonObject user = boards().user(request.header(header));
            return user == null ? returned("9001", "Token invalid") : action.apply(user, request.json());
        });
    }

    private static JsonObject boards(JsonArray boards, String field) {
        return list(result(1, ""), field, boards);
    }

    private static JsonObject list(JsonObject reply, String field, JsonArray list) {
        reply.add(field, list);
        return reply;
    }

    static JsonObject result(int result, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("result_desc", description);
        return reply;
    }

    static JsonObject returned(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("return_message", message);
        return reply;
    }
}
