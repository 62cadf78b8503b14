/*
 * Keeps branches, queues and the users' mobile numbers in memory, in an instance obtained through
 * of(). The constructor deep-copies the branches and seeded queues out of the seed data. Free
 * slots for a day are counted from the branch's queues that are not cancelled, and for today a
 * slot whose start time has passed is dropped; book repeats these checks, while submitQueue takes
 * today with an empty slot. Both book and submitQueue need an earlier identity call, and newQueue
 * stores the mobile number given there. giveNumber numbers a branch's queues for a day, starting
 * after the highest number already given. info counts the waiting queues whose number text sorts
 * lower.
 */
package stub.server.counter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.StubServer;

import static stub.server.hospital.Replies.km;
import static stub.server.hospital.Replies.number;
import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;

/**
 * The True shops' queue system (MobileTrueService), seeded from data/counter.json "qms": the
 * branches with their services, time slots and places per slot, and the queues and bookings.
 * Seeded dates are days from today (day_offset).
 * <p>
 * A user gives a mobile number (QueqIdentity) before taking a queue or booking. A booking (status
 * 0) is for a slot not yet full from today up to advance_days ahead; on its day the user confirms
 * it at the shop and it becomes a queue with the branch's next number (2, waiting). A queue taken
 * now is waiting at once. The user cancels a booking or a waiting queue (3); a called queue (1)
 * stays.
 */
public final class TrueQms {

    static final int BOOKED = 0;
    static final int CALLED = 1;
    static final int WAITING = 2;
    static final int CANCELLED = 3;

    private final StubServer server;
    private final Map<String, JsonObject> branches = new LinkedHashMap<>();
    private final List<JsonObject> queues = new ArrayList<>();
    private final Map<String, String> mobiles = new LinkedHashMap<>();
    private int sequence = 7000;

    private TrueQms(StubServer server) {
        this.server = server;
        JsonObject data = server.data("counter").getAsJsonObject().getAsJsonObject("qms");
        for (JsonElement branch : data.getAsJsonArray("branches")) {
            branches.put(string(branch.getAsJsonObject(), "branch_id"), branch.getAsJsonObject().deepCopy());
        }
        for (JsonElement seed : data.getAsJsonArray("queues")) {
            JsonObject queue = seed.getAsJsonObject().deepCopy();
            queue.addProperty("date", LocalDate.now().plusDays(queue.remove("day_offset").getAsInt()).toString());
            queue.addProperty("create_date", LocalDate.now().toString());
            queues.add(queue);
        }
    }

    public static TrueQms of(StubServer server) {
        return server.state(TrueQms.class, TrueQms::new);
    }

    /** A queue or booking by its queue_id, or null (tests read what the server holds). */
    public JsonObject queue(String queueId) {
        return find("queue_id", queueId);
    }

    private JsonObject find(String field, String value) {
        for (JsonObject queue : queues) {
            if (!value.isEmpty() && string(queue, field).equals(value)) {
                return queue;
            }
        }
        return null;
    }

    private static String owner(JsonObject user) {
        return string(user, "user_id");
    }

    private JsonObject mine(JsonObject user, String field, JsonObject body) {
        JsonObject queue = find(field, string(body, field));
        return queue != null && string(queue, "user_id").equals(owner(user)) ? queue : null;
    }

    private static JsonObject notFound() {
        return reply("3001", "This booking is not found.");
    }

    private JsonObject branch(JsonObject body) {
        return branches.get(string(body, "branch_id"));
    }

    private static JsonObject serve(JsonObject branch, String serveId) {
        for (JsonElement serve : branch.getAsJsonArray("serves")) {
            if (string(serve.getAsJsonObject(), "serve_id").equals(serveId)) {
                return serve.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- branches, services, slots

    /** The branches nearest first, with their distance in km (BranchList). */
    public JsonArray branchList(double latitude, double longitude) {
        List<JsonObject> sorted = new ArrayList<>(branches.values());
        sorted.sort(Comparator.comparingDouble(branch -> km(latitude, longitude, number(branch, "latitude"), number(branch, "longitude"))));
        JsonArray list = new JsonArray();
        for (JsonObject branch : sorted) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"branch_id", "branch_name", "location_name", "branch_logo"}) {
                item.addProperty(field, string(branch, field));
            }
            item.addProperty("distance", Math.round(km(latitude, longitude, number(branch, "latitude"), number(branch, "longitude")) * 100) / 100.0);
            list.add(item);
        }
        return list;
    }

    /** GetBranchList. */
    public JsonObject branches(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("branch_list", branchList(number(body, "latitude"), number(body, "longitude")));
        return reply;
    }

    /** GetServeList: the branch's services. */
    public JsonObject serves(JsonObject user, JsonObject body) {
        JsonObject branch = branch(body);
        if (branch == null) {
            return reply("3002", "This branch is not found.");
        }
        JsonObject reply = ok();
        reply.add("serve_list", branch.getAsJsonArray("serves").deepCopy());
        return reply;
    }

