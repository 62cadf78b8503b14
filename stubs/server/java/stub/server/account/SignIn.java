/*
 * Signs users in and up against the user objects in Accounts, kept only in memory. Every
 * successful sign-in goes through signedIn, which renews the token of a user that already has one
 * and otherwise adds the user to Accounts, whose add gives the first token. An e-mail account
 * carries verified false from signUp until verifyPin sets it true; the PIN and the mails are held
 * by AccountDesk.
 */
package stub.server.account;

import static stub.server.account.AccountRoutes.caller;
import static stub.server.account.AccountRoutes.code;
import static stub.server.account.AccountRoutes.empty;
import static stub.server.account.AccountRoutes.invalid;
import static stub.server.account.AccountRoutes.isEmail;
import static stub.server.account.AccountRoutes.result;
import static stub.server.account.AccountRoutes.text;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * Signing in and up. Each sign-in gives the user a fresh token (the old one stops working) and keeps
 * the push token it came with. Facebook, Google and LINE can't be asked here who a user is: the
 * Facebook id comes as the app read it, a Google id token is read without checking Google's
 * signature, and a LINE access token stands for its LINE account. An e-mail account signs in once
 * the PIN mailed at sign-up is confirmed; a forgotten password is replaced by a new one, mailed.
 */
final class SignIn {

    private final StubServer server;

    SignIn(StubServer server) {
        this.server = server;
    }

    private Accounts accounts() {
        return Accounts.of(server);
    }

    /** is_new_user 1 (and no token) for a Facebook id nobody has signed up with. */
    Object facebook(StubServer.Request request) {
        Map<String, String> form = request.form();
        String fbId = form.get("fb_id");
        if (empty(fbId)) {
            return result(-1, "Facebook gave no account.");
        }
        JsonObject user = accounts().find("fb_id", fbId);
        if (user == null) {
            JsonObject reply = result(1, "");
            reply.addProperty("is_new_user", 1);
            reply.addProperty("user_token", "");
            return reply;
        }
        return signedIn(user, form.get("notify_token_android"));
    }

    /** Signs in the Google account the id token names, making its QueQ account on first use. */
    Object google(StubServer.Request request) {
        Map<String, String> form = request.form();
        JsonObject claims = googleClaims(form.get("id_token"));
        if (claims == null || empty(text(claims, "sub"))) {
            return result(-1, "Google gave no account.");
        }
        JsonObject user = accounts().find("google_id", text(claims, "sub"));
        if (user == null) {
            user = newUser("google", text(claims, "email"), empty(text(claims, "name")) ? "QueQ User" : text(claims, "name"), "");
            user.addProperty("google_id", text(claims, "sub"));
            accounts().add(user);
        }
        return signedIn(user, form.get("notify_token_android"));
    }

