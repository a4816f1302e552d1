package app.weather.model;

/**
 * Current-day life indices. Each entry is created empty, so its fields can be read without a null
 * check on the entry itself.
 */
public final class LifeIndex {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "carWashing")
    public CarWashingIndex carWashingIndex = new CarWashingIndex();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "coldRisk")
    public ColdRiskIndex coldRiskIndex = new ColdRiskIndex();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "comfort")
    public ComfortIndex comfortIndex = new ComfortIndex();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "dressing")
    public DressingIndex dressingIndex = new DressingIndex();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "ultraviolet")
    public UltravioletIndex ultravioletIndex = new UltravioletIndex();

    /**
     * Here description starts null and index starts at 0. The cold-risk, dressing and ultraviolet
     * classes below follow the same rule.
     */
    public static class CarWashingIndex {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "desc")
        public String description;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "index")
        public int index;
    }

    public static class ColdRiskIndex {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "desc")
        public String description;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "index")
        public int index;
    }

    /**
     * Only this index defaults description to "" instead of null, and DailyComfortIndex inherits
     * that default.
     */
    public static class ComfortIndex {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "desc")
        public String description = "";
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "index")
        public int index;
    }

    public static class DressingIndex {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "desc")
        public String description;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "index")
        public int index;
    }

    public static class UltravioletIndex {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "desc")
        public String description;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "index")
        public int index;
    }
}
