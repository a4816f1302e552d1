package app.weather.model;

import java.util.List;

/**
 * Per-day lists under the same keys as LifeIndex's single entries. None has an initializer, so
 * each list stays null until assigned.
 */
public final class LifeIndexList {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "coldRisk")
    public List<DateSummary> coldRiskIndexes;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "carWashing")
    public List<SkyconRecord> carWashingIndexes;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "comfort")
    public List<DailyComfortIndex> comfortIndexes;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "dressing")
    public List<DailyRecord> dressingIndexes;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "ultraviolet")
    public List<DateRecord> ultravioletIndexes;
}
