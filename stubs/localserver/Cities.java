/*
 * Part of the local server (see LocalServer): the cities that the weather and AMap replacements know, read from
 * data/cities.csv (area code, name, province, latitude, longitude and the climate the weather is computed from).
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Cities {
    static final class City {
        final String adcode;
        final String name;
        final String province;
        final double lat;
        final double lon;
        final double janTemp;
        final double julTemp;
        final double humidity;

        City(String[] f) {
            adcode = f[0];
            name = f[1];
            province = f[2];
            lat = Double.parseDouble(f[3]);
            lon = Double.parseDouble(f[4]);
            janTemp = Double.parseDouble(f[5]);
            julTemp = Double.parseDouble(f[6]);
            humidity = Double.parseDouble(f[7]);
        }
    }

    static final List<City> ALL = load();

    private Cities() {
    }

    private static List<City> load() {
        List<City> out = new ArrayList<>();
        for (String line : LocalServer.data("cities.csv").split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                out.add(new City(line.split(",")));
            }
        }
        return Collections.unmodifiableList(out);
    }

    /** By area code, or a district's code (its first four digits name the city). */
    static City byCode(String code) {
        if (code == null || code.length() < 4) {
            return null;
        }
        for (City c : ALL) {
            if (c.adcode.equals(code)) {
                return c;
            }
        }
        for (City c : ALL) {
            if (c.adcode.startsWith(code.substring(0, 4))) {
                return c;
            }
        }
        return null;
    }

    /** By name, with or without its 市 suffix. */
    static City byName(String name) {
        if (name == null) {
            return null;
        }
        String plain = name.trim().endsWith("市") ? name.trim().substring(0, name.trim().length() - 1) : name.trim();
        for (City c : ALL) {
            if (!plain.isEmpty() && (c.name.equals(plain) || plain.startsWith(c.name))) {
                return c;
            }
        }
        return null;
    }

    static City nearest(double lat, double lon) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City c : ALL) {
            double dLat = Math.toRadians(c.lat - lat);
            double dLon = Math.toRadians(c.lon - lon);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(c.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            if (a < bestDistance) {
                bestDistance = a;
                best = c;
            }
        }
        return best;
    }
}
