package stub.server.queue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;

/**
 * The queues of the shops that take them (data/shops-queue.json). A restaurant numbers its tickets
 * per queue line, a bank per service prefix (several services may share one counter line), each
 * from 1 every day: A001, A002 ... A ticket waits, is called, cancelled or missed; the people
 * ahead of it are the earlier tickets of its line still waiting. Seeded with the walk-in tickets
 * each line already holds ("waiting", "waiting_by_prefix") and the printed tickets of
 * data/queue.json, which a customer may import by their QR code.
 * <p>
 * Also the auto-bookings: a table booked for a later time today, free up to the day's quota
 * (data/queue.json "booking"), paid beyond it through the payment stand-ins.
 */
public final class Queues {

    public static final int WAITING = 0;
    public static final int CALLED = 1;
    public static final int CANCELLED = 2;
    public static final int MISSED = 3;

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** One queue ticket: on a restaurant's line (lineId) or for a bank's services (serviceIds). */
    public static final class Ticket {
        public final int id;
        public final String boardToken;
        public final int lineId;
        public final String prefix;
        public final int number;
        public final int seatCount;
        public final List<Integer> serviceIds;
        public final LocalDateTime taken;
        public String userId;
        public int status = WAITING;
        public String qrCode;
        public int reasonId;
        public String reasonText = "";

        Ticket(int id, String boardToken, int lineId, String prefix, int number, int seatCount, List<Integer> serviceIds, LocalDateTime taken) {
            this.id = id;
            this.boardToken = boardToken;
            this.lineId = lineId;
            this.prefix = prefix;
            this.number = number;
            this.seatCount = seatCount;
            this.serviceIds = serviceIds;
            this.taken = taken;
        }

        public String queueNumber() {
            return prefix + String.format("%03d", number);
        }
    }

    /** A table booked for a time: free with a quota code, or paid. */
    public static final class Reservation {
        public final String code;
        public final String userId;
        public final String boardToken;
        public final int lineId;
        public final int seatCount;
        public final LocalDateTime at;
        public final boolean paid;
        public final LocalDate made = LocalDate.now();

        Reservation(String code, String userId, String boardToken, int lineId, int seatCount, LocalDateTime at, boolean paid) {
            this.code = code;
            this.userId = userId;
            this.boardToken = boardToken;
            this.lineId = lineId;
            this.seatCount = seatCount;
            this.at = at;
            this.paid = paid;
        }
    }

    /** A paid booking waiting for its payment: the booking request it pays for. */
    static final class Payment {
        final String id;
        final String userId;
        final JsonObject booking;
        boolean settled;

        Payment(String id, String userId, JsonObject booking) {
            this.id = id;
            this.userId = userId;
            this.booking = booking;
        }
    }

    private final StubServer server;
    private final JsonObject data;
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, Integer> lastNumbers = new HashMap<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final Map<String, String> quotaCodes = new HashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private int nextId = 90001;
    private int nextCode = 1;
    private boolean payerPays;

