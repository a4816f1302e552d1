/*
 * Posts one silent, low-importance, ongoing notification per download url, then rewrites it with
 * progress, title and completion updates. showNotification hashes the url into a notification id
 * and records it in notificationIds. It then builds either a custom layout (style 2) or a standard
 * notification. updateProgress, updateTitle and onDownloadFinished look that id up by url and
 * re-post. builder and remoteViews hold only the most recently built notification, so these update
 * methods modify that one, posted under the id of the url they receive. Taps arrive as a broadcast
 * to NotificationClickReceiver.
 */
package app.core.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.HashMap;

import nsp.client.receiver.NotificationClickReceiver;

import net.pmandroidctt.dlctsalgebra.bkm.R;

public class NotifyHelper {
    /**
     * Used as the small icon, the decoded large icon and the image in the custom layout.
     */
    public int icon = R.drawable.app_icon;

    public NotificationCompat.Builder builder;
    public Notification notification;
    public NotificationManager notificationManager;
    public Context context;
    public RemoteViews remoteViews;
    /**
     * Maps each url to the file passed to onDownloadFinished for it.
     */
    public HashMap<String, File> downloadedFiles;
    /**
     * Maps each url to the id derived by hashBytes; the update methods need an entry here for the
     * url they are given.
     */
    public HashMap<String, Integer> notificationIds;

    public static NotifyHelper instance;

