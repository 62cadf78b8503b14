package stub.server.counter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.string;

/**
 * The counter services' side (CS_Customer, CS_Customer_API), seeded from data/counter.json
 * "counter_service" (the boards' names and places come from the shared shops): each board's
 * services with their appointment times and places per time, its levels and cancel reasons, and
 * the queues — appointments booked in the app and walk-in queues printed at the counter with a QR
 * code. Seeded dates are days from today (day_offset).
 * <p>
 * An appointment (queue_status 300, no number yet) is booked from tomorrow up to advance_days
 * ahead at a time not yet full; from confirm_advance_days before its day the user confirms it and
 * it becomes a queue with the board's next number (100, waiting). A queue printed at the counter
 * joins the account that imports its QR code. The user cancels a waiting queue or an appointment
 * (201); a queue called (101), served (102) or missed (103) stays as it is.
 */
public final class CounterServices {

    static final int WAITING = 100;
    static final int CALLED = 101;
    static final int CANCELLED = 201;
    static final int APPOINTMENT = 300;

    private final StubServer server;
    private final JsonObject boards;
    private final List<JsonObject> queues = new ArrayList<>();
    private int sequence = 5000;

    private CounterServices(StubServer server) {
        this.server = server;
        JsonObject data = server.data("counter").getAsJsonObject().getAsJsonObject("counter_service");
        boards = data.getAsJsonObject("boards").deepCopy();
        for (JsonElement seed : data.getAsJsonArray("queues")) {
            JsonObject queue = seed.getAsJsonObject().deepCopy();
            queue.addProperty("queue_date", LocalDate.now().plusDays(queue.remove("day_offset").getAsInt()).toString());
            queue.addProperty("transaction", LocalDateTime.now().minusHours(1).withNano(0).toString());
            queues.add(queue);
        }
    }

    public static CounterServices of(StubServer server) {
        return server.state(CounterServices.class, CounterServices::new);
    }

    /** A queue by its code, or null (tests read what the server holds). */
    public JsonObject queue(String queueCode) {
        for (JsonObject queue : queues) {
            if (string(queue, "queue_code").equals(queueCode)) {
                return queue;
            }
        }
        return null;
    }

    private JsonObject board(JsonObject body) {
        String token = string(body, "board_token");
        return boards.has(token) ? boards.getAsJsonObject(token) : null;
    }

    private static JsonObject service(JsonObject board, String code) {
        for (JsonElement service : board.getAsJsonArray("services")) {
            if (string(service.getAsJsonObject(), "service_code").equals(code)) {
                return service.getAsJsonObject();
            }
        }
        return null;
    }

    private static String owner(JsonObject user) {
        return string(user, "user_id");
    }

    private JsonObject mine(JsonObject user, JsonObject body) {
        JsonObject queue = queue(string(body, "queue_code"));
        return queue != null && string(queue, "user_id").equals(owner(user)) ? queue : null;
    }

    private static JsonObject notFound() {
        return reply("2001", "This queue is not found.");
    }

    // ---------------------------------------------------------------- services, dates, times

