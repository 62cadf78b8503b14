package stub.server.queue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.Shops;
import stub.server.StubServer;

/**
 * The queue endpoints of GetQueueApi and the cancel dialog (see Queues): the legacy
 * QueQ/Customer_v3 form posts, which answer result (1 ok, -4 token expired, -25 queue closed,
 * -1 refused, -60..-63 import refusals) with result_desc; the waiting counts of the add-on API;
 * the auto-booking's quota, booking and detail; its default payment methods and its LINE Pay and
 * SCB payments. The JSON services answer return_code ("0000" ok, "9001" token invalid).
 */
public final class QueueRoutes implements Routes {

    private static final String V3 = "/QueQ/Customer_v3/";

    @Override
    public void register(StubServer server) {
        server.route("", V3 + "reqBoardDetail.ashx", request -> boardDetail(server, request.form()));
        server.route("", V3 + "reqBeaconBoardDetail.ashx", request -> beaconBoardDetail(server, request.form()));
        server.route("", V3 + "submitQueue.ashx", request -> submitQueue(server, request.form()));
        server.route("", V3 + "reqServiceList.ashx", request -> serviceList(server, request.form()));
        server.route("", V3 + "submitQueueByService.ashx", request -> submitByService(server, request.form()));
        server.route("", V3 + "reqMyQueueDetail.ashx", request -> myQueueDetail(server, request.form()));
        server.route("", V3 + "importQueue.ashx", request -> importQueue(server, request.json()));
        server.route("", V3 + "reqCancelReasonList.ashx", request -> cancelReasons(server, request.form()));
        server.route("", V3 + "cancelQueue.ashx", request -> cancelQueue(server, request.form()));
        server.route("", "/QueQ_AddOn_API/Queue/GetWaitingQueueList",
                request -> waitingList(server, request.header("x-queq-usertoken"), request.json()));
        server.route("", "/QueQReservation/Reserve/CheckQuota",
                request -> checkQuota(server, request.header("X-QueQxReservation-UserToken")));
        server.route("", "/QueQReservation/Reserve/ReserveQueue",
                request -> reserveQueue(server, request.header("X-QueQxReservation-UserToken"), request.json()));
        server.route("", "/QueQReservation/Reserve/ReqReserveDetail",
                request -> reserveDetail(server, request.header("X-QueQxReservation-UserToken"), request.json()));
        // The booking's payment calls go to the queue hosts; the deal screens reach the same
        // paths on their own hosts.
        server.route("api0-portal.service.example", "/QueqPortal/Payment/ReqDefaultPayment",
                request -> defaultPayment(server, request.header("X-QueqPortal-UserToken"), request.json()));
        server.route("api1.service.example", "/YmmyPay/LinePay/Payment/submitBooking",
                request -> payBooking(server, request.header("X-QueqLinePay-UserToken"), request.json(), "line"));
        server.route("api1.service.example", "/YmmyPay/SCB/Pay/Booking",
                request -> payBooking(server, request.header("X-QueQxSCB-UserToken"), request.json(), "scb"));
        server.route("api1.service.example", "/YmmyPay/LinePay/Payment/confirmPayment",
                request -> confirmPayment(server, request.header("X-QueqLinePay-UserToken"), request.json()));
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

    private static JsonObject expired() {
        return result(-4, "Token expired");
    }

    private static JsonObject invalid() {
        return returned("9001", "Token invalid");
    }

    private static String language(JsonObject user) {
        return user.has("language_code") ? user.get("language_code").getAsString() : "th";
    }

    private static Object boardDetail(StubServer server, Map<String, String> form) {
        JsonObject shop = Shops.of(server).byToken(form.get("board_token"));
        if (shop == null) {
            return result(-1, "This shop was not found.");
        }
        JsonObject board = Queues.of(server).board(shop);
        try {
            double lat = Double.parseDouble(form.get("latitude"));
            double lng = Double.parseDouble(form.get("longitude"));
            if (lat != 0 || lng != 0) {
                board.addProperty("distance", distanceKm(lat, lng, shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble()));
            }
        } catch (RuntimeException e) {
            // no position given: no distance
        }
        JsonObject reply = result(1, "");
        reply.add("board_data", board);
        return reply;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    private static Object beaconBoardDetail(StubServer server, Map<String, String> form) {
        for (JsonObject shop : Shops.of(server).all()) {
            if (String.valueOf(Queues.intOf(shop, "beacon_major")).equals(form.get("major"))
                    && String.valueOf(Queues.intOf(shop, "beacon_minor")).equals(form.get("minor")) && shop.has("beacon_major")) {
                JsonObject board = Queues.of(server).board(shop);
                JsonObject data = new JsonObject();
                for (String field : new String[] {"board_token", "board_name", "board_location", "board_picture_url", "number_of_waiting", "queue_line_list"}) {
                    data.add(field, board.get(field));
                }
                JsonObject reply = result(1, "");
                reply.add("board_data", data);
                return reply;
            }
        }
        return result(-1, "No shop is near this beacon.");
    }

    private static Object submitQueue(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        JsonObject user = queues.user(form.get("user_token"));
        if (user == null) {
            return expired();
        }
        int lineId = parseInt(form.get("queue_line_id"));
        JsonObject shop = queues.shopOfLine(lineId);
        if (shop == null) {
            return result(-1, "This queue type was not found.");
        }
        if (!Queues.open(shop)) {
            return result(-25, "The shop is not taking queues now.");
        }
        JsonObject line = Queues.line(shop, lineId);
        int seats = parseInt(form.get("seat_count"));
        int min = Queues.intOf(line, "seat_count_flag") == 1 ? Queues.intOf(line, "seat_count_min") : 1;
        int max = Queues.intOf(line, "seat_count_flag") == 1 ? Queues.intOf(line, "seat_count_max") : 1;
        if (seats < min || seats > max) {
            return result(-1, "This queue type seats " + min + " to " + max + " people.");
        }
        Queues.Ticket ticket = queues.take(form.get("user_token"), shop.get("board_token").getAsString(), lineId,
                line.get("prefix").getAsString(), seats, new ArrayList<>(), java.time.LocalDateTime.now());
        return withResult(queues.submitted(ticket));
    }

    private static JsonObject withResult(JsonObject ticket) {
        JsonObject reply = result(1, "");
        for (Map.Entry<String, JsonElement> field : ticket.entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        return reply;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Object serviceList(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        if (queues.user(form.get("user_token")) == null) {
            return expired();
        }
        JsonObject shop = queues.shop(form.get("board_token"));
        if (shop == null || Queues.services(shop).isEmpty()) {
            return result(-1, "This shop has no services to queue for.");
        }
        String board = shop.get("board_token").getAsString();
        JsonArray services = new JsonArray();
        JsonArray counts = new JsonArray();
        List<String> prefixes = new ArrayList<>();
        for (JsonObject service : Queues.services(shop)) {
            String prefix = service.get("prefix").getAsString();
            JsonObject copy = new JsonObject();
            for (String field : new String[] {"service_id", "icon_id", "service_name", "service_name_en", "prefix"}) {
                copy.add(field, service.get(field));
            }
            copy.addProperty("count", queues.waiting(board, 0, prefix));
            services.add(copy);
            if (!prefixes.contains(prefix)) {
                prefixes.add(prefix);
                JsonObject count = new JsonObject();
                count.addProperty("prefix", prefix);
                count.addProperty("count", queues.waiting(board, 0, prefix));
                counts.add(count);
            }
        }
        JsonObject reply = result(1, "");
        reply.add("service_list", services);
        reply.add("count_list", counts);
        return reply;
    }

    /** One ticket for the chosen services ("3,7"), numbered on the counter line of the first. */
    private static Object submitByService(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        if (queues.user(form.get("user_token")) == null) {
            return expired();
        }
        JsonObject shop = queues.shop(form.get("board_token"));
        if (shop == null || Queues.services(shop).isEmpty()) {
            return result(-1, "This shop has no services to queue for.");
        }
        if (!Queues.open(shop)) {
            return result(-25, "The shop is not taking queues now.");
        }
        List<Integer> chosen = new ArrayList<>();
        String prefix = null;
        for (String id : (form.getOrDefault("service_list", "")).split(",")) {
            JsonObject found = null;
            for (JsonObject service : Queues.services(shop)) {
                if (String.valueOf(service.get("service_id").getAsInt()).equals(id.trim())) {
                    found = service;
                }
            }
            if (found == null) {
                return result(-1, "Please choose the services you need.");
            }
            if (!chosen.contains(found.get("service_id").getAsInt())) {
                chosen.add(found.get("service_id").getAsInt());
            }
            if (prefix == null) {
                prefix = found.get("prefix").getAsString();
            }
        }
        Queues.Ticket ticket = queues.take(form.get("user_token"), shop.get("board_token").getAsString(), 0, prefix, 1, chosen,
                java.time.LocalDateTime.now());
        return withResult(queues.submitted(ticket));
    }

    private static Object myQueueDetail(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        JsonObject user = queues.user(form.get("user_token"));
        if (user == null) {
            return expired();
        }
        Queues.Ticket ticket = queues.ticketOf(form.get("user_token"), parseInt(form.get("queue_id")));
        if (ticket == null) {
            return result(-1, "This queue was not found.");
        }
        JsonObject reply = result(1, "");
        reply.add("queue_data", queues.detail(ticket, language(user)));
        return reply;
    }

    /**
     * A ticket printed at the shop becomes the caller's: -60 no such QR code, -61 not today's,
     * -62 already someone's, -63 the caller already waits at that shop.
     */
    private static Object importQueue(StubServer server, JsonObject body) {
        Queues queues = Queues.of(server);
        String token = body.has("user_token") ? body.get("user_token").getAsString() : null;
        if (queues.user(token) == null) {
            return expired();
        }
        Queues.Ticket ticket = queues.byQrCode(body.has("qr_code") ? body.get("qr_code").getAsString() : null);
        if (ticket == null) {
            return result(-60, "QR code not found");
        }
        if (!ticket.taken.toLocalDate().equals(java.time.LocalDate.now())) {
            return result(-61, "This queue is not for today");
        }
        if (ticket.userId != null) {
            return result(-62, "This queue has already been added");
        }
        for (Queues.Ticket mine : queues.ticketsOf(token)) {
            if (mine.boardToken.equals(ticket.boardToken) && mine.status == Queues.WAITING) {
                return result(-63, "You already have a queue at this shop");
            }
        }
        ticket.userId = Accounts.of(server).idOf(token);
        return withResult(queues.submitted(ticket));
    }

    private static Object cancelReasons(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        if (queues.user(form.get("user_token")) == null) {
            return expired();
        }
        JsonObject reply = result(1, "");
        reply.add("reason_list", queues.data().getAsJsonArray("cancel_reasons"));
        return reply;
    }

    /** Cancels the caller's waiting ticket with the chosen reason (0 for none). */
    private static Object cancelQueue(StubServer server, Map<String, String> form) {
        Queues queues = Queues.of(server);
        if (queues.user(form.get("user_token")) == null) {
            return expired();
        }
        Queues.Ticket ticket = queues.ticketOf(form.get("user_token"), parseInt(form.get("queue_id")));
        if (ticket == null) {
            return result(-1, "This queue was not found.");
        }
        if (ticket.status != Queues.WAITING) {
            return result(-1, "This queue can no longer be cancelled.");
        }
        int reasonId = Math.max(parseInt(form.getOrDefault("reason_id", "0")), 0);
        boolean known = reasonId == 0;
        for (JsonElement reason : queues.data().getAsJsonArray("cancel_reasons")) {
            known |= reason.getAsJsonObject().get("reason_id").getAsInt() == reasonId;
        }
        if (!known) {
            return result(-1, "Please choose a reason.");
        }
        ticket.status = Queues.CANCELLED;
        ticket.reasonId = reasonId;
        ticket.reasonText = form.getOrDefault("reason_text", "");
        return result(1, "");
    }

    private static Object waitingList(StubServer server, String token, JsonObject body) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        JsonObject shop = queues.shop(body.has("board_token") ? body.get("board_token").getAsString() : null);
        if (shop == null) {
            return returned("9002", "This shop was not found.");
        }
        JsonArray waitings = new JsonArray();
        for (JsonObject line : Queues.lines(shop)) {
            JsonObject waiting = new JsonObject();
            waiting.addProperty("queue_line_id", line.get("queue_line_id").getAsInt());
            waiting.addProperty("waiting_queue", queues.waiting(shop.get("board_token").getAsString(), line.get("queue_line_id").getAsInt(), null));
            waitings.add(waiting);
        }
        JsonObject reply = returned("0000", "");
        reply.add("queue_line_waitings", waitings);
        return reply;
    }

    private static Object checkQuota(StubServer server, String token) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        String code = queues.quotaCode(token);
        JsonObject reply = returned("0000", "");
        reply.addProperty("have_quota", code != null);
        reply.addProperty("quota_code", code == null ? "" : code);
        reply.addProperty("transaction_id", "");
        reply.addProperty("price", queues.bookingPrice());
        return reply;
    }

    private static Object reserveQueue(StubServer server, String token, JsonObject booking) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        String[] refusal = queues.refusal(booking);
        if (refusal != null) {
            return returned(refusal[0], refusal[1]);
        }
        if (!queues.quotaOf(token, booking.has("quota_code") ? booking.get("quota_code").getAsString() : null)) {
            return returned("9004", "No free booking is left today.");
        }
        return reserved(queues, queues.reserve(token, booking, false));
    }

    private static JsonObject reserved(Queues queues, Queues.Reservation reservation) {
        JsonObject shop = queues.shop(reservation.boardToken);
        JsonObject reply = returned("0000", "");
        reply.addProperty("reserve_code", reservation.code);
        reply.addProperty("reserve_date", reservation.at.format(Queues.DATE));
        reply.addProperty("reserve_time", reservation.at.format(Queues.TIME));
        reply.addProperty("shop_img", shop.get("board_picture_url").getAsString());
        reply.addProperty("queue_type", Queues.line(shop, reservation.lineId).get("queue_line_name").getAsString());
        reply.addProperty("seat_count", reservation.seatCount);
        return reply;
    }

    private static Object reserveDetail(StubServer server, String token, JsonObject body) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        Queues.Reservation reservation = queues.reservationOf(token, body.has("reserve_code") ? body.get("reserve_code").getAsString() : "");
        if (reservation == null) {
            return returned("9002", "This booking was not found.");
        }
        return reserved(queues, reservation);
    }

