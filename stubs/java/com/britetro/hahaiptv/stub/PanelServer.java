// Stand-in for the IPTV panel the app logs in to and its streaming host (the real ones are remote services that
// can't be had): a small HTTP server on this machine, on the port of the panel URL in
// src/main/resources/com/britetro/hahaiptv/remote/panel.properties, serving the sample catalog stubs/catalog.json.
// - POST <panel path> with form field "json" XOR-ed with the panel key: decodes it, checks the credentials in it
//   (activation "code", or "user" and "pass" when the code is "00000000") against the catalog's accounts (unknown:
//   a login answers status 0 with a message, other modes HTTP 401) and answers by "mode" with plain JSON computed
//   from the catalog.
// - GET /player_api.php?username&password&action=get_short_epg&stream_id: the channel's current and next
//   programmes (epg_listings, Base64 titles and descriptions, times in the account's time zone).
// - GET /live/<user>/<pass>/<id>.<ext>, /timeshift/<user>/<pass>/<minutes>/<start>/<id>.<ext>, /movie/<id>.<ext>,
//   /series/<id>.<ext>: a 30-second PCM WAV generated here (a tone), so players can prepare, play and seek in it.
// - GET /img/<name>.png: a plain square PNG generated here (posters, icons).
// Catalog strings "{base}" become this server's base URL. Start: PanelServer.main (see README) or start()/stop().
package com.britetro.hahaiptv.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public final class PanelServer {

    public static final String DEFAULT_CATALOG = "stubs/catalog.json";
    private static final String NO_CODE = "00000000";
    private static final int LATEST_COUNT = 10;
    private static final int WAV_SECONDS = 30;
    private static final int WAV_RATE = 8000;

    private static PanelServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final String panelPath;
    private final String key;
    private final JsonObject catalog;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private PanelServer(Path catalogFile) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = PanelServer.class.getResourceAsStream("/com/britetro/hahaiptv/remote/panel.properties")) {
            settings.load(in);
        }
        URI panelUrl = URI.create(settings.getProperty("panel.url"));
        key = settings.getProperty("panel.key");
        panelPath = panelUrl.getPath();
        baseUrl = panelUrl.getScheme() + "://" + panelUrl.getHost() + ":" + panelUrl.getPort();
        String text = new String(Files.readAllBytes(catalogFile), StandardCharsets.UTF_8);
        catalog = withBase(new JsonParser().parse(text)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", panelUrl.getPort()), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts the stand-in with the default catalog (once per JVM; later calls return the running one). */
    public static synchronized PanelServer start() throws IOException {
        return start(Paths.get(DEFAULT_CATALOG));
    }

    public static synchronized PanelServer start(Path catalogFile) throws IOException {
        if (running == null) {
            PanelServer panel = new PanelServer(catalogFile);
            panel.server.start();
            running = panel;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        PanelServer panel = start(Paths.get(args.length > 0 ? args[0] : DEFAULT_CATALOG));
        System.out.println("Stand-in panel on " + panel.baseUrl + panel.panelPath + " (Ctrl-C stops it)");
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals(panelPath) && method.equals("POST")) {
                handlePanel(exchange);
            } else if (path.equals("/player_api.php")) {
                handlePlayerApi(exchange);
            } else if (path.startsWith("/live/") || path.startsWith("/timeshift/")
                    || path.startsWith("/movie/") || path.startsWith("/series/")) {
                handleStream(exchange, path);
            } else if (path.startsWith("/img/")) {
                handleImage(exchange, path);
            } else {
                sendJson(exchange, 404, error("not found"));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 400, error("bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void handlePanel(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseQuery(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String xored = form.get("json");
        if (xored == null) {
            sendJson(exchange, 400, error("missing json"));
            return;
        }
        JsonObject request = new JsonParser().parse(xor(xored)).getAsJsonObject();
        JsonObject account = findAccount(request);
        String mode = string(request, "mode");
        if (account == null) {
            // a refused login is the panel's answer (status 0 and its message); other modes fail with 401
            sendJson(exchange, "login".equals(mode) ? 200 : 401, error(request.has("code")
                    && !NO_CODE.equals(string(request, "code")) ? "Invalid activation code" : "Invalid username or password"));
            return;
        }
        JsonElement answer = answer(mode == null ? "" : mode, request, account);
        if (answer == null) {
            sendJson(exchange, 404, error("nothing for mode " + mode));
        } else {
            sendJson(exchange, 200, answer);
        }
    }

    private JsonElement answer(String mode, JsonObject request, JsonObject account) {
        switch (mode) {
            case "login":
                return login(account);
            case "movies_latest":
                return latest(without(array("movies"), "info"));
            case "movies_list":
                return without(array("movies"), "info");
            case "movies_cat":
                return array("movie_categories");
            case "movies_info": {
                JsonObject movie = byId(array("movies"), "stream_id", string(request, "movie_id"));
                if (movie == null) {
                    return null;
                }
                JsonArray info = new JsonArray();
                info.add(movie.get("info"));
                return info;
            }
            case "series_latest":
                return latest(without(array("series"), "details"));
            case "series_list":
                return without(array("series"), "details");
            case "series_cat":
                return array("series_categories");
            case "series_info": {
                JsonObject series = byId(array("series"), "id", string(request, "series_id"));
                return series == null ? null : series.get("details");
            }
            case "live_cat":
                return array("live_categories");
            case "live_list":
                return array("live_channels");
            default:
                throw new IllegalArgumentException("unknown mode " + mode);
        }
    }

    private JsonObject login(JsonObject account) {
        JsonObject auth = new JsonObject();
        auth.addProperty("status", 1);
        auth.addProperty("message", string(account, "message"));
        auth.addProperty("host", baseUrl);
        auth.addProperty("expire", string(account, "expire"));
        auth.addProperty("username", string(account, "user"));
        auth.addProperty("password", string(account, "pass"));
        auth.addProperty("user_agent", string(account, "user_agent"));
        auth.addProperty("player_api", baseUrl + "/player_api.php");
        auth.addProperty("epg_api", baseUrl + "/player_api.php");
        auth.addProperty("timezone", string(account, "timezone"));
        return auth;
    }

    private void handlePlayerApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject account = findAccount(query.get("username"), query.get("password"));
        if (account == null) {
            sendJson(exchange, 401, error("Invalid username or password"));
            return;
        }
        if (!"get_short_epg".equals(query.get("action"))) {
            sendJson(exchange, 400, error("unknown action " + query.get("action")));
            return;
        }
        String streamId = query.get("stream_id");
        JsonObject epg = catalog.getAsJsonObject("epg");
        if (streamId == null || epg == null || !epg.has(streamId)) {
            JsonObject empty = new JsonObject();
            empty.add("epg_listings", new JsonArray());
            sendJson(exchange, 200, empty);
            return;
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 4;
        sendJson(exchange, 200, shortEpg(streamId, epg.getAsJsonArray(streamId), limit, string(account, "timezone")));
    }

    // The channel's programmes repeat all day from midnight UTC; the listing starts with the one on air now.
    private JsonObject shortEpg(String streamId, JsonArray programmes, int limit, String timeZone) {
        long cycle = 0;
        for (JsonElement p : programmes) {
            cycle += p.getAsJsonObject().get("minutes").getAsLong() * 60;
        }
        long now = System.currentTimeMillis() / 1000;
        long start = now - now % 86400;
        start += ((now - start) / cycle) * cycle;
        int index = 0;
        long end = start + minutes(programmes, index);
        while (end <= now) {
            start = end;
            index = (index + 1) % programmes.size();
            end = start + minutes(programmes, index);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(timeZone == null ? "UTC" : timeZone));
        JsonArray listings = new JsonArray();
        for (int i = 0; i < limit; i++) {
            JsonObject p = programmes.get(index).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", streamId + "-" + start);
            item.addProperty("epg_id", streamId);
            item.addProperty("title", base64(string(p, "title")));
            item.addProperty("lang", "en");
            item.addProperty("start", format.format(new Date(start * 1000)));
            item.addProperty("end", format.format(new Date(end * 1000)));
            item.addProperty("description", base64(string(p, "description")));
            item.addProperty("channel_id", streamId);
            item.addProperty("start_timestamp", String.valueOf(start));
            item.addProperty("stop_timestamp", String.valueOf(end));
            listings.add(item);
            start = end;
            index = (index + 1) % programmes.size();
            end = start + minutes(programmes, index);
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private void handleStream(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        boolean withCredentials = parts[0].equals("live") || parts[0].equals("timeshift");
        if (withCredentials && (parts.length < 4 || findAccount(parts[1], parts[2]) == null)) {
            sendJson(exchange, 401, error("Invalid username or password"));
            return;
        }
        String file = parts[parts.length - 1];
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        JsonArray items = array(parts[0].equals("movie") ? "movies" : "live_channels");
        if (parts[0].equals("series") ? !hasEpisode(id) : byId(items, "stream_id", id) == null) {
            sendJson(exchange, 404, error("no stream " + id));
            return;
        }
        byte[] wav = wav();
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(wav.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, wav.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(wav);
        }
    }

    // a 64x64 PNG in a colour taken from the image's name
    private void handleImage(HttpExchange exchange, String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xffffff;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---- catalog ----

    private JsonObject findAccount(JsonObject request) {
        String code = string(request, "code");
        if (code != null && !NO_CODE.equals(code)) {
            for (JsonElement a : array("accounts")) {
                if (code.equals(string(a.getAsJsonObject(), "code"))) {
                    return a.getAsJsonObject();
                }
            }
            return null;
        }
        return findAccount(string(request, "user"), string(request, "pass"));
    }

    private JsonObject findAccount(String user, String pass) {
        if (user == null || pass == null) {
            return null;
        }
        for (JsonElement a : array("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (user.equals(string(account, "user")) && pass.equals(string(account, "pass"))) {
                return account;
            }
        }
        return null;
    }

    private JsonArray array(String name) {
        JsonArray array = catalog.getAsJsonArray(name);
        return array == null ? new JsonArray() : array;
    }

    private static JsonObject byId(JsonArray items, String idKey, String id) {
        for (JsonElement e : items) {
            JsonElement itemId = e.getAsJsonObject().get(idKey);
            if (id != null && itemId != null && id.equals(itemId.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean hasEpisode(String id) {
        for (JsonElement s : array("series")) {
            String text = String.valueOf(s.getAsJsonObject().get("details"));
            if (text.contains("/series/" + id + ".")) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray without(JsonArray items, String member) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove(member);
            copy.add(item);
        }
        return copy;
    }

    // newest first: the catalog lists items in the order they were added
    private static JsonArray latest(JsonArray items) {
        JsonArray latest = new JsonArray();
        for (int i = items.size() - 1; i >= 0 && latest.size() < LATEST_COUNT; i--) {
            latest.add(items.get(i));
        }
        return latest;
    }

    private JsonElement withBase(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), withBase(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(withBase(e));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(element.getAsString().replace("{base}", baseUrl));
        }
        return element;
    }

    // ---- helpers ----

    private String xor(String text) {
        char[] out = new char[text.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (char) (text.charAt(i) ^ key.charAt(i % key.length()));
        }
        return new String(out);
    }

    private static long minutes(JsonArray programmes, int index) {
        return programmes.get(index).getAsJsonObject().get("minutes").getAsLong() * 60;
    }

    private static String string(JsonObject object, String member) {
        JsonElement value = object.get(member);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", 0);
        error.addProperty("message", message);
        return error;
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // 16-bit mono PCM WAV: a 440 Hz tone
    private static byte[] wav() {
        int samples = WAV_SECONDS * WAV_RATE;
        int dataSize = samples * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(WAV_RATE).putInt(WAV_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / WAV_RATE) * 8000));
        }
        return b.array();
    }
}
