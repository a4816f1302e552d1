package sdk.internal.core.module.web;

import android.app.Activity;

import app.sdk.core.channel.report.ChannelReporter;

/** Opens an address inside the app's web page from the given activity. */
public final class CityItemClick implements Runnable {
    public final Activity activity;
    public final String url;
    public final String title;

    public CityItemClick(Activity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void run() {
        ChannelReporter.getInstance().openWebPage(activity, url, title != null ? title : "", "inner");
    }
}
