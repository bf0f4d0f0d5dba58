/*
 * Stand-in of the app's HTTP server (every base URL of the app ends in /hzy/) and of the two outside
 * services the app calls: WeChat's OAuth token exchange and the app-update check. The real ones can't be
 * had here. It keeps its own store (users, SMS codes, tokens, reports, music catalogue...), seeded from
 * the made-up data files in stubs/server/data, and answers as the app expects: HTTP 200 with
 * {"code", "message", "data"}.
 *
 * Every endpoint, its parameters and its reply: stubs/server/README.md.
 *
 * This file is the HTTP plumbing; UserApi, ReportApi, MusicApi, ContentApi and OutsideApi hold the endpoints.
 * Run alone: main(port). In-process (tests, the start): ensureStarted(), which also sets the system
 * properties wisdomhealth.server, wisdomhealth.wechat and wisdomhealth.update that point the app here.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String PREFIX = "/hzy/";

    /** One endpoint: returns a JsonElement (sent as JSON), a String (plain text) or a Raw (bytes). */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Bytes with their content type: audio, images, packages. */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** Thrown by a handler to answer with a plain HTTP status (unknown file, bad request). */
    static final class Status extends Exception {
        final int status;

        Status(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    final String base;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Raw> files = new HashMap<>();
    final UserApi users;
    final ReportApi reports;
    final MusicApi music;
    final ContentApi content;
    final OutsideApi outside;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        users = new UserApi(this);
        reports = new ReportApi(this);
        music = new MusicApi(this);
        content = new ContentApi(this);
        outside = new OutsideApi(this);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) and returns it. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        System.out.println("[stub] server at " + server.base + PREFIX);
        return server;
    }

    public String baseUrl() {
        return base;
    }

    /**
     * Starts one server per JVM on a free loopback port and points the app at it through the system
     * properties, which must be set before the app's classes load. A second call (also from another
     * class loader, such as Robolectric's sandbox) finds wisdomhealth.server set and starts nothing.
     * Returns the app's base URL.
     */
    public static String ensureStarted() {
        // An interned literal is one object for every class loader of the JVM.
        synchronized ("stubserver.StubServer.ensureStarted") {
            String running = System.getProperty("wisdomhealth.server");
            if (running != null) {
                return running;
            }
            StubServer[] started = new StubServer[1];
            IOException[] failed = new IOException[1];
            // The JDK's dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(() -> {
                try {
                    started[0] = start(0);
                } catch (IOException e) {
                    failed[0] = e;
                }
            }, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            if (failed[0] != null) {
                throw new IllegalStateException("stub server did not start", failed[0]);
            }
            String base = started[0].base;
            System.setProperty("wisdomhealth.wechat", base);
            System.setProperty("wisdomhealth.update", base + "/update/");
            System.setProperty("wisdomhealth.server", base + PREFIX);
            return base + PREFIX;
        }
    }

    /**
     * The last SMS code the running server issued to a phone for a purpose ("login" for
     * user/smscode/get, "cancel" for user/smscode/cancel), read through GET /stub/smscode; null if none.
     */
    public static String smsCode(String phone, String purpose) throws IOException {
        String server = ensureStarted();
        URL url = new URL(server.substring(0, server.length() - PREFIX.length()) + "/stub/smscode?phone="
                + URLEncoder.encode(phone, "UTF-8") + "&purpose=" + URLEncoder.encode(purpose, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            return new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8).trim();
        } finally {
            connection.disconnect();
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routing

    void api(String path, Handler handler) {
        routes.put(PREFIX + path, handler);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Req req = new Req(ex, path);
            Object out;
            Handler handler = routes.get(path);
            if (handler != null) {
                synchronized (this) {
                    out = handler.handle(req);
                }
            } else if (path.startsWith("/files/")) {
                out = file(path.substring("/files/".length()));
            } else {
                throw new Status(404, "no such endpoint: " + path);
            }
            if (out instanceof Raw) {
                sendRaw(ex, (Raw) out);
            } else if (out instanceof String) {
                send(ex, 200, "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Status e) {
            send(ex, e.status, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Bytes with Content-Length, honouring a single "Range: bytes=a-b" (for the media player's proxy and seeking). */
    private static void sendRaw(HttpExchange ex, Raw raw) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int n = raw.bytes.length;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring(6).split("-", -1);
            int from = ends[0].isEmpty() ? Math.max(0, n - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            int to = ends[0].isEmpty() || ends[1].isEmpty() ? n - 1 : Math.min(n - 1, Integer.parseInt(ends[1]));
            if (from >= n || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(raw.bytes, from, part, 0, part.length);
            send(ex, 206, raw.type, part);
            return;
        }
        send(ex, 200, raw.type, raw.bytes);
    }

    /** A served file: uploads and packages from the store, generated pictures under img/, tracks under music/. */
    Raw file(String name) throws Status {
        Raw raw = files.get(name);
        if (raw == null && name.startsWith("img/") && name.endsWith(".png")) {
            raw = new Raw(png(name), "image/png");
            files.put(name, raw);
        }
        if (raw == null && name.startsWith("music/")) {
            raw = music.audio(name.substring("music/".length()));
        }
        if (raw == null) {
            throw new Status(404, "no such file: " + name);
        }
        return raw;
    }

    /** The absolute URL of a served file. */
    String fileUrl(String name) {
        return base + "/files/" + name;
    }

    // ---------------------------------------------------------------- requests

    /** One request: query and form parameters (url-encoded or multipart), uploaded files and headers. */
    static final class Req {
        final String method;
        final String path;
        final HttpExchange ex;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** All values of a parameter, form first, then query. */
        List<String> all(String name) {
            List<String> values = new ArrayList<>(form.getOrDefault(name, new ArrayList<>()));
            values.addAll(query.getOrDefault(name, new ArrayList<>()));
            return values;
        }

        /** The first value given under any of the names (aliases), or null. */
        String get(String... names) {
            for (String name : names) {
                List<String> values = all(name);
                if (!values.isEmpty()) {
                    return values.get(0);
                }
            }
            return null;
        }

        String get(String name, String fallback) {
            String value = get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int getInt(String name, int fallback) {
            String value = get(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private static void parseUrlEncoded(String text, Map<String, List<String>> into) throws IOException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        /** multipart/form-data: text parts go to the form, parts with a filename to files (no Content-Type needed). */
        private void parseMultipart(byte[] body, String type) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            int start = all.indexOf(boundary);
            while (start >= 0) {
                int next = all.indexOf("\r\n" + boundary, start + boundary.length());
                if (next < 0) {
                    break;
                }
                String part = all.substring(start + boundary.length(), next);
                int split = part.indexOf("\r\n\r\n");
                if (split >= 0) {
                    String head = part.substring(0, split);
                    byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                    String name = attribute(head, "name");
                    String filename = attribute(head, "filename");
                    if (name != null && filename != null) {
                        files.put(name, content);
                        form.computeIfAbsent(name + ".filename", k -> new ArrayList<>()).add(filename);
                    } else if (name != null) {
                        form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                    }
                }
                start = next + 2;
            }
        }

        private static String attribute(String head, String key) {
            for (String token : head.split(";")) {
                String t = token.trim();
                if (t.startsWith(key + "=")) {
                    String value = t.substring(key.length() + 1).replaceAll("\r\n.*", "");
                    return value.startsWith("\"") ? value.substring(1, value.lastIndexOf('"')) : value;
                }
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- replies and JSON helpers

    /** The app's envelope. */
    static JsonObject reply(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", json(data));
        return o;
    }

    static JsonObject ok(String message, Object data) {
        return reply(200, message, data);
    }

    static JsonObject fail(String message) {
        return reply(500, message, null);
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], json(pairs[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || str(o, key).isEmpty() ? 0 : e.getAsInt();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** Sets each named field that is missing or null to "" (the app's models read them as text). */
    static JsonObject blanks(JsonObject o, String... keys) {
        for (String key : keys) {
            if (!o.has(key) || o.get(key).isJsonNull()) {
                o.addProperty(key, "");
            }
        }
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static long nowMillis() {
        return java.time.Instant.now().toEpochMilli();
    }

    /**
     * A seed file of stubs/server/data (on the test class path as stubserver/data). String values that
     * start with "files/" become absolute URLs of this server.
     */
    JsonObject seed(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing from the class path: stubserver/data/" + name);
            }
            JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return absolute(e).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + "/" + e.getAsString());
        }
        return e;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A small one-colour PNG; the colour follows the name, so each picture looks different. */
    static byte[] png(String name) {
        int size = 16;
        int rgb = name.hashCode() & 0xffffff;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
