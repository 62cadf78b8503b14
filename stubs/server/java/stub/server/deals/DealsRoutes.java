package stub.server.deals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.StubServer;
import stub.server.card.CardRoutes;
import stub.server.card.Payments;

/**
 * The deal endpoints: QueQAds (detail, free code, registration form, the user's vouchers, a board's
 * deals), QueQStatistic clicks, QueqPortal's payment methods of a company, and the payment stand-ins
 * (DealPayments) the deal purchase goes to. JSON services: the token comes in each service's header,
 * the reply carries return_code ("0000" ok, "9001" token invalid, "9002" refused with return_message,
 * "9003" a form field missing); LINE Pay answers in the legacy form (result 1 ok, -4 token expired,
 * -5 refused). The wallet's OTP linking and the web payment pages are the card area's.
 */
public final class DealsRoutes implements Routes {

    private static final String ADS = "/QueQAds/Ads/";

    @Override
    public void register(StubServer server) {
        server.route("", ADS + "ReqAdsDetail", request -> adsDetail(server, request));
        server.route("", ADS + "ReqAdsFreeCode", request -> freeCode(server, request));
        server.route("", ADS + "SubmitAdsTransaction", request -> submitForm(server, request));
        server.route("", ADS + "ReqAdsByCompany", request -> adsByCompany(server, request));
        server.route("", ADS + "ReqMyAdsCouponList", request -> myVouchers(server, request));
        server.route("", ADS + "ReqMyAdsCouponDetail", request -> myVoucher(server, request));
        server.route("", "/QueQStatistic/Ads/Click", request -> click(server, request));
        server.route("", "/QueQStatistic/Coupon/Click", request -> click(server, request));
        server.route("", "/QueqPortal/Payment/ReqPaymentByCompany", request -> paymentsByCompany(server, request));

        server.route("", "/YmmyPay/LinePay/Payment/submitAdsTransaction", request -> linePay(server, request));
        server.route("api.example", "/YmmyPay/LinePay/Payment/confirmPayment", request -> linePayConfirm(server, request));
        server.route("", "/YmmyPay/mPay/Payment/submitAdsTransaction", request -> webPayment(server, request, "ads_code", false));
        server.route("", "/YmmyPay/mPay/Payment/submitTransaction", request -> webPayment(server, request, "coupon_master_code", false));
        server.route("", "/YmmyPay/Airpay/Payment/submitDeal", request -> webPayment(server, request, "ads_code", true));

        server.route("", "/TrueMoney/Pay/Ads", request -> walletPay(server, request));
    }

