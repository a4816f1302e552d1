/*
 * Gson target for lists under the same five keys that LifeIndex reads as single objects; only the
 * comfort list reuses the LifeIndex shape, through DailyComfortIndex. No field has an initial
 * value, so an absent key leaves null.
 */
package app.weather.model;

import java.util.List;

public final class LifeIndexList {
    @com.google.gson.annotations.SerializedName(value = "coldRisk")
    public List<DateSummary> coldRiskIndexes;
    @com.google.gson.annotations.SerializedName(value = "carWashing")
    public List<SkyconRecord> carWashingIndexes;
    @com.google.gson.annotations.SerializedName(value = "comfort")
    public List<DailyComfortIndex> comfortIndexes;
    @com.google.gson.annotations.SerializedName(value = "dressing")
    public List<DailyRecord> dressingIndexes;
    @com.google.gson.annotations.SerializedName(value = "ultraviolet")
    public List<DateRecord> ultravioletIndexes;
}