    /** Master/ReqServiceList: the board's services with how many wait for each today. */
    public JsonObject services(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        if (board == null) {
            return reply("2002", "This counter service is not found.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : board.getAsJsonArray("services")) {
            JsonObject service = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("service_code", string(service, "service_code"));
            item.addProperty("service_name", string(service, "service_name"));
            item.addProperty("waiting_queue", waiting(string(body, "board_token"), string(service, "service_code"), LocalDate.now().toString(), null));
            list.add(item);
        }
        JsonObject reply = ok();
        reply.add("lstService", list);
        return reply;
    }

    /** Queues waiting today for a board's service, those ahead of the given number only when one is given. */
    private int waiting(String boardToken, String serviceCode, String date, String before) {
        int count = 0;
        for (JsonObject queue : queues) {
            if (string(queue, "board_token").equals(boardToken) && string(queue, "service_code").equals(serviceCode)
                    && string(queue, "queue_date").equals(date) && queue.get("queue_status").getAsInt() == WAITING
                    && (before == null || string(queue, "queue_no").compareTo(before) < 0)) {
                count++;
            }
        }
        return count;
    }

    private List<String> freeTimes(JsonObject board, String boardToken, JsonObject service, String date) {
        List<String> times = new ArrayList<>();
        for (JsonElement time : service.getAsJsonArray("times")) {
            int taken = 0;
            for (JsonObject queue : queues) {
                if (string(queue, "board_token").equals(boardToken) && string(queue, "service_code").equals(string(service, "service_code"))
                        && string(queue, "queue_date").equals(date) && string(queue, "queue_time").equals(time.getAsString())
                        && queue.get("queue_status").getAsInt() != CANCELLED) {
                    taken++;
                }
            }
            if (taken < service.get("places").getAsInt()) {
                times.add(time.getAsString());
            }
        }
        return times;
    }

    private List<String> dates(JsonObject board, String boardToken, JsonObject service) {
        List<String> dates = new ArrayList<>();
        for (int day = 1; day <= board.get("advance_days").getAsInt(); day++) {
            String date = LocalDate.now().plusDays(day).toString();
            if (!freeTimes(board, boardToken, service, date).isEmpty()) {
                dates.add(date);
            }
        }
        return dates;
    }

    /** Master/ReqDateList: the days with a time still free, from tomorrow on. */
    public JsonObject dateList(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        JsonObject service = board == null ? null : service(board, string(body, "service_code"));
        if (service == null) {
            return reply("2003", "This service is not found.");
        }
        List<String> dates = dates(board, string(body, "board_token"), service);
        JsonObject reply = dates.isEmpty() ? reply("2004", "This service takes no appointments in the coming days.") : ok();
        reply.add("lstDate", strings(dates));
        return reply;
    }

    /** Master/ReqTimeList: the times of the day still free. */
    public JsonObject timeList(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        JsonObject service = board == null ? null : service(board, string(body, "service_code"));
        if (service == null) {
            return reply("2003", "This service is not found.");
        }
        List<String> times = dates(board, string(body, "board_token"), service).contains(string(body, "queue_date"))
                ? freeTimes(board, string(body, "board_token"), service, string(body, "queue_date")) : new ArrayList<>();
        JsonObject reply = times.isEmpty() ? reply("2005", "Every time of this day is booked.") : ok();
        reply.add("lstTime", strings(times));
        return reply;
    }

    /** Queue/ReqLevel: the board's service levels. */
    public JsonObject levels(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        JsonObject reply = ok();
        reply.add("lstLevel", board == null ? new JsonArray() : board.getAsJsonArray("levels").deepCopy());
        return reply;
    }

    /** Master/ReqReason: the reasons a queue of the board is cancelled for. */
    public JsonObject reasons(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        JsonObject reply = ok();
        reply.add("lstReason", board == null ? new JsonArray() : board.getAsJsonArray("reasons").deepCopy());
        return reply;
    }

    // ---------------------------------------------------------------- queues

    /** Queue/SubmitQueue: books an appointment at a free time. */
    public JsonObject submit(JsonObject user, JsonObject body) {
        JsonObject board = board(body);
        JsonObject service = board == null ? null : service(board, string(body, "service_code"));
        if (service == null) {
            return reply("2003", "This service is not found.");
        }
        String boardToken = string(body, "board_token");
        String date = string(body, "queue_date");
        if (!dates(board, boardToken, service).contains(date) || !freeTimes(board, boardToken, service, date).contains(string(body, "queue_time"))) {
            return reply("2005", "This time is fully booked. Please choose another time.");
        }
        JsonObject queue = new JsonObject();
        queue.addProperty("queue_code", "CSQ-" + (++sequence));
        queue.addProperty("user_id", owner(user));
        queue.addProperty("board_token", boardToken);
        queue.addProperty("service_code", string(service, "service_code"));
        queue.addProperty("service_type", "APPOINTMENT");
        queue.addProperty("queue_no", "");
        queue.addProperty("queue_date", date);
        queue.addProperty("queue_time", string(body, "queue_time"));
        queue.addProperty("queue_status", APPOINTMENT);
        queue.addProperty("qr_code", "");
        queue.addProperty("transaction", LocalDateTime.now().withNano(0).toString());
        queues.add(queue);
        JsonObject reply = ok();
        reply.addProperty("queue_code", string(queue, "queue_code"));
        return reply;
    }

    /** Queue/ConfirmQueue: an appointment within its confirmation days becomes a waiting queue. */
    public JsonObject confirm(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, body);
        if (queue == null) {
            return notFound();
        }
        if (queue.get("queue_status").getAsInt() != APPOINTMENT) {
            return reply("2006", "This appointment can no longer be confirmed.");
        }
        JsonObject board = boards.getAsJsonObject(string(queue, "board_token"));
        LocalDate day = LocalDate.parse(string(queue, "queue_date"));
        if (LocalDate.now().isBefore(day.minusDays(board.get("confirm_advance_days").getAsInt()))) {
            return reply("2007", "Confirmation opens " + board.get("confirm_advance_days").getAsInt() + " day(s) before the appointment.");
        }
        int last = 0;
        for (JsonObject other : queues) {
            String number = string(other, "queue_no");
            if (string(other, "board_token").equals(string(queue, "board_token")) && string(other, "queue_date").equals(string(queue, "queue_date"))
                    && number.startsWith(string(board, "queue_prefix")) && number.length() > 1) {
                last = Math.max(last, Integer.parseInt(number.substring(1)));
            }
        }
        queue.addProperty("queue_no", String.format("%s%03d", string(board, "queue_prefix"), last + 1));
        queue.addProperty("queue_status", WAITING);
        return ok();
    }

