/*
 * Replacement for the ad networks' image servers: /ad/image?code=<code id> answers a solid PNG in the
 * colour the ad stand-ins give that code id (adstub.PlaceholderAd), 320x180 unless w and h say otherwise.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import adstub.PlaceholderAd;

public final class AdImageHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        int width = size(params.get("w"), 320);
        int height = size(params.get("h"), 180);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[width];
        Arrays.fill(row, PlaceholderAd.color(params.get("code")) & 0xFFFFFF);
        for (int y = 0; y < height; y++) {
            image.setRGB(0, y, width, 1, row, 0, width);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static int size(String value, int fallback) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 && n <= 2048 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
