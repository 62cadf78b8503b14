package stub.server.park;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;
import stub.server.card.Payments;

import static stub.server.hospital.Replies.ok;
import static stub.server.hospital.Replies.reply;

/**
 * The national parks' booking service, seeded from data/park.json (the parks' board entries come
 * from data/shops.json and data/shops-park.json): each park's channels, the days it takes bookings
 * (from tomorrow, open_days ahead), its entry rounds and its quota of travelers per channel and day;
 * the traveler and vehicle types of parks without payment, and the prices of the park that takes
 * e-payment (vehicles dearer for foreigners and by weekend_surcharge on Saturdays and Sundays); the
 * tour operators of a park entered through them; the member form's titles, nationalities and
 * provinces and the receipt types; the park members (e-mail, password, member token, profile,
 * QueQ credit); and the bookings with their travelers, vehicles, payment and receipt requests.
 * Seeded bookings are dated days from today (day_offset).
 * <p>
 * Bookings belong to the app user who made them (the token header) and to the park member logged
 * in, kept by e-mail, which stays across log-ins. A booking of an e-payment park waits unpaid until its QR or card payment is settled by the
 * payment gateways of stub.server.card.Payments (which decline unless a test approves), or is paid
 * at once from the member's QueQ credit. A paid booking carries one check-in QR code per traveler
 * and vehicle.
 */
public final class Parks {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    private int sequence = 1;

