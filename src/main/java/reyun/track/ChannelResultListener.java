/*
 * Listens for buy-channel changes and asks the given TrackManager2 to fetch its rule config again
 * once a real channel value arrives.
 */
package reyun.track;

import android.text.TextUtils;
import android.util.Log;

import app.channel.BuyChannelManager;

public class ChannelResultListener implements BuyChannelManager.ChannelListener {

    public final TrackManager2 manager;

    public ChannelResultListener(TrackManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelChanged(String channel,String state) {
        Log.i("TrackUtils_dev", " addAlwaysChResultListener  onResult , channel1 = " + channel);
        // An empty channel or the literal "notMatch" triggers no fetch, and state is not read at
        // all.
        if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, "notMatch")) {
            manager.fetchConfig();
        }
    }

}
