// Stand-in for the app's backend: answers the API from catalogue.json, plus images, media and article pages.
package com.sollevia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Dates in the catalogue are day offsets from today (UTC) and UTC times; they are made absolute
 * when served. Paths starting with "/" in picture/url/link/video_url point at this server.
 */
public class BackendServer {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ARG = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm]");
    private static final Set<String> URL_KEYS = Set.of("picture", "url", "link", "video_url");

    private final JsonObject catalogue;
    private final String defaultLanguage;
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("/catalogue.json"), UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        defaultLanguage = catalogue.getAsJsonArray("languages").get(0).getAsString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The URL to give the app as api.base.url. */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).apiUrl());
    }

    private static final class Request {
        final Map<String, List<String>> query = new HashMap<>();
        String lang;

        String get(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> all(String name) {
            return query.getOrDefault(name, List.of());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), UTF_8);
            }
            Request request = new Request();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.computeIfAbsent(URLDecoder.decode(kv[0], UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            String code = request.get("language_code") != null ? request.get("language_code") : request.get("device");
            String lang = code == null ? defaultLanguage : code.substring(0, Math.min(2, code.length())).toLowerCase();
            request.lang = strings(catalogue.getAsJsonArray("languages")).contains(lang) ? lang : defaultLanguage;
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String name = path.length > 1 ? path[1].replaceAll("\\.[a-z0-9]+$", "") : "";
            switch (path[0]) {
                case "api":
                    JsonElement body = api(path, request);
                    if (body == null) {
                        send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(UTF_8));
                    } else {
                        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(absolute(body, base)).getBytes(UTF_8));
                    }
                    break;
                case "img":
                    send(exchange, 200, "image/png", png(name));
                    break;
                case "media":
                    send(exchange, 200, "video/mp4", new byte[0]);
                    break;
                case "live":
                    send(exchange, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(UTF_8));
                    break;
                case "articles":
                    JsonObject article = find("articles", name, request.lang);
                    if (article == null) {
                        send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
                    } else {
                        String title = escape(text(article, "title"));
                        send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                                + "</title></head><body><h1>" + title + "</h1><p>" + escape(text(article, "summary"))
                                + "</p></body></html>").getBytes(UTF_8));
                    }
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (IllegalArgumentException | DateTimeParseException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Returns null for an unknown path or id. */
    private JsonElement api(String[] path, Request request) {
        String group = path.length > 1 ? path[1] : "";
        String name = path.length > 2 ? path[2] : "";
        String id = path.length > 3 ? path[3] : null;
        String lang = request.lang;
        switch (group + "/" + name) {
            case "featured/carousel":
                return featuredCarousel(lang);
            case "featured/program":
                return collect(entries("programs", lang).stream().filter(p -> p.has("featured"))
                        .map(p -> next(p.get("id").getAsString(), lang)).filter(b -> b != null).collect(Collectors.toList()));
            case "informations/carousel":
                return collect(entries("articles", defaultLanguage).stream().filter(a -> a.has("carousel"))
                        .map(a -> put(copy(a, "id", "title", "summary", "picture"), "url", link(a))).collect(Collectors.toList()));
            case "informations/news":
                return collect(entries("bulletins", defaultLanguage).stream().map(this::bulletin).collect(Collectors.toList()));
            case "informations/list":
                List<String> channels = request.all("channels[]");
                return page(entries("articles", defaultLanguage).stream()
                        .filter(a -> channels.isEmpty() || strings(a.getAsJsonArray("channels")).stream().anyMatch(channels::contains))
                        .sorted(Comparator.comparing((JsonObject a) -> a.get("day").getAsInt()).reversed())
                        .map(a -> put(copy(a, "summary", "picture"), "link", link(a), "title", escape(text(a, "title"))))
                        .collect(Collectors.toList()), request);
            case "menu/channels":
                return collect(entries("channels", lang).stream().map(c -> channel(c, lang)).collect(Collectors.toList()));
            case "programs/list":
                String day = LocalDate.parse(require(request, "date").substring(0, 10)).toString();
                return collect(broadcasts(lang, b -> b.get("date").getAsString().equals(day)));
            case "programs/serie":
                if (!series().contains(id)) {
                    return null;
                }
                LocalDateTime from = request.get("date") == null ? now() : LocalDateTime.parse(request.get("date"), ARG);
                return collect(broadcasts(lang, b -> id.equals(text(b, "serie_id")) && start(b).isAfter(from.minusMinutes(1))));
            case "videos/carousel":
                return collect(videos(lang).stream().filter(v -> v.has("carousel")).collect(Collectors.toList()));
            case "videos/list":
                List<String> categories = request.all("categories[]");
                boolean mobile = "1".equals(request.get("mobile_content"));
                String date = request.get("date");
                return page(videos(lang).stream()
                        .filter(v -> categories.isEmpty() || categories.contains(text(v, "category_id")))
                        .filter(v -> !mobile || Duration.between(LocalTime.MIN, LocalTime.parse(text(v, "duration"))).toMinutes() < 10)
                        .filter(v -> date == null || LocalDate.parse(date).equals(today().plusDays(v.get("day").getAsInt())))
                        .collect(Collectors.toList()), request);
            case "videos/serie":
                if (!series().contains(id)) {
                    return null;
                }
                return collect(videos(lang).stream().filter(v -> id.equals(text(v, "serie_id")))
                        .sorted(Comparator.comparing((JsonObject v) -> v.get("episode_number").getAsInt())).collect(Collectors.toList()));
        }
        if (group.equals("push") && path.length == 3) {
            JsonElement target = catalogue.getAsJsonObject("push").get(name);
            JsonObject item = target == null ? null : target.getAsString().startsWith("p-") ? next(target.getAsString(), lang)
                    : videos(lang).stream().filter(v -> text(v, "id").equals(target.getAsString())).findFirst().orElse(null);
            return item == null ? null : collect(List.of(item));
        }
        if (group.equals("search") && path.length == 3) {
            return search(name, request);
        }
        return null;
    }

    private JsonArray featuredCarousel(String lang) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject entry : entries("featured_carousel", lang)) {
            JsonObject item;
            if (entry.has("program")) {
                item = next(entry.get("program").getAsString(), lang);
                item.addProperty("program_start", start(item).format(STAMP));
                item.addProperty("program_end", LocalDateTime.parse(item.get("date").getAsString() + "T" + text(item, "time_end")).format(STAMP));
            } else {
                item = videos(lang).stream().filter(v -> text(v, "id").equals(entry.get("video").getAsString())).findFirst().get();
                item.addProperty("program_start", "");
                item.addProperty("program_end", "");
            }
            item.addProperty("summary_html", entry.has("summary_html") ? text(entry, "summary_html") : "<p>" + escape(text(item, "summary")) + "</p>");
            result.add(item);
        }
        return collect(result);
    }

    private JsonObject bulletin(JsonObject b) {
        JsonArray chapters = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            JsonObject chapter = c.getAsJsonObject();
            chapter.add("video_url", b.get("video_url"));
            chapters.add(chapter);
        }
        LocalDateTime time = LocalDateTime.of(today().plusDays(b.get("day").getAsInt()), LocalTime.parse(text(b, "time")));
        return put(copy(b, "name", "picture"), "publication_date", time.format(STAMP), "program", chapters);
    }

    private JsonObject channel(JsonObject c, String lang) {
        JsonArray programs = new JsonArray();
        for (String id : strings(c.getAsJsonArray("programs"))) {
            JsonObject b = next(id, lang);
            programs.add(put(copy(b, "id", "summary", "picture"), "video_url", c.get("video_url"),
                    "title", b.has("serie_title") ? b.get("serie_title") : b.get("title")));
        }
        return put(copy(c, "id", "title", "summary", "picture", "video_url"), "program", programs);
    }

    private JsonObject search(String keyword, Request request) {
        String needle = normalise(keyword);
        List<String> types = request.all("type[]").isEmpty() ? List.of("program", "video", "information") : request.all("type[]");
        List<JsonObject> hits = new ArrayList<>();
        for (String type : types) {
            List<JsonObject> items = type.equals("program")
                    ? entries("programs", request.lang).stream().map(p -> next(text(p, "id"), request.lang)).filter(b -> b != null).collect(Collectors.toList())
                    : type.equals("video") ? videos(request.lang)
                    : type.equals("information") ? entries("articles", request.lang).stream()
                            .map(a -> put(copy(a, "id", "title", "summary", "picture"), "link", link(a),
                                    "date", today().plusDays(a.get("day").getAsInt()).toString())).collect(Collectors.toList())
                    : List.of();
            for (JsonObject item : items) {
                if (normalise(text(item, "title") + " " + text(item, "serie_title") + " " + text(item, "summary")).contains(needle)) {
                    item.addProperty("type", type);
                    hits.add(item);
                }
            }
        }
        return page(hits, request);
    }

    /** Every broadcast of the guide from its day range, in time order, that the filter keeps. */
    private List<JsonObject> broadcasts(String lang, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject p : entries("programs", lang)) {
            JsonArray days = p.getAsJsonArray("days");
            int count = 0;
            for (int d = days.get(0).getAsInt(); d <= days.get(1).getAsInt(); d++) {
                LocalDate date = today().plusDays(d);
                if (p.has("weekdays") && !strings(p.getAsJsonArray("weekdays")).contains(String.valueOf(date.getDayOfWeek().getValue()))) {
                    continue;
                }
                Duration length = Duration.between(LocalTime.parse(text(p, "time_start")), LocalTime.parse(text(p, "time_end")));
                JsonObject b = put(copy(p, "serie_title", "title", "summary", "picture", "category_id", "rating", "serie_id", "episode_count",
                        "languages", "time_start", "time_end"), "id", text(p, "id") + "-" + date.toString().replace("-", ""),
                        "date", date.toString(), "category", category(text(p, "category_id"), lang), "program_id", text(p, "id"),
                        "duration", String.format("%02d:%02d:00", length.toHours(), length.toMinutesPart()));
                if (p.has("episode_count")) {
                    int n = count % p.get("episode_count").getAsInt() + 1;
                    b.addProperty("episode_number", n);
                    b.addProperty("title", text(b, "title").replace("{n}", String.valueOf(n)));
                }
                count++;
                if (filter.test(b)) {
                    result.add(b);
                }
            }
        }
        result.sort(Comparator.comparing(BackendServer::start));
        return result;
    }

    /** The first broadcast of a guide entry that has not ended yet, or null. */
    private JsonObject next(String programId, String lang) {
        LocalDateTime now = now();
        return broadcasts(lang, b -> programId.equals(text(b, "program_id"))
                && LocalDateTime.parse(text(b, "date") + "T" + text(b, "time_end")).isAfter(now)).stream().findFirst().orElse(null);
    }

    private List<JsonObject> videos(String lang) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : entries("videos", lang)) {
            v.addProperty("category", category(text(v, "category_id"), lang));
            v.addProperty("end_date", today().plusDays(v.get("day").getAsInt() + v.get("available").getAsInt()).toString());
            result.add(v);
        }
        result.sort(Comparator.comparing((JsonObject v) -> v.get("day").getAsInt()).reversed());
        return result;
    }

    private Set<String> series() {
        return List.of("programs", "videos").stream().flatMap(k -> entries(k, defaultLanguage).stream())
                .filter(e -> e.has("serie_id")).map(e -> text(e, "serie_id")).collect(Collectors.toSet());
    }

    private JsonObject page(List<JsonObject> items, Request request) {
        int size = catalogue.get("page_size").getAsInt();
        int page = Integer.parseInt(require(request, "page"));
        if (page < 0) {
            throw new IllegalArgumentException("page " + page);
        }
        JsonObject result = new JsonObject();
        result.addProperty("page_count", (items.size() + size - 1) / size);
        result.add("data", collect(items.stream().skip((long) page * size).limit(size).collect(Collectors.toList())));
        return result;
    }

    private JsonObject find(String list, String id, String lang) {
        return entries(list, lang).stream().filter(e -> id.equals(text(e, "id"))).findFirst().orElse(null);
    }

    /** The catalogue list, copied, with every {"fr": …, "en": …} value resolved to the language. */
    private List<JsonObject> entries(String list, String lang) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(list)) {
            result.add(localise(e, lang).getAsJsonObject());
        }
        return result;
    }

    private JsonElement localise(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(x -> copy.add(localise(x, lang)));
            return copy;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.has(defaultLanguage)) {
            return o.has(lang) ? o.get(lang) : o.get(defaultLanguage);
        }
        JsonObject copy = new JsonObject();
        o.entrySet().forEach(x -> copy.add(x.getKey(), localise(x.getValue(), lang)));
        return copy;
    }

    private String category(String id, String lang) {
        return localise(catalogue.getAsJsonObject("categories").get(id), lang).getAsString();
    }

    /** A new object with those keys of source that it has. */
    private static JsonObject copy(JsonObject source, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                result.add(key, source.get(key));
            }
        }
        return result;
    }

    /** Sets key/value pairs on target and returns it. */
    private static JsonObject put(JsonObject target, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            target.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : new JsonPrimitive(value.toString()));
        }
        return target;
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> absolute(x, base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (URL_KEYS.contains(x.getKey()) && x.getValue().isJsonPrimitive() && x.getValue().getAsString().startsWith("/")) {
                    x.setValue(new JsonPrimitive(base + x.getValue().getAsString().substring(1)));
                } else {
                    absolute(x.getValue(), base);
                }
            }
        }
        return e;
    }

    private static JsonArray collect(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static String link(JsonObject article) {
        return "/articles/" + text(article, "id") + ".html";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        array.forEach(x -> result.add(x.getAsString()));
        return result;
    }

    private static String require(Request request, String name) {
        String value = request.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private static LocalDateTime start(JsonObject broadcast) {
        return LocalDateTime.parse(text(broadcast, "date") + "T" + text(broadcast, "time_start"));
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC);
    }

    private static String normalise(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#039;");
    }

    private final Map<String, byte[]> images = new HashMap<>();

    /** A 320x180 PNG of one colour chosen from the name. */
    private synchronized byte[] png(String name) throws IOException {
        if (!images.containsKey(name)) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.75f);
            for (int y = 0; y < 180; y++) {
                for (int x = 0; x < 320; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            images.put(name, out.toByteArray());
        }
        return images.get(name);
    }
}
