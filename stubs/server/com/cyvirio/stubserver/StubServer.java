// Stands in for the federation's web service (see README): HTTP server, routing, images, pages, files.
package com.cyvirio.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stands in for the federation's web service (the ASMX JSON service the app reads, its img.ashx
 * images, its pages and its download files), on 127.0.0.1. Every answer is computed from the
 * sample data in stubs/data.json (path: system property stub.data) and the state kept since start.
 * Endpoints: {@code /app/webServices/Mobile/MobileServices.asmx/<Name>}; images
 * {@code /app/img.ashx?type=..&id=..}; pages {@code /app/aspx/public/*.aspx}; files {@code /app/files/*}.
 * Start: {@code new StubServer().start(0)} in a test, or {@code main} with the port (default 8080).
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String SERVICE = "/app/webServices/Mobile/MobileServices.asmx/";

    /** One request: its parameters (names lower-cased), language and this server's address. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        String base, method;

        String p(String name) {
            String v = params.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v.trim();
        }

        String lang() {
            return p("lang").equalsIgnoreCase("ar") ? "ar" : "en";
        }

        int num(String name, int otherwise) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** A ready answer that is not JSON (an image, a file, a page, a bare status). */
    static final class Raw {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object answer(Req r) throws Exception;
    }

    private static final class Endpoint {
        final Handler handler;
        final String empty;
        final boolean errors;

        Endpoint(Handler handler, String empty, boolean errors) {
            this.handler = handler;
            this.empty = empty;
            this.errors = errors;
        }
    }

    private final Path dataFile;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    StubData data;
    private MatchApi matchApi;
    private SiteApi siteApi;

    public StubServer() {
        this(Path.of(System.getProperty("stub.data", "stubs/data.json")));
    }

    public StubServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Loads the data afresh and listens on 127.0.0.1:port (0 picks a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = new StubData(dataFile);
        matchApi = new MatchApi(data);
        siteApi = new SiteApi(data, matchApi);
        endpoints.clear();
        matchApi.register(this);
        siteApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL (pref app_url): {@code http://127.0.0.1:<port>/app/webServices/Mobile/MobileServices.asmx/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + SERVICE;
    }

    /** The image URL prefix (pref load_image). */
    public String imageUrl() {
        return "http://127.0.0.1:" + port() + "/app/img.ashx?";
    }

    /** The pending-assignment page prefix (pref pending_url). */
    public String pendingUrl() {
        return "http://127.0.0.1:" + port() + "/app/aspx/public/RefereeAssignConfirm.aspx?id=";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        pool = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer server = new StubServer();
        server.start(port);
        System.out.println("Stub federation service on " + server.baseUrl());
        System.out.println("images: " + server.imageUrl() + "  pending assignments: " + server.pendingUrl());
    }

    /** Registers an endpoint, its empty answer and whether that answer carries "errors". */
    void on(String name, String empty, boolean errors, Handler handler) {
        endpoints.put(name.toLowerCase(Locale.ROOT), new Endpoint(handler, empty, errors));
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = request(ex);
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String lower = path.toLowerCase(Locale.ROOT);
            synchronized (data) {
                int at = lower.indexOf(".asmx/");
                if (at >= 0) out = service(path.substring(at + 6).trim(), r);
                else if (lower.endsWith("img.ashx")) out = image(r);
                else if (lower.startsWith("/app/files/")) out = siteApi.file(path.substring(11), r);
                else if (lower.endsWith(".aspx")) out = siteApi.page(path.substring(path.lastIndexOf('/') + 1), r);
                else out = null;
            }
            if (out == null) out = new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.body);
        }
    }

    private static Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
        parse(ex.getRequestURI().getRawQuery(), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("form-urlencoded")))
            parse(new String(body, StandardCharsets.UTF_8), r.params);
        return r;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT),
                    URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object service(String name, Req r) throws Exception {
        Endpoint ep = endpoints.get(name.toLowerCase(Locale.ROOT));
        if (ep == null) return new Raw(404, "text/plain", ("No web method " + name).getBytes(StandardCharsets.UTF_8));
        if (!name.equalsIgnoreCase("getToken") && !data.tokens.containsKey(r.p("token"))) {
            JsonObject empty = JsonParser.parseString(ep.empty).getAsJsonObject();
            if (ep.errors) empty.addProperty("errors", "Invalid token");
            return empty;
        }
        return ep.handler.answer(r);
    }

    /** img.ashx: a stored user picture, else a small plain image coloured by type and id. */
    private Object image(Req r) throws IOException {
        String type = r.p("type"), id = r.p("id");
        if (id.isEmpty()) id = r.p("rowid") + r.p("guid");
        if (type.equalsIgnoreCase("user") && data.pictures.containsKey(id)) {
            byte[] pic = data.pictures.get(id);
            String head = new String(pic, 0, Math.min(12, pic.length), StandardCharsets.ISO_8859_1);
            return new Raw(200, head.startsWith("\u0089PNG") ? "image/png" : head.startsWith("GIF") ? "image/gif"
                    : head.startsWith("RIFF") ? "image/webp" : "image/jpeg", pic);
        }
        return plainImage(type, id);
    }

    /** A small plain image coloured by type and id, so each id has its own picture. */
    static Raw plainImage(String type, String id) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        float hue = ((type.toLowerCase(Locale.ROOT).hashCode() + id.hashCode() * 31) & 0xffff) / 65536f;
        float bright = 0.55f + (((id.hashCode() >>> 16) & 0xff) / 255f) * 0.4f;
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.55f, bright));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return new Raw(200, "image/png", b.toByteArray());
    }

    // ---- answers: JSON objects, pages, PDF files ----

    /** An ordered JSON object from key, value pairs; numbers become strings, null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) v = String.valueOf(v);
            if (v != null) m.put((String) kv[i], v);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int offset, int count) {
        List<T> out = new ArrayList<>();
        for (int i = Math.max(0, offset); i < all.size() && (count < 0 || out.size() < count); i++) out.add(all.get(i));
        return out;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF holding the given lines (Helvetica, Latin text). */
    static Raw pdf(String fileName, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines) {
            String latin = l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(latin).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        Raw raw = new Raw(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        raw.headers.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        return raw;
    }
}
