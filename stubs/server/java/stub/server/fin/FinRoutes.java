/*
 * Serves the FIN endpoints from the brands array of the fin data set: the three list calls walk
 * brand, then series, then years, and check and submit first need a caller token and an ad whose
 * partner_code is fin. Check then asks Deals.whyNot whether the user may apply. Submit needs every
 * textbox field to be 0 followed by 8 or 9 digits and a meta_data car found in those lists before
 * Deals.apply stores the application.
 */
package stub.server.fin;

import static stub.server.deals.DealsRoutes.caller;
import static stub.server.deals.DealsRoutes.code;
import static stub.server.deals.DealsRoutes.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import stub.server.Routes;
import stub.server.StubServer;
import stub.server.deals.Deals;
import stub.server.deals.DealsRoutes;

/**
 * The FIN car-finance offer (QueQAds/FIN): the car brands, series and years of data/fin.json, the
 * check that the user may still apply for a FIN deal, and the application itself (the phone number
 * in the deal's form and the car in meta_data), which Deals keeps and which lets ReqAdsFreeCode hand
 * out the deal's voucher. Token in X-QueQAds-UserToken; return_code "0000" ok, "9001" token invalid,
 * "9002" refused, "9003" a field missing or unknown.
 */
public final class FinRoutes implements Routes {

    private static final String FIN = "/QueQAds/FIN/";
    private static final String TOKEN = "X-QueQAds-UserToken";

    @Override
    public void register(StubServer server) {
        server.route("", FIN + "ReqCarBrandList", request -> brands(server, request));
        server.route("", FIN + "ReqCarSeriesList", request -> series(server, request));
        server.route("", FIN + "ReqCarYearList", request -> years(server, request));
        server.route("", FIN + "CheckFINCoupon", request -> check(server, request));
        server.route("", FIN + "SubmitFINData", request -> submit(server, request));
    }

    private static Object brands(StubServer server, StubServer.Request request) {
        if (caller(server, request, TOKEN) == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonArray names = new JsonArray();
        for (JsonElement brand : brands(server)) {
            names.add(brand.getAsJsonObject().get("brand"));
        }
        JsonObject reply = code("0000", "");
        reply.add("lstCarBrands", names);
        return reply;
    }

    private static Object series(StubServer server, StubServer.Request request) {
        if (caller(server, request, TOKEN) == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject brand = find(brands(server), "brand", text(request.json(), "brand_code"));
        if (brand == null) {
            return code("9003", "Unknown car brand.");
        }
        JsonArray names = new JsonArray();
        for (JsonElement series : brand.getAsJsonArray("series")) {
            names.add(series.getAsJsonObject().get("series"));
        }
        JsonObject reply = code("0000", "");
        reply.add("lstCarSeries", names);
        return reply;
    }

    private static Object years(StubServer server, StubServer.Request request) {
        if (caller(server, request, TOKEN) == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        JsonObject series = series(server, text(body, "brand_code"), text(body, "series_code"));
        if (series == null) {
            return code("9003", "Unknown car series.");
        }
        JsonObject reply = code("0000", "");
        reply.add("lstCarYear", series.getAsJsonArray("years").deepCopy());
        return reply;
    }

    /** The user may apply: a FIN deal with codes left that the user holds no voucher of. */
    private static Object check(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, TOKEN);
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject ad = Deals.of(server).ad(text(request.json(), "ads_code"));
        if (ad == null || !"fin".equals(ad.get("partner_code").getAsString())) {
            return code("9002", "This is not a FIN offer.");
        }
        String refused = Deals.of(server).whyNot(ad, user.get("user_token").getAsString(), 1);
        return refused == null ? code("0000", "") : code("9002", refused);
    }

    /** Keeps the application: the deal's text fields filled and a car of the lists in meta_data. */
    private static Object submit(StubServer server, StubServer.Request request) {
        JsonObject user = caller(server, request, TOKEN);
        if (user == null) {
            return code("9001", "Your session has expired. Please log in again.");
        }
        JsonObject body = request.json();
        JsonObject ad = Deals.of(server).ad(text(body, "ads_code"));
        if (ad == null || !"fin".equals(ad.get("partner_code").getAsString())) {
            return code("9002", "This is not a FIN offer.");
        }
        Map<String, String> filled = DealsRoutes.formData(body);
        for (JsonElement field : ad.getAsJsonArray("lstForm")) {
            JsonObject form = field.getAsJsonObject();
            if ("textbox".equalsIgnoreCase(text(form, "type")) && !filled.getOrDefault(text(form, "form_id"), "").matches("0\\d{8,9}")) {
                return code("9003", "Please enter a mobile phone number.");
            }
        }
        JsonObject car;
        try {
            car = JsonParser.parseString(text(body, "meta_data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return code("9003", "Please choose your car.");
        }
        JsonObject series = series(server, text(car, "car"), text(car, "serie"));
        if (series == null || !series.getAsJsonArray("years").contains(car.get("year"))) {
            return code("9003", "Please choose your car.");
        }
        JsonObject application = new JsonObject();
        application.addProperty("board_token", text(body, "board_token"));
        application.add("lstForm", body.get("lstForm"));
        application.add("car", car);
        Deals.of(server).apply(user.get("user_token").getAsString(), ad.get("ads_code").getAsString(), application);
        return code("0000", "");
    }

    private static JsonArray brands(StubServer server) {
        return server.data("fin").getAsJsonObject().getAsJsonArray("brands");
    }

    private static JsonObject series(StubServer server, String brandName, String seriesName) {
        JsonObject brand = find(brands(server), "brand", brandName);
        return brand == null ? null : find(brand.getAsJsonArray("series"), "series", seriesName);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
