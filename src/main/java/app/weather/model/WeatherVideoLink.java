/*
 * Holds one weatherUrl string read by Gson, with value equality on that field.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 天气视频链接数据
 * </pre>
 */
public final class WeatherVideoLink {
  @SerializedName("weatherUrl")
  public String weatherUrl = null;


  /**
   * Two links are equal when both hold the same URL or both hold null; hashCode returns 0 for
   * null, which agrees with this rule.
   */
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof WeatherVideoLink) {
        WeatherVideoLink extData = (WeatherVideoLink)obj;
        if (Intrinsics.areEqual(this.weatherUrl, extData.weatherUrl)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return weatherUrl != null ? weatherUrl.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WeatherVideoLinkData(weatherUrl=");
    sb.append(weatherUrl);
    sb.append(")");
    return sb.toString();
  }

}
