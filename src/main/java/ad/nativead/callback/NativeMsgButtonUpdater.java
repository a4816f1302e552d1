/*
 * Mirrors download state on the message view's action button, moving from the start label through
 * percentage labels to the finish label. Any error resets the button to a fixed download label.
 */
package ad.nativead.callback;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

public class NativeMsgButtonUpdater implements NativeData.DownloadListener {
    public final NativeMsgView msgView;

    public NativeMsgButtonUpdater(NativeMsgView nativeMsgView) {
        this.msgView = nativeMsgView;
    }

    @Override
    public void onStart() {
        this.msgView.actionView.setText("点击安装");
    }

    @Override
    public void onProgress(int i) {
        this.msgView.actionView.setText("下载" + i + "%");
    }

    @Override
    public void onFinish() {
        this.msgView.actionView.setText("点击打开");
    }

    @Override
    public void onError(int downloadStatusConfirm, String str) {
        this.msgView.actionView.setText("点击下载");
    }
}