    private Queues(StubServer server) {
        this.server = server;
        this.data = server.data("queue").getAsJsonObject();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject shop : Shops.of(server).all()) {
            String board = shop.get("board_token").getAsString();
            for (JsonObject line : lines(shop)) {
                for (int i = 0; i < intOf(line, "waiting"); i++) {
                    take(null, board, line.get("queue_line_id").getAsInt(), line.get("prefix").getAsString(), 1, new ArrayList<>(), now);
                }
            }
            if (shop.has("waiting_by_prefix")) {
                for (Map.Entry<String, JsonElement> prefix : shop.getAsJsonObject("waiting_by_prefix").entrySet()) {
                    for (int i = 0; i < prefix.getValue().getAsInt(); i++) {
                        take(null, board, 0, prefix.getKey(), 1, new ArrayList<>(), now);
                    }
                }
            }
        }
        for (JsonElement element : data.getAsJsonArray("printed_tickets")) {
            JsonObject printed = element.getAsJsonObject();
            JsonObject shop = shop(printed.get("board_token").getAsString());
            JsonObject line = line(shop, printed.get("queue_line_id").getAsInt());
            Ticket ticket = take(null, shop.get("board_token").getAsString(), line.get("queue_line_id").getAsInt(),
                    line.get("prefix").getAsString(), printed.get("seat_count").getAsInt(), new ArrayList<>(),
                    now.minusDays(printed.get("days_ago").getAsInt()));
            ticket.qrCode = printed.get("qr_code").getAsString();
        }
    }

    public static Queues of(StubServer server) {
        return server.state(Queues.class, Queues::new);
    }

    /** Whether the payer's side pays what it is asked (test code only; the stand-in pays nothing). */
    public void setPayerPays(boolean payerPays) {
        this.payerPays = payerPays;
    }

    JsonObject data() {
        return data;
    }

    /** The user holding this token, or null. */
    JsonObject user(String token) {
        return Accounts.of(server).byToken(token);
    }

    JsonObject shop(String boardToken) {
        return Shops.of(server).byToken(boardToken);
    }

    static List<JsonObject> lines(JsonObject shop) {
        return objects(shop, "queue_line_list");
    }

    static List<JsonObject> services(JsonObject shop) {
        return objects(shop, "service_list");
    }

    private static List<JsonObject> objects(JsonObject shop, String name) {
        List<JsonObject> list = new ArrayList<>();
        if (shop != null && shop.has(name) && shop.get(name).isJsonArray()) {
            for (JsonElement element : shop.getAsJsonArray(name)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject line(JsonObject shop, int lineId) {
        for (JsonObject line : lines(shop)) {
            if (line.get("queue_line_id").getAsInt() == lineId) {
                return line;
            }
        }
        return null;
    }

    /** The shop whose queue lines hold this line id, or null. */
    JsonObject shopOfLine(int lineId) {
        for (JsonObject shop : Shops.of(server).all()) {
            if (line(shop, lineId) != null) {
                return shop;
            }
        }
        return null;
    }

    static int intOf(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : 0;
    }

    static boolean open(JsonObject shop) {
        return intOf(shop, "area_status") == 1;
    }

    /** Gives the next number of the shop's line (or prefix) today and stores the ticket. */
    Ticket take(String userToken, String boardToken, int lineId, String prefix, int seatCount, List<Integer> serviceIds, LocalDateTime at) {
        String key = boardToken + "|" + prefix + "|" + at.toLocalDate();
        int number = lastNumbers.getOrDefault(key, 0) + 1;
        lastNumbers.put(key, number);
        Ticket ticket = new Ticket(nextId++, boardToken, lineId, prefix, number, seatCount, serviceIds, at);
        ticket.userId = Accounts.of(server).idOf(userToken);
        tickets.add(ticket);
        return ticket;
    }

    /** The ticket with this id held by this user, or null. */
    public Ticket ticketOf(String userToken, int queueId) {
        String userId = Accounts.of(server).idOf(userToken);
        for (Ticket ticket : tickets) {
            if (ticket.id == queueId && userId != null && userId.equals(ticket.userId)) {
                return ticket;
            }
        }
        return null;
    }

    Ticket byQrCode(String qrCode) {
        for (Ticket ticket : tickets) {
            if (qrCode != null && qrCode.equals(ticket.qrCode)) {
                return ticket;
            }
        }
        return null;
    }

    /** Today's tickets of this user, in the order taken. */
    public List<Ticket> ticketsOf(String userToken) {
        List<Ticket> list = new ArrayList<>();
        String userId = Accounts.of(server).idOf(userToken);
        for (Ticket ticket : tickets) {
            if (userId != null && userId.equals(ticket.userId) && ticket.taken.toLocalDate().equals(LocalDate.now())) {
                list.add(ticket);
            }
        }
        return list;
    }

    /** The people ahead of a waiting ticket; -1 once it is no longer waiting (called, cancelled, missed). */
    public int ahead(Ticket ticket) {
        if (ticket.status != WAITING) {
            return -1;
        }
        int ahead = 0;
        for (Ticket other : tickets) {
            if (other.status == WAITING && other.boardToken.equals(ticket.boardToken) && other.prefix.equals(ticket.prefix)
                    && other.taken.toLocalDate().equals(ticket.taken.toLocalDate()) && other.number < ticket.number) {
                ahead++;
            }
        }
        return ahead;
    }

    /** Today's waiting tickets of a shop, of one line (lineId &gt; 0) or one prefix (prefix not null), or all. */
    public int waiting(String boardToken, int lineId, String prefix) {
        int count = 0;
        for (Ticket ticket : tickets) {
            if (ticket.status == WAITING && ticket.boardToken.equals(boardToken) && ticket.taken.toLocalDate().equals(LocalDate.now())
                    && (lineId <= 0 || ticket.lineId == lineId) && (prefix == null || ticket.prefix.equals(prefix))) {
                count++;
            }
        }
        return count;
    }

    /** The shop calls the next waiting ticket of one line or prefix (as its counter screen does); that ticket, or null. */
    public Ticket callNext(String boardToken, String prefix) {
        Ticket next = null;
        for (Ticket ticket : tickets) {
            if (ticket.status == WAITING && ticket.boardToken.equals(boardToken) && ticket.prefix.equals(prefix)
                    && ticket.taken.toLocalDate().equals(LocalDate.now()) && (next == null || ticket.number < next.number)) {
                next = ticket;
            }
        }
        if (next != null) {
            next.status = CALLED;
        }
        return next;
    }

    /** The shop as the app's Model_Board reads it, its waiting counts taken from today's queues. */
    public JsonObject board(JsonObject shop) {
        JsonObject board = shop.deepCopy();
        String token = shop.get("board_token").getAsString();
        board.addProperty("number_of_waiting", waiting(token, 0, null));
        JsonArray lines = new JsonArray();
        for (JsonObject line : lines(shop)) {
            JsonObject copy = line.deepCopy();
            copy.addProperty("number_of_waiting", waiting(token, line.get("queue_line_id").getAsInt(), null));
            lines.add(copy);
        }
        board.add("queue_line_list", lines);
        return board;
    }

    /** The waiting seconds shown for a ticket: the people ahead times the line's (or service's) time per queue. */
    int waitSeconds(Ticket ticket) {
        int ahead = ahead(ticket);
        JsonObject shop = shop(ticket.boardToken);
        int perQueue = 0;
        JsonObject line = line(shop, ticket.lineId);
        if (line != null) {
            perQueue = intOf(line, "seconds_per_queue");
        } else {
            for (JsonObject service : services(shop)) {
                if (service.get("prefix").getAsString().equals(ticket.prefix)) {
                    perQueue = Math.max(perQueue, intOf(service, "seconds_per_queue"));
                }
            }
        }
        return Math.max(ahead, 0) * perQueue;
    }

    /** The fields of Model_SubmitQueue for a ticket. */
    JsonObject submitted(Ticket ticket) {
        JsonObject reply = new JsonObject();
        reply.addProperty("queue_id", ticket.id);
        reply.addProperty("queue_number", ticket.queueNumber());
        reply.addProperty("number_of_waiting", ahead(ticket));
        reply.addProperty("queue_datetime", ticket.taken.format(DATE_TIME));
        reply.addProperty("fb_id", "");
        reply.addProperty("wait_seconds", waitSeconds(ticket));
        reply.addProperty("show_wait_seconds_flag", 1);
        reply.addProperty("time_stamp", ticket.taken.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        reply.addProperty("facebook_image_url", "");
        reply.addProperty("queue_status", ticket.status);
        reply.addProperty("queue_status_name", new String[] {"waiting", "called", "cancelled", "missed"}[ticket.status]);
        reply.addProperty("show_queue_after", 0);
        reply.addProperty("queueDate", ticket.taken.format(DATE));
        return reply;
    }

    /** A ticket as Model_MyQueue and Model_MyQueueDetail read it: the submit fields plus its shop, line and services. */
    public JsonObject detail(Ticket ticket, String language) {
        JsonObject reply = submitted(ticket);
        JsonObject shop = shop(ticket.boardToken);
        reply.addProperty("board_token", ticket.boardToken);
        reply.addProperty("board_name", shop.get("board_name").getAsString());
        reply.addProperty("board_location", shop.get("board_location").getAsString());
        reply.addProperty("board_picture_url", shop.get("board_picture_url").getAsString());
        reply.addProperty("seat_count", ticket.seatCount);
        reply.addProperty("queue_line_id", ticket.lineId);
        JsonObject line = line(shop, ticket.lineId);
        List<String> names = new ArrayList<>();
        for (int serviceId : ticket.serviceIds) {
            for (JsonObject service : services(shop)) {
                if (service.get("service_id").getAsInt() == serviceId) {
                    String english = service.get("service_name_en").getAsString();
                    names.add("en".equals(language) && !english.isEmpty() ? english : service.get("service_name").getAsString());
                }
            }
        }
        reply.addProperty("queue_line_name", line != null ? line.get("queue_line_name").getAsString() : names.isEmpty() ? "" : names.get(0));
        reply.addProperty("service_list", String.join(",", names));
        return reply;
    }

    /** Today's waiting and called tickets of the user, as the board's "my queues" list shows them. */
    public JsonArray myQueues(String userToken, String language) {
        JsonArray list = new JsonArray();
        for (Ticket ticket : ticketsOf(userToken)) {
            if (ticket.status == WAITING || ticket.status == CALLED) {
                list.add(detail(ticket, language));
            }
        }
        return list;
    }

    // Auto-booking

    /** The user's unused quota code for a free booking today, issuing one while today's free bookings last; or null. */
    String quotaCode(String userToken) {
        String userId = Accounts.of(server).idOf(userToken);
        int used = 0;
        for (Reservation reservation : reservations) {
            if (reservation.userId.equals(userId) && !reservation.paid && reservation.made.equals(LocalDate.now())) {
                used++;
            }
        }
        if (used >= data.getAsJsonObject("booking").get("free_per_day").getAsInt()) {
            return null;
        }
        for (Map.Entry<String, String> entry : quotaCodes.entrySet()) {
            if (entry.getValue().equals(userId)) {
                return entry.getKey();
            }
        }
        String code = "QTA" + String.format("%05d", nextCode++);
        quotaCodes.put(code, userId);
        return code;
    }

    double bookingPrice() {
        return data.getAsJsonObject("booking").get("price").getAsDouble();
    }

    /**
     * Why this booking can't be made ("9002" no such shop or line, a party size the line does not
     * seat, "9003" a time outside the shop's booking hours or sooner than the lead time), or null.
     */
    String[] refusal(JsonObject booking) {
        JsonObject shop = shop(booking.has("board_token") ? booking.get("board_token").getAsString() : null);
        if (shop == null || intOf(shop, "reserve_flag") != 1) {
            return new String[] {"9002", "This shop does not take bookings."};
        }
        JsonObject line = line(shop, intOf(booking, "queue_line_id"));
        if (line == null) {
            return new String[] {"9002", "This queue type can't be booked."};
        }
        int seats = intOf(booking, "seat_count");
        int min = intOf(line, "seat_count_flag") == 1 ? intOf(line, "seat_count_min") : 1;
        int max = intOf(line, "seat_count_flag") == 1 ? intOf(line, "seat_count_max") : 1;
        if (seats < min || seats > max) {
            return new String[] {"9002", "This queue type seats " + min + " to " + max + " people."};
        }
        LocalDateTime at = bookingTime(booking);
        if (at == null) {
            return new String[] {"9003", "Please choose a booking time."};
        }
        LocalTime openAt = LocalTime.parse(shop.get("reserve_open_time").getAsString(), TIME);
        LocalTime closeAt = LocalTime.parse(shop.get("reserve_close_time").getAsString(), TIME);
        int lead = data.getAsJsonObject("booking").get("minutes_ahead").getAsInt();
        if (at.toLocalTime().isBefore(openAt) || at.toLocalTime().isAfter(closeAt)
                || at.isBefore(LocalDateTime.now().plusMinutes(lead - 1).withSecond(0).withNano(0))) {
            return new String[] {"9003", "This time can no longer be booked."};
        }
        return null;
    }

    /**
     * The time asked for ("HH:mm", today; a time picked past midnight means tomorrow), or null when
     * it is not such a time.
     */
    static LocalDateTime bookingTime(JsonObject booking) {
        try {
            LocalDateTime at = LocalDate.now().atTime(LocalTime.parse(booking.get("reserve_time").getAsString(), TIME));
            return at.isBefore(LocalDateTime.now().minusHours(1)) ? at.plusDays(1) : at;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Books the table: with a quota code of the user's (used up here) or paid. */
    Reservation reserve(String userToken, JsonObject booking, boolean paid) {
        if (!paid) {
            quotaCodes.remove(booking.get("quota_code").getAsString());
        }
        Reservation reservation = new Reservation("RSV" + String.format("%05d", nextCode++), Accounts.of(server).idOf(userToken),
                booking.get("board_token").getAsString(), intOf(booking, "queue_line_id"), intOf(booking, "seat_count"), bookingTime(booking), paid);
        reservations.add(reservation);
        return reservation;
    }

    boolean quotaOf(String userToken, String quotaCode) {
        return quotaCode != null && Accounts.of(server).idOf(userToken).equals(quotaCodes.get(quotaCode));
    }

    /** The user's booking with this code, or null. */
    public Reservation reservationOf(String userToken, String code) {
        for (Reservation reservation : reservations) {
            if (reservation.code.equals(code) && reservation.userId.equals(Accounts.of(server).idOf(userToken))) {
                return reservation;
            }
        }
        return null;
    }

    /** The user's bookings, in the order made. */
    public List<Reservation> reservationsOf(String userToken) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation reservation : reservations) {
            if (reservation.userId.equals(Accounts.of(server).idOf(userToken))) {
                list.add(reservation);
            }
        }
        return list;
    }

    /** Opens a payment for a booking that has no free quota. */
    Payment startPayment(String userToken, JsonObject booking) {
        Payment payment = new Payment("TXB" + String.format("%06d", nextCode++), Accounts.of(server).idOf(userToken), booking);
        payments.put(payment.id, payment);
        return payment;
    }

    /** The payer's answer to the user's open payment: the paid booking, or null when unpaid or unknown. */
    Reservation settle(String userToken, String paymentId) {
        Payment payment = payments.get(paymentId);
        if (payment == null || !payment.userId.equals(Accounts.of(server).idOf(userToken)) || payment.settled || !payerPays) {
            return null;
        }
        payment.settled = true;
        return reserve(userToken, payment.booking, true);
    }
}
