package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * The concentration fields are primitive floats and read 0 when unset. Description and aqi stay
 * null unless filled, so check them before use.
 */
public final class Pollutants {
  @ooO00("description")
  public AqiDescription description;
  @ooO00("aqi")
  public AqiLevel aqi;
  @ooO00("pm25")
  public float pm25;
  @ooO00("pm10")
  public float pm10;
  @ooO00("o3")
  public float o3;
  @ooO00("no2")
  public float no2;
  @ooO00("so2")
  public float so2;
  @ooO00("co")
  public float co;

  public static final class AqiDescription {
    @ooO00("usa")
    public String usa = "";
    @ooO00("chn")
    public String chn = "";
  }

  public static final class AqiLevel {
    @ooO00("usa")
    public float usa;
    @ooO00("chn")
    public float chn;
  }
}
