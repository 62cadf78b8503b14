package stub.server.event;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;

/**
 * The events of data/events.json (their boards in data/shops-event.json): each with its channels
 * (how a visitor came by a ticket: partner codes, a member form, free entry), the codes each
 * channel hands out (and how many seats a code is worth), and its show days, counted from today,
 * each show split into rounds with a quota of seats. A reserved ticket holds seats of one round
 * and uses up its codes; cancelling gives both back. Seeded with the tickets printed at the
 * event's counter, which a visitor may import by their QR code.
 */
public final class Events {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** One reserved ticket: seats of one round of an event. */
    public static final class Ticket {
        public final String reserveCode;
        public final String eventCode;
        public final String channelKey;
        public final LocalDate roundDate;
        public final String roundTime;
        public final int amount;
        public final List<String> codes;
        public final String formData;
        public final LocalDateTime made = LocalDateTime.now();
        public String userId;
        public String qrCode;
        public boolean cancelled;

        Ticket(String reserveCode, String eventCode, String channelKey, LocalDate roundDate, String roundTime, int amount,
               List<String> codes, String formData) {
            this.reserveCode = reserveCode;
            this.eventCode = eventCode;
            this.channelKey = channelKey;
            this.roundDate = roundDate;
            this.roundTime = roundTime;
            this.amount = amount;
            this.codes = codes;
            this.formData = formData;
        }
    }

    private final StubServer server;
    private final JsonArray events;
    private final List<Ticket> tickets = new ArrayList<>();
    private int nextCode = 1;

