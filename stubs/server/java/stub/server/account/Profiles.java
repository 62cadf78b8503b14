/*
 * Serves a signed-in user's own account by reading and changing that user's JsonObject, which
 * Accounts keeps in memory, so a change shows up in the next call and is lost when the server
 * stops. The legacy form posts find the user by the user_token form field and answer with result;
 * the other calls take the token from a header and answer with return_code.
 */
package stub.server.account;

import static stub.server.account.AccountRoutes.caller;
import static stub.server.account.AccountRoutes.code;
import static stub.server.account.AccountRoutes.empty;
import static stub.server.account.AccountRoutes.expired;
import static stub.server.account.AccountRoutes.invalid;
import static stub.server.account.AccountRoutes.isEmail;
import static stub.server.account.AccountRoutes.result;
import static stub.server.account.AccountRoutes.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * A signed-in user's own account: the profile (name, e-mail, birth date, gender, phone, picture),
 * the password, deleting the account, the language the services answer in, the answer to the
 * privacy terms and the push token. The user is the one whose token came with the request.
 */
final class Profiles {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final StubServer server;

    Profiles(StubServer server) {
        this.server = server;
    }

    private JsonObject formCaller(Map<String, String> form) {
        return Accounts.of(server).byToken(form.get("user_token"));
    }

