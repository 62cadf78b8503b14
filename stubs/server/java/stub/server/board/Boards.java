package stub.server.board;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import stub.server.Accounts;
import stub.server.Shops;
import stub.server.StubServer;
import stub.server.counter.CounterServices;
import stub.server.counter.Gates;
import stub.server.counter.TrueQms;
import stub.server.event.Events;
import stub.server.park.Parks;
import stub.server.queue.Queues;

/**
 * What the main board lists, computed from the shared shops (data/shops*.json) and data/board.json:
 * the boards of each kind around the caller, nearest first, with their distance and whether they
 * take queues now; the shops' beacons; the SHA categories of the TAT box; and the caller's own
 * queues, bookings and tickets of the services whose my-queue lists the board reads here (the queue,
 * event, counter and park areas keep theirs in Queues, Events, CounterServices, Gates, TrueQms and Parks).
 */
public final class Boards {

    /** The program types of the legacy queue boards: restaurants (board_type 1) and services (board_type 2). */
    private static final Set<Integer> QUEUE_BOARDS = Set.of(0, 3);

    private final StubServer server;
    private final JsonObject data;

    private Boards(StubServer server) {
        this.server = server;
        this.data = server.data("board").getAsJsonObject();
    }

    public static Boards of(StubServer server) {
        return server.state(Boards.class, Boards::new);
    }

    /** The user holding this token, or null. */
    JsonObject user(String token) {
        return Accounts.of(server).byToken(token);
    }

    /** The user's language ("th", "en" ...), "th" when the user names none. */
    static String language(JsonObject user) {
        String language = text(user, "language_code");
        return language.isEmpty() ? "th" : language;
    }

    static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static double number(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : 0;
    }

    /** Kilometres between the shop and the caller, rounded to metres. */
    static double distance(JsonObject shop, double latitude, double longitude) {
        double lat1 = Math.toRadians(number(shop, "latitude"));
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude - number(shop, "longitude"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1000) / 1000.0;
    }

    /** The shop's own distance limit, or the board's default for a shop whose data sets none. */
    double limit(JsonObject shop) {
        double limit = number(shop, "distance_limit");
        return limit > 0 ? limit : data.get("default_distance_limit").getAsDouble();
    }

    /** Whether the shop takes queues now: its area_status, as the queue area keeps it, else its queueing status. */
    static boolean open(JsonObject shop) {
        return shop.has("area_status") ? shop.get("area_status").getAsInt() == 1 : shop.has("queueing_status") && shop.get("queueing_status").getAsInt() == 1;
    }