    private static Object defaultPayment(StubServer server, String token, JsonObject body) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        JsonObject payments = queues.data().getAsJsonObject("payments");
        String type = body.has("type") ? body.get("type").getAsString() : "";
        JsonObject reply = returned("0000", "");
        reply.add("lstpayment", payments.has(type) ? payments.getAsJsonArray(type) : new JsonArray());
        return reply;
    }

    /**
     * Opens the payment of a booking beyond the free quota: checked as a booking, at the booking
     * price ("9004" for another amount); the payer's side (LINE app, SCB web page) is a stand-in.
     */
    private static Object payBooking(StubServer server, String token, JsonObject booking, String method) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return invalid();
        }
        String[] refusal = queues.refusal(booking);
        if (refusal != null) {
            return returned(refusal[0], refusal[1]);
        }
        if (!booking.has("price") || Math.abs(booking.get("price").getAsDouble() - queues.bookingPrice()) > 0.001) {
            return returned("9004", "The booking price has changed.");
        }
        Queues.Payment payment = queues.startPayment(token, booking);
        JsonObject reply = returned("0000", "");
        if (method.equals("line")) {
            reply.addProperty("transaction_id", payment.id);
            reply.addProperty("payment_url_app", "line://pay/payment/" + payment.id);
            reply.addProperty("payment_url_web", "https://web-pay.line.example/payment/" + payment.id);
        } else {
            reply.addProperty("url", "https://pay.scb.example/booking/" + payment.id);
        }
        return reply;
    }

    private static Object confirmPayment(StubServer server, String token, JsonObject body) {
        Queues queues = Queues.of(server);
        if (queues.user(token) == null) {
            return expired();
        }
        Queues.Reservation reservation = queues.settle(token, body.has("transaction_id") ? body.get("transaction_id").getAsString() : "");
        return reservation == null ? result(-1, "The payment was not completed.") : result(1, "");
    }
}
