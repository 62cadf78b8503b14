package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The users every area shares: seeded from data/users.json (an array of user objects with the wire
 * names the app reads, e.g. user_token, email, password, name), kept in memory. Areas look the caller
 * up by the token the app sends (form field user_token or a token header), and keep what a user owns
 * under the user's user_id, which stays the same when a new sign-in gives the user a new token.
 */
public final class Accounts {

    private final Map<String, JsonObject> byToken = new LinkedHashMap<>();

    private Accounts(StubServer server) {
        for (JsonElement user : server.data("users").getAsJsonArray()) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            byToken.put(copy.get("user_token").getAsString(), copy);
        }
    }

    public static Accounts of(StubServer server) {
        return server.state(Accounts.class, Accounts::new);
    }

    /** The user holding this token, or null when the token is unknown or was withdrawn. */
    public JsonObject byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The user_id of the user holding this token, or null when no user holds it. */
    public String idOf(String token) {
        JsonObject user = byToken(token);
        return user == null ? null : user.get("user_id").getAsString();
    }

    /** The first user whose field has the given value, or null. */
    public JsonObject find(String field, String value) {
        for (JsonObject user : byToken.values()) {
            if (user.has(field) && !user.get(field).isJsonNull() && user.get(field).getAsString().equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    public List<JsonObject> all() {
        return new ArrayList<>(byToken.values());
    }

    /** A user_id no user holds yet, for a new user. */
    public int nextUserId() {
        int max = 0;
        for (JsonObject user : byToken.values()) {
            if (user.has("user_id")) {
                max = Math.max(max, user.get("user_id").getAsInt());
            }
        }
        return max + 1;
    }

    /** Stores a new user under a fresh token and returns that token. */
    public String add(JsonObject user) {
        String token = newToken();
        user.addProperty("user_token", token);
        byToken.put(token, user);
        return token;
    }

    /** Gives the user a fresh token, withdrawing the old one (a new log-in). */
    public String renewToken(JsonObject user) {
        byToken.remove(user.get("user_token").getAsString());
        return add(user);
    }

    /** Withdraws the user's token (log-out, deleted account). */
    public void remove(JsonObject user) {
        byToken.remove(user.get("user_token").getAsString());
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
