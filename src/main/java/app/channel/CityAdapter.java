package app.channel;

/** The channel SDK's callback types. */
public final class CityAdapter {
    private CityAdapter() {
    }

    /** A listener handed to a channel task. */
    public interface CityViewHolder {
    }
}
