package stub.server.delivery;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import stub.server.Shops;
import stub.server.StubServer;
import stub.server.redeem.RedeemCodes;
import stub.server.takeaway.Wire;

/**
 * The delivery service's side (QueQDeliveryV2): each delivery board's food shops with their menus
 * and discounts, its shipping points, delivery time, fee (per item) and the most items one order
 * may hold, seeded from data/delivery.json (the boards are in data/shops*.json); and the orders
 * users send, with their totals and status (0 waiting for the shop ... 4 cancelled). An order
 * waits for its payment unless it costs nothing.
 */
public final class Delivery {

    /** One order as the app reads it (Response_DeliveryOrderTransaction's fields), with what the server keeps beside it. */
    public static final class Order {
        public final JsonObject wire = new JsonObject();
        public final String userId;
        public final String boardToken;
        public final String shopCode;
        public final double due;
        public boolean confirmed;
        public int status;

        Order(String userId, String boardToken, String shopCode, double due) {
            this.userId = userId;
            this.boardToken = boardToken;
            this.shopCode = shopCode;
            this.due = due;
        }

        public String orderNo() {
            return wire.get("order_no").getAsString();
        }
    }

    private final StubServer server;
    private final JsonObject boards;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> queues = new HashMap<>();
    private int sequence;

    private Delivery(StubServer server) {
        this.server = server;
        boards = server.data("delivery").getAsJsonObject().deepCopy();
    }

    public static Delivery of(StubServer server) {
        return server.state(Delivery.class, Delivery::new);
    }

    /** The delivery board's data (shops, shipping points ...), or null. */
    public JsonObject board(String boardToken) {
        return boardToken == null || !boards.has(boardToken) ? null : boards.getAsJsonObject(boardToken);
    }

    /** The first delivery board, for callers that name none. */
    public String firstBoard() {
        for (Entry<String, JsonElement> board : boards.entrySet()) {
            return board.getKey();
        }
        return null;
    }

    public JsonObject shop(String boardToken) {
        return Shops.of(server).byToken(boardToken);
    }

    public boolean open(String boardToken) {
        return Wire.open(board(boardToken), Wire.minutes(Wire.now().toLocalTime()));
    }

    /** The board that has this food shop, or null. */
    public String boardOf(String shopCode) {
        for (Entry<String, JsonElement> board : boards.entrySet()) {
            if (foodShop(board.getKey(), shopCode) != null) {
                return board.getKey();
            }
        }
        return null;
    }

    public JsonObject foodShop(String boardToken, String shopCode) {
        for (JsonElement shop : board(boardToken).getAsJsonArray("lstShop")) {
            if (shop.getAsJsonObject().get("shopCode").getAsString().equals(shopCode)) {
                return shop.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject menu(JsonObject foodShop, String menuCode) {
        for (JsonElement menu : foodShop.getAsJsonArray("lstMenu")) {
            if (menu.getAsJsonObject().get("menuCode").getAsString().equals(menuCode)) {
                return menu.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject shippingPoint(String boardToken, String code) {
        for (JsonElement point : board(boardToken).getAsJsonArray("lstShippingPoint")) {
            if (point.getAsJsonObject().get("shippingPointCode").getAsString().equals(code)) {
                return point.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores a new order; it waits for its payment until {@link #confirm(Order, String)}. */
    public Order add(String userId, String boardToken, String shopCode, double due, JsonObject wire) {
        Order order = new Order(userId, boardToken, shopCode, due);
        order.wire.addProperty("order_no", String.format("DL%06d", ++sequence));
        for (Entry<String, JsonElement> field : wire.entrySet()) {
            order.wire.add(field.getKey(), field.getValue());
        }
        orders.put(order.orderNo(), order);
        return order;
    }

    /** The order is paid (or free): it takes its queue number at the shop and its redeem code is used. */
    public void confirm(Order order, String transactionNo) {
        if (order.confirmed) {
            return;
        }
        order.confirmed = true;
        int number = queues.merge(Wire.now().toLocalDate() + "|" + order.shopCode, 1, Integer::sum);
        order.wire.addProperty("queue_no", String.format("D%03d", number));
        order.wire.addProperty("transaction_no", transactionNo);
        RedeemCodes.of(server).use("delivery", Wire.string(order.wire, "redeem_code"), order.shopCode, order.userId);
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

    public JsonArray payments(String boardToken) {
        return board(boardToken).getAsJsonArray("payments");
    }
}