    /**
     * Lazily creates one shared helper; the context from the first call is kept and later contexts
     * are ignored.
     */
    public static NotifyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyHelper(context);
        }
        return instance;
    }
    public NotifyHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context;
        notificationIds = new HashMap<>();
        downloadedFiles = new HashMap<>();
    }

    /**
     * Nothing is posted for a null or empty url, or for style 3, where no builder is made; every
     * style other than 2 and 3 gets the standard layout.
     */
    public void showNotification(String title, String message, String url, int type, int style){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // hashBytes keeps results below 2^28, so the cast gives a non-negative int; e.g. "ab"
        // gives (97 << 4) + 98 = 1650. Equal urls give equal ids, so showing the same url again
        // replaces its notification.
        int notificationID = (int) (hashBytes(url.getBytes()) & 0xffffffffL);
        notificationIds.put(url, notificationID);
        Intent intent;
        PendingIntent pendingIntent;
        if (style == 2) {
            // The update methods later change this layout's progress bar, title and subtitle in
            // place.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_style);
            remoteViews.setImageViewResource(R.id.notification_style_icon, icon);
            remoteViews.setTextViewText(R.id.notification_style_title, title);
            remoteViews.setTextViewText(R.id.notification_style_subtitle, message);
            intent = new Intent(context, NotificationClickReceiver.class);
            intent.setAction("notification_clicked");
            intent.putExtra("type", type);
            intent.putExtra("id", notificationID);
            intent.putExtra("url", url);
            // The request code is the notification id, so each url gets its own PendingIntent;
            // FLAG_UPDATE_CURRENT replaces the extras when the same url is shown again.
            pendingIntent = PendingIntent.getBroadcast(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //适配8.0
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26+ each id gets its own channel, named after the title, with minimal
                // importance and no sound or vibration; the builder must use the same id string as
                // its channel id.
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notificationID), title, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            builder = new NotificationCompat.Builder(context, String.valueOf(notificationID));
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis());
            builder.setChannelId(String.valueOf(notificationID));
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                    .setContentIntent(pendingIntent);
            // -1 is PRIORITY_LOW, which devices below API 26 use instead of channel importance.
            builder.setPriority(-1);
            builder.setCustomContentView(remoteViews);
            builder.setContent(remoteViews);
            // 1 is VISIBILITY_PUBLIC, so the full content shows on the lock screen.
            builder.setVisibility(1);
            // Ongoing stops the user swiping it away; auto-cancel still removes it when tapped.
            builder.setOngoing(true)
                    .setAutoCancel(true);
        } else if (style != 3){
            // A null remoteViews makes the update methods use the builder's own text and progress
            // bar instead of the custom layout.
            remoteViews = null;
            intent = new Intent(context, NotificationClickReceiver.class);
            intent.setAction("notification_clicked");
            intent.putExtra("type", type);
            intent.putExtra("id", notificationID);
            intent.putExtra("url", url);
            pendingIntent = PendingIntent.getBroadcast(context, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //适配8.0
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notificationID), title, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            builder = new NotificationCompat.Builder(context, String.valueOf(notificationID));
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                    .setContentIntent(pendingIntent);
            builder.setPriority(-1);
            builder.setDefaults(8);
            builder.setVisibility(1);
            // setOnlyAlertOnce keeps the repeated notify calls from progress updates from alerting
            // again.
            builder.setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true);
        }
        if (style == 3) {
            return;
        }
        notification = builder.build();
        if (notificationManager !=null) {
            // Any notification already posted under this id is removed before the new one is
            // posted.
            notificationManager.cancel(notificationID);
            notificationIds.remove(notificationID);
        }
        notificationManager.notify(notificationID, notification);
    }
    /**
     * Marks the last built notification finished. With the custom layout it hides the bar, shows
     * the subtitle and sets the finished-download title. Otherwise it fills the standard bar to
     * 100 of 100 and replaces the text.
     */
    public void onDownloadFinished(File file, String downloadUrl) {
        if(this.notificationManager == null || this.builder == null) {
            return;
        }
        if (this.remoteViews != null) {
            this.remoteViews.setViewVisibility(R.id.notification_style_bar, View.GONE);
            this.remoteViews.setTextViewText(R.id.notification_style_title, "下载完成");
            this.remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.VISIBLE);
            this.remoteViews.setProgressBar(R.id.notification_style_bar, 100, 100, false);
        } else {
            this.builder.setContentText("下载完成");
            this.builder.setProgress(100, 100, false);
        }
        // Unboxing throws NullPointerException when downloadUrl was never passed to
        // showNotification; updateProgress and updateTitle behave the same way.
        int notificationID = notificationIds.get(downloadUrl);
        this.notificationManager.notify(notificationID, this.builder.build());
        // The file is recorded only after the re-post succeeds.
        downloadedFiles.put(downloadUrl, file);

    }
    /**
     * progress is out of 100; e.g. 42 shows "42%" with the bar at 42/100, and from 100 upward the
     * standard text switches to the finished-download text. With the custom layout the bar is
     * shown and the subtitle hidden instead.
     */
    public void updateProgress(final int progress, String url) {
        if (this.notificationManager == null || this.builder == null) {
            return;
        }
        if (this.remoteViews != null) {
            this.remoteViews.setViewVisibility(R.id.notification_style_bar, View.VISIBLE);
            this.remoteViews.setViewVisibility(R.id.notification_style_subtitle, View.GONE);
            this.remoteViews.setProgressBar(R.id.notification_style_bar, 100, progress, false);
        } else {
            this.builder.setContentText(progress+"%");
            this.builder.setProgress(100, progress, false);
            if (progress >= 100) {
                this.builder.setContentText("下载完成");
            }
        }

        int notificationID = notificationIds.get(url);
        this.notificationManager.notify(notificationID, this.builder.build());

    }
    /**
     * Changes the custom layout's title view when one exists, otherwise the builder's title, then
     * re-posts under the url's id.
     */
    public void updateTitle(String title, String url) {
        if (this.notificationManager == null || this.builder == null) {
            return;
        }
        if (this.remoteViews != null) {
            this.remoteViews.setTextViewText(R.id.notification_style_title, title);

        }else{
            this.builder.setContentTitle(title);
        }
        int notificationID = notificationIds.get(url);
        this.notificationManager.notify(notificationID, this.builder.build());

    }

    /**
     * 按 ELF 哈希方式计算字节数组的哈希值，用作通知 ID。
     *
     * @param k the bytes to hash
     * @return the hash value
     */
    public long hashBytes(byte[] k) {
        // Each byte is shifted in four bits at a time. Bits above 27 are folded into the low bits
        // by the shift of 24 and then cleared by the second XOR, so the result stays below 2^28.
        long hash = 0;
        for (int i = 0, length = k.length; i < length; i++) {
            hash = (hash << 4) + (k[i] & 0xFF);

            long high = hash & ~0xFFFFFFFL;
            if (high != 0) {
                hash ^= (high >> 24);
                hash ^= high;
            }
        }

        return hash;
    }


}
