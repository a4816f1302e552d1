package app.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HttpClientTest {

    @Test
    public void getReturnsCodeAndBody() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cfg", exchange -> {
            byte[] body = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpResponse response = new HttpClient().get("http://127.0.0.1:" + server.getAddress().getPort() + "/cfg");
            assertEquals(201, response.code);
            assertEquals("{\"ok\":1}", response.body);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedCallKeepsTheDefaults() {
        HttpResponse response = new HttpClient().get("http://127.0.0.1:1/nothing");
        assertEquals(500, response.code);
        assertEquals("", response.body);
    }
}