    private List<JsonObject> shops(Set<Integer> programTypes) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : Shops.of(server).all()) {
            if (shop.has("program_type") && programTypes.contains(shop.get("program_type").getAsInt())) {
                shops.add(shop);
            }
        }
        return shops;
    }

    /** A board as Model_Board reads it, with its distance from the caller and its limit; the list nearest first. */
    private JsonArray around(List<JsonObject> boards, double latitude, double longitude) {
        boards.sort(Comparator.comparingDouble(board -> distance(board, latitude, longitude)));
        JsonArray list = new JsonArray();
        for (JsonObject board : boards) {
            board.addProperty("distance", distance(board, latitude, longitude));
            board.addProperty("distance_limit", limit(board));
            list.add(board);
        }
        return list;
    }

    private List<JsonObject> copies(Set<Integer> programTypes) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject shop : shops(programTypes)) {
            copies.add(shop.deepCopy());
        }
        return copies;
    }

    /**
     * The queue boards (reqBoardList.ashx): restaurants and services, each with today's waiting
     * count and queueing_status 1 while it takes queues, 2 when closed (its closed reason shows).
     */
    JsonArray queueBoards(double latitude, double longitude) {
        Queues queues = Queues.of(server);
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject shop : shops(QUEUE_BOARDS)) {
            JsonObject board = queues.board(shop);
            board.addProperty("queueing_status", open(shop) ? 1 : 2);
            boards.add(board);
        }
        return around(boards, latitude, longitude);
    }

    /** The event boards whose event takes bookings: open to bookings from anywhere unless the shop limits it. */
    JsonArray eventBoards(double latitude, double longitude) {
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject board : copies(Set.of(2))) {
            if (!text(board, "event_code").isEmpty()) {
                board.addProperty("reservation_flag", board.has("reservation_flag") ? board.get("reservation_flag").getAsInt() : 1);
                board.addProperty("distance_flag", board.has("distance_flag") && board.get("distance_flag").getAsBoolean());
                boards.add(board);
            }
        }
        return around(boards, latitude, longitude);
    }

    /** The counter-service boards, open_flag while they serve. */
    JsonArray counterBoards(double latitude, double longitude) {
        List<JsonObject> boards = copies(Set.of(7));
        for (JsonObject board : boards) {
            board.addProperty("open_flag", open(board));
        }
        return around(boards, latitude, longitude);
    }

    /** The park (15) or gate-booking (18) boards. */
    JsonArray bookingBoards(int programType, double latitude, double longitude) {
        List<JsonObject> boards = copies(Set.of(programType));
        for (JsonObject board : boards) {
            board.addProperty("distance_flag", board.has("distance_flag") && board.get("distance_flag").getAsBoolean());
        }
        return around(boards, latitude, longitude);
    }

    /** The True QMS branches, nearest first. */
    JsonArray qmsBranches(double latitude, double longitude) {
        return TrueQms.of(server).branchList(latitude, longitude);
    }

    /** The beacons of the shops that have one: major, minor and the shop they stand in. */
    JsonArray beacons() {
        JsonArray list = new JsonArray();
        for (JsonObject shop : Shops.of(server).all()) {
            if (shop.has("beacon_major") && shop.has("beacon_minor")) {
                JsonObject beacon = new JsonObject();
                beacon.addProperty("major_id", shop.get("beacon_major").getAsInt());
                beacon.addProperty("minor_id", shop.get("beacon_minor").getAsInt());
                beacon.addProperty("board_token", text(shop, "board_token"));
                beacon.addProperty("board_name", text(shop, "board_name"));
                beacon.addProperty("board_location", text(shop, "board_location"));
                list.add(beacon);
            }
        }
        return list;
    }

    /** The SHA categories in the user's language (Thai names for "th"). */
    JsonArray shaCategories(String language) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("sha_categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("code", text(category, "code"));
            shown.addProperty("name", text(category, "th".equals(language) ? "name_th" : "name"));
            shown.addProperty("icon_url", text(category, "icon_url"));
            list.add(shown);
        }
        return list;
    }

    /** The user's bookings still ahead (QueQReservation), as Model_MyReserve reads them. */
    JsonArray myReservations(String userToken) {
        Queues queues = Queues.of(server);
        JsonArray list = new JsonArray();
        for (Queues.Reservation reservation : queues.reservationsOf(userToken)) {
            if (reservation.at.isAfter(LocalDateTime.now())) {
                JsonObject shop = Shops.of(server).byToken(reservation.boardToken);
                JsonObject reserve = new JsonObject();
                reserve.addProperty("board_token", reservation.boardToken);
                reserve.addProperty("reserve_code", reservation.code);
                reserve.addProperty("reserve_date", reservation.at.toLocalDate().toString());
                reserve.addProperty("reserve_time", String.format("%02d:%02d", reservation.at.getHour(), reservation.at.getMinute()));
                reserve.addProperty("shop_img", text(shop, "board_picture_url"));
                list.add(reserve);
            }
        }
        return list;
    }

    /** Today's queue tickets of the user (reqMyQueueList.ashx), as the queue area shows them. */
    JsonArray myQueues(String userToken, String language) {
        return Queues.of(server).myQueues(userToken, language);
    }

    /** The user's event tickets not cancelled. */
    JsonArray myTickets(String userToken) {
        return Events.of(server).myTickets(userToken);
    }

    /** The user's counter-service queues and appointments (LstQueue). */
    JsonArray myCounterQueues(String userToken) {
        return CounterServices.of(server).myQueues(userToken);
    }

    /** The user's park bookings (LstParkMyQueue), as the park area keeps them. */
    JsonArray myParkQueues(String userToken) {
        return Parks.of(server).myQueues(userToken);
    }

    /** The user's gate bookings (LstGateMyQueue). */
    JsonArray myGateQueues(String userToken) {
        return Gates.of(server).myBookings(userToken);
    }

    /** The user's True QMS bookings (QueueInfo), with their branch. */
    JsonArray myQmsQueues(String userToken) {
        return TrueQms.of(server).myQueues(userToken);
    }
}
