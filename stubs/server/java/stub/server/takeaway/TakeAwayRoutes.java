package stub.server.takeaway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.card.Payments;
import stub.server.redeem.RedeemCodes;

/**
 * The take-away and drive-thru service (QueQInside: boards, menus, pick-up times, charges, orders,
 * redeem codes) and the payments of its orders, answered from {@link TakeAway}, {@link RedeemCodes}
 * and {@link Payments}. Paths as TakeAwayApi, TakeAwayRedeemLayout.GetRedeemCodeApi, OmiseApi,
 * TrueWalletApi, EcPayApi and IPay88Api name them, on any host; each reads the user token from the
 * header its service names.
 */
public final class TakeAwayRoutes implements Routes {

    static final String USER = "X-QueQTakeHome-UserToken";
    static final String BOARD = "X-QueQTakeHome-BoardToken";

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("", "/QueQInside/Master/reqBoardList", this::boards);
        server.route("", "/QueQInside/Master/ReqEncryptKey", request -> signedIn(request, USER) ? Wire.ok() : Wire.tokenInvalid());
        server.route("", "/QueQInside/Master/ReqMenuCategory", this::categories);
        server.route("", "/QueQInside/Master/GetMenuByCategory", this::menus);
        server.route("", "/QueQInside/Master/GetMenu", this::menus);
        server.route("", "/QueQInside/Master/ReqRecieveTime", this::pickUpTimes);
        server.route("", "/QueQInside/Order/CalculateCharge", this::charge);
        server.route("", "/QueQInside/Order/SubmitOrder", this::submit);
        server.route("", "/QueQInside/Order/ReqOrderTransaction", this::order);
        server.route("", "/QueQInside/Order/ReqMyOrderList", this::myOrders);
        server.route("", "/QueQInside/Redeem/GetRedeemCode", this::redeem);
        server.route("", "/QueQInside/Redeem/UpdateStatusRedeemCode", this::releaseRedeem);
        server.route("", "/QueqPortal/Payment/ReqPaymentByBoard", this::paymentsOfBoard);
        server.route("", "/YmmyPay/SCB/Pay/ToGo", request -> webPayment(request, "X-QueQxSCB-UserToken", "scb", "url"));
        server.route("", "/YmmyPay/mPay/Payment/paymentForTakeHome", request -> webPayment(request, "X-QueqMPay-UserToken", "mpay", "endPointUrl"));
        server.route("", "/YmmyPay/LinePay/Payment/submitLinePayForTakeHome", this::linePay);
        Wire.payment(server, "/Omise/Pay/ToGo", this::omisePay);
        Wire.payment(server, "/TrueMoney/Pay/Inside", this::trueMoneyPay);
        Wire.payment(server, "/ECPay/Pay/Inside", request -> ecPay(request, "X-QueQxECPay-UserToken", "ecpay"));
        Wire.payment(server, "/IPay88/Pay/Inside", request -> ecPay(request, "x-queqxipay88-usertoken", "ipay88"));
    }

    private TakeAway takeAway() {
        return TakeAway.of(server);
    }

    private boolean signedIn(StubServer.Request request, String header) {
        return Wire.user(server, request, header) != null;
    }

    private static JsonObject closed() {
        return Wire.reply("9005", "The shop is not taking orders at the moment.");
    }

    private static JsonObject unknownShop() {
        return Wire.reply("9004", "This shop is not taking orders.");
    }

    /** Response_Board: the take-away and drive-thru boards, nearest first, open or closed now. */
    private Object boards(StubServer.Request request) {
        JsonObject reply = new JsonObject();
        if (!signedIn(request, USER)) {
            reply.addProperty("result", -4);
            reply.addProperty("result_desc", "The user token has expired.");
            return reply;
        }
        JsonObject body = request.json();
        double latitude = Wire.number(body, "latitude");
        double longitude = Wire.number(body, "longitude");
        JsonArray boards = new JsonArray();
        List<JsonObject> shops = takeAway().shops();
        shops.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        for (JsonObject shop : shops) {
            String token = shop.get("board_token").getAsString();
            JsonObject board = shop.deepCopy();
            JsonObject hours = takeAway().board(token);
            board.addProperty("distance", Wire.money(distance(shop, latitude, longitude)));
            board.addProperty("open_flag", takeAway().open(token));
            board.addProperty("reserve_open_time", hours.get("open_time").getAsString());
            board.addProperty("reserve_close_time", hours.get("close_time").getAsString());
            board.add("lstService", takeAway().services(token));
            boards.add(board);
        }
        reply.addProperty("result", 1);
        reply.addProperty("result_desc", "");
        reply.add("lstBoard", boards);
        reply.add("board_list", boards);
        return reply;
    }

    /** Kilometres between the board and the caller. */
    static double distance(JsonObject board, double latitude, double longitude) {
        double lat1 = Math.toRadians(Wire.number(board, "latitude"));
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude - Wire.number(board, "longitude"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object categories(StubServer.Request request) {
        if (!signedIn(request, USER)) {
            return Wire.tokenInvalid();
        }
        String token = Wire.string(request.json(), "board_token");
        JsonObject board = takeAway().board(token);
        if (board == null) {
            return unknownShop();
        }
        JsonObject reply = Wire.ok();
        reply.add("lstMenuCategory", board.getAsJsonArray("categories"));
        return reply;
    }

    /** Response_Menu: all the board's menus, or one category's; set menus and the others apart too. */
    private Object menus(StubServer.Request request) {
        if (!signedIn(request, USER)) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String token = Wire.string(body, "board_token");
        if (takeAway().board(token) == null) {
            return unknownShop();
        }
        String category = body.has("category_code") ? Wire.string(body, "category_code") : null;
        JsonArray all = new JsonArray();
        JsonArray sets = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject menu : takeAway().menus(token, category)) {
            all.add(menu);
            (menu.get("type").getAsInt() == 1 ? sets : others).add(menu);
        }
        JsonObject reply = Wire.ok();
        reply.add("lstMenu", all);
        reply.add("lstMenuSet", sets);
        reply.add("lstMenuOther", others);
        return reply;
    }

    private Object pickUpTimes(StubServer.Request request) {
        if (!signedIn(request, USER)) {
            return Wire.tokenInvalid();
        }
        String token = Wire.string(request.json(), "board_token");
        if (takeAway().board(token) == null) {
            return unknownShop();
        }
        if (!takeAway().open(token)) {
            return closed();
        }
        JsonArray times = new JsonArray();
        for (String time : takeAway().pickUpTimes(token)) {
            JsonObject item = new JsonObject();
            item.addProperty("time", time);
            times.add(item);
        }
        JsonObject reply = Wire.ok();
        reply.add("lstTime", times);
        return reply;
    }

    /** The charge of a service for an order of this price: waived from the board's free_charge_from price on. */
    private int charge(String token, String type, double price) {
        int charge = takeAway().serviceCharge(token, type);
        JsonObject board = takeAway().board(token);
        if (charge > 0 && board.has("free_charge_from") && price >= board.get("free_charge_from").getAsDouble()) {
            return 0;
        }
        return charge;
    }

    /** Response_CalculateCharge: the service charge due and how much of the usual charge was waived. */
    private Object charge(StubServer.Request request) {
        if (!signedIn(request, USER)) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String token = Wire.string(body, "board_token");
        String type = Wire.string(body, "type_code");
        if (takeAway().board(token) == null) {
            return unknownShop();
        }
        int usual = takeAway().serviceCharge(token, type);
        if (usual < 0) {
            return Wire.reply("9006", "This shop does not offer " + type + ".");
        }
        int due = charge(token, type, Wire.number(body, "price"));
        JsonObject reply = Wire.ok();
        reply.addProperty("service_charge", due);
        reply.addProperty("discount", usual - due);
        return reply;
    }

    /** Model_RedeemCode: rd02 percent, rd03 amount, rd04 free. */
    static String redeemType(String kind) {
        switch (kind) {
            case "percent":
                return "rd02";
            case "amount":
                return "rd03";
            default:
                return "rd04";
        }
    }

    static JsonObject refusal(RedeemCodes.Refusal refusal) {
        switch (refusal) {
            case USED:
                return Wire.reply("9010", "You have already used this code.");
            case QUOTA:
                return Wire.reply("9008", "This code has reached its limit.");
            case MIN_PRICE:
                return Wire.reply("9017", "The order is too small for this code.");
            default:
                return Wire.reply("9007", "This code is not valid.");
        }
    }

    /** Checks a code against the board and the order price and holds it for the user. */
    private Object redeem(StubServer.Request request) {
        JsonObject user = Wire.user(server, request, USER);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String code = Wire.string(body, "redeem_code");
        String token = Wire.string(body, "board_token");
        RedeemCodes.Refusal refusal = RedeemCodes.of(server).hold("takeaway", code, token, Wire.userId(user), Wire.number(body, "price"));
        if (refusal != null) {
            return refusal(refusal);
        }
        JsonObject details = RedeemCodes.of(server).details("takeaway", code, token);
        JsonObject reply = Wire.ok();
        reply.addProperty("redeem_code", details.get("redeem_code").getAsString());
        reply.addProperty("description", details.get("description").getAsString());
        reply.addProperty("redeem_type", redeemType(details.get("kind").getAsString()));
        reply.addProperty("formula", details.get("formula").getAsString());
        return reply;
    }

    /** Status 0 gives back the code the user holds (a cancelled code or payment). */
    private Object releaseRedeem(StubServer.Request request) {
        JsonObject user = Wire.user(server, request, USER);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        if (body.has("status") && body.get("status").getAsInt() != 0) {
            return Wire.reply("9991", "Only status 0 (release) is taken.");
        }
        String code = Wire.string(body, "redeem_code");
        boolean released = RedeemCodes.of(server).release("takeaway", code, Wire.userId(user))
                || RedeemCodes.of(server).release("delivery", code, Wire.userId(user));
        return released ? Wire.ok() : Wire.reply("9007", "You hold no such code.");
    }

    private Object paymentsOfBoard(StubServer.Request request) {
        if (!signedIn(request, "X-QueqPortal-UserToken")) {
            return Wire.tokenInvalid();
        }
        JsonObject board = takeAway().board(Wire.string(request.json(), "board_token"));
        if (board == null) {
            return unknownShop();
        }
        JsonObject reply = Wire.ok();
        reply.add("lstpayment", StubServer.GSON.toJsonTree(Payments.of(server).methods(board.getAsJsonArray("payments"))));
        return reply;
    }

    /**
     * SubmitOrder: the total is worked out here from the menu prices, the chosen add-ons, the
     * service charge and the redeem code; the order waits for its payment, but for cash at
     * pick-up or a free order, which the shop gets at once.
     */
    private Object submit(StubServer.Request request) {
        JsonObject user = Wire.user(server, request, USER);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String token = Wire.string(body, "board_token").isEmpty() ? request.header(BOARD) : Wire.string(body, "board_token");
        JsonObject board = takeAway().board(token);
        JsonObject shop = takeAway().shop(token);
        if (board == null || shop == null) {
            return unknownShop();
        }
        if (!takeAway().open(token)) {
            return closed();
        }
        String type = Wire.string(body, "type_code");
        if (takeAway().serviceCharge(token, type) < 0) {
            return Wire.reply("9006", "This shop does not offer " + type + ".");
        }
        String phone = Wire.string(body, "tel_contact");
        if (!phone.matches("\\d{9,10}")) {
            return Wire.reply("9003", "Please give a phone number to reach you.");
        }
        if (type.equalsIgnoreCase("DELIVERY") && (Wire.string(body, "address").isEmpty() || Wire.string(body, "customer_name").isEmpty())) {
            return Wire.reply("9003", "Please give a name and an address for the delivery.");
        }
        String time = Wire.string(body, "time");
        if (!time.matches("\\d{1,2}:\\d{2}") || !takeAway().canPickUpAt(token, Wire.time(Wire.minutes(time)))) {
            return Wire.reply("9012", "This pick-up time can no longer be chosen.");
        }
        JsonArray lines = body.has("lstOrder") ? body.getAsJsonArray("lstOrder") : new JsonArray();
        if (lines.isEmpty()) {
            return Wire.reply("9003", "The order has no menu.");
        }
        double subtotal = 0;
        JsonArray details = new JsonArray();
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (JsonElement line : lines) {
            JsonObject each = line.getAsJsonObject();
            JsonObject menu = takeAway().findMenu(token, Wire.string(each, "menu_set_code"));
            int count = each.has("order_count") ? each.get("order_count").getAsInt() : 0;
            if (menu == null || count < 1) {
                return Wire.reply("9003", "The order has a menu this shop does not have.");
            }
            String code = menu.get("menu_set_code").getAsString();
            int total = counts.merge(code, count, Integer::sum);
            int left = menu.get("quota").getAsInt() - takeAway().sold(token, code);
            if (menu.get("status").getAsInt() != 1 || left <= 0) {
                return Wire.reply("9016", menu.get("menu_set_name").getAsString() + " is sold out.");
            }
            if (total > left || total > menu.get("max_order").getAsInt()) {
                return Wire.reply("9013", "Too many " + menu.get("menu_set_name").getAsString() + " for today.");
            }
            JsonArray chosen = each.has("lstAddOn") && each.get("lstAddOn").isJsonArray() ? each.getAsJsonArray("lstAddOn") : new JsonArray();
            JsonArray groups = menu.getAsJsonArray("lstAddOn");
            if (chosen.size() != groups.size()) {
                return Wire.reply("9015", "Please choose every option of " + menu.get("menu_set_name").getAsString() + ".");
            }
            double unit = menu.get("price").getAsDouble();
            JsonArray addOns = new JsonArray();
            for (int g = 0; g < groups.size(); g++) {
                JsonObject group = groups.get(g).getAsJsonObject();
                JsonObject item = null;
                for (JsonElement candidate : group.getAsJsonArray("lstItem")) {
                    if (candidate.getAsJsonObject().get("item_code").getAsString().equals(chosen.get(g).getAsString())) {
                        item = candidate.getAsJsonObject();
                    }
                }
                if (item == null) {
                    return Wire.reply("9015", "Please choose every option of " + menu.get("menu_set_name").getAsString() + ".");
                }
                unit += item.get("item_price").getAsDouble();
                JsonObject addOn = new JsonObject();
                addOn.addProperty("add_on_desc", group.get("add_on_desc").getAsString());
                addOn.addProperty("item_desc", item.get("item_desc").getAsString());
                addOn.addProperty("item_price", item.get("item_price").getAsDouble());
                addOn.addProperty("currency", item.get("currency").getAsString());
                addOns.add(addOn);
            }
            subtotal += unit * count;
            JsonObject detail = new JsonObject();
            detail.addProperty("menu_name", menu.get("menu_set_name").getAsString());
            detail.addProperty("menu_logo_path", Wire.string(menu, "img_path_main"));
            detail.addProperty("order_count", count);
            detail.addProperty("order_price", Wire.money(unit * count));
            detail.addProperty("menu_note", Wire.string(each, "menu_note"));
            detail.add("lstAddOn", addOns);
            details.add(detail);
        }
        String method = Wire.string(body, "payment_type");
        String code = Wire.string(body, "redeem_code");
        double discount = 0;
        JsonObject redeem = null;
        if (!code.isEmpty()) {
            RedeemCodes.Refusal refusal = RedeemCodes.of(server).hold("takeaway", code, token, Wire.userId(user), subtotal);
            if (refusal != null) {
                return refusal(refusal);
            }
            redeem = RedeemCodes.of(server).details("takeaway", code, token);
            discount = RedeemCodes.discount(redeem, subtotal);
        }
        int serviceCharge = charge(token, type, subtotal);
        double total = Wire.money(subtotal - discount + serviceCharge);
        boolean offered = false;
        for (JsonElement each : board.getAsJsonArray("payments")) {
            offered |= each.getAsString().equals(method);
        }
        if (total > 0 && !offered) {
            return Wire.reply("9014", "This shop does not take this way of paying.");
        }
        JsonObject wire = new JsonObject();
        wire.addProperty("logo_path", Wire.string(shop, "board_picture_url"));
        wire.addProperty("board_token", token);
        wire.addProperty("board_name", Wire.string(shop, "board_name"));
        wire.addProperty("board_location", Wire.string(shop, "board_location"));
        wire.addProperty("queue_no", "");
        wire.addProperty("transaction_no", "");
        wire.addProperty("order_type", type.toLowerCase());
        wire.addProperty("time", Wire.time(Wire.minutes(time)));
        wire.addProperty("note", type.equalsIgnoreCase("DELIVERY")
                ? (Wire.string(body, "customer_name") + ", " + Wire.string(body, "address") + " " + Wire.string(body, "address_remark")).trim()
                : Wire.string(body, "customer_name"));
        wire.addProperty("reason_message", "");
        wire.addProperty("currency", "THB");
        wire.addProperty("redeem_code", redeem == null ? "" : redeem.get("redeem_code").getAsString());
        wire.addProperty("redeem_desc", redeem == null ? "" : redeem.get("description").getAsString());
        wire.addProperty("payment_type", total == 0 ? "" : methodName(method));
        wire.addProperty("payment_type_code", total == 0 ? "" : method);
        wire.addProperty("sum_order_price", total);
        wire.addProperty("service_charge", serviceCharge);
        wire.addProperty("latitude", Wire.number(shop, "latitude"));
        wire.addProperty("longitude", Wire.number(shop, "longitude"));
        wire.add("lstOrderDetail", details);
        TakeAway.Order order = takeAway().add(Wire.userId(user), token, total, lines, wire);
        if (total == 0 || method.equals("13")) {
            takeAway().confirm(order, "");
        }
        JsonObject reply = Wire.ok();
        reply.addProperty("order_no", order.orderNo());
        reply.addProperty("sum_order_price", total);
        reply.addProperty("is_free", total == 0 ? 1 : 0);
        return reply;
    }

    private String methodName(String code) {
        JsonArray codes = new JsonArray();
        codes.add(code);
        List<JsonObject> methods = Payments.of(server).methods(codes);
        return methods.isEmpty() ? code : methods.get(0).get("paymentDesc").getAsString();
    }

    /** Response_OrderTransaction: one of the user's orders (at the board the header names, when it names one). */
    private Object order(StubServer.Request request) {
        JsonObject user = Wire.user(server, request, USER);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        TakeAway.Order order = takeAway().order(Wire.string(request.json(), "order_no"));
        String board = request.header(BOARD);
        if (order == null || !order.userId.equals(Wire.userId(user)) || board != null && !board.isEmpty() && !board.equals(order.boardToken)) {
            return Wire.reply("9003", "No such order.");
        }
        JsonObject reply = Wire.ok();
        for (java.util.Map.Entry<String, JsonElement> field : order.wire.entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        return reply;
    }

    /** Response_MyOrderList: the user's orders the shops have (paid, cash or free). */
    private Object myOrders(StubServer.Request request) {
        JsonObject user = Wire.user(server, request, USER);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonArray list = new JsonArray();
        for (TakeAway.Order order : takeAway().orders(Wire.userId(user))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"logo_path", "queue_no", "status", "order_no", "board_token", "board_name", "board_location",
                    "reason_message", "note", "ref_no", "time", "order_type"}) {
                item.add(field, order.wire.get(field));
            }
            item.add("queue_datetime", order.wire.get("order_datetime"));
            list.add(item);
        }
        JsonObject reply = Wire.ok();
        reply.add("lstMyOrder", list);
        return reply;
    }

    /**
     * The order this payment is for, when it belongs to the caller, is still unpaid and the price
     * is its total; else the refusal to answer.
     */
    private Object payable(JsonObject user, String orderNo, double price) {
        if (user == null) {
            return Wire.tokenInvalid();
        }
        TakeAway.Order order = takeAway().order(orderNo);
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

    private Payments.Transaction open(String method, TakeAway.Order order) {
        return open(method, order, "queqpay://payment?type=takeaway");
    }

    /** A transaction for the order; paid, it confirms the order. */
    private Payments.Transaction open(String method, TakeAway.Order order, String backUrl) {
        return Payments.of(server).open(method, order.orderNo(), order.userId, order.due, backUrl,
                () -> takeAway().confirm(order, order.orderNo().replace("TA", "PAY")));
    }

    /** SCB and mPay: a transaction, and the gateway's web page for it (the page stands in: it never completes). */
    private Object webPayment(StubServer.Request request, String header, String method, String urlField) {
        JsonObject body = request.json();
        Object payable = payable(Wire.user(server, request, header), Wire.string(body, "order_no"), Wire.number(body, "price"));
        if (!(payable instanceof TakeAway.Order)) {
            return payable;
        }
        Payments.Transaction transaction = open(method, (TakeAway.Order) payable);
        JsonObject reply = Wire.ok();
        reply.addProperty(urlField, Payments.pageUrl(transaction));
        return reply;
    }

    private Object linePay(StubServer.Request request) {
        JsonObject body = request.json();
        Object payable = payable(Wire.user(server, request, "X-QueqLinePay-UserToken"), Wire.string(body, "order_no"), Wire.number(body, "price"));
        if (!(payable instanceof TakeAway.Order)) {
            return payable;
        }
        Payments.Transaction transaction = open("linepay", (TakeAway.Order) payable, Wire.string(body, "url_confirm"));
        JsonObject reply = Wire.ok();
        reply.addProperty("transaction_id", transaction.id);
        reply.addProperty("payment_url_app", "line://pay/payment/" + transaction.id);
        reply.addProperty("payment_url_web", Payments.pageUrl(transaction));
        return reply;
    }

    /** Omise/Pay/ToGo: charges one of the user's saved cards, or the card just added, for the order. */
    private Object omisePay(StubServer.Request request) {
        JsonObject body = request.json();
        JsonObject user = Wire.user(server, request, "X-QueQxOmise-UserToken");
        Object payable = payable(user, Wire.string(body, "payment_ref"), Wire.number(body, "price"));
        if (!(payable instanceof TakeAway.Order)) {
            return payable;
        }
        if (Payments.of(server).card(Wire.userId(user), Wire.string(body, "card_id")) == null && Wire.string(body, "omise_token").isEmpty()) {
            return Wire.reply("9990", "The card is not one of yours.");
        }
        Payments.Transaction transaction = open("omise", (TakeAway.Order) payable);
        return Payments.of(server).settle(transaction) ? Wire.ok() : Wire.reply("9958", "The card was declined.");
    }

    /** TrueMoney/Pay/Inside: takes the order's price from the wallet linked by OTP. */
    private Object trueMoneyPay(StubServer.Request request) {
        JsonObject body = request.json();
        JsonObject user = Wire.user(server, request, "X-QueQxTMNW-UserToken");
        Object payable = payable(user, Wire.string(body, "payment_ref"), Wire.number(body, "price"));
        if (!(payable instanceof TakeAway.Order)) {
            return payable;
        }
        if (!stub.server.card.CardRoutes.walletLinked(server, Wire.userId(user))) {
            return Wire.reply("9014", "Link your TrueMoney Wallet first.");
        }
        Payments.Transaction transaction = open("truemoney", (TakeAway.Order) payable);
        return Payments.of(server).settle(transaction) ? Wire.ok() : Wire.reply("9010", "Your wallet balance is not enough to complete this order.");
    }

    /** ECPay and iPay88: the gateway's form (ResponseEcPayInside) for its web page, signed over its fields. */
    private Object ecPay(StubServer.Request request, String header, String method) {
        JsonObject body = request.json();
        Object payable = payable(Wire.user(server, request, header), Wire.string(body, "payment_ref"), Wire.number(body, "price"));
        if (!(payable instanceof TakeAway.Order)) {
            return payable;
        }
        TakeAway.Order order = (TakeAway.Order) payable;
        Payments.Transaction transaction = open(method, order);
        JsonObject parameter = new JsonObject();
        parameter.addProperty("ChoosePayment", "Credit");
        parameter.addProperty("ClientBackURL", transaction.backUrl);
        parameter.addProperty("CustomField1", order.orderNo());
        parameter.addProperty("EncryptType", "1");
        parameter.addProperty("ItemName", order.wire.get("board_name").getAsString());
        parameter.addProperty("Language", "ENG");
        parameter.addProperty("MerchantID", method.toUpperCase() + "-QUEQ");
        parameter.addProperty("MerchantTradeDate", order.wire.get("order_datetime").getAsString());
        parameter.addProperty("MerchantTradeNo", transaction.id);
        parameter.addProperty("PaymentType", "aio");
        parameter.addProperty("ReturnURL", Payments.pageUrl(transaction) + "/return");
        parameter.addProperty("TotalAmount", String.valueOf(Math.round(order.due)));
        parameter.addProperty("TradeDesc", "QueQ take-away order " + order.orderNo());
        parameter.addProperty("CheckMacValue", stub.server.card.CardRoutes.sign(parameter));
        JsonObject reply = Wire.ok();
        reply.addProperty("url", Payments.pageUrl(transaction));
        reply.add("parameter", parameter);
        return reply;
    }
}
