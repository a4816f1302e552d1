package app.ad.kuaishou.listener;

import android.app.Activity;
import android.os.Bundle;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.data.AdItem;
import ad.data.AppContext;

/**
 * The Kuaishou splash ad's screen (SplashAdHolder.launchSplash starts it): it shows the loaded splash full
 * screen and reports its show, click and end to the item it was opened for (the intent's AD_PARAM), else
 * by the splash position; it closes when the splash ends or is skipped.
 */
public class SplashActivity extends Activity {
    private AdItem adItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KsSplashScreenAd splashAd = SplashAdHolder.splashAd;
        AdItem extra = (AdItem) getIntent().getSerializableExtra("AD_PARAM");
        if (extra != null) {
            AdItem live = AppContext.getInstance().findAdItemByKey(extra.getKey());
            adItem = live != null ? live : extra;
        }
        if (splashAd == null) {
            report(AdItem.AdStatus.OPENFAIL);
            finish();
            return;
        }
        setContentView(splashAd.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                report(AdItem.AdStatus.CLICKED);
            }

            @Override
            public void onAdShowError(int code, String message) {
                report(AdItem.AdStatus.OPENFAIL);
                finish();
            }

            @Override
            public void onAdShowEnd() {
                end();
            }

            @Override
            public void onAdShowStart() {
                report(AdItem.AdStatus.SHOW);
            }

            @Override
            public void onSkippedAd() {
                end();
            }
        }));
    }

    private void end() {
        report(AdItem.AdStatus.CLOSE);
        SplashAdHolder.splashAd = null;
        finish();
    }

    private void report(int status) {
        if (adItem == null) {
            AdItem.notifyStatus("kuaishou", status, SplashAdHolder.splashPosition);
        } else if (status == AdItem.AdStatus.SHOW) {
            adItem.onShow();
        } else if (status == AdItem.AdStatus.CLICKED) {
            adItem.onClick();
        } else if (status == AdItem.AdStatus.CLOSE) {
            adItem.onClose();
        } else {
            adItem.onOpenFailed("", "splash show error");
        }
    }
}