    Object profile(StubServer.Request request) {
        JsonObject user = formCaller(request.form());
        if (user == null) {
            return expired();
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", text(user, "name"));
        data.addProperty("email", text(user, "email"));
        data.addProperty("birth_date", text(user, "birth_date"));
        data.addProperty("gender", text(user, "gender"));
        data.addProperty("telephone_no", text(user, "tel"));
        data.addProperty("picture_url", text(user, "picture_url"));
        JsonObject reply = result(1, "");
        reply.add("profile_data", data);
        return reply;
    }

    /** Changes the fields sent; an e-mail must be well formed and no other account's. */
    Object update(StubServer.Request request) {
        Map<String, String> form = request.form();
        JsonObject user = formCaller(form);
        if (user == null) {
            return expired();
        }
        String email = form.get("email");
        if (!empty(email) && !email.equalsIgnoreCase(text(user, "email"))) {
            if (!isEmail(email)) {
                return result(-1, "Please enter a valid e-mail.");
            }
            JsonObject other = Accounts.of(server).find("email", email);
            if (other != null && other != user) {
                return result(-5, "Another account uses this e-mail.");
            }
        }
        String[][] fields = {{"email", "email"}, {"name", "name"}, {"birth_date", "birth_date"}, {"gender", "gender"}, {"telephone_no", "tel"}};
        for (String[] field : fields) {
            if (form.containsKey(field[0])) {
                user.addProperty(field[1], form.get(field[0]));
            }
        }
        return result(1, "");
    }

    /**
     * A multipart post of the picture ("file") and user_token; the picture is then served by this
     * server under picture_base with a new name, so the app loads it afresh.
     */
    Object picture(StubServer.Request request) {
        Map<String, String> parts = parts(request);
        JsonObject user = Accounts.of(server).byToken(parts.get("user_token"));
        if (user == null) {
            return expired();
        }
        if (empty(parts.get("file"))) {
            return result(-1, "No picture came with the request.");
        }
        int version = user.has("picture_version") ? user.get("picture_version").getAsInt() + 1 : 1;
        user.addProperty("picture_version", version);
        String path = text(AccountDesk.of(server).config, "picture_base")
                + user.get("user_id").getAsInt() + "-" + version + ".jpg";
        // Each char of the part holds one byte because the body was read as ISO-8859-1, so
        // encoding it back the same way gives the uploaded file's bytes unchanged; the picture is
        // held only in AccountDesk's in-memory map.
        AccountDesk.of(server).pictures.put(path, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
        user.addProperty("picture_url", server.url() + path);
        return result(1, "");
    }

    /** An uploaded picture, at the address picture() answered. */
    Object servePicture(StubServer.Request request) {
        byte[] picture = AccountDesk.of(server).pictures.get(request.path);
        if (picture == null) {
            return result(-1, "No such picture.");
        }
        request.replyHeader("Content-Type", "image/jpeg");
        return picture;
    }

    /** The parts of a multipart/form-data body by name, each read as ISO-8859-1, which keeps a file's bytes. */
    private static Map<String, String> parts(StubServer.Request request) {
        Map<String, String> parts = new HashMap<>();
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : new String(request.bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) {
                String content = part.substring(split + 4);
                parts.put(name.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
        }
        return parts;
    }

    Object changePassword(StubServer.Request request) {
        Map<String, String> form = request.form();
        JsonObject user = formCaller(form);
        if (user == null) {
            return expired();
        }
        String oldPassword = form.getOrDefault("old_password", "");
        String newPassword = form.getOrDefault("new_password", "");
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            return result(-1, "Please enter your current and your new password.");
        }
        if (text(user, "password").isEmpty()) {
            return result(-5, "This account signs in without a password.");
        }
        if (!text(user, "password").equals(oldPassword)) {
            return result(-5, "Your current password is not correct.");
        }
        user.addProperty("password", newPassword);
        return result(1, "");
    }

    /** Removes the account: its token stops working and its e-mail is free again. */
    Object delete(StubServer.Request request) {
        JsonObject user = caller(server, request, "x-queq-usertoken");
        if (user == null) {
            return expired();
        }
        Accounts.of(server).remove(user);
        AccountDesk.of(server).forget(user.get("user_id").getAsInt());
        return result(1, "");
    }

    /** The languages offered, for the app's system token only. */
    Object languages(StubServer.Request request) {
        if (!text(AccountDesk.of(server).config, "system_token").equals(request.header("X-QueqPortal-SystemToken"))) {
            return invalid();
        }
        JsonObject reply = code("0000", "");
        reply.add("lstLanguage", AccountDesk.of(server).config.get("languages").deepCopy());
        return reply;
    }

    Object language(StubServer.Request request) {
        JsonObject user = caller(server, request, "x-queq-usertoken");
        if (user == null) {
            return invalid();
        }
        String language = text(request.json(), "language_code");
        for (JsonElement offered : AccountDesk.of(server).config.getAsJsonArray("languages")) {
            if (text(offered.getAsJsonObject(), "language_code").equals(language)) {
                user.addProperty("language_code", language);
                return code("0000", "");
            }
        }
        return code("1001", "This language is not offered.");
    }

    /** "0000" once the user has accepted the privacy terms; 1001 unanswered, 1002 declined. */
    Object privacyStatus(StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueqPortal-UserToken");
        if (user == null) {
            return invalid();
        }
        if (!user.has("pdpa_accept")) {
            return code("1001", "The privacy terms have not been answered.");
        }
        return user.get("pdpa_accept").getAsBoolean() ? code("0000", "") : code("1002", "The privacy terms were declined.");
    }

    Object privacy(StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueqPortal-UserToken");
        if (user == null) {
            return invalid();
        }
        JsonObject body = request.json();
        if (!body.has("is_accept")) {
            return code("1001", "The answer to the privacy terms is missing.");
        }
        user.addProperty("pdpa_accept", body.get("is_accept").getAsBoolean());
        return code("0000", "");
    }

    /** Keeps the push token the user's notifications go to: device_type 2 FCM, 3 HMS. */
    Object pushToken(StubServer.Request request) {
        JsonObject user = caller(server, request, "X-QueqPortal-UserToken");
        if (user == null) {
            return invalid();
        }
        JsonObject body = request.json();
        String token = text(body, "fcm_token");
        int deviceType = body.has("device_type") ? body.get("device_type").getAsInt() : 0;
        if (empty(token) || deviceType != 2 && deviceType != 3) {
            return code("1001", "The push token or its kind is missing.");
        }
        user.addProperty("fcm_token", token);
        user.addProperty("device_type", deviceType);
        return code("0000", "");
    }
}