    private Events(StubServer server) {
        this.server = server;
        this.events = server.data("events").getAsJsonObject().getAsJsonArray("events");
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            for (JsonElement printed : array(event, "printed_tickets")) {
                JsonObject seed = printed.getAsJsonObject();
                Ticket ticket = add(event, seed.get("channel_key").getAsString(), LocalDate.now().plusDays(seed.get("day_offset").getAsInt()),
                        seed.get("round_time").getAsString(), seed.get("amount_booking").getAsInt(), new ArrayList<>(), "");
                ticket.qrCode = seed.get("qr_code").getAsString();
            }
        }
    }

    public static Events of(StubServer server) {
        return server.state(Events.class, Events::new);
    }

    static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** The event with this code, or with this board token; null when neither is known. */
    JsonObject event(String eventCode, String boardToken) {
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            if (text(event, "event_code").equals(eventCode) || text(event, "board_token").equals(boardToken)) {
                return event;
            }
        }
        return null;
    }

    JsonObject channel(JsonObject event, String channelKey) {
        for (JsonElement channel : array(event, "channels")) {
            if (text(channel.getAsJsonObject(), "channel_key").equals(channelKey)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    /** The event one of whose channels has this key, or null. */
    JsonObject eventOfChannel(String channelKey) {
        for (JsonElement event : events) {
            if (channel(event.getAsJsonObject(), channelKey) != null) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject board(JsonObject event) {
        return Shops.of(server).byToken(text(event, "board_token"));
    }

    /** The show days of an event from today on, as "yyyy-MM-dd". */
    List<String> dates(JsonObject event) {
        List<String> dates = new ArrayList<>();
        for (JsonElement day : array(event, "days")) {
            LocalDate date = LocalDate.now().plusDays(day.getAsJsonObject().get("day_offset").getAsInt());
            if (!date.isBefore(LocalDate.now())) {
                dates.add(date.format(DATE));
            }
        }
        return dates;
    }

    /** The shows of one date of the event, or null when the event has no show that day. */
    JsonArray shows(JsonObject event, LocalDate date) {
        for (JsonElement day : array(event, "days")) {
            if (LocalDate.now().plusDays(day.getAsJsonObject().get("day_offset").getAsInt()).equals(date)) {
                return day.getAsJsonObject().getAsJsonArray("shows");
            }
        }
        return null;
    }

    /** The round starting at this time on this date, with its show's times; null when there is none. */
    JsonObject round(JsonObject event, LocalDate date, String time) {
        JsonArray shows = date == null ? null : shows(event, date);
        if (shows != null) {
            for (JsonElement show : shows) {
                for (JsonElement round : show.getAsJsonObject().getAsJsonArray("rounds")) {
                    if (text(round.getAsJsonObject(), "start_time").equals(time)) {
                        return round.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The seats of a round not yet taken by a ticket. */
    int remaining(JsonObject event, LocalDate date, JsonObject round) {
        int taken = 0;
        for (Ticket ticket : tickets) {
            if (!ticket.cancelled && ticket.eventCode.equals(text(event, "event_code")) && ticket.roundDate.equals(date)
                    && ticket.roundTime.equals(text(round, "start_time"))) {
                taken += ticket.amount;
            }
        }
        return round.get("quota").getAsInt() - taken;
    }

    /** Whether the round has not started yet. */
    static boolean ahead(LocalDate date, JsonObject round) {
        return date.atTime(LocalTime.parse(text(round, "start_time"), TIME)).isAfter(LocalDateTime.now());
    }

    /**
     * Why this code can't be used on this channel: "70001" unknown, "70004" another channel's,
     * "70003" expired, "70002" already on a ticket; null when it can.
     */
    String codeRefusal(String channelKey, String code) {
        JsonObject found = code(code);
        if (found == null) {
            return "70001";
        }
        if (!text(found, "channel_key").equals(channelKey)) {
            return "70004";
        }
        if (found.has("expired") && found.get("expired").getAsBoolean()) {
            return "70003";
        }
        for (Ticket ticket : tickets) {
            if (!ticket.cancelled && ticket.codes.contains(code)) {
                return "70002";
            }
        }
        return null;
    }

    JsonObject code(String code) {
        for (JsonElement event : events) {
            for (JsonElement element : array(event.getAsJsonObject(), "codes")) {
                if (text(element.getAsJsonObject(), "code").equals(code)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The seats a booking takes: what its codes are worth, else the channel's seats per booking. */
    int amount(JsonObject channel, List<String> codes) {
        int amount = 0;
        for (String code : codes) {
            JsonObject found = code(code);
            amount += found == null ? 0 : found.get("amount_booking").getAsInt();
        }
        return amount > 0 ? amount : channel != null && channel.has("amount_booking") ? channel.get("amount_booking").getAsInt() : 1;
    }

    /** The seats the user holds at this event on tickets not cancelled. */
    int seatsOf(String userToken, JsonObject event) {
        int seats = 0;
        String userId = Accounts.of(server).idOf(userToken);
        for (Ticket ticket : tickets) {
            if (!ticket.cancelled && userId.equals(ticket.userId) && ticket.eventCode.equals(text(event, "event_code"))) {
                seats += ticket.amount;
            }
        }
        return seats;
    }

    Ticket add(JsonObject event, String channelKey, LocalDate date, String time, int amount, List<String> codes, String formData) {
        Ticket ticket = new Ticket(text(event, "event_code").replace("EV-", "") + String.format("%05d", nextCode++),
                text(event, "event_code"), channelKey, date, time, amount, codes, formData);
        tickets.add(ticket);
        return ticket;
    }

    /** The user's ticket with this reserve code, or null. */
    public Ticket ticketOf(String userToken, String reserveCode) {
        String userId = Accounts.of(server).idOf(userToken);
        for (Ticket ticket : tickets) {
            if (ticket.reserveCode.equals(reserveCode) && userId != null && userId.equals(ticket.userId)) {
                return ticket;
            }
        }
        return null;
    }

    Ticket byQrCode(String qrCode) {
        for (Ticket ticket : tickets) {
            if (qrCode != null && qrCode.equals(ticket.qrCode)) {
                return ticket;
            }
        }
        return null;
    }

    /** The user's tickets, in the order booked. */
    public List<Ticket> ticketsOf(String userToken) {
        List<Ticket> list = new ArrayList<>();
        String userId = Accounts.of(server).idOf(userToken);
        for (Ticket ticket : tickets) {
            if (userId != null && userId.equals(ticket.userId)) {
                list.add(ticket);
            }
        }
        return list;
    }

    /** A ticket as Response_ReserveTicket (and the board's Model_Ticket) read it. */
    public JsonObject ticket(Ticket ticket) {
        JsonObject event = event(ticket.eventCode, null);
        JsonObject board = board(event);
        JsonObject round = round(event, ticket.roundDate, ticket.roundTime);
        JsonObject channel = channel(event, ticket.channelKey);
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", "0000");
        reply.addProperty("return_message", "");
        reply.addProperty("reserve_code", ticket.reserveCode);
        reply.addProperty("board_token", text(event, "board_token"));
        reply.addProperty("event_name", text(event, "event_name"));
        reply.addProperty("event_location", text(board, "board_location"));
        reply.addProperty("board_location", text(board, "board_location"));
        reply.addProperty("board_picture_url", text(board, "board_picture_url"));
        reply.addProperty("map_latitude", board.get("map_latitude").getAsDouble());
        reply.addProperty("map_longitude", board.get("map_longitude").getAsDouble());
        reply.addProperty("round_date", ticket.roundDate.format(DATE));
        reply.addProperty("round_time", ticket.roundTime);
        reply.addProperty("full_round_time", ticket.roundTime + " - " + text(round, "end_time"));
        reply.addProperty("amount_booking", ticket.amount);
        reply.addProperty("color_code", text(event, "color_code"));
        JsonArray barcodes = new JsonArray();
        for (String code : ticket.codes) {
            JsonObject barcode = new JsonObject();
            barcode.addProperty("barcode", code);
            barcode.addProperty("amount_booking_barcode", code(code).get("amount_booking").getAsInt());
            barcodes.add(barcode);
        }
        reply.add("lstBarcode", barcodes);
        reply.addProperty("reserve_date", ticket.made.format(DATE));
        reply.addProperty("reserve_time", ticket.made.format(TIME));
        reply.addProperty("note", text(event, "note"));
        reply.addProperty("popup_msg", text(event, "popup_msg"));
        reply.addProperty("channel_name", channel == null ? "" : text(channel, "channel_name"));
        reply.addProperty("already_cancelled", ticket.cancelled);
        reply.addProperty("cancel_flag", !ticket.cancelled && round != null && ahead(ticket.roundDate, round));
        return reply;
    }

    /** The user's tickets not cancelled, as the board's ticket list shows them. */
    public JsonArray myTickets(String userToken) {
        JsonArray list = new JsonArray();
        for (Ticket ticket : ticketsOf(userToken)) {
            if (!ticket.cancelled) {
                list.add(ticket(ticket));
            }
        }
        return list;
    }
}
