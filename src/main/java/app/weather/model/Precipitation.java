/*
 * Gson target pairing two nested readings, local and nearest, both created up front so neither is
 * null when its key is absent from the JSON.
 */
package app.weather.model;

public final class Precipitation {
    @com.google.gson.annotations.SerializedName(value = "local")
    public LocalPrecipitation local = new LocalPrecipitation();
    @com.google.gson.annotations.SerializedName(value = "nearest")
    public NearestPrecipitation nearest = new NearestPrecipitation();

    public static final class LocalPrecipitation {
        @com.google.gson.annotations.SerializedName(value = "datasource")
        public String dataSource = "";
        @com.google.gson.annotations.SerializedName(value = "intensity")
        public float intensity;
        @com.google.gson.annotations.SerializedName(value = "status")
        public String status = "";
    }

    public static final class NearestPrecipitation {
        /**
         * Floats left out of the JSON stay 0, so a missing distance or intensity reads the same as
         * a measured zero; status and dataSource fall back to empty strings.
         */
        @com.google.gson.annotations.SerializedName(value = "distance")
        public float distance;
        @com.google.gson.annotations.SerializedName(value = "intensity")
        public float intensity;
        @com.google.gson.annotations.SerializedName(value = "status")
        public String status = "";
    }
}
