/*
 * Reports the show phase of a named ad. Each tracker event logs the elapsed time under the tag and
 * maps to one status: show to SHOW_SUCCESS, click to CLICK, close to CLOSE and reward to REWARD.
 * Open errors become SHOW_FAILED only while isReady() is false, and a timeout dispatches ERROR.
 * The static close$default closes the ad by hand and dispatches CLOSE with a description. The
 * constructor starts no timer.
 */
package ad.callback;

import ad.data.AdItem;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.SocialAgent.OpenTracker;
import com.vellafen.api.biz.log.LogManager;
import app.ad.container.AdStatus;

public class OpenCallback extends AdLoadTask implements OpenTracker {
    public final String name;
    public final String tag;

    public OpenCallback(String name) {
        super();
        // The name is used only in the log tag, for example "OpenCallback[reward]".
        this.name = name;
        StringBuilder builder = new StringBuilder();
        builder.append("OpenCallback[");
        builder.append(this.name);
        builder.append(']');
        this.tag = builder.toString();
    }

    /**
     * Example: with mask 1 and desc "x", the built-in description is used; with mask 0, "x" is
     * dispatched.
     */
    public static void close$default(OpenCallback callback, String desc, int mask, Object marker) {
        // Bit 1 of the mask selects the default description
        String closeDesc;
        if ((mask & 1) != 0) {
            closeDesc = "手动关闭";
        } else {
            closeDesc = desc;
        }
        String tag = callback.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("setClose: [");
        builder.append(callback.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        // Uses dispatchStatus with the description, while onClose sends CLOSE through updateStatus
        // without one.
        callback.dispatchStatus(AdStatus.CLOSE, closeDesc);
    }

    @Override
    public void onOpenError(AdItem adParam, AdLoadError adError) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onOpenError: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms], adError:");
        Object errorMessage;
        if (adError == null) {
            errorMessage = null;
        } else {
            errorMessage = adError.getMessage();
        }

        builder.append(errorMessage);
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        // Once isReady() is true, an open error is logged but sends no SHOW_FAILED.
        if (!this.isReady()) {
            AdLoadTask.updateStatus$default(this, AdStatus.SHOW_FAILED, null, 2, null);
        }

    }

    @Override
    public void onClicked(AdItem adParam) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onClicked: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        AdLoadTask.updateStatus$default(this, AdStatus.CLICK, null, 2, null);
    }

    @Override
    public void onClose(AdItem adParam) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onClose: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        AdLoadTask.updateStatus$default(this, AdStatus.CLOSE, null, 2, null);
    }

    @Override
    public void onReward(AdItem adParam) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onReward: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        AdLoadTask.updateStatus$default(this, AdStatus.REWARD, null, 2, null);
    }

    @Override
    public void onTimeout() {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("timeout: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        // Sends ERROR with a timeout text rather than SHOW_FAILED, and does not check isReady().
        this.dispatchStatus(AdStatus.ERROR, "打开超时");
    }

    @Override
    public void onError(AdLoadError adError) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onError: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms], adError:");
        builder.append((Object) adError.getMessage());
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        if (!this.isReady()) {
            AdLoadTask.updateStatus$default(this, AdStatus.SHOW_FAILED, null, 2, null);
        }

    }

    @Override
    public void onShow(AdItem adParam) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onShow: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        AdLoadTask.updateStatus$default(this, AdStatus.SHOW_SUCCESS, null, 2, null);
    }
}
