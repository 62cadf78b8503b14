/*
 * Keeps the gate bookings in memory, in an instance obtained through of(), which hands the
 * constructor to server.state. The constructor deep-copies the boards, vehicles and seeded
 * bookings out of the seed data, so requests change only these copies. Free days and rounds are
 * counted again on every call from the active bookings of the same gate, channel, day and round,
 * measured against the channel's places. reserve repeats those checks and also needs an earlier
 * passing verify by the same user, whose ID it keeps in verified. shown and myBookings build
 * replies from a booking together with the shop, the registry entry and the vehicle list.
 */
package stub.server.counter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;

/**
 * The gate and vaccine-hub bookings (GateBooking), seeded from data/counter.json "gate" (the gates'
 * names and places come from the shared shops): each gate's traveler channels with their places
 * per round, its rounds and booking days, the vehicles, the civil registry the ID check reads (ID
 * card number, name, address, vaccination) and the bookings. Seeded dates are days from today
 * (day_offset).
 * <p>
 * The traveler's ID must pass the check (VerifyUser: a 13-digit Thai ID whose last digit is its
 * check digit, on the registry, vaccinated) before booking; the booking carries the ID last
 * checked by the user, and one ID holds one booking a day. A round is booked from tomorrow up to
 * advance_days ahead while its channel has places. A booking's QR code brings it into another
 * account (ImportQueue); its owner cancels it (status false).
 */
public final class Gates {

    private final StubServer server;
    private final JsonObject gates;
    private final JsonArray vehicles;
    private final Map<String, JsonObject> registry = new LinkedHashMap<>();
    private final Map<String, String> verified = new LinkedHashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private int sequence = 3000;

    private Gates(StubServer server) {
        this.server = server;
        JsonObject data = server.data("counter").getAsJsonObject().getAsJsonObject("gate");
        gates = data.getAsJsonObject("boards").deepCopy();
        vehicles = data.getAsJsonArray("vehicles").deepCopy();
        for (JsonElement person : data.getAsJsonArray("identities")) {
            registry.put(string(person.getAsJsonObject(), "id_card"), person.getAsJsonObject());
        }
        for (JsonElement seed : data.getAsJsonArray("queues")) {
            JsonObject booking = seed.getAsJsonObject().deepCopy();
            booking.addProperty("reserve_date", LocalDate.now().plusDays(booking.remove("day_offset").getAsInt()).toString());
            booking.addProperty("transaction", LocalDateTime.now().minusDays(1).withNano(0).toString());
            booking.add("holders", new JsonArray());
            bookings.add(booking);
        }
    }

    public static Gates of(StubServer server) {
        return server.state(Gates.class, Gates::new);
    }

    /** A booking by its code, or null (tests read what the server holds). */
    public JsonObject booking(String queueCode) {
        for (JsonObject booking : bookings) {
            if (string(booking, "queue_code").equals(queueCode)) {
                return booking;
            }
        }
        return null;
    }

    private static String owner(JsonObject user) {
        return string(user, "user_id");
    }

    private static boolean holds(JsonObject user, JsonObject booking) {
        return string(booking, "user_id").equals(owner(user)) || booking.getAsJsonArray("holders").contains(new JsonPrimitive(owner(user)));
    }

    private static JsonObject notFound() {
        return reply("4001", "This booking is not found.");
    }

    private JsonObject gate(JsonObject body) {
        String token = string(body, "board_token");
        return gates.has(token) ? gates.getAsJsonObject(token) : null;
    }

