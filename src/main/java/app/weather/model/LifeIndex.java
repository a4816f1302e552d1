/*
 * Gson target for a JSON object with five named indexes, each read into its own nested class
 * holding a desc string and an int index. Every field starts with a fresh instance, so a key
 * missing from the JSON still leaves a usable object whose index reads 0, the same as a real zero.
 */
package app.weather.model;

public final class LifeIndex {
    @com.google.gson.annotations.SerializedName(value = "carWashing")
    public CarWashingIndex carWashingIndex = new CarWashingIndex();
    @com.google.gson.annotations.SerializedName(value = "coldRisk")
    public ColdRiskIndex coldRiskIndex = new ColdRiskIndex();
    @com.google.gson.annotations.SerializedName(value = "comfort")
    public ComfortIndex comfortIndex = new ComfortIndex();
    @com.google.gson.annotations.SerializedName(value = "dressing")
    public DressingIndex dressingIndex = new DressingIndex();
    @com.google.gson.annotations.SerializedName(value = "ultraviolet")
    public UltravioletIndex ultravioletIndex = new UltravioletIndex();

    public static class CarWashingIndex {
        @com.google.gson.annotations.SerializedName(value = "desc")
        public String description;
        @com.google.gson.annotations.SerializedName(value = "index")
        public int index;
    }

    public static class ColdRiskIndex {
        @com.google.gson.annotations.SerializedName(value = "desc")
        public String description;
        @com.google.gson.annotations.SerializedName(value = "index")
        public int index;
    }

    /**
     * Left non-final because DailyComfortIndex extends it; Gson also reads inherited fields, so
     * the subclass gets desc and index along with its date.
     */
    public static class ComfortIndex {
        /**
         * Only this class starts desc as an empty string; the other four leave it null when the
         * key is absent.
         */
        @com.google.gson.annotations.SerializedName(value = "desc")
        public String description = "";
        @com.google.gson.annotations.SerializedName(value = "index")
        public int index;
    }

    public static class DressingIndex {
        @com.google.gson.annotations.SerializedName(value = "desc")
        public String description;
        @com.google.gson.annotations.SerializedName(value = "index")
        public int index;
    }

    public static class UltravioletIndex {
        @com.google.gson.annotations.SerializedName(value = "desc")
        public String description;
        @com.google.gson.annotations.SerializedName(value = "index")
        public int index;
    }
}