    private Parks(StubServer server) {
        this.server = server;
        this.data = server.data("park").getAsJsonObject();
        for (JsonElement member : data.getAsJsonArray("members")) {
            JsonObject copy = member.getAsJsonObject().deepCopy();
            members.put(copy.get("member_token").getAsString(), copy);
        }
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            JsonObject copy = booking.getAsJsonObject().deepCopy();
            copy.addProperty("date", LocalDate.now().plusDays(copy.remove("day_offset").getAsInt()).toString());
            copy.addProperty("created", LocalDateTime.now().minusDays(1).withNano(0).format(STAMP));
            price(copy);
            bookings.put(copy.get("queue_code").getAsString(), copy);
            sequence++;
        }
    }

    public static Parks of(StubServer server) {
        return server.state(Parks.class, Parks::new);
    }

    /** A field as text, trimmed; empty when the object or the field is missing. */
    static String string(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    static double number(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // region member

    /** The app user holding this token, or null. */
    JsonObject user(String token) {
        return Accounts.of(server).byToken(token);
    }

    /** The park member holding this member token, or null. */
    public JsonObject member(String memberToken) {
        return memberToken == null ? null : members.get(memberToken);
    }

    public JsonObject memberByEmail(String email) {
        for (JsonObject member : members.values()) {
            if (string(member, "email").equalsIgnoreCase(email)) {
                return member;
            }
        }
        return null;
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name).deepCopy();
    }

    private boolean listed(String list, String field, String value) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (string(item.getAsJsonObject(), field).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Member/Register: a new member under a free e-mail, the password checked as the app checks it. */
    JsonObject register(JsonObject form) {
        String email = string(form, "email");
        String password = string(form, "password");
        if (string(form, "full_name").isEmpty() || email.isEmpty() || !email.contains("@")) {
            return reply("2001", "Please give your name and a valid e-mail address.");
        }
        if (!listed("titles", "title_id", string(form, "title_id")) || !listed("nationalities", "nationality_code", string(form, "nationality_code"))) {
            return reply("2002", "Please choose a name prefix and a nationality.");
        }
        if (!password.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$")) {
            return reply("2003", "The password needs at least 8 letters and digits.");
        }
        if (memberByEmail(email) != null) {
            return reply("2004", "This e-mail address is already registered.");
        }
        JsonObject member = new JsonObject();
        member.addProperty("member_token", Accounts.newToken());
        member.addProperty("email", email);
        member.addProperty("password", password);
        member.addProperty("title_id", (int) number(form, "title_id"));
        member.addProperty("fullname", string(form, "full_name"));
        member.addProperty("card_no", string(form, "card_number"));
        member.addProperty("nationality_code", string(form, "nationality_code"));
        member.addProperty("mobile_no", string(form, "mobile_number"));
        member.addProperty("address", string(form, "address"));
        member.addProperty("province_id", (int) number(form, "province_id"));
        member.addProperty("postcode", string(form, "post_code"));
        member.addProperty("credit", 0);
        members.put(member.get("member_token").getAsString(), member);
        return ok();
    }

    /** Member/Login: the stored password; a log-in gives the member a fresh token, withdrawing the old one. */
    JsonObject login(JsonObject body) {
        JsonObject member = memberByEmail(string(body, "email"));
        if (member == null || !string(member, "password").equals(body.has("password") ? body.get("password").getAsString() : "")) {
            return reply("2010", "The e-mail or password is incorrect.");
        }
        members.remove(member.get("member_token").getAsString());
        member.addProperty("member_token", Accounts.newToken());
        members.put(member.get("member_token").getAsString(), member);
        JsonObject reply = ok();
        reply.addProperty("member_token", member.get("member_token").getAsString());
        return reply;
    }

    /** Member/ResetPassword: a registered e-mail is sent a reset link (counted here, as mail can't be had). */
    JsonObject resetPassword(JsonObject body) {
        JsonObject member = memberByEmail(string(body, "email"));
        if (member == null) {
            return reply("2011", "No member is registered with this e-mail address.");
        }
        member.addProperty("reset_mails", (int) number(member, "reset_mails") + 1);
        return ok();
    }

    JsonObject memberDetail(JsonObject member) {
        JsonObject reply = ok();
        for (String field : new String[] {"email", "card_no", "fullname", "mobile_no", "address", "postcode", "nationality_code"}) {
            reply.addProperty(field, string(member, field));
        }
        reply.addProperty("title_id", (int) number(member, "title_id"));
        reply.addProperty("province_id", (int) number(member, "province_id"));
        return reply;
    }

    /** Member/UpdateMemberProfile: title, name, phone, address, province and postcode; e-mail, ID and nationality stay. */
    JsonObject updateProfile(JsonObject member, JsonObject body) {
        if (!listed("titles", "title_id", string(body, "title_id")) || !listed("provinces", "province_id", string(body, "province_id"))) {
            return reply("2002", "Please choose a name prefix and a province.");
        }
        if (string(body, "fullname").isEmpty()) {
            return reply("2001", "Please give your name.");
        }
        member.addProperty("title_id", (int) number(body, "title_id"));
        member.addProperty("province_id", (int) number(body, "province_id"));
        for (String field : new String[] {"fullname", "mobile_no", "address", "postcode"}) {
            member.addProperty(field, string(body, field));
        }
        return ok();
    }

    // endregion

    // region masters

    /** The park's own data (channels, rounds, quota, prices), or null for a board that is no park here. */
    public JsonObject park(String boardToken) {
        JsonObject parks = data.getAsJsonObject("parks");
        return boardToken != null && parks.has(boardToken) ? parks.getAsJsonObject(boardToken) : null;
    }

    /** The board token of the park booked through this channel, or null. */
    String parkOfChannel(String channelCode) {
        for (Map.Entry<String, JsonElement> park : data.getAsJsonObject("parks").entrySet()) {
            for (JsonElement channel : park.getValue().getAsJsonObject().getAsJsonArray("channels")) {
                if (string(channel.getAsJsonObject(), "channel_code").equals(channelCode)) {
                    return park.getKey();
                }
            }
        }
        return null;
    }

    JsonObject channel(JsonObject park, String channelCode) {
        for (JsonElement channel : park.getAsJsonArray("channels")) {
            if (string(channel.getAsJsonObject(), "channel_code").equals(channelCode)) {
                return channel.getAsJsonObject();
            }
        }
        return null;
    }

    /** The days the park takes bookings: tomorrow and open_days - 1 days after. */
    List<String> dates(JsonObject park) {
        List<String> dates = new ArrayList<>();
        for (int day = 1; day <= park.get("open_days").getAsInt(); day++) {
            dates.add(LocalDate.now().plusDays(day).toString());
        }
        return dates;
    }

    /** The places left on a channel and day: the quota less the travelers of its bookings not cancelled. */
    public int quotaRemaining(String boardToken, String channelCode, String date) {
        JsonObject park = park(boardToken);
        int taken = 0;
        for (JsonObject booking : bookings.values()) {
            if (booking.get("status").getAsBoolean() && string(booking, "board_token").equals(boardToken)
                    && string(booking, "channel_code").equals(channelCode) && string(booking, "date").equals(date)) {
                taken += booking.getAsJsonArray("lstTraveler").size();
            }
        }
        return park.get("quota").getAsInt() - taken;
    }

    /** The traveler prices of the e-payment park (the same every day). */
    JsonArray travelerPrices(JsonObject park) {
        return park.has("traveler_prices") ? park.getAsJsonArray("traveler_prices").deepCopy() : new JsonArray();
    }

    /** The vehicle fees on a day: the foreigners' rate if any traveler is foreign, plus the weekend surcharge. */
    JsonArray vehiclePrices(JsonObject park, String date, boolean foreigner) {
        JsonArray list = new JsonArray();
        if (!park.has("vehicle_prices")) {
            return list;
        }
        double surcharge = weekend(date) ? number(park, "weekend_surcharge") : 0;
        for (JsonElement element : park.getAsJsonArray("vehicle_prices")) {
            JsonObject vehicle = element.getAsJsonObject();
            JsonObject priced = new JsonObject();
            priced.addProperty("vehicle_code", string(vehicle, "vehicle_code"));
            priced.addProperty("vehicle_name", string(vehicle, "vehicle_name"));
            priced.addProperty("price", number(vehicle, foreigner ? "price_foreigner" : "price") + surcharge);
            list.add(priced);
        }
        return list;
    }

    private static boolean weekend(String date) {
        try {
            DayOfWeek day = LocalDate.parse(date).getDayOfWeek();
            return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (string(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // endregion

    // region bookings

    /**
     * Queue/ReserveQueue and ReserveQueueEPayment: a booking on a bookable day and round of the
     * channel, within the quota and the park's traveler limit, every traveler named and typed (no
     * name twice), a vehicle or tour operator for a park without payment; the price of a paid park
     * is totalled from its own price lists.
     */
    JsonObject reserve(JsonObject user, JsonObject member, JsonObject body, boolean payment) {
        String boardToken = string(body, "board_token");
        JsonObject park = park(boardToken);
        if (park == null || channel(park, string(body, "channel_code")) == null) {
            return reply("3001", "This park takes no bookings through this channel.");
        }
        String date = string(body, "date");
        if (!dates(park).contains(date)) {
            return reply("3002", "The park takes no bookings on this day.");
        }
        String start = string(body, "start_time");
        JsonObject round = find(park.getAsJsonArray("times"), "start_time", start);
        if (round == null || !string(round, "end_time").equals(string(body, "end_time"))) {
            return reply("3003", "Please choose one of the park's entry rounds.");
        }
        if (string(body, "tel").isEmpty()) {
            return reply("3004", "Please give a contact phone number.");
        }
        JsonArray travelers = body.has("lstTraveler") && body.get("lstTraveler").isJsonArray() ? body.getAsJsonArray("lstTraveler") : new JsonArray();
        if (travelers.size() == 0 || travelers.size() > park.get("max_traveler").getAsInt()) {
            return reply("3005", "One booking holds 1 to " + park.get("max_traveler").getAsInt() + " travelers.");
        }
        JsonArray types = payment ? travelerPrices(park) : list("travelers");
        List<String> names = new ArrayList<>();
        for (JsonElement element : travelers) {
            JsonObject traveler = element.getAsJsonObject();
            String name = string(traveler, "full_name");
            if (name.isEmpty() || find(types, "traveler_code", string(traveler, "traveler_code")) == null) {
                return reply("3006", "Please give every traveler's name and type.");
            }
            if (names.contains(name)) {
                return reply("3007", "Each traveler is named once.");
            }
            names.add(name);
        }
        JsonObject booking = new JsonObject();
        JsonArray vehicles = new JsonArray();
        if (payment) {
            if (body.has("lstVehicle") && body.get("lstVehicle").isJsonArray()) {
                for (JsonElement vehicle : body.getAsJsonArray("lstVehicle")) {
                    if (find(park.getAsJsonArray("vehicle_prices"), "vehicle_code", string(vehicle.getAsJsonObject(), "vehicle_code")) == null) {
                        return reply("3008", "Please choose the vehicle's type.");
                    }
                    vehicles.add(vehicle.getAsJsonObject().deepCopy());
                }
            }
        } else if (park.getAsJsonArray("providers").size() > 0) {
            JsonObject provider = body.has("service_provider") && body.get("service_provider").isJsonObject() ? body.getAsJsonObject("service_provider") : new JsonObject();
            if (find(park.getAsJsonArray("providers"), "provider_code", string(provider, "provider_code")) == null) {
                return reply("3009", "Please choose the tour operator bringing you.");
            }
            booking.addProperty("provider_code", string(provider, "provider_code"));
        } else {
            JsonObject vehicle = body.has("vehicle") && body.get("vehicle").isJsonObject() ? body.getAsJsonObject("vehicle") : new JsonObject();
            if (find(list("vehicles"), "vehicle_code", string(vehicle, "vehicle_code")) == null || string(body, "car_number").isEmpty()) {
                return reply("3008", "Please choose the vehicle's type and give its number.");
            }
            JsonObject car = new JsonObject();
            car.addProperty("vehicle_code", string(vehicle, "vehicle_code"));
            car.addProperty("car_no", string(body, "car_number"));
            vehicles.add(car);
        }
        if (quotaRemaining(boardToken, string(body, "channel_code"), date) < travelers.size()) {
            return reply("3010", "The quota of this day is full.");
        }
        String code = String.format("PKB-%04d", sequence++);
        booking.addProperty("queue_code", code);
        booking.addProperty("board_token", boardToken);
        booking.addProperty("channel_code", string(body, "channel_code"));
        booking.addProperty("user_id", string(user, "user_id"));
        booking.addProperty("member_email", string(member, "email"));
        booking.addProperty("date", date);
        booking.addProperty("start_time", start);
        booking.addProperty("end_time", string(round, "end_time"));
        booking.addProperty("tel", string(body, "tel"));
        booking.add("lstTraveler", travelers.deepCopy());
        booking.add("lstVehicle", vehicles);
        booking.addProperty("payment_type", "");
        booking.addProperty("payment_status", !payment);
        booking.addProperty("status", true);
        booking.add("receipts", new JsonArray());
        booking.addProperty("created", LocalDateTime.now().withNano(0).format(STAMP));
        price(booking);
        bookings.put(code, booking);
        JsonObject reply = ok();
        reply.addProperty("queue_code", code);
        return reply;
    }

    /** Fills the booking's prices from its park's lists (none for a park without payment). */
    private void price(JsonObject booking) {
        JsonObject park = park(string(booking, "board_token"));
        JsonArray prices = travelerPrices(park);
        double total = 0;
        double discount = 0;
        boolean foreigner = false;
        for (JsonElement element : booking.getAsJsonArray("lstTraveler")) {
            JsonObject traveler = element.getAsJsonObject();
            JsonObject type = find(prices, "traveler_code", string(traveler, "traveler_code"));
            traveler.addProperty("price", type == null ? 0 : number(type, "price"));
            traveler.addProperty("discount_price", type == null ? 0 : number(type, "discount_price"));
            total += number(traveler, "price");
            discount += number(traveler, "discount_price");
            foreigner |= type != null && type.get("is_foreigner").getAsBoolean();
        }
        JsonArray fees = vehiclePrices(park, string(booking, "date"), foreigner);
        for (JsonElement element : booking.getAsJsonArray("lstVehicle")) {
            JsonObject vehicle = element.getAsJsonObject();
            JsonObject fee = find(fees, "vehicle_code", string(vehicle, "vehicle_code"));
            vehicle.addProperty("price", fee == null ? 0 : number(fee, "price"));
            total += number(vehicle, "price");
        }
        booking.addProperty("summary_price", total);
        booking.addProperty("summary_discount_price", discount);
        booking.addProperty("foreigner", foreigner);
    }

    /** The caller's booking by its code, or null (another user's bookings are not shown). */
    public JsonObject booking(JsonObject user, String queueCode) {
        JsonObject booking = bookings.get(queueCode);
        return booking != null && string(booking, "user_id").equals(string(user, "user_id")) ? booking : null;
    }

    static double due(JsonObject booking) {
        return number(booking, "summary_price") - number(booking, "summary_discount_price");
    }

    /** The payment methods of the booking's park, QueQ credit with the member's balance. */
    JsonObject paymentList(JsonObject booking) {
        JsonObject park = park(string(booking, "board_token"));
        JsonArray list = park.has("payments") ? park.getAsJsonArray("payments").deepCopy() : new JsonArray();
        JsonObject member = memberByEmail(string(booking, "member_email"));
        for (JsonElement method : list) {
            method.getAsJsonObject().addProperty("credit", "qqcredit".equals(string(method.getAsJsonObject(), "payment_type")) ? number(member, "credit") : 0);
        }
        JsonObject reply = ok();
        reply.add("lstPayment", list);
        return reply;
    }

    private JsonObject payable(JsonObject booking, String type) {
        if (booking == null) {
            return reply("3011", "This booking was not found.");
        }
        if (!booking.get("status").getAsBoolean()) {
            return reply("3012", "This booking was cancelled.");
        }
        if (booking.get("payment_status").getAsBoolean()) {
            return reply("3013", "This booking is paid already.");
        }
        JsonObject park = park(string(booking, "board_token"));
        if (!park.has("payments") || find(park.getAsJsonArray("payments"), "payment_type", type) == null) {
            return reply("3014", "The park takes no payment of this kind.");
        }
        return null;
    }

    private Payments.Transaction open(JsonObject user, JsonObject booking, String method) {
        booking.addProperty("payment_type", method.equals("card") ? "fastpay" : method);
        Payments.Transaction transaction = Payments.of(server).open(method, string(booking, "queue_code"), string(user, "user_id"), due(booking),
                "https://park-tickets.example/payback/success", () -> paid(booking));
        booking.addProperty("payment_ref", transaction.id);
        return transaction;
    }

    private void paid(JsonObject booking) {
        booking.addProperty("payment_status", true);
        booking.addProperty("paid_at", LocalDateTime.now().withNano(0).format(STAMP));
    }

    /** Pay/QRPayment: a PromptPay QR for the amount due, valid 15 minutes; the booking stays unpaid until the bank settles. */
    JsonObject qrPayment(JsonObject user, JsonObject booking, String type) {
        JsonObject refused = payable(booking, type);
        if (refused != null) {
            return refused;
        }
        Payments.Transaction transaction = open(user, booking, type);
        JsonObject reply = ok();
        reply.addProperty("merchant_name", string(Shops.of(server).byToken(string(booking, "board_token")), "board_name"));
        reply.addProperty("price", due(booking));
        reply.addProperty("ref1", string(booking, "queue_code"));
        reply.addProperty("ref2", transaction.id);
        reply.addProperty("timeout", LocalDateTime.now().plusMinutes(15).withNano(0).format(STAMP));
        reply.addProperty("qr_text", String.format("00020101021230390016A000000677010112PARK%s5303764540%.2f5802TH6304", transaction.id, due(booking)));
        return reply;
    }

    /**
     * Pay/DebitCredit: QueQ credit pays at once from the member's balance (url empty); a card pays
     * on the gateway's web page (url), which comes back to the park's payback page.
     */
    JsonObject debitCredit(JsonObject user, JsonObject booking, String type) {
        JsonObject refused = payable(booking, type);
        if (refused != null) {
            return refused;
        }
        JsonObject reply = ok();
        if ("qqcredit".equals(type)) {
            JsonObject member = memberByEmail(string(booking, "member_email"));
            if (member == null || number(member, "credit") < due(booking)) {
                return reply("3015", "Your QueQ credit is not enough for this booking.");
            }
            member.addProperty("credit", number(member, "credit") - due(booking));
            booking.addProperty("payment_type", type);
            booking.addProperty("payment_ref", "CR-" + string(booking, "queue_code"));
            paid(booking);
            reply.addProperty("url", "");
        } else {
            reply.addProperty("url", Payments.pageUrl(open(user, booking, "card")));
        }
        return reply;
    }

    /** Queue/CancelQueue: a booking not cancelled yet whose day has not come; its places return to the quota. */
    JsonObject cancel(JsonObject booking) {
        if (booking == null) {
            return reply("3011", "This booking was not found.");
        }
        if (!booking.get("status").getAsBoolean()) {
            return reply("3012", "This booking was cancelled already.");
        }
        if (!LocalDate.parse(string(booking, "date")).isAfter(LocalDate.now())) {
            return reply("3016", "A booking can be cancelled until the day before the visit.");
        }
        booking.addProperty("status", false);
        return ok();
    }

    /** Queue/ReqReceipt: the receipts of a paid booking, sent by post to the address given. */
    JsonObject requestReceipt(JsonObject booking, JsonObject body) {
        if (booking == null) {
            return reply("3011", "This booking was not found.");
        }
        if (!booking.get("payment_status").getAsBoolean() || string(booking, "payment_type").isEmpty()) {
            return reply("3017", "Receipts are issued for paid bookings only.");
        }
        JsonArray types = body.has("lstRequestReceipt") && body.get("lstRequestReceipt").isJsonArray() ? body.getAsJsonArray("lstRequestReceipt") : new JsonArray();
        if (types.size() == 0) {
            return reply("3018", "Please choose the receipts you need.");
        }
        for (JsonElement type : types) {
            if (!listed("receipt_types", "receipt_type_id", type.getAsString())) {
                return reply("3018", "Please choose the receipts you need.");
            }
        }
        if (string(body, "fullname").isEmpty() || string(body, "address").isEmpty() || string(body, "postcode").isEmpty()
                || !listed("provinces", "province_id", string(body, "province_id"))) {
            return reply("3019", "Please give the name and postal address for the receipt.");
        }
        JsonObject receipt = body.deepCopy();
        receipt.remove("queue_code");
        receipt.addProperty("requested", LocalDateTime.now().withNano(0).format(STAMP));
        booking.getAsJsonArray("receipts").add(receipt);
        return ok();
    }

    /** The booking as ResponseParkQueueDetailEPayment reads it. */
    JsonObject detail(JsonObject booking) {
        JsonObject park = park(string(booking, "board_token"));
        JsonObject shop = Shops.of(server).byToken(string(booking, "board_token"));
        JsonObject reply = ok();
        reply.addProperty("board_name", string(shop, "board_name"));
        reply.addProperty("board_token", string(booking, "board_token"));
        reply.addProperty("board_location", string(shop, "board_location"));
        reply.addProperty("board_picture_url", string(shop, "board_picture_url"));
        reply.addProperty("user_type", userType(booking));
        reply.addProperty("date", string(booking, "date"));
        reply.addProperty("time", string(booking, "start_time") + " - " + string(booking, "end_time"));
        reply.addProperty("channel_name", string(channel(park, string(booking, "channel_code")), "channel_name"));
        JsonObject method = park.has("payments") ? find(park.getAsJsonArray("payments"), "payment_type", string(booking, "payment_type")) : null;
        reply.addProperty("payment_name", string(method, "payment_name"));
        reply.addProperty("payment_no", string(booking, "payment_ref"));
        reply.addProperty("payment_ref_no", string(booking, "queue_code"));
        reply.addProperty("payment_status", booking.get("payment_status").getAsBoolean());
        reply.addProperty("summary_price", number(booking, "summary_price"));
        reply.addProperty("summary_discount_price", number(booking, "summary_discount_price"));
        reply.addProperty("note", string(park, "note_msg"));
        String stamp = string(booking, booking.has("paid_at") ? "paid_at" : "created");
        reply.addProperty("transaction_date", stamp.substring(0, 10));
        reply.addProperty("transaction_time", stamp.substring(11, 16));
        reply.addProperty("queue_code", string(booking, "queue_code"));
        reply.addProperty("tel_contact", string(booking, "tel"));
        JsonArray travelerTypes = park.has("traveler_prices") ? travelerPrices(park) : list("travelers");
        JsonArray travelers = new JsonArray();
        JsonArray codes = new JsonArray();
        int n = 0;
        for (JsonElement element : booking.getAsJsonArray("lstTraveler")) {
            JsonObject traveler = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("traveler_name", string(find(travelerTypes, "traveler_code", string(traveler, "traveler_code")), "traveler_name"));
            shown.addProperty("full_name", string(traveler, "full_name"));
            shown.addProperty("price", number(traveler, "price"));
            for (String field : new String[] {"card_no", "mobile_no", "personal_disease"}) {
                shown.addProperty(field, string(traveler, field));
            }
            travelers.add(shown);
            codes.add(qr(booking, "T" + ++n));
        }
        JsonArray vehicleTypes = park.has("vehicle_prices") ? park.getAsJsonArray("vehicle_prices") : list("vehicles");
        JsonArray vehicles = new JsonArray();
        n = 0;
        for (JsonElement element : booking.getAsJsonArray("lstVehicle")) {
            JsonObject vehicle = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("vehicle_name", string(find(vehicleTypes, "vehicle_code", string(vehicle, "vehicle_code")), "vehicle_name")
                    + " " + string(vehicle, "car_no"));
            shown.addProperty("price", number(vehicle, "price"));
            vehicles.add(shown);
            codes.add(qr(booking, "V" + ++n));
        }
        reply.add("lstTraveler", travelers);
        reply.add("lstVehicle", vehicles);
        boolean checkIn = booking.get("status").getAsBoolean() && booking.get("payment_status").getAsBoolean();
        reply.add("lstQRCode", checkIn ? codes : new JsonArray());
        return reply;
    }

    private static JsonObject qr(JsonObject booking, String entry) {
        JsonObject code = new JsonObject();
        code.addProperty("qr_code", string(booking, "queue_code") + "-" + entry);
        return code;
    }

    private String userType(JsonObject booking) {
        if (booking.has("foreigner") && booking.get("foreigner").getAsBoolean()) {
            return "Foreign visitor";
        }
        JsonObject member = memberByEmail(string(booking, "member_email"));
        return member == null || "THA".equals(string(member, "nationality_code")) ? "Thai visitor" : "Foreign visitor";
    }

    /** The user's park bookings not cancelled (LstParkMyQueue), e-payment as their park takes it. */
    public JsonArray myQueues(String userToken) {
        JsonArray list = new JsonArray();
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject booking : bookings.values()) {
            if (!string(booking, "user_id").equals(userId) || !booking.get("status").getAsBoolean()) {
                continue;
            }
            JsonObject shop = Shops.of(server).byToken(string(booking, "board_token"));
            JsonObject entry = new JsonObject();
            entry.addProperty("board_token", string(booking, "board_token"));
            entry.addProperty("queue_code", string(booking, "queue_code"));
            entry.addProperty("board_name", string(shop, "board_name"));
            entry.addProperty("board_location", string(shop, "board_location"));
            entry.addProperty("board_picture_url", string(shop, "board_picture_url"));
            entry.addProperty("date", string(booking, "date"));
            entry.addProperty("time", string(booking, "start_time") + " - " + string(booking, "end_time"));
            entry.addProperty("user_type", userType(booking));
            entry.addProperty("amount_traveler", booking.getAsJsonArray("lstTraveler").size());
            entry.addProperty("status", true);
            entry.addProperty("payment_status", booking.get("payment_status").getAsBoolean());
            entry.addProperty("is_enter_area", false);
            entry.addProperty("epayment_service", shop != null && shop.has("epayment_service") && shop.get("epayment_service").getAsBoolean());
            list.add(entry);
        }
        return list;
    }

    // endregion
}