    private static JsonObject channel(JsonObject gate, String code) {
        for (JsonElement channel : gate.getAsJsonArray("channels")) {
            if (string(channel.getAsJsonObject(), "channel_code").equals(code)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- channels, vehicles, rounds

    /** Master/ReqChannelList: the gate's traveler channels. */
    public JsonObject channels(JsonObject user, JsonObject body) {
        JsonObject gate = gate(body);
        if (gate == null) {
            return reply("4002", "This gate is not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : gate.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            channel.remove("places");
            list.add(channel);
        }
        JsonObject reply = ok();
        reply.add("lstChannel", list);
        return reply;
    }

    /** Master/ReqVehicleList. */
    public JsonObject vehicles(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("lstVehicle", vehicles.deepCopy());
        return reply;
    }

    private List<String> freeRounds(JsonObject gate, String boardToken, JsonObject channel, String date) {
        List<String> rounds = new ArrayList<>();
        for (JsonElement time : gate.getAsJsonArray("times")) {
            int taken = 0;
            for (JsonObject booking : bookings) {
                if (string(booking, "board_token").equals(boardToken) && string(booking, "channel_code").equals(string(channel, "channel_code"))
                        && string(booking, "reserve_date").equals(date) && string(booking, "reserve_time").equals(time.getAsString())
                        && booking.get("status").getAsBoolean()) {
                    taken++;
                }
            }
            if (taken < channel.get("places").getAsInt()) {
                rounds.add(time.getAsString());
            }
        }
        return rounds;
    }

    private List<String> dates(JsonObject gate, String boardToken, JsonObject channel) {
        List<String> dates = new ArrayList<>();
        for (int day = 1; day <= gate.get("advance_days").getAsInt(); day++) {
            String date = LocalDate.now().plusDays(day).toString();
            if (!freeRounds(gate, boardToken, channel, date).isEmpty()) {
                dates.add(date);
            }
        }
        return dates;
    }

    /** Master/ReqDateList: the days with a round still free for the channel. */
    public JsonObject dateList(JsonObject user, JsonObject body) {
        JsonObject gate = gate(body);
        JsonObject channel = gate == null ? null : channel(gate, string(body, "channel_code"));
        if (channel == null) {
            return reply("4003", "Please choose who is traveling.");
        }
        JsonObject reply = ok();
        reply.add("lstDate", CounterServices.strings(dates(gate, string(body, "board_token"), channel)));
        return reply;
    }

    /** Master/ReqTimeList: the rounds of the day still free for the channel. */
    public JsonObject timeList(JsonObject user, JsonObject body) {
        JsonObject gate = gate(body);
        JsonObject channel = gate == null ? null : channel(gate, string(body, "channel_code"));
        if (channel == null) {
            return reply("4003", "Please choose who is traveling.");
        }
        List<String> rounds = dates(gate, string(body, "board_token"), channel).contains(string(body, "date"))
                ? freeRounds(gate, string(body, "board_token"), channel, string(body, "date")) : new ArrayList<>();
        JsonObject reply = rounds.isEmpty() ? reply("4004", "Every round of this day is full.") : ok();
        reply.add("lstTime", CounterServices.strings(rounds));
        return reply;
    }

    // ---------------------------------------------------------------- identity

    /** Whether the text is a Thai ID card number: 13 digits, the last the check digit of the others. */
    static boolean validId(String id) {
        if (!id.matches("\\d{13}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (id.charAt(i) - '0') * (13 - i);
        }
        return (11 - sum % 11) % 10 == id.charAt(12) - '0';
    }

    /** User/VerifyUser: the checks the ID passed or failed, each named (the app shows a failed one's name). */
    public JsonObject verify(JsonObject user, JsonObject body) {
        String id = string(body, "id_card");
        JsonObject person = registry.get(id);
        JsonArray checks = new JsonArray();
        if (!validId(id)) {
            checks.add(check("The ID card number is not valid.", false));
        } else if (person == null) {
            checks.add(check("The ID card number is not on the civil registry.", false));
        } else {
            checks.add(check(string(person, "name"), true));
            boolean vaccinated = person.get("vaccinated").getAsBoolean();
            checks.add(check(vaccinated ? "Vaccinated" : string(person, "name") + " has no vaccination record.", vaccinated));
            if (vaccinated) {
                verified.put(owner(user), id);
            }
        }
        JsonObject reply = ok();
        reply.add("lstUserInfo", checks);
        return reply;
    }

    private static JsonObject check(String name, boolean result) {
        JsonObject check = new JsonObject();
        check.addProperty("name", name);
        check.addProperty("result", result);
        return check;
    }

    // ---------------------------------------------------------------- bookings

    /** Queue/ReserveQueue: a free round for the traveler last checked. */
    public JsonObject reserve(JsonObject user, JsonObject body) {
        JsonObject gate = gate(body);
        JsonObject channel = gate == null ? null : channel(gate, string(body, "channel_code"));
        if (channel == null) {
            return reply("4003", "Please choose who is traveling.");
        }
        String id = verified.get(owner(user));
        if (id == null) {
            return reply("4005", "Please verify the traveler's ID card first.");
        }
        JsonObject vehicle = null;
        for (JsonElement element : vehicles) {
            if (string(element.getAsJsonObject(), "vehicle_code").equals(string(body, "vehicle_code"))) {
                vehicle = element.getAsJsonObject();
            }
        }
        if (vehicle == null || string(body, "car_no").isEmpty()) {
            return reply("4006", "Please give the vehicle and its registration number.");
        }
        String boardToken = string(body, "board_token");
        String date = string(body, "reserve_date");
        if (!dates(gate, boardToken, channel).contains(date) || !freeRounds(gate, boardToken, channel, date).contains(string(body, "reserve_time"))) {
            return reply("4004", "This round is full. Please choose another.");
        }
        for (JsonObject booking : bookings) {
            if (booking.get("status").getAsBoolean() && string(booking, "id_card").equals(id) && string(booking, "reserve_date").equals(date)) {
                return reply("4007", "This traveler already has a booking on that day.");
            }
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("queue_code", "GTB-" + (++sequence));
        booking.addProperty("user_id", owner(user));
        booking.addProperty("board_token", boardToken);
        booking.addProperty("channel_code", string(channel, "channel_code"));
        booking.addProperty("reserve_date", date);
        booking.addProperty("reserve_time", string(body, "reserve_time"));
        booking.addProperty("vehicle_code", string(vehicle, "vehicle_code"));
        booking.addProperty("car_no", string(body, "car_no"));
        booking.addProperty("id_card", id);
        booking.addProperty("amount_traveler", 1);
        booking.addProperty("qr_code", "GTBQR-" + sequence);
        booking.addProperty("status", true);
        booking.addProperty("transaction", LocalDateTime.now().withNano(0).toString());
        booking.add("holders", new JsonArray());
        bookings.add(booking);
        return shown(booking);
    }

    /** Queue/ReqQueueDetail: a booking the user owns or imported. */
    public JsonObject detail(JsonObject user, JsonObject body) {
        JsonObject booking = booking(string(body, "queue_code"));
        return booking == null || !holds(user, booking) ? notFound() : shown(booking);
    }

    /** Queue/ImportQueue: the active booking whose QR code was scanned joins the user's bookings. */
    public JsonObject importQueue(JsonObject user, JsonObject body) {
        JsonObject found = null;
        for (JsonObject booking : bookings) {
            if (string(booking, "qr_code").equals(string(body, "qr_code")) && booking.get("status").getAsBoolean()) {
                found = booking;
            }
        }
        if (found == null) {
            return reply("4008", "This QR code is not an active booking.");
        }
        if (!holds(user, found)) {
            found.getAsJsonArray("holders").add(owner(user));
        }
        JsonObject reply = ok();
        reply.addProperty("queue_code", string(found, "queue_code"));
        return reply;
    }

    /** Queue/CancelQueue: the owner's active booking. */
    public JsonObject cancel(JsonObject user, JsonObject body) {
        JsonObject booking = booking(string(body, "queue_code"));
        if (booking == null || !string(booking, "user_id").equals(owner(user))) {
            return notFound();
        }
        if (!booking.get("status").getAsBoolean()) {
            return reply("4009", "This booking is already cancelled.");
        }
        booking.addProperty("status", false);
        return ok();
    }

    private JsonObject shop(JsonObject booking) {
        JsonObject shop = Shops.of(server).byToken(string(booking, "board_token"));
        return shop != null ? shop : new JsonObject();
    }

    /** A booking as ResponseGateQueueDetail reads it. */
    private JsonObject shown(JsonObject booking) {
        JsonObject shop = shop(booking);
        JsonObject gate = gates.getAsJsonObject(string(booking, "board_token"));
        JsonObject person = registry.getOrDefault(string(booking, "id_card"), new JsonObject());
        JsonObject reply = ok();
        reply.addProperty("queue_code", string(booking, "queue_code"));
        reply.addProperty("board_name", string(shop, "board_name"));
        reply.addProperty("board_location", string(shop, "board_location"));
        reply.addProperty("board_picture_url", string(shop, "board_picture_url"));
        reply.addProperty("latitude", shop.has("latitude") ? shop.get("latitude").getAsDouble() : 0);
        reply.addProperty("longitude", shop.has("longitude") ? shop.get("longitude").getAsDouble() : 0);
        reply.addProperty("reserve_date", string(booking, "reserve_date"));
        reply.addProperty("reserve_time", string(booking, "reserve_time"));
        JsonObject channel = channel(gate, string(booking, "channel_code"));
        reply.addProperty("channel_name", channel == null ? "" : string(channel, "channel_name"));
        reply.addProperty("note", booking.get("status").getAsBoolean() ? string(gate, "note") : "This booking is cancelled.");
        for (JsonElement vehicle : vehicles) {
            if (string(vehicle.getAsJsonObject(), "vehicle_code").equals(string(booking, "vehicle_code"))) {
                reply.addProperty("vehicle_name", string(vehicle.getAsJsonObject(), "vehicle_name"));
            }
        }
        reply.addProperty("amount_traveler", booking.get("amount_traveler").getAsInt());
        reply.addProperty("car_no", string(booking, "car_no"));
        reply.addProperty("fullname", string(person, "name"));
        reply.addProperty("id_card", string(booking, "id_card"));
        reply.addProperty("address", string(person, "address"));
        reply.addProperty("qr_code", booking.get("status").getAsBoolean() ? string(booking, "qr_code") : "");
        reply.addProperty("transaction_date", string(booking, "transaction").substring(0, 10));
        reply.addProperty("transaction_time", string(booking, "transaction").substring(11, 16));
        return reply;
    }

    /** The user's bookings from today on (LstGateMyQueue), active or cancelled, as the board lists them. */
    public JsonArray myBookings(String userToken) {
        JsonArray list = new JsonArray();
        JsonObject user = Accounts.of(server).byToken(userToken);
        for (JsonObject booking : bookings) {
            if (user != null && holds(user, booking) && string(booking, "reserve_date").compareTo(LocalDate.now().toString()) >= 0) {
                JsonObject shop = shop(booking);
                JsonObject item = new JsonObject();
                item.addProperty("board_name", string(shop, "board_name"));
                item.addProperty("queue_code", string(booking, "queue_code"));
                item.addProperty("board_location", string(shop, "board_location"));
                item.addProperty("board_picture_url", string(shop, "board_picture_url"));
                item.addProperty("reserve_date", string(booking, "reserve_date"));
                item.addProperty("reserve_time", string(booking, "reserve_time"));
                item.addProperty("amount_traveler", booking.get("amount_traveler").getAsInt());
                item.addProperty("status", booking.get("status").getAsBoolean());
                list.add(item);
            }
        }
        return list;
    }

    /** Queue/ReqMyQueueList. */
    public JsonObject myQueueList(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("lstQueue", myBookings(string(user, "user_token")));
        return reply;
    }
}