    /** Queue/CancelQueue: a waiting queue or an appointment; a reason, when given, must be the board's. */
    public JsonObject cancel(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, body);
        if (queue == null) {
            return notFound();
        }
        int status = queue.get("queue_status").getAsInt();
        if (status != WAITING && status != APPOINTMENT) {
            return reply("2008", "This queue can no longer be cancelled.");
        }
        String reason = string(body, "reason_code");
        if (!reason.isEmpty()) {
            boolean known = false;
            for (JsonElement element : boards.getAsJsonObject(string(queue, "board_token")).getAsJsonArray("reasons")) {
                known |= string(element.getAsJsonObject(), "reason_code").equals(reason);
            }
            if (!known) {
                return reply("2009", "Please choose a reason.");
            }
        }
        queue.addProperty("queue_status", CANCELLED);
        queue.addProperty("reason_code", reason);
        return ok();
    }

    /** Queue/ReqQueueDetail: one of the user's queues. */
    public JsonObject detail(JsonObject user, JsonObject body) {
        JsonObject queue = mine(user, body);
        return queue == null ? notFound() : shown(queue, ok());
    }

    /** Queue/ImportQueue: the queue whose QR code was scanned joins the user's queues. */
    public JsonObject importQueue(JsonObject user, JsonObject body) {
        JsonObject queue = null;
        for (JsonObject candidate : queues) {
            if (!string(candidate, "qr_code").isEmpty() && string(candidate, "qr_code").equals(string(body, "qr_code"))) {
                queue = candidate;
            }
        }
        if (queue == null || !string(queue, "queue_date").equals(LocalDate.now().toString())) {
            return reply("2010", "This QR code is not a queue of today.");
        }
        String holder = string(queue, "user_id");
        if (!holder.isEmpty() && !holder.equals(owner(user))) {
            return reply("2011", "This queue is already in another account.");
        }
        queue.addProperty("user_id", owner(user));
        return shown(queue, ok());
    }

    private JsonObject shown(JsonObject queue, JsonObject reply) {
        JsonObject board = boards.getAsJsonObject(string(queue, "board_token"));
        JsonObject service = service(board, string(queue, "service_code"));
        reply.addProperty("queue_code", string(queue, "queue_code"));
        reply.addProperty("service_name", string(service, "service_name"));
        reply.addProperty("counter_name", string(queue, "counter_name"));
        reply.addProperty("queue_no", string(queue, "queue_no"));
        reply.addProperty("queue_date", string(queue, "queue_date"));
        reply.addProperty("queue_time", string(queue, "queue_time"));
        reply.addProperty("queue_status", queue.get("queue_status").getAsInt());
        reply.addProperty("waiting_queue", queue.get("queue_status").getAsInt() == WAITING
                ? waiting(string(queue, "board_token"), string(queue, "service_code"), string(queue, "queue_date"), string(queue, "queue_no")) : 0);
        return reply;
    }

    /** The user's queues and appointments from today on, not cancelled (LstQueue), as the board lists them. */
    public JsonArray myQueues(String userToken) {
        JsonArray list = new JsonArray();
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject queue : queues) {
            if (string(queue, "user_id").equals(userId) && queue.get("queue_status").getAsInt() != CANCELLED
                    && string(queue, "queue_date").compareTo(LocalDate.now().toString()) >= 0) {
                JsonObject item = shown(queue, new JsonObject());
                item.remove("service_name");
                JsonObject shop = Shops.of(server).byToken(string(queue, "board_token"));
                shop = shop != null ? shop : new JsonObject();
                item.addProperty("board_name", string(shop, "board_name"));
                item.addProperty("board_location", string(shop, "board_location"));
                item.addProperty("board_picture_url", string(shop, "board_picture_url"));
                item.addProperty("service_type", string(queue, "service_type"));
                item.addProperty("transaction_date", string(queue, "transaction").substring(0, 10));
                item.addProperty("transaction_time", string(queue, "transaction").substring(11, 16));
                list.add(item);
            }
        }
        return list;
    }

    /** Queue/ReqMyQueueList. */
    public JsonObject myQueueList(JsonObject user, JsonObject body) {
        JsonObject reply = ok();
        reply.add("lstQueue", myQueues(string(user, "user_token")));
        return reply;
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }
}
