package app.sdk.core.channel.report;

import android.content.Context;
import android.text.TextUtils;

import app.channel.ReportTask;
import app.sdk.common.web.bridge.WebViewLauncher;

/** The channel SDK's reports and web pages: a report goes out through ReportTask, a page opens in the app's web page. */
public final class ChannelReporter {
    private static final ChannelReporter INSTANCE = new ChannelReporter();

    public static ChannelReporter getInstance() {
        return INSTANCE;
    }

    /** Posts the report to reportUrl off the main thread; an empty address is skipped. */
    public void report(Context context, String reportUrl, String channel, String tag) {
        if (!TextUtils.isEmpty(reportUrl)) {
            new Thread(new ReportTask(reportUrl, null)).start();
        }
    }

    public void openWebPage(Context context, String url, String title, String tag) {
        if (!TextUtils.isEmpty(url)) {
            WebViewLauncher.open(context, new WebViewLauncher.WebViewParams(url, title, tag));
        }
    }
}
