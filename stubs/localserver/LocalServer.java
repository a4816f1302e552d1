/*
 * Stand-in for the servers the app calls (weather, geocoding, online config, calendar, ...), which can't be
 * reached here: one local HTTP server (the JDK's) on 127.0.0.1 at a free port, with one handler per server that
 * computes its answer from the request and a small data file under stubs/localserver/data/. StartApp and the
 * tests that need it start it and point the app's base-URL settings at baseUrl().
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServer {
    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once; returns its base URL, "http://127.0.0.1:<port>". */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            register(server);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** One context per server the app calls. */
    private static void register(HttpServer s) {
        s.createContext("/ad/image", new AdImageHandler());
        s.createContext("/weather/", new WeatherHandler());
        s.createContext("/v3/", new AmapHandler());
        s.createContext("/calInfo/", new CalendarHandler());
        s.createContext("/consInfo/", new CalendarHandler());
        s.createContext("/tipsInfo/", new CalendarHandler());
        s.createContext("/download", new SpeedTestHandler());
        s.createContext("/appCfg/v28", new OnlineConfigHandler());
        s.createContext("/getMmparam/v2", new AgreementHandler());
        s.createContext("/getWxApp/v2", new WxConfigHandler());
        s.createContext("/sns/", new SnsHandler());
        s.createContext("/v1/reyunLaunch", new ReyunHandler());
        s.createContext("/v3/reyunCfg", new ReyunHandler());
    }

    /** The request's query and, for a form post, its body, as name to value. */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), out);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), out);
        }
        return out;
    }

    private static void parse(String query, Map<String, String> out) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A data file of stubs/localserver/data, as text. */
    public static String data(String name) {
        try (InputStream in = LocalServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("no data file " + name);
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
