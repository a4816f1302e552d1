package app.weather.model;

/**
 * A city the weather is shown for: its display name and city name, and the id, code and region the
 * weather requests are made with. Every field starts null.
 */
public final class CityInfo {
    public String name;
    public String cityName;
    public String cityId;
    public String cityCode;
    public String cityRegion;

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CityInfo(name=" + name + ", cityName=" + cityName + ", cityId=" + cityId
                + ", cityCode=" + cityCode + ", cityRegion=" + cityRegion + ")";
    }
}
