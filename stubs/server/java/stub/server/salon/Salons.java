package stub.server.salon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.hospital.Replies;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;
import static stub.server.hospital.Replies.userId;

/**
 * The salons' side, seeded from data/salon.json (the salons' shop entries, with the fields of
 * their booking form in lstForm, come from data/shops-hospital.json): each salon's services with
 * price and duration, its staff with the services they give and their working weekdays, its
 * opening hours and breaks cut into slots of time_range minutes, how many days ahead it books, and
 * its payment methods; and the bookings made (seeded dates are days from today, day_offset).
 * <p>
 * A booking takes consecutive free slots of one staff member on a working day, from today up to
 * advance_days ahead, enough for the services' total duration; its price is the services' total.
 * A booking is active (status 0) until cancelled (1).
 */
public final class Salons {

    private final StubServer server;
    private final Map<String, JsonObject> salons = new LinkedHashMap<>();
    private final List<JsonObject> queues = new ArrayList<>();
    private int sequence = 2000;

    private Salons(StubServer server) {
        this.server = server;
        JsonObject data = server.data("salon").getAsJsonObject();
        for (JsonElement salon : data.getAsJsonArray("salons")) {
            salons.put(salon.getAsJsonObject().get("board_token").getAsString(), salon.getAsJsonObject().deepCopy());
        }
        for (JsonElement queue : data.getAsJsonArray("queues")) {
            JsonObject copy = queue.getAsJsonObject().deepCopy();
            copy.addProperty("reserve_date", LocalDate.now().plusDays(copy.get("day_offset").getAsInt()).toString());
            queues.add(copy);
        }
    }

    public static Salons of(StubServer server) {
        return server.state(Salons.class, Salons::new);
    }

    /** A booking by its code, or null (tests read what the server holds). */
    public JsonObject queue(String queueCode) {
        for (JsonObject queue : queues) {
            if (string(queue, "queue_code").equals(queueCode)) {
                return queue;
            }
        }
        return null;
    }

