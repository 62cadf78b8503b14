package stub.server.counter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;

/**
 * The meeting-room bookings (BookingRoom), seeded from data/counter.json "booking_room": the places
 * with their buildings and rooms, the reasons a booking is cancelled for, and the users' bookings
 * of a room for a time of a day (day_offset from today).
 * <p>
 * A booking waits for its user's confirmation (booking_status 0), given on its day; confirmed it
 * is 1. Its user cancels it, waiting or confirmed, with one of the reasons (the one named "Other",
 * id 3, with the reason typed); cancelled it is 900.
 */
public final class MeetingRooms {

    static final int WAITING = 0;
    static final int CONFIRMED = 1;
    static final int CANCELLED = 900;
    private static final int OTHER_REASON = 3;

    private final JsonArray places;
    private final JsonArray reasons;
    private final List<JsonObject> bookings = new ArrayList<>();

    private MeetingRooms(StubServer server) {
        JsonObject data = server.data("counter").getAsJsonObject().getAsJsonObject("booking_room");
        places = data.getAsJsonArray("places").deepCopy();
        reasons = data.getAsJsonArray("reasons").deepCopy();
        for (JsonElement seed : data.getAsJsonArray("bookings")) {
            JsonObject booking = seed.getAsJsonObject().deepCopy();
            booking.addProperty("booking_date", LocalDate.now().plusDays(booking.remove("day_offset").getAsInt()).toString());
            bookings.add(booking);
        }
    }

    public static MeetingRooms of(StubServer server) {
        return server.state(MeetingRooms.class, MeetingRooms::new);
    }

    /** A booking by its id, or null (tests read what the server holds). */
    public JsonObject booking(String bookingId) {
        for (JsonObject booking : bookings) {
            if (string(booking, "booking_id").equals(bookingId)) {
                return booking;
            }
        }
        return null;
    }

    /** The user's booking named by booking_id and booking_detail_id, or null. */
    private JsonObject mine(JsonObject user, JsonObject body) {
        JsonObject booking = booking(string(body, "booking_id"));
        return booking != null && string(booking, "booking_detail_id").equals(string(body, "booking_detail_id"))
                && string(booking, "user_id").equals(string(user, "user_id")) ? booking : null;
    }

    private static JsonObject notFound() {
        return reply("5001", "This booking is not found.");
    }

    /** Personals/Bookings/GetBooking: the user's bookings from today on, whatever their status. */
    public JsonObject myBookings(JsonObject user, JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonObject booking : bookings) {
            if (string(booking, "user_id").equals(string(user, "user_id"))
                    && string(booking, "booking_date").compareTo(LocalDate.now().toString()) >= 0) {
                list.add(detail(booking));
            }
        }
        JsonObject data = new JsonObject();
        data.add("booking_details", list);
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    /**
     * A booking as ResponseReserveMeetingBookingDetail reads it: its slot in its room, building and
     * place; booking_detail_status 0 while it can be confirmed (waiting, on its day), else 1.
     */
    private JsonObject detail(JsonObject booking) {
        JsonObject room = room(booking.get("room_id").getAsInt());
        JsonObject place = new JsonObject();
        place.addProperty("place_name", string(room, "place_name"));
        JsonObject building = new JsonObject();
        building.addProperty("building_name", string(room, "building_name"));
        building.add("place", place);
        JsonObject shownRoom = new JsonObject();
        shownRoom.addProperty("room_name", string(room, "room_name"));
        shownRoom.add("building", building);
        JsonObject slot = new JsonObject();
        slot.addProperty("time_from", string(booking, "time_from"));
        slot.addProperty("time_to", string(booking, "time_to"));
        slot.add("room", shownRoom);
        JsonObject shown = new JsonObject();
        shown.addProperty("booking_id", string(booking, "booking_id"));
        shown.addProperty("booking_date", string(booking, "booking_date"));
        shown.addProperty("booking_status", booking.get("booking_status").getAsInt());
        shown.add("slot_time", slot);
        boolean confirmable = booking.get("booking_status").getAsInt() == WAITING
                && string(booking, "booking_date").equals(LocalDate.now().toString());
        JsonObject detail = new JsonObject();
        detail.addProperty("booking_detail_id", string(booking, "booking_detail_id"));
        detail.addProperty("booking_detail_status", confirmable ? 0 : 1);
        detail.add("booking", shown);
        return detail;
    }

    /** Personals/Bookings/GetMasterReasons. */
    public JsonObject reasons(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("lstReason", reasons.deepCopy());
        return reply;
    }

    /** Personals/Bookings/Confirm: a waiting booking, on its day. */
    public JsonObject confirm(JsonObject user, JsonObject body) {
        JsonObject booking = mine(user, body);
        if (booking == null) {
            return notFound();
        }
        if (booking.get("booking_status").getAsInt() != WAITING) {
            return reply("5002", "This booking can no longer be confirmed.");
        }
        if (!string(booking, "booking_date").equals(LocalDate.now().toString())) {
            return reply("5003", "A booking is confirmed on its day.");
        }
        booking.addProperty("booking_status", CONFIRMED);
        return ok();
    }

    /** Personals/Bookings/Cancel: a waiting or confirmed booking, with a reason. */
    public JsonObject cancel(JsonObject user, JsonObject body) {
        JsonObject booking = mine(user, body);
        if (booking == null) {
            return notFound();
        }
        int status = booking.get("booking_status").getAsInt();
        if (status != WAITING && status != CONFIRMED) {
            return reply("5004", "This booking can no longer be cancelled.");
        }
        String reasonId = string(body, "ms_booking_reason_id");
        boolean known = false;
        for (JsonElement reason : reasons) {
            known |= string(reason.getAsJsonObject(), "ms_booking_reason_id").equals(reasonId);
        }
        if (!known) {
            return reply("5005", "Please choose a reason.");
        }
        if (reasonId.equals(String.valueOf(OTHER_REASON)) && string(body, "reason").isEmpty()) {
            return reply("5006", "Please type the reason.");
        }
        booking.addProperty("booking_status", CANCELLED);
        booking.addProperty("ms_booking_reason_id", Integer.parseInt(reasonId));
        booking.addProperty("reason", string(body, "reason"));
        return ok();
    }

    /** The room with this id, with its building and place, or null. */
    public JsonObject room(int roomId) {
        for (JsonElement place : places) {
            for (JsonElement building : place.getAsJsonObject().getAsJsonArray("buildings")) {
                for (JsonElement room : building.getAsJsonObject().getAsJsonArray("rooms")) {
                    if (room.getAsJsonObject().get("room_id").getAsInt() == roomId) {
                        JsonObject found = room.getAsJsonObject().deepCopy();
                        found.addProperty("building_name", string(building.getAsJsonObject(), "building_name"));
                        found.addProperty("place_name", string(place.getAsJsonObject(), "place_name"));
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
