package stub.server.delivery;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.card.Payments;
import stub.server.redeem.RedeemCodes;
import stub.server.takeaway.Wire;

/**
 * The delivery service (QueQDeliveryV2: shops and menus, orders, redeem codes) and the payments of
 * its orders, answered from {@link Delivery}, {@link RedeemCodes} and {@link Payments}. Paths as
 * DeliveryApi names them, on any host; each reads the user token from the header its service names.
 */
public final class DeliveryRoutes implements Routes {

    static final String USER = "X-QueQDelivery-UserToken";

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("", "/QueQDeliveryV2/Master/ReqShopList", this::shops);
        server.route("", "/QueQDeliveryV2/Shop/ReqMenuList", this::menus);
        server.route("", "/QueQDeliveryV2/Order/SubmitOrder", this::submit);
        server.route("", "/QueQDeliveryV2/Order/ReqOrderTransaction", this::order);
        server.route("", "/QueQDeliveryV2/Order/ReqMyOrderList", this::myOrders);
        server.route("", "/QueQDeliveryV2/Order/ValidateRedeemCode", this::validateRedeem);
        server.route("", "/QueQDeliveryV2/Order/CancelRedeemCode", this::cancelRedeem);
        server.route("", "/YmmyPay/SCB/Pay/Delivery", request -> webPayment(request, "X-QueQxSCB-UserToken", "scb", "payment_code", "url"));
        server.route("", "/YmmyPay/mPay/Payment/SubmitDelivery", request -> webPayment(request, "X-QueqMPay-UserToken", "mpay", "paymentMethod", "endPointUrl"));
        server.route("", "/YmmyPay/LinePay/Payment/SubmitDelivery", this::linePay);
    }

    private Delivery delivery() {
        return Delivery.of(server);
    }

    private JsonObject user(StubServer.Request request) {
        return Wire.user(server, request, USER);
    }

    /** Response_DeliveryShopList: the board's food shops with their menus, shipping points, time, fee and order limit. */
    private Object shops(StubServer.Request request) {
        if (user(request) == null) {
            return Wire.tokenInvalid();
        }
        String token = Wire.string(request.json(), "board_token");
        if (token.isEmpty()) {
            token = delivery().firstBoard();
        }
        JsonObject board = delivery().board(token);
        if (board == null) {
            return Wire.reply("9004", "This board does not deliver.");
        }
        if (!delivery().open(token)) {
            return Wire.reply("9005", "Delivery is closed at the moment.");
        }
        JsonObject reply = Wire.ok();
        JsonArray shops = new JsonArray();
        for (JsonElement each : board.getAsJsonArray("lstShop")) {
            JsonObject shop = delivery().shop(token).deepCopy();
            for (java.util.Map.Entry<String, JsonElement> field : each.getAsJsonObject().entrySet()) {
                shop.add(field.getKey(), field.getValue().deepCopy());
            }
            for (JsonElement menu : shop.getAsJsonArray("lstMenu")) {
                menu.getAsJsonObject().remove("lstAddOn");
            }
            shops.add(shop);
        }
        reply.add("lstShop", shops);
        reply.add("lstShippingPoint", board.getAsJsonArray("lstShippingPoint"));
        reply.addProperty("deliveryTime", board.get("deliveryTime").getAsString());
        reply.addProperty("deliveryFee", board.get("deliveryFee").getAsDouble());
        reply.addProperty("maxOrder", board.get("maxOrder").getAsInt());
        return reply;
    }

    /** Response_DeliveryMenuList: one food shop's menus with their add-ons. */
    private Object menus(StubServer.Request request) {
        if (user(request) == null) {
            return Wire.tokenInvalid();
        }
        String code = Wire.string(request.json(), "shop_code");
        String token = delivery().boardOf(code);
        if (token == null) {
            return Wire.reply("9004", "No such shop.");
        }
        JsonObject reply = Wire.ok();
        reply.add("lstMenu", delivery().foodShop(token, code).getAsJsonArray("lstMenu"));
        return reply;
    }

    private static JsonObject refusal(RedeemCodes.Refusal refusal) {
        switch (refusal) {
            case USED:
                return Wire.reply("9016", "You have already used this code.");
            case QUOTA:
                return Wire.reply("9017", "No more uses left for this code.");
            case MIN_PRICE:
                return Wire.reply("9015", "The order is too small for this code.");
            default:
                return Wire.reply("9014", "This code is not valid.");
        }
    }

    /** Response_ReqValidateRedeemCode: rdpercent, rddiscount or rdfree; the code is held for the user. */
    private Object validateRedeem(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String shop = Wire.string(body, "shop_code");
        String code = Wire.string(body, "redeem_code");
        RedeemCodes.Refusal refusal = RedeemCodes.of(server).hold("delivery", code, shop, Wire.userId(user), Double.MAX_VALUE);
        if (refusal != null) {
            return refusal(refusal);
        }
        JsonObject details = RedeemCodes.of(server).details("delivery", code, shop);
        String kind = details.get("kind").getAsString();
        JsonObject reply = Wire.ok();
        reply.addProperty("redeem_code", details.get("redeem_code").getAsString());
        reply.addProperty("redeem_type", kind.equals("percent") ? "rdpercent" : kind.equals("amount") ? "rddiscount" : "rdfree");
        reply.addProperty("formula", details.get("formula").getAsString());
        reply.addProperty("description", details.get("description").getAsString());
        return reply;
    }

    private Object cancelRedeem(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        return RedeemCodes.of(server).release("delivery", Wire.string(request.json(), "redeem_code"), Wire.userId(user))
                ? Wire.ok() : Wire.reply("9014", "You hold no such code.");
    }

    /**
     * SubmitOrder: the total is worked out here from the menu prices less their discounts, the fee
     * per item and the redeem code; the order waits for its payment unless it is free.
     */
    private Object submit(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        JsonArray lines = body.has("lstOrder") && body.get("lstOrder").isJsonArray() ? body.getAsJsonArray("lstOrder") : new JsonArray();
        if (lines.isEmpty()) {
            return Wire.reply("9003", "The order has no menu.");
        }
        String shopCode = Wire.string(lines.get(0).getAsJsonObject(), "shop_code");
        String token = delivery().boardOf(shopCode);
        if (token == null) {
            return Wire.reply("9004", "No such shop.");
        }
        if (!delivery().open(token)) {
            return Wire.reply("9005", "Delivery is closed at the moment.");
        }
        JsonObject board = delivery().board(token);
        JsonObject point = delivery().shippingPoint(token, Wire.string(body, "shipping_code"));
        if (point == null) {
            return Wire.reply("9003", "Please choose where to deliver.");
        }
        if (!Wire.string(body, "tel_contact").matches("\\d{10}")) {
            return Wire.reply("9003", "Please give a 10-digit phone number.");
        }
        JsonObject foodShop = delivery().foodShop(token, shopCode);
        double fee = board.get("deliveryFee").getAsDouble();
        double items = 0;
        int count = 0;
        JsonArray details = new JsonArray();
        for (JsonElement line : lines) {
            JsonObject each = line.getAsJsonObject();
            JsonObject menu = delivery().menu(foodShop, Wire.string(each, "menu_code"));
            int amount = each.has("order_count") ? each.get("order_count").getAsInt() : 0;
            if (!shopCode.equals(Wire.string(each, "shop_code")) || menu == null || amount < 1) {
                return Wire.reply("9003", "An order takes menus of one shop only.");
            }
            double unit = menu.get("price").getAsDouble() - menu.get("queqDiscount").getAsDouble() - menu.get("otherDiscount").getAsDouble();
            items += unit * amount;
            count += amount;
            JsonObject detail = new JsonObject();
            detail.addProperty("menu_name", menu.get("menuName").getAsString());
            detail.addProperty("currency", menu.get("currency").getAsString());
            detail.addProperty("order_count", amount);
            detail.addProperty("menu_price", menu.get("price").getAsDouble());
            detail.addProperty("menu_img", menu.get("menuImg").getAsString());
            detail.addProperty("order_note", Wire.string(each, "order_note"));
            detail.addProperty("queq_discount", menu.get("queqDiscount").getAsDouble());
            detail.addProperty("other_discount", menu.get("otherDiscount").getAsDouble());
            detail.add("lstAddOn", new JsonArray());
            details.add(detail);
        }
        if (count > board.get("maxOrder").getAsInt()) {
            return Wire.reply("9013", "An order holds at most " + board.get("maxOrder").getAsInt() + " items.");
        }
        double fees = fee * count;
        double price = items + fees;
        String code = Wire.string(body, "redeem_code");
        JsonObject redeem = null;
        if (!code.isEmpty()) {
            RedeemCodes.Refusal refusal = RedeemCodes.of(server).hold("delivery", code, shopCode, Wire.userId(user), price);
            if (refusal != null) {
                return refusal(refusal);
            }
            redeem = RedeemCodes.of(server).details("delivery", code, shopCode);
            price -= RedeemCodes.discount(redeem, price);
        }
        double total = Wire.money(price);
        String method = body.has("payment_type") ? body.get("payment_type").getAsString() : "";
        boolean offered = false;
        for (JsonElement each : delivery().payments(token)) {
            offered |= each.getAsString().equals(method);
        }
        if (total > 0 && !offered) {
            return Wire.reply("9014", "Delivery does not take this way of paying.");
        }
        JsonObject shop = delivery().shop(token);
        JsonObject wire = new JsonObject();
        wire.addProperty("logo_path", foodShop.get("shopImg").getAsString());
        wire.addProperty("board_name", foodShop.get("shopName").getAsString());
        wire.addProperty("board_location", Wire.string(shop, "board_name") + ", " + foodShop.get("shopLocation").getAsString());
        wire.addProperty("queue_no", "");
        wire.addProperty("transaction_no", "");
        wire.addProperty("delivery_time", board.get("deliveryTime").getAsString());
        wire.addProperty("shipping_place", point.get("shippingPointName").getAsString());
        wire.addProperty("redeem_code", redeem == null ? "" : redeem.get("redeem_code").getAsString());
        wire.addProperty("redeem_desc", redeem == null ? "" : redeem.get("description").getAsString());
        wire.addProperty("order_price", total);
        wire.addProperty("delivery_fee", fees);
        wire.addProperty("order_datetime", Wire.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        wire.addProperty("status", 0);
        wire.addProperty("reason_message", "");
        wire.addProperty("note", "");
        wire.addProperty("tel_contact", Wire.string(body, "tel_contact"));
        wire.addProperty("email", Wire.string(body, "email"));
        wire.add("lstOrderDetail", details);
        Delivery.Order order = delivery().add(Wire.userId(user), token, shopCode, total, wire);
        if (total == 0) {
            delivery().confirm(order, "");
        }
        JsonObject reply = Wire.ok();
        reply.addProperty("order_no", order.orderNo());
        reply.addProperty("is_free", total == 0);
        return reply;
    }

    /** Response_DeliveryOrderTransaction: one of the user's orders. */
    private Object order(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        Delivery.Order order = delivery().order(Wire.string(body, "order_no"));
        String shop = Wire.string(body, "shop_code");
        if (order == null || !order.userId.equals(Wire.userId(user)) || !shop.isEmpty() && !shop.equals(order.shopCode)) {
            return Wire.reply("9003", "No such order.");
        }
        JsonObject reply = Wire.ok();
        for (java.util.Map.Entry<String, JsonElement> field : order.wire.entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        return reply;
    }

    /** Response_MyDeliveryOrderList: the user's orders the shops have. */
    private Object myOrders(StubServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonArray list = new JsonArray();
        for (Delivery.Order order : delivery().orders(Wire.userId(user))) {
            JsonObject item = new JsonObject();
            item.addProperty("orderNo", order.orderNo());
            item.addProperty("shopCode", order.shopCode);
            item.add("queueNo", order.wire.get("queue_no"));
            item.add("logoPath", order.wire.get("logo_path"));
            item.addProperty("status", order.status);
            list.add(item);
        }
        JsonObject reply = Wire.ok();
        reply.add("lstOrder", list);
        return reply;
    }

    /** The order this payment is for, when it is the caller's, unpaid and at its total; else the refusal. */
    private Object payable(JsonObject user, String orderNo, double price) {
        if (user == null) {
            return Wire.tokenInvalid();
        }
        Delivery.Order order = delivery().order(orderNo);
        if (order == null || !order.userId.equals(Wire.userId(user))) {
            return Wire.reply("9968", "No such order.");
        }
        if (order.confirmed) {
            return Wire.reply("9992", "This order is already paid.");
        }
        if (Math.abs(order.due - price) > 0.005) {
            return Wire.reply("9991", "The amount does not match the order.");
        }
        return order;
    }

    private Payments.Transaction open(String method, Delivery.Order order, String backUrl) {
        return Payments.of(server).open(method, order.orderNo(), order.userId, order.due, backUrl,
                () -> delivery().confirm(order, order.orderNo().replace("DL", "PAY")));
    }

    /** SCB, and mPay (which also takes cards): a transaction and the gateway's web page for it (a stand-in: it never completes). */
    private Object webPayment(StubServer.Request request, String header, String method, String methodField, String urlField) {
        JsonObject body = request.json();
        Object payable = payable(Wire.user(server, request, header), Wire.string(body, "order_no"), Wire.number(body, "price"));
        if (!(payable instanceof Delivery.Order)) {
            return payable;
        }
        String chosen = Wire.string(body, methodField);
        boolean offered = false;
        for (JsonElement each : delivery().payments(((Delivery.Order) payable).boardToken)) {
            offered |= each.getAsString().equals(chosen);
        }
        if (!offered) {
            return Wire.reply("9991", "Delivery does not take this way of paying.");
        }
        Payments.Transaction transaction = open(method, (Delivery.Order) payable, "queqpay://payment?type=delivery");
        JsonObject reply = Wire.ok();
        reply.addProperty(urlField, Payments.pageUrl(transaction));
        return reply;
    }

    private Object linePay(StubServer.Request request) {
        JsonObject body = request.json();
        Object payable = payable(Wire.user(server, request, "X-QueqLinePay-UserToken"), Wire.string(body, "order_no"), Wire.number(body, "price"));
        if (!(payable instanceof Delivery.Order)) {
            return payable;
        }
        Payments.Transaction transaction = open("linepay", (Delivery.Order) payable, Wire.string(body, "url_confirm"));
        JsonObject reply = Wire.ok();
        reply.addProperty("transaction_id", transaction.id);
        reply.addProperty("payment_url_app", "line://pay/payment/" + transaction.id);
        reply.addProperty("payment_url_web", Payments.pageUrl(transaction));
        return reply;
    }
}