    /** A user's bookings in the order made. */
    public List<JsonObject> queuesOf(int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject queue : queues) {
            if (queue.get("user_id").getAsInt() == userId) {
                mine.add(queue);
            }
        }
        return mine;
    }

    private JsonObject salon(JsonObject body) {
        return salons.get(string(body, "board_token"));
    }

    private JsonObject shop(String boardToken) {
        return Shops.of(server).byToken(boardToken);
    }

    private static JsonObject find(JsonObject salon, String list, String field, String code) {
        for (JsonElement item : salon.getAsJsonArray(list)) {
            if (string(item.getAsJsonObject(), field).equals(code)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(item -> list.add(item.getAsString()));
        }
        return list;
    }

    /** The salons nearest first, as boards. */
    JsonObject boardList(JsonObject user, JsonObject body) {
        double lat = Replies.number(body, "latitude");
        double lon = Replies.number(body, "longitude");
        List<JsonObject> boards = new ArrayList<>();
        for (String token : salons.keySet()) {
            JsonObject board = shop(token).deepCopy();
            board.addProperty("distance", Math.round(Replies.km(lat, lon, board.get("latitude").getAsDouble(), board.get("longitude").getAsDouble()) * 100) / 100.0);
            boards.add(board);
        }
        boards.sort(Comparator.comparingDouble(board -> board.get("distance").getAsDouble()));
        JsonObject reply = ok();
        reply.add("lstBoard", StubServer.GSON.toJsonTree(boards));
        return reply;
    }

    JsonObject serviceList(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        if (salon == null) {
            return reply("1000", "No such salon.");
        }
        JsonArray services = new JsonArray();
        for (JsonElement service : salon.getAsJsonArray("services")) {
            JsonObject item = service.getAsJsonObject().deepCopy();
            item.addProperty("is_select", false);
            services.add(item);
        }
        JsonObject reply = ok();
        reply.add("lstService", services);
        return reply;
    }

    private static boolean gives(JsonObject staff, List<String> services) {
        return strings(staff.get("services")).containsAll(services);
    }

    /** The staff who give every chosen service. */
    JsonObject staffList(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        if (salon == null) {
            return reply("1000", "No such salon.");
        }
        List<String> services = strings(body.get("lstService"));
        if (services.isEmpty()) {
            return reply("2001", "Please choose at least one service.");
        }
        JsonArray staff = new JsonArray();
        for (JsonElement member : salon.getAsJsonArray("staff")) {
            if (gives(member.getAsJsonObject(), services)) {
                JsonObject item = new JsonObject();
                item.addProperty("staff_code", string(member.getAsJsonObject(), "staff_code"));
                item.addProperty("staff_name", string(member.getAsJsonObject(), "staff_name"));
                staff.add(item);
            }
        }
        JsonObject reply = ok();
        reply.add("lstStaff", staff);
        return reply;
    }

    /**
     * The slots of a staff member's day, "HH:mm-HH:mm", each with whether it can still be booked:
     * none on a day off or outside the booking window; past slots, breaks and booked slots are
     * inactive.
     */
    private List<Object[]> slots(JsonObject salon, JsonObject staff, String date) {
        List<Object[]> slots = new ArrayList<>();
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            return slots;
        }
        long ahead = ChronoUnit.DAYS.between(LocalDate.now(), day);
        if (ahead < 0 || ahead >= salon.get("advance_days").getAsInt()
                || !staff.getAsJsonArray("work_days").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) {
            return slots;
        }
        List<String> taken = new ArrayList<>();
        for (JsonObject queue : queues) {
            if (string(queue, "board_token").equals(string(salon, "board_token")) && string(queue, "staff_code").equals(string(staff, "staff_code"))
                    && string(queue, "reserve_date").equals(date) && queue.get("status").getAsInt() == 0) {
                taken.addAll(strings(queue.get("lstReserveTime")));
            }
        }
        int range = salon.get("time_range").getAsInt();
        LocalTime close = LocalTime.parse(string(salon, "close"));
        for (LocalTime start = LocalTime.parse(string(salon, "open")); !start.plusMinutes(range).isAfter(close); start = start.plusMinutes(range)) {
            LocalTime end = start.plusMinutes(range);
            boolean active = !taken.contains(start + "-" + end) && day.atTime(start).isAfter(LocalDateTime.now());
            for (String pause : strings(salon.get("breaks"))) {
                LocalTime from = LocalTime.parse(pause.substring(0, 5));
                LocalTime to = LocalTime.parse(pause.substring(6));
                active &= !(start.isBefore(to) && end.isAfter(from));
            }
            slots.add(new Object[] {start.toString(), end.toString(), active});
        }
        return slots;
    }

    private JsonObject staff(JsonObject salon, JsonObject body) {
        return find(salon, "staff", "staff_code", string(body, "staff_code"));
    }

    /** The days a staff member still has a free slot on. */
    JsonObject dateList(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        JsonObject staff = salon == null ? null : staff(salon, body);
        if (staff == null) {
            return reply("1000", "No such staff member.");
        }
        JsonArray dates = new JsonArray();
        for (int days = 0; days < salon.get("advance_days").getAsInt(); days++) {
            String date = LocalDate.now().plusDays(days).toString();
            if (slots(salon, staff, date).stream().anyMatch(slot -> (Boolean) slot[2])) {
                dates.add(date);
            }
        }
        JsonObject reply = ok();
        reply.add("lstDate", dates);
        reply.addProperty("staff_code", string(staff, "staff_code"));
        return reply;
    }

    JsonObject timeList(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        JsonObject staff = salon == null ? null : staff(salon, body);
        if (staff == null) {
            return reply("1000", "No such staff member.");
        }
        JsonArray times = new JsonArray();
        for (Object[] slot : slots(salon, staff, string(body, "reserve_date"))) {
            JsonObject time = new JsonObject();
            time.addProperty("start_time", (String) slot[0]);
            time.addProperty("end_time", (String) slot[1]);
            time.addProperty("is_active", (Boolean) slot[2]);
            time.addProperty("is_select", false);
            times.add(time);
        }
        JsonObject reply = ok();
        reply.addProperty("time_range", salon.get("time_range").getAsInt());
        reply.add("lstTime", times);
        return reply;
    }

    JsonObject paymentList(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        if (salon == null) {
            return reply("1000", "No such salon.");
        }
        JsonObject reply = ok();
        reply.add("lstpayment", salon.getAsJsonArray("payments").deepCopy());
        return reply;
    }

    /**
     * A booking: services the staff member gives, every field of the salon's form filled, free
     * consecutive slots of that day covering the services' duration, the price the services cost,
     * and a payment method the salon takes (none for a free booking or a salon without methods).
     */
    JsonObject submitQueue(JsonObject user, JsonObject body) {
        JsonObject salon = salon(body);
        JsonObject staff = salon == null ? null : staff(salon, body);
        if (staff == null) {
            return reply("1000", "No such staff member.");
        }
        List<String> codes = strings(body.get("lstService"));
        if (codes.isEmpty()) {
            return reply("2001", "Please choose at least one service.");
        }
        double price = 0;
        int minutes = 0;
        for (String code : codes) {
            JsonObject service = find(salon, "services", "service_code", code);
            if (service == null || !gives(staff, codes)) {
                return reply("2003", string(staff, "staff_name") + " does not give these services.");
            }
            price += service.get("price").getAsDouble();
            minutes += service.get("duration_time").getAsInt();
        }
        JsonObject answers = new JsonObject();
        if (body.get("lstForm") != null && body.get("lstForm").isJsonArray()) {
            for (JsonElement field : body.getAsJsonArray("lstForm")) {
                answers.addProperty(string(field.getAsJsonObject(), "form_key"), string(field.getAsJsonObject(), "input_text"));
            }
        }
        JsonElement form = shop(string(salon, "board_token")).get("lstForm");
        for (JsonElement field : form == null ? new JsonArray() : form.getAsJsonArray()) {
            if (string(answers, string(field.getAsJsonObject(), "form_key")).isEmpty()) {
                return reply("2004", "Please fill in all fields.");
            }
        }
        List<String> times = strings(body.get("lstReserveTime"));
        List<String> free = new ArrayList<>();
        for (Object[] slot : slots(salon, staff, string(body, "reserve_date"))) {
            if ((Boolean) slot[2]) {
                free.add(slot[0] + "-" + slot[1]);
            }
        }
        for (int i = 0; i < times.size(); i++) {
            if (!free.contains(times.get(i)) || i > 0 && !times.get(i - 1).substring(6).equals(times.get(i).substring(0, 5))) {
                return reply("2005", "These times are no longer free.");
            }
        }
        if (times.size() * salon.get("time_range").getAsInt() < minutes) {
            return reply("2006", "The times chosen are too short for the services.");
        }
        if (Math.abs(Replies.number(body, "price") - price) > 0.005) {
            return reply("2007", "The price of these services is " + Replies.money(price) + ".");
        }
        int payment = (int) Replies.number(body, "payment_code");
        boolean takes = payment == 0 ? price == 0 || salon.getAsJsonArray("payments").size() == 0
                : find(salon, "payments", "paymentCode", String.valueOf(payment)) != null;
        if (!takes) {
            return reply("2008", "This payment method is not available.");
        }
        JsonObject queue = new JsonObject();
        queue.addProperty("queue_code", "SQ-" + (++sequence));
        queue.addProperty("user_id", userId(user));
        queue.addProperty("board_token", string(salon, "board_token"));
        queue.addProperty("staff_code", string(staff, "staff_code"));
        queue.addProperty("reserve_date", string(body, "reserve_date"));
        queue.add("lstReserveTime", StubServer.GSON.toJsonTree(times));
        queue.add("lstService", StubServer.GSON.toJsonTree(codes));
        queue.add("lstForm", answers);
        queue.addProperty("payment_code", payment);
        queue.addProperty("status", 0);
        queues.add(queue);
        JsonObject reply = ok();
        reply.addProperty("queue_code", string(queue, "queue_code"));
        return reply;
    }

    private JsonObject own(JsonObject user, JsonObject body) {
        JsonObject queue = queue(string(body, "queue_code"));
        return queue != null && queue.get("user_id").getAsInt() == userId(user) ? queue : null;
    }

    /** A booking as QueueDetail (and, without the reply code, ListQueue) reads it. */
    private JsonObject detail(JsonObject queue) {
        JsonObject salon = salons.get(string(queue, "board_token"));
        JsonObject shop = shop(string(queue, "board_token"));
        JsonObject reply = ok();
        reply.addProperty("queue_code", string(queue, "queue_code"));
        reply.addProperty("board_token", string(queue, "board_token"));
        reply.addProperty("board_name", string(shop, "board_name"));
        reply.addProperty("board_location", string(shop, "board_location"));
        reply.addProperty("board_picture_url", string(shop, "board_picture_url"));
        reply.addProperty("staff_name", string(find(salon, "staff", "staff_code", string(queue, "staff_code")), "staff_name"));
        reply.addProperty("reserve_date", string(queue, "reserve_date"));
        reply.addProperty("status", queue.get("status").getAsInt());
        JsonArray times = new JsonArray();
        for (String time : strings(queue.get("lstReserveTime"))) {
            JsonObject item = new JsonObject();
            item.addProperty("start_time", time.substring(0, 5));
            item.addProperty("end_time", time.substring(6));
            times.add(item);
        }
        reply.add("lstReserveTime", times);
        JsonArray services = new JsonArray();
        double price = 0;
        for (String code : strings(queue.get("lstService"))) {
            JsonObject service = find(salon, "services", "service_code", code).deepCopy();
            service.addProperty("is_select", true);
            price += service.get("price").getAsDouble();
            services.add(service);
        }
        reply.add("lstService", services);
        reply.addProperty("price", price);
        reply.addProperty("currency", services.size() == 0 ? "THB" : string(services.get(0).getAsJsonObject(), "currency"));
        return reply;
    }

    JsonObject queueDetail(JsonObject user, JsonObject body) {
        JsonObject queue = own(user, body);
        return queue == null ? reply("1000", "No such booking.") : detail(queue);
    }

    /** An active booking whose day has not passed can be cancelled; its slots become free again. */
    JsonObject cancelQueue(JsonObject user, JsonObject body) {
        JsonObject queue = own(user, body);
        if (queue == null) {
            return reply("1000", "No such booking.");
        }
        if (queue.get("status").getAsInt() != 0 || LocalDate.parse(string(queue, "reserve_date")).isBefore(LocalDate.now())) {
            return reply("2009", "This booking can no longer be cancelled.");
        }
        queue.addProperty("status", 1);
        return ok();
    }

    /** The user's active bookings from today on, soonest first. */
    JsonObject myQueueList(JsonObject user, JsonObject body) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject queue : queues) {
            if (queue.get("user_id").getAsInt() == userId(user) && queue.get("status").getAsInt() == 0
                    && !LocalDate.parse(string(queue, "reserve_date")).isBefore(LocalDate.now())) {
                JsonObject item = detail(queue);
                item.remove("return_code");
                item.remove("return_message");
                mine.add(item);
            }
        }
        mine.sort(Comparator.comparing((JsonObject q) -> string(q, "reserve_date")));
        JsonObject reply = ok();
        reply.add("lstQueue", StubServer.GSON.toJsonTree(mine));
        return reply;
    }
}
