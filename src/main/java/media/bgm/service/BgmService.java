package media.bgm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Background music under the weather read-aloud: "action_play" loops raw/weather_bgm until stop() ends the
 * service.
 */
public final class BgmService extends Service {
    private MediaPlayer player;

    public static void stop(Context context) {
        context.stopService(new Intent(context, BgmService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "action_play".equals(intent.getAction()) && player == null) {
            player = MediaPlayer.create(this, R.raw.weather_bgm);
            if (player != null) {
                player.setLooping(true);
                player.setVolume(0.3f, 0.3f);
                player.start();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
