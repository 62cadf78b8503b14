package stub.server.hospital;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * What the hospital and salon services share: the JSON reply with its return_code ("0000" ok,
 * "9001" token invalid) and return_message, the caller looked up by the token header its API names,
 * and the fields of a JSON body read leniently (a missing field reads as empty).
 */
public final class Replies {

    private Replies() {
    }

    public static JsonObject reply(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("return_message", message);
        return reply;
    }

    public static JsonObject ok() {
        return reply("0000", "Success");
    }

    public static JsonObject tokenInvalid() {
        return reply("9001", "Your session has expired. Please log in again.");
    }

    /** The user whose token the request carries in the header, or null when it is missing or unknown. */
    public static JsonObject user(StubServer server, StubServer.Request request, String header) {
        return Accounts.of(server).byToken(request.header(header));
    }

    public static int userId(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    public static String string(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    public static double number(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** A price as the app shows it, e.g. 1,020.00 THB. */
    public static String money(double amount) {
        return String.format(java.util.Locale.US, "%,.2f THB", amount);
    }

    /** Straight-line distance in km between two points (haversine). */
    public static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
