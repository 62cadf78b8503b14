package stub.server.takeaway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.redeem.RedeemCodes;

/**
 * The take-away and drive-thru shops' side (QueQInside): each board's hours, pick-up time step,
 * service charges, payment methods, menu categories and menus with their add-ons, prices, order
 * limits and daily quotas, seeded from data/takeaway.json (the boards themselves are in
 * data/shops*.json); and the orders users send, with their totals and status (0 waiting for the
 * shop, 1 preparing, 2 ready, 3 picked up, 4 cancelled). An order waits for its payment unless it
 * is paid in cash at pick-up or costs nothing; only confirmed orders reach the shop and the user's
 * order list.
 */
public final class TakeAway {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One order as the app reads it (Response_OrderTransaction's fields), with what the server keeps beside it. */
    public static final class Order {
        public final JsonObject wire = new JsonObject();
        public final String userId;
        public final String boardToken;
        public final double due;
        public final JsonArray lines;
        public boolean confirmed;

        Order(String userId, String boardToken, double due, JsonArray lines) {
            this.userId = userId;
            this.boardToken = boardToken;
            this.due = due;
            this.lines = lines;
        }

        public String orderNo() {
            return wire.get("order_no").getAsString();
        }
    }

    private final StubServer server;
    private final JsonObject boards;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> sold = new HashMap<>();
    private final Map<String, Integer> queues = new HashMap<>();
    private int sequence;

    private TakeAway(StubServer server) {
        this.server = server;
        boards = server.data("takeaway").getAsJsonObject().getAsJsonObject("boards").deepCopy();
    }

    public static TakeAway of(StubServer server) {
        return server.state(TakeAway.class, TakeAway::new);
    }

    /** The shop's take-away side (hours, menus ...), or null when the board takes no orders. */
    public JsonObject board(String boardToken) {
        return boardToken == null || !boards.has(boardToken) ? null : boards.getAsJsonObject(boardToken);
    }

    /** The board as the board list shows it (data/shops*.json), or null. */
    public JsonObject shop(String boardToken) {
        return Shops.of(server).byToken(boardToken);
    }

    /** The boards that take orders ahead: take-away (program type 1) and drive-thru (12). */
    public List<JsonObject> shops() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : Shops.of(server).all()) {
            int type = shop.has("program_type") ? shop.get("program_type").getAsInt() : -1;
            if ((type == 1 || type == 12) && boards.has(shop.get("board_token").getAsString())) {
                list.add(shop);
            }
        }
        return list;
    }

    public boolean open(String boardToken) {
        return Wire.open(board(boardToken), Wire.minutes(Wire.now().toLocalTime()));
    }

    /** The services (TAKEAWAY, DELIVERY, DRIVETHRU) with their charges: the board's, else the take-away data's. */
    public JsonArray services(String boardToken) {
        JsonObject shop = shop(boardToken);
        if (shop != null && shop.has("lstService")) {
            return shop.getAsJsonArray("lstService");
        }
        JsonObject board = board(boardToken);
        return board != null && board.has("services") ? board.getAsJsonArray("services") : new JsonArray();
    }

    /** The charge of one service type, or -1 when the board doesn't offer it. */
    public int serviceCharge(String boardToken, String type) {
        for (JsonElement service : services(boardToken)) {
            if (service.getAsJsonObject().get("service_type").getAsString().equalsIgnoreCase(type)) {
                return service.getAsJsonObject().get("service_charge").getAsInt();
            }
        }
        return -1;
    }

    private String today() {
        return Wire.now().toLocalDate().toString();
    }

    private int soldToday(String boardToken, String menuCode) {
        return sold.getOrDefault(today() + "|" + boardToken + "|" + menuCode, 0);
    }

    /** A menu as the app reads it (Model_TakeAwayMenu): with today's quota left and whether it is sold out. */
    public JsonObject menu(String boardToken, JsonObject menu) {
        JsonObject copy = menu.deepCopy();
        int left = Math.max(0, menu.get("quota").getAsInt() - soldToday(boardToken, menu.get("menu_set_code").getAsString()));
        copy.remove("quota");
        copy.remove("category_code");
        copy.addProperty("quota_remaining", left);
        copy.addProperty("is_full", left == 0 || menu.get("status").getAsInt() != 1);
        copy.addProperty("ref_board_token", boardToken);
        copy.addProperty("img_path_main", Wire.string(menu, "img_path_main"));
        copy.addProperty("img_path_detail", Wire.string(menu, "img_path_detail"));
        return copy;
    }

    /** The board's menus, all or of one category. */
    public List<JsonObject> menus(String boardToken, String categoryCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement menu : board(boardToken).getAsJsonArray("menus")) {
            JsonObject each = menu.getAsJsonObject();
            if (categoryCode == null || categoryCode.equals(Wire.string(each, "category_code"))) {
                list.add(menu(boardToken, each));
            }
        }
        return list;
    }

    public JsonObject findMenu(String boardToken, String menuCode) {
        for (JsonElement menu : board(boardToken).getAsJsonArray("menus")) {
            if (menu.getAsJsonObject().get("menu_set_code").getAsString().equals(menuCode)) {
                return menu.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The pick-up times offered now: from now plus the shop's preparing time, on its time step,
     * up to its closing time (a shop open all day offers the next twelve).
     */
    public List<String> pickUpTimes(String boardToken) {
        return pickUpTimes(boardToken, board(boardToken).get("prepare_minutes").getAsInt(), 12);
    }

    /** Whether an order may still be picked up at this time: a time on the shop's step, from now on, within its hours. */
    public boolean canPickUpAt(String boardToken, String time) {
        return pickUpTimes(boardToken, 0, 96).contains(time);
    }

    private List<String> pickUpTimes(String boardToken, int prepare, int limit) {
        JsonObject board = board(boardToken);
        List<String> times = new ArrayList<>();
        if (!open(boardToken)) {
            return times;
        }
        int step = board.get("time_step").getAsInt();
        int first = Wire.minutes(Wire.now().toLocalTime()) + prepare;
        first = (first + step - 1) / step * step;
        int close = Wire.minutes(board.get("close_time").getAsString());
        boolean allDay = Wire.minutes(board.get("open_time").getAsString()) == 0 && close >= 1440;
        for (int minute = first; times.size() < limit && (allDay || minute <= close); minute += step) {
            times.add(Wire.time(minute));
        }
        return times;
    }

    /**
     * Stores a new order (lines: the request's lstOrder); it waits for its payment until
     * {@link #confirm(Order, String)}.
     */
    public Order add(String userId, String boardToken, double due, JsonArray lines, JsonObject wire) {
        Order order = new Order(userId, boardToken, due, lines);
        order.wire.addProperty("order_no", String.format("TA%06d", ++sequence));
        for (Map.Entry<String, JsonElement> field : wire.entrySet()) {
            order.wire.add(field.getKey(), field.getValue());
        }
        ZonedDateTime now = Wire.now();
        order.wire.addProperty("order_datetime", now.format(STAMP));
        order.wire.addProperty("ref_no", String.format("R%s%04d", now.format(DateTimeFormatter.ofPattern("yyMMdd")), sequence));
        order.wire.addProperty("status", 0);
        orders.put(order.orderNo(), order);
        return order;
    }

    /**
     * The order is paid (or needs no payment): it takes its queue number at the shop, its menus
     * count against today's quotas and its redeem code is used.
     */
    public void confirm(Order order, String transactionNo) {
        if (order.confirmed) {
            return;
        }
        order.confirmed = true;
        int number = queues.merge(today() + "|" + order.boardToken, 1, Integer::sum);
        order.wire.addProperty("queue_no", String.format("T%03d", number));
        order.wire.addProperty("transaction_no", transactionNo);
        for (JsonElement line : order.lines) {
            JsonObject each = line.getAsJsonObject();
            sold.merge(today() + "|" + order.boardToken + "|" + each.get("menu_set_code").getAsString(), each.get("order_count").getAsInt(), Integer::sum);
        }
        RedeemCodes.of(server).use("takeaway", Wire.string(order.wire, "redeem_code"), order.boardToken, order.userId);
    }

    public Order order(String orderNo) {
        return orderNo == null ? null : orders.get(orderNo);
    }

    /** The user's confirmed orders, newest first. */
    public List<Order> orders(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId.equals(userId) && order.confirmed) {
                list.add(0, order);
            }
        }
        return list;
    }

    public int sold(String boardToken, String menuCode) {
        return soldToday(boardToken, menuCode);
    }
}
