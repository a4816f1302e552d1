package nsp.client.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.core.notify.NotifyHelper;
import base.support.ad.view.utils.AdViewUtils;

// Click on a download notification (NotifyHelper): installs the finished file, if any, and
// clears the notification.
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        String url = intent.getStringExtra("url");
        File file = NotifyHelper.getInstance(context).downloadedFiles.get(url);
        if (file != null) {
            AdViewUtils.installApk(context, file);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(intent.getIntExtra("id", 0));
            }
        }
    }
}