    private static JsonObject googleClaims(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            // Only the middle segment of the token is Base64url-decoded and parsed. Google's own
            // verification also checks the signature, the expiry and the audience; none of these
            // are checked in this stub, so any three-part token whose payload has a sub claim
            // signs in.
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    Object line(StubServer.Request request) {
        String accessToken = request.header("access_token");
        JsonObject body = request.json();
        if (empty(accessToken)) {
            return result(-1, "LINE gave no account.");
        }
        JsonObject user = accounts().find("line_id", accessToken);
        if (user == null) {
            user = newUser("line", "", "LINE User", text(body, "language_code"));
            user.addProperty("line_id", accessToken);
            accounts().add(user);
        }
        return signedIn(user, text(body, "notify_token_android"));
    }

    /** Every guest sign-in is a new guest account. */
    Object guest(StubServer.Request request) {
        JsonObject user = newUser("guest", "", "Guest", "");
        accounts().add(user);
        return signedIn(user, request.form().get("notify_token_android"));
    }

    Object email(StubServer.Request request) {
        Map<String, String> form = request.form();
        String email = form.get("email");
        String password = form.get("password");
        if (empty(email) || password == null || password.isEmpty()) {
            return result(-1, "Please enter your e-mail and password.");
        }
        JsonObject user = emailUser(email);
        if (user == null || !text(user, "password").equals(password)) {
            return result(-5, "The e-mail or the password is not correct.");
        }
        if (!verified(user)) {
            return result(-6, "Please confirm your e-mail with the PIN we sent to it.");
        }
        return signedIn(user, form.get("notify_token_android"));
    }

    /**
     * With an fb_id: the Facebook account's QueQ account, signed in. Otherwise an e-mail account,
     * kept unconfirmed until its PIN (mailed now) comes back through VerifyPin; signing up again
     * before that replaces the details and sends a new PIN.
     */
    Object signUp(StubServer.Request request) {
        JsonObject body = request.json();
        String name = empty(text(body, "name")) ? "QueQ User" : text(body, "name");
        if (!empty(text(body, "fb_id"))) {
            if (accounts().find("fb_id", text(body, "fb_id")) != null) {
                return result(-5, "This Facebook account has signed up already.");
            }
            JsonObject user = newUser("facebook", text(body, "email"), name, text(body, "language_code"));
            user.addProperty("fb_id", text(body, "fb_id"));
            user.addProperty("picture_url", text(body, "fb_picture_url"));
            // The new Facebook user has no user_token yet, so signedIn adds it to Accounts here.
            return signedIn(user, null);
        }
        String email = text(body, "email");
        String password = text(body, "password");
        if (empty(email) || !isEmail(email)) {
            return result(-1, "Please enter a valid e-mail.");
        }
        if (password.isEmpty()) {
            return result(-1, "Please enter a password.");
        }
        if (!password.equals(text(body, "password_confirm"))) {
            return result(-1, "The passwords do not match.");
        }
        JsonObject user = accounts().find("email", email);
        if (user != null && verified(user)) {
            return result(-5, "This e-mail has signed up already.");
        }
        if (user == null) {
            user = newUser("email", email, name, text(body, "language_code"));
            user.addProperty("verified", false);
            accounts().add(user);
        }
        user.addProperty("password", password);
        user.addProperty("name", name);
        user.addProperty("birth_date", text(body, "birth_date"));
        user.addProperty("gender", text(body, "gender"));
        user.addProperty("tel", text(body, "telephone_no"));
        AccountDesk.of(server).sendPin(email);
        JsonObject reply = result(1, "");
        reply.addProperty("is_new_user", 1);
        reply.addProperty("user_token", "");
        return reply;
    }

    Object resendPin(StubServer.Request request) {
        JsonObject user = pending(text(request.json(), "email"));
        if (user == null) {
            return code("1001", "This e-mail has no sign-up waiting for its PIN.");
        }
        AccountDesk.of(server).sendPin(text(user, "email"));
        return code("0000", "");
    }

    Object verifyPin(StubServer.Request request) {
        JsonObject body = request.json();
        JsonObject user = pending(text(body, "email"));
        if (user == null) {
            return code("1001", "This e-mail has no sign-up waiting for its PIN.");
        }
        String refused = AccountDesk.of(server).usePin(text(user, "email"), text(body, "pin"));
        if (refused != null) {
            return code("1001", refused);
        }
        user.addProperty("verified", true);
        return code("0000", "");
    }

    Object forgotPassword(String email) {
        if (empty(email) || !isEmail(email)) {
            return result(-1, "Please enter a valid e-mail.");
        }
        JsonObject user = emailUser(email);
        if (user == null || text(user, "password").isEmpty()) {
            return result(-5, "No account signs in with this e-mail and a password.");
        }
        String password = AccountDesk.newPassword();
        user.addProperty("password", password);
        AccountDesk.of(server).mail(text(user, "email"), "Your new QueQ password", password);
        return result(1, "");
    }

    /** Refuses (1001) a device that has signed in to more accounts than data/account.json allows. */
    Object antiFraud(StubServer.Request request) {
        JsonObject user = caller(server, request, "x-queq-usertoken");
        if (user == null) {
            return invalid();
        }
        String deviceId = text(request.json(), "device_id");
        if (empty(deviceId)) {
            return code("1001", "This device could not be identified.");
        }
        if (!AccountDesk.of(server).signIn(deviceId, user.get("user_id").getAsInt())) {
            return code("1001", "This device has signed in to too many accounts.");
        }
        return code("0000", "");
    }

    private JsonObject signedIn(JsonObject user, String pushToken) {
        String token = user.has("user_token") ? accounts().renewToken(user) : accounts().add(user);
        if (!empty(pushToken)) {
            user.addProperty("notify_token_android", pushToken);
        }
        JsonObject reply = result(1, "");
        reply.addProperty("is_new_user", 0);
        reply.addProperty("user_token", token);
        return reply;
    }

    private JsonObject newUser(String loginType, String email, String name, String language) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", accounts().nextUserId());
        user.addProperty("email", email);
        user.addProperty("password", "");
        user.addProperty("name", name);
        user.addProperty("tel", "");
        user.addProperty("birth_date", "");
        user.addProperty("gender", "");
        user.addProperty("language_code", empty(language) ? "en" : language);
        user.addProperty("login_type", loginType);
        user.addProperty("picture_url", "");
        return user;
    }

    /** The account that signs in with this e-mail and a password, or null. */
    private JsonObject emailUser(String email) {
        for (JsonObject user : accounts().all()) {
            if (text(user, "email").equalsIgnoreCase(email.trim()) && !text(user, "password").isEmpty()) {
                return user;
            }
        }
        return null;
    }

    private JsonObject pending(String email) {
        JsonObject user = empty(email) ? null : accounts().find("email", email);
        return user != null && !verified(user) ? user : null;
    }

    static boolean verified(JsonObject user) {
        return !user.has("verified") || user.get("verified").getAsBoolean();
    }
}
