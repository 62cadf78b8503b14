package stub.server.redeem;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.server.StubServer;
import stub.server.takeaway.Wire;

/**
 * Redeem and discount codes of the take-away and delivery areas, seeded from data/redeem-codes.json:
 * the area and the boards or delivery shops (places) a code is good for, its kind (percent,
 * amount or free) and formula, its quota of uses, the uses each user may have and the least order
 * it applies to. A code the user checks is held for that user until the order is sent (a use) or
 * the hold is released (the user cancels it or the payment fails).
 */
public final class RedeemCodes {

    /** Why a code can't be used; each area answers it with its own return code. */
    public enum Refusal { UNKNOWN, USED, QUOTA, MIN_PRICE }

    private static final class Code {
        final JsonObject data;
        final List<String> uses = new ArrayList<>();
        final Set<String> held = new HashSet<>();

        Code(JsonObject data) {
            this.data = data;
        }

        int quota() {
            return data.get("quota").getAsInt();
        }
    }

    private final Map<String, Code> codes = new LinkedHashMap<>();

    private RedeemCodes(StubServer server) {
        for (JsonElement code : server.data("redeem-codes").getAsJsonArray()) {
            JsonObject data = code.getAsJsonObject().deepCopy();
            codes.put(data.get("redeem_code").getAsString().toUpperCase(), new Code(data));
        }
    }

    public static RedeemCodes of(StubServer server) {
        return server.state(RedeemCodes.class, RedeemCodes::new);
    }

    private Code find(String area, String code, String place) {
        Code found = code == null ? null : codes.get(code.trim().toUpperCase());
        if (found == null || !found.data.get("area").getAsString().equals(area)) {
            return null;
        }
        for (JsonElement each : found.data.getAsJsonArray("places")) {
            if (each.getAsString().equals(place)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Checks the code for this user, place and order price and, when it can be used, holds one use
     * of it for the user. Returns null when held, else why not.
     */
    public Refusal hold(String area, String code, String place, String userId, double price) {
        Code found = find(area, code, place);
        if (found == null) {
            return Refusal.UNKNOWN;
        }
        if (found.held.contains(userId)) {
            return price < Wire.number(found.data, "min_price") ? Refusal.MIN_PRICE : null;
        }
        long mine = found.uses.stream().filter(userId::equals).count();
        if (mine >= found.data.get("per_user").getAsInt()) {
            return Refusal.USED;
        }
        if (found.uses.size() + found.held.size() >= found.quota()) {
            return Refusal.QUOTA;
        }
        if (price < Wire.number(found.data, "min_price")) {
            return Refusal.MIN_PRICE;
        }
        found.held.add(userId);
        return null;
    }

    /** Gives back the use this user holds; false when the user held none. */
    public boolean release(String area, String code, String userId) {
        Code found = code == null ? null : codes.get(code.trim().toUpperCase());
        return found != null && found.data.get("area").getAsString().equals(area) && found.held.remove(userId);
    }

    /** Turns the user's hold into a use (the order went out); false when the user held none for this place. */
    public boolean use(String area, String code, String place, String userId) {
        Code found = find(area, code, place);
        if (found == null || !found.held.remove(userId)) {
            return false;
        }
        found.uses.add(userId);
        return true;
    }

    /** The code's details (redeem_code, kind, formula, description), or null. */
    public JsonObject details(String area, String code, String place) {
        Code found = find(area, code, place);
        return found == null ? null : found.data;
    }

    /** Uses left of the code's quota, holds counted. */
    public int left(String code) {
        Code found = codes.get(code.toUpperCase());
        return found.quota() - found.uses.size() - found.held.size();
    }

    /** How much the code takes off the price: a percent of it, a fixed amount (at most the price) or all of it. */
    public static double discount(JsonObject code, double price) {
        double formula = Double.parseDouble(code.get("formula").getAsString());
        switch (code.get("kind").getAsString()) {
            case "percent":
                return Wire.money(price * formula / 100);
            case "amount":
                return Math.min(price, formula);
            default:
                return price;
        }
    }
}
