/*
 * Part of the local server (see LocalServer): stands in for AMap's web service (/v3/ip, /v3/geocode/regeo,
 * /v3/geocode/geo). Reverse geocoding answers the nearest city of data/cities.csv; IP location answers the city of
 * the caller's address, and a loopback or private caller (the only kind here) is placed in the file's first city;
 * geocoding finds a city by name.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;
import java.util.Map;

final class AmapHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        String path = exchange.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        out.addProperty("status", "1");
        out.addProperty("info", "OK");
        out.addProperty("infocode", "10000");
        if (path.endsWith("/regeo")) {
            String[] location = params.getOrDefault("location", "").split(",");
            if (location.length != 2) {
                invalid(out);
            } else {
                Cities.City city = Cities.nearest(Double.parseDouble(location[1]), Double.parseDouble(location[0]));
                JsonObject address = new JsonObject();
                address.addProperty("adcode", city.adcode);
                address.addProperty("province", city.province);
                address.addProperty("city", city.name);
                address.addProperty("district", "");
                address.addProperty("township", "");
                JsonObject regeocode = new JsonObject();
                regeocode.addProperty("formatted_address", city.province + city.name);
                regeocode.add("addressComponent", address);
                out.add("regeocode", regeocode);
            }
        } else if (path.endsWith("/ip")) {
            InetAddress caller = exchange.getRemoteAddress().getAddress();
            Cities.City city = Cities.ALL.get(0);
            if (!caller.isLoopbackAddress() && !caller.isSiteLocalAddress()) {
                byte[] b = caller.getAddress();
                city = Cities.ALL.get(((b[b.length - 1] & 0xff) + (b[b.length - 2] & 0xff)) % Cities.ALL.size());
            }
            out.addProperty("province", city.province);
            out.addProperty("city", city.name);
            out.addProperty("adcode", city.adcode);
            out.addProperty("rectangle", String.format(Locale.US, "%.6f,%.6f;%.6f,%.6f",
                    city.lon - 0.2, city.lat - 0.2, city.lon + 0.2, city.lat + 0.2));
        } else if (path.endsWith("/geo")) {
            Cities.City city = Cities.byName(params.get("address"));
            JsonArray geocodes = new JsonArray();
            if (city != null) {
                JsonObject geocode = new JsonObject();
                geocode.addProperty("formatted_address", city.province + city.name);
                geocode.addProperty("province", city.province);
                geocode.addProperty("city", city.name);
                geocode.addProperty("adcode", city.adcode);
                geocode.addProperty("location", String.format(Locale.US, "%.6f,%.6f", city.lon, city.lat));
                geocodes.add(geocode);
            }
            out.addProperty("count", String.valueOf(geocodes.size()));
            out.add("geocodes", geocodes);
        } else {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        LocalServer.sendJson(exchange, out.toString());
    }

    private static void invalid(JsonObject out) {
        out.addProperty("status", "0");
        out.addProperty("info", "INVALID_PARAMS");
        out.addProperty("infocode", "20000");
    }
}
