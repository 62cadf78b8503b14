package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shops (boards) every area shares: seeded from data/shops*.json (each an array of board objects with the
 * wire names of com.valtabex.datamodel.Model_Board — board_token, board_name, program_type ... — plus
 * what each area keeps on a shop, e.g. its queue types or menu), kept in memory. Each area may add its
 * shops in a file of its own, e.g. data/shops-hospital.json. A shop that names no box_type_code (the
 * board's category box) sits in the box of its program type.
 */
public final class Shops {

    /** The category box of each program type, as the board's CategoryBoxConvertor names them. */
    private static final Map<Integer, String> BOXES = Map.ofEntries(Map.entry(0, "restaurant"), Map.entry(1, "togo"),
            Map.entry(2, "event"), Map.entry(3, "service"), Map.entry(4, "delivery"), Map.entry(5, "hospital"), Map.entry(6, "fashion"),
            Map.entry(7, "service"), Map.entry(8, "service"), Map.entry(12, "market"), Map.entry(13, "service"),
            Map.entry(15, "park"), Map.entry(17, "service"), Map.entry(18, "park"));

    private final Map<String, JsonObject> byToken = new LinkedHashMap<>();

    private Shops(StubServer server) {
        for (String file : server.dataNames("shops")) {
            for (JsonElement shop : server.data(file).getAsJsonArray()) {
                JsonObject copy = shop.getAsJsonObject().deepCopy();
                boolean boxless = !copy.has("box_type_code") || copy.get("box_type_code").getAsString().isEmpty();
                if (boxless && copy.has("program_type") && BOXES.containsKey(copy.get("program_type").getAsInt())) {
                    copy.addProperty("box_type_code", BOXES.get(copy.get("program_type").getAsInt()));
                }
                byToken.put(copy.get("board_token").getAsString(), copy);
            }
        }
    }

    public static Shops of(StubServer server) {
        return server.state(Shops.class, Shops::new);
    }

    public List<JsonObject> all() {
        return new ArrayList<>(byToken.values());
    }

    /** The shop with this board token, or null. */
    public JsonObject byToken(String boardToken) {
        return boardToken == null ? null : byToken.get(boardToken);
    }

    /** The shops of one program type (0 restaurant, 1 take-away, 2 event, 3 service ... as the app routes them). */
    public List<JsonObject> byProgramType(int programType) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : byToken.values()) {
            if (shop.has("program_type") && shop.get("program_type").getAsInt() == programType) {
                shops.add(shop);
            }
        }
        return shops;
    }
}
