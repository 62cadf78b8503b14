package stub.server.coupons;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * The coupon endpoints of the legacy Customer_v3 service (CouponApi, MyCouponApi, GetDealApi's coupon
 * master detail, GetQueueApi's coupons of a board): form posts with user_token, answered with result
 * (1 ok, -4 token expired, -1 unknown coupon, -5 refused) and result_desc. CouponApi posts under
 * QueQ_v3/, the endpoint constants say QueQ/: both are served.
 */
public final class CouponRoutes implements Routes {

    private static final String V3 = "/QueQ/Customer_v3/";

    @Override
    public void register(StubServer server) {
        for (String base : new String[] {V3, "/QueQ_v3/Customer_v3/"}) {
            server.route("", base + "reqAvailableCouponList.ashx", request -> availableList(server, request.form()));
            server.route("", base + "reqNewCoupon.ashx", request -> newCoupon(server, request.form()));
        }
        server.route("", V3 + "reqAvailableCouponListWithQueue.ashx", request -> withQueue(server, request.form()));
        server.route("", V3 + "reqCouponMasterDetail.ashx", request -> masterDetail(server, request.form()));
        server.route("", V3 + "reqMyCouponList.ashx", request -> myList(server, request.form()));
        server.route("", V3 + "reqMyCouponDetail.ashx", request -> myDetail(server, request.form()));
        server.route("", V3 + "useCoupon.ashx", request -> use(server, request.form()));
    }

    /** The board's banner coupons and the privilege places (place_id 0), or one place's coupons. */
    private static Object availableList(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        int placeId = parseInt(form.get("place_id"));
        JsonObject reply = result(1, "");
        reply.add("place_list", placeId == 0 ? Coupons.of(server).places() : new JsonArray());
        reply.add("coupon_list", Coupons.of(server).available(token, placeId));
        reply.addProperty("notify_message", "");
        return reply;
    }

    /**
     * Gives a free coupon. A coupon that is sold can't be had here, and a privilege coupon only with
     * the operator's redemption number as its barcode.
     */
    private static Object newCoupon(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        Coupons coupons = Coupons.of(server);
        JsonObject master = coupons.master(form.get("coupon_master_code"));
        if (master == null) {
            return result(-1, "This coupon does not exist.");
        }
        String barcode = form.getOrDefault("coupon_barcode", "");
        if (master.get("buy_flag").getAsInt() == 1) {
            return result(-5, "This coupon is sold. Please buy it.");
        }
        if (!master.get("privilege_code").getAsString().isEmpty() && barcode.isEmpty()) {
            return result(-5, "Redeem this privilege with your operator first.");
        }
        String refused = coupons.whyNot(master, token, 1);
        if (refused != null) {
            return result(-5, refused);
        }
        coupons.give(token, master, barcode);
        JsonObject reply = result(1, "You got the coupon. Find it in My Coupons.");
        reply.add("place_list", new JsonArray());
        reply.add("coupon_list", coupons.available(token, master.get("place_id").getAsInt()));
        reply.addProperty("notify_message", "");
        return reply;
    }

    private static Object withQueue(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject reply = result(1, "");
        reply.add("coupon_list", Coupons.of(server).atBoard(token, form.getOrDefault("board_token", "")));
        return reply;
    }

    private static Object masterDetail(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject master = Coupons.of(server).master(form.get("coupon_master_code"));
        if (master == null) {
            return result(-1, "This coupon does not exist.");
        }
        JsonObject reply = result(1, "");
        reply.add("info", Coupons.of(server).shown(master, token));
        return reply;
    }

    /** The caller's coupons, newest first, one page (page_number from 1). */
    private static Object myList(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        int page = Math.max(1, parseInt(form.get("page_number")));
        int size = Math.max(1, parseInt(form.get("page_size")));
        List<JsonObject> mine = Coupons.of(server).heldBy(token);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            list.add(Coupons.of(server).listed(mine.get(i)));
        }
        JsonObject reply = result(1, "");
        reply.add("coupon_list", list);
        return reply;
    }

    private static Object myDetail(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject coupon = Coupons.of(server).heldCoupon(token, form.get("coupon_guid"));
        if (coupon == null) {
            return result(-1, "This coupon is not in your list.");
        }
        JsonObject reply = result(1, "");
        reply.add("coupon_data", Coupons.of(server).detail(coupon, token));
        return reply;
    }

    private static Object use(StubServer server, Map<String, String> form) {
        String token = form.get("user_token");
        if (Accounts.of(server).byToken(token) == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject coupon = Coupons.of(server).heldCoupon(token, form.get("coupon_guid"));
        if (coupon == null) {
            return result(-1, "This coupon is not in your list.");
        }
        String refused = Coupons.of(server).use(coupon);
        return refused == null ? result(1, "") : result(-5, refused);
    }

    static JsonObject result(int result, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("result_desc", description);
        return reply;
    }

    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
