package stub.server.park;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stub.server.Routes;
import stub.server.StubServer;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;
import static stub.server.hospital.Replies.tokenInvalid;
import static stub.server.park.Parks.string;

/**
 * The park booking service (ParkBookingApi, ParkBookingActivity's own calls and
 * WelcomeApi.callCheckToken), answered from {@link Parks}: QueQParkBooking/Member, Master, Queue
 * and Pay, on any host. Every call carries the app user's token in x-queqparkbooking-usertoken
 * ("9001" when no user holds it); the member's calls, the channel list and the bookings also name
 * the park member by member_token in the body ("9001" when no member holds it). CheckMemberToken
 * alone carries the member token in the header. Replies are return_code "0000", or another code
 * with return_message.
 */
public final class ParkRoutes implements Routes {

    private static final String BASE = "/QueQParkBooking/";
    private static final String HEADER = "x-queqparkbooking-usertoken";

    private interface Action {
        Object apply(JsonObject user, JsonObject body);
    }

    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        server.route("", BASE + "Member/CheckMemberToken", request -> {
            String token = string(request.json(), "member_token");
            return parks().member(token.isEmpty() ? request.header(HEADER) : token) == null ? tokenInvalid() : ok();
        });
        on("Member/ReqTitle", (user, body) -> list("lstTitle", parks().list("titles")));
        on("Member/ReqNationality", (user, body) -> list("lstNationality", parks().list("nationalities")));
        on("Member/ReqProvince", (user, body) -> list("lstProvince", parks().list("provinces")));
        on("Master/ReqReceiptType", (user, body) -> list("lstReceiptType", parks().list("receipt_types")));
        on("Member/Register", (user, body) -> parks().register(body));
        on("Member/Login", (user, body) -> parks().login(body));
        on("Member/ResetPassword", (user, body) -> parks().resetPassword(body));
        member("Member/ReqMemberDetail", (user, member, body) -> parks().memberDetail(member));
        member("Member/UpdateMemberProfile", (user, member, body) -> parks().updateProfile(member, body));

        member("Master/ReqChannelList", (user, member, body) -> {
            JsonObject park = parks().park(string(body, "board_token"));
            return park == null ? reply("3001", "This park takes no bookings here.") : list("lstChannel", park.getAsJsonArray("channels").deepCopy());
        });
        on("Master/ReqDateList", (user, body) -> {
            String boardToken = parks().parkOfChannel(string(body, "channel_code"));
            if (boardToken == null) {
                return reply("3001", "This park takes no bookings through this channel.");
            }
            JsonObject park = parks().park(boardToken);
            JsonArray dates = new JsonArray();
            for (String date : parks().dates(park)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                dates.add(day);
            }
            JsonObject reply = list("lstDate", dates);
            reply.addProperty("max_traveler", park.get("max_traveler").getAsInt());
            return reply;
        });
        park("Master/ReqQuotaRemaining", (park, body) -> {
            if (parks().channel(park, string(body, "channel_code")) == null || !parks().dates(park).contains(string(body, "date"))) {
                return reply("3002", "The park takes no bookings on this day.");
            }
            JsonObject reply = ok();
            reply.addProperty("quota_remaining", Math.max(0, parks().quotaRemaining(string(body, "board_token"), string(body, "channel_code"), string(body, "date"))));
            return reply;
        });
        park("Master/ReqTimeList", (park, body) -> {
            if (!parks().dates(park).contains(string(body, "date"))) {
                return reply("3002", "The park takes no bookings on this day.");
            }
            JsonObject reply = list("lstTime", park.getAsJsonArray("times").deepCopy());
            for (String field : new String[] {"img_banner", "note_msg", "title_time"}) {
                reply.addProperty(field, string(park, field));
            }
            return reply;
        });
        on("Master/ReqVehicleList", (user, body) -> list("lstVehicle", parks().list("vehicles")));
        on("Master/ReqTravelerList", (user, body) -> list("lstTraveler", parks().list("travelers")));
        park("Master/ReqServiceProviderList", (park, body) -> list("lstServiceProvider", park.getAsJsonArray("providers").deepCopy()));
        park("Master/ReqTravelerPriceList", (park, body) -> list("lstTraveler", parks().travelerPrices(park)));
        park("Master/ReqVehiclePriceList", (park, body) -> list("lstVehicle",
                parks().vehiclePrices(park, string(body, "date"), body.has("is_foreigner") && body.get("is_foreigner").getAsBoolean())));

        member("Queue/ReserveQueue", (user, member, body) -> parks().reserve(user, member, body, false));
        member("Queue/ReserveQueueEPayment", (user, member, body) -> parks().reserve(user, member, body, true));
        booking("Master/ReqPaymentList", (user, booking, body) -> parks().paymentList(booking));
        on("Queue/ReqQueueDetailEPayment", (user, body) -> {
            JsonObject booking = parks().booking(user, string(body, "queue_code"));
            return booking == null ? reply("3011", "This booking was not found.") : parks().detail(booking);
        });
        on("Queue/CancelQueue", (user, body) -> parks().cancel(parks().booking(user, string(body, "queue_code"))));
        on("Queue/ReqReceipt", (user, body) -> parks().requestReceipt(parks().booking(user, string(body, "queue_code")), body));
        on("Pay/QRPayment", (user, body) -> parks().qrPayment(user, parks().booking(user, string(body, "queue_code")), string(body, "payment_type")));
        on("Pay/DebitCredit", (user, body) -> {
            String type = string(body, "payment_type").isEmpty() && !string(body, "omise_token").isEmpty() ? "fastpay" : string(body, "payment_type");
            return parks().debitCredit(user, parks().booking(user, string(body, "queue_code")), type);
        });
    }

    private Parks parks() {
        return Parks.of(server);
    }

    private static JsonObject list(String field, JsonArray list) {
        JsonObject reply = ok();
        reply.add(field, list);
        return reply;
    }

    /** A call of the app user named by the token header. */
    private void on(String path, Action action) {
        server.route("", BASE + path, request -> {
            JsonObject user = parks().user(request.header(HEADER));
            return user == null ? tokenInvalid() : action.apply(user, request.json());
        });
    }

    private interface MemberAction {
        Object apply(JsonObject user, JsonObject member, JsonObject body);
    }

    /** A call of the park member named by member_token in the body. */
    private void member(String path, MemberAction action) {
        on(path, (user, body) -> {
            JsonObject member = parks().member(string(body, "member_token"));
            return member == null ? tokenInvalid() : action.apply(user, member, body);
        });
    }

    private interface ParkAction {
        Object apply(JsonObject park, JsonObject body);
    }

    /** A call about the park named by board_token in the body. */
    private void park(String path, ParkAction action) {
        on(path, (user, body) -> {
            JsonObject park = parks().park(string(body, "board_token"));
            return park == null ? reply("3001", "This park takes no bookings here.") : action.apply(park, body);
        });
    }

    private interface BookingAction {
        Object apply(JsonObject user, JsonObject booking, JsonObject body);
    }

    /** A call about one of the caller's bookings, named by queue_code in the body. */
    private void booking(String path, BookingAction action) {
        on(path, (user, body) -> {
            JsonObject booking = parks().booking(user, string(body, "queue_code"));
            return booking == null ? reply("3011", "This booking was not found.") : action.apply(user, booking, body);
        });
    }
}
