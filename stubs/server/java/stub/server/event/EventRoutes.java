/*
 * Serves the QueQEvent endpoints by registering eight routes, each of which first passes the
 * X-QueQEvent-UserToken header to guarded, so an unknown token gets "9001" before the request body
 * is read. The handlers look up events, channels, rounds and tickets in the per-server Events
 * state through Events.of and answer with return_code and return_message objects built by
 * returned, or with the ticket JSON that Events builds. Reserving checks several things before
 * adding a ticket and setting its owner: the channel, the required form fields, the codes (a
 * repeated code gets "70002"), whether the round is still ahead, the per-user limit and the
 * round's quota. Importing a ticket sets its owner, and cancelling it sets its cancelled flag on
 * the shared ticket, so later seat counts and code checks see the change.
 */
package stub.server.event;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * The event endpoints (QueQEvent, see Events): channels, show dates and times, code checks,
 * reserving, reading, importing and cancelling a ticket. They read the user from the
 * X-QueQEvent-UserToken header and answer return_code ("0000" ok, "9001" token invalid, "9002"
 * not found or not allowed, "9003" no longer possible, "9010" sold out or over the limit, the code
 * checks 70001-70006) with return_message.
 */
public final class EventRoutes implements Routes {

    private static final String TOKEN = "X-QueQEvent-UserToken";

    @Override
    public void register(StubServer server) {
        server.route("", "/QueQEvent/Master/ReqChannelList", request -> guarded(server, request.header(TOKEN), () -> channels(server, request.json())));
        server.route("", "/QueQEvent/Master/ReqDateList", request -> guarded(server, request.header(TOKEN), () -> dates(server, request.json())));
        server.route("", "/QueQEvent/Event/ReqShowTimes", request -> guarded(server, request.header(TOKEN), () -> showTimes(server, request.json())));
        server.route("", "/QueQEvent/Event/VerifyCode", request -> guarded(server, request.header(TOKEN), () -> verifyCode(server, request.json())));
        server.route("", "/QueQEvent/Event/ReserveTicket",
                request -> guarded(server, request.header(TOKEN), () -> reserve(server, request.header(TOKEN), request.json())));
        server.route("", "/QueQEvent/Event/ReqTicketDetail",
                request -> guarded(server, request.header(TOKEN), () -> detail(server, request.header(TOKEN), request.json())));
        server.route("", "/QueQEvent/Event/ImportTicket",
                request -> guarded(server, request.header(TOKEN), () -> importTicket(server, request.header(TOKEN), request.json())));
        server.route("", "/QueQEvent/Event/CancelTicket",
                request -> guarded(server, request.header(TOKEN), () -> cancel(server, request.header(TOKEN), request.json())));
    }

    private interface Reply {
        Object get();
    }

    /** Answers "9001" for an unknown user, else the reply. */
    private static Object guarded(StubServer server, String token, Reply reply) {
        return Accounts.of(server).byToken(token) == null ? returned("9001", "Token invalid") : reply.get();
    }

    static JsonObject returned(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("return_message", message);
        return reply;
    }

    private static String text(JsonObject body, String name) {
        return Events.text(body, name);
    }

