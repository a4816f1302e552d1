/*
 * Holds one air reading that Gson fills from JSON: an AqiLevel and an AqiDescription, each split
 * into usa and chn fields, plus six float pollutant values.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class Pollutants {
  @SerializedName("description")
  public AqiDescription description;
  @SerializedName("aqi")
  public AqiLevel aqi;
  /**
   * A primitive float stays 0 when its key is absent, so a missing reading looks the same as a
   * measured 0.
   */
  @SerializedName("pm25")
  public float pm25;
  @SerializedName("pm10")
  public float pm10;
  @SerializedName("o3")
  public float o3;
  @SerializedName("no2")
  public float no2;
  @SerializedName("so2")
  public float so2;
  @SerializedName("co")
  public float co;

  public static final class AqiDescription {
    @SerializedName("usa")
    public String usa = "";
    @SerializedName("chn")
    public String chn = "";
  }

  public static final class AqiLevel {
    @SerializedName("usa")
    public float usa;
    @SerializedName("chn")
    public float chn;
  }
}
