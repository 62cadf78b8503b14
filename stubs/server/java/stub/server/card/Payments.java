package stub.server.card;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;
import stub.server.takeaway.Wire;

/**
 * The payment side the take-away and delivery areas share: the payment methods a shop or an order
 * type offers (data/payments.json), the cards users saved with Omise (data/cards.json, by user_id)
 * and the transactions opened at the payment gateways (card, LINE Pay, mPay, SCB, TrueMoney,
 * ECPay, iPay88, Omise).
 * <p>
 * The gateways themselves can't be had here: like the app's payment stand-ins they answer
 * "unpaid" — a charge is declined, a web payment page never completes, a LINE Pay confirm fails.
 * Tests may make them answer "paid" with {@link #setApproving(boolean)}; then a settled
 * transaction runs its order's paid step.
 */
public final class Payments {

    /** One payment opened at a gateway for an order. */
    public static final class Transaction {
        public final String id;
        public final String method;
        public final String orderNo;
        public final String userId;
        public final double amount;
        public final String backUrl;
        private final Runnable onPaid;
        public String status = "pending";

        Transaction(String id, String method, String orderNo, String userId, double amount, String backUrl, Runnable onPaid) {
            this.id = id;
            this.method = method;
            this.orderNo = orderNo;
            this.userId = userId;
            this.amount = amount;
            this.backUrl = backUrl;
            this.onPaid = onPaid;
        }
    }

    private final JsonObject methods;
    private final JsonObject defaults;
    private final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private boolean approving;
    private int sequence;

    private Payments(StubServer server) {
        JsonObject data = server.data("payments").getAsJsonObject();
        methods = data.getAsJsonObject("methods");
        defaults = data.getAsJsonObject("defaults");
        for (Map.Entry<String, JsonElement> user : server.data("cards").getAsJsonObject().entrySet()) {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonElement card : user.getValue().getAsJsonArray()) {
                saved.add(card.getAsJsonObject().deepCopy());
            }
            cards.put(user.getKey(), saved);
        }
    }

    public static Payments of(StubServer server) {
        return server.state(Payments.class, Payments::new);
    }

    /** Whether the gateways answer "paid"; only tests turn this on. */
    public void setApproving(boolean approving) {
        this.approving = approving;
    }

    public boolean approves() {
        return approving;
    }

    /** LstPayment entries for the given method codes, in that order. */
    public List<JsonObject> methods(Iterable<JsonElement> codes) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement code : codes) {
            JsonObject method = methods.getAsJsonObject(code.getAsString());
            if (method != null) {
                JsonObject item = method.deepCopy();
                item.addProperty("paymentCode", code.getAsInt());
                item.addProperty("transaction_fee", "0");
                item.addProperty("mdr_fee", "0");
                list.add(item);
            }
        }
        return list;
    }

    /** The default method codes of an order type (delivery, takeaway ...), or null for an unknown type. */
    public Iterable<JsonElement> defaults(String type) {
        return type == null || !defaults.has(type) ? null : defaults.getAsJsonArray(type);
    }

    public List<JsonObject> cards(String userId) {
        return cards.computeIfAbsent(userId, key -> new ArrayList<>());
    }

    public JsonObject card(String userId, String cardId) {
        for (JsonObject card : cards(userId)) {
            if (card.get("cardId").getAsString().equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    /** Opens a transaction; onPaid runs once the gateway reports it paid. */
    public Transaction open(String method, String orderNo, String userId, double amount, String backUrl, Runnable onPaid) {
        String id = String.format("TX%08d", ++sequence);
        Transaction transaction = new Transaction(id, method, orderNo, userId, Wire.money(amount), backUrl, onPaid);
        transactions.put(id, transaction);
        return transaction;
    }

    public Transaction transaction(String id) {
        return id == null ? null : transactions.get(id);
    }

    /** Asks the gateway for the money; true (and the order's paid step run) when it pays. */
    public boolean settle(Transaction transaction) {
        if (!"pending".equals(transaction.status)) {
            return "paid".equals(transaction.status);
        }
        if (!approving) {
            transaction.status = "declined";
            return false;
        }
        transaction.status = "paid";
        transaction.onPaid.run();
        return true;
    }

    /** The web page a gateway shows for a transaction (a stand-in: it never completes the payment). */
    public static String pageUrl(Transaction transaction) {
        return "https://pay.payments.example/" + transaction.method + "/" + transaction.id;
    }
}
