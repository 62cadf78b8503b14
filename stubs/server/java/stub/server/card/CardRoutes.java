package stub.server.card;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.takeaway.Wire;

/**
 * Saved cards and the payment services every ordering area shares, answered from {@link Payments}:
 * the default payment methods of an order type (QueqPortal), LINE Pay's confirm, TrueMoney's wallet
 * linking by OTP, Omise's saved cards, and the gateways' payment pages. Paths as TakeAwayApi,
 * DeliveryApi, OmiseApi and TrueWalletApi name them, on any host.
 */
public final class CardRoutes implements Routes {

    private static final String OMISE = "X-QueQxOmise-UserToken";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** TrueMoney wallets: the OTP sent to each user's phone (by SMS, which can't be had here) and the linked wallets. */
    static final class Wallets {
        final Map<String, String[]> pending = new HashMap<>();
        final Map<String, String> linked = new HashMap<>();

        Wallets(StubServer server) {
        }
    }

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("", "/QueqPortal/Payment/ReqDefaultPayment", this::defaults);
        server.route("", "/YmmyPay/LinePay/Payment/confirmPayment", this::confirmLinePay);
        Wire.payment(server, "/TrueMoney/Authorization/ReqOTP", this::requestOtp);
        Wire.payment(server, "/TrueMoney/Authorization/VerifyOTP", this::verifyOtp);
        Wire.payment(server, "/Omise/Card/ReqMyCards", this::myCards);
        Wire.payment(server, "/Omise/Card/AddCard", this::addCard);
        Wire.payment(server, "/Omise/Card/DeleteCard", this::deleteCard);
        Wire.payment(server, "/Omise/Card/DecryptData", this::decrypt);
        server.route("pay.payments.example", "/", this::page);
    }

    private Payments payments() {
        return Payments.of(server);
    }

    private JsonObject user(StubServer.Request request, String... headers) {
        for (String header : headers) {
            JsonObject user = Wire.user(server, request, header);
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    private Object defaults(StubServer.Request request) {
        if (user(request, "X-QueQxPayment-UserToken", "X-QueqPortal-UserToken") == null) {
            return Wire.tokenInvalid();
        }
        Iterable<JsonElement> codes = payments().defaults(Wire.string(request.json(), "type"));
        if (codes == null) {
            return Wire.reply("9002", "There are no payment methods for this type.");
        }
        JsonObject reply = Wire.ok();
        reply.add("lstpayment", StubServer.GSON.toJsonTree(payments().methods(codes)));
        return reply;
    }

    /** LINE Pay's confirm: the user approved the payment in LINE (a stand-in: unless tests approve, it was not). */
    private Object confirmLinePay(StubServer.Request request) {
        JsonObject user = user(request, "X-QueqLinePay-UserToken", "X-QueQHPPay-UserToken");
        if (user == null) {
            return Wire.tokenInvalid();
        }
        Payments.Transaction transaction = payments().transaction(Wire.string(request.json(), "transaction_id"));
        if (transaction == null || !transaction.method.equals("linepay") || !transaction.userId.equals(Wire.userId(user))) {
            return Wire.reply("9968", "No such LINE Pay transaction.");
        }
        return payments().settle(transaction) ? Wire.ok() : Wire.reply("9014", "The payment was not completed.");
    }

    static Wallets wallets(StubServer server) {
        return server.state(Wallets.class, Wallets::new);
    }

    /** Whether the user linked a TrueMoney wallet. */
    public static boolean walletLinked(StubServer server, String userId) {
        return wallets(server).linked.containsKey(userId);
    }

    /** The OTP last sent to the user's phone, or null (tests read it, as the user would read the SMS). */
    public static String sentOtp(StubServer server, String userId) {
        String[] sent = wallets(server).pending.get(userId);
        return sent == null ? null : sent[1];
    }

    private Object requestOtp(StubServer.Request request) {
        JsonObject user = user(request, "X-QueQxTMNW-UserToken");
        if (user == null) {
            return Wire.tokenInvalid();
        }
        String mobile = Wire.string(request.json(), "mobile_no");
        if (!mobile.matches("0\\d{9}")) {
            return Wire.reply("9991", "Please give the 10-digit mobile number of your wallet.");
        }
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        String reference = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 6).toUpperCase();
        wallets(server).pending.put(Wire.userId(user), new String[] {mobile, otp, reference});
        JsonObject reply = Wire.ok();
        reply.addProperty("otp_ref", reference);
        reply.addProperty("linking_agreement", "https://wallet.payments.example/agreement");
        return reply;
    }

    private Object verifyOtp(StubServer.Request request) {
        JsonObject user = user(request, "X-QueQxTMNW-UserToken");
        if (user == null) {
            return Wire.tokenInvalid();
        }
        String[] sent = wallets(server).pending.get(Wire.userId(user));
        if (sent == null || !sent[1].equals(Wire.string(request.json(), "otp"))) {
            return Wire.reply("9010", "The OTP code is wrong.");
        }
        wallets(server).pending.remove(Wire.userId(user));
        wallets(server).linked.put(Wire.userId(user), sent[0]);
        return Wire.ok();
    }

    private Object myCards(StubServer.Request request) {
        JsonObject user = user(request, OMISE);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject reply = Wire.ok();
        reply.add("lstCards", StubServer.GSON.toJsonTree(payments().cards(Wire.userId(user))));
        return reply;
    }

    /**
     * A card tokenized by Omise: the token is checked at Omise (a stand-in, which has issued no
     * token unless tests approve) and, when asked to, kept among the user's cards.
     */
    private Object addCard(StubServer.Request request) {
        JsonObject user = user(request, OMISE);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject body = request.json();
        String token = Wire.string(body, "omise_token");
        String card = Wire.string(body, "card_id");
        if (token.isEmpty() || card.isEmpty()) {
            return Wire.reply("9991", "A card token and a card id are needed.");
        }
        if (!payments().approves()) {
            return Wire.reply("9968", "Omise does not know this card token.");
        }
        if (body.has("is_remember") && body.get("is_remember").getAsBoolean() && payments().card(Wire.userId(user), card) == null) {
            JsonObject saved = new JsonObject();
            saved.addProperty("cardId", card);
            saved.addProperty("cardBrand", "Card");
            saved.addProperty("last4Digits", "");
            payments().cards(Wire.userId(user)).add(saved);
        }
        JsonObject reply = Wire.ok();
        reply.addProperty("omise_token", token);
        reply.addProperty("card_id", card);
        return reply;
    }

    private Object deleteCard(StubServer.Request request) {
        JsonObject user = user(request, OMISE);
        if (user == null) {
            return Wire.tokenInvalid();
        }
        JsonObject card = payments().card(Wire.userId(user), Wire.string(request.json(), "card_id"));
        if (card == null) {
            return Wire.reply("9968", "No such card.");
        }
        payments().cards(Wire.userId(user)).remove(card);
        return Wire.ok();
    }

    private Object decrypt(StubServer.Request request) {
        if (user(request, OMISE) == null) {
            return Wire.tokenInvalid();
        }
        return Wire.string(request.json(), "data").isEmpty() ? Wire.reply("9991", "Nothing to decrypt.") : Wire.ok();
    }

    /**
     * A gateway's payment page (/method/transaction): its state, as the page would show it. The
     * page stands in for the gateway's, where the user can't pay; when tests approve, opening it
     * completes the payment and it sends the user back to the app.
     */
    private Object page(StubServer.Request request) {
        String[] parts = request.path.split("/");
        Payments.Transaction transaction = parts.length > 2 ? payments().transaction(parts[2]) : null;
        if (transaction == null) {
            return Wire.reply("9968", "No such payment.");
        }
        boolean paid = payments().settle(transaction);
        JsonObject reply = paid ? Wire.ok() : Wire.reply("9014", "The payment was not completed.");
        reply.addProperty("order_no", transaction.orderNo);
        reply.addProperty("amount", transaction.amount);
        reply.addProperty("status", transaction.status);
        reply.addProperty("redirect", paid ? transaction.backUrl : "");
        return reply;
    }

    /** The gateway's check value over its form fields (sorted, joined, SHA-256, upper case). */
    public static String sign(JsonObject fields) {
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            sorted.put(field.getKey(), field.getValue().getAsString());
        }
        StringBuilder text = new StringBuilder("HashKey=queq");
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            text.append('&').append(field.getKey()).append('=').append(field.getValue());
        }
        text.append("&HashIV=queq");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().toLowerCase().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
