package ad.agent;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ad.data.AdItem;
import ad.nativead.callback.TextNativeData;

/** Hands a bound GDT native ad's exposure, clicks and errors on to its item. */
public class DeleteClickListener implements NativeADEventListener {
    public final NativeAdRenderer renderer;
    public final AdItem callback;
    public final NativeUnifiedADData ad;
    public final TextNativeData data;

    public DeleteClickListener(NativeAdRenderer renderer, AdItem callback, NativeUnifiedADData ad, TextNativeData data) {
        this.renderer = renderer;
        this.callback = callback;
        this.ad = ad;
        this.data = data;
    }

    @Override
    public void onADExposed() {
        callback.onExpose();
    }

    @Override
    public void onADClicked() {
        callback.onClick();
    }

    @Override
    public void onADError(AdError error) {
        callback.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADStatusChanged() {
    }
}