    private static List<String> codes(JsonObject body) {
        List<String> codes = new ArrayList<>();
        for (JsonElement code : Events.array(body, "lstBarcode")) {
            codes.add(code.getAsString().trim());
        }
        return codes;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, Events.DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object channels(StubServer server, JsonObject body) {
        JsonObject event = Events.of(server).event(text(body, "event_code"), text(body, "board_token"));
        if (event == null) {
            return returned("9002", "This event was not found.");
        }
        JsonObject reply = returned("0000", "");
        reply.addProperty("title_head_channel", text(event, "title_head_channel"));
        reply.add("lstChannel", event.getAsJsonArray("channels"));
        return reply;
    }

    private static Object dates(StubServer server, JsonObject body) {
        JsonObject event = Events.of(server).event(text(body, "event_code"), null);
        if (event == null) {
            return returned("9002", "This event was not found.");
        }
        JsonObject reply = returned("0000", "");
        JsonArray dates = new JsonArray();
        Events.of(server).dates(event).forEach(dates::add);
        reply.add("lstDate", dates);
        return reply;
    }

    /** The shows of the date; a round is open while it is ahead and has the seats this booking takes. */
    private static Object showTimes(StubServer server, JsonObject body) {
        Events events = Events.of(server);
        JsonObject event = events.event(text(body, "event_code"), null);
        LocalDate date = date(text(body, "round_date"));
        JsonArray shows = event == null || date == null ? null : events.shows(event, date);
        if (shows == null) {
            return returned("9002", "There are no shows on this date.");
        }
        int amount = events.amount(events.channel(event, text(body, "channel")), codes(body));
        JsonArray showTimes = new JsonArray();
        for (JsonElement element : shows) {
            JsonObject show = element.getAsJsonObject();
            JsonObject showTime = new JsonObject();
            showTime.addProperty("round_start_time", text(show, "start"));
            showTime.addProperty("round_end_time", text(show, "end"));
            JsonArray rounds = new JsonArray();
            for (JsonElement round : show.getAsJsonArray("rounds")) {
                JsonObject roundTime = new JsonObject();
                roundTime.addProperty("start_time", text(round.getAsJsonObject(), "start_time"));
                roundTime.addProperty("end_time", text(round.getAsJsonObject(), "end_time"));
                roundTime.addProperty("is_active", Events.ahead(date, round.getAsJsonObject())
                        && events.remaining(event, date, round.getAsJsonObject()) >= amount);
                rounds.add(roundTime);
            }
            showTime.add("round_time", rounds);
            showTimes.add(showTime);
        }
        JsonObject reply = returned("0000", "");
        reply.addProperty("amount_booking", amount);
        reply.addProperty("warning_msg", text(event, "warning_msg"));
        reply.addProperty("img_path_banner", text(event, "img_path_banner"));
        reply.add("lstShowTimes", showTimes);
        return reply;
    }

    private static Object verifyCode(StubServer server, JsonObject body) {
        String refusal = Events.of(server).codeRefusal(text(body, "channel"), text(body, "code").trim());
        if (refusal != null) {
            return returned(refusal, message(refusal));
        }
        JsonObject reply = returned("0000", "");
        reply.addProperty("is_available", true);
        reply.addProperty("round_date", "");
        return reply;
    }

    private static String message(String code) {
        switch (code) {
            case "70001":
                return "This code is not valid.";
            case "70002":
                return "This code has already been used.";
            case "70003":
                return "This code has expired.";
            default:
                return "This code is not for this event.";
        }
    }

    /**
     * Books seats of one round for the channel: its codes (or the verified fields of its form)
     * must pass the code checks, its form's required fields must be filled, the round must be
     * ahead, and the seats must fit the round and the visitor's limit for the event.
     */
    private static Object reserve(StubServer server, String token, JsonObject body) {
        Events events = Events.of(server);
        JsonObject event = events.event(text(body, "event_code"), null);
        JsonObject channel = event == null ? null : events.channel(event, text(body, "channel"));
        if (channel == null) {
            return returned("9002", "Please choose how you got your ticket.");
        }
        List<String> codes = codes(body);
        if (channel.get("has_form").getAsBoolean()) {
            JsonObject form;
            try {
                form = JsonParser.parseString(text(body, "form_data")).getAsJsonObject();
            } catch (RuntimeException e) {
                form = new JsonObject();
            }
            for (JsonElement element : channel.getAsJsonArray("lstForm")) {
                JsonObject field = element.getAsJsonObject();
                String value = form.has(text(field, "form_key")) && form.get(text(field, "form_key")).isJsonPrimitive()
                        ? form.get(text(field, "form_key")).getAsString().trim() : "";
                if (field.get("is_require").getAsBoolean() && value.isEmpty()) {
                    return returned("9002", "Please fill in " + text(field, "form_content") + ".");
                }
                if (field.get("verify_field").getAsBoolean() && !value.isEmpty()) {
                    codes.add(value);
                }
            }
        } else if (channel.get("verify_code_flag").getAsBoolean() && codes.isEmpty()) {
            return returned("9002", "Please enter your ticket code.");
        }
        for (String code : codes) {
            String refusal = events.codeRefusal(text(channel, "channel_key"), code);
            if (refusal != null || codes.indexOf(code) != codes.lastIndexOf(code)) {
                return returned(refusal == null ? "70002" : refusal, code + ": " + message(refusal == null ? "70002" : refusal));
            }
        }
        LocalDate date = date(text(body, "round_date"));
        JsonObject round = events.round(event, date, text(body, "round_time"));
        if (round == null || !Events.ahead(date, round)) {
            return returned("9002", "This round can no longer be booked.");
        }
        int amount = events.amount(channel, codes);
        if (events.seatsOf(token, event) + amount > event.get("max_tickets_per_user").getAsInt()) {
            return returned("9010", "You have reached the ticket limit for this event.");
        }
        if (events.remaining(event, date, round) < amount) {
            return returned("9010", "Tickets for this round are sold out.");
        }
        Events.Ticket ticket = events.add(event, text(channel, "channel_key"), date, text(round, "start_time"), amount, codes,
                text(body, "form_data"));
        ticket.userId = Accounts.of(server).idOf(token);
        return events.ticket(ticket);
    }

    private static Object detail(StubServer server, String token, JsonObject body) {
        Events.Ticket ticket = Events.of(server).ticketOf(token, text(body, "reserve_code"));
        return ticket == null ? returned("9002", "This ticket was not found.") : Events.of(server).ticket(ticket);
    }

    /** A ticket printed at the event's counter becomes the caller's; its reserve code. */
    private static Object importTicket(StubServer server, String token, JsonObject body) {
        Events.Ticket ticket = Events.of(server).byQrCode(text(body, "qr_code"));
        if (ticket == null) {
            return returned("9002", "This QR code was not found.");
        }
        if (ticket.userId != null) {
            return returned("9003", "This ticket has already been added.");
        }
        ticket.userId = Accounts.of(server).idOf(token);
        JsonObject reply = returned("0000", "");
        reply.addProperty("reserve_code", ticket.reserveCode);
        return reply;
    }

    /** Cancels the caller's ticket before its round starts, giving back its seats and codes. */
    private static Object cancel(StubServer server, String token, JsonObject body) {
        Events events = Events.of(server);
        Events.Ticket ticket = events.ticketOf(token, text(body, "reserve_code"));
        if (ticket == null) {
            return returned("9002", "This ticket was not found.");
        }
        JsonObject round = events.round(events.event(ticket.eventCode, null), ticket.roundDate, ticket.roundTime);
        if (ticket.cancelled || round == null || !Events.ahead(ticket.roundDate, round)) {
            return returned("9003", "This ticket can no longer be cancelled.");
        }
        ticket.cancelled = true;
        return returned("0000", "");
    }
}
