package stub.server.inbox;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * The inbox (QueqInternal/Inbox, reached under the hospital portal's base by InboxServiceFactory and
 * at the inbox host by the rating dialog) and the ratings: a visit's rating (QueqRating/Rating) and
 * the app's review (QueQ/Customer_v3/submitAppReview.ashx). Inbox calls carry the token in
 * x-queqinbox-usertoken and answer return_code "0000" ok, "9001" token invalid, "9002" no such
 * message; ratings answer result 1 ok, -4 token expired, -1 refused.
 */
public final class InboxRoutes implements Routes {

    private static final String INBOX_TOKEN = "x-queqinbox-usertoken";
    private static final String RATING_TOKEN = "X-QueQxRating-UserToken";

    @Override
    public void register(StubServer server) {
        for (String inbox : new String[]{"/HospitalPortal/QueqInternal/Inbox/", "/QueqInternal/Inbox/"}) {
            server.route("", inbox + "ReqMsg", request -> list(server, request));
            server.route("", inbox + "UpdateStatusMsg", request -> read(server, request));
            server.route("", inbox + "SetMsg", request -> remind(server, request));
            server.route("", inbox + "DelMsg", request -> delete(server, request));
        }
        server.route("", "/QueqRating/Rating/reqSubmitRating", request -> rate(server, request));
        server.route("", "/QueQ/Customer_v3/submitAppReview.ashx", request -> review(server, request));
    }

    /** A page (from 1) of the caller's messages, newest first. */
    private static Object list(StubServer server, StubServer.Request request) {
        JsonObject user = Accounts.of(server).byToken(request.header(INBOX_TOKEN));
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int size = body.has("size") ? body.get("size").getAsInt() : 0;
        List<JsonObject> mine = Inbox.of(server).messages(userId(user));
        if (size > 0) {
            mine = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        }
        JsonObject reply = code("0000", "");
        reply.add("lstMsg", Inbox.wire(mine));
        return reply;
    }

    private static Object read(StubServer server, StubServer.Request request) {
        JsonObject user = Accounts.of(server).byToken(request.header(INBOX_TOKEN));
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject message = Inbox.of(server).message(userId(user), inboxId(request));
        if (message == null) {
            return code("9002", "This message is no longer in your inbox.");
        }
        message.addProperty("status", Inbox.READ);
        return code("0000", "");
    }

    private static Object remind(StubServer server, StubServer.Request request) {
        JsonObject user = Accounts.of(server).byToken(request.header(INBOX_TOKEN));
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject message = Inbox.of(server).remind(userId(user), request.json());
        JsonObject reply = code("0000", "");
        reply.addProperty("inbox_id", message.get("inbox_id").getAsInt());
        return reply;
    }

    private static Object delete(StubServer server, StubServer.Request request) {
        JsonObject user = Accounts.of(server).byToken(request.header(INBOX_TOKEN));
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        return Inbox.of(server).delete(userId(user), inboxId(request))
                ? code("0000", "") : code("9002", "This message is no longer in your inbox.");
    }

    /** A visit's rating: one to five stars for the shop (merchant_token) and the queue, order or ticket. */
    private static Object rate(StubServer server, StubServer.Request request) {
        JsonObject user = Accounts.of(server).byToken(request.header(RATING_TOKEN));
        if (user == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        JsonObject rating = request.json();
        int stars = rating.has("num_star") ? rating.get("num_star").getAsInt() : 0;
        if (stars < 1 || stars > 5) {
            return result(-1, "Please give one to five stars.");
        }
        if (Inbox.text(rating, "merchant_token").isEmpty()) {
            return result(-1, "Which shop is rated?");
        }
        Inbox.of(server).rate(userId(user), rating);
        return result(1, "Thank you for your rating.");
    }

    /** The app's review: one to five stars, the platform and version rated, and a comment. */
    private static Object review(StubServer server, StubServer.Request request) {
        Map<String, String> form = request.form();
        JsonObject user = Accounts.of(server).byToken(form.get("user_token"));
        if (user == null) {
            return result(-4, "Your session has expired. Please log in again.");
        }
        int stars;
        try {
            stars = Integer.parseInt(form.getOrDefault("num_stars", ""));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) {
            return result(-1, "Please give one to five stars.");
        }
        JsonObject review = new JsonObject();
        review.addProperty("platform", form.getOrDefault("platform", ""));
        review.addProperty("version", form.getOrDefault("version", ""));
        review.addProperty("num_stars", stars);
        review.addProperty("comment", form.getOrDefault("comment", ""));
        Inbox.of(server).review(userId(user), review);
        return result(1, "Thank you for your review.");
    }

    private static int userId(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    private static int inboxId(StubServer.Request request) {
        JsonObject body = request.json();
        return body.has("inbox_id") ? body.get("inbox_id").getAsInt() : 0;
    }

    private static JsonObject code(String returnCode, String message) {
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
}
