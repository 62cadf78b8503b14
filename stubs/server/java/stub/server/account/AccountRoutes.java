package stub.server.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * The account endpoints: signing in (Facebook, Google, LINE, guest, e-mail), e-mail sign-up with its
 * PIN, a forgotten password, the anti-fraud check (SignIn); the profile, its picture, the password,
 * deleting the account, the language, the privacy answer and the push token (Profiles).
 * <p>
 * The legacy QueQ/Customer_v3 posts and the QueQ_AddOn_API/Authen calls answer in the legacy form
 * (result 1 ok, -1 a field missing or malformed, -4 token expired, -5 refused, -6 e-mail not yet
 * confirmed, with result_desc); the other JSON services answer return_code ("0000" ok, "9001" token
 * invalid, "1001" refused, with return_message). Any host: the paths are the account area's own.
 */
public final class AccountRoutes implements Routes {

    private static final String LEGACY = "/QueQ/Customer_v3/";
    private static final String AUTHEN = "/QueQ_AddOn_API/Authen/";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    @Override
    public void register(StubServer server) {
        SignIn signIn = new SignIn(server);
        server.route("", LEGACY + "loginFacebook.ashx", signIn::facebook);
        server.route("", LEGACY + "loginGoogle.ashx", signIn::google);
        server.route("", AUTHEN + "loginLINE", signIn::line);
        server.route("", LEGACY + "loginGuest.ashx", signIn::guest);
        server.route("", LEGACY + "loginEmail.ashx", signIn::email);
        server.route("", AUTHEN + "SignUp", signIn::signUp);
        server.route("", AUTHEN + "ResendPin", signIn::resendPin);
        server.route("", AUTHEN + "VerifyPin", signIn::verifyPin);
        server.route("", LEGACY + "forgetPassword.ashx", request -> signIn.forgotPassword(request.form().get("email")));
        server.route("", AUTHEN + "ForgotPassword", request -> signIn.forgotPassword(text(request.json(), "email")));
        server.route("", "/QueQ_AddOn_API/Queue/Antifraud", signIn::antiFraud);

        Profiles profiles = new Profiles(server);
        server.route("", LEGACY + "reqMyProfile.ashx", profiles::profile);
        server.route("", LEGACY + "updateMyProfile.ashx", profiles::update);
        server.route("", LEGACY + "uploadMyPicture.ashx", profiles::picture);
        server.route("", text(AccountDesk.of(server).config, "picture_base"), profiles::servePicture);
        server.route("", LEGACY + "changePassword.ashx", profiles::changePassword);
        server.route("", AUTHEN + "DeleteUser", profiles::delete);
        server.route("", "/QueqPortal/Master/ReqLanguage", profiles::languages);
        server.route("", "/QueQ_AddOn_API/Queue/UpdateLanguage", profiles::language);
        server.route("", "/QueqPortal/Customer/CheckStatusPDPA", profiles::privacyStatus);
        server.route("", "/QueqPortal/Customer/UpdatePDPA", profiles::privacy);
        server.route("", "/QueqPortal/Customer/UpdateFCMToken", profiles::pushToken);
    }

    static JsonObject result(int result, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("result_desc", desc);
        return reply;
    }

    static JsonObject code(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", code);
        reply.addProperty("return_message", message);
        return reply;
    }

    static JsonObject expired() {
        return result(-4, "Your session has expired. Please log in again.");
    }

    static JsonObject invalid() {
        return code("9001", "Your session has expired. Please log in again.");
    }

    /** The user whose token came in the header, or null. */
    static JsonObject caller(StubServer server, StubServer.Request request, String header) {
        return Accounts.of(server).byToken(request.header(header));
    }

    /** A field's text, "" when absent or null. */
    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