    private List<String> freeSlots(JsonObject branch, String date) {
        List<String> slots = new ArrayList<>();
        for (JsonElement slot : branch.getAsJsonArray("time_slots")) {
            int taken = 0;
            for (JsonObject queue : queues) {
                if (string(queue, "branch_id").equals(string(branch, "branch_id")) && string(queue, "date").equals(date)
                        && string(queue, "timeslot_name").equals(slot.getAsString()) && queue.get("status").getAsInt() != CANCELLED) {
                    taken++;
                }
            }
            boolean past = date.equals(LocalDate.now().toString())
                    && !LocalTime.now().isBefore(LocalTime.parse(slot.getAsString().substring(0, 5)));
            if (taken < branch.get("places").getAsInt() && !past) {
                slots.add(slot.getAsString());
            }
        }
        return slots;
    }

    private List<String> dates(JsonObject branch) {
        List<String> dates = new ArrayList<>();
        for (int day = 0; day <= branch.get("advance_days").getAsInt(); day++) {
            String date = LocalDate.now().plusDays(day).toString();
            if (!freeSlots(branch, date).isEmpty()) {
                dates.add(date);
            }
        }
        return dates;
    }

    /** GetDateList: the days with a slot still free. */
    public JsonObject dateList(JsonObject user, JsonObject body) {
        JsonObject branch = branch(body);
        if (branch == null || serve(branch, string(body, "serve_id")) == null) {
            return reply("3003", "This service is not found.");
        }
        JsonObject reply = ok();
        reply.add("date_list", CounterServices.strings(dates(branch)));
        return reply;
    }

    /** GetTimeSlotList: the slots of the day still free. */
    public JsonObject timeSlots(JsonObject user, JsonObject body) {
        JsonObject branch = branch(body);
        if (branch == null || serve(branch, string(body, "serve_id")) == null) {
            return reply("3003", "This service is not found.");
        }
        JsonObject reply = ok();
        reply.add("time_slot_list", CounterServices.strings(dates(branch).contains(string(body, "date"))
                ? freeSlots(branch, string(body, "date")) : new ArrayList<>()));
        return reply;
    }

    // ---------------------------------------------------------------- queues and bookings

    /** QueqIdentity: the user's mobile number, ten digits from 0. */
    public JsonObject identity(JsonObject user, JsonObject body) {
        String mobile = string(body, "mobile_no");
        if (!mobile.matches("0\\d{9}")) {
            return reply("3004", "Please enter a 10-digit mobile number.");
        }
        mobiles.put(owner(user), mobile);
        return ok();
    }

    private JsonObject newQueue(JsonObject user, JsonObject branch, JsonObject serve, String date, String slot, int status) {
        JsonObject queue = new JsonObject();
        sequence++;
        queue.addProperty("user_id", owner(user));
        queue.addProperty("branch_id", string(branch, "branch_id"));
        queue.addProperty("serve_id", string(serve, "serve_id"));
        queue.addProperty("queue_id", "QMS-Q-" + sequence);
        queue.addProperty("booking_id", status == BOOKED ? "QMS-B-" + sequence : "");
        queue.addProperty("date", date);
        queue.addProperty("create_date", LocalDate.now().toString());
        queue.addProperty("create_time", LocalTime.now().withNano(0).toString().substring(0, 5));
        queue.addProperty("timeslot_name", slot);
        queue.addProperty("queue_number_text", "");
        queue.addProperty("status", status);
        queue.addProperty("mobile_no", mobiles.get(owner(user)));
        queues.add(queue);
        return queue;
    }

    /** BookingQueue: books a free slot. */
    public JsonObject book(JsonObject user, JsonObject body) {
        JsonObject branch = branch(body);
        JsonObject serve = branch == null ? null : serve(branch, string(body, "serve_id"));
        if (serve == null) {
            return reply("3003", "This service is not found.");
        }
        if (!mobiles.containsKey(owner(user))) {
            return reply("3005", "Please give your mobile number first.");
        }
        String date = string(body, "date");
        if (!dates(branch).contains(date) || !freeSlots(branch, date).contains(string(body, "time_slot"))) {
            return reply("3006", "This time slot is fully booked. Please choose another.");
        }
        return shown(newQueue(user, branch, serve, date, string(body, "time_slot"), BOOKED));
    }

    /** SubmitQueue: a queue now at the branch. */
    public JsonObject submitQueue(JsonObject user, JsonObject body) {
        JsonObject branch = branch(body);
        JsonObject serve = branch == null ? null : serve(branch, string(body, "serve_id"));
        if (serve == null) {
            return reply("3003", "This service is not found.");
        }
        if (!mobiles.containsKey(owner(user))) {
            return reply("3005", "Please give your mobile number first.");
        }
        JsonObject queue = newQueue(user, branch, serve, LocalDate.now().toString(), "", WAITING);
        giveNumber(queue);
        return shown(queue);
    }

