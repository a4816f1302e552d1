package app.ad.data;

/**
 * One ad position of the ad configuration: its name, its type (msg, plaque, video, splash, ...) and the
 * strategy it loads by. The ad layer reads the name as code and posId, the strategy as adId (the load
 * queue's key), and key (the config's switch) is the name.
 */
public class AdData {
    public final String name;
    public final String type;
    public final String strategy;
    public final String key;
    public final String code;
    public final String posId;
    public final String adId;

    public AdData(String name, String type, String strategy) {
        this.name = name;
        this.type = type;
        this.strategy = strategy;
        this.key = name;
        this.code = name;
        this.posId = name;
        this.adId = strategy;
    }

    @Override
    public String toString() {
        return "AdData(name=" + name + ", type=" + type + ", strategy=" + strategy + ")";
    }
}
