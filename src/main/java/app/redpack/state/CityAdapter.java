package app.redpack.state;

import app.weather.model.RedPackMainData;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Nothing readable is stored under the red-packet record's key (first start): a new record for
 * today is saved and becomes the current one.
 */
public final class CityAdapter<T> implements Consumer<Throwable> {
    public final RedPackStore store;

    public CityAdapter(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void accept(Throwable error) {
        RedPackStore.createLogger(this.store).d("red-packet record: " + error.getMessage());
        RedPackMainData record = new RedPackMainData();
        record.reset();
        RedPackStore.saveRecord(record);
        RedPackStore.updateRecord(this.store, record);
    }
}
