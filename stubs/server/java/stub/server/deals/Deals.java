package stub.server.deals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Accounts;
import stub.server.StubServer;
import stub.server.coupons.Coupons;

/**
 * The deals of the QueQAds service: seeded from data/deals.json (each deal with the wire names of
 * Response_ReqAdsDetail and Ads plus its quota, days of validity and the boards it shows at; the
 * payment methods of each company, 0 being QueQ itself, which sells the coupons), kept in memory
 * with the vouchers handed out (the user's ads coupons), the promotion registrations, the FIN
 * car-finance applications and the click counts.
 */
public final class Deals {

    private final StubServer server;
    private final Map<String, JsonObject> ads = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> payments = new HashMap<>();
    private final List<JsonObject> vouchers = new ArrayList<>();
    private final List<JsonObject> registrations = new ArrayList<>();
    private final Map<String, JsonObject> finApplications = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private int serial;

    private Deals(StubServer server) {
        this.server = server;
        JsonObject data = server.data("deals").getAsJsonObject();
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            JsonObject copy = ad.getAsJsonObject().deepCopy();
            ads.put(copy.get("ads_code").getAsString(), copy);
        }
        for (JsonElement company : data.getAsJsonArray("companies")) {
            payments.put(company.getAsJsonObject().get("company_id").getAsInt(), company.getAsJsonObject().getAsJsonArray("payments"));
        }
    }

    public static Deals of(StubServer server) {
        return server.state(Deals.class, Deals::new);
    }

    public JsonObject ad(String code) {
        return code == null ? null : ads.get(code);
    }

    /** The deal in the shape of Response_ReqAdsDetail (without the return code). */
    public static JsonObject detail(JsonObject ad) {
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"ads_code", "ads_name", "ads_detail", "ads_img_detail", "currency", "partner_code", "btn_label",
                "price", "is_free", "buy_flag", "have_form", "lstForm"}) {
            detail.add(field, ad.get(field));
        }
        detail.addProperty("type", "ads");
        detail.addProperty("is_promote", false);
        return detail;
    }

    /** The deal in the shape of Ads, as lists carry it. */
    public static JsonObject listed(JsonObject ad) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"ads_code", "ads_name", "ads_detail", "ads_img_cover", "campaign_img", "currency", "company_id",
                "is_free", "buy_flag"}) {
            item.add(field, ad.get(field));
        }
        item.add("ads_img_cover_detail", ad.get("ads_img_detail"));
        return item;
    }

    /** The deals shown at one board. */
    public JsonArray atBoard(String boardToken) {
        JsonArray list = new JsonArray();
        for (JsonObject ad : ads.values()) {
            if (ad.getAsJsonArray("board_tokens").contains(new JsonPrimitive(boardToken))) {
                list.add(listed(ad));
            }
        }
        return list;
    }

    /** The payment methods of a company, or null when it takes none. */
    public JsonArray payments(int companyId) {
        return payments.containsKey(companyId) ? payments.get(companyId).deepCopy() : null;
    }

    /** Why count more vouchers of the deal can't be handed out (to this user, for a free one), or null. */
    public String whyNot(JsonObject ad, String userToken, int count) {
        int given = 0;
        int mine = 0;
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject voucher : vouchers) {
            if (voucher.get("ads_code").getAsString().equals(ad.get("ads_code").getAsString())) {
                given++;
                if (voucher.get("user_id").getAsString().equals(userId)) {
                    mine++;
                }
            }
        }
        if (given + count > ad.get("quota").getAsInt()) {
            return "All codes of this deal have been given out.";
        }
        if (!ad.get("buy_flag").getAsBoolean() || ad.get("is_free").getAsBoolean()) {
            if (mine > 0) {
                return "You already have a code for this deal.";
            }
        }
        return null;
    }

    /** Hands the user one voucher of the deal. */
    public JsonObject give(String userToken, JsonObject ad) {
        LocalDateTime now = LocalDateTime.now(Coupons.ZONE);
        serial++;
        JsonObject voucher = new JsonObject();
        voucher.addProperty("couponCode", String.format("AD%s%05d", now.format(DateTimeFormatter.BASIC_ISO_DATE), serial));
        voucher.addProperty("ads_code", ad.get("ads_code").getAsString());
        voucher.addProperty("user_id", Accounts.of(server).idOf(userToken));
        voucher.addProperty("barcode", String.format("88%011d", 40000000000L + serial * 7919L));
        voucher.addProperty("useExpireDatetime", now.plusDays(ad.get("valid_days").getAsInt()).withHour(23).withMinute(59).format(Coupons.SHOWN));
        voucher.addProperty("isUsed", false);
        vouchers.add(0, voucher);
        return voucher;
    }

    /** The user's vouchers, newest first. */
    public List<JsonObject> vouchersOf(String userToken) {
        List<JsonObject> mine = new ArrayList<>();
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject voucher : vouchers) {
            if (voucher.get("user_id").getAsString().equals(userId)) {
                mine.add(voucher);
            }
        }
        return mine;
    }

    /** A voucher in the shape of Model_MyAdsCoupon. */
    public JsonObject shown(JsonObject voucher) {
        JsonObject ad = ads.get(voucher.get("ads_code").getAsString());
        JsonObject item = new JsonObject();
        item.add("couponCode", voucher.get("couponCode"));
        item.add("adsName", ad.get("ads_name"));
        item.add("campaignImg", ad.get("campaign_img"));
        item.add("availableTime", ad.get("available_time"));
        item.add("useExpireDatetime", voucher.get("useExpireDatetime"));
        item.add("partner_code", ad.get("partner_code"));
        item.add("isUsed", voucher.get("isUsed"));
        return item;
    }

    /** The user's registration for the deal, or null. */
    public JsonObject registration(String userToken, String adsCode) {
        String userId = Accounts.of(server).idOf(userToken);
        for (JsonObject registration : registrations) {
            if (registration.get("user_id").getAsString().equals(userId) && registration.get("ads_code").getAsString().equals(adsCode)) {
                return registration;
            }
        }
        return null;
    }

    public void register(JsonObject registration) {
        registrations.add(registration);
    }

    /** The user's FIN application for the deal, or null. */
    public JsonObject finApplication(String userToken, String adsCode) {
        return finApplications.get(Accounts.of(server).idOf(userToken) + "|" + adsCode);
    }

    public void apply(String userToken, String adsCode, JsonObject application) {
        finApplications.put(Accounts.of(server).idOf(userToken) + "|" + adsCode, application);
    }

    public int click(String code) {
        return clicks.merge(code, 1, Integer::sum);
    }

    public int clicks(String code) {
        return clicks.getOrDefault(code, 0);
    }
}
