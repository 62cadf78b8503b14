package stub.server.account;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stub.server.StubServer;

/**
 * What the account area keeps beside the users (stub.server.Accounts): its settings from
 * data/account.json (the system token, the languages offered, how long a PIN lasts, how many
 * accounts one device may sign in to, where pictures are served), the PINs waiting for an e-mail
 * sign-up, the mails the service has sent (the PIN, a new password), the accounts each device
 * has signed in to (the anti-fraud check), and the pictures users uploaded, by the path they are served at.
 */
public final class AccountDesk {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A PIN sent to an e-mail and the time it runs out. */
    private static final class Pin {
        final String code;
        final long expiresAt;

        Pin(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final JsonObject config;
    private final Map<String, Pin> pins = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final Map<String, Set<Integer>> devices = new HashMap<>();
    final Map<String, byte[]> pictures = new HashMap<>();

    private AccountDesk(StubServer server) {
        config = server.data("account").getAsJsonObject();
    }

    public static AccountDesk of(StubServer server) {
        return server.state(AccountDesk.class, AccountDesk::new);
    }

    /** The last mail sent to this address (to, subject, code), or null. */
    public synchronized JsonObject lastMail(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).get("to").getAsString().equalsIgnoreCase(to)) {
                return outbox.get(i);
            }
        }
        return null;
    }

    synchronized void mail(String to, String subject, String code) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("code", code);
        outbox.add(mail);
    }

    /** Makes a new six-digit PIN for the e-mail, replacing any earlier one, and mails it. */
    synchronized void sendPin(String email) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        long minutes = config.get("pin_minutes").getAsLong();
        pins.put(email.toLowerCase(Locale.ROOT), new Pin(code, System.currentTimeMillis() + minutes * 60_000));
        mail(email, "Your QueQ PIN", code);
    }

    /** null when the PIN is the one sent and still valid (it is then used up), else why not. */
    synchronized String usePin(String email, String code) {
        Pin pin = pins.get(email.toLowerCase(Locale.ROOT));
        if (pin == null || !pin.code.equals(code)) {
            return "The PIN is not correct.";
        }
        if (System.currentTimeMillis() > pin.expiresAt) {
            return "The PIN has expired. Ask for a new one.";
        }
        pins.remove(email.toLowerCase(Locale.ROOT));
        return null;
    }

    /** Records that the user signed in on the device; false when the device is past its accounts. */
    synchronized boolean signIn(String deviceId, int userId) {
        Set<Integer> users = devices.computeIfAbsent(deviceId, key -> new LinkedHashSet<>());
        users.add(userId);
        return users.size() <= config.get("accounts_per_device").getAsInt();
    }

    /** The user_ids that have signed in on the device. */
    public synchronized Set<Integer> accountsOn(String deviceId) {
        return new LinkedHashSet<>(devices.getOrDefault(deviceId, new LinkedHashSet<>()));
    }

    synchronized void forget(int userId) {
        for (Set<Integer> users : devices.values()) {
            users.remove(userId);
        }
    }

    static String newPassword() {
        String letters = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return password.toString();
    }
}
