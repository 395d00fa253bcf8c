// Stand-in for the app's content servers: answers proxy-form requests from the JSON in stubs/server/content.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/** The app's hosts on one local port; start it with {@code java stubs/server/ContentServer.java [port]}. */
public class ContentServer {
    private static final String APPS = "/Android/apps/", LIVE = "http://radio.example/live/";
    private static final byte[] WAV = wav(8000, 4000);
    private final Map<String, Object> app = read("appserver.json"), patro = read("patro.json");
    private final HttpServer http;

    private ContentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("content server on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8099).port());
    }

    private void handle(HttpExchange x) throws IOException {
        x.getRequestBody().readAllBytes();
        URI u = x.getRequestURI();
        Map<String, String> q = new HashMap<>();
        if (u.getRawQuery() != null) {
            for (String p : u.getRawQuery().split("&")) {
                String[] kv = p.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String host = String.valueOf(u.getHost()), path = u.getPath();
        Object json = null;
        byte[] body = null;
        if (host.equals("radio.example") && path.startsWith("/live/")) {
            body = live(path.substring(6)) ? WAV : null;
        } else if (host.equals("appserver.example")) {
            json = appServer(path, q);
        } else if (host.equals("patro.example") && path.equals(APPS + "get_patro_json.php")) {
            json = patro(q);
        }
        if (json != null) body = json(json).getBytes(StandardCharsets.UTF_8);
        if (body == null) {
            x.sendResponseHeaders(404, -1);
        } else {
            x.getResponseHeaders().set("Content-Type", json != null ? "application/json; charset=utf-8" : "audio/wav");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
        }
        x.close();
    }

    @SuppressWarnings("unchecked")
    private Object appServer(String path, Map<String, String> q) {
        switch (path) {
            case APPS + "get_app_details.php":
                return obj("details", app.get("details"), "ad", app.get("ad"), "radio_detail", app.get("radio_detail"));
            case APPS + "get_rashifal_by_type.php":
                Map<String, Object> period = (Map<String, Object>) ((Map<String, Object>) app.get("rashifal")).get(q.get("cat_id"));
                return period == null || !period.get("cat").equals(q.get("cat")) ? null
                        : obj("telneria_name", app.get("telneria_name"), "telneria_phone", app.get("telneria_phone"), "Rashifal", List.of(period.get("row")));
            case APPS + "get_rashifaladesh.php":
                return obj("rashifaladesh", ((Map<String, Object>) app.get("rashifaladesh")).get(q.get("f_id")));
            case APPS + "get_videos.php":
                return obj("videos", app.get("videos"));
            default:
                return null;
        }
    }

    /** A category by cat_id whose name is cat; categories with ids pick their rows by id. */
    @SuppressWarnings("unchecked")
    private Object patro(Map<String, String> q) {
        Map<String, Object> cat = (Map<String, Object>) patro.get(q.get("cat_id"));
        if (cat == null || !cat.get("name").equals(q.get("cat"))) return null;
        Object rows = cat.get("rows");
        return obj(cat.get("name"), rows instanceof Map ? ((Map<?, ?>) rows).get(q.get("id")) : rows);
    }

    /** A station streams when the app details list it and it is not marked offline. */
    @SuppressWarnings("unchecked")
    private boolean live(String name) {
        return !((List<Object>) app.get("offline")).contains(name)
                && ((List<Map<String, Object>>) app.get("radio_detail")).stream().anyMatch(s -> s.get("url").equals(LIVE + name));
    }

    /** An ordered object of key/value pairs, or null when a value is missing. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] == null) return null;
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String json(Object v) {
        StringJoiner j;
        if (v instanceof Map) {
            j = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) j.add(json(e.getKey()) + ":" + json(e.getValue()));
        } else if (v instanceof List) {
            j = new StringJoiner(",", "[", "]");
            for (Object e : (List<?>) v) j.add(json(e));
        } else {
            // Every value that is not a map or list is written as a JSON string, and only
            // backslash, quote and newline are escaped, whereas JSON also requires other control
            // characters to be escaped.
            return "\"" + v.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        }
        return j.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(String file) {
        try {
            return (Map<String, Object>) new Parser(Files.readString(Paths.get("stubs/server/content", file))).value();
        } catch (IOException e) {
            throw new IllegalStateException("run from the project root: " + e, e);
        }
    }

    /** Reads the content files: objects, arrays and strings only. */
    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                if (next() == '}') return m;
                i--;
                do {
                    next();
                    i--;
                    String k = string();
                    next();
                    m.put(k, value());
                } while (next() == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                if (next() == ']') return l;
                i--;
                do l.add(value()); while (next() == ',');
                return l;
            }
            i--;
            return string();
        }

        /** The next character that is not white space, consumed. */
        private char next() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i++);
        }

        private String string() {
            if (s.charAt(i++) != '"') throw new IllegalArgumentException("not a string at " + (i - 1));
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') c = (c = s.charAt(i++)) == 'n' ? '\n' : c;
                b.append(c);
            }
            return b.toString();
        }
    }

    private static byte[] wav(int rate, int n) {
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int k = 0; k < n; k++) b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * k / rate)));
        return b.array();
    }
}