    /** SubmitBookingQueue: on its day a booking becomes a waiting queue. */
    public JsonObject confirm(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, "booking_id", body);
        if (queue == null) {
            return notFound();
        }
        if (queue.get("status").getAsInt() != BOOKED) {
            return reply("3007", "This booking can no longer be confirmed.");
        }
        if (!string(queue, "date").equals(LocalDate.now().toString())) {
            return reply("3008", "A booking is confirmed at the shop on its day.");
        }
        giveNumber(queue);
        return shown(queue);
    }

    private void giveNumber(JsonObject queue) {
        JsonObject branch = branches.get(string(queue, "branch_id"));
        String prefix = string(branch, "queue_prefix");
        int last = 0;
        for (JsonObject other : queues) {
            String text = string(other, "queue_number_text");
            if (string(other, "branch_id").equals(string(queue, "branch_id")) && string(other, "date").equals(string(queue, "date"))
                    && text.startsWith(prefix) && text.length() > prefix.length()) {
                last = Math.max(last, Integer.parseInt(text.substring(prefix.length())));
            }
        }
        queue.addProperty("queue_number_text", String.format("%s%03d", prefix, last + 1));
        queue.addProperty("status", WAITING);
    }

    /** CancelBookingQueue: a booking or a waiting queue. */
    public JsonObject cancel(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, "booking_id", body);
        if (queue == null) {
            return notFound();
        }
        int status = queue.get("status").getAsInt();
        if (status != BOOKED && status != WAITING) {
            return reply("3009", "This booking can no longer be cancelled.");
        }
        queue.addProperty("status", CANCELLED);
        return ok();
    }

    /** GetQueueDetail: one of the user's queues. */
    public JsonObject detail(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, "queue_id", body);
        return queue == null ? notFound() : shown(queue);
    }

    private JsonObject shown(JsonObject queue) {
        JsonObject reply = ok();
        reply.add("queue_info", info(queue));
        return reply;
    }

    /** A queue as QueueInfo reads it, with its branch and service and how many wait before it. */
    private JsonObject info(JsonObject queue) {
        JsonObject branch = branches.get(string(queue, "branch_id"));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"branch_name", "location_name", "branch_logo"}) {
            info.addProperty(field, string(branch, field));
        }
        for (String field : new String[]{"queue_id", "booking_id", "create_date", "create_time", "date", "queue_number_text", "timeslot_name"}) {
            info.addProperty(field, string(queue, field));
        }
        JsonObject serve = serve(branch, string(queue, "serve_id"));
        info.addProperty("serve_type_name", serve == null ? "" : string(serve, "serve_name"));
        info.addProperty("status", queue.get("status").getAsInt());
        int waiting = 0;
        if (queue.get("status").getAsInt() == WAITING) {
            for (JsonObject other : queues) {
                if (string(other, "branch_id").equals(string(queue, "branch_id")) && string(other, "date").equals(string(queue, "date"))
                        && other.get("status").getAsInt() == WAITING
                        && string(other, "queue_number_text").compareTo(string(queue, "queue_number_text")) < 0) {
                    waiting++;
                }
            }
        }
        info.addProperty("queue_waiting", waiting);
        return info;
    }

    /** The user's bookings and queues from today on, not cancelled, as the board lists them. */
    public JsonArray myQueues(String userToken) {
        JsonArray list = new JsonArray();
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject queue : queues) {
            if (string(queue, "user_id").equals(userId) && queue.get("status").getAsInt() != CANCELLED
                    && string(queue, "date").compareTo(LocalDate.now().toString()) >= 0) {
                list.add(info(queue));
            }
        }
        return list;
    }

    /** GetBookingQueueList. */
    public JsonObject bookingList(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("booking_queue_list", myQueues(string(user, "user_token")));
        return reply;
    }

    /** GetHistoryBookingQueueList: the cancelled and past ones, newest first, a page (from 1) of the given size. */
    public JsonObject history(JsonObject user, JsonObject body) {
        List<JsonObject> past = new ArrayList<>();
        for (JsonObject queue : queues) {
            if (string(queue, "user_id").equals(owner(user)) && (queue.get("status").getAsInt() == CANCELLED
                    || string(queue, "date").compareTo(LocalDate.now().toString()) < 0)) {
                past.add(0, queue);
            }
        }
        int size = (int) number(body, "size") > 0 ? (int) number(body, "size") : 10;
        int from = Math.max(0, ((int) number(body, "page") - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(past.size(), from + size); i++) {
            list.add(info(past.get(i)));
        }
        JsonObject reply = ok();
        reply.add("booking_queue_list", list);
        return reply;
    }
}
