package lib.sdk.ad.core;

import com.brilavan.ad.common.BaseAdapter;

/** Hands an adapter its source settings (which start its network's SDK). */
public final class LoadAdSourceTask implements Runnable {
    public final BaseAdapter adapter;
    public final AdSourceParam param;

    public LoadAdSourceTask(BaseAdapter adapter, AdSourceParam param) {
        this.adapter = adapter;
        this.param = param;
    }

    @Override
    public void run() {
        adapter.loadAdSource(param);
    }
}
