package sdk.internal.core.module.manager;

import app.channel.BuyChannelManager;
import app.sdk.core.channel.report.ChannelReporter;

/** Opens a titled web page from the channel SDK's current activity. */
public final class OpenDialogWebRunnable implements Runnable {
    public final BuyChannelManager manager;
    public final String url;
    public final String title;

    public OpenDialogWebRunnable(BuyChannelManager manager, String url, String title) {
        this.manager = manager;
        this.url = url;
        this.title = title;
    }

    @Override
    public void run() {
        ChannelReporter.getInstance().openWebPage(manager.activity, url, title, "dialog");
    }
}
