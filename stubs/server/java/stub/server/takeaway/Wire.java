package stub.server.takeaway;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * What the take-away, delivery, redeem-code and card areas share: the JSON services' reply heads
 * (return_code "0000" ok, "9001" token invalid, with return_message), the caller looked up by the
 * token header its service reads, and the shops' clock (Bangkok time).
 */
public final class Wire {

    public static final String OK = "0000";
    public static final String TOKEN_INVALID = "9001";
    public static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");

    private Wire() {
    }

    public static JsonObject ok() {
        return reply(OK, "success");
    }

    public static JsonObject reply(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("return_message", message);
        return reply;
    }

    public static JsonObject tokenInvalid() {
        return reply(TOKEN_INVALID, "The user token is invalid or has expired.");
    }

    /**
     * Routes a payment service's path on any host, also below a YmmyPay/ base (the app builds
     * some of these services on a base URL ending in YmmyPay/, others without).
     */
    public static void payment(StubServer server, String path, StubServer.Handler handler) {
        server.route("", path, handler);
        server.route("", "/YmmyPay" + path, handler);
    }

    /** The user whose token the request carries in the given header, or null. */
    public static JsonObject user(StubServer server, StubServer.Request request, String header) {
        return Accounts.of(server).byToken(request.header(header));
    }

    public static String userId(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    public static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    /** "HH:mm", with "24:00" as the end of the day. */
    public static int minutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    public static int minutes(LocalTime time) {
        return time.getHour() * 60 + time.getMinute();
    }

    public static String time(int minutes) {
        int day = ((minutes % 1440) + 1440) % 1440;
        return String.format("%02d:%02d", day / 60, day % 60);
    }

    /** Whether a place with this open switch and these hours takes orders at the given minute of the day. */
    public static boolean open(JsonObject place, int minute) {
        if (place.has("open") && !place.get("open").getAsBoolean()) {
            return false;
        }
        return minute >= minutes(place.get("open_time").getAsString()) && minute < minutes(place.get("close_time").getAsString());
    }

    public static String string(JsonObject object, String field) {
        return object != null && object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    public static double number(JsonObject object, String field) {
        return object != null && object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsDouble() : 0;
    }

    /** Money to two decimals, as the services count it. */
    public static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
