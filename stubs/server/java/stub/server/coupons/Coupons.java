package stub.server.coupons;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * The QueQ coupons: seeded from data/coupons.json (the coupon masters with the wire names of
 * Model_AvailableCoupon plus what the server keeps on them — quota, limit per user, days of validity,
 * the place and boards they show at — the privilege places, and coupons users already hold), kept in
 * memory. A held coupon has status 1 (usable), 2 (used) or 3 (run out); the privilege coupons carry
 * the operator's privilege_code and privilege_type_code "AIS".
 */
public final class Coupons {

    public static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    public static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private final StubServer server;
    private final Map<String, JsonObject> masters = new LinkedHashMap<>();
    private final JsonArray places;
    private final List<JsonObject> held = new ArrayList<>();
    private int serial;

    private Coupons(StubServer server) {
        this.server = server;
        JsonObject data = server.data("coupons").getAsJsonObject();
        for (JsonElement coupon : data.getAsJsonArray("coupons")) {
            JsonObject copy = coupon.getAsJsonObject().deepCopy();
            masters.put(copy.get("coupon_master_code").getAsString(), copy);
        }
        places = data.getAsJsonArray("places").deepCopy();
        for (JsonElement coupon : data.getAsJsonArray("held")) {
            held.add(coupon.getAsJsonObject().deepCopy());
        }
    }

    public static Coupons of(StubServer server) {
        return server.state(Coupons.class, Coupons::new);
    }

    public JsonObject master(String code) {
        return code == null ? null : masters.get(code);
    }

    public JsonArray places() {
        return places.deepCopy();
    }

    /** Masters still on offer (end date not passed) at the place (0: the board's banners, no privilege place). */
    public JsonArray available(String userToken, int placeId) {
        JsonArray list = new JsonArray();
        for (JsonObject master : masters.values()) {
            if (master.get("place_id").getAsInt() == placeId && onOffer(master)) {
                list.add(shown(master, userToken));
            }
        }
        return list;
    }

    /** Masters on offer at one board. */
    public JsonArray atBoard(String userToken, String boardToken) {
        JsonArray list = new JsonArray();
        for (JsonObject master : masters.values()) {
            if (onOffer(master) && master.getAsJsonArray("board_tokens").contains(new JsonPrimitive(boardToken))) {
                list.add(shown(master, userToken));
            }
        }
        return list;
    }

    /** The master in the shape of Model_AvailableCoupon, with whether this user may still get it. */
    public JsonObject shown(JsonObject master, String userToken) {
        JsonObject coupon = new JsonObject();
        for (String field : new String[] {"coupon_name", "coupon_master_code", "logo_picture_url", "head1_picture_url", "head2_picture_url",
                "detail_picture_url", "term_condition_picture_url", "description", "price", "currency", "company_id", "buy_flag",
                "privilege_code", "privilege_type_code", "privilege_picture_url"}) {
            coupon.add(field, master.get(field));
        }
        coupon.addProperty("allow_get_coupon_flag", whyNot(master, userToken, 1) == null ? 1 : 0);
        return coupon;
    }

    private static boolean onOffer(JsonObject master) {
        return !LocalDate.parse(master.get("end_date").getAsString()).isBefore(LocalDate.now(ZONE));
    }

    /** Why this user can't get count more of the master, or null when they can. */
    public String whyNot(JsonObject master, String userToken, int count) {
        if (!onOffer(master)) {
            return "This coupon has ended.";
        }
        int given = 0;
        int mine = 0;
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject coupon : held) {
            if (coupon.get("coupon_master_code").getAsString().equals(master.get("coupon_master_code").getAsString())) {
                given++;
                if (coupon.get("user_id").getAsString().equals(userId)) {
                    mine++;
                }
            }
        }
        if (given + count > master.get("quota").getAsInt()) {
            return "All coupons have been given out.";
        }
        if (mine + count > master.get("limit_per_user").getAsInt()) {
            return "You already have this coupon.";
        }
        return null;
    }

    /** Gives the user a coupon of the master; barcode is the one to print on it, or null for a new one. */
    public JsonObject give(String userToken, JsonObject master, String barcode) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        serial++;
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon_guid", Accounts.newToken());
        coupon.addProperty("user_id", Accounts.of(server).idOf(userToken));
        coupon.addProperty("coupon_master_code", master.get("coupon_master_code").getAsString());
        coupon.addProperty("coupon_barcode", barcode == null || barcode.isEmpty()
                ? String.format("QC%s%05d", now.format(DateTimeFormatter.BASIC_ISO_DATE), serial) : barcode);
        coupon.addProperty("expire_datetime", now.plusDays(master.get("valid_days").getAsInt()).withHour(23).withMinute(59).format(SHOWN));
        coupon.addProperty("status", 1);
        held.add(0, coupon);
        return coupon;
    }

    /** The user's coupons, newest first. */
    public List<JsonObject> heldBy(String userToken) {
        List<JsonObject> mine = new ArrayList<>();
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject coupon : held) {
            if (coupon.get("user_id").getAsString().equals(userId)) {
                mine.add(coupon);
            }
        }
        return mine;
    }

    /** The user's coupon with this guid, or null. */
    public JsonObject heldCoupon(String userToken, String guid) {
        for (JsonObject coupon : heldBy(userToken)) {
            if (coupon.get("coupon_guid").getAsString().equals(guid)) {
                return coupon;
            }
        }
        return null;
    }

    /** 1 usable, 2 used, 3 run out (a usable coupon past its expiry). */
    public static int status(JsonObject coupon) {
        int status = coupon.get("status").getAsInt();
        if (status == 1 && LocalDateTime.parse(coupon.get("expire_datetime").getAsString(), SHOWN).isBefore(LocalDateTime.now(ZONE))) {
            return 3;
        }
        return status;
    }

    /** A held coupon in the shape of Model_MyCoupon. */
    public JsonObject listed(JsonObject coupon) {
        JsonObject master = masters.get(coupon.get("coupon_master_code").getAsString());
        JsonObject item = new JsonObject();
        item.add("coupon_guid", coupon.get("coupon_guid"));
        for (String field : new String[] {"coupon_name", "head1_picture_url", "head2_picture_url", "logo_picture_url", "use_period",
                "coupon_master_code", "can_buy_flag", "countdown_flag", "privilege_type_code", "privilege_picture_url", "partner_code"}) {
            item.add(field, master.get(field));
        }
        item.add("expire_datetime", coupon.get("expire_datetime"));
        item.addProperty("status", status(coupon));
        item.addProperty("is_expired", status(coupon) == 3);
        return item;
    }

    /** A held coupon in the shape of Model_MyCouponDetail: the master's fields and the copy's own. */
    public JsonObject detail(JsonObject coupon, String userToken) {
        JsonObject master = masters.get(coupon.get("coupon_master_code").getAsString());
        JsonObject detail = shown(master, userToken);
        JsonObject own = listed(coupon);
        for (Map.Entry<String, JsonElement> field : own.entrySet()) {
            detail.add(field.getKey(), field.getValue());
        }
        detail.add("coupon_barcode", coupon.get("coupon_barcode"));
        detail.addProperty("staff_pin", "");
        detail.addProperty("type", "coupon");
        return detail;
    }

    /** Marks the coupon used; the reason it can't be, or null. */
    public String use(JsonObject coupon) {
        switch (status(coupon)) {
            case 2:
                return "This coupon has been used.";
            case 3:
                return "This coupon has run out.";
            default:
                coupon.addProperty("status", 2);
                coupon.addProperty("used_datetime", LocalDateTime.now(ZONE).format(SHOWN));
                return null;
        }
    }
}
