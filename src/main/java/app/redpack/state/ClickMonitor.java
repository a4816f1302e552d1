package app.redpack.state;

import app.weather.model.RedPackMainData;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the red-packet record read from the store: a record from an earlier day starts over (and is
 * saved so), then it becomes the store's current record.
 */
public final class ClickMonitor<T> implements Consumer<RedPackMainData> {
    public final RedPackStore store;

    public ClickMonitor(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void accept(RedPackMainData record) {
        if (!record.isToday()) {
            record.reset();
            RedPackStore.saveRecord(record);
        }
        RedPackStore.updateRecord(this.store, record);
    }
}
