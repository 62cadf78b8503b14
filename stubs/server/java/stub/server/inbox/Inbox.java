package stub.server.inbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * The users' inboxes and the ratings they gave, seeded from data/inbox.json. A message belongs to a
 * user (user_id), carries the wire names of the app's NotificationCustomData and a status (0 new,
 * 1 read); a reminder the app posts (SetMsg) becomes a rating request that shows once it falls due.
 * Ratings of a visit and reviews of the app are kept as they were sent, with the user who sent them.
 */
public final class Inbox {

    static final int NEW = 0;
    static final int READ = 1;

    private static final ZoneId BANGKOK = ZoneId.of("Asia/Bangkok");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> appReviews = new ArrayList<>();
    private int lastId;

    private Inbox(StubServer server) {
        JsonObject seed = server.data("inbox").getAsJsonObject();
        for (JsonElement message : seed.getAsJsonArray("messages")) {
            JsonObject copy = message.getAsJsonObject().deepCopy();
            messages.add(copy);
            lastId = Math.max(lastId, copy.get("inbox_id").getAsInt());
        }
        for (JsonElement rating : seed.getAsJsonArray("ratings")) {
            ratings.add(rating.getAsJsonObject().deepCopy());
        }
        for (JsonElement review : seed.getAsJsonArray("app_reviews")) {
            appReviews.add(review.getAsJsonObject().deepCopy());
        }
    }

    public static Inbox of(StubServer server) {
        return server.state(Inbox.class, Inbox::new);
    }

    /** The user's messages that have fallen due, newest first. */
    public List<JsonObject> messages(int userId) {
        long now = System.currentTimeMillis();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : messages) {
            if (message.get("user_id").getAsInt() == userId && (!message.has("due") || message.get("due").getAsLong() <= now)) {
                mine.add(0, message);
            }
        }
        return mine;
    }

    /** The user's message with this id, or null. */
    public JsonObject message(int userId, int inboxId) {
        for (JsonObject message : messages) {
            if (message.get("user_id").getAsInt() == userId && message.get("inbox_id").getAsInt() == inboxId) {
                return message;
            }
        }
        return null;
    }

    public boolean delete(int userId, int inboxId) {
        return messages.remove(message(userId, inboxId));
    }

    /**
     * Makes a rating request from a reminder: the booking's shop and number, shown at the time the
     * reminder names (milliseconds; none or 0 means now).
     */
    public JsonObject remind(int userId, JsonObject reminder) {
        long due = reminder.has("notif_time") ? reminder.get("notif_time").getAsLong() : 0L;
        if (due <= 0) {
            due = System.currentTimeMillis();
        }
        ZonedDateTime at = Instant.ofEpochMilli(due).atZone(BANGKOK);
        String boardName = text(reminder, "board_name");
        String location = text(reminder, "location");
        JsonObject message = new JsonObject();
        message.addProperty("inbox_id", ++lastId);
        message.addProperty("user_id", userId);
        message.addProperty("type", text(reminder, "type").isEmpty() ? "rating" : text(reminder, "type"));
        message.addProperty("notif_type", "rating");
        message.addProperty("notif_title", "How was your visit?");
        message.addProperty("notif_msg", location.isEmpty() ? "Please rate " + boardName + "." : "Please rate " + boardName + ", " + location + ".");
        for (String key : new String[]{"board_token", "board_name", "location", "img_logo", "program_type", "event_code", "queue_id", "queue_number"}) {
            message.addProperty(key, text(reminder, key));
        }
        message.addProperty("queue_line_id", text(reminder, "queue_id"));
        message.addProperty("queue_code", "");
        message.addProperty("service_company_id", "");
        message.addProperty("identifier", "");
        List<String> services = new ArrayList<>();
        if (reminder.has("lstService") && reminder.get("lstService").isJsonArray()) {
            for (JsonElement service : reminder.getAsJsonArray("lstService")) {
                services.add(service.getAsString());
            }
        }
        message.addProperty("service_name", String.join(", ", services));
        message.addProperty("notif_date", DATE.format(at));
        message.addProperty("notif_time", TIME.format(at));
        message.addProperty("due", due);
        message.addProperty("status", NEW);
        messages.add(message);
        return message;
    }

    public void rate(int userId, JsonObject rating) {
        JsonObject kept = rating.deepCopy();
        kept.addProperty("user_id", userId);
        ratings.add(kept);
    }

    public void review(int userId, JsonObject review) {
        JsonObject kept = review.deepCopy();
        kept.addProperty("user_id", userId);
        appReviews.add(kept);
    }

    public List<JsonObject> ratings() {
        return new ArrayList<>(ratings);
    }

    public List<JsonObject> appReviews() {
        return new ArrayList<>(appReviews);
    }

    /** A message as the app reads it: without the owner and the due time kept here. */
    static JsonObject wire(JsonObject message) {
        JsonObject copy = message.deepCopy();
        copy.remove("user_id");
        copy.remove("due");
        return copy;
    }

    static JsonArray wire(List<JsonObject> messages) {
        JsonArray list = new JsonArray();
        for (JsonObject message : messages) {
            list.add(wire(message));
        }
        return list;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