    private static Object adsDetail(StubServer server, StubServer.Request request) {
        if (caller(server, request, "X-QueQAds-UserToken") == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject ad = Deals.of(server).ad(text(request.json(), "ads_code"));
        if (ad == null) {
            return code("9002", "This deal does not exist.");
        }
        JsonObject reply = Deals.detail(ad);
        reply.addProperty("return_code", "0000");
        reply.addProperty("return_message", "");
        return reply;
    }

    /**
     * A code of a free deal, or of a FIN deal once the user has applied; one per user, members only.
     * Asked with the code of a voucher the user holds, it shows that voucher again.
     */
    private static Object freeCode(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueQAds-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        Deals deals = Deals.of(server);
        String token = user.get("user_token").getAsString();
        String asked = text(request.json(), "ads_code");
        JsonObject ad = deals.ad(asked);
        if (ad == null) {
            for (JsonObject voucher : deals.vouchersOf(token)) {
                if (voucher.get("couponCode").getAsString().equals(asked)) {
                    return voucherCode(deals.ad(voucher.get("ads_code").getAsString()), voucher);
                }
            }
            return code("9002", "This deal does not exist.");
        }
        if ("guest".equals(text(user, "login_type"))) {
            return code("9002", "This deal is for members only.");
        }
        boolean fin = "fin".equals(ad.get("partner_code").getAsString());
        if (!fin && !ad.get("is_free").getAsBoolean()) {
            return code("9002", "This deal is not given away.");
        }
        if (fin && deals.finApplication(token, ad.get("ads_code").getAsString()) == null) {
            return code("9002", "Please apply for this offer first.");
        }
        String refused = deals.whyNot(ad, token, 1);
        if (refused != null) {
            return code("9002", refused);
        }
        return voucherCode(ad, deals.give(token, ad));
    }

    /** A voucher in the shape of Response_ReqAdsFreeCode. */
    private static JsonObject voucherCode(JsonObject ad, JsonObject voucher) {
        JsonObject reply = code("0000", "");
        reply.add("ads_name", ad.get("ads_name"));
        reply.add("ads_detail", ad.get("ads_detail"));
        reply.add("ads_img_detail", ad.get("ads_img_detail"));
        reply.add("use_expire_datetime", voucher.get("useExpireDatetime"));
        reply.add("barcode", voucher.get("barcode"));
        return reply;
    }

    /** Registers the user for a deal with a form: every text field of the deal's form filled, once. */
    private static Object submitForm(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueQAds-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        JsonObject ad = Deals.of(server).ad(text(body, "ads_code"));
        if (ad == null || !ad.get("have_form").getAsBoolean()) {
            return code("9002", "This promotion takes no registration.");
        }
        Map<String, String> filled = formData(body);
        for (JsonElement field : ad.getAsJsonArray("lstForm")) {
            JsonObject form = field.getAsJsonObject();
            if ("textbox".equalsIgnoreCase(text(form, "type")) && filled.getOrDefault(text(form, "form_id"), "").trim().isEmpty()) {
                return code("9003", "Please fill in " + text(form, "content") + ".");
            }
        }
        String token = user.get("user_token").getAsString();
        if (Deals.of(server).registration(token, ad.get("ads_code").getAsString()) != null) {
            return code("9002", "You have registered for this promotion already.");
        }
        JsonObject registration = new JsonObject();
        registration.add("user_id", user.get("user_id"));
        registration.add("ads_code", ad.get("ads_code"));
        registration.addProperty("board_token", text(body, "board_token"));
        registration.add("lstForm", body.has("lstForm") ? body.get("lstForm") : new JsonArray());
        Deals.of(server).register(registration);
        return code("0000", "");
    }

    private static Object adsByCompany(StubServer server, StubServer.Request request) {
        if (caller(server, request, "X-QueQAds-UserToken") == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject reply = code("0000", "");
        reply.add("lstAds", Deals.of(server).atBoard(text(request.json(), "board_token")));
        return reply;
    }

    private static Object myVouchers(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueQAds-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject voucher : Deals.of(server).vouchersOf(user.get("user_token").getAsString())) {
            list.add(Deals.of(server).shown(voucher));
        }
        JsonObject reply = code("0000", "");
        reply.add("lstAds", list);
        return reply;
    }

    private static Object myVoucher(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueQAds-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        String couponCode = text(request.json(), "coupon_code");
        for (JsonObject voucher : Deals.of(server).vouchersOf(user.get("user_token").getAsString())) {
            if (voucher.get("couponCode").getAsString().equals(couponCode)) {
                return code("0000", "");
            }
        }
        return code("9002", "This voucher is not in your list.");
    }

    private static Object click(StubServer server, StubServer.Request request) {
        if (caller(server, request, "X-QueQStatistic-UserToken") == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        Deals.of(server).click(text(request.json(), "ads_code"));
        return code("0000", "");
    }

    private static Object paymentsByCompany(StubServer server, StubServer.Request request) {
        if (caller(server, request, "X-QueqPortal-UserToken") == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonArray payments;
        try {
            payments = Deals.of(server).payments(Integer.parseInt(text(request.json(), "company_id")));
        } catch (NumberFormatException e) {
            payments = null;
        }
        if (payments == null) {
            return code("9002", "This shop takes no payment in the app.");
        }
        JsonObject reply = code("0000", "");
        reply.add("lstpayment", payments);
        return reply;
    }

    /** LINE Pay reserves the payment and answers the address that opens it in the LINE app. */
    private static Object linePay(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueqLinePay-UserToken");
        if (user == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        Object started = DealPayments.start(server, user, text(body, "ads_code"), number(body, "coupon_count"), "linepay", text(body, "url_confirm"));
        if (started instanceof String) {
            return result(-5, (String) started);
        }
        Payments.Transaction transaction = (Payments.Transaction) started;
        JsonObject reply = result(1, "");
        reply.addProperty("payment_url_app", "line://pay/payment/" + transaction.id + "?amount=" + transaction.amount
                + "&confirmUrl=" + text(body, "url_confirm") + "&cancelUrl=" + text(body, "url_cancel"));
        return reply;
    }

    /** The return from the LINE app, answered in the legacy form the deal screen reads: paid, or not. */
    private static Object linePayConfirm(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueqLinePay-UserToken");
        if (user == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        Payments.Transaction transaction = Payments.of(server).transaction(text(request.json(), "transaction_id"));
        if (transaction == null || !"linepay".equals(transaction.method) || !transaction.userId.equals(user.get("user_id").getAsString())) {
            return result(-1, "This payment does not exist.");
        }
        return Payments.of(server).settle(transaction) ? result(1, "") : result(-5, "LINE Pay did not pay.");
    }

    /** mPay and AirPay take the payer to their web page (the shared stand-in's); the reply carries its address. */
    private static Object webPayment(StubServer server, StubServer.Request request, String codeField, boolean airPay) {
        JsonObject user = caller(server, request, airPay ? "X-QueQAirpay-UserToken" : "X-QueqMPay-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        if (!airPay && !"1".equals(text(body, "paymentMethod")) && !"4".equals(text(body, "paymentMethod"))) {
            return code("9002", "Choose the wallet or a card.");
        }
        Object started = DealPayments.start(server, user, text(body, codeField), number(body, "coupon_count"),
                airPay ? "airpay" : "mpay", text(body, "redirectUrl"));
        if (started instanceof String) {
            return code("9002", (String) started);
        }
        JsonObject reply = code("0000", "");
        reply.addProperty(airPay ? "url" : "endPointUrl", Payments.pageUrl((Payments.Transaction) started));
        return reply;
    }

    /** Pays a deal from the wallet linked by OTP (the shared TrueMoney stand-in's). */
    private static Object walletPay(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueQxTMNW-UserToken");
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        if (!CardRoutes.walletLinked(server, user.get("user_id").getAsString())) {
            return code("9004", "Link your TrueMoney Wallet first.");
        }
        JsonObject body = request.json();
        Object started = DealPayments.start(server, user, text(body, "ads_code"), number(body, "coupon_count"), "truemoney", "");
        if (started instanceof String) {
            return code("9002", (String) started);
        }
        return Payments.of(server).settle((Payments.Transaction) started) ? code("0000", "") : code("9014", "The wallet payment failed.");
    }

    /** The user whose token the request carries in the header, or null. */
    public static JsonObject caller(StubServer server, StubServer.Request request, String header) {
        return Accounts.of(server).byToken(request.header(header));
    }

    public static JsonObject code(String returnCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", returnCode);
        reply.addProperty("return_message", message);
        return reply;
    }

    private static JsonObject result(int result, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("result_desc", description);
        return reply;
    }

    public static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static int number(JsonObject body, String name) {
        try {
            return Integer.parseInt(text(body, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Map<String, String> formData(JsonObject body) {
        Map<String, String> filled = new HashMap<>();
        if (body.has("lstForm") && body.get("lstForm").isJsonArray()) {
            for (JsonElement field : body.getAsJsonArray("lstForm")) {
                filled.put(text(field.getAsJsonObject(), "form_id"), text(field.getAsJsonObject(), "form_data"));
            }
        }
        return filled;
    }
}
