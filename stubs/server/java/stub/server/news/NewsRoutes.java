package stub.server.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.server.Routes;
import stub.server.StubServer;

/**
 * The news of the board's banner popup (reqNewsList.ashx, a legacy form post): the items of
 * data/news.json for the caller's country (country_code, Thailand when none is sent), newest first,
 * in the wire names of Model_News. Guests see the news too; result 1, or -1 without any news.
 */
public final class NewsRoutes implements Routes {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    @Override
    public void register(StubServer server) {
        server.route("", "/QueQ/Customer_v3/reqNewsList.ashx", request -> news(server, request.form()));
    }

    private static Object news(StubServer server, Map<String, String> form) {
        String country = form.getOrDefault("country_code", "").isEmpty() ? "TH" : form.get("country_code").toUpperCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : server.data("news").getAsJsonArray()) {
            if (item.getAsJsonObject().get("country_code").getAsString().equals(country)) {
                items.add(item.getAsJsonObject());
            }
        }
        items.sort((a, b) -> b.get("news_date").getAsString().compareTo(a.get("news_date").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            JsonObject news = new JsonObject();
            for (String field : new String[] {"news_title", "news_by", "news_description", "news_picture_url", "news_content_url"}) {
                news.add(field, item.get(field));
            }
            news.addProperty("news_date_text", LocalDate.parse(item.get("news_date").getAsString()).format(SHOWN));
            list.add(news);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", list.size() == 0 ? -1 : 1);
        reply.addProperty("result_desc", list.size() == 0 ? "No news." : "");
        reply.addProperty("country_code", country);
        reply.add("news_list", list);
        return reply;
    }
}
