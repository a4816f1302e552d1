/*
 * Gson target for one current-conditions JSON object: scalar readings land in float fields that
 * stay 0 when absent, while the nested objects and strings start non-null. getSkyconText turns the
 * raw skycon code into display text through SkyconTextKt.describeSkycon, so it depends on skycon
 * having been read first.
 */
package app.weather.model;

public final class RealtimeWeather {
    @com.google.gson.annotations.SerializedName(value = "air_quality")
    public Pollutants airQuality = new Pollutants();
    @com.google.gson.annotations.SerializedName(value = "apparent_temperature")
    public float apparentTemperature;
    @com.google.gson.annotations.SerializedName(value = "cloudrate")
    public float cloudRate;
    @com.google.gson.annotations.SerializedName(value = "humidity")
    public float humidity;
    @com.google.gson.annotations.SerializedName(value = "life_index")
    public LifeIndex lifeIndex = new LifeIndex();
    @com.google.gson.annotations.SerializedName(value = "pressure")
    public float pressure;
    @com.google.gson.annotations.SerializedName(value = "precipitation")
    public Precipitation precipitation = new Precipitation();
    @com.google.gson.annotations.SerializedName(value = "skycon")
    public String skycon = "";
    @com.google.gson.annotations.SerializedName(value = "dswrf")
    public float solarRadiation;
    @com.google.gson.annotations.SerializedName(value = "status")
    public String status = "";
    @com.google.gson.annotations.SerializedName(value = "temperature")
    public float temperature;

    /**
     * An unknown code falls through to the default text; a null skycon makes the string switch
     * throw NullPointerException.
     */
    public final String getSkyconText() {
        return SkyconTextKt.describeSkycon(skycon);
    }

    @com.google.gson.annotations.SerializedName(value = "visibility")
    public float visibility;
    @com.google.gson.annotations.SerializedName(value = "wind")
    public Wind wind = new Wind();
}
