package stub.server.deals;

import com.google.gson.JsonObject;

import stub.server.StubServer;
import stub.server.card.Payments;
import stub.server.coupons.Coupons;

/**
 * A deal or a sold coupon paid with LINE Pay, mPay (wallet and card, a web page), AirPay or the
 * TrueMoney wallet. The purchase is checked against the deal and its quota, then opened as a
 * transaction of the payment stand-ins the ordering areas share ({@link Payments}: they answer
 * "unpaid" unless a test lets them pay); a paid transaction hands the user the vouchers or coupons
 * bought. The order number of a deal's transaction is "DEAL-" and its code.
 */
final class DealPayments {

    private DealPayments() {
    }

    /**
     * Opens a payment of count of the deal or sold coupon with this code; the reason it can't be
     * bought, or the transaction. Once paid, the vouchers or coupons go to the user by the token the
     * user holds then (a new sign-in gives a new one).
     */
    static Object start(StubServer server, JsonObject user, String code, int count, String method, String backUrl) {
        String token = user.get("user_token").getAsString();
        if (count < 1 || count > 99) {
            return "Choose from 1 to 99.";
        }
        JsonObject ad = Deals.of(server).ad(code);
        JsonObject master = Coupons.of(server).master(code);
        String refused;
        double price;
        Runnable onPaid;
        if (ad != null && ad.get("buy_flag").getAsBoolean() && !ad.get("is_free").getAsBoolean()) {
            refused = Deals.of(server).whyNot(ad, token, count);
            price = ad.get("price").getAsDouble();
            onPaid = () -> {
                for (int i = 0; i < count; i++) {
                    Deals.of(server).give(user.get("user_token").getAsString(), ad);
                }
            };
        } else if (ad == null && master != null && master.get("buy_flag").getAsInt() == 1) {
            refused = Coupons.of(server).whyNot(master, token, count);
            price = master.get("price").getAsDouble();
            onPaid = () -> {
                for (int i = 0; i < count; i++) {
                    Coupons.of(server).give(user.get("user_token").getAsString(), master, null);
                }
            };
        } else {
            return "This deal is not sold.";
        }
        return refused != null ? refused
                : Payments.of(server).open(method, "DEAL-" + code, user.get("user_id").getAsString(), price * count, backUrl, onPaid);
    }
}
