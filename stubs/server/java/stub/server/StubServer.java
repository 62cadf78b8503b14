package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backends, which can't be had here: one small HTTP server on 127.0.0.1 that
 * answers the app's calls from state kept in memory, seeded from stubs/server/data/*.json. The app
 * reaches it through the queq.server setting (service.library.connection.HttpClient), which keeps each
 * request's path and query and names the host it was meant for in the Host header.
 * <p>
 * Each area registers its endpoints in a {@link Routes} class (listed in
 * stubs/server/resources/META-INF/services/stub.server.Routes); a route matches the end of the request's
 * host and the start of its path. Run: {@code StubServer [port]}; tests call {@link #start(int)} with 0 for a free port.
 */
public class StubServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers one request: an object sent as JSON, text, or bytes sent as they are (type set by the handler). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String host;
        final String path;
        final Handler handler;

        Route(String host, String path, Handler handler) {
            this.host = host;
            this.path = path;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonElement> data = new LinkedHashMap<>();
    private final Map<Class<?>, Object> states = new LinkedHashMap<>();
    private final Path dataDir;
    private HttpServer http;
    private final AtomicInteger serving = new AtomicInteger();
    private volatile long lastServed;

    public StubServer(Path dataDir) {
        this.dataDir = dataDir;
        for (Routes area : ServiceLoader.load(Routes.class)) {
            area.register(this);
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(findDataDir());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + server.url());
    }

    static Path findDataDir() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs/server/data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found");
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * host: the end of the host name the app called ("" for any); path: the start of the path.
     */
    public void route(String host, String path, Handler handler) {
        routes.add(new Route(host, path, handler));
    }

    /** The seed file stubs/server/data/name.json, read once; areas keep their own state from it. */
    public synchronized JsonElement data(String name) {
        return data.computeIfAbsent(name, key -> {
            try (Reader reader = Files.newBufferedReader(dataDir.resolve(key + ".json"), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The names of the seed files whose names start with prefix (e.g. "shops" for shops*.json). */
    public List<String> dataNames(String prefix) {
        List<String> names = new ArrayList<>();
        try (java.util.stream.Stream<Path> files = Files.list(dataDir)) {
            files.map(file -> file.getFileName().toString())
                    .filter(name -> name.startsWith(prefix) && name.endsWith(".json"))
                    .sorted()
                    .forEach(name -> names.add(name.substring(0, name.length() - ".json".length())));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    /** One state object of the given type for this server, made on first use (e.g. Accounts, Shops). */
    public synchronized <T> T state(Class<T> type, java.util.function.Function<StubServer, T> create) {
        Object state = states.get(type);
        if (state == null) {
            state = create.apply(this);
            states.put(type, state);
        }
        return type.cast(state);
    }

    /** Whether a request is being answered now or was answered within the given time. */
    public boolean busy(long withinMillis) {
        return serving.get() > 0 || System.currentTimeMillis() - lastServed < withinMillis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        serving.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastServed = System.currentTimeMillis();
            serving.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Route best = null;
        for (Route route : routes) {
            if (request.host.endsWith(route.host) && request.path.startsWith(route.path)
                    && (best == null || route.path.length() > best.path.length()
                    || route.path.length() == best.path.length() && route.host.length() > best.host.length())) {
                best = route;
            }
        }
        int status = 200;
        Object reply;
        try {
            if (best == null) {
                status = 404;
                reply = error("not found: " + request.host + request.path);
            } else {
                synchronized (this) {
                    reply = best.handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = error(String.valueOf(e));
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply
                : (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        if (!(reply instanceof byte[])) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("error", message);
        return object;
    }

    /** What the app sent: host, path, query, headers, and the body as bytes, text, form fields or JSON. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final byte[] bytes;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                this.bytes = bytes.toByteArray();
                body = bytes.toString(StandardCharsets.UTF_8);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Adds a header to the reply. */
        public void replyHeader(String name, String value) {
            exchange.getResponseHeaders().add(name, value);
        }

        /** Form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseForm(body);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> fields = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return fields;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return fields;
        }
    }
}
