package stub.server.deals;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.Accounts;
import stub.server.StubServer;
import stub.server.coupons.Coupons;

/**
 * Stands in for the payment services a deal or a sold coupon is paid with — LINE Pay, mPay (wallet
 * and card, a web page), AirPay and the TrueMoney wallet — which can't be had here. A purchase is
 * checked against the deal and its quota and kept as a pending transaction with its amount; the
 * payer's side pays nothing: LINE Pay's confirm and the wallet's payment answer "not paid", unless
 * {@link #setPayerPays(boolean)} (called from test code only) lets the payer pay. A paid transaction
 * hands the user the vouchers or coupons bought. The TrueMoney stand-in links a wallet to the user
 * through a one-time password it keeps here instead of sending it by SMS.
 */
public final class DealPayments {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long OTP_LIFETIME_MS = 5 * 60 * 1000L;

    /** The status of a purchase: pending, paid or unpaid. */
    public static final class Transaction {
        public final String id;
        public final String userToken;
        public final String code;
        public final boolean coupon;
        public final int count;
        public final double amount;
        public final String method;
        public String status = "pending";

        Transaction(String id, String userToken, String code, boolean coupon, int count, double amount, String method) {
            this.id = id;
            this.userToken = userToken;
            this.code = code;
            this.coupon = coupon;
            this.count = count;
            this.amount = amount;
            this.method = method;
        }
    }

    private static final class Otp {
        final String mobileNo;
        final String otp;
        final long expiresAt;

        Otp(String mobileNo, String otp, long expiresAt) {
            this.mobileNo = mobileNo;
            this.otp = otp;
            this.expiresAt = expiresAt;
        }
    }

    private final StubServer server;
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> linkedWallets = new HashMap<>();
    private boolean payerPays;

    private DealPayments(StubServer server) {
        this.server = server;
    }

    public static DealPayments of(StubServer server) {
        return server.state(DealPayments.class, DealPayments::new);
    }

    /** Whether the payer's side pays what it is asked (test code only; the stand-in pays nothing). */
    public void setPayerPays(boolean payerPays) {
        this.payerPays = payerPays;
    }

    public Transaction transaction(String id) {
        return id == null ? null : transactions.get(id);
    }

    /** The one-time password last sent to the user's wallet phone (what the SMS would carry), or null. */
    public String sentOtp(String userToken) {
        Otp otp = otps.get(userToken);
        return otp == null ? null : otp.otp;
    }

    public String linkedWallet(String userToken) {
        return linkedWallets.get(userToken);
    }

    /**
     * Starts a purchase of count of the deal or sold coupon with this code; the reason it can't be
     * bought, or the pending transaction.
     */
    Object start(String userToken, String code, int count, String method) {
        if (count < 1 || count > 99) {
            return "Choose from 1 to 99.";
        }
        JsonObject ad = Deals.of(server).ad(code);
        if (ad != null) {
            if (!ad.get("buy_flag").getAsBoolean() || ad.get("is_free").getAsBoolean()) {
                return "This deal is not sold.";
            }
            String refused = Deals.of(server).whyNot(ad, userToken, count);
            return refused != null ? refused : add(userToken, code, false, count, ad.get("price").getAsDouble() * count, method);
        }
        JsonObject master = Coupons.of(server).master(code);
        if (master == null || master.get("buy_flag").getAsInt() != 1) {
            return "This deal is not sold.";
        }
        String refused = Coupons.of(server).whyNot(master, userToken, count);
        return refused != null ? refused : add(userToken, code, true, count, master.get("price").getAsDouble() * count, method);
    }

    private Transaction add(String userToken, String code, boolean coupon, int count, double amount, String method) {
        Transaction transaction = new Transaction(Accounts.newToken().substring(0, 20).toUpperCase(), userToken, code, coupon, count, amount, method);
        transactions.put(transaction.id, transaction);
        return transaction;
    }

    /** The payer's answer to a pending transaction: paid (and what was bought handed out) or not. */
    boolean settle(Transaction transaction) {
        if (!payerPays) {
            transaction.status = "unpaid";
            return false;
        }
        transaction.status = "paid";
        for (int i = 0; i < transaction.count; i++) {
            if (transaction.coupon) {
                Coupons.of(server).give(transaction.userToken, Coupons.of(server).master(transaction.code), null);
            } else {
                Deals.of(server).give(transaction.userToken, Deals.of(server).ad(transaction.code));
            }
        }
        return true;
    }

    /** Sends a one-time password to a known wallet; its reference, or null for an unknown number. */
    String sendOtp(String userToken, String mobileNo) {
        if (!Deals.of(server).isWallet(mobileNo)) {
            return null;
        }
        otps.put(userToken, new Otp(mobileNo, String.format("%06d", RANDOM.nextInt(1_000_000)), System.currentTimeMillis() + OTP_LIFETIME_MS));
        StringBuilder reference = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            reference.append((char) ('A' + RANDOM.nextInt(26)));
        }
        return reference.toString();
    }

    /** Checks the password: "0000" links the wallet, "9012" none sent or run out, "9010" wrong. */
    String verifyOtp(String userToken, String otp) {
        Otp sent = otps.get(userToken);
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) {
            otps.remove(userToken);
            return "9012";
        }
        if (!sent.otp.equals(otp)) {
            return "9010";
        }
        otps.remove(userToken);
        linkedWallets.put(userToken, sent.mobileNo);
        return "0000";
    }
}
