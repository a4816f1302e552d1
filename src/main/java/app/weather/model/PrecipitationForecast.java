package app.weather.model;

import java.util.List;
import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * The list fields and description start null. Only datasource and status default to empty strings.
 */
public final class PrecipitationForecast {
    @ooO00("datasource") public String datasource = "";
    @ooO00("status") public String status = "";
    @ooO00("precipitation_2h") public List<Float> precipitation2h;
    @ooO00("precipitation") public List<Float> precipitation;
    @ooO00("probability") public List<Float> probability;
    @ooO00("description") public String description;
}
